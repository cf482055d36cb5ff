/*
 * Holds a numeric result code ret and an optional error text as a protocol-buffer response on the
 * Wire runtime. parseFrom() decodes bytes through the shared ADAPTER, whose loop fills a Builder
 * tag by tag and then calls build(). build() checks no field, so either field can come back null.
 * Callers read through getRet() and getErrorMsg(), which substitute 0 and the empty string for
 * absent fields, while hasRet() and hasErrorMsg() tell absence apart from those defaults. Unknown
 * tags are kept as raw bytes and written back after the known fields.
 */
package com.evteria.live.proto.Trashbin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RemoveTrashBinListRsp extends Message<RemoveTrashBinListRsp, RemoveTrashBinListRsp.Builder> {
    public static final ProtoAdapter<RemoveTrashBinListRsp> ADAPTER = new RemoveTrashBinListRspAdapter();
    public static final String DEFAULT_ERROR_MSG = "";
    public static final Integer DEFAULT_RET = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret;

    public RemoveTrashBinListRsp(Integer ret, String error_msg) {
        this(ret, error_msg, ByteString.EMPTY);
    }

    public RemoveTrashBinListRsp(Integer ret, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RemoveTrashBinListRsp)) {
            return false;
        }
        RemoveTrashBinListRsp o = (RemoveTrashBinListRsp) other;
        // error_msg is compared with Internal.equals, so two responses that both lack a message
        // match on that field; unknown bytes must also be identical.
        if (unknownFields().equals(o.unknownFields()) && this.ret.equals(o.ret) && Internal.equals(this.error_msg, o.error_msg)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null error_msg adds 0, as does an empty one, so those two hash alike even though
        // equals tells them apart.
        int hashCode = (((unknownFields().hashCode() * 37) + this.ret.hashCode()) * 37) + (this.error_msg != null ? this.error_msg.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(this.ret);
        // ret is always appended first, so the ", " that replace strips is always there; without
        // an error text the result is like "RemoveTrashBinListRsp{ret=0}".
        if (this.error_msg != null) {
            builder.append(", error_msg=").append(this.error_msg);
        }
        return builder.replace(0, 2, "RemoveTrashBinListRsp{").append('}').toString();
    }

    /**
     * Throws IOException on malformed bytes; a payload without tag 1 still decodes, leaving ret
     * null.
     */
    public static final RemoveTrashBinListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An unset code reads as 0, the same as an explicit 0, so only hasRet() can tell the two
     * apart.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    /**
     * An absent message reads as the empty string; hasErrorMsg() separates that from a sent empty
     * string.
     */
    public String getErrorMsg() {
        if (this.error_msg == null) {
            return DEFAULT_ERROR_MSG;
        }
        return this.error_msg;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    private static final class RemoveTrashBinListRspAdapter extends ProtoAdapter<RemoveTrashBinListRsp> {
        public RemoveTrashBinListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RemoveTrashBinListRsp.class);
        }

        /**
         * Null fields add nothing here, since Wire's tagged sizing and encoding skip null values.
         */
        public int encodedSize(RemoveTrashBinListRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RemoveTrashBinListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        public RemoveTrashBinListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 from nextTag ends the message, and endMessage must receive the token that
                // beginMessage returned.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are read raw by their wire type and stored, so they survive
                        // a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public RemoveTrashBinListRsp redact(RemoveTrashBinListRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; ret and error_msg stay as they were.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RemoveTrashBinListRsp, Builder> {
        public String error_msg;
        public Integer ret;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Although ret is labelled required, nothing is checked here, so a response missing ret
         * builds with ret null.
         */
        public RemoveTrashBinListRsp build() {
            return new RemoveTrashBinListRsp(this.ret, this.error_msg, super.buildUnknownFields());
        }
    }
}
