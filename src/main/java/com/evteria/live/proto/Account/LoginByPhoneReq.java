/*
 * Builds the phone-login request as an immutable Wire message: a required phoneNum string on tag
 * 1, plus optional pwd, captcha and an unsigned 32-bit type on tags 2 to 4. Callers fill a Builder
 * or call a constructor, then toByteArray hands the message to the static ADAPTER, which writes
 * present fields in tag order and appends any unknown-field bytes. parseFrom runs the reverse
 * through the adapter's decode loop. A field left null is not sent; on the reading side its get
 * method reports the DEFAULT value, while its has method shows it was missing.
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
 * Phone login, either with a password or (type 1) with a captcha.
 */
public final class LoginByPhoneReq extends Message<LoginByPhoneReq, LoginByPhoneReq.Builder> {
    public static final ProtoAdapter<LoginByPhoneReq> ADAPTER = new ProtoAdapter_LoginByPhoneReq();

    public static final String DEFAULT_PHONENUM = "";

    public static final String DEFAULT_PWD = "";

    public static final String DEFAULT_CAPTCHA = "";

    public static final Integer DEFAULT_TYPE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String phoneNum;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pwd;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String captcha;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    public LoginByPhoneReq(String phoneNum, String pwd, String captcha, Integer type) {
        this(phoneNum, pwd, captcha, type, ByteString.EMPTY);
    }

    public LoginByPhoneReq(String phoneNum, String pwd, String captcha, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.phoneNum = phoneNum;
        this.pwd = pwd;
        this.captcha = captcha;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        // Copies all four fields and the unknown fields, so changing one setter and calling build
        // yields a copy that differs in just that field.
        Builder builder = new Builder();
        builder.phoneNum = phoneNum;
        builder.pwd = pwd;
        builder.captcha = captcha;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LoginByPhoneReq)) return false;
        LoginByPhoneReq o = (LoginByPhoneReq) other;
        // Compares unknown fields, then phoneNum by its own equals, then pwd, captcha and type
        // null-safely. Two requests that differ only in an unknown field are therefore not equal.
        return unknownFields().equals(o.unknownFields())
                && phoneNum.equals(o.phoneNum)
                && Internal.equals(pwd, o.pwd)
                && Internal.equals(captcha, o.captcha)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With only phoneNum set, its hash p and the unknown-field hash h give (37h + p) *
            // 50653, since the three null fields each multiply by 37 and add 0. The result wraps
            // on int overflow and is cached unless it is 0.
            result = result * 37 + phoneNum.hashCode();
            result = result * 37 + (pwd != null ? pwd.hashCode() : 0);
            result = result * 37 + (captcha != null ? captcha.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", phoneNum=").append(phoneNum);
        // pwd and captcha are written into the text in full whenever they are non-null, so any log
        // of this string carries them.
        if (pwd != null) builder.append(", pwd=").append(pwd);
        if (captcha != null) builder.append(", captcha=").append(captcha);
        if (type != null) builder.append(", type=").append(type);
        return builder.replace(0, 2, "LoginByPhoneReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LoginByPhoneReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getPhoneNum() {
        return phoneNum == null ? DEFAULT_PHONENUM : phoneNum;
    }

    public String getPwd() {
        return pwd == null ? DEFAULT_PWD : pwd;
    }

    public String getCaptcha() {
        return captcha == null ? DEFAULT_CAPTCHA : captcha;
    }

    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public boolean hasPhoneNum() {
        return phoneNum != null;
    }

    public boolean hasPwd() {
        return pwd != null;
    }

    public boolean hasCaptcha() {
        return captcha != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public static final class Builder extends Message.Builder<LoginByPhoneReq, Builder> {
        public String phoneNum;

        public String pwd;

        public String captcha;

        public Integer type;

        public Builder() {
        }

        public Builder setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public Builder setPwd(String pwd) {
            this.pwd = pwd;
            return this;
        }

        public Builder setCaptcha(String captcha) {
            this.captcha = captcha;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public LoginByPhoneReq build() {
            return new LoginByPhoneReq(phoneNum, pwd, captcha, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LoginByPhoneReq extends ProtoAdapter<LoginByPhoneReq> {
        ProtoAdapter_LoginByPhoneReq() {
            super(FieldEncoding.LENGTH_DELIMITED, LoginByPhoneReq.class);
        }

        @Override
        public int encodedSize(LoginByPhoneReq value) {
            // Four field terms plus the unknown bytes, in the same tag order as encode. A null pwd
            // or captcha contributes 0 bytes, matching encode skipping it. The total must match
            // encode because it becomes the length prefix when this message is nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phoneNum)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pwd)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.captcha)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LoginByPhoneReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phoneNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pwd);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.captcha);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoginByPhoneReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag reports -1 at the end of this message's bytes. Cases 1 to
            // 4 go to the setters, so a duplicate tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setPhoneNum(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setPwd(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCaptcha(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Tags above 4, or any other unnamed tag, are read raw by wire encoding
                        // and kept on the builder, so encode writes them back after tag 4.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LoginByPhoneReq redact(LoginByPhoneReq value) {
            // Keeps phoneNum, pwd, captcha and type as they are; only the unknown fields are
            // removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
