/*
 * Immutable Wire protobuf message with twelve declared fields: an unsigned 32-bit retCode under
 * tag 1, an unsigned 64-bit uuid under tag 2, five strings under tags 3 to 7, an unsigned 32-bit
 * sex under tag 8, three booleans under tags 10 to 12 and a string errMsg under tag 14. Tags 9 and
 * 13 are not declared, so any such field in the input lands in the unknown bytes and is written
 * back after the known fields. Objects are built through the Builder or decoded by parseFrom via
 * the nested adapter, and newBuilder yields an editable copy holding every field and the unknown
 * bytes. Every field may be null; the getters replace null with the DEFAULT_ constants and the has
 * methods report presence.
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
 * Session and profile state returned after a password reset.
 */
public final class ForgetPwdRsp extends Message<ForgetPwdRsp, ForgetPwdRsp.Builder> {
    /**
     * Single adapter instance shared by toByteArray, parseFrom and the base class, which receives
     * it in the constructor.
     */
    public static final ProtoAdapter<ForgetPwdRsp> ADAPTER = new ProtoAdapter_ForgetPwdRsp();

    /**
     * The DEFAULT_ constants are read only by the getters below; encode and decode never
     * substitute them for missing values.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_SERVICETOKEN = "";

    public static final String DEFAULT_SECURITYKEY = "";

    public static final String DEFAULT_PASSTOKEN = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_HEADINFO = "";

    public static final Integer DEFAULT_SEX = 0;

    /**
     * The three Boolean defaults are false, so an unset flag and an explicit false read the same
     * through the getters; the hasHas methods are the way to tell them apart.
     */
    public static final Boolean DEFAULT_HASINNERAVATAR = false;

    public static final Boolean DEFAULT_HASINNERNICKNAME = false;

    public static final Boolean DEFAULT_HASINNERSEX = false;

    public static final String DEFAULT_ERRMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * retCode and sex are UINT32 fields held in Integer, so wire values of 2^31 and above appear
     * negative in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * uuid is a UINT64 held in Long, so wire values of 2^63 and above appear negative in Java.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String serviceToken;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String securityKey;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String passToken;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String headinfo;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sex;

    /**
     * Tag 9 is unused between sex and hasInnerAvatar, as is tag 13 between hasInnerSex and errMsg;
     * decode routes either to the unknown-field branch.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasInnerAvatar;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasInnerNickname;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasInnerSex;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    /**
     * Convenience form for a message with no unknown fields; it passes ByteString.EMPTY to the
     * full constructor.
     */
    public ForgetPwdRsp(Integer retCode, Long uuid, String serviceToken, String securityKey, String passToken, String nickname, String headinfo, Integer sex, Boolean hasInnerAvatar, Boolean hasInnerNickname, Boolean hasInnerSex, String errMsg) {
        this(retCode, uuid, serviceToken, securityKey, passToken, nickname, headinfo, sex, hasInnerAvatar, hasInnerNickname, hasInnerSex, errMsg, ByteString.EMPTY);
    }

