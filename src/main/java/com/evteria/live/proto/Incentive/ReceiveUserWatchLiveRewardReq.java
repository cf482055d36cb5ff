/*
 * Carries a request whose single field is a required unsigned 64-bit uuid, as a Wire protobuf
 * message that ReqAdapter encodes to and decodes from wire bytes. Decoding fills a Builder and
 * ends in build, which rejects a message lacking uuid, so every instance made through the adapter
 * or Builder has uuid set. toByteArray is the encoding entry point, and unrecognized tags are kept
 * as unknown fields and written back after uuid.
 */
package com.evteria.live.proto.Incentive;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReceiveUserWatchLiveRewardReq
        extends Message<ReceiveUserWatchLiveRewardReq, ReceiveUserWatchLiveRewardReq.Builder> {
    public static final ProtoAdapter<ReceiveUserWatchLiveRewardReq> ADAPTER;
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is the only known field; a uint64 held in a Long reads as negative when above
     * Long.MAX_VALUE.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    private static final class ReqAdapter extends ProtoAdapter {
        public ReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ReceiveUserWatchLiveRewardReq.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            writeTo(writer, (ReceiveUserWatchLiveRewardReq) value);
        }

        @Override
        public int encodedSize(Object value) {
            return sizeOf((ReceiveUserWatchLiveRewardReq) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((ReceiveUserWatchLiveRewardReq) value);
        }

     public int sizeOf(ReceiveUserWatchLiveRewardReq value) {
         // For example uuid=1 costs one tag byte plus one varint byte, 2 in all, plus any unknown
         // bytes.
         return UINT64.encodedSizeWithTag(1, value.uuid) + value.unknownFields().size();
     }

        public void writeTo(ProtoWriter writer, ReceiveUserWatchLiveRewardReq value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        public ReceiveUserWatchLiveRewardReq readFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // Reaching -1 closes the message with its token and builds, which throws if tag 1
                // never appeared; every tag other than 1 is kept as an unknown field.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 1 overwrites, so the last uuid wins.
                    builder.setUuid(UINT64.decode(reader));
                }
            }
        }

        public ReceiveUserWatchLiveRewardReq redactMessage(ReceiveUserWatchLiveRewardReq value) {
            // Keeps uuid and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReceiveUserWatchLiveRewardReq, Builder> {
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Enforces the REQUIRED label: with uuid null, Internal.missingRequiredFields builds the
         * exception thrown here, so a decoded message without tag 1 fails instead of yielding an
         * instance.
         */
        public ReceiveUserWatchLiveRewardReq build() {
            if (this.uuid != null) {
                return new ReceiveUserWatchLiveRewardReq(this.uuid, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.uuid, "uuid");
        }
    }

    static {
        ADAPTER = new ReqAdapter();
    }

    /**
     * Neither constructor checks uuid, while equals and hashCode below call methods on it
     * directly, so they expect it set, as build guarantees.
     */
    public ReceiveUserWatchLiveRewardReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public ReceiveUserWatchLiveRewardReq(Long uuid, ByteString unknownFields) {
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
        if (!(other instanceof ReceiveUserWatchLiveRewardReq)) {
            return false;
        }
        ReceiveUserWatchLiveRewardReq o = (ReceiveUserWatchLiveRewardReq) other;
        if (unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + this.uuid.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is appended unconditionally, and replace swaps the leading comma and space for the
        // class name, so uuid=7 prints ReceiveUserWatchLiveRewardReq{uuid=7}.
        builder.append(", uuid=").append(this.uuid);
        return builder.replace(0, 2, "ReceiveUserWatchLiveRewardReq{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, which sizes with sizeOf and writes with writeTo.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
