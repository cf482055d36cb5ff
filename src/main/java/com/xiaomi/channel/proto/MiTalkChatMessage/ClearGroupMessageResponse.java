/*
 * Represents the reply to a request to clear a group's messages: an unsigned 32-bit result code
 * `ret` (tag 1) and a text `err_msg` (tag 2), both optional and held as nullable boxed values. The
 * nested adapter turns instances into protobuf bytes and back, and the nested Builder collects
 * fields during decoding before `build()` produces the immutable message. Tags the adapter does
 * not know are kept as unknown fields, so a decode then re-encode round trip keeps them.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ClearGroupMessageResponse extends Message<ClearGroupMessageResponse, ClearGroupMessageResponse.Builder> {
    public static final ProtoAdapter<ClearGroupMessageResponse> ADAPTER = new ProtoAdapter_ClearGroupMessageResponse();
    private static final long serialVersionUID = 0;
    /**
     * Defaults are only what the getters return when a field is absent; a null field is simply
     * left out when encoding.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERR_MSG = "";
    /**
     * As UINT32, a negative Integer is written as an unsigned varint, so values above
     * Integer.MAX_VALUE read back as negative ints.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    public ClearGroupMessageResponse(Integer ret, String err_msg) {
        // Convenience constructor for messages built in code, which carry no unknown fields.
        this(ret, err_msg, ByteString.EMPTY);
    }

    public ClearGroupMessageResponse(Integer ret, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.err_msg = err_msg;
    }

    /**
     * Copies unknown fields as well, so a message rebuilt from this builder re-encodes the same
     * extra tags.
     */
    public ClearGroupMessageResponse.Builder newBuilder() {
        ClearGroupMessageResponse.Builder builder = new ClearGroupMessageResponse.Builder();
        builder.ret = this.ret;
        builder.err_msg = this.err_msg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ClearGroupMessageResponse)) {
            return false;
        } else {
            ClearGroupMessageResponse o = (ClearGroupMessageResponse)other;
            // Any difference in unknown fields, `ret` or `err_msg` makes the messages unequal;
            // nulls compare equal only to nulls.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.ret, o.ret) || !Internal.equals(this.err_msg, o.err_msg)?false:true;
        }
    }

    public int hashCode() {
        // Zero in the cached `hashCode` means not yet computed, so a hash that really is zero is
        // recomputed on each call. Example: with unknown-field hash h, ret 5 and err_msg null, the
        // result is (h*37+5)*37.
        int result = this.hashCode;
        if(result == 0) {
            int result1 = this.unknownFields().hashCode();
            result1 = result1 * 37 + (this.ret != null?this.ret.hashCode():0);
            result1 = result1 * 37 + (this.err_msg != null?this.err_msg.hashCode():0);
            this.hashCode = result1;
            result = result1;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.ret != null) {
            builder.append(", ret=").append(this.ret);
        }

        if(this.err_msg != null) {
            builder.append(", err_msg=").append(this.err_msg);
        }

        // Each set field adds a ", name=value" part and the first ", " is then replaced by the
        // class name, e.g. ret 3 gives "ClearGroupMessageResponse{ret=3}". With no fields set, the
        // text is "ClearGroupMessageResponse{}".
        return builder.replace(0, 2, "ClearGroupMessageResponse{").append('}').toString();
    }

    public static final ClearGroupMessageResponse parseFrom(byte[] b) throws IOException {
        return ADAPTER.decode(b);
    }

    public Integer getRet() {
        // Callers get 0 instead of null; use hasRet() to tell an absent code from an explicit 0.
        return this.ret == null?DEFAULT_RET:this.ret;
    }

    public String getErrMsg() {
        return this.err_msg == null?"":this.err_msg;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    private static final class ProtoAdapter_ClearGroupMessageResponse extends ProtoAdapter<ClearGroupMessageResponse> {
        public ProtoAdapter_ClearGroupMessageResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, ClearGroupMessageResponse.class);
        }

        /**
         * Must count exactly the fields `encode` writes, in the same tags, or length-prefixed
         * embedding of this message breaks.
         */
        public int encodedSize(ClearGroupMessageResponse value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ClearGroupMessageResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            // Unknown fields are appended after the known ones, in their original raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        public ClearGroupMessageResponse decode(ProtoReader reader) throws IOException {
            ClearGroupMessageResponse.Builder builder = new ClearGroupMessageResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int nextTag = reader.nextTag();
                // -1 means the reader reached the end of this message's bytes; endMessage closes
                // the scope opened by beginMessage.
                if(nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(nextTag) {
                    case 1:
                        // If a tag appears twice, the later value overwrites the earlier one.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read as raw values of their wire type and kept in
                        // the builder's unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only unknown fields are dropped; `ret` and `err_msg` are kept as they are.
         */
        public ClearGroupMessageResponse redact(ClearGroupMessageResponse value) {
            ClearGroupMessageResponse.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ClearGroupMessageResponse, ClearGroupMessageResponse.Builder> {
        public Integer ret;
        public String err_msg;

        public Builder() {
        }

        public ClearGroupMessageResponse.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public ClearGroupMessageResponse.Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public ClearGroupMessageResponse build() {
            return new ClearGroupMessageResponse(this.ret, this.err_msg, this.buildUnknownFields());
        }
    }
}
