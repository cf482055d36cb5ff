/*
 * A Wire protobuf message with one required unsigned field, accountType (tag 1), and seven
 * optional fields (tags 2 to 8): code, openid, accessToken, expires_in, refreshToken, uuid and
 * pwd. Instances come from the public constructors or from the nested Builder, whose build()
 * refuses a missing accountType. The nested adapter writes and sizes the fields in tag order and
 * then appends any unrecognised bytes kept from decoding. Decoding fills a Builder tag by tag and
 * ends in the same build() check. hashCode caches its result in the inherited hashCode field, so
 * the cache relies on the message never changing once built.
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

/**
 * An immutable value type whose fields are all final; equality and hashing cover the unknown-field
 * bytes as well as the eight declared fields.
 */
public final class ForgetPwdUuidReq extends Message<ForgetPwdUuidReq, ForgetPwdUuidReq.Builder> {
    /**
     * A single shared adapter that the superclass constructor receives and that toByteArray uses
     * to encode.
     */
    public static final ProtoAdapter<ForgetPwdUuidReq> ADAPTER = new ProtoAdapter_ForgetPwdUuidReq();
    /**
     * Neither build() nor decode() puts these DEFAULT_ values in: an optional field that was never
     * set stays null and is left out of the encoding.
     */
    public static final Integer DEFAULT_ACCOUNTTYPE = 0;
    public static final Integer DEFAULT_EXPIRES_IN = 0;
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_ACCESSTOKEN = "";
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_OPENID = "";
    public static final String DEFAULT_PWD = "";
    public static final String DEFAULT_REFRESHTOKEN = "";
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accessToken;
    /**
     * Only Builder.build() checks this field for null; equals and hashCode call methods on it
     * directly, so it has to be non-null there.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer accountType;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String code;
    /**
     * UINT32 is carried in a signed Integer, so a wire value above Integer.MAX_VALUE shows up
     * negative in Java and is encoded back to the same unsigned bits.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer expires_in;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openid;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pwd;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String refreshToken;
    /**
     * UINT64 is carried in a signed Long; values above Long.MAX_VALUE appear negative but
     * round-trip unchanged.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * Same as the full constructor with ByteString.EMPTY, so a message built this way carries no
     * unknown fields.
     */
    public ForgetPwdUuidReq(Integer accountType, String code, String openid, String accessToken, Integer expires_in, String refreshToken, Long uuid, String pwd) {
        this(accountType, code, openid, accessToken, expires_in, refreshToken, uuid, pwd, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, without checks. The Builder and the adapter's decode reach
     * this constructor through build().
     */
    public ForgetPwdUuidReq(Integer accountType, String code, String openid, String accessToken, Integer expires_in, String refreshToken, Long uuid, String pwd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.accountType = accountType;
        this.code = code;
        this.openid = openid;
        this.accessToken = accessToken;
        this.expires_in = expires_in;
        this.refreshToken = refreshToken;
        this.uuid = uuid;
        this.pwd = pwd;
    }

    /**
     * Copies every declared field and the unknown-field bytes, so calling build() on the result
     * right away gives a message equal to this one; redact starts from this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.accountType = this.accountType;
        builder.code = this.code;
        builder.openid = this.openid;
        builder.accessToken = this.accessToken;
        builder.expires_in = this.expires_in;
        builder.refreshToken = this.refreshToken;
        builder.uuid = this.uuid;
        builder.pwd = this.pwd;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ForgetPwdUuidReq)) {
            return false;
        }
        ForgetPwdUuidReq o = (ForgetPwdUuidReq) other;
        // Unknown fields take part in the comparison, so two messages with the same declared
        // fields but different unrecognised tags are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !this.accountType.equals(o.accountType) || !Internal.equals(this.code, o.code) || !Internal.equals(this.openid, o.openid) || !Internal.equals(this.accessToken, o.accessToken) || !Internal.equals(this.expires_in, o.expires_in) || !Internal.equals(this.refreshToken, o.refreshToken) || !Internal.equals(this.uuid, o.uuid) || !Internal.equals(this.pwd, o.pwd)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Zero means "not yet computed", so a message whose hash really comes out as 0 is hashed
        // again on every call.
        int result = this.hashCode;
        if (result == 0) {
            int codeHash;
            int openidHash;
            int accessTokenHash;
            int expiresInHash;
            int refreshTokenHash;
            int uuidHash;
            int pwdHash;
            // Each step is (hash + fieldHash) * 37, and a null field counts as 0. With
            // unknown-field hash U, accountType 1 and every optional field null, the result is
            // (U*37 + 1) * 37^7, with int overflow wrapping.
            int hash = ((unknownFields().hashCode() * 37) + this.accountType.hashCode()) * 37;
            if (this.code != null) {
                codeHash = this.code.hashCode();
            } else {
                codeHash = 0;
            }
            hash = (hash + codeHash) * 37;
            if (this.openid != null) {
                openidHash = this.openid.hashCode();
            } else {
                openidHash = 0;
            }
            hash = (hash + openidHash) * 37;
            if (this.accessToken != null) {
                accessTokenHash = this.accessToken.hashCode();
            } else {
                accessTokenHash = 0;
            }
            hash = (hash + accessTokenHash) * 37;
            if (this.expires_in != null) {
                expiresInHash = this.expires_in.hashCode();
            } else {
                expiresInHash = 0;
            }
            hash = (hash + expiresInHash) * 37;
            if (this.refreshToken != null) {
                refreshTokenHash = this.refreshToken.hashCode();
            } else {
                refreshTokenHash = 0;
            }
            hash = (hash + refreshTokenHash) * 37;
            if (this.uuid != null) {
                uuidHash = this.uuid.hashCode();
            } else {
                uuidHash = 0;
            }
            hash = (hash + uuidHash) * 37;
            if (this.pwd != null) {
                pwdHash = this.pwd.hashCode();
            } else {
                pwdHash = 0;
            }
            result = hash + pwdHash;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each field is appended with a leading ", ". Because accountType is always appended
        // first, the replace below turns that first ", " into the class prefix. For example,
        // accountType=1 and uuid=5 give "ForgetPwdUuidReq{accountType=1, uuid=5}". The pwd and
        // token values appear in the text exactly as stored.
        StringBuilder builder = new StringBuilder();
        builder.append(", accountType=").append(this.accountType);
        if (this.code != null) {
            builder.append(", code=").append(this.code);
        }
        if (this.openid != null) {
            builder.append(", openid=").append(this.openid);
        }
        if (this.accessToken != null) {
            builder.append(", accessToken=").append(this.accessToken);
        }
        if (this.expires_in != null) {
            builder.append(", expires_in=").append(this.expires_in);
        }
        if (this.refreshToken != null) {
            builder.append(", refreshToken=").append(this.refreshToken);
        }
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }
        if (this.pwd != null) {
            builder.append(", pwd=").append(this.pwd);
        }
        return builder.replace(0, 2, "ForgetPwdUuidReq{").append('}').toString();
    }

    /**
     * Encodes through the shared adapter, giving tag 1, then any non-null optional fields in tag
     * order, then the raw unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Declared LENGTH_DELIMITED because a protobuf message is written as a length-prefixed field
     * when it is nested inside another message.
     */
    private static final class ProtoAdapter_ForgetPwdUuidReq extends ProtoAdapter<ForgetPwdUuidReq> {
        public ProtoAdapter_ForgetPwdUuidReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ForgetPwdUuidReq.class);
        }

        /**
         * The total has to match, byte for byte, what encode writes for the same value, so a field
         * added to or removed from one method has to be changed in the other too.
         */
        public int encodedSize(ForgetPwdUuidReq value) {
            int size;
            int pwdSize = 0;
            // Tag 1 is counted with no null check, in the same way that encode always writes it.
            int accountTypeSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.accountType);
            if (value.code != null) {
                size = ProtoAdapter.STRING.encodedSizeWithTag(2, value.code);
            } else {
                size = 0;
            }
            size += accountTypeSize;
            if (value.openid != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.openid);
            }
            if (value.accessToken != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.accessToken);
            }
            if (value.expires_in != null) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.expires_in);
            }
            if (value.refreshToken != null) {
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.refreshToken);
            }
            if (value.uuid != null) {
                size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.uuid);
            }
            if (value.pwd != null) {
                pwdSize = ProtoAdapter.STRING.encodedSizeWithTag(8, value.pwd);
            }
            // size already holds tags 1 to 7 at this point, and pwdSize holds tag 8, which is zero
            // when pwd is null.
            return (size + pwdSize) + value.unknownFields().size();
        }

        /**
         * Writes in ascending tag order; the only field written without a null check is tag 1.
         */
        public void encode(ProtoWriter writer, ForgetPwdUuidReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.accountType);
            if (value.code != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
            }
            if (value.openid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.openid);
            }
            if (value.accessToken != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accessToken);
            }
            if (value.expires_in != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.expires_in);
            }
            if (value.refreshToken != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.refreshToken);
            }
            if (value.uuid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.uuid);
            }
            if (value.pwd != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pwd);
            }
            // Unknown fields kept from decoding are written out again unchanged after the declared
            // fields, so data from newer senders survives a decode/encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public ForgetPwdUuidReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be passed to endMessage below, which closes the
            // message scope opened here.
            long token = reader.beginMessage();
            while (true) {
                // A return of -1 means there are no more fields in the current message.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // Each setter overwrites the previous value, so if a tag appears more than
                        // once, the last occurrence wins.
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
                    case 7:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 8:
                        builder.setPwd(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded with the raw adapter for its wire
                        // encoding and stored with that encoding, so encode can write it again as
                        // it was.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Throws when the input had no tag 1, because build() requires accountType.
            return builder.build();
        }

        /**
         * Removes only the unknown fields. Every declared field, pwd and the tokens included, is
         * copied into the result unchanged.
         */
        public ForgetPwdUuidReq redact(ForgetPwdUuidReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable builder with public fields. Each setter returns the same builder so calls can be
     * chained, and nothing is validated until build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ForgetPwdUuidReq, Builder> {
        public String accessToken;
        public Integer accountType;
        public String code;
        public Integer expires_in;
        public String openid;
        public String pwd;
        public String refreshToken;
        public Long uuid;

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

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setPwd(String pwd) {
            this.pwd = pwd;
            return this;
        }

        /**
         * Only accountType is required; the seven other fields may stay null. When accountType is
         * missing, Internal.missingRequiredFields builds an exception that names it, and that
         * exception is thrown.
         */
        public ForgetPwdUuidReq build() {
            if (this.accountType != null) {
                return new ForgetPwdUuidReq(this.accountType, this.code, this.openid, this.accessToken, this.expires_in, this.refreshToken, this.uuid, this.pwd, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.accountType, "accountType");
        }
    }
}
