/*
 * Holds an immutable Wire protobuf message pairing a required unsigned 64-bit uuid (tag 1) with a
 * required qr_code string (tag 2). The Builder's build() refuses to create an instance unless both
 * are set, and the nested adapter's decode ends in that same build(), so bytes missing either tag
 * fail to decode. toByteArray passes the message to the static ADAPTER, which writes both fields
 * and then any unknown fields carried over from decoding. For instances made by build() both
 * fields are non-null, and equals, hashCode and toString use them without null checks.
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

public final class ConfirmLoginByQrCodeReq extends Message<ConfirmLoginByQrCodeReq, ConfirmLoginByQrCodeReq.Builder> {
    public static final ProtoAdapter<ConfirmLoginByQrCodeReq> ADAPTER;
    public static final Long DEFAULT_UUID = 0L;
    public static final String DEFAULT_QR_CODE = "";
    private static final long serialVersionUID = 0L;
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

    /**
     * Creates a message with no unknown fields; unlike build(), these constructors store whatever
     * they are given.
     */
    public ConfirmLoginByQrCodeReq(Long uuid, String qr_code) {
        this(uuid, qr_code, ByteString.EMPTY);
    }

    public ConfirmLoginByQrCodeReq(Long uuid, String qr_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.qr_code = qr_code;
    }

    /**
     * Copies both fields and the unknown bytes into a new Builder so a modified copy can be built.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.qr_code = this.qr_code;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ConfirmLoginByQrCodeReq)) {
            return false;
        } else {
            ConfirmLoginByQrCodeReq o = (ConfirmLoginByQrCodeReq) other;
            // The && chain stops at the first mismatch; unknown fields are compared first, so
            // equal uuid and qr_code with different extra data still give false.
            return this.unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && this.qr_code.equals(o.qr_code);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field; the value is (h*37 + uuid hash)*37 + qr_code
        // hash, with h the unknown-field hash and int overflow wrapping, and a result of exactly 0
        // is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + this.qr_code.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid 7 and qr_code "q" build ", uuid=7, qr_code=q", and replacing the first two
        // characters yields "ConfirmLoginByQrCodeReq{uuid=7, qr_code=q}".
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(", qr_code=");
        builder.append(this.qr_code);
        return builder.replace(0, 2, "ConfirmLoginByQrCodeReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    static {
        ADAPTER = new ConfirmLoginByQrCodeReqAdapter();
    }

    private static final class ConfirmLoginByQrCodeReqAdapter extends ProtoAdapter<ConfirmLoginByQrCodeReq> {
        public ConfirmLoginByQrCodeReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ConfirmLoginByQrCodeReq.class);
        }

        public int encodedSize(ConfirmLoginByQrCodeReq value) {
            // uuid 1 costs 1 key byte plus 1 varint byte = 2, and a 10-character ASCII qr_code
            // costs 1 key byte, 1 length byte and 10 bytes = 12, giving 14 plus the unknown-field
            // bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.qr_code) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ConfirmLoginByQrCodeReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.qr_code);
            writer.writeBytes(value.unknownFields());
        }

        public ConfirmLoginByQrCodeReq decode(ProtoReader reader) throws IOException {
            ConfirmLoginByQrCodeReq.Builder builder = new ConfirmLoginByQrCodeReq.Builder();

            while (true) {
                while (true) {
                    long token = reader.beginMessage();

                    while (true) {
                        int tag = reader.nextTag();
                        // At the end of the message endMessage closes the scope and build() throws
                        // if tag 1 or tag 2 never arrived; a repeated tag replaces the earlier
                        // value through its setter.
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.build();
                        }

                        switch (tag) {
                            case 1:
                                builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                                break;
                            case 2:
                                builder.setQrCode(ProtoAdapter.STRING.decode(reader));
                                break;
                            default:
                                // Unrecognised tags are decoded raw by wire type and retained, so
                                // they reappear when the message is encoded again.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
            }
        }

        /**
         * Keeps uuid and qr_code and removes only the unknown fields.
         */
        public ConfirmLoginByQrCodeReq redact(ConfirmLoginByQrCodeReq value) {
            ConfirmLoginByQrCodeReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfirmLoginByQrCodeReq, Builder> {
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

        public ConfirmLoginByQrCodeReq build() {
            // Both required fields must be present; missingRequiredFields names each one that is
            // null, for example only qr_code when uuid was set.
            if (this.uuid != null && this.qr_code != null) {
                return new ConfirmLoginByQrCodeReq(this.uuid, this.qr_code, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.uuid, "uuid", this.qr_code, "qr_code");
            }
        }
    }
}
