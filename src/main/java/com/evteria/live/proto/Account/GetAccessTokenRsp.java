/*
 * Defines the immutable protobuf response for the access-token request: a return code, a service
 * token, a security key and an error message, built with the Wire library. The nested Adapter in
 * the static ADAPTER reads and writes the bytes, parseFrom being its decoding entry point, and
 * decode fills a Builder tag by tag. The get methods replace an absent field with a default, while
 * the has methods report whether the field was present at all. Unknown tags are kept and written
 * back on encode.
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

public final class GetAccessTokenRsp extends Message<GetAccessTokenRsp, GetAccessTokenRsp.Builder> {
    public static final ProtoAdapter<GetAccessTokenRsp> ADAPTER;
    public static final String DEFAULT_ERRMSG = "";
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    public static final String DEFAULT_SECURITYKEY = "";
    public static final String DEFAULT_SERVICETOKEN = "";
    private static final long serialVersionUID = 0L;
    /**
     * Fields are declared alphabetically but are written in tag order, 1 through 4, by encode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String errmsg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String securityKey;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String serviceToken;

    private static final class Adapter extends ProtoAdapter<GetAccessTokenRsp> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAccessTokenRsp.class);
        }

        public int encodedSize(GetAccessTokenRsp o) {
            // Each string term is 0 when its field is null, so only present fields count. For
            // example, retCode=0 with serviceToken "ab" and nothing else gives 2 + 4 = 6 bytes.
            return (((ProtoAdapter.UINT32.encodedSizeWithTag(1, o.retCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, o.serviceToken)) + ProtoAdapter.STRING.encodedSizeWithTag(3, o.securityKey)) + ProtoAdapter.STRING.encodedSizeWithTag(4, o.errmsg)) + o.unknownFields().size();
        }

        /**
         * The Wire encodeWithTag call writes nothing for a null value, so absent string fields
         * produce no bytes at all.
         */
        public void encode(ProtoWriter writer, GetAccessTokenRsp o) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, o.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, o.serviceToken);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, o.securityKey);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, o.errmsg);
            writer.writeBytes(o.unknownFields());
        }

        public GetAccessTokenRsp decode(ProtoReader reader) throws IOException {
            // Fields may arrive in any order; each case stores its value on the builder, and build
            // runs only after the end of the message is reached.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setServiceToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setSecurityKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setErrmsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy stripped of unknown fields and keeps all four known fields unchanged.
         */
        public GetAccessTokenRsp redact(GetAccessTokenRsp o) {
            Builder newBuilder = o.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetAccessTokenRsp, Builder> {
        public String errmsg;
        public Integer retCode;
        public String securityKey;
        public String serviceToken;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setServiceToken(String serviceToken) {
            this.serviceToken = serviceToken;
            return this;
        }

        public Builder setSecurityKey(String securityKey) {
            this.securityKey = securityKey;
            return this;
        }

        public Builder setErrmsg(String errmsg) {
            this.errmsg = errmsg;
            return this;
        }

        /**
         * Copies every field through as it stands, with no check for nulls. A decoded message that
         * lacked tag 1 therefore has a null retCode, which getRetCode reports as DEFAULT_RETCODE.
         */
        public GetAccessTokenRsp build() {
            return new GetAccessTokenRsp(this.retCode, this.serviceToken, this.securityKey, this.errmsg, super.buildUnknownFields());
        }
    }

    static {
        ADAPTER = new Adapter();
    }

    public GetAccessTokenRsp(Integer retCode, String serviceToken, String securityKey, String errmsg) {
        this(retCode, serviceToken, securityKey, errmsg, ByteString.EMPTY);
    }

    public GetAccessTokenRsp(Integer retCode, String serviceToken, String securityKey, String errmsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.serviceToken = serviceToken;
        this.securityKey = securityKey;
        this.errmsg = errmsg;
    }

    /**
     * The new builder gets the current field values and unknown fields, so changing the builder
     * leaves this immutable message untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.serviceToken = this.serviceToken;
        builder.securityKey = this.securityKey;
        builder.errmsg = this.errmsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetAccessTokenRsp)) {
            return false;
        }
        GetAccessTokenRsp o = (GetAccessTokenRsp) other;
        // retCode is compared with its own equals, while the three strings go through
        // Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && Internal.equals(this.serviceToken, o.serviceToken) && Internal.equals(this.securityKey, o.securityKey) && Internal.equals(this.errmsg, o.errmsg);
    }

    public int hashCode() {
        int i = 0;
        // 0 in the cached field means not yet computed, so a hash that really comes out as 0 is
        // recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = ((unknownFields().hashCode() + 0) * 37) + this.retCode.hashCode();
        // The lines fold each field into a running result multiplied by 37, in tag order: retCode,
        // serviceToken, securityKey, errmsg. A null string adds 0.
        result = ((this.serviceToken != null ? this.serviceToken.hashCode() : 0) + (result * 37)) * 37;
        if (this.securityKey != null) {
            i = this.securityKey.hashCode();
        }
        result = ((result + i) * 37) + (this.errmsg != null ? this.errmsg.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always printed, even when null; the strings appear only when present. For
        // example, retCode=0 with errmsg "x" prints GetAccessTokenRsp{retCode=0, errmsg=x}.
        builder.append(", retCode=").append(this.retCode);
        if (this.serviceToken != null) {
            builder.append(", serviceToken=").append(this.serviceToken);
        }
        if (this.securityKey != null) {
            builder.append(", securityKey=").append(this.securityKey);
        }
        if (this.errmsg != null) {
            builder.append(", errmsg=").append(this.errmsg);
        }
        return builder.replace(0, 2, "GetAccessTokenRsp{").append('}').toString();
    }

    /**
     * Decodes a complete byte array through ADAPTER and throws IOException when the bytes are not
     * a well-formed message.
     */
    public static final GetAccessTokenRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * These getters never return null, which lets callers skip null checks. To tell an absent
     * field from one that was sent empty, use the matching has method.
     */
    public Integer getRetCode() {
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getServiceToken() {
        return this.serviceToken == null ? "" : this.serviceToken;
    }

    public String getSecurityKey() {
        return this.securityKey == null ? "" : this.securityKey;
    }

    public String getErrmsg() {
        return this.errmsg == null ? "" : this.errmsg;
    }

    /**
     * Presence checks: a serviceToken sent as an empty string gives hasServiceToken true, even
     * though getServiceToken returns the same "" as when it is absent.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasServiceToken() {
        return this.serviceToken != null;
    }

    public boolean hasSecurityKey() {
        return this.securityKey != null;
    }

    public boolean hasErrmsg() {
        return this.errmsg != null;
    }
}
