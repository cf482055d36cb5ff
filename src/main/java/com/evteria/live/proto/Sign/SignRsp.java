/*
 * Defines the response message for a sign request as an immutable Wire protobuf message with ten
 * optional-or-required scalar fields: a numeric retCode under tag 1 and nine strings under tags 2
 * to 10. SignRspAdapter turns bytes into a Builder and then a SignRsp, and turns a SignRsp back
 * into bytes. It keeps any tags it does not know as unknown fields so they are written out again
 * unchanged. Callers read values either directly from the public fields, where absent means null,
 * or through get methods that swap null for the DEFAULT constants, and has methods that report
 * whether a field was present.
 */
package com.evteria.live.proto.Sign;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SignRsp extends Message<SignRsp, SignRsp.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The single shared codec for this type, handed to the Message base in every constructor and
     * used by parseFrom, encoding, equality of unknown fields and redaction.
     */
    public static final ProtoAdapter<SignRsp> ADAPTER = new SignRspAdapter();

    /**
     * Returned only by the get methods when a field is null; these constants are never written
     * into the fields themselves, so encoding an absent field still omits it.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_XUID = "";
    public static final String DEFAULT_XAVATAR = "";
    public static final String DEFAULT_SEX = "";
    public static final String DEFAULT_NICKNAME = "";
    /**
     * Unlike most string defaults here, birthday, xphone and openid fall back to "0" rather than
     * "", so getBirthday on a message without tag 6 returns "0".
     */
    public static final String DEFAULT_BIRTHDAY = "0";
    public static final String DEFAULT_XPHONE = "0";
    public static final String DEFAULT_OPENID = "0";
    public static final String DEFAULT_SIGN = "";
    public static final String DEFAULT_ERRMSG = "";

    /**
     * Marked required and encoded as an unsigned 32-bit varint, but held in a Java Integer, so
     * wire values above Integer.MAX_VALUE read back as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String xuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String xavatar;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sex;

    /**
     * 用户昵称
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String birthday;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String xphone;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String openid;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sign;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    /**
     * Convenience form for building a message by hand with no preserved unknown fields.
     */
    public SignRsp(Integer retCode, String xuid, String xavatar, String sex, String nickname, String birthday, String xphone, String openid, String sign, String errMsg) {
        this(retCode, xuid, xavatar, sex, nickname, birthday, xphone, openid, sign, errMsg, ByteString.EMPTY);
    }

    /**
     * Main constructor, called by Builder.build with whatever unknown fields the builder
     * collected; the base class keeps those bytes for re-encoding and equality.
     */
    public SignRsp(Integer retCode, String xuid, String xavatar, String sex, String nickname, String birthday, String xphone, String openid, String sign, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.xuid = xuid;
        this.xavatar = xavatar;
        this.sex = sex;
        this.nickname = nickname;
        this.birthday = birthday;
        this.xphone = xphone;
        this.openid = openid;
        this.sign = sign;
        this.errMsg = errMsg;
    }

    /**
     * Copies every field plus the unknown-field bytes into a fresh Builder, so building it again
     * without changes gives a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.xuid = xuid;
        builder.xavatar = xavatar;
        builder.sex = sex;
        builder.nickname = nickname;
        builder.birthday = birthday;
        builder.xphone = xphone;
        builder.openid = openid;
        builder.sign = sign;
        builder.errMsg = errMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SignRsp)) return false;
        SignRsp o = (SignRsp) other;
        // Unknown fields take part in equality, so two messages with the same ten values but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(xuid, o.xuid)
                && Internal.equals(xavatar, o.xavatar)
                && Internal.equals(sex, o.sex)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(birthday, o.birthday)
                && Internal.equals(xphone, o.xphone)
                && Internal.equals(openid, o.openid)
                && Internal.equals(sign, o.sign)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // The hashCode field is a cache inherited from Message, where 0 means not yet computed. A
        // message whose real hash happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, and a null field adds 0.
            // The order matches equals so that equal messages hash alike.
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (xuid != null ? xuid.hashCode() : 0);
            result = result * 37 + (xavatar != null ? xavatar.hashCode() : 0);
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
            result = result * 37 + (xphone != null ? xphone.hashCode() : 0);
            result = result * 37 + (openid != null ? openid.hashCode() : 0);
            result = result * 37 + (sign != null ? sign.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry, including the first, is written with a leading ", ". The final replace
        // swaps those two characters for the type name, so ", retCode=0, xuid=a" becomes
        // "SignRsp{retCode=0, xuid=a}".
        builder.append(", retCode=").append(retCode);
        if (xuid != null) builder.append(", xuid=").append(xuid);
        if (xavatar != null) builder.append(", xavatar=").append(xavatar);
        if (sex != null) builder.append(", sex=").append(sex);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (birthday != null) builder.append(", birthday=").append(birthday);
        if (xphone != null) builder.append(", xphone=").append(xphone);
        if (openid != null) builder.append(", openid=").append(openid);
        if (sign != null) builder.append(", sign=").append(sign);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // retCode is always appended first, so the buffer is never shorter than the two characters
        // replaced here.
        return builder.replace(0, 2, "SignRsp{").append('}').toString();
    }

    /**
     * Decodes a full byte array through ADAPTER. Malformed or truncated input surfaces as an
     * IOException rather than a partial message.
     */
    public static final SignRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each get method returns the field when it was set and otherwise the matching DEFAULT
     * constant, so callers that only need a value never see null.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public String getXuid() {
        if (xuid == null) {
            return DEFAULT_XUID;
        }
        return xuid;
    }

    public String getXavatar() {
        if (xavatar == null) {
            return DEFAULT_XAVATAR;
        }
        return xavatar;
    }

    public String getSex() {
        if (sex == null) {
            return DEFAULT_SEX;
        }
        return sex;
    }

    public String getNickname() {
        if (nickname == null) {
            return DEFAULT_NICKNAME;
        }
        return nickname;
    }

    public String getBirthday() {
        if (birthday == null) {
            return DEFAULT_BIRTHDAY;
        }
        return birthday;
    }

    public String getXphone() {
        if (xphone == null) {
            return DEFAULT_XPHONE;
        }
        return xphone;
    }

    public String getOpenid() {
        if (openid == null) {
            return DEFAULT_OPENID;
        }
        return openid;
    }

    public String getSign() {
        if (sign == null) {
            return DEFAULT_SIGN;
        }
        return sign;
    }

    public String getErrMsg() {
        if (errMsg == null) {
            return DEFAULT_ERRMSG;
        }
        return errMsg;
    }

    /**
     * Each has method checks for null only, which tells an absent field apart from one set to its
     * default. For example, xuid set to "" gives hasXuid true while getXuid still returns "".
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasXuid() {
        return xuid != null;
    }

    public boolean hasXavatar() {
        return xavatar != null;
    }

    public boolean hasSex() {
        return sex != null;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public boolean hasBirthday() {
        return birthday != null;
    }

    public boolean hasXphone() {
        return xphone != null;
    }

    public boolean hasOpenid() {
        return openid != null;
    }

    public boolean hasSign() {
        return sign != null;
    }

    public boolean hasErrMsg() {
        return errMsg != null;
    }

    /**
     * Wire codec for SignRsp. encodedSize and encode must list the same tags with the same
     * adapters, or the size reported to an enclosing message will not match the bytes written.
     */
    private static final class SignRspAdapter extends ProtoAdapter<SignRsp> {
        SignRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SignRsp.class);
        }

        @Override
        public int encodedSize(SignRsp value) {
            // Wire's encodedSizeWithTag counts 0 bytes for a null value, so absent fields cost
            // nothing. Unknown fields are added at their stored raw length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.xuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.xavatar)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.sex)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.nickname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.birthday)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.xphone)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.openid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.sign)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SignRsp value) throws IOException {
            // Fields are written in tag order and null values are skipped by encodeWithTag. The
            // preserved unknown bytes go last, after all known tags.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.xuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.xavatar);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sex);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nickname);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.birthday);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.xphone);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.openid);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sign);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SignRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, so decoding stops at its
            // own end even when it is nested inside a larger stream.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up. A tag that appears twice
            // simply overwrites the earlier value through its setter, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setXuid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setXavatar(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setSex(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setBirthday(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setXphone(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setOpenid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setSign(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Any tag outside 1 to 10 is read using the wire encoding it carries and
                        // stored as an unknown field, so data this class does not model survives a
                        // decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build does not check that retCode was present, so input lacking tag 1 still produces
            // a message with a null retCode.
            return builder.build();
        }

        @Override
        public SignRsp redact(SignRsp value) {
            // Only unknown fields are removed. None of the ten declared fields is marked as
            // redacted, so every value is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area with public fields that is filled either by the adapter during decoding
     * or by callers. It is not thread-safe and can be reused after build.
     */
    public static final class Builder extends Message.Builder<SignRsp, Builder> {
        public Integer retCode;

        public String xuid;

        public String xavatar;

        public String sex;

        public String nickname;

        public String birthday;

        public String xphone;

        public String openid;

        public String sign;

        public String errMsg;

        public Builder() {
        }

        /**
         * Each setter stores the value as given, null included, and returns this so calls can be
         * chained.
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setXuid(String xuid) {
            this.xuid = xuid;
            return this;
        }

        public Builder setXavatar(String xavatar) {
            this.xavatar = xavatar;
            return this;
        }

        public Builder setSex(String sex) {
            this.sex = sex;
            return this;
        }

        /**
         * 用户昵称
         */
        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder setXphone(String xphone) {
            this.xphone = xphone;
            return this;
        }

        public Builder setOpenid(String openid) {
            this.openid = openid;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        @Override
        public SignRsp build() {
            // Passes the fields as they stand, with no defaults filled in, along with the unknown
            // fields gathered through addUnknownField or copied by newBuilder.
            return new SignRsp(retCode, xuid, xavatar, sex, nickname, birthday, xphone, openid, sign, errMsg, super.buildUnknownFields());
        }
    }
}
