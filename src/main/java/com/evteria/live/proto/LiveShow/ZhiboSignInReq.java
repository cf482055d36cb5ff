/*
 * Holds a sign-in request as an immutable Wire message with four fields: a required unsigned
 * 64-bit uuid, a phone number, a captcha and an unsigned 32-bit sign version number. A Builder
 * assembles the message, and a nested adapter encodes and decodes it. Decoding reads tags into a
 * Builder, and build rejects a missing uuid, so every decoded message carries one. Fields the
 * adapter does not recognise are kept as raw unknown-field bytes and written back after the known
 * fields on encode.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ZhiboSignInReq extends Message<ZhiboSignInReq, ZhiboSignInReq.Builder> {
    public static final ProtoAdapter<ZhiboSignInReq> ADAPTER = new ZhiboSignInReqAdapter();
    public static final String DEFAULT_CAPTCHA = "";
    public static final Integer DEFAULT_SIGNVERSIONNUMBER = Integer.valueOf(0);
    public static final String DEFAULT_PHONENUMBER = "";
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String captcha;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer signVersionNumber;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String phoneNumber;
    /**
     * The only required field; build throws when it is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    public ZhiboSignInReq(Long uuid, String phoneNumber, String captcha, Integer signVersionNumber) {
        this(uuid, phoneNumber, captcha, signVersionNumber, ByteString.EMPTY);
    }

    /**
     * Main constructor; the four-argument one delegates here with no unknown fields. Values are
     * stored as given, without checks.
     */
    public ZhiboSignInReq(Long uuid, String phoneNumber, String captcha, Integer signVersionNumber, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.phoneNumber = phoneNumber;
        this.captcha = captcha;
        this.signVersionNumber = signVersionNumber;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so editing and rebuilding
     * produces a new message and leaves this one unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.phoneNumber = this.phoneNumber;
        builder.captcha = this.captcha;
        builder.signVersionNumber = this.signVersionNumber;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ZhiboSignInReq)) {
            return false;
        }
        ZhiboSignInReq o = (ZhiboSignInReq) other;
        // uuid is compared with its own equals rather than Internal.equals, so this relies on it
        // being non-null, as build ensures; the other three may be null on either side.
        if (unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && Internal.equals(this.phoneNumber, o.phoneNumber) && Internal.equals(this.captcha, o.captcha) && Internal.equals(this.signVersionNumber, o.signVersionNumber)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 recomputes it on every call.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Each part is folded in field order with a multiplier of 37, and a null optional field
        // adds 0.
        hashCode = (((((((unknownFields().hashCode() * 37) + this.uuid.hashCode()) * 37) + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0)) * 37) + (this.captcha != null ? this.captcha.hashCode() : 0)) * 37) + (this.signVersionNumber != null ? this.signVersionNumber.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with a comma and a space. The final replace swaps the first two
        // characters for the class name, so uuid 7 with captcha 1234 gives ZhiboSignInReq{uuid=7,
        // captcha=1234}.
        builder.append(", uuid=");
        builder.append(this.uuid);
        if (this.phoneNumber != null) {
            builder.append(", phoneNumber=");
            builder.append(this.phoneNumber);
        }
        if (this.captcha != null) {
            builder.append(", captcha=");
            builder.append(this.captcha);
        }
        if (this.signVersionNumber != null) {
            builder.append(", signVersionNumber=");
            builder.append(this.signVersionNumber);
        }
        return builder.replace(0, 2, "ZhiboSignInReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ZhiboSignInReq, Builder> {
        public String captcha;
        public Integer signVersionNumber;
        public String phoneNumber;
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder setCaptcha(String captcha) {
            this.captcha = captcha;
            return this;
        }

        public Builder setSignVersionNumber(Integer signVersionNumber) {
            this.signVersionNumber = signVersionNumber;
            return this;
        }

        /**
         * Unknown fields gathered by addUnknownField during decoding are carried into the message
         * through buildUnknownFields.
         */
        public ZhiboSignInReq build() {
            if (this.uuid != null) {
                return new ZhiboSignInReq(this.uuid, this.phoneNumber, this.captcha, this.signVersionNumber, super.buildUnknownFields());
            }
            // Reached only when uuid is null; the thrown exception names the missing field.
            throw Internal.missingRequiredFields(this.uuid, "uuid");
        }
    }

    /**
     * Does the wire-format work. encodedSize and encode must list the same fields with the same
     * tags and adapters, or the length written ahead of an embedded copy of this message would not
     * match its bytes.
     */
    private static final class ZhiboSignInReqAdapter extends ProtoAdapter<ZhiboSignInReq> {
        public ZhiboSignInReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ZhiboSignInReq.class);
        }

        public int encodedSize(ZhiboSignInReq value) {
            // Null fields add no bytes here, mirroring encode, where they are skipped.
            return (((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.phoneNumber)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.captcha)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.signVersionNumber)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ZhiboSignInReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phoneNumber);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.captcha);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.signVersionNumber);
            // Unknown fields are appended verbatim after tags 1 to 4, so data from unrecognised
            // tags survives a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public ZhiboSignInReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // message's bounds on the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    // A tag seen more than once overwrites the earlier value, because the setters
                    // just assign.
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setPhoneNumber(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCaptcha(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setSignVersionNumber(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field is marked as redacted, so all four values stay and only the unknown fields are
         * removed.
         */
        public ZhiboSignInReq redact(ZhiboSignInReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