    /**
     * Stores the twelve values as given, with no null checks or defaulting; unknownFields carries
     * the raw bytes of undeclared tags.
     */
    public ForgetPwdRsp(Integer retCode, Long uuid, String serviceToken, String securityKey, String passToken, String nickname, String headinfo, Integer sex, Boolean hasInnerAvatar, Boolean hasInnerNickname, Boolean hasInnerSex, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.uuid = uuid;
        this.serviceToken = serviceToken;
        this.securityKey = securityKey;
        this.passToken = passToken;
        this.nickname = nickname;
        this.headinfo = headinfo;
        this.sex = sex;
        this.hasInnerAvatar = hasInnerAvatar;
        this.hasInnerNickname = hasInnerNickname;
        this.hasInnerSex = hasInnerSex;
        this.errMsg = errMsg;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field reference and the unknown bytes, so building from this builder
        // unchanged yields a message equal to this one.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.uuid = uuid;
        builder.serviceToken = serviceToken;
        builder.securityKey = securityKey;
        builder.passToken = passToken;
        builder.nickname = nickname;
        builder.headinfo = headinfo;
        builder.sex = sex;
        builder.hasInnerAvatar = hasInnerAvatar;
        builder.hasInnerNickname = hasInnerNickname;
        builder.hasInnerSex = hasInnerSex;
        builder.errMsg = errMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ForgetPwdRsp)) return false;
        ForgetPwdRsp o = (ForgetPwdRsp) other;
        // Compares the unknown bytes first and then every declared field; the optional ones go
        // through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(serviceToken, o.serviceToken)
                && Internal.equals(securityKey, o.securityKey)
                && Internal.equals(passToken, o.passToken)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(headinfo, o.headinfo)
                && Internal.equals(sex, o.sex)
                && Internal.equals(hasInnerAvatar, o.hasInnerAvatar)
                && Internal.equals(hasInnerNickname, o.hasInnerNickname)
                && Internal.equals(hasInnerSex, o.hasInnerSex)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // Lazily computed and cached in the inherited hashCode field, with 0 meaning not yet
        // computed; fields are folded in tag order as result * 37 plus each hash, nulls adding 0,
        // and every field compared in equals is included so equal messages hash alike.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (serviceToken != null ? serviceToken.hashCode() : 0);
            result = result * 37 + (securityKey != null ? securityKey.hashCode() : 0);
            result = result * 37 + (passToken != null ? passToken.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (headinfo != null ? headinfo.hashCode() : 0);
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            result = result * 37 + (hasInnerAvatar != null ? hasInnerAvatar.hashCode() : 0);
            result = result * 37 + (hasInnerNickname != null ? hasInnerNickname.hashCode() : 0);
            result = result * 37 + (hasInnerSex != null ? hasInnerSex.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is printed even when null, while every other field appears only when set;
        // retCode 0 and uuid 7 produce ForgetPwdRsp{retCode=0, uuid=7} once the leading ", " is
        // replaced by the prefix.
        builder.append(", retCode=").append(retCode);
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (serviceToken != null) builder.append(", serviceToken=").append(serviceToken);
        if (securityKey != null) builder.append(", securityKey=").append(securityKey);
        if (passToken != null) builder.append(", passToken=").append(passToken);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (headinfo != null) builder.append(", headinfo=").append(headinfo);
        if (sex != null) builder.append(", sex=").append(sex);
        if (hasInnerAvatar != null) builder.append(", hasInnerAvatar=").append(hasInnerAvatar);
        if (hasInnerNickname != null) builder.append(", hasInnerNickname=").append(hasInnerNickname);
        if (hasInnerSex != null) builder.append(", hasInnerSex=").append(hasInnerSex);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        return builder.replace(0, 2, "ForgetPwdRsp{").append('}').toString();
    }

    /**
     * Serialises through ADAPTER; the output holds the known fields in tag order followed by the
     * stored unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a whole byte array through ADAPTER; fields absent from the bytes stay null in the
     * result, and a malformed stream surfaces as IOException.
     */
    public static final ForgetPwdRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Getters map null to the matching DEFAULT_ constant: 0 for the numbers, "" for the strings
     * and false for the flags.
     */
    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public Long getUuid() {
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

    public String getNickname() {
        return nickname == null ? DEFAULT_NICKNAME : nickname;
    }

    public String getHeadinfo() {
        return headinfo == null ? DEFAULT_HEADINFO : headinfo;
    }

    public Integer getSex() {
        return sex == null ? DEFAULT_SEX : sex;
    }

    /**
     * Getter names repeat the field's own has prefix, so getHasInnerAvatar reads the flag value
     * while hasHasInnerAvatar only says whether it was set.
     */
    public Boolean getHasInnerAvatar() {
        return hasInnerAvatar == null ? DEFAULT_HASINNERAVATAR : hasInnerAvatar;
    }

    public Boolean getHasInnerNickname() {
        return hasInnerNickname == null ? DEFAULT_HASINNERNICKNAME : hasInnerNickname;
    }

    public Boolean getHasInnerSex() {
        return hasInnerSex == null ? DEFAULT_HASINNERSEX : hasInnerSex;
    }

    public String getErrMsg() {
        return errMsg == null ? DEFAULT_ERRMSG : errMsg;
    }

    /**
     * Presence checks are true only when the field was set or decoded, regardless of value, so an
     * explicit 0, "" or false still reports true.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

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

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasHeadinfo() {
        return headinfo != null;
    }

    public boolean hasSex() {
        return sex != null;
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

    public boolean hasErrMsg() {
        return errMsg != null;
    }

    /**
     * Holds each field as a public mutable slot; build passes all twelve plus the collected
     * unknown fields to the full constructor without checking any of them.
     */
    public static final class Builder extends Message.Builder<ForgetPwdRsp, Builder> {
        public Integer retCode;

        public Long uuid;

        public String serviceToken;

        public String securityKey;

        public String passToken;

        public String nickname;

        public String headinfo;

        public Integer sex;

        public Boolean hasInnerAvatar;

        public Boolean hasInnerNickname;

        public Boolean hasInnerSex;

        public String errMsg;

        public Builder() {
        }

        /**
         * Each setter stores the value as given, null included, and returns this for chaining; a
         * null leaves the field out of the encoded form.
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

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

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setHeadinfo(String headinfo) {
            this.headinfo = headinfo;
            return this;
        }

        public Builder setSex(Integer sex) {
            this.sex = sex;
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

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        @Override
        public ForgetPwdRsp build() {
            // The argument order here must match the constructor's parameter order; several
            // neighbours share a type, so a swap would still compile and silently move values
            // between fields.
            return new ForgetPwdRsp(retCode, uuid, serviceToken, securityKey, passToken, nickname, headinfo, sex, hasInnerAvatar, hasInnerNickname, hasInnerSex, errMsg, super.buildUnknownFields());
        }
    }

    /**
     * Stateless encoder and decoder; encodedSize and encode must list the same fields with the
     * same tags and types, or the length prefix written for a nested message would not match its
     * body.
     */
    private static final class ProtoAdapter_ForgetPwdRsp extends ProtoAdapter<ForgetPwdRsp> {
        ProtoAdapter_ForgetPwdRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ForgetPwdRsp.class);
        }

        @Override
        public int encodedSize(ForgetPwdRsp value) {
            // Sums per-field sizes, with a null field adding 0; every declared tag is below 16, so
            // each key is one byte, and for example retCode 0 costs 2 bytes, uuid 300 costs 3 (key
            // plus a two-byte varint) and hasInnerSex true costs 2, giving 7 before strings and
            // unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.serviceToken)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.securityKey)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.passToken)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.nickname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.headinfo)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.sex)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.hasInnerAvatar)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.hasInnerNickname)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.hasInnerSex)
                    + ProtoAdapter.STRING.encodedSizeWithTag(14, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ForgetPwdRsp value) throws IOException {
            // Writes the declared fields in ascending tag order, skipping nulls, then appends the
            // unknown bytes, so a tag 9 or 13 read from input comes out after errMsg.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serviceToken);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.securityKey);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.passToken);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.headinfo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.sex);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.hasInnerAvatar);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.hasInnerNickname);
            ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.hasInnerSex);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ForgetPwdRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage after the loop, which keeps
            // reading until nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each case assigns through the builder setter, so when a tag repeats in
                        // the input the last value wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setServiceToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setSecurityKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setPassToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setHeadinfo(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setSex(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Tags 10, 11 and 12 are read as varint booleans into the three has-inner
                    // flags.
                    case 10:
                        builder.setHasInnerAvatar(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 11:
                        builder.setHasInnerNickname(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 12:
                        builder.setHasInnerSex(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 14:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags without a case, including 9 and 13, are read with the raw adapter
                        // for their wire type and kept as unknown fields instead of being
                        // discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build gathers the unknown fields added in the default branch into one ByteString for
            // the new message.
            return builder.build();
        }

        @Override
        public ForgetPwdRsp redact(ForgetPwdRsp value) {
            // Returns a copy with every declared field intact and only the unknown bytes removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
