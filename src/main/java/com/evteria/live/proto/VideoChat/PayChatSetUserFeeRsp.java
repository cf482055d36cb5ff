/*
 * Holds a response carrying one return code and converts it to and from protobuf bytes with Wire.
 * parseFrom hands bytes to the shared ADAPTER, whose decode loop fills a Builder and calls
 * build(). getRetCode and hasRetCode then let callers read the code or tell whether it was
 * present. This build() accepts a missing retCode and leaves it null, which hasRetCode reports as
 * false.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class PayChatSetUserFeeRsp extends Message<PayChatSetUserFeeRsp, PayChatSetUserFeeRsp.Builder> {
    public static final ProtoAdapter<PayChatSetUserFeeRsp> ADAPTER = new ProtoAdapter_PayChatSetUserFeeRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    public PayChatSetUserFeeRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags the decoder did not recognize; the one-argument
     * constructor passes an empty value.
     */
    public PayChatSetUserFeeRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PayChatSetUserFeeRsp)) return false;
        PayChatSetUserFeeRsp o = (PayChatSetUserFeeRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode);
    }

    @Override
    public int hashCode() {
        // The result is cached in Message's hashCode field, with zero meaning not yet computed. It
        // is the unknown-field hash times 37 plus the hash of retCode.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is replaced by the class prefix, so retCode 0 prints as
        // "PayChatSetUserFeeRsp{retCode=0}".
        builder.append(", retCode=").append(retCode);
        return builder.replace(0, 2, "PayChatSetUserFeeRsp{").append('}').toString();
    }

    public static final PayChatSetUserFeeRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Falls back to DEFAULT_RETCODE, 0, when the field is absent. Use hasRetCode to tell an
        // absent code from a real 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public static final class Builder extends Message.Builder<PayChatSetUserFeeRsp, Builder> {
        public Integer retCode;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public PayChatSetUserFeeRsp build() {
            return new PayChatSetUserFeeRsp(retCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PayChatSetUserFeeRsp extends ProtoAdapter<PayChatSetUserFeeRsp> {
        public ProtoAdapter_PayChatSetUserFeeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PayChatSetUserFeeRsp.class);
        }

        @Override
        public int encodedSize(PayChatSetUserFeeRsp value) {
            // Must agree byte for byte with encode: tag 1 plus its varint, then the stored
            // unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PayChatSetUserFeeRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PayChatSetUserFeeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end of the message. A repeated tag 1 overwrites the
            // earlier value, so the last one wins, and any other tag is kept as an unknown field
            // with its wire type.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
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
        public PayChatSetUserFeeRsp redact(PayChatSetUserFeeRsp value) {
            // Removes only the unknown fields; retCode is copied through newBuilder unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
