/*
 * Defines an immutable Wire protobuf message holding an unsigned 32-bit retCode and a string msg,
 * plus its nested adapter. parseFrom() runs the adapter's decode(), which fills a Builder tag by
 * tag and calls build(). The getters replace a null field with its DEFAULT_ constant, while the
 * has methods report whether the field was actually present.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HandleJoinGroupRsp extends Message<HandleJoinGroupRsp, HandleJoinGroupRsp.Builder> {
    public static final ProtoAdapter<HandleJoinGroupRsp> ADAPTER = new ProtoAdapter_HandleJoinGroupRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getRetCode() and getMsg() when the field is null; these values are not stored in
     * the instance.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_MSG = "";

    /**
     * The value is unsigned on the wire but held in a signed Integer, so values above
     * Integer.MAX_VALUE read negative; for example, 4294967295 decodes as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    public HandleJoinGroupRsp(Integer retCode, String msg) {
        this(retCode, msg, ByteString.EMPTY);
    }

    /**
     * Unknown bytes are kept and written again after retCode and msg on encode.
     */
    public HandleJoinGroupRsp(Integer retCode, String msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.msg = msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.msg = msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HandleJoinGroupRsp)) return false;
        HandleJoinGroupRsp o = (HandleJoinGroupRsp) other;
        // Unknown bytes must match as well as both fields for two instances to be equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(msg, o.msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The cached hash uses 0 as "not yet computed", so a hash of exactly 0 is recomputed on
        // each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (msg != null) builder.append(", msg=").append(msg);
        // Replaces the leading ", " of the first present field with the class name. With retCode =
        // 0 and msg = "ok", the output is "HandleJoinGroupRsp{retCode=0, msg=ok}".
        return builder.replace(0, 2, "HandleJoinGroupRsp{").append('}').toString();
    }

    /**
     * Throws IOException if the bytes are not a well-formed message of this shape.
     */
    public static final HandleJoinGroupRsp parseFrom(byte[] data) throws IOException {
        return HandleJoinGroupRsp.ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an absent code, so a caller cannot tell absent from an explicit 0 without
     * hasRetCode().
     */
    public Integer getRetCode() {
        if (retCode == null)
            return DEFAULT_RETCODE;
        return retCode;
    }

    /**
     * An absent msg comes back as "", which looks the same as an explicitly empty string; use
     * hasMsg() to tell them apart.
     */
    public String getMsg() {
        if (msg == null)
            return DEFAULT_MSG;
        return msg;
    }

    public boolean hasRetCode() {
        if (retCode == null)
            return false;
        return true;
    }

    public boolean hasMsg() {
        if (msg == null)
            return false;
        return true;
    }

    private static final class ProtoAdapter_HandleJoinGroupRsp extends ProtoAdapter<HandleJoinGroupRsp> {
        ProtoAdapter_HandleJoinGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, HandleJoinGroupRsp.class);
        }

        @Override
        public int encodedSize(HandleJoinGroupRsp value) {
            // Null fields count 0 bytes and are skipped by encode() as well, which keeps the size
            // and the written bytes in agreement.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HandleJoinGroupRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HandleJoinGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag() returns -1. A repeated tag overwrites the earlier value, and
            // unknown tags are kept raw with their wire type.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setMsg(ProtoAdapter.STRING.decode(reader)); break;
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
        public HandleJoinGroupRsp redact(HandleJoinGroupRsp value) {
            // Neither field is marked redacted, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields and chaining setters; build() attaches any unknown fields that were added.
     */
    public static final class Builder extends Message.Builder<HandleJoinGroupRsp, Builder> {
        public Integer retCode;

        public String msg;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        @Override
        public HandleJoinGroupRsp build() {
            return new HandleJoinGroupRsp(retCode, msg, super.buildUnknownFields());
        }
    }
}
