/*
 * Holds an immutable request of two optional fields, a numeric uuid and a text code, and converts
 * it to and from protobuf bytes through the shared ADAPTER. Instances come from the constructors,
 * from Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag and then builds.
 * newBuilder goes the other way, so a copy can be edited and rebuilt. A field stays null when
 * absent: the getters substitute DEFAULT_UUID or DEFAULT_CODE, and the has methods tell absence
 * apart from a sent zero or empty value. Unknown tags read off the wire are kept in unknownFields
 * and written back after the known ones.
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

/**
 * Swaps an authorization code for an access token (zhibo.oauth.getMiAccessToken).
 */
public final class GetMiAccessTokenByCodeReq extends Message<GetMiAccessTokenByCodeReq, GetMiAccessTokenByCodeReq.Builder> {
    /**
     * The single codec behind the constructors, toByteArray and parseFrom; the adapter class
     * declares no fields, so it keeps no per-message state.
     */
    public static final ProtoAdapter<GetMiAccessTokenByCodeReq> ADAPTER = new ProtoAdapter_GetMiAccessTokenByCodeReq();

    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_CODE = "";

    private static final long serialVersionUID = 0L;

    /**
     * Wire tag 1 carries a UINT64 in a signed Long, so numbers above Long.MAX_VALUE read back as
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String code;

    /**
     * Convenience form for callers with no unknown fields to keep.
     */
    public GetMiAccessTokenByCodeReq(Long uuid, String code) {
        this(uuid, code, ByteString.EMPTY);
    }

    /**
     * Builder.build and decode come through here so that unknown tags travel with the message.
     */
    public GetMiAccessTokenByCodeReq(Long uuid, String code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.code = code;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown fields, so calling build() on an untouched copy gives
        // a message equal to this one.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.code = code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMiAccessTokenByCodeReq)) return false;
        GetMiAccessTokenByCodeReq o = (GetMiAccessTokenByCodeReq) other;
        // Unknown fields take part in equality, so two requests with the same uuid and code but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(code, o.code);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (code != null ? code.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (code != null) builder.append(", code=").append(code);
        // Each present field adds a leading comma and space, which the replace swaps for the class
        // prefix. With uuid=5 and no code, the buffer ", uuid=5" becomes
        // GetMiAccessTokenByCodeReq{uuid=5}. With nothing set, the empty buffer becomes
        // GetMiAccessTokenByCodeReq{}.
        return builder.replace(0, 2, "GetMiAccessTokenByCodeReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetMiAccessTokenByCodeReq.ADAPTER.encode(this);
    }

    public static final GetMiAccessTokenByCodeReq parseFrom(byte[] data) throws IOException {
        // Decoding failures surface through the declared IOException.
        return GetMiAccessTokenByCodeReq.ADAPTER.decode(data);
    }

    /**
     * Never returns null: an absent uuid reads as 0, so use hasUuid to tell absence from a sent 0.
     */
    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public String getCode() {
        if (this.code == null) {
            return DEFAULT_CODE;
        }
        return this.code;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public static final class Builder extends Message.Builder<GetMiAccessTokenByCodeReq, Builder> {
        public Long uuid;

        public String code;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        @Override
        public GetMiAccessTokenByCodeReq build() {
            return new GetMiAccessTokenByCodeReq(uuid, code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMiAccessTokenByCodeReq extends ProtoAdapter<GetMiAccessTokenByCodeReq> {
        ProtoAdapter_GetMiAccessTokenByCodeReq() {
            // LENGTH_DELIMITED is how this message is framed when it is embedded in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, GetMiAccessTokenByCodeReq.class);
        }

        @Override
        public int encodedSize(GetMiAccessTokenByCodeReq value) {
            // Must agree with the bytes encode writes, because the writer relies on this size.
            // Wire counts a null field as zero bytes and writes nothing for it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMiAccessTokenByCodeReq value) throws IOException {
            // Known fields go out in tag order, then the retained unknown bytes are appended
            // verbatim.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMiAccessTokenByCodeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must get back after the loop; nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMiAccessTokenByCodeReq redact(GetMiAccessTokenByCodeReq value) {
            // Keeps uuid and code as they are and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
