/*
 * Immutable Wire protobuf message with an optional unsigned 32-bit code (tag 1) and an optional
 * unsigned 64-bit id (tag 2), built from bytes through parseFrom. Both fields may be null, so
 * equals, hashCode and toString all accept null, the getters fall back to the DEFAULT constants,
 * and the has-methods report whether a field is present. On decode the nested adapter streams tags
 * into the Builder, and on encode it writes them back in tag order followed by any unknown fields
 * it kept.
 */
package com.evteria.live.proto.YyAccount;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetOpenAccountInfoRsp extends Message<GetOpenAccountInfoRsp, GetOpenAccountInfoRsp.Builder> {
    public static final ProtoAdapter<GetOpenAccountInfoRsp> ADAPTER = 
        new ProtoAdapter_GetOpenAccountInfoRsp();
    
    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);

    /**
     * getZuid returns this when tag 2 was absent, so a missing id reads as 0.
     */
    public static final Long DEFAULT_ZUID = Long.valueOf(0L);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer retCode;

    /**
     * UINT64 is carried in a signed Long, so values at or above 2^63 read as negative.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long zuid;

    public GetOpenAccountInfoRsp(Integer retCode, Long zuid) {
        this(retCode, zuid, ByteString.EMPTY);
    }

    public GetOpenAccountInfoRsp(Integer retCode, Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.zuid = zuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.zuid = zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (!(other instanceof GetOpenAccountInfoRsp)) {
          return false;
        }
        GetOpenAccountInfoRsp o = (GetOpenAccountInfoRsp) other;
        // Internal.equals treats two nulls as equal, so two messages that lack the same fields
        // still compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(zuid, o.zuid);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          // A null field adds 0 before the next multiply by 37.
          result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
          result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
          hashCode = result;
        }
        return result;
    }

    public String toString() {
        // With both fields null nothing is appended, and replace on the empty builder just inserts
        // the prefix, giving "GetOpenAccountInfoRsp{}".
        StringBuilder builder = new StringBuilder();
        if (retCode != null) {
            builder.append(", retCode=")
                .append(retCode);
        }
        if (zuid != null) {
            builder.append(", zuid=")
                .append(zuid);
        }
        return builder.replace(0, 2, "GetOpenAccountInfoRsp{")
            .append('}')
            .toString();
    }

    public static final GetOpenAccountInfoRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent tag 1 reads as 0 here; hasRetCode separates that case from an explicit 0.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public Long getZuid() {
        if (zuid == null) {
            return DEFAULT_ZUID;
        }
        return zuid;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    private static final class ProtoAdapter_GetOpenAccountInfoRsp extends ProtoAdapter<GetOpenAccountInfoRsp> {
        public ProtoAdapter_GetOpenAccountInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetOpenAccountInfoRsp.class);
        }

        public int encodedSize(GetOpenAccountInfoRsp value) {
            // Null fields add 0 bytes, so a message with no fields and no unknown fields has size
            // 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) 
                + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid) 
                + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetOpenAccountInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        public GetOpenAccountInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: 
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2: 
                        // UINT64 is read as a varint of up to ten bytes, and a repeated tag
                        // overwrites the earlier value.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: 
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are kept with their wire type so they survive encoding
                        // again.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetOpenAccountInfoRsp redact(GetOpenAccountInfoRsp value) {
            // Keeps both declared fields and removes only the unknown ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetOpenAccountInfoRsp, Builder> {
        public Integer retCode;

        public Long zuid;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public GetOpenAccountInfoRsp build() {
            // No field is required, so build() accepts an empty builder and produces a message
            // whose getters return the defaults.
            return new GetOpenAccountInfoRsp(retCode, zuid, super.buildUnknownFields());
        }
    }
}
