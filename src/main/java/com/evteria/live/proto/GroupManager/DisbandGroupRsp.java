/*
 * Immutable protobuf response to a disband request, holding a return code and an optional error
 * message, read and written with Wire. parseFrom hands the bytes to ADAPTER, whose decode fills a
 * Builder by tag and calls build. Build checks no field, so retCode comes back null when tag 1 is
 * absent. For null fields the get methods fall back to the DEFAULT_ constants, and the has methods
 * report presence. Unknown tags survive decode and are re-emitted by encode.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DisbandGroupRsp extends Message<DisbandGroupRsp, DisbandGroupRsp.Builder> {
    public static final ProtoAdapter<DisbandGroupRsp> ADAPTER = new ProtoAdapter_DisbandGroupRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getRetCode when retCode is null, so callers that use only the getters see 0 for
     * an absent code.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * 错误信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    public DisbandGroupRsp(Integer retCode, String retMsg) {
        this(retCode, retMsg, ByteString.EMPTY);
    }

    public DisbandGroupRsp(Integer retCode, String retMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        // Unknown fields come along so a message rebuilt from the copy re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DisbandGroupRsp)) return false;
        DisbandGroupRsp o = (DisbandGroupRsp) other;
        // retMsg is optional, so it is compared null-safely with Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(retMsg, o.retMsg);
    }

    @Override
    public int hashCode() {
        // Cached in the field inherited from Message, where 0 means not yet computed; a null
        // retMsg adds 0 to the result * 37 mix.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always printed, even as "null", while retMsg is printed only when set; the
        // leading ", " gives way to the class name, so code 0 with message "ok" prints
        // "DisbandGroupRsp{retCode=0, retMsg=ok}".
        builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        return builder.replace(0, 2, "DisbandGroupRsp{").append('}').toString();
    }

    public static final DisbandGroupRsp parseFrom(byte[] data) throws IOException {
        // Malformed bytes raise IOException, but an absent tag does not fail; it leaves the field
        // null.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public String getRetMsg() {
        // Gives "" for a missing message; hasRetMsg tells a missing message from an empty one that
        // was sent.
        return retMsg == null ? DEFAULT_RETMSG : retMsg;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasRetMsg() {
        return retMsg != null;
    }

    public static final class Builder extends Message.Builder<DisbandGroupRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public Builder() {
        }

        /**
         * 返回码
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        @Override
        public DisbandGroupRsp build() {
            // No required check runs, so retCode may be null in the built message.
            return new DisbandGroupRsp(retCode, retMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DisbandGroupRsp extends ProtoAdapter<DisbandGroupRsp> {
        public ProtoAdapter_DisbandGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DisbandGroupRsp.class);
        }

        @Override
        public int encodedSize(DisbandGroupRsp value) {
            // Must equal what encode writes, and null fields add 0. For example, retCode 0 takes a
            // key byte and a one-byte varint, for 2 bytes, and retMsg "ok" takes a key byte, a
            // length byte and two data bytes, for 4, making 6 in total.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DisbandGroupRsp value) throws IOException {
            // Tags go out in the order 1 then 2, skipping nulls, followed by the unknown bytes
            // unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DisbandGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag reaches the end of the bounds set by beginMessage; a
            // repeated tag overwrites the earlier value through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setRetMsg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are read raw by wire type and stored on the builder.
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
        public DisbandGroupRsp redact(DisbandGroupRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; retCode and retMsg are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
