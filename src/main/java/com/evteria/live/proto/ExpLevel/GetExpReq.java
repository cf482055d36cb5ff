/*
 * Holds a request with one unsigned 64-bit uuid, marked required, under protobuf tag 1, for the
 * Wire library. Callers fill a Builder and call build(), which rejects a missing uuid. toByteArray
 * passes the message to the shared ADAPTER. That adapter's decode reads tags back into a fresh
 * Builder and ends in the same build() check. Tags other than 1 are kept as unknown fields,
 * written back after uuid and counted in equals and hashCode.
 */
package com.evteria.live.proto.ExpLevel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetExpReq extends Message<GetExpReq, GetExpReq.Builder> {
    public static final ProtoAdapter<GetExpReq> ADAPTER = new ProtoAdapter_GetExpReq();
    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public GetExpReq(Long uuid) {
        // Starts with no unknown fields, so the encoded form holds only the uuid field.
        this(uuid, ByteString.EMPTY);
    }

    public GetExpReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetExpReq)) {
            return false;
        } else {
            GetExpReq that = (GetExpReq)other;
            // Unknown fields are compared first, then uuid through its own equals, so uuid must be
            // non-null, as build() ensures.
            return !this.unknownFields().equals(that.unknownFields()) ?
                    false :
                    !this.uuid.equals(that.uuid) ?
                            false :
                            true;
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited field, where 0 means not yet computed; for uuid 5,
        // Long.hashCode gives 5, so the result is the unknown-fields hash times 37 plus 5.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37 + this.uuid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(this.uuid);
        // The leading ", " is swapped for the class prefix, giving for example GetExpReq{uuid=5}.
        return builder.replace(0, 2, "GetExpReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetExpReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public GetExpReq build() {
            if (this.uuid == null) {
                // Thrown whenever uuid was never set, including when decoded bytes lack tag 1.
                throw Internal.missingRequiredFields(this.uuid, "uuid");
            } else {
                return new GetExpReq(this.uuid, super.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_GetExpReq extends ProtoAdapter<GetExpReq> {
        public ProtoAdapter_GetExpReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetExpReq.class);
        }

        public int encodedSize(GetExpReq message) {
            // Adding the raw unknown bytes keeps the size in step with encode, which writes them
            // after uuid.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, message.uuid) + message.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetExpReq message) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, message.uuid);
            writer.writeBytes(message.unknownFields());
        }

        public GetExpReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            // The token from beginMessage must go to endMessage once the tags run out, which
            // closes the length-delimited region.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                if (tag != 1) {
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    // Any other tag is read with the raw adapter for its wire type and saved, so
                    // it survives a re-encode.
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 appears more than once, each value overwrites the last, so the
                    // final one wins.
                    builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        public GetExpReq redact(GetExpReq message) {
            Builder builder = message.newBuilder();
            // Only unknown fields are dropped; uuid is kept as is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
