/*
 * Holds a single unsigned 32-bit return code and converts it to and from the protobuf wire format
 * through the Wire library. Bytes enter through parseFrom, which hands them to the nested adapter.
 * The adapter's decode fills a Builder tag by tag, and build turns that Builder into an immutable
 * message. Tags other than 1 are not dropped but kept as unknown fields, and encode writes them
 * back after the code, so a round trip preserves them. getRetCode and hasRetCode let callers tell
 * an absent code from an explicit zero.
 */
package com.evteria.live.proto.HotSpot;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class SetHotspotRsp extends Message<SetHotspotRsp, SetHotspotRsp.Builder> {
    public static final ProtoAdapter<SetHotspotRsp> ADAPTER = new SetHotspotRspAdapter();
    /**
     * Returned by getRetCode when no code was decoded or set, so an absent code reads the same as
     * an explicit 0; hasRetCode tells the two apart.
     */
    public static final Integer DEFAULT_RET_CODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret_code;

    public static final class Builder extends com.squareup.wire.Message.Builder<SetHotspotRsp, Builder> {
        public Integer ret_code;

        public Builder setRetCode(Integer retCode) {
            this.ret_code = retCode;
            return this;
        }

        /**
         * Does not check that ret_code was set, so a message decoded from bytes without tag 1
         * still builds, with a null code.
         */
        public SetHotspotRsp build() {
            return new SetHotspotRsp(this.ret_code, super.buildUnknownFields());
        }
    }

    private static final class SetHotspotRspAdapter extends ProtoAdapter<SetHotspotRsp> {
        public SetHotspotRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetHotspotRsp.class);
        }

        public int encodedSize(SetHotspotRsp value) {
            // The size is the key byte plus the varint value plus the raw unknown bytes. For
            // example, ret_code 0 takes 2 bytes (key 8, value 0), and ret_code 300 takes 3 bytes
            // because 300 needs a two-byte varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + value.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, SetHotspotRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, value.ret_code);
            protoWriter.writeBytes(value.unknownFields());
        }

        public SetHotspotRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once the reader reaches the end of this message's bytes,
                // which ends the loop.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 appears more than once, each later value overwrites the earlier
                    // one.
                    builder.setRetCode(ProtoAdapter.UINT32.decode(protoReader));
                }
            }
            // Takes the token that beginMessage returned above, so the reader leaves this
            // message's scope before build runs.
            protoReader.endMessage(token);
            return builder.build();
        }

        public SetHotspotRsp redact(SetHotspotRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; ret_code is kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public SetHotspotRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public SetHotspotRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = retCode;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SetHotspotRsp)) {
            return false;
        }
        SetHotspotRsp o = (SetHotspotRsp) obj;
        if (unknownFields().equals(o.unknownFields()) && this.ret_code.equals(o.ret_code)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet, so a message whose hash
        // really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + this.ret_code.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", ret_code=");
        stringBuilder.append(this.ret_code);
        // Swaps the leading ", " for the class prefix, so a code of 5 prints as
        // SetHotspotRsp{ret_code=5}.
        stringBuilder.replace(0, 2, "SetHotspotRsp{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final SetHotspotRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }
}
