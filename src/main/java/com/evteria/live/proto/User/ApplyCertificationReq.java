/*
 * Carries an unsigned 32-bit type and an opaque byte payload, and converts them to and from
 * protobuf through ADAPTER; the payload is kept as a ByteString and is neither parsed nor checked
 * here. A Builder collects the fields, and build() makes the immutable message; newBuilder copies
 * a message back into a Builder. Encoding writes tag 1, then tag 2, then the kept unknown bytes;
 * decoding accepts the tags in any order. Getters return 0 and ByteString.EMPTY for unset fields.
 */
package com.evteria.live.proto.User;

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
 * Applies for a certification; certificationInfo carries an encoded CertificationInfo.
 */
public final class ApplyCertificationReq extends Message<ApplyCertificationReq, ApplyCertificationReq.Builder> {
    public static final ProtoAdapter<ApplyCertificationReq> ADAPTER = new ProtoAdapter_ApplyCertificationReq();

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * Because of this constant, getCertificationInfo never returns null; only hasCertificationInfo
     * separates an unset payload from an empty one.
     */
    public static final ByteString DEFAULT_CERTIFICATIONINFO = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * Written as a tag, a length and the raw bytes: an empty ByteString still costs two bytes,
     * while null writes nothing.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString certificationInfo;

    public ApplyCertificationReq(Integer type, ByteString certificationInfo) {
        this(type, certificationInfo, ByteString.EMPTY);
    }

    public ApplyCertificationReq(Integer type, ByteString certificationInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        // An Okio ByteString is immutable, so storing the caller's instance without copying it
        // still leaves this message fixed.
        this.certificationInfo = certificationInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.certificationInfo = certificationInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyCertificationReq)) return false;
        ApplyCertificationReq o = (ApplyCertificationReq) other;
        // Payloads are compared by content through ByteString.equals, not by identity.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(certificationInfo, o.certificationInfo);
    }

    @Override
    public int hashCode() {
        // This is the same cached field the Message base holds (the other messages reach it as
        // super.hashCode); 0 means not yet computed, and the final fields keep the cached value
        // valid.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (certificationInfo != null ? certificationInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        // The payload's text comes from ByteString's own toString; nothing is hidden here.
        if (certificationInfo != null) builder.append(", certificationInfo=").append(certificationInfo);
        return builder.replace(0, 2, "ApplyCertificationReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ApplyCertificationReq parseFrom(byte[] data) throws IOException {
        // Decoding throws IOException when the bytes are not a well-formed message.
        return ADAPTER.decode(data);
    }

    /**
     * An unset type reads as 0; hasType tells it apart from an explicit 0.
     */
    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public ByteString getCertificationInfo() {
        return certificationInfo == null ? DEFAULT_CERTIFICATIONINFO : certificationInfo;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasCertificationInfo() {
        return certificationInfo != null;
    }

    public static final class Builder extends Message.Builder<ApplyCertificationReq, Builder> {
        public Integer type;

        public ByteString certificationInfo;

        public Builder() {
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setCertificationInfo(ByteString certificationInfo) {
            this.certificationInfo = certificationInfo;
            return this;
        }

        @Override
        public ApplyCertificationReq build() {
            return new ApplyCertificationReq(type, certificationInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplyCertificationReq extends ProtoAdapter<ApplyCertificationReq> {
        ProtoAdapter_ApplyCertificationReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyCertificationReq.class);
        }

        @Override
        public int encodedSize(ApplyCertificationReq value) {
            // Example: type 1 costs 2 bytes, and a 10-byte payload costs 1 tag + 1 length + 10 =
            // 12, so the total is 14 plus the unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.certificationInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyCertificationReq value) throws IOException {
            // Null fields are skipped; the order of fields here matches the sum in encodedSize.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.certificationInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyCertificationReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setCertificationInfo(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Unknown tags are kept with their wire encoding, so encode writes them back
                    // out unchanged.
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
        public ApplyCertificationReq redact(ApplyCertificationReq value) {
            // The type and the payload are kept intact; only the unknown bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
