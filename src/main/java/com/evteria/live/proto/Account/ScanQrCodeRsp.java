/*
 * Models a reply that carries a numeric result code and an optional error text, and converts it to
 * and from protobuf bytes. The nested adapter does the byte work: decode reads tags into the
 * nested Builder and calls build, while encode and encodedSize walk the same two tags and then
 * append any unknown fields kept from parsing. Instances are immutable: newBuilder copies the
 * values out for changes, and parseFrom is the entry point from raw bytes.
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

public final class ScanQrCodeRsp extends Message<ScanQrCodeRsp, ScanQrCodeRsp.Builder> {
    /**
     * One shared adapter; the constructor passes it to the Message base, which uses it to
     * serialize every instance.
     */
    public static final ProtoAdapter<ScanQrCodeRsp> ADAPTER = new ScanQrCodeRspAdapter();
    /**
     * Value that getRetCode reports when tag 1 was absent; the static block below sets it to 0.
     */
    public static final Integer DEFAULT_RETCODE;
    public static final String DEFAULT_ERRMSG = "";

    /**
     * Tag 1 is read as an unsigned 32-bit varint into a signed Integer, so values from 2^31 upward
     * appear negative. build passes it through without a check, so it is null when the input lacks
     * tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;
    private static final long serialVersionUID = 0L;

    public ScanQrCodeRsp(Integer retCode, String errMsg) {
        this(retCode, errMsg, ByteString.EMPTY);
    }

    public ScanQrCodeRsp(Integer retCode, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
    }

    public ScanQrCodeRsp.Builder newBuilder() {
        ScanQrCodeRsp.Builder builder = new ScanQrCodeRsp.Builder();
        builder.retCode = this.retCode;
        builder.errMsg = this.errMsg;
        // Carries unparsed fields across, so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ScanQrCodeRsp)) {
            return false;
        } else {
            ScanQrCodeRsp o = (ScanQrCodeRsp)other;
            // Unknown fields are compared first, so two messages with equal known fields but
            // different extra tags are unequal. errMsg goes through Internal.equals so that a null
            // value is allowed.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.retCode.equals(o.retCode)?false:Internal.equals(this.errMsg, o.errMsg));
        }
    }

    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Example: with unknown-field hash h, retCode 5 and errMsg null, the result is
            // (h*37+5)*37.
            result = result * 37 + this.retCode.hashCode();
            result = result * 37 + (this.errMsg != null?this.errMsg.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(this.retCode);
        if(this.errMsg != null) {
            builder.append(", errMsg=");
            builder.append(this.errMsg);
        }

        // Swaps the leading ", " for the class prefix, so retCode 7 and errMsg "x" print as
        // ScanQrCodeRsp{retCode=7, errMsg=x}.
        return builder.replace(0, 2, "ScanQrCodeRsp{").append('}').toString();
    }

    public static final ScanQrCodeRsp parseFrom(byte[] data)throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Falls back to 0 when retCode is null; use hasRetCode to tell a sent 0 from an absent
        // field.
        return this.retCode == null?DEFAULT_RETCODE:this.retCode;
    }

    public String getErrMsg() {
        // Returns "" for a missing errMsg, matching DEFAULT_ERRMSG.
        return this.errMsg == null?"":this.errMsg;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    static {
        DEFAULT_RETCODE = Integer.valueOf(0);
    }

    private static final class ScanQrCodeRspAdapter extends ProtoAdapter<ScanQrCodeRsp> {
        public ScanQrCodeRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ScanQrCodeRsp.class);
        }

        public int encodedSize(ScanQrCodeRsp value) {
            // The Wire sized-with-tag helpers count 0 for a null value, so an absent field adds
            // nothing; the unknown-field bytes are added as stored.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ScanQrCodeRsp value)throws IOException {
            // encodeWithTag skips a null field, mirroring encodedSize; unknown fields are written
            // last in their raw form.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        public ScanQrCodeRsp decode(ProtoReader reader)throws IOException {
            ScanQrCodeRsp.Builder builder = new ScanQrCodeRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                // nextTag returns -1 at the end of this message's bytes. endMessage must then
                // receive the token from beginMessage to close the nested read.
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read by the raw adapter for its wire type and kept, so
                        // it survives a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ScanQrCodeRsp redact(ScanQrCodeRsp value) {
            // Keeps retCode and errMsg and drops only the unknown fields.
            ScanQrCodeRsp.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ScanQrCodeRsp, ScanQrCodeRsp.Builder> {
        public Integer retCode;
        public String errMsg;

        public Builder() {
        }

        public ScanQrCodeRsp.Builder setRetCode(Integer retCode){
            this.retCode = retCode;
            return this;
        }

        public ScanQrCodeRsp.Builder setErrMsg(String errMsg){
            this.errMsg = errMsg;
            return this;
        }

        public ScanQrCodeRsp build() {
            return new ScanQrCodeRsp(this.retCode, this.errMsg, this.buildUnknownFields());
        }
    }
}
