/*
 * Wraps a single unsigned 32-bit retCode as an immutable Wire protobuf message.
 * CancelBanSpeakerRspAdapter converts between bytes and instances by way of the Builder. Decoding
 * reads tag 1 into the builder, keeps any other tag as unknown data and builds the message;
 * encoding writes retCode and then that unknown data. getRetCode substitutes 0 when the field is
 * absent, and hasRetCode reports whether it was set.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class CancelBanSpeakerRsp extends Message<CancelBanSpeakerRsp, CancelBanSpeakerRsp.Builder> {
    public static final ProtoAdapter<CancelBanSpeakerRsp> ADAPTER = new CancelBanSpeakerRspAdapter();
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0L;
    /**
     * The value is held as a signed Integer, so a wire value above 2147483647 reads as negative,
     * for example 4294967295 as -1. It is null when tag 1 was not decoded.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    public CancelBanSpeakerRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public CancelBanSpeakerRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    public CancelBanSpeakerRsp.Builder newBuilder() {
        CancelBanSpeakerRsp.Builder builder = new CancelBanSpeakerRsp.Builder();
        builder.retCode = this.retCode;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof CancelBanSpeakerRsp)) {
            return false;
        } else {
            CancelBanSpeakerRsp o = (CancelBanSpeakerRsp)other;
            // Unknown fields must match as well as retCode. retCode is compared with equals
            // directly, so it must be non-null here.
            return !this.unknownFields().equals(o.unknownFields())?false:this.retCode.equals(o.retCode);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero in the inherited hashCode field means not yet computed; any other value is returned
        // as cached.
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With a single field, the leading ", " is replaced by the prefix, so retCode 0 prints
        // "CancelBanSpeakerRsp{retCode=0}".
        builder.append(", retCode=").append(this.retCode);
        return builder.replace(0, 2, "CancelBanSpeakerRsp{").append('}').toString();
    }

    public static final CancelBanSpeakerRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // An absent code reads as DEFAULT_RETCODE, 0, so a caller that must tell absent from zero
        // uses hasRetCode.
        return this.retCode == null?DEFAULT_RETCODE:this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    private static final class CancelBanSpeakerRspAdapter extends ProtoAdapter<CancelBanSpeakerRsp> {
        public CancelBanSpeakerRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CancelBanSpeakerRsp.class);
        }

        public int encodedSize(CancelBanSpeakerRsp value) {
            // The size includes the unknown bytes because encode writes them after retCode; a null
            // retCode adds nothing.
            return UINT32.encodedSizeWithTag(1, value.retCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CancelBanSpeakerRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        public CancelBanSpeakerRsp decode(ProtoReader reader) throws IOException {
            CancelBanSpeakerRsp.Builder builder = new CancelBanSpeakerRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    // Only tag 1 is known, so an if takes the place of a switch. Any other tag is
                    // read with its wire type's raw adapter and kept as unknown.
                    if(tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    } else {
                        builder.setRetCode(UINT32.decode(reader));
                    }
                }

                // The outer loop runs once: endMessage closes what beginMessage opened, and the
                // method returns.
                reader.endMessage(token);
                return builder.build();
            }
        }

        public CancelBanSpeakerRsp redact(CancelBanSpeakerRsp value) {
            CancelBanSpeakerRsp.Builder builder = value.newBuilder();
            // Redacting keeps retCode and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CancelBanSpeakerRsp, CancelBanSpeakerRsp.Builder> {
        public Integer retCode;

        public Builder() {
        }

        public CancelBanSpeakerRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public CancelBanSpeakerRsp build() {
            // build checks nothing, so a null retCode is passed to the constructor together with
            // the gathered unknown fields.
            return new CancelBanSpeakerRsp(this.retCode, super.buildUnknownFields());
        }
    }
}
