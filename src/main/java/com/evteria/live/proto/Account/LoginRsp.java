/*
 * Holds one login response as an immutable protobuf message built on the Wire library, with
 * thirteen fields under tags 1 to 13 plus any unrecognised tags kept as unknown-field bytes. Bytes
 * come in through parseFrom or ADAPTER.decode, which reads tags one by one into a Builder and then
 * calls build to freeze them into a LoginRsp; LoginRspAdapter.encode turns a LoginRsp back into
 * bytes. A null field means the field is absent: getters fall back to the DEFAULT_ constants, and
 * the has methods report whether the field was set. The tag numbers and scalar kinds in the
 * WireField annotations must match encode, encodedSize and decode.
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

public final class LoginRsp extends Message<LoginRsp, LoginRsp.Builder> {
    /**
     * One shared codec for this type; the constructor hands it to the Message base class so a
     * message can encode itself, and parseFrom decodes through it.
     */
    public static final ProtoAdapter<LoginRsp> ADAPTER = new LoginRspAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * getRetCode returns this value only when retCode is null; the constructor never puts a
     * default into a field, so the field itself stays null.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * Marked REQUIRED in its annotation and carried as an unsigned 32-bit varint under tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * 用户id
     */
    public static final Long DEFAULT_UUID = 0L;

    /**
     * 用户id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * Like the other string defaults, this is what the matching getter returns in place of null
     * and is never written to the field.
     */
    public static final String DEFAULT_SERVICETOKEN = "";

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String serviceToken;

    public static final String DEFAULT_SECURITYKEY = "";

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String securityKey;

    public static final String DEFAULT_PASSTOKEN = "";

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String passToken;

    /**
     * 昵称
     */
    public static final String DEFAULT_NICKNAME = "";

    /**
     * 昵称
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    /**
     * 头像url
     */
    public static final String DEFAULT_HEADIMGURL = "";

    /**
     * 头像url
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String headimgurl;

    /**
     * sex and loginStatus are both unsigned 32-bit varints whose getters fall back to zero.
     */
    public static final Integer DEFAULT_SEX = 0;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sex;

    public static final Integer DEFAULT_LOGINSTATUS = 0;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer loginStatus;

    /**
     * The four Boolean flags under tags 10 to 13 default to false in their getters, but
     * hasHasInnerAvatar and its siblings still tell an explicit false apart from absence.
     */
    public static final Boolean DEFAULT_HASINNERAVATAR = false;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasInnerAvatar;

    public static final Boolean DEFAULT_HASINNERNICKNAME = false;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasInnerNickname;

    public static final Boolean DEFAULT_HASINNERSEX = false;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasInnerSex;

    public static final Boolean DEFAULT_ISSETGUIDE = false;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isSetGuide;

    /**
     * Used for messages built in code: it passes ByteString.EMPTY, so equals and hashCode treat it
     * like a decoded message that carried no extra tags.
     */
    public LoginRsp(Integer retCode, Long uuid, String serviceToken, String securityKey, String passToken, String nickname, String headimgurl, Integer sex, Integer loginStatus, Boolean hasInnerAvatar, Boolean hasInnerNickname, Boolean hasInnerSex, Boolean isSetGuide) {
        this(retCode, uuid, serviceToken, securityKey, passToken, nickname, headimgurl, sex, loginStatus, hasInnerAvatar, hasInnerNickname, hasInnerSex, isSetGuide, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, nulls included; the has methods and the adapter rely on null
     * meaning absent.
     */
    public LoginRsp(Integer retCode, Long uuid, String serviceToken, String securityKey, String passToken, String nickname, String headimgurl, Integer sex, Integer loginStatus, Boolean hasInnerAvatar, Boolean hasInnerNickname, Boolean hasInnerSex, Boolean isSetGuide, ByteString unknownFields) {
        // The base class keeps the adapter and unknown bytes, which unknownFields later returns.
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.uuid = uuid;
        this.serviceToken = serviceToken;
        this.securityKey = securityKey;
        this.passToken = passToken;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
        this.sex = sex;
        this.loginStatus = loginStatus;
        this.hasInnerAvatar = hasInnerAvatar;
        this.hasInnerNickname = hasInnerNickname;
        this.hasInnerSex = hasInnerSex;
        this.isSetGuide = isSetGuide;
    }

    /**
     * Copies every field into a fresh Builder so a caller can change a few values and build a new
     * message while this one stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.uuid = uuid;
        builder.serviceToken = serviceToken;
        builder.securityKey = securityKey;
        builder.passToken = passToken;
        builder.nickname = nickname;
        builder.headimgurl = headimgurl;
        builder.sex = sex;
        builder.loginStatus = loginStatus;
        builder.hasInnerAvatar = hasInnerAvatar;
        builder.hasInnerNickname = hasInnerNickname;
        builder.hasInnerSex = hasInnerSex;
        builder.isSetGuide = isSetGuide;
        // Unknown bytes are carried over too, so a message rebuilt from this builder re-encodes
        // with the same extra tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit, then a type check that also rejects null.
        if (other == this) return true;
        if (!(other instanceof LoginRsp)) return false;
        LoginRsp o = (LoginRsp) other;
        // Unknown fields are compared first, so two messages with equal known fields but different
        // extra tags are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(serviceToken, o.serviceToken)
                && Internal.equals(securityKey, o.securityKey)
                && Internal.equals(passToken, o.passToken)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(headimgurl, o.headimgurl)
                && Internal.equals(sex, o.sex)
                && Internal.equals(loginStatus, o.loginStatus)
                && Internal.equals(hasInnerAvatar, o.hasInnerAvatar)
                && Internal.equals(hasInnerNickname, o.hasInnerNickname)
                && Internal.equals(hasInnerSex, o.hasInnerSex)
                && Internal.equals(isSetGuide, o.isSetGuide);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's hashCode field after the first call, which is
        // sound because every field is final.
        int result = hashCode;
        // Zero is the not-yet-computed marker, so a message whose hash really works out to zero is
        // recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as
            // zero; for example, if unknownFields hashed to 1 and retCode were 2, the result after
            // this line would be 39.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (serviceToken != null ? serviceToken.hashCode() : 0);
            result = result * 37 + (securityKey != null ? securityKey.hashCode() : 0);
            result = result * 37 + (passToken != null ? passToken.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (headimgurl != null ? headimgurl.hashCode() : 0);
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            result = result * 37 + (loginStatus != null ? loginStatus.hashCode() : 0);
            result = result * 37 + (hasInnerAvatar != null ? hasInnerAvatar.hashCode() : 0);
            result = result * 37 + (hasInnerNickname != null ? hasInnerNickname.hashCode() : 0);
            result = result * 37 + (hasInnerSex != null ? hasInnerSex.hashCode() : 0);
            result = result * 37 + (isSetGuide != null ? isSetGuide.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended unconditionally, so a null shows as retCode=null, while the later
        // fields appear only when set.
        builder.append(", retCode=").append(retCode);
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (serviceToken != null) builder.append(", serviceToken=").append(serviceToken);
        if (securityKey != null) builder.append(", securityKey=").append(securityKey);
        if (passToken != null) builder.append(", passToken=").append(passToken);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (headimgurl != null) builder.append(", headimgurl=").append(headimgurl);
        if (sex != null) builder.append(", sex=").append(sex);
        if (loginStatus != null) builder.append(", loginStatus=").append(loginStatus);
        if (hasInnerAvatar != null) builder.append(", hasInnerAvatar=").append(hasInnerAvatar);
        if (hasInnerNickname != null) builder.append(", hasInnerNickname=").append(hasInnerNickname);
        if (hasInnerSex != null) builder.append(", hasInnerSex=").append(hasInnerSex);
        if (isSetGuide != null) builder.append(", isSetGuide=").append(isSetGuide);
        // Every piece starts with a comma and space, and these first two characters are swapped
        // for the class prefix; for example ", retCode=0, uuid=5" becomes "LoginRsp{retCode=0,
        // uuid=5}".
        return builder.replace(0, 2, "LoginRsp{").append('}').toString();
    }

    /**
     * Decodes a full byte array through ADAPTER; truncated or malformed input surfaces as an
     * IOException from the reader.
     */
    public static final LoginRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Example: a response decoded without tag 1 has a null retCode, so this returns 0 while
        // hasRetCode returns false.
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    /**
     * 用户id
     */
    public Long getUuid() {
        // The other getters follow the same rule: absent string fields return the string default,
        // and absent flags return false.
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public String getServiceToken() {
        return serviceToken == null ? DEFAULT_SERVICETOKEN : serviceToken;
    }

    public String getSecurityKey() {
        return securityKey == null ? DEFAULT_SECURITYKEY : securityKey;
    }

    public String getPassToken() {
        return passToken == null ? DEFAULT_PASSTOKEN : passToken;
    }

    /**
     * 昵称
     */
    public String getNickname() {
        return nickname == null ? DEFAULT_NICKNAME : nickname;
    }

    /**
     * 头像url
     */
    public String getHeadimgurl() {
        return headimgurl == null ? DEFAULT_HEADIMGURL : headimgurl;
    }

    public Integer getSex() {
        return sex == null ? DEFAULT_SEX : sex;
    }

    public Integer getLoginStatus() {
        return loginStatus == null ? DEFAULT_LOGINSTATUS : loginStatus;
    }

    public Boolean getHasInnerAvatar() {
        return hasInnerAvatar == null ? DEFAULT_HASINNERAVATAR : hasInnerAvatar;
    }

    public Boolean getHasInnerNickname() {
        return hasInnerNickname == null ? DEFAULT_HASINNERNICKNAME : hasInnerNickname;
    }

    public Boolean getHasInnerSex() {
        return hasInnerSex == null ? DEFAULT_HASINNERSEX : hasInnerSex;
    }

    public Boolean getIsSetGuide() {
        return isSetGuide == null ? DEFAULT_ISSETGUIDE : isSetGuide;
    }

    /**
     * Each has method only tests for null, so a field that was explicitly sent as its default
     * still reports true.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    /**
     * 用户id
     */
    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasServiceToken() {
        return serviceToken != null;
    }

    public boolean hasSecurityKey() {
        return securityKey != null;
    }

    public boolean hasPassToken() {
        return passToken != null;
    }

    /**
     * 昵称
     */
    public boolean hasNickname() {
        return nickname != null;
    }

    /**
     * 头像url
     */
    public boolean hasHeadimgurl() {
        return headimgurl != null;
    }

    public boolean hasSex() {
        return sex != null;
    }

    public boolean hasLoginStatus() {
        return loginStatus != null;
    }

    public boolean hasHasInnerAvatar() {
        return hasInnerAvatar != null;
    }

    public boolean hasHasInnerNickname() {
        return hasInnerNickname != null;
    }

    public boolean hasHasInnerSex() {
        return hasInnerSex != null;
    }

    public boolean hasIsSetGuide() {
        return isSetGuide != null;
    }

    /**
     * Mutable staging area for a LoginRsp whose public fields all start null; each setter
     * overwrites the last value and returns the builder for chaining.
     */
    public static final class Builder extends Message.Builder<LoginRsp, Builder> {
        public Integer retCode;

        public Long uuid;

        public String serviceToken;

        public String securityKey;

        public String passToken;

        public String nickname;

        public String headimgurl;

        public Integer sex;

        public Integer loginStatus;

        public Boolean hasInnerAvatar;

        public Boolean hasInnerNickname;

        public Boolean hasInnerSex;

        public Boolean isSetGuide;

        /**
         * Fields start null, so a field never set is absent in the built message.
         */
        public Builder() {
        }

        /**
         * Setting a field twice keeps only the second value, which decode relies on when a tag
         * repeats in the input.
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * 用户id
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setServiceToken(String serviceToken) {
            this.serviceToken = serviceToken;
            return this;
        }

        public Builder setSecurityKey(String securityKey) {
            this.securityKey = securityKey;
            return this;
        }

        public Builder setPassToken(String passToken) {
            this.passToken = passToken;
            return this;
        }

        /**
         * 昵称
         */
        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        /**
         * 头像url
         */
        public Builder setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
            return this;
        }

        public Builder setSex(Integer sex) {
            this.sex = sex;
            return this;
        }

        public Builder setLoginStatus(Integer loginStatus) {
            this.loginStatus = loginStatus;
            return this;
        }

        public Builder setHasInnerAvatar(Boolean hasInnerAvatar) {
            this.hasInnerAvatar = hasInnerAvatar;
            return this;
        }

        public Builder setHasInnerNickname(Boolean hasInnerNickname) {
            this.hasInnerNickname = hasInnerNickname;
            return this;
        }

        public Builder setHasInnerSex(Boolean hasInnerSex) {
            this.hasInnerSex = hasInnerSex;
            return this;
        }

        public Builder setIsSetGuide(Boolean isSetGuide) {
            this.isSetGuide = isSetGuide;
            return this;
        }

        @Override
        public LoginRsp build() {
            // Passes the fields as they stand, nulls included, together with the unknown bytes
            // gathered through addUnknownField or carried in from newBuilder.
            return new LoginRsp(retCode, uuid, serviceToken, securityKey, passToken, nickname, headimgurl, sex, loginStatus, hasInnerAvatar, hasInnerNickname, hasInnerSex, isSetGuide, super.buildUnknownFields());
        }
    }

    /**
     * Holds the wire format for LoginRsp: encodedSize and encode walk the fields in tag order, and
     * decode fills a Builder from a ProtoReader.
     */
    private static final class LoginRspAdapter extends ProtoAdapter<LoginRsp> {
        public LoginRspAdapter() {
            // LENGTH_DELIMITED means that when a LoginRsp sits inside another message, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LoginRsp.class);
        }

        @Override
        public int encodedSize(LoginRsp value) {
            // The total is the sum of each field's tagged size plus the raw unknown byte count;
            // Wire's encodedSizeWithTag gives zero for a null value, so absent fields cost
            // nothing.
            return UINT32.encodedSizeWithTag(1, value.retCode)
                    + UINT64.encodedSizeWithTag(2, value.uuid)
                    + STRING.encodedSizeWithTag(3, value.serviceToken)
                    + STRING.encodedSizeWithTag(4, value.securityKey)
                    + STRING.encodedSizeWithTag(5, value.passToken)
                    + STRING.encodedSizeWithTag(6, value.nickname)
                    + STRING.encodedSizeWithTag(7, value.headimgurl)
                    + UINT32.encodedSizeWithTag(8, value.sex)
                    + UINT32.encodedSizeWithTag(9, value.loginStatus)
                    + BOOL.encodedSizeWithTag(10, value.hasInnerAvatar)
                    + BOOL.encodedSizeWithTag(11, value.hasInnerNickname)
                    + BOOL.encodedSizeWithTag(12, value.hasInnerSex)
                    + BOOL.encodedSizeWithTag(13, value.isSetGuide)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LoginRsp value) throws IOException {
            // Known fields are written in ascending tag order, and Wire's encodeWithTag writes
            // nothing for a null value, so absent fields leave no bytes.
            UINT32.encodeWithTag(writer, 1, value.retCode);
            UINT64.encodeWithTag(writer, 2, value.uuid);
            STRING.encodeWithTag(writer, 3, value.serviceToken);
            STRING.encodeWithTag(writer, 4, value.securityKey);
            STRING.encodeWithTag(writer, 5, value.passToken);
            STRING.encodeWithTag(writer, 6, value.nickname);
            STRING.encodeWithTag(writer, 7, value.headimgurl);
            UINT32.encodeWithTag(writer, 8, value.sex);
            UINT32.encodeWithTag(writer, 9, value.loginStatus);
            BOOL.encodeWithTag(writer, 10, value.hasInnerAvatar);
            BOOL.encodeWithTag(writer, 11, value.hasInnerNickname);
            BOOL.encodeWithTag(writer, 12, value.hasInnerSex);
            BOOL.encodeWithTag(writer, 13, value.isSetGuide);
            // Unknown bytes go last, copied as they were read, so tags this class does not know
            // still reach the next reader.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoginRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message began, and endMessage checks it, so nested or
            // length-limited reads stop at the right byte.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop; tags
            // may arrive in any order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each known tag decodes with the scalar adapter that its WireField annotation
                    // names, so changing a field's kind means changing it in both places.
                    case 1: builder.setRetCode(UINT32.decode(reader)); break;
                    case 2: builder.setUuid(UINT64.decode(reader)); break;
                    case 3: builder.setServiceToken(STRING.decode(reader)); break;
                    case 4: builder.setSecurityKey(STRING.decode(reader)); break;
                    case 5: builder.setPassToken(STRING.decode(reader)); break;
                    case 6: builder.setNickname(STRING.decode(reader)); break;
                    case 7: builder.setHeadimgurl(STRING.decode(reader)); break;
                    case 8: builder.setSex(UINT32.decode(reader)); break;
                    case 9: builder.setLoginStatus(UINT32.decode(reader)); break;
                    case 10: builder.setHasInnerAvatar(BOOL.decode(reader)); break;
                    case 11: builder.setHasInnerNickname(BOOL.decode(reader)); break;
                    case 12: builder.setHasInnerSex(BOOL.decode(reader)); break;
                    case 13: builder.setIsSetGuide(BOOL.decode(reader)); break;
                    // Tags 14 and above, or any other unlisted number, are read with the raw
                    // adapter for their wire encoding and kept as unknown fields instead of being
                    // dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Must run after the loop and before build, or the reader's position for an enclosing
            // message would be wrong.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LoginRsp redact(LoginRsp value) {
            // Starts from a full copy, so every known field, including serviceToken, securityKey
            // and passToken, is kept.
            Builder builder = value.newBuilder();
            // Only the unknown-field bytes are removed in the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
