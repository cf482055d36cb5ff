/*
 * Carries a phone number, an unsigned numeric type and a language string as an immutable protobuf
 * message, encoded and decoded by the nested Wire adapter. ADAPTER.decode collects fields into a
 * Builder and then calls build(). encode and encodedSize list the same three tags and then account
 * for any unknown fields kept from decoding. Getters substitute the DEFAULT_ values for null
 * fields, and the has methods report presence.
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
 * Request for a verification code sent to a phone number (zhibo.account.getcaptcha).
 */
public final class GetCaptchaReq extends Message<GetCaptchaReq, GetCaptchaReq.Builder> {
    public static final ProtoAdapter<GetCaptchaReq> ADAPTER = new ProtoAdapter_GetCaptchaReq();

    public static final String DEFAULT_PHONENUM = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_LANG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Required in the schema but stored as given, null included. equals and hashCode dereference
     * it directly, so it must be set before a request is compared or hashed.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String phoneNum;

    /**
     * uint32 held in an Integer, so wire values above 2147483647 read back negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lang;

    public GetCaptchaReq(String phoneNum, Integer type, String lang) {
        // Builds a request with no unknown fields by delegating with ByteString.EMPTY.
        this(phoneNum, type, lang, ByteString.EMPTY);
    }

    public GetCaptchaReq(String phoneNum, Integer type, String lang, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.phoneNum = phoneNum;
        this.type = type;
        this.lang = lang;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.phoneNum = phoneNum;
        builder.type = type;
        builder.lang = lang;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetCaptchaReq)) return false;
        GetCaptchaReq o = (GetCaptchaReq) other;
        // Unknown fields are part of equality, so two requests with the same three fields but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && phoneNum.equals(o.phoneNum)
                && Internal.equals(type, o.type)
                && Internal.equals(lang, o.lang);
    }

    @Override
    public int hashCode() {
        // Cached in the hashCode field, with 0 meaning not yet computed. With type and lang both
        // null, the phone number's contribution is still multiplied by 37 twice more, since each
        // null adds 0 after the shift.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + phoneNum.hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (lang != null ? lang.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // phoneNum is appended without a null check, so the output always opens with it; for
        // example, "GetCaptchaReq{phoneNum=123, type=1}" when lang is null.
        builder.append(", phoneNum=").append(phoneNum);
        if (type != null) builder.append(", type=").append(type);
        if (lang != null) builder.append(", lang=").append(lang);
        return builder.replace(0, 2, "GetCaptchaReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetCaptchaReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getPhoneNum() {
        // Returns "" when phoneNum is absent, so hasPhoneNum is needed to tell that apart from an
        // empty number.
        return phoneNum == null ? DEFAULT_PHONENUM : phoneNum;
    }

    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public String getLang() {
        return lang == null ? DEFAULT_LANG : lang;
    }

    public boolean hasPhoneNum() {
        return phoneNum != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasLang() {
        return lang != null;
    }

    /**
     * Setters overwrite and return this. build() performs no check, so a Builder that never had
     * setPhoneNum called yields a request whose phoneNum is null.
     */
    public static final class Builder extends Message.Builder<GetCaptchaReq, Builder> {
        public String phoneNum;

        public Integer type;

        public String lang;

        public Builder() {
        }

        public Builder setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setLang(String lang) {
            this.lang = lang;
            return this;
        }

        @Override
        public GetCaptchaReq build() {
            return new GetCaptchaReq(phoneNum, type, lang, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetCaptchaReq extends ProtoAdapter<GetCaptchaReq> {
        ProtoAdapter_GetCaptchaReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetCaptchaReq.class);
        }

        @Override
        public int encodedSize(GetCaptchaReq value) {
            // Must total the same bytes that encode writes below. A null field adds 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phoneNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.lang)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetCaptchaReq value) throws IOException {
            // Fields go out in tag order, with nulls skipped, followed by the unknown fields
            // verbatim.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phoneNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.lang);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetCaptchaReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage are paired around the loop. A repeated tag overwrites
            // the earlier value, and any tag other than 1 to 3 is kept as an unknown field.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setPhoneNum(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setLang(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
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
        public GetCaptchaReq redact(GetCaptchaReq value) {
            // Only strips unknown fields; the phone number is kept because no field is marked
            // redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
