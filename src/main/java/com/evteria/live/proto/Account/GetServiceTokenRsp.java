/*
 * Carries a reply that pairs a required unsigned 32-bit retCode with four optional strings
 * (serviceToken, securityKey, passToken and errMsg) on tags 1 to 5, as an immutable Wire message.
 * Builder holds mutable copies of the same five fields. build, decode and newBuilder all pass
 * values through unchanged, so a message can be rebuilt with one field altered and the rest kept.
 * The static ADAPTER writes the fields in tag order followed by unknown-field bytes, and reads
 * them back in whatever order they arrive. Null marks an absent field: the get methods replace it
 * with the matching DEFAULT constant, and the has methods expose it.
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

/**
 * Fresh tokens issued in exchange for a pass token.
 */
public final class GetServiceTokenRsp extends Message<GetServiceTokenRsp, GetServiceTokenRsp.Builder> {
    public static final ProtoAdapter<GetServiceTokenRsp> ADAPTER = new ProtoAdapter_GetServiceTokenRsp();

    /**
     * The DEFAULT constants are read only by the get methods. They are never stored into a
     * message, so a message built with nulls sends none of those fields.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_SERVICETOKEN = "";

    public static final String DEFAULT_SECURITYKEY = "";

    public static final String DEFAULT_PASSTOKEN = "";

    public static final String DEFAULT_ERRMSG = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String serviceToken;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String securityKey;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String passToken;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    public GetServiceTokenRsp(Integer retCode, String serviceToken, String securityKey, String passToken, String errMsg) {
        this(retCode, serviceToken, securityKey, passToken, errMsg, ByteString.EMPTY);
    }

    public GetServiceTokenRsp(Integer retCode, String serviceToken, String securityKey, String passToken, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.serviceToken = serviceToken;
        this.securityKey = securityKey;
        this.passToken = passToken;
        this.errMsg = errMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.serviceToken = serviceToken;
        builder.securityKey = securityKey;
        builder.passToken = passToken;
        builder.errMsg = errMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetServiceTokenRsp)) return false;
        GetServiceTokenRsp o = (GetServiceTokenRsp) other;
        // Unknown fields are compared first, then retCode with its own equals, so a null retCode
        // throws NullPointerException here. The four strings go through the null-safe
        // Internal.equals, where two nulls match.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(serviceToken, o.serviceToken)
                && Internal.equals(securityKey, o.securityKey)
                && Internal.equals(passToken, o.passToken)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // The mix starts from the unknown-field hash h and multiplies by 37 before adding each
        // field in tag order, wrapping on int overflow. With retCode 0 and only errMsg "a" set, it
        // comes to 69343957*h + 97, since 37^5 is 69343957 and "a".hashCode() is 97.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (serviceToken != null ? serviceToken.hashCode() : 0);
            result = result * 37 + (securityKey != null ? securityKey.hashCode() : 0);
            result = result * 37 + (passToken != null ? passToken.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each non-null string, including serviceToken, securityKey and passToken, is appended in
        // full. A null retCode prints as retCode=null rather than failing.
        builder.append(", retCode=").append(retCode);
        if (serviceToken != null) builder.append(", serviceToken=").append(serviceToken);
        if (securityKey != null) builder.append(", securityKey=").append(securityKey);
        if (passToken != null) builder.append(", passToken=").append(passToken);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        return builder.replace(0, 2, "GetServiceTokenRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetServiceTokenRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 both for an explicit 0 and for a missing tag 1; use hasRetCode to tell them apart.
     */
    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public String getServiceToken() {
        return serviceToken == null ? DEFAULT_SERVICETOKEN : serviceToken;
    }

    public String getSecurityKey() {
        return securityKey == null ? DEFAULT_SECURITYKEY : securityKey;
    }

    public String getPassToken() {
        return passToken == null ? DEFAULT_PASSTOKEN : passToken;
    }

    public String getErrMsg() {
        return errMsg == null ? DEFAULT_ERRMSG : errMsg;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasServiceToken() {
        return serviceToken != null;
    }

    public boolean hasSecurityKey() {
        return securityKey != null;
    }

    public boolean hasPassToken() {
        return passToken != null;
    }

    public boolean hasErrMsg() {
        return errMsg != null;
    }

    /**
     * The fields are public and can be set in any order. build reads them once and takes the
     * unknown part from super.buildUnknownFields.
     */
    public static final class Builder extends Message.Builder<GetServiceTokenRsp, Builder> {
        public Integer retCode;

        public String serviceToken;

        public String securityKey;

        public String passToken;

        public String errMsg;

        public Builder() {
        }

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

        public Builder setPassToken(String passToken) {
            this.passToken = passToken;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        @Override
        public GetServiceTokenRsp build() {
            return new GetServiceTokenRsp(retCode, serviceToken, securityKey, passToken, errMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetServiceTokenRsp extends ProtoAdapter<GetServiceTokenRsp> {
        ProtoAdapter_GetServiceTokenRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetServiceTokenRsp.class);
        }

        @Override
        public int encodedSize(GetServiceTokenRsp value) {
            // The sum must equal the bytes encode emits, because Wire writes it as the length
            // prefix when this message is nested. Any field added to encode needs its term here
            // too.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.serviceToken)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.securityKey)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.passToken)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetServiceTokenRsp value) throws IOException {
            // Fields go out in tag order, each null one skipped, with the unknown-field bytes
            // last. A decoded message with an unknown tag between known ones therefore re-encodes
            // with that tag moved to the end.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serviceToken);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.securityKey);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.passToken);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetServiceTokenRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order. Each case calls the matching setter, so a repeated tag
            // keeps the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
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
                        builder.setPassToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Unknown tags are read by their wire encoding alone and stored, so fields
                        // this class does not name survive a decode and re-encode with their
                        // values intact.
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
        public GetServiceTokenRsp redact(GetServiceTokenRsp value) {
            // serviceToken, securityKey and passToken are left in place; only the unknown fields
            // are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
