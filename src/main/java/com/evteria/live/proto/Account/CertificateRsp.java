/*
 * Holds an immutable Wire protobuf message with retCode and certificationType, both unsigned
 * 32-bit integers (tags 1 and 2), and a certification string (tag 3). parseFrom hands bytes to the
 * static ADAPTER, whose decode fills a Builder field by field and calls build(), which checks no
 * field, so any of the three may be null. Callers read values through the get methods, which
 * substitute the DEFAULT_ constants for absent fields, and use the has methods to tell an absent
 * field from one sent with its default value. Unknown tags are kept and take part in equals,
 * hashCode and re-encoding.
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

public final class CertificateRsp extends Message<CertificateRsp, CertificateRsp.Builder> {
    public static final ProtoAdapter<CertificateRsp> ADAPTER;
    /**
     * The get methods return these constants when the matching field is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Integer DEFAULT_CERTIFICATIONTYPE = 0;
    public static final String DEFAULT_CERTIFICATION = "";
    private static final long serialVersionUID = 0L;
    /**
     * UINT32 is held in a signed Integer, so a wire value above 2147483647 comes back negative;
     * for example 4294967295 reads as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer certificationType;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String certification;

    public CertificateRsp(Integer retCode, Integer certificationType, String certification) {
        this(retCode, certificationType, certification, ByteString.EMPTY);
    }

    public CertificateRsp(Integer retCode, Integer certificationType, String certification, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.certificationType = certificationType;
        this.certification = certification;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.certificationType = this.certificationType;
        builder.certification = this.certification;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CertificateRsp)) {
            return false;
        } else {
            CertificateRsp o = (CertificateRsp) other;
            // build() accepts a null retCode, so it is compared null-safely like the other fields.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.retCode, o.retCode) ? false : (!Internal.equals(this.certificationType, o.certificationType) ? false : Internal.equals(this.certification, o.certification)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Same as equals: a null retCode contributes 0.
            result = result * 37 + (this.retCode != null ? this.retCode.hashCode() : 0);
            result = result * 37 + (this.certificationType != null ? this.certificationType.hashCode() : 0);
            result = result * 37 + (this.certification != null ? this.certification.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is appended even when null, so an absent code prints as "retCode=null"; the
        // leading ", " of this first part is what replace(0, 2, ...) overwrites with
        // "CertificateRsp{".
        builder.append(", retCode=");
        builder.append(this.retCode);
        if (this.certificationType != null) {
            builder.append(", certificationType=");
            builder.append(this.certificationType);
        }

        if (this.certification != null) {
            builder.append(", certification=");
            builder.append(this.certification);
        }

        return builder.replace(0, 2, "CertificateRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array as one message through ADAPTER; because build() checks nothing, a
     * response without tag 1 still decodes, with retCode null.
     */
    public static final CertificateRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when retCode was not sent, so a missing code and an explicit 0 look the same here;
     * hasRetCode() separates them.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Integer getCertificationType() {
        return this.certificationType == null ? DEFAULT_CERTIFICATIONTYPE : this.certificationType;
    }

    public String getCertification() {
        return this.certification == null ? DEFAULT_CERTIFICATION : this.certification;
    }

    /**
     * The has methods report presence only: a field sent with its default value gives true, an
     * omitted one false.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasCertificationType() {
        return this.certificationType != null;
    }

    public boolean hasCertification() {
        return this.certification != null;
    }

    static {
        ADAPTER = new CertificateRspAdapter();
    }

    private static final class CertificateRspAdapter extends ProtoAdapter<CertificateRsp> {
        public CertificateRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CertificateRsp.class);
        }

        public int encodedSize(CertificateRsp value) {
            // Each UINT32 is sized as a varint and null terms count 0: retCode 0 costs 1 key byte
            // plus 1 value byte = 2, a negative Integer such as -1 takes 5 value bytes, and
            // certification "xy" costs 1 + 1 + 2 = 4.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.certificationType) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.certification) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CertificateRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.certificationType);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.certification);
            // Preserved unknown fields follow the three known ones, so re-encoding a decoded
            // response keeps tags this class does not declare.
            writer.writeBytes(value.unknownFields());
        }

        public CertificateRsp decode(ProtoReader reader) throws IOException {
            CertificateRsp.Builder builder = new CertificateRsp.Builder();

            while (true) {
                while (true) {
                    // beginMessage and endMessage bracket the field loop; the outer loops never
                    // repeat because the inner one exits only through return or an exception.
                    long token = reader.beginMessage();

                    while (true) {
                        int tag = reader.nextTag();
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.build();
                        }

                        switch (tag) {
                            case 1:
                                // Setters overwrite, so if a tag appears twice the last value is
                                // kept.
                                builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 2:
                                builder.setCertificationType(ProtoAdapter.UINT32.decode(reader));
                                break;
                            case 3:
                                builder.setCertification(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                // Any other tag is read raw according to its wire type and kept as
                                // an unknown field rather than skipped.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
            }
        }

        /**
         * Drops only the unknown fields; retCode, certificationType and certification are copied
         * unchanged.
         */
        public CertificateRsp redact(CertificateRsp value) {
            CertificateRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CertificateRsp, Builder> {
        public Integer retCode;
        public Integer certificationType;
        public String certification;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setCertificationType(Integer certificationType) {
            this.certificationType = certificationType;
            return this;
        }

        public Builder setCertification(String certification) {
            this.certification = certification;
            return this;
        }

        public CertificateRsp build() {
            // Unknown fields gathered through addUnknownField during decoding are attached here by
            // buildUnknownFields().
            return new CertificateRsp(this.retCode, this.certificationType, this.certification, super.buildUnknownFields());
        }
    }
}
