/*
 * Holds a request with two optional unsigned 64-bit ids, uuid and zuid, and turns it into protobuf
 * bytes through the Wire library. Callers fill a Builder, call build() to get an immutable
 * message, then call toByteArray, which runs ADAPTER.encode. The same adapter decodes such bytes
 * back through a Builder, keeping unknown tags. Unset ids stay null and are left off the wire and
 * out of toString.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetContestNoticeReq extends Message<GetContestNoticeReq, GetContestNoticeReq.Builder> {
    public static final ProtoAdapter<GetContestNoticeReq> ADAPTER;
    public static final Long DEFAULT_UUID;
    public static final Long DEFAULT_ZUID;
    private static final long serialVersionUID = 0;
    /**
     * UINT64 treats the Long's 64 bits as unsigned, so an id above Long.MAX_VALUE is held here as
     * a negative Long.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long zuid;

    private static final class ContestNoticeReqAdapter extends ProtoAdapter<GetContestNoticeReq> {
        public ContestNoticeReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetContestNoticeReq.class);
        }

        public int encodedSize(GetContestNoticeReq value) {
            // For example, uuid=1 with zuid null gives 1 key byte and 1 value byte, 2 in all, plus
            // the unknown bytes; this must match what encode writes.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetContestNoticeReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            // Unknown fields kept from decoding are appended raw, so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public GetContestNoticeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop
                // and builds the result.
                int tag = reader.nextTag();
                if (tag != -1) {
                    FieldEncoding fieldEncoding;
                    switch (tag) {
                        case 1:
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        // Unrecognized tags are read by their wire encoding and stored, rather
                        // than rejected.
                        default:
                            fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Removes only the unknown fields; both ids are kept.
         */
        public GetContestNoticeReq redact(GetContestNoticeReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetContestNoticeReq, Builder> {
        public Long uuid;
        public Long zuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        /**
         * Performs no checks, so either id may be null in the built message.
         */
        public GetContestNoticeReq build() {
            return new GetContestNoticeReq(this.uuid, this.zuid, super.buildUnknownFields());
        }
    }

    static {
        // ADAPTER must exist before any constructor runs, since each one hands it to the
        // superclass.
        ADAPTER = new ContestNoticeReqAdapter();
        DEFAULT_UUID = Long.valueOf(0);
        DEFAULT_ZUID = Long.valueOf(0);
    }

    public GetContestNoticeReq(Long uuid, Long zuid) {
        this(uuid, zuid, ByteString.EMPTY);
    }

    public GetContestNoticeReq(Long uuid, Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.zuid = zuid;
    }

    /**
     * Copies both ids and the unknown bytes, so changing the builder leaves this message
     * unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.zuid = this.zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetContestNoticeReq)) {
            return false;
        }
        GetContestNoticeReq o = (GetContestNoticeReq) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.zuid, o.zuid)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // A cached value of 0 counts as not yet computed, so the hash is worked out on the first
        // call and reused afterwards.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Gives u*37^2 + uuid hash*37 + zuid hash, with null ids counting 0; Long.hashCode of 1 is
        // 1, so uuid=1 alone adds 37.
        int hashCode = ((unknownFields().hashCode() * 37) + (this.uuid != null ? this.uuid.hashCode() : 0)) * 37;
        if (this.zuid != null) {
            i = this.zuid.hashCode();
        }
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }
        if (this.zuid != null) {
            builder.append(", zuid=").append(this.zuid);
        }
        // With neither id set the builder is empty, and replace clamps its end to the length,
        // giving GetContestNoticeReq{}.
        return builder.replace(0, 2, "GetContestNoticeReq{").append('}').toString();
    }

    /**
     * An instance with no ids and no unknown fields encodes to a zero-length array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
