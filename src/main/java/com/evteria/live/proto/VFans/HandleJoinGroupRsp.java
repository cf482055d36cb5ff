/*
 * Defines a Wire protocol-buffer message carrying an int32 err_code (tag 1) and an optional string
 * err_msg (tag 2). It is built through the nested Builder and encoded and decoded by a private
 * ProtoAdapter. Callers can parse it directly from bytes with parseFrom. When a field is null, the
 * getters fall back to the declared defaults, and the has methods report whether each field was
 * present. Unknown wire tags are kept and written back out on encode.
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

public final class HandleJoinGroupRsp extends Message<HandleJoinGroupRsp, HandleJoinGroupRsp.Builder> {
    public static final ProtoAdapter<HandleJoinGroupRsp> ADAPTER = new ProtoAdapter_HandleJoinGroupRsp();
    public static final Integer DEFAULT_ERR_CODE = 0;
    public static final String DEFAULT_ERR_MSG = "";
    private static final long serialVersionUID = 0;
    
    /**
     * Carries a required label, but Builder.build makes no presence check, so this can be null
     * after a decode that lacked tag 1; hasErrCode distinguishes that case.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer err_code;

    
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;

    public HandleJoinGroupRsp(Integer err_code, String err_msg) {
        this(err_code, err_msg, ByteString.EMPTY);
    }

    public HandleJoinGroupRsp(Integer err_code, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = this.err_code;
        builder.err_msg = this.err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HandleJoinGroupRsp)) {
            return false;
        }
        HandleJoinGroupRsp o = (HandleJoinGroupRsp) other;
        // err_code is compared directly, while err_msg goes through the null-tolerant
        // Internal.equals; unknown-field bytes must also match.
        if (unknownFields().equals(o.unknownFields()) && this.err_code.equals(o.err_code) && Internal.equals(this.err_msg, o.err_msg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // The hash is cached in the inherited field, with 0 meaning not yet computed. A null
            // err_msg contributes 0.
            hashCode = ((((unknownFields().hashCode() * 37) + this.err_code.hashCode()) * 37) + (this.err_msg != null ? this.err_msg.hashCode() : 0));
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(this.err_code);
        if (this.err_msg != null) {
            builder.append(", err_msg=").append(this.err_msg);
        }
        // Removes the leading ", " and wraps the result; err_code=0 with no err_msg gives
        // "HandleJoinGroupRsp{err_code=0}".
        return builder.replace(0, 2, "HandleJoinGroupRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER; malformed input surfaces as an IOException.
     */
    public static final HandleJoinGroupRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    
    /**
     * Returns 0 (DEFAULT_ERR_CODE) when the field is absent, so callers cannot tell an absent
     * field from an explicit 0 without hasErrCode.
     */
    public Integer getErrCode() {
        return (this.err_code == null) ? DEFAULT_ERR_CODE : this.err_code;
    }

    
    public String getErrMsg() {
        return (this.err_msg == null) ? DEFAULT_ERR_MSG : this.err_msg;
    }

    
    /**
     * Tests presence rather than value, unlike getErrCode.
     */
    public boolean hasErrCode() {
        return this.err_code != null;
    }

    
    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<HandleJoinGroupRsp, Builder> {
        
        public Integer err_code;

        
        public String err_msg;

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * Accepts any combination of null fields and attaches any unknown fields gathered during
         * decode.
         */
        public HandleJoinGroupRsp build() {
            return new HandleJoinGroupRsp(this.err_code, this.err_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HandleJoinGroupRsp extends ProtoAdapter<HandleJoinGroupRsp> {
        public ProtoAdapter_HandleJoinGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, HandleJoinGroupRsp.class);
        }

        public int encodedSize(HandleJoinGroupRsp value) {
            // Wire's adapters count a null field as 0 bytes, so an absent err_msg adds nothing to
            // the size.
            return (ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, HandleJoinGroupRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1, applying tags 1 and 2 through the Builder setters; a
         * repeated tag overwrites the earlier value.
         */
        public HandleJoinGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read in their raw encoding and kept as unknown
                        // fields for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Copies err_code and err_msg unchanged and drops only the unknown fields.
         */
        public HandleJoinGroupRsp redact(HandleJoinGroupRsp value) {
            com.squareup.wire.Message.Builder<HandleJoinGroupRsp, Builder> builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
