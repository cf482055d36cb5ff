/*
 * Holds an immutable message with an optional phonenum string (tag 1) and an optional unsigned
 * 32-bit isBind (tag 2), and encodes and decodes it with Wire. build performs no check, so every
 * combination of null fields is a valid instance. Callers can read the raw fields, use the getters
 * that replace null with defaults, or test presence with the has methods. parseFrom and
 * toByteArray both go through the nested adapter, which keeps unrecognised tags as unknownFields
 * so they survive a round trip.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BindPhoneInfo extends Message<BindPhoneInfo, BindPhoneInfo.Builder> {
    public static final ProtoAdapter<BindPhoneInfo> ADAPTER = new ProtoAdapter_BindPhoneInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PHONENUM = "";

    /**
     * getIsBind returns this value when isBind is absent.
     */
    public static final Integer DEFAULT_ISBIND = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phonenum;

    /**
     * uint32 is carried in a signed Integer, so wire values above Integer.MAX_VALUE read back as
     * negative numbers.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer isBind;

    public BindPhoneInfo(String phonenum, Integer isBind) {
        this(phonenum, isBind, ByteString.EMPTY);
    }

    public BindPhoneInfo(String phonenum, Integer isBind, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.phonenum = phonenum;
        this.isBind = isBind;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.phonenum = phonenum;
        builder.isBind = isBind;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BindPhoneInfo)) return false;
        BindPhoneInfo o = (BindPhoneInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(phonenum, o.phonenum)
                && Internal.equals(isBind, o.isBind);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (phonenum != null ? phonenum.hashCode() : 0);
            result = result * 37 + (isBind != null ? isBind.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // When both fields are null the buffer is empty, replace(0, 2, ...) clamps its end to the
        // length, and the result is BindPhoneInfo{}. With only phonenum "1" set, the result is
        // BindPhoneInfo{phonenum=1}.
        if (phonenum != null) builder.append(", phonenum=").append(phonenum);
        if (isBind != null) builder.append(", isBind=").append(isBind);
        return builder.replace(0, 2, "BindPhoneInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one message through ADAPTER, the inverse of toByteArray.
     */
    public static final BindPhoneInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns an empty string when phonenum is absent, so callers that must tell absent from empty
     * should use hasPhonenum.
     */
    public String getPhonenum() {
        if (phonenum == null) {
            return "";
        }
        return phonenum;
    }

    public Integer getIsBind() {
        if (isBind == null) {
            return DEFAULT_ISBIND;
        }
        return isBind;
    }

    /**
     * Presence tests on the raw fields, which distinguish a field that was never set from one set
     * to its default value.
     */
    public boolean hasPhonenum() {
        return phonenum != null;
    }

    public boolean hasIsBind() {
        return isBind != null;
    }

    public static final class Builder extends Message.Builder<BindPhoneInfo, Builder> {
        public String phonenum;

        public Integer isBind;

        public Builder() {
        }

        public Builder setPhonenum(String phonenum) {
            this.phonenum = phonenum;
            return this;
        }

        public Builder setIsBind(Integer isBind) {
            this.isBind = isBind;
            return this;
        }

        @Override
        public BindPhoneInfo build() {
            // No field is required, so build always succeeds and carries over any unknown fields
            // collected during decode.
            return new BindPhoneInfo(phonenum, isBind, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BindPhoneInfo extends ProtoAdapter<BindPhoneInfo> {
        ProtoAdapter_BindPhoneInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, BindPhoneInfo.class);
        }

        @Override
        public int encodedSize(BindPhoneInfo value) {
            // Must add up to exactly what encode writes, so that length prefixes for nested
            // messages are correct.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phonenum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.isBind)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BindPhoneInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phonenum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.isBind);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BindPhoneInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message; a repeated tag
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setPhonenum(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setIsBind(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are captured raw with their wire type so that encode can
                        // write them back unchanged.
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
        public BindPhoneInfo redact(BindPhoneInfo value) {
            // Drops only the unknown fields; phonenum and isBind are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
