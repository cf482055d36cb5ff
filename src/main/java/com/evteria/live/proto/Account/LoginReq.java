/*
 * A Wire protobuf message for a login request with six fields, of which only accountType (tag 1,
 * uint32) is required, plus any unrecognised fields kept as raw bytes. Instances are immutable and
 * are normally made through Builder, whose build() rejects a missing accountType. The nested
 * adapter writes the fields in tag order 1 to 6 and then the kept unknown bytes. It reads tags in
 * any order back into a Builder, so a decode followed by an encode round-trips fields this class
 * does not know. newBuilder copies an instance back into a Builder so a changed copy can be made.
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

public final class LoginReq extends Message<LoginReq, LoginReq.Builder> {

    private static final long serialVersionUID = 0L;
    /**
     * One adapter shared by every instance; the constructor passes it to Message and toByteArray
     * encodes through it.
     */
    public static final ProtoAdapter<LoginReq> ADAPTER = new LoginReqAdapter();
    public static final Integer DEFAULT_ACCOUNTTYPE = 0;
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_OPENID = "";

    public static final String DEFAULT_ACCESSTOKEN = "";

    public static final Integer DEFAULT_EXPIRES_IN = 0;

    public static final String DEFAULT_REFRESHTOKEN = "";
    /**
     * equals and hashCode call methods on this field without a null check, so they depend on it
     * being non-null, which build() enforces.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer accountType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String openid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String accessToken;
    /**
     * The uint32 wire value is held in a signed Integer, so values above 2147483647 show up as
     * negative numbers in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer expires_in;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String refreshToken;

    public LoginReq(Integer accountType, String code, String openid, String accessToken, Integer expires_in, String refreshToken) {
        this(accountType, code, openid, accessToken, expires_in, refreshToken, ByteString.EMPTY);
    }

    /**
     * The unknown bytes handed to Message here are what encode writes back after the known fields.
     */
    public LoginReq(Integer accountType, String code, String openid, String accessToken, Integer expires_in, String refreshToken, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.accountType = accountType;
        this.code = code;
        this.openid = openid;
        this.accessToken = accessToken;
        this.expires_in = expires_in;
        this.refreshToken = refreshToken;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.accountType = accountType;
        builder.code = code;
        builder.openid = openid;
        builder.accessToken = accessToken;
        builder.expires_in = expires_in;
        builder.refreshToken = refreshToken;
        // Copying the unknown fields lets a message rebuilt from this builder re-encode them
        // instead of silently dropping them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LoginReq)) return false;
        LoginReq o = (LoginReq) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different extra bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && accountType.equals(o.accountType)
                && Internal.equals(code, o.code)
                && Internal.equals(openid, o.openid)
                && Internal.equals(accessToken, o.accessToken)
                && Internal.equals(expires_in, o.expires_in)
                && Internal.equals(refreshToken, o.refreshToken);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed; a hash
        // that really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + accountType.hashCode();
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (openid != null ? openid.hashCode() : 0);
            result = result * 37 + (accessToken != null ? accessToken.hashCode() : 0);
            result = result * 37 + (expires_in != null ? expires_in.hashCode() : 0);
            result = result * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", accountType=");
        builder.append(accountType);
        if (code != null) {
            builder.append(", code=");
            builder.append(code);
        }
        if (openid != null) {
            builder.append(", openid=");
            builder.append(openid);
        }
        if (accessToken != null) {
            builder.append(", accessToken=");
            builder.append(accessToken);
        }
        if (expires_in != null) {
            builder.append(", expires_in=");
            builder.append(expires_in);
        }
        if (refreshToken != null) {
            builder.append(", refreshToken=");
            builder.append(refreshToken);
        }
        // Every field is appended with a leading ", ", and replacing the first two characters
        // turns that prefix into the header; for example ", accountType=1, code=x" becomes
        // "LoginReq{accountType=1, code=x}".
        return builder.replace(0, 2, "LoginReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class LoginReqAdapter extends ProtoAdapter<LoginReq> {
        public LoginReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LoginReq.class);
        }

        @Override
        public int encodedSize(LoginReq value) {
            // encodedSizeWithTag counts 0 for a null value, so absent optional fields add nothing,
            // and the unknown bytes are added so the total matches what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.accountType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.openid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.accessToken)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.expires_in)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.refreshToken)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LoginReq value) throws IOException {
            // Fields go out in ascending tag order, a null optional field is skipped, and the
            // unknown bytes are appended last, as encodedSize assumes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.accountType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.openid);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accessToken);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.expires_in);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.refreshToken);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoginReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be given back to endMessage so the reader can
            // restore its outer limit when this message is nested.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag that repeats simply overwrites
            // the earlier value in the builder, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setAccountType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setOpenid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setAccessToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setExpiresIn(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setRefreshToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // A tag this class does not know is read raw by its wire encoding and
                        // stored in the builder, so encode can reproduce it later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws if tag 1 never appeared in the input, so a message missing
            // accountType fails to decode.
            return builder.build();
        }

        @Override
        public LoginReq redact(LoginReq value) {
            // Redaction here only clears unknown fields; every known field, including the token
            // strings, is copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder with public fields; each setter returns the builder so calls can be chained
     * before build().
     */
    public static final class Builder extends Message.Builder<LoginReq, Builder> {
        public Integer accountType;
        public String code;
        public String openid;

        public String accessToken;

        public Integer expires_in;

        public String refreshToken;

        public Builder() {
        }

        public Builder setAccountType(Integer accountType) {
            this.accountType = accountType;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setOpenid(String openid) {
            this.openid = openid;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setExpiresIn(Integer expires_in) {
            this.expires_in = expires_in;
            return this;
        }

        public Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public LoginReq build() {
            // Only accountType is checked; missingRequiredFields builds an exception that names
            // the missing field, and the optional fields may stay null.
            if (accountType == null) {
                throw Internal.missingRequiredFields(accountType, "accountType");
            }
            // buildUnknownFields gathers the bytes collected through addUnknownField or
            // addUnknownFields so that they travel with the new message.
            return new LoginReq(accountType, code, openid, accessToken, expires_in, refreshToken, super.buildUnknownFields());
        }
    }
}
