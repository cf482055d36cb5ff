/*
 * Holds a request to bind a new phone number to an account as a Wire protobuf message with three
 * required fields on tags 1 to 3. The account is identified by a numeric id, and the change is
 * confirmed by a captcha string. Callers fill the nested Builder and call build(), or decode bytes
 * with parseFrom. toByteArray and the adapter write the fields in tag order, followed by any
 * unknown-field bytes kept from decoding. Getters fall back to the DEFAULT_ constants when a field
 * is null, and the has methods report whether a value was supplied.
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
 * Replaces the phone number bound to an account.
 */
public final class ReplacePhoneNumReq extends Message<ReplacePhoneNumReq, ReplacePhoneNumReq.Builder> {
    /**
     * Codec shared by toByteArray and parseFrom, and handed to the superclass by both
     * constructors.
     */
    public static final ProtoAdapter<ReplacePhoneNumReq> ADAPTER = new ProtoAdapter_ReplacePhoneNumReq();

    /**
     * Getter fallbacks only. A null field is left out of the encoding rather than written as this
     * value.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_PHONENUM = "";

    public static final String DEFAULT_CAPTCHA = "";

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 64-bit on the wire, held in a signed Long, so ids above 9223372036854775807 come
     * back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String phoneNum;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String captcha;

    public ReplacePhoneNumReq(Long uuid, String phoneNum, String captcha) {
        this(uuid, phoneNum, captcha, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build. unknownFields carries the raw bytes of unrecognised tags so they can
     * be written again.
     */
    public ReplacePhoneNumReq(Long uuid, String phoneNum, String captcha, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.phoneNum = phoneNum;
        this.captcha = captcha;
    }

    /**
     * Copies all three fields and the unknown-field bytes, so build() on the unchanged result
     * gives an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.phoneNum = phoneNum;
        builder.captcha = captcha;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown-field bytes as well as the three fields, so identical fields with
     * different extra tags are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReplacePhoneNumReq)) return false;
        ReplacePhoneNumReq o = (ReplacePhoneNumReq) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && phoneNum.equals(o.phoneNum)
                && captcha.equals(o.captcha);
    }

    /**
     * Cached in the inherited hashCode field and recomputed while it is zero. Starting from the
     * unknown-field hash, each step is result * 37 plus the next field's hash.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + phoneNum.hashCode();
            result = result * 37 + captcha.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * Builds ", uuid=..., phoneNum=..., captcha=..." and then swaps the leading comma-space for
     * the class name and brace. For uuid 5, phoneNum "a" and captcha "b" the result is
     * ReplacePhoneNumReq{uuid=5, phoneNum=a, captcha=b}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", phoneNum=").append(phoneNum);
        builder.append(", captcha=").append(captcha);
        return builder.replace(0, 2, "ReplacePhoneNumReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ReplacePhoneNumReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an absent id. hasUuid distinguishes that case from an explicit 0.
     */
    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public String getPhoneNum() {
        return phoneNum == null ? DEFAULT_PHONENUM : phoneNum;
    }

    public String getCaptcha() {
        return captcha == null ? DEFAULT_CAPTCHA : captcha;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasPhoneNum() {
        return phoneNum != null;
    }

    public boolean hasCaptcha() {
        return captcha != null;
    }

    /**
     * Mutable holder whose public fields newBuilder assigns directly. Setters return this so calls
     * can chain.
     */
    public static final class Builder extends Message.Builder<ReplacePhoneNumReq, Builder> {
        public Long uuid;

        public String phoneNum;

        public String captcha;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public Builder setCaptcha(String captcha) {
            this.captcha = captcha;
            return this;
        }

        @Override
        public ReplacePhoneNumReq build() {
            return new ReplacePhoneNumReq(uuid, phoneNum, captcha, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReplacePhoneNumReq extends ProtoAdapter<ReplacePhoneNumReq> {
        ProtoAdapter_ReplacePhoneNumReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ReplacePhoneNumReq.class);
        }

        /**
         * The size must match what encode writes: for each set field, its key byte plus its value.
         * For example, uuid 300 on tag 1 costs 1 key byte and 2 varint bytes, and an 11-character
         * ASCII phoneNum on tag 2 costs 1 + 1 + 11 = 13 bytes.
         */
        @Override
        public int encodedSize(ReplacePhoneNumReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.phoneNum)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.captcha)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReplacePhoneNumReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phoneNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.captcha);
            // Unknown bytes follow the known tags, so decoding and then re-encoding loses nothing.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReplacePhoneNumReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage, and nextTag yields -1 at
            // the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Repeated tags overwrite, so the last value read wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setPhoneNum(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCaptcha(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unknown tags are decoded by their wire type and stored on the builder
                    // instead of being skipped.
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

        /**
         * Keeps uuid, phoneNum and captcha unchanged, since none is marked redacted, and drops
         * only the unknown fields.
         */
        @Override
        public ReplacePhoneNumReq redact(ReplacePhoneNumReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
