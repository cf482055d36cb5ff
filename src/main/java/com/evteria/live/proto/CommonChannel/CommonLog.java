/*
 * Holds a small log message with an unsigned 32-bit bizType and a string extStr, and converts it
 * to and from protobuf bytes through the nested Wire adapter. The adapter's decode fills a Builder
 * tag by tag, keeping unrecognised tags as unknown fields. Its encode writes tag 1, then tag 2,
 * then those unknown bytes. Absent fields are null: the getters replace them with 0 or an empty
 * string, and the has methods report presence. The hash code is cached once computed.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CommonLog extends Message<CommonLog, CommonLog.Builder> {
    /**
     * Single shared adapter behind toByteArray, parseFrom and the constructors.
     */
    public static final ProtoAdapter<CommonLog> ADAPTER = new ProtoAdapter_CommonLog();

    private static final long serialVersionUID = 0L;

    /**
     * getBizType falls back to this when the field is absent, so an absent value and an explicit 0
     * return the same result.
     */
    public static final Integer DEFAULT_BIZTYPE = 0;

    /**
     * Because this fallback is empty, hasExtStr is the only way to tell a missing string from an
     * empty one.
     */
    public static final String DEFAULT_EXTSTR = "";

    /**
     * Tag 1 is an unsigned 32-bit varint held in a signed Integer, so values of 2^31 and above
     * read as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer bizType;

    /**
     * 扩展字段
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String extStr;

    public CommonLog(Integer bizType, String extStr) {
        this(bizType, extStr, ByteString.EMPTY);
    }

    /**
     * The parent keeps the adapter and the raw unknown-field bytes carried over from decoding.
     */
    public CommonLog(Integer bizType, String extStr, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bizType = bizType;
        this.extStr = extStr;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bizType = bizType;
        builder.extStr = extStr;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CommonLog)) return false;
        CommonLog o = (CommonLog) other;
        // Unknown fields count toward equality, so identical bizType and extStr values alone are
        // not enough.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(bizType, o.bizType)
                && Internal.equals(extStr, o.extStr);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means not yet computed, so a true hash of 0 is simply recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (bizType != null ? bizType.hashCode() : 0);
            result = result * 37 + (extStr != null ? extStr.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (bizType != null) builder.append(", bizType=").append(bizType);
        if (extStr != null) builder.append(", extStr=").append(extStr);
        // Drops the first ", " in favour of the prefix: with only bizType=5 set the result is
        // "CommonLog{bizType=5}"; extStr is printed without quotes.
        return builder.replace(0, 2, "CommonLog{").append('}').toString();
    }

    public byte[] toByteArray() {
        return CommonLog.ADAPTER.encode(this);
    }

    /**
     * Malformed input surfaces as the declared IOException.
     */
    public static final CommonLog parseFrom(byte[] data) throws IOException {
        return CommonLog.ADAPTER.decode(data);
    }

    public Integer getBizType() {
        if (bizType != null) {
            return bizType;
        } else {
            return DEFAULT_BIZTYPE;
        }
    }

    public String getExtStr() {
        if (extStr != null) {
            return extStr;
        } else {
            return DEFAULT_EXTSTR;
        }
    }

    public boolean hasBizType() {
        return bizType != null;
    }

    public boolean hasExtStr() {
        return extStr != null;
    }

    private static final class ProtoAdapter_CommonLog
            extends ProtoAdapter<CommonLog> {
        ProtoAdapter_CommonLog() {
            super(FieldEncoding.LENGTH_DELIMITED, CommonLog.class);
        }

        @Override
        public int encodedSize(CommonLog value) {
            // Only null fields are skipped, so an empty extStr is still counted and written,
            // costing one tag byte plus one length byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.bizType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.extStr)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CommonLog value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.bizType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extStr);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CommonLog decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message; a repeated tag overwrites
            // the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setBizType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setExtStr(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded as raw values of their wire type and kept
                        // on the builder so that encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }

            // Ends the nested read begun by beginMessage, using the token returned there.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CommonLog redact(CommonLog value) {
            // Keeps bizType and extStr and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder used by decode and newBuilder; fields left null become absent values in the
     * built message.
     */
    public static final class Builder extends Message.Builder<CommonLog, Builder> {
        public Integer bizType;

        public String extStr;

        public Builder setBizType(Integer bizType) {
            this.bizType = bizType;
            return this;
        }

        /**
         * 扩展字段
         */
        public Builder setExtStr(String extStr) {
            this.extStr = extStr;
            return this;
        }

        @Override
        public CommonLog build() {
            // Passes along any unknown fields collected on this builder.
            return new CommonLog(bizType, extStr, super.buildUnknownFields());
        }
    }
}
