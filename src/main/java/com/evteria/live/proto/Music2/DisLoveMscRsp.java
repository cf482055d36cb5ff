/*
 * Defines an immutable Wire reply message with a required unsigned 32-bit ret under tag 1 and an
 * optional string errMsg under tag 2, keeping unrecognized fields as raw bytes. Instances come
 * from the nested Builder or from parseFrom, which decodes through the static ADAPTER by looping
 * over tags into a Builder. Unlike the request messages, build() here does not check ret, so a
 * decoded reply can hold a null ret. getRet and getErrMsg therefore substitute DEFAULT_RET and
 * DEFAULT_ERRMSG, and hasRet and hasErrMsg report whether a value was actually present.
 */
package com.evteria.live.proto.Music2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DisLoveMscRsp extends Message<DisLoveMscRsp, DisLoveMscRsp.Builder> {
    public static final ProtoAdapter<DisLoveMscRsp> ADAPTER = new ProtoAdapter_DisLoveMscRsp();
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERRMSG = "";
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;
    /**
     * A null errMsg means absent; Wire's encodeWithTag and encodedSizeWithTag skip null values, so
     * an unset errMsg adds no bytes.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    public DisLoveMscRsp(Integer ret, String errMsg) {
        this(ret, errMsg, ByteString.EMPTY);
    }

    public DisLoveMscRsp(Integer ret, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.errMsg = errMsg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.errMsg = errMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DisLoveMscRsp)) return false;
        DisLoveMscRsp o = (DisLoveMscRsp) other;
        // errMsg goes through Internal.equals because it may be null, while ret is dereferenced
        // directly.
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && Internal.equals(errMsg, o.errMsg);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            // A null errMsg adds 0, so an absent errMsg hashes differently from a present one only
            // through the value it would contribute.
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(ret);
        // errMsg is left out when null; ret=0 alone prints "DisLoveMscRsp{ret=0}".
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        return builder.replace(0, 2, "DisLoveMscRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array and throws IOException on malformed input; because build() checks
     * nothing, input without tag 1 still parses, with a null ret.
     */
    public static final DisLoveMscRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public final Integer getRet() {
        // Lets callers read ret without a null check; use hasRet to tell an absent ret from a real
        // 0.
        return this.ret == null ? DEFAULT_RET : this.ret;
    }

    public final String getErrMsg() {
        // Falls back to DEFAULT_ERRMSG when the field was not set.
        return this.errMsg == null ? DEFAULT_ERRMSG : this.errMsg;
    }

    public final boolean hasRet() {
        return this.ret != null;
    }

    public final boolean hasErrMsg() {
        return this.errMsg != null;
    }

    public static final class Builder extends Message.Builder<DisLoveMscRsp, Builder> {
        public Integer ret;

        public String errMsg;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        /**
         * No required-field check is made here, so ret may be null despite its REQUIRED label.
         */
        public DisLoveMscRsp build() {
            return new DisLoveMscRsp(ret, errMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DisLoveMscRsp extends ProtoAdapter<DisLoveMscRsp> {
        public ProtoAdapter_DisLoveMscRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DisLoveMscRsp.class);
        }

        public int encodedSize(DisLoveMscRsp value) {
            // For example, ret=0 with errMsg "ok" costs 1 key + 1 varint for ret, plus 1 key + 1
            // length + 2 bytes for the string, 6 bytes in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DisLoveMscRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            // Retained unknown bytes are appended last, so they survive re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        public DisLoveMscRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; if a tag repeats, the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded by their wire type and kept for the round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Always succeeds on a well-formed body, even when tag 1 was missing.
            return builder.build();
        }

        public DisLoveMscRsp redact(DisLoveMscRsp value) {
            // Only the unknown bytes are stripped; ret and errMsg are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
