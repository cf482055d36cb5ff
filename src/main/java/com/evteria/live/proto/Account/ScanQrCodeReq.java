/*
 * Sends a numeric user id together with a scanned QR code string as a Wire protobuf message, with
 * both fields required on tags 1 and 2. The nested Builder gathers the two values for build(). The
 * private adapter encodes them in tag order, followed by any preserved unknown-field bytes, and
 * decodes into a Builder. The Java field is named qr_code while its accessors use QrCode. Getters
 * return 0 or the empty string for absent values, and the has methods reveal absence.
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
 * Reports that the signed-in user scanned a login QR code.
 */
public final class ScanQrCodeReq extends Message<ScanQrCodeReq, ScanQrCodeReq.Builder> {
    /**
     * Shared codec handed to every instance's superclass and used by toByteArray and parseFrom.
     */
    public static final ProtoAdapter<ScanQrCodeReq> ADAPTER = new ProtoAdapter_ScanQrCodeReq();

    /**
     * Fallbacks for the getters only. They are not written for null fields.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_QR_CODE = "";

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 64-bit varint held in a signed Long, so ids above Long.MAX_VALUE come back
     * negative.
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
    public final String qr_code;

    public ScanQrCodeReq(Long uuid, String qr_code) {
        this(uuid, qr_code, ByteString.EMPTY);
    }

    /**
     * Receives the builder's collected unknown-field bytes so encoding can write them back.
     */
    public ScanQrCodeReq(Long uuid, String qr_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.qr_code = qr_code;
    }

    /**
     * Copies both fields and the unknown bytes, so an unchanged builder rebuilds an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.qr_code = qr_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality covers the unknown-field bytes as well as uuid and qr_code.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ScanQrCodeReq)) return false;
        ScanQrCodeReq o = (ScanQrCodeReq) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && qr_code.equals(o.qr_code);
    }

    /**
     * Computed once and cached in the inherited field, but recomputed while it is zero. The result
     * is the unknown-field hash times 37 plus the uuid hash, then times 37 plus the qr_code hash.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + qr_code.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * For uuid 9 and qr_code "q" the result is ScanQrCodeReq{uuid=9, qr_code=q}, once the leading
     * comma-space has been replaced.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", qr_code=").append(qr_code);
        return builder.replace(0, 2, "ScanQrCodeReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ScanQrCodeReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public String getQrCode() {
        return qr_code == null ? DEFAULT_QR_CODE : qr_code;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasQrCode() {
        return qr_code != null;
    }

    /**
     * Mutable collector. setQrCode writes the qr_code field, and every setter returns this for
     * chaining.
     */
    public static final class Builder extends Message.Builder<ScanQrCodeReq, Builder> {
        public Long uuid;

        public String qr_code;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setQrCode(String qr_code) {
            this.qr_code = qr_code;
            return this;
        }

        @Override
        public ScanQrCodeReq build() {
            return new ScanQrCodeReq(uuid, qr_code, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ScanQrCodeReq extends ProtoAdapter<ScanQrCodeReq> {
        ProtoAdapter_ScanQrCodeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ScanQrCodeReq.class);
        }

        /**
         * Must match encode: each set field adds a key byte plus its value. For example, uuid 1
         * costs 2 bytes and a 20-character ASCII code costs 1 + 1 + 20 = 22 bytes, plus the
         * unknown bytes.
         */
        @Override
        public int encodedSize(ScanQrCodeReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.qr_code)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ScanQrCodeReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.qr_code);
            // Unknown fields are written last, after tags 1 and 2.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ScanQrCodeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage once nextTag signals the end
            // with -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag repeats, the later value replaces the earlier one.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setQrCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognised tags are kept as unknown fields together with their wire type.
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
         * Returns a copy with the same uuid and qr_code and no unknown fields.
         */
        @Override
        public ScanQrCodeReq redact(ScanQrCodeReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
