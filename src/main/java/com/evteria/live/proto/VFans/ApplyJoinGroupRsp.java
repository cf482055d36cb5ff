/*
 * Holds a reply with an int32 error code under tag 1 and an optional error text under tag 2, and
 * converts it to and from protobuf bytes through the Wire library. parseFrom runs the nested
 * adapter, which reads tags into a Builder and keeps any unrecognized tags as unknown-field bytes.
 * encode writes the two fields in tag order, followed by those bytes. build does not check
 * err_code, so it can be null. Readers use hasErrCode to detect that, or getErrCode, which then
 * returns 0.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ApplyJoinGroupRsp extends Message<ApplyJoinGroupRsp, ApplyJoinGroupRsp.Builder> {
    
    public static final ProtoAdapter<ApplyJoinGroupRsp> ADAPTER = new ApplyJoinGroupRspAdapter();
    
    private static final long serialVersionUID = 0L;
    
    /**
     * The value getErrCode returns when err_code is absent.
     */
    public static final Integer DEFAULT_ERR_CODE = 0;
    
    public static final String DEFAULT_ERR_MSG = "";
    /**
     * 错误码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;
    /**
     * 错误描述
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;
    
    public ApplyJoinGroupRsp(Integer err_code, String err_msg) {
        this(err_code, err_msg, ByteString.EMPTY);
    }
    
    public ApplyJoinGroupRsp(Integer err_code, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
    }
    
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyJoinGroupRsp)) return false;
        ApplyJoinGroupRsp o = (ApplyJoinGroupRsp) other;
        // Both fields may be null here, so each is compared with the null-tolerant
        // Internal.equals, along with the unknown-field bytes.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(err_code, o.err_code)
                && Internal.equals(err_msg, o.err_msg);
    }
    
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning not yet computed; a null field
        // contributes 0 before the next multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // err_code is appended even when null, so an empty reply prints as
        // ApplyJoinGroupRsp{err_code=null}; the leading ", " is then replaced by the class name.
        builder.append(", err_code=").append(err_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        return builder.replace(0, 2, "ApplyJoinGroupRsp{").append('}').toString();
    }
    
    /**
     * Reads the whole array as one message through ADAPTER; tags other than 1 and 2 end up in
     * unknownFields rather than causing a failure.
     */
    public static final ApplyJoinGroupRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }
    
    public Integer getErrCode() {
        return this.err_code == null ? DEFAULT_ERR_CODE : this.err_code;
    }
    
    public String getErrMsg() {
        // An absent message reads as an empty string, so callers can use the result without a null
        // check.
        return this.err_msg == null ? "" : this.err_msg;
    }
    
    /**
     * Tells an absent code apart from an explicit 0, which getErrCode alone cannot do.
     */
    public boolean hasErrCode() {
        return this.err_code != null;
    }
    
    public boolean hasErrMsg() {
        return this.err_msg != null;
    }
    
    private static final class ApplyJoinGroupRspAdapter extends ProtoAdapter<ApplyJoinGroupRsp> {
        ApplyJoinGroupRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyJoinGroupRsp.class);
        }
        
        /**
         * Must match encode; absent fields add nothing, so an empty reply with no unknown fields
         * has size 0.
         */
        public int encodedSize(ApplyJoinGroupRsp value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + value.unknownFields().size();
        }
        
        /**
         * Writes tag 1 and then tag 2, skipping null fields, then appends the preserved
         * unknown-field bytes unchanged.
         */
        public void encode(ProtoWriter writer, ApplyJoinGroupRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }
        
        public ApplyJoinGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Tags other than 1 and 2 are decoded raw by their wire type and stored, so
                    // re-encoding keeps them.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // No field is checked here, so a reply without tag 1 still decodes, with err_code
            // null.
            return builder.build();
        }
        
        /**
         * Keeps both declared fields and drops only the unknown-field bytes.
         */
        public ApplyJoinGroupRsp redact(ApplyJoinGroupRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    public static final class Builder extends Message.Builder<ApplyJoinGroupRsp, Builder> {

        public Integer err_code;

        public String err_msg;

        public ApplyJoinGroupRsp.Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public ApplyJoinGroupRsp.Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }


        /**
         * No required-field check is made, so err_code may be null in the result.
         */
        public ApplyJoinGroupRsp build() {
            return new ApplyJoinGroupRsp(err_code, err_msg, super.buildUnknownFields());
        }
    }
}
