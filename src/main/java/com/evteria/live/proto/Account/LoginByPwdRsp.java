/*
 * Carries the result of a password login as an immutable protocol buffer message: a required
 * uint32 return code under tag 1, a uint64 uuid under tag 2, and four strings under tags 3 to 6
 * for the service token, security key, pass token and error message. The constructors or the
 * nested Builder create instances, and the nested adapter encodes and decodes them, with
 * toByteArray and parseFrom delegating to the shared ADAPTER. Unknown tags found while decoding
 * are kept and written back on encode. Getters replace absent fields with the DEFAULT_ constants,
 * and the has methods tell whether each field was present.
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
 * Session issued by a password login.
 */
public final class LoginByPwdRsp extends Message<LoginByPwdRsp, LoginByPwdRsp.Builder> {
    /**
     * This is the single codec for the type; it is handed to the superclass by the constructors
     * and used by toByteArray and parseFrom.
     */
    public static final ProtoAdapter<LoginByPwdRsp> ADAPTER = new ProtoAdapter_LoginByPwdRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_SERVICETOKEN = "";

    public static final String DEFAULT_SECURITYKEY = "";

    public static final String DEFAULT_PASSTOKEN = "";

    public static final String DEFAULT_ERRMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * The value is unsigned on the wire but held in a Java Integer, so a code of 2^31 or more
     * reads back as a negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * The value is unsigned on the wire but held in a Long, so a uuid of 2^63 or more appears
     * negative in Java.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String serviceToken;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String securityKey;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String passToken;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    public LoginByPwdRsp(Integer retCode, Long uuid, String serviceToken, String securityKey, String passToken, String errMsg) {
        this(retCode, uuid, serviceToken, securityKey, passToken, errMsg, ByteString.EMPTY);
    }

    /**
     * Unknown fields go to the superclass and take part in equals, hashCode and encoding.
     */
    public LoginByPwdRsp(Integer retCode, Long uuid, String serviceToken, String securityKey, String passToken, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.uuid = uuid;
        this.serviceToken = serviceToken;
        this.securityKey = securityKey;
        this.passToken = passToken;
        this.errMsg = errMsg;
    }

    /**
     * Copies all six fields and the unknown fields into a new Builder, leaving this message
     * unchanged whatever is done to the builder.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.uuid = uuid;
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
        if (!(other instanceof LoginByPwdRsp)) return false;
        LoginByPwdRsp o = (LoginByPwdRsp) other;
        // retCode is compared with a plain equals, so both sides need it set; the five optional
        // fields use Internal.equals, where two nulls are equal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(serviceToken, o.serviceToken)
                && Internal.equals(securityKey, o.securityKey)
                && Internal.equals(passToken, o.passToken)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the superclass field hashCode, with 0 meaning not yet computed, so a
        // true hash of 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Calling retCode.hashCode directly expects retCode to be set, while each optional
            // field adds 0 when null.
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (serviceToken != null ? serviceToken.hashCode() : 0);
            result = result * 37 + (securityKey != null ? securityKey.hashCode() : 0);
            result = result * 37 + (passToken != null ? passToken.hashCode() : 0);
            // Each step multiplies by 37, so the order of fields decides the result.
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (serviceToken != null) builder.append(", serviceToken=").append(serviceToken);
        if (securityKey != null) builder.append(", securityKey=").append(securityKey);
        if (passToken != null) builder.append(", passToken=").append(passToken);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // Every part starts with ", "; replacing the first two characters with the class name
        // gives, for example, "LoginByPwdRsp{retCode=0, uuid=7}" from ", retCode=0, uuid=7".
        return builder.replace(0, 2, "LoginByPwdRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LoginByPwdRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // A missing code reads as 0, the same as an explicit 0, so hasRetCode is the only way to
        // tell the two apart.
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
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
        // An absent error message reads as the empty default; hasErrMsg tells it apart from one
        // that was sent empty.
        return errMsg == null ? DEFAULT_ERRMSG : errMsg;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasUuid() {
        return uuid != null;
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

    public static final class Builder extends Message.Builder<LoginByPwdRsp, Builder> {
        public Integer retCode;

        public Long uuid;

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

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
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
        public LoginByPwdRsp build() {
            // Passes all six values as set, nulls included, with the unknown fields collected by
            // addUnknownField, to the full constructor.
            return new LoginByPwdRsp(retCode, uuid, serviceToken, securityKey, passToken, errMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LoginByPwdRsp extends ProtoAdapter<LoginByPwdRsp> {
        ProtoAdapter_LoginByPwdRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, LoginByPwdRsp.class);
        }

        @Override
        public int encodedSize(LoginByPwdRsp value) {
            // Has to list the same adapters and tags as encode, including UINT32 and UINT64 for
            // the numbers, plus the unknown bytes, or the size and the bytes written would differ.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.serviceToken)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.securityKey)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.passToken)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LoginByPwdRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serviceToken);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.securityKey);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.passToken);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.errMsg);
            // Unknown fields are written after all declared fields as raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoginByPwdRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage bounds this message; endMessage needs it back after
            // nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Decoding with UINT32 keeps the raw 32 bits, which is why large codes
                        // turn negative in the Integer.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Decoding with UINT64 keeps the raw 64 bits in the Long.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setServiceToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setSecurityKey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setPassToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        // If a tag appears more than once, each setter call replaces the earlier
                        // value, so the last one in the input wins.
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept, so it survives a later encode.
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
        public LoginByPwdRsp redact(LoginByPwdRsp value) {
            // Keeps all six declared fields, tokens and key included, and clears only the unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
