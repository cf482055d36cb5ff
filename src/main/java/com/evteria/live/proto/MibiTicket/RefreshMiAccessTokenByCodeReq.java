/*
 * Carries a request pairing a uint64 uuid with a refresh token as a Wire protobuf message, which
 * toByteArray encodes through the nested adapter. Both fields are required, and Builder.build
 * enforces this both when callers build a request and when the adapter decodes one. equals,
 * hashCode and toString read the fields directly. A message created through a public constructor
 * with a null field therefore throws NullPointerException from equals or hashCode.
 */
package com.evteria.live.proto.MibiTicket;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RefreshMiAccessTokenByCodeReq extends Message<RefreshMiAccessTokenByCodeReq, RefreshMiAccessTokenByCodeReq.Builder> {
    public static final ProtoAdapter<RefreshMiAccessTokenByCodeReq> ADAPTER = new RefreshMiAccessTokenByCodeReqAdapter();

    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_REFRESH_TOKEN = "";

    private static final long serialVersionUID = 0L;

    /**
     * Encoded as a varint under tag 1. A negative Long keeps the same 64 bits across encoding and
     * decoding, so it reads back as the same negative value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String refresh_token;

    public RefreshMiAccessTokenByCodeReq(Long uuid, String refresh_token) {
        // Supplies empty unknown fields. Neither constructor checks for null; only build does.
        this(uuid, refresh_token, ByteString.EMPTY);
    }

    public RefreshMiAccessTokenByCodeReq(Long uuid, String refresh_token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.refresh_token = refresh_token;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.refresh_token = refresh_token;
        // Copying the unknown fields lets a builder rebuild a message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RefreshMiAccessTokenByCodeReq)) return false;
        RefreshMiAccessTokenByCodeReq o = (RefreshMiAccessTokenByCodeReq) other;
        // The direct equals calls assume both fields are non-null, which holds for any instance
        // made by build.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && refresh_token.equals(o.refresh_token);
    }

    @Override
    public int hashCode() {
        // The result is cached in Message's hashCode field, and 0 means not yet computed.
        // Multiplying by 37 between fields makes the order of the fields matter.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + refresh_token.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each field starts with ", ", and the replace turns the first one into the class prefix.
        // For example, uuid 7 with token "t" gives RefreshMiAccessTokenByCodeReq{uuid=7,
        // refresh_token=t}.
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", refresh_token=").append(refresh_token);
        return builder.replace(0, 2, "RefreshMiAccessTokenByCodeReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<RefreshMiAccessTokenByCodeReq, Builder> {
        public Long uuid;

        public String refresh_token;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setRefreshToken(String refresh_token) {
            this.refresh_token = refresh_token;
            return this;
        }

        @Override
        public RefreshMiAccessTokenByCodeReq build() {
            // Both fields are checked together, so when neither was set the single exception names
            // both uuid and refresh_token.
            if (uuid == null || refresh_token == null) {
                throw Internal.missingRequiredFields(uuid, "uuid", refresh_token, "refresh_token");
            }
            return new RefreshMiAccessTokenByCodeReq(uuid, refresh_token, super.buildUnknownFields());
        }
    }

    private static final class RefreshMiAccessTokenByCodeReqAdapter extends ProtoAdapter<RefreshMiAccessTokenByCodeReq> {
        public RefreshMiAccessTokenByCodeReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RefreshMiAccessTokenByCodeReq.class);
        }

        @Override
        public int encodedSize(RefreshMiAccessTokenByCodeReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.refresh_token)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RefreshMiAccessTokenByCodeReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.refresh_token);
            // Unknown-field bytes are appended after the two known tags, so data this class does
            // not recognise is kept when it is re-encoded.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RefreshMiAccessTokenByCodeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the region opened by beginMessage. Any tag other
            // than 1 or 2 is read by the raw adapter for its wire type and kept as an unknown
            // field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setRefreshToken(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // A payload lacking tag 1 or tag 2 makes build throw here, so decode fails instead of
            // returning a partial request.
            return builder.build();
        }

        @Override
        public RefreshMiAccessTokenByCodeReq redact(RefreshMiAccessTokenByCodeReq value) {
            // Removes only the unknown fields; refresh_token is kept. build re-runs the required
            // check on the copied values, so redacting a message that has a null field throws.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
