/*
 * Defines a one-field protobuf request message carrying an optional uuid, together with its Wire
 * adapter and builder. Instances come from the constructors or from Builder, and ADAPTER encodes
 * them in toByteArray and decodes them from the wire. Tags other than 1 are kept as unknown
 * fields, so re-encoding preserves them. Readers use the public uuid field directly, which is null
 * when absent.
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

public final class GetConsumeTaskListReq extends Message<GetConsumeTaskListReq, GetConsumeTaskListReq.Builder> {
    public static final ProtoAdapter<GetConsumeTaskListReq> ADAPTER = new ProtoAdapter_GetConsumeTaskListReq();
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    private static final long serialVersionUID = 0L;
    /**
     * Null means the uuid was absent on the wire. UINT64 is decoded into a signed Long, so values
     * above Long.MAX_VALUE appear negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1) public final Long uuid;

    public GetConsumeTaskListReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public GetConsumeTaskListReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetConsumeTaskListReq)) {
            return false;
        }
        GetConsumeTaskListReq o = (GetConsumeTaskListReq) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Uses the same 37-multiplier scheme in a single expression. With unknown-field hash U and
        // uuid 5 the result is U*37 + 5, since Long.hashCode(5) is 5, and it is cached in the
        // inherited field where 0 means uncomputed.
        result = (unknownFields().hashCode() * 37) + (this.uuid != null ? this.uuid.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }
        // A null uuid leaves the builder empty, so replace yields "GetConsumeTaskListReq{}";
        // otherwise the leading ", " is replaced, e.g. "GetConsumeTaskListReq{uuid=42}".
        return builder.replace(0, 2, "GetConsumeTaskListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetConsumeTaskListReq extends ProtoAdapter<GetConsumeTaskListReq> {
        public ProtoAdapter_GetConsumeTaskListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConsumeTaskListReq.class);
        }

        public int encodedSize(GetConsumeTaskListReq value) {
            // A null uuid contributes 0 bytes, so a message with no uuid and no unknown fields
            // encodes to zero bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetConsumeTaskListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag returns -1. A repeated tag 1 keeps its last value, and any other tag
         * becomes an unknown field.
         */
        public GetConsumeTaskListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are dropped; the uuid survives redaction.
         */
        public GetConsumeTaskListReq redact(GetConsumeTaskListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetConsumeTaskListReq, Builder> {
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Builds with whatever uuid is set, null included, plus any unknown fields gathered by
         * decode or by newBuilder.
         */
        public GetConsumeTaskListReq build() {
            return new GetConsumeTaskListReq(this.uuid, super.buildUnknownFields());
        }
    }
}
