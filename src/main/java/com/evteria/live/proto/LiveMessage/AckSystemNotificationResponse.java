/*
 * Carries the result of acknowledging system notifications as two optional fields, a numeric ret
 * and an error text err_msg. Messages are made through the Builder, or through
 * ProtoAdapter_AckSystemNotificationResponse, whose decode fills a Builder from the wire.
 * toByteArray and parseFrom both go through that one adapter, and unknown tags are carried in
 * unknownFields so they survive a decode and re-encode.
 */
package com.evteria.live.proto.LiveMessage;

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
 * Response to acknowledging system notifications.
 */
public final class AckSystemNotificationResponse extends Message<AckSystemNotificationResponse, AckSystemNotificationResponse.Builder> {
    public static final ProtoAdapter<AckSystemNotificationResponse> ADAPTER = new ProtoAdapter_AckSystemNotificationResponse();

    /**
     * Values the getters return for absent fields; encode writes only fields that are set, never
     * these.
     */
    public static final Integer DEFAULT_RET = 0;

    public static final String DEFAULT_ERR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Declared UINT32 but held in a Java Integer, so a wire value above Integer.MAX_VALUE reads
     * back as a negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    public AckSystemNotificationResponse(Integer ret, String err_msg) {
        this(ret, err_msg, ByteString.EMPTY);
    }

    public AckSystemNotificationResponse(Integer ret, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.err_msg = err_msg;
    }

    @Override
    public Builder newBuilder() {
        // Seeds the builder with both fields and the unknown fields, so build() alone gives an
        // equal message.
        Builder builder = new Builder();
        builder.ret = ret;
        builder.err_msg = err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AckSystemNotificationResponse)) return false;
        AckSystemNotificationResponse o = (AckSystemNotificationResponse) other;
        // Unknown fields take part in equality; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(err_msg, o.err_msg);
    }

    @Override
    public int hashCode() {
        // hashCode is the caching field Message provides; 0 means not yet computed, and a result
        // of exactly 0 is simply recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Example: ret 3 and err_msg null give ", ret=3", which the replace below turns into
        // AckSystemNotificationResponse{ret=3}.
        if (ret != null) builder.append(", ret=").append(ret);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        return builder.replace(0, 2, "AckSystemNotificationResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a valid encoding of this message.
     */
    public static final AckSystemNotificationResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 both for a missing ret and for a ret of 0; hasRet tells them apart.
     */
    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    public String getErrMsg() {
        return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    public static final class Builder extends Message.Builder<AckSystemNotificationResponse, Builder> {
        public Integer ret;

        public String err_msg;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        @Override
        public AckSystemNotificationResponse build() {
            return new AckSystemNotificationResponse(ret, err_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AckSystemNotificationResponse extends ProtoAdapter<AckSystemNotificationResponse> {
        ProtoAdapter_AckSystemNotificationResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, AckSystemNotificationResponse.class);
        }

        @Override
        public int encodedSize(AckSystemNotificationResponse value) {
            // Null fields contribute nothing. Example: a ret of 0 that was set explicitly still
            // costs a tag byte and a one-byte varint, 2 bytes in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AckSystemNotificationResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AckSystemNotificationResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag reports -1 at the end of this message; a tag seen twice keeps
            // its last value, and tags other than 1 and 2 go into the unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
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
        public AckSystemNotificationResponse redact(AckSystemNotificationResponse value) {
            // Removes only the unknown fields; ret and err_msg are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
