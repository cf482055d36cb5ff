/*
 * Defines the response message: an unsigned result code, a list of unsigned authorization-type
 * codes and an optional error text, encoded and decoded with the Wire protobuf runtime. parseFrom
 * runs the nested adapter's decode, which fills a Builder tag by tag and then calls build. Unlike
 * the request's builder, build here checks no field, so a response without tag 1 still decodes,
 * with retCode null. The get methods replace null fields with defaults, and the has methods report
 * whether a field is non-null.
 */
package com.evteria.live.proto.OtherAppRequestAuth;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class AuthRsp extends Message<AuthRsp, AuthRsp.Builder> {
    public static final ProtoAdapter<AuthRsp> ADAPTER = new AuthRspAdapter();

    /**
     * Fallback values returned by getRetCode and getErrMsg when the stored field is null.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_ERRMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * 错误码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer retCode;

    /**
     * 授权类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<Integer> authtype;

    /**
     * 错误信息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String errMsg;

    public AuthRsp(Integer retCode, List<Integer> authtype, String errMsg) {
        this(retCode,authtype,errMsg, ByteString.EMPTY);
    }

    public AuthRsp(Integer retCode, List<Integer> authtype, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Stores an unmodifiable copy, so a Builder list that is still held after build cannot
        // change this message.
        this.authtype = Internal.immutableCopyOf("authtype", authtype);
        this.errMsg = errMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // Gives the builder a mutable copy, so edits made through the builder leave this instance
        // untouched.
        builder.authtype = Internal.copyOf("authtype", authtype);
        builder.errMsg = errMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AuthRsp)) return false;
        AuthRsp o = (AuthRsp) other;
        // Unknown fields count toward equality. errMsg is compared null-safely, while retCode and
        // authtype are compared with equals directly.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && authtype.equals(o.authtype)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // Cached as in the request: unknown fields, retCode, authtype and errMsg are each folded
        // in as result * 37 + hash. A total of 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + authtype.hashCode();
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With retCode 0, an empty authtype and errMsg "x", the text is "AuthRsp{retCode=0,
        // errMsg=x}", because empty lists and null strings are left out.
        builder.append(", retCode=").append(retCode);
        if (!authtype.isEmpty()) builder.append(", authtype=").append(authtype);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        return builder.replace(0, 2, "AuthRsp{").append('}').toString();
    }

    public static final AuthRsp parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as one AuthRsp. Malformed input surfaces as the adapter's
        // IOException.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // A null retCode reads as 0, so a caller that must tell a missing code from a real 0
        // should check hasRetCode first.
        if (retCode == null) return AuthRsp.DEFAULT_RETCODE;
        return retCode;
    }

    public List<Integer> getAuthtypeList() {
        // Returns a new empty list when authtype is null; otherwise it returns the stored list
        // itself.
        if(authtype == null) return new ArrayList<Integer>();
        return authtype;
    }

    public String getErrMsg() {
        if (errMsg == null) return AuthRsp.DEFAULT_ERRMSG;
        return errMsg;
    }

    
    public boolean hasRetCode() {
        return retCode != null;
    }

    
    public boolean hasAuthtypeList() {
        // Checks only for null, so an empty list still counts as present.
        return authtype != null;
    }

    public boolean hasErrMsg() {
        return errMsg != null;
    }


    public static final class Builder extends Message.Builder<AuthRsp, Builder> {
        public Integer retCode;

        public List<Integer> authtype;

        public String errMsg;

        public Builder() {
            // Starts with an empty mutable list, so decode can append tag 2 values one by one.
            authtype = Internal.newMutableList();
        }

        /**
         * 错误码
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * 授权类型
         */
        public Builder addAllAuthtype(List<Integer> authtype) {
            Internal.checkElementsNotNull(authtype);
            // Rejects a list that contains null, then replaces the current list with the given one
            // instead of appending to it.
            this.authtype = authtype;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        @Override
        public AuthRsp build() {
            // There is no required-field check, so retCode may be null in the result, which
            // getRetCode and hasRetCode handle.
            return new AuthRsp(retCode, authtype, errMsg, super.buildUnknownFields());
        }
    }

    private static final class AuthRspAdapter extends ProtoAdapter<AuthRsp> {
        public AuthRspAdapter() {
            // Length-delimited: when nested, this message is written as a byte length followed by
            // the bytes from encode.
            super(FieldEncoding.LENGTH_DELIMITED, AuthRsp.class);
        }

        @Override
        public int encodedSize(AuthRsp value) {
            // Must match the bytes encode writes, including the unknown-field bytes, because this
            // size becomes the length prefix when the message is nested.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.authtype)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AuthRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.authtype);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errMsg);
            // Unknown fields go after the known ones, so tag order from the original input may
            // change on re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AuthRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                    	builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                    	break;
                    }
                    case 2: {
                    	// Each tag 2 occurrence appends one value, keeping input order.
                    	builder.authtype.add(ProtoAdapter.UINT32.decode(reader));
                    	break;
                    }
                    case 3: {
                    	builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                    	break;
                    }

                    default: {
                        // Tags outside 1 to 3 are read with the raw adapter for their wire type
                        // and kept, so re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must receive the token from beginMessage to close this message's scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AuthRsp redact(AuthRsp value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
