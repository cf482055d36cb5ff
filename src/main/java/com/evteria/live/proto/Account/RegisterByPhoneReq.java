/*
 * Carries a request to register an account by phone number as an immutable protocol buffer
 * message: a required phone number under tag 1, a password under tag 2 and a captcha under tag 3,
 * all strings. The nested Builder and the constructors create instances, and the nested adapter
 * moves them to and from bytes, with toByteArray and parseFrom delegating to the shared ADAPTER.
 * Unknown tags met while decoding are stored and written back on encode. Getters return empty
 * strings for absent fields, while the has methods report presence.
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
 * Registers an account with a phone number, password and captcha.
 */
public final class RegisterByPhoneReq extends Message<RegisterByPhoneReq, RegisterByPhoneReq.Builder> {
    /**
     * This is the single codec for the type; the constructors give it to the superclass, and every
     * encode and decode goes through it.
     */
    public static final ProtoAdapter<RegisterByPhoneReq> ADAPTER = new ProtoAdapter_RegisterByPhoneReq();

    public static final String DEFAULT_PHONENUM = "";

    public static final String DEFAULT_PWD = "";

    public static final String DEFAULT_CAPTCHA = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is labelled required, but the constructors and build accept null; equals and hashCode
     * call methods on it directly and so expect it set.
     */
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

    public RegisterByPhoneReq(String phoneNum, String pwd, String captcha) {
        this(phoneNum, pwd, captcha, ByteString.EMPTY);
    }

    /**
     * Unknown fields are held by the superclass and take part in equals, hashCode and encoding.
     */
    public RegisterByPhoneReq(String phoneNum, String pwd, String captcha, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.phoneNum = phoneNum;
        this.pwd = pwd;
        this.captcha = captcha;
    }

    /**
     * Copies all three fields and the unknown fields into a fresh Builder, so this message stays
     * unchanged while the copy is edited.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.phoneNum = phoneNum;
        builder.pwd = pwd;
        builder.captcha = captcha;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RegisterByPhoneReq)) return false;
        RegisterByPhoneReq o = (RegisterByPhoneReq) other;
        // phoneNum uses a plain equals, while pwd and captcha go through Internal.equals, where
        // two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && phoneNum.equals(o.phoneNum)
                && Internal.equals(pwd, o.pwd)
                && Internal.equals(captcha, o.captcha);
    }

    @Override
    public int hashCode() {
        // The superclass field hashCode caches the result, with 0 meaning not yet computed, so a
        // hash that really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + phoneNum.hashCode();
            result = result * 37 + (pwd != null ? pwd.hashCode() : 0);
            // Each step multiplies by 37 before adding, so field order matters and a null field
            // adds 0.
            result = result * 37 + (captcha != null ? captcha.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", phoneNum=").append(phoneNum);
        if (pwd != null) builder.append(", pwd=").append(pwd);
        if (captcha != null) builder.append(", captcha=").append(captcha);
        // Parts are appended with a leading ", ", and the first two characters become the class
        // name, so ", phoneNum=5550100, captcha=x" turns into
        // "RegisterByPhoneReq{phoneNum=5550100, captcha=x}".
        return builder.replace(0, 2, "RegisterByPhoneReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RegisterByPhoneReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getPhoneNum() {
        // An absent phone number reads as the empty default, so use hasPhoneNum to tell it from an
        // empty value.
        return phoneNum == null ? DEFAULT_PHONENUM : phoneNum;
    }

    public String getPwd() {
        return pwd == null ? DEFAULT_PWD : pwd;
    }

    public String getCaptcha() {
        return captcha == null ? DEFAULT_CAPTCHA : captcha;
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

    public static final class Builder extends Message.Builder<RegisterByPhoneReq, Builder> {
        public String phoneNum;

        public String pwd;

        public String captcha;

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

        @Override
        public RegisterByPhoneReq build() {
            // Sends whatever was set, nulls included, to the full constructor together with the
            // unknown fields gathered by addUnknownField.
            return new RegisterByPhoneReq(phoneNum, pwd, captcha, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RegisterByPhoneReq extends ProtoAdapter<RegisterByPhoneReq> {
        ProtoAdapter_RegisterByPhoneReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RegisterByPhoneReq.class);
        }

        @Override
        public int encodedSize(RegisterByPhoneReq value) {
            // Must list the same adapters and tags as encode, plus the raw unknown bytes that
            // encode writes last.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phoneNum)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pwd)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.captcha)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RegisterByPhoneReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phoneNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pwd);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.captcha);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RegisterByPhoneReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks this message's bytes, and endMessage must get it
            // back once nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag calls the setter again, so the last value in the input
                        // wins.
                        builder.setPhoneNum(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setPwd(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCaptcha(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored, so a later encode writes it out again.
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
        public RegisterByPhoneReq redact(RegisterByPhoneReq value) {
            // Starts from a full copy and removes only the unknown fields; phone number, password
            // and captcha are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
