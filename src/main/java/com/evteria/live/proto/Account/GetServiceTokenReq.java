/*
 * Defines an immutable Wire protobuf request holding two required fields: a pass-token string (tag
 * 1) and an unsigned 64-bit uuid (tag 2). Callers fill a Builder, whose build() refuses to create
 * the message unless both fields are set, then serialise it with toByteArray through the shared
 * ADAPTER. Decoding runs the other way, collecting both fields and any unknown tags into a Builder
 * before build(). As a result, a payload missing either field fails to decode rather than
 * producing a partial message.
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

public final class GetServiceTokenReq extends Message<GetServiceTokenReq, GetServiceTokenReq.Builder> {
    public static final ProtoAdapter<GetServiceTokenReq> ADAPTER = new ProtoAdapter_GetServiceTokenReq();
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_PASSTOKEN = "";
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String passToken;
    /**
     * Protobuf uint64 is held in a signed Long, so values above Long.MAX_VALUE appear negative
     * here.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2
    )
    public final Long uuid;

    /**
     * Neither constructor checks for null; Builder.build is where presence of both fields is
     * enforced.
     */
    public GetServiceTokenReq(String passToken, Long uuid) {
        this(passToken, uuid, ByteString.EMPTY);
    }

    public GetServiceTokenReq(String passToken, Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.passToken = passToken;
        this.uuid = uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.passToken = this.passToken;
        builder.uuid = this.uuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetServiceTokenReq)) {
            return false;
        } else {
            GetServiceTokenReq o = (GetServiceTokenReq) other;
            // Both fields are compared with equals directly, which relies on them being non-null
            // as Builder.build ensures.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.passToken.equals(o.passToken) ? false : this.uuid.equals(o.uuid));
        }
    }

    public int hashCode() {
        // Hash is cached in the superclass field, with 0 standing for "not computed", and both
        // fields are folded in with multiplier 37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.passToken.hashCode();
            result = result * 37 + this.uuid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " of the first part is later replaced by the class name, giving
        // "GetServiceTokenReq{passToken=..., uuid=...}".
        builder.append(", passToken=").append(this.passToken);
        builder.append(", uuid=").append(this.uuid);
        return builder.replace(0, 2, "GetServiceTokenReq{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, which sizes the message and then writes tags 1 and 2 and the
     * unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetServiceTokenReq extends ProtoAdapter<GetServiceTokenReq> {
        public ProtoAdapter_GetServiceTokenReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetServiceTokenReq.class);
        }

        public int encodedSize(GetServiceTokenReq value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.passToken) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetServiceTokenReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.passToken);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fields may arrive in any order; build() at end of input throws if tag 1 or tag 2 never
         * appeared.
         */
        public GetServiceTokenReq decode(ProtoReader reader) throws IOException {
            GetServiceTokenReq.Builder builder = new GetServiceTokenReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setPassToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept with their wire type so they survive a decode and
                        // re-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Rebuilding through build() keeps the required-field check; only unknown fields are
         * dropped.
         */
        public GetServiceTokenReq redact(GetServiceTokenReq value) {
            GetServiceTokenReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetServiceTokenReq, Builder> {
        public String passToken;
        public Long uuid;

        public Builder() {
        }

        public GetServiceTokenReq.Builder setPassToken(String passToken) {
            this.passToken = passToken;
            return this;
        }

        public GetServiceTokenReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public GetServiceTokenReq build() {
            // Both fields must be non-null; with passToken set and uuid null, Wire's
            // missingRequiredFields builds an exception naming "uuid" as missing.
            if (this.passToken != null && this.uuid != null) {
                return new GetServiceTokenReq(this.passToken, this.uuid, this.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.passToken, "passToken", this.uuid, "uuid");
            }
        }
    }
}
