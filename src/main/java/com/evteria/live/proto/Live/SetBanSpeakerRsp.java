/*
 * Carries a single unsigned 32-bit result code as a Wire protobuf message and converts it to and
 * from bytes. parseFrom hands the bytes to the nested adapter. The adapter reads tag 1 into a
 * Builder and keeps every other tag as unknown fields, which are written back after retCode on
 * encode. equals and hashCode cover both retCode and those unknown bytes, so two responses that
 * differ only in an unrecognized field are not equal.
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

public final class SetBanSpeakerRsp extends Message<SetBanSpeakerRsp, SetBanSpeakerRsp.Builder> {
    public static final ProtoAdapter<SetBanSpeakerRsp> ADAPTER = new SetBanSpeakerRspAdapter();
    /**
     * getRetCode returns this when retCode was never set, so callers read 0 rather than null.
     */
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    public SetBanSpeakerRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public SetBanSpeakerRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    /**
     * An absent field and an explicit 0 read the same here; hasRetCode is the only way to tell
     * them apart.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetBanSpeakerRsp)) {
            return false;
        }
        SetBanSpeakerRsp o = (SetBanSpeakerRsp) other;
        if (!(unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The Message base class caches the hash in this field, and 0 means not yet computed, so a
        // hash that works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + this.retCode.hashCode();
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(this.retCode);
        // The field is appended with a leading ", ", and replacing those two characters puts the
        // class prefix in its place, so ", retCode=5" becomes "SetBanSpeakerRsp{retCode=5}".
        return builder.replace(0, 2, "SetBanSpeakerRsp{").append('}').toString();
    }

    public static final SetBanSpeakerRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    private static final class SetBanSpeakerRspAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            encodeMessage(writer, (SetBanSpeakerRsp) o);
        }

        @Override
        public int encodedSize(Object o) {
            return encodedSizeOf((SetBanSpeakerRsp) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((SetBanSpeakerRsp) o);
        }

        public SetBanSpeakerRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetBanSpeakerRsp.class);
        }

        /**
         * This must count exactly the bytes encodeMessage writes, because Wire uses this size as
         * the length prefix when the message is embedded in another.
         */
        public int encodedSizeOf(SetBanSpeakerRsp rsp) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, rsp.retCode) + rsp.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, SetBanSpeakerRsp rsp) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, rsp.retCode);
            writer.writeBytes(rsp.unknownFields());
        }

        public SetBanSpeakerRsp decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage after the loop, so the
            // reader returns to the bounds of any enclosing message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are exhausted, which ends the loop.
                if (nextTag == -1) {
                    break;
                }
                // Any tag other than 1 is read with the raw adapter for its wire encoding and
                // stored on the builder, so re-encoding reproduces it.
                if (nextTag != 1) {
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps retCode as it is and drops only the unknown fields.
         */
        public SetBanSpeakerRsp redactMessage(SetBanSpeakerRsp rsp) {
            Builder builder = rsp.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetBanSpeakerRsp, Builder> {
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public SetBanSpeakerRsp build() {
            // There is no required-field check here, so a payload without tag 1 still builds, with
            // retCode left null.
            return new SetBanSpeakerRsp(retCode, super.buildUnknownFields());
        }
    }
}
