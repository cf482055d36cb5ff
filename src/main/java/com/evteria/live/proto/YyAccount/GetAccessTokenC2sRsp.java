/*
 * Immutable Wire protobuf message holding an unsigned 32-bit code (tag 1) and an optional string
 * (tag 2), built from bytes through parseFrom. The nested adapter does the wire work: decode
 * streams tags into a Builder and then calls build(), while encode and encodedSize write and size
 * the same fields in tag order, followed by any unknown fields kept from decoding. The getters
 * return defaults for absent fields, and the has-methods tell an absent field apart from one that
 * holds its default value.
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

public final class GetAccessTokenC2sRsp extends Message<GetAccessTokenC2sRsp, GetAccessTokenC2sRsp.Builder> {
    public static final ProtoAdapter<GetAccessTokenC2sRsp> ADAPTER = 
        new ProtoAdapter_GetAccessTokenC2sRsp();
    
    private static final long serialVersionUID = 0L;

    /**
     * getRetCode returns this when tag 1 was absent, so a missing code reads as 0; use hasRetCode
     * to tell the two cases apart.
     */
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);

    public static final String DEFAULT_ACCESSTOKEN = "";

    /**
     * UINT32 is carried in a signed Integer, so codes above 2147483647 show up as negative values.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer retCode;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String accesstoken;

    public GetAccessTokenC2sRsp(Integer retCode, String accesstoken) {
        this(retCode, accesstoken, ByteString.EMPTY);
    }

    public GetAccessTokenC2sRsp(Integer retCode, String accesstoken, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.accesstoken = accesstoken;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.accesstoken = accesstoken;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (!(other instanceof GetAccessTokenC2sRsp)) {
          return false;
        }
        GetAccessTokenC2sRsp o = (GetAccessTokenC2sRsp) other;
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(accesstoken, o.accesstoken);
    }

    public int hashCode() {
        // hashCode is the cached field inherited from Message, and 0 means not yet computed, so a
        // result that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + retCode.hashCode();
          result = result * 37 + (accesstoken != null ? accesstoken.hashCode() : 0);
          hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and replace(0, 2, ...) later swaps the first separator for
        // the class prefix; for example ", retCode=3" becomes "GetAccessTokenC2sRsp{retCode=3}".
        builder.append(", retCode=")
            .append(retCode);
        if (accesstoken != null) {
            builder.append(", accesstoken=")
                .append(accesstoken);
        }
        return builder.replace(0, 2, "GetAccessTokenC2sRsp{")
            .append('}')
            .toString();
    }

    public static final GetAccessTokenC2sRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public String getAccesstoken() {
        if (accesstoken == null) {
            return DEFAULT_ACCESSTOKEN;
        }
        return accesstoken;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasAccesstoken() {
        return accesstoken != null;
    }

    private static final class ProtoAdapter_GetAccessTokenC2sRsp extends ProtoAdapter<GetAccessTokenC2sRsp> {
        public ProtoAdapter_GetAccessTokenC2sRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAccessTokenC2sRsp.class);
        }

        public int encodedSize(GetAccessTokenC2sRsp value) {
            // The sum must equal exactly the bytes that encode writes. Wire counts a null field as
            // 0 bytes and skips it when writing, so an absent accesstoken costs nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) 
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.accesstoken) 
                + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetAccessTokenC2sRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.accesstoken);
            // Unknown fields captured during decode are appended raw, so a message keeps tags this
            // class does not know when it is encoded again.
            writer.writeBytes(value.unknownFields());
        }

        public GetAccessTokenC2sRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1
            // once those bytes are used up.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: 
                        // If a tag appears more than once, the setter keeps the last value read.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2: 
                        builder.setAccesstoken(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: 
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetAccessTokenC2sRsp redact(GetAccessTokenC2sRsp value) {
            // Copies both declared fields and clears only the unknown ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetAccessTokenC2sRsp, Builder> {
        public Integer retCode;

        public String accesstoken;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setAccesstoken(String accesstoken) {
            this.accesstoken = accesstoken;
            return this;
        }

        public GetAccessTokenC2sRsp build() {
            // No required-field check happens here, so a decode that never saw tag 1 still returns
            // a message with a null retCode.
            return new GetAccessTokenC2sRsp(retCode, accesstoken, super.buildUnknownFields());
        }
    }
}
