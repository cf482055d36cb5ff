/*
 * Defines the immutable protobuf request that carries a single required uuid, built with the Wire
 * library. The nested Builder refuses to build without the uuid. The nested Adapter in the static
 * ADAPTER turns the message into bytes for toByteArray and decodes bytes back through a Builder.
 * Tags it does not know are kept as unknown fields and written out again.
 */
package com.evteria.live.proto.Account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAccountInfoReq extends Message<GetAccountInfoReq, GetAccountInfoReq.Builder> {
    public static final ProtoAdapter<GetAccountInfoReq> ADAPTER;
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * A required unsigned varint under tag 1. Any message that comes out of build or decode has it
     * set.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    private static final class Adapter extends ProtoAdapter<GetAccountInfoReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAccountInfoReq.class);
        }

        public int encodedSize(GetAccountInfoReq o) {
            // The uuid's tagged size plus the kept unknown bytes; uuid=1, for example, costs 2
            // bytes, one for the tag and one for the varint.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, o.uuid) + o.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetAccountInfoReq o) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, o.uuid);
            // Unknown fields are written after the uuid, so fields that a newer schema adds
            // survive a decode followed by an encode.
            writer.writeBytes(o.unknownFields());
        }

        public GetAccountInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // A result of -1 ends the loop at the end of this message. A repeated tag 1 leaves
                // only its last value on the builder.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Tags other than 1 are read raw by their wire type and kept on the
                        // builder.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with the unknown fields cleared and the uuid kept.
         */
        public GetAccountInfoReq redact(GetAccountInfoReq o) {
            Builder newBuilder = o.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetAccountInfoReq, Builder> {
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Throws when uuid is absent, which includes decoded bytes that had no tag 1.
         */
        public GetAccountInfoReq build() {
            if (this.uuid != null) {
                return new GetAccountInfoReq(this.uuid, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.uuid, "uuid");
        }
    }

    static {
        ADAPTER = new Adapter();
    }

    public GetAccountInfoReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public GetAccountInfoReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    /**
     * Copies the uuid and unknown fields into a fresh builder, so edits there do not change this
     * message.
     */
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
        if (!(other instanceof GetAccountInfoReq)) {
            return false;
        }
        GetAccountInfoReq o = (GetAccountInfoReq) other;
        return unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid);
    }

    public int hashCode() {
        // The inherited field caches the hash, and 0 means not yet computed, so it is recomputed
        // only in that case.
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
        builder.append(", uuid=").append(this.uuid);
        // Replaces the leading ", " with the class prefix, so uuid=42 prints as
        // GetAccountInfoReq{uuid=42}.
        return builder.replace(0, 2, "GetAccountInfoReq{").append('}').toString();
    }

    /**
     * Encodes the uuid and any kept unknown fields through ADAPTER into a new byte array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
