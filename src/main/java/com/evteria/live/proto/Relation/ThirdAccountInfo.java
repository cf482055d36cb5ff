/*
 * Holds an optional string openid and an optional unsigned 32-bit account_type as a protobuf
 * message. Builder setters collect the two fields. decode fills a Builder from tags 1 and 2,
 * keeping any other tags as unknown fields, before calling build(), and encode writes the same
 * order back. Getters substitute DEFAULT_OPENID or DEFAULT_ACCOUNT_TYPE for a null field, and
 * hasOpenid and hasAccountType tell an absent field from a default one.
 */
package com.evteria.live.proto.Relation;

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
 * The third-party account a user signed up with.
 */
public final class ThirdAccountInfo extends Message<ThirdAccountInfo, ThirdAccountInfo.Builder> {
    public static final ProtoAdapter<ThirdAccountInfo> ADAPTER = new ProtoAdapter_ThirdAccountInfo();

    public static final String DEFAULT_OPENID = "";

    public static final Integer DEFAULT_ACCOUNT_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, written as length-delimited UTF-8 text. Null means the field was absent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openid;

    /**
     * Tag 2 is unsigned: a wire value above Integer.MAX_VALUE decodes to a negative Integer.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer account_type;

    public ThirdAccountInfo(String openid, Integer account_type) {
        this(openid, account_type, ByteString.EMPTY);
    }

    public ThirdAccountInfo(String openid, Integer account_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.openid = openid;
        this.account_type = account_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.openid = openid;
        builder.account_type = account_type;
        // Unknown fields move into the builder with the two values, so an unchanged rebuild equals
        // this message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ThirdAccountInfo)) return false;
        ThirdAccountInfo o = (ThirdAccountInfo) other;
        // Internal.equals treats two nulls as equal, so two messages with neither field set and no
        // unknown bytes are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(openid, o.openid)
                && Internal.equals(account_type, o.account_type);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null fields add 0: with unknown-field hash u, no openid and account_type 3, the
            // result is (u*37+0)*37+3.
            result = result * 37 + (openid != null ? openid.hashCode() : 0);
            result = result * 37 + (account_type != null ? account_type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (openid != null) builder.append(", openid=").append(openid);
        if (account_type != null) builder.append(", account_type=").append(account_type);
        // Only non-null fields are printed: account_type 3 alone gives
        // ThirdAccountInfo{account_type=3}, and an empty message gives ThirdAccountInfo{}.
        return builder.replace(0, 2, "ThirdAccountInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ThirdAccountInfo.ADAPTER.encode(this);
    }

    public static final ThirdAccountInfo parseFrom(byte[] data) throws IOException {
        return ThirdAccountInfo.ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_OPENID when openid is null, so use hasOpenid to tell absent from set.
     */
    public String getOpenid() {
        if (this.openid == null) {
            return DEFAULT_OPENID;
        }
        return this.openid;
    }

    /**
     * Falls back to DEFAULT_ACCOUNT_TYPE when account_type is null, so a returned 0 can mean
     * either absent or set to 0.
     */
    public Integer getAccountType() {
        if (this.account_type == null) {
            return DEFAULT_ACCOUNT_TYPE;
        }
        return this.account_type;
    }

    public boolean hasOpenid() {
        return this.openid != null;
    }

    public boolean hasAccountType() {
        return this.account_type != null;
    }

    public static final class Builder extends Message.Builder<ThirdAccountInfo, Builder> {
        public String openid;

        public Integer account_type;

        public Builder() {
        }

        public Builder setOpenid(String openid) {
            this.openid = openid;
            return this;
        }

        public Builder setAccountType(Integer account_type) {
            this.account_type = account_type;
            return this;
        }

        @Override
        public ThirdAccountInfo build() {
            // Neither field is checked, so an empty builder builds a message with both fields
            // null.
            return new ThirdAccountInfo(openid, account_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ThirdAccountInfo extends ProtoAdapter<ThirdAccountInfo> {
        ProtoAdapter_ThirdAccountInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ThirdAccountInfo.class);
        }

        @Override
        public int encodedSize(ThirdAccountInfo value) {
            // openid "ab" costs 1 tag byte, 1 length byte and 2 UTF-8 bytes, for 4. account_type 3
            // adds 2, so the total is 6 plus unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.openid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.account_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ThirdAccountInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.openid);
            // Tag 2 follows tag 1, and unknown bytes come last, matching encodedSize.
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.account_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ThirdAccountInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag keeps only the last value.
                        builder.setOpenid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setAccountType(ProtoAdapter.UINT32.decode(reader));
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
        public ThirdAccountInfo redact(ThirdAccountInfo value) {
            // Keeps both fields and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
