/*
 * Holds an immutable protobuf request built on the Wire runtime with two optional numbers: an
 * unsigned 64-bit uuid (tag 1) and an unsigned 32-bit taskId (tag 2). Callers fill a Builder, call
 * build(), and turn the message into bytes with toByteArray, which runs the nested adapter's
 * encode. The same adapter's decode reads such bytes back through a fresh Builder. Unknown tags
 * are kept during decode so they are written out again.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetConsumeTaskRewardReq extends Message<GetConsumeTaskRewardReq, GetConsumeTaskRewardReq.Builder> {
    public static final ProtoAdapter<GetConsumeTaskRewardReq> ADAPTER = new ProtoAdapter_GetConsumeTaskRewardReq();
    public static final Integer DEFAULT_TASKID = 0;
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Decoded as UINT32 into a Java Integer, so a wire value above 2^31-1 shows up as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer taskId;
    /**
     * Decoded as UINT64 into a signed Long, so a wire value above 2^63-1 shows up as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;

    public GetConsumeTaskRewardReq(Long uuid2, Integer taskId2) {
        this(uuid2, taskId2, ByteString.EMPTY);
    }

    public GetConsumeTaskRewardReq(Long uuid2, Integer taskId2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid2;
        this.taskId = taskId2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.taskId = this.taskId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetConsumeTaskRewardReq)) {
            return false;
        }
        GetConsumeTaskRewardReq o = (GetConsumeTaskRewardReq) other;
        // Both known fields go through Internal.equals, so two messages that both lack a field
        // still match on it.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.uuid, o.uuid) || !Internal.equals(this.taskId, o.taskId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // Uses the superclass's cached hash, where 0 means not yet computed.
        int result = this.hashCode;
        if (result == 0) {
            // Computes (unknown*37 + uuid)*37 + taskId, with each absent field counting as 0.
            int result2 = (unknownFields().hashCode() * 37) + (this.uuid != null ? this.uuid.hashCode() : 0);
            if (this.taskId != null) {
                i = this.taskId.hashCode();
            }
            result = (result2 * 37) + i;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // If both fields are absent the builder is empty; replace(0, 2, ...) then clamps its end
        // to the length, giving GetConsumeTaskRewardReq{}. uuid 7 with taskId 3 gives
        // GetConsumeTaskRewardReq{uuid=7, taskId=3}.
        if (this.uuid != null) {
            builder.append(", uuid=");
            builder.append(this.uuid);
        }
        if (this.taskId != null) {
            builder.append(", taskId=");
            builder.append(this.taskId);
        }
        StringBuilder replace = builder.replace(0, 2, "GetConsumeTaskRewardReq{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, so null fields are left out of the bytes and unknown fields are
        // written last.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetConsumeTaskRewardReq extends ProtoAdapter<GetConsumeTaskRewardReq> {
        ProtoAdapter_GetConsumeTaskRewardReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConsumeTaskRewardReq.class);
        }

        public int encodedSize(GetConsumeTaskRewardReq value) {
            // An absent field adds 0 bytes, which matches encode skipping it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.taskId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetConsumeTaskRewardReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.taskId);
            writer.writeBytes(value.unknownFields());
        }

        public GetConsumeTaskRewardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once this message's bytes are used up; endMessage then closes
                // the scope opened by beginMessage.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last one read wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTaskId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read raw for its wire type and kept, so a later
                        // encode writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public GetConsumeTaskRewardReq redact(GetConsumeTaskRewardReq value) {
            // No field here is redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetConsumeTaskRewardReq, Builder> {
        public Integer taskId;
        public Long uuid;

        public Builder setUuid(Long uuid2) {
            this.uuid = uuid2;
            return this;
        }

        public Builder setTaskId(Integer taskId2) {
            this.taskId = taskId2;
            return this;
        }

        public GetConsumeTaskRewardReq build() {
            return new GetConsumeTaskRewardReq(this.uuid, this.taskId, super.buildUnknownFields());
        }
    }
}
