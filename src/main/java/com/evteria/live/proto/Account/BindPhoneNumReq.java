/*
 * Holds a required uuid, phone number and captcha as an immutable protobuf message for the Wire
 * runtime. Instances come from the constructors or from the nested Builder, whose build() will not
 * produce a message while any of the three is null. The private adapter moves data between
 * instances and bytes. Encode writes tags 1, 2 and 3, then any preserved unknown fields. Decode
 * reads tags in any order into a Builder and finishes with build(). toByteArray() and the Message
 * base class both use the one shared ADAPTER.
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

public final class BindPhoneNumReq extends Message<BindPhoneNumReq, BindPhoneNumReq.Builder> {
    /**
     * One adapter instance is shared by every message of this type, and the constructor hands it
     * to Message, so base-class encoding and toByteArray use the same logic.
     */
    public static final ProtoAdapter<BindPhoneNumReq> ADAPTER = new ProtoAdapter_BindPhoneNumReq();
    public static final String DEFAULT_CAPTCHA = "";
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_PHONENUM = "";
    private static final long serialVersionUID = 0;
    /**
     * Sent as an unsigned varint under tag 1, so a Long below zero is written as its unsigned
     * value and takes ten bytes on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long uuid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String phoneNum;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final String captcha;

    /**
     * Stores no unknown fields, so it suits messages built locally rather than decoded.
     */
    public BindPhoneNumReq(Long uuid, String phoneNum, String captcha) {
        this(uuid, phoneNum, captcha, ByteString.EMPTY);
    }

    /**
     * Stores the values without checking for null. equals and hashCode call methods on all three
     * fields, so they expect the non-null values that build() guarantees.
     */
    public BindPhoneNumReq(Long uuid, String phoneNum, String captcha,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.phoneNum = phoneNum;
        this.captcha = captcha;
    }

    /**
     * Copies the three fields and the unknown-field bytes, so calling build() on the result
     * unchanged yields a message equal to this one.
     */
    public BindPhoneNumReq.Builder newBuilder() {
        BindPhoneNumReq.Builder builder = new BindPhoneNumReq.Builder();
        builder.uuid = this.uuid;
        builder.phoneNum = this.phoneNum;
        builder.captcha = this.captcha;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BindPhoneNumReq)) {
            return false;
        } else {
            BindPhoneNumReq o = (BindPhoneNumReq) other;
            // Unknown fields are compared first, so two messages with the same uuid, phoneNum and
            // captcha still differ if one carried extra tags the other did not.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.uuid.equals(o
                    .uuid) ? false : (!this.phoneNum.equals(o.phoneNum) ? false : this.captcha
                    .equals(o.captcha)));
        }
    }

    public int hashCode() {
        // hashCode is a cached field inherited from Message, where 0 means not yet computed; a
        // result that happens to be 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Folds each field in with multiplier 37 in declaration order: with unknown-field hash
            // h the value becomes ((h*37+uuidHash)*37+phoneHash)*37+captchaHash, wrapping silently
            // on int overflow.
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + this.phoneNum.hashCode();
            result = result * 37 + this.captcha.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(this.uuid);
        builder.append(", phoneNum=").append(this.phoneNum);
        builder.append(", captcha=").append(this.captcha);
        // Every field was appended with a leading comma and space; replacing the first two
        // characters turns that into the opening, giving BindPhoneNumReq{uuid=7, phoneNum=...,
        // captcha=...}.
        return builder.replace(0, 2, "BindPhoneNumReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<BindPhoneNumReq, BindPhoneNumReq
            .Builder> {
        public Long uuid;
        public String phoneNum;
        public String captcha;

        public Builder() {
        }

        public BindPhoneNumReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public BindPhoneNumReq.Builder setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public BindPhoneNumReq.Builder setCaptcha(String captcha) {
            this.captcha = captcha;
            return this;
        }

        public BindPhoneNumReq build() {
            // All three are checked at once, so the exception built by
            // Internal.missingRequiredFields can name every missing field rather than only the
            // first.
            if (this.uuid == null || this.phoneNum == null || this.captcha == null) {
                throw Internal.missingRequiredFields(this.uuid, "uuid", this.phoneNum, "phoneNum",
                        this.captcha, "captcha");
            } else {
                return new BindPhoneNumReq(this.uuid, this.phoneNum, this.captcha, this
                        .buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_BindPhoneNumReq extends ProtoAdapter<BindPhoneNumReq> {
        public ProtoAdapter_BindPhoneNumReq() {
            super(FieldEncoding.LENGTH_DELIMITED, BindPhoneNumReq.class);
        }

        public int encodedSize(BindPhoneNumReq value) {
            // Must match what encode writes. For uuid 7, an 11-character ASCII phoneNum and a
            // 4-character captcha, this gives (1+1) + (1+1+11) + (1+1+4) = 21 bytes, plus the
            // unknown-field bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING
                    .encodedSizeWithTag(2, value.phoneNum) + ProtoAdapter.STRING
                    .encodedSizeWithTag(3, value.captcha) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BindPhoneNumReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phoneNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.captcha);
            // Tags this class does not know survive a decode-encode round trip, though they now
            // come after tag 3.
            writer.writeBytes(value.unknownFields());
        }

        public BindPhoneNumReq decode(ProtoReader reader) throws IOException {
            BindPhoneNumReq.Builder builder = new BindPhoneNumReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once this message's bytes are used up. A tag seen twice
                // overwrites the builder field, so the last occurrence wins.
                int tag = reader.nextTag();

                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        // build() runs the required-field check here, so input lacking tag 1, 2 or
                        // 3 fails to decode rather than yielding a partial message.
                        return builder.build();
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setPhoneNum(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCaptcha(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Peeks the wire encoding so the raw value can be read with the matching
                        // adapter and stored under its original tag and encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();

                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding
                                .rawProtoAdapter().decode(reader));
                }
            }
        }

        public BindPhoneNumReq redact(BindPhoneNumReq value) {
            // Only the unknown fields are dropped; uuid, phoneNum and captcha are kept as they
            // are.
            BindPhoneNumReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
