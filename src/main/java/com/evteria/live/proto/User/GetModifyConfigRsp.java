/*
 * Defines a protobuf reply message with three optional fields: retCode (uint32, tag 1), canModify
 * (bool, tag 2) and msg (string, tag 3). It is built through its Builder or a constructor.
 * parseFrom decodes bytes through the nested adapter, which keeps unrecognised tags as raw unknown
 * fields. The get* accessors replace an absent field with a default value. The has* methods tell
 * an absent field apart from one that was sent with its default value.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetModifyConfigRsp extends Message<GetModifyConfigRsp, GetModifyConfigRsp.Builder> {
    public static final ProtoAdapter<GetModifyConfigRsp> ADAPTER = new GetModifyConfigRspAdapter();
    /**
     * The getters below return these constants when a field is absent.
     */
    public static final Boolean DEFAULT_CANMODIFY = Boolean.valueOf(false);
    public static final String DEFAULT_MSG = "";
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * The wire order follows tag numbers, so retCode is written first even though canModify is
     * declared first here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean canModify;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer retCode;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetModifyConfigRsp, Builder> {
        public Boolean canModify;
        public String msg;
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setCanModify(Boolean canModify) {
            this.canModify = canModify;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        @Override
        public GetModifyConfigRsp build() {
            // build checks nothing, since every field is optional, and any field may come out
            // null.
            return new GetModifyConfigRsp(this.retCode, this.canModify, this.msg, super.buildUnknownFields());
        }
    }

    private static final class GetModifyConfigRspAdapter extends ProtoAdapter<GetModifyConfigRsp> {
        public GetModifyConfigRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetModifyConfigRsp.class);
        }

        @Override
        public int encodedSize(GetModifyConfigRsp value) {
            // The sum must match what encode writes: a null field adds 0 bytes, and unknown fields
            // add their raw length.
            return ((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.canModify)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetModifyConfigRsp value) throws IOException {
            // Fields are written in tag order 1, 2, 3 and followed by the preserved unknown bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.canModify);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetModifyConfigRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message, which ends the loop and triggers
                // endMessage with the matching token.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last one read
                            // wins.
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setCanModify(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 3:
                            builder.setMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // An unrecognised tag is decoded by its own wire encoding and stored,
                            // so re-encoding the result writes it out again.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                    continue;
                }
                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public GetModifyConfigRsp redact(GetModifyConfigRsp value) {
            // Only unknown fields are dropped; retCode, canModify and msg pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public GetModifyConfigRsp(Integer retCode, Boolean canModify, String msg) {
        this(retCode, canModify, msg, ByteString.EMPTY);
    }

    public GetModifyConfigRsp(Integer retCode, Boolean canModify, String msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.canModify = canModify;
        this.msg = msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.canModify = this.canModify;
        builder.msg = this.msg;
        // Unknown fields are copied as well, so a message rebuilt from this builder keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetModifyConfigRsp)) {
            return false;
        }
        GetModifyConfigRsp o = (GetModifyConfigRsp) other;
        // Unknown fields are part of the comparison, and each known field is compared null-aware.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && Internal.equals(this.canModify, o.canModify) && Internal.equals(this.msg, o.msg))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int canModifyHash = 0;
        // A cached 0 means not computed, so a true hash of 0 is recomputed every time. Example:
        // with unknown-field hash U, retCode 1, canModify true (hash 1231) and msg null give ((37U
        // + 1) * 37 + 1231) * 37 = 50653U + 46916.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = unknownFields().hashCode() * 37;
        int partial = (hashCode + (this.retCode != null ? this.retCode.hashCode() : 0)) * 37;
        if (this.canModify != null) {
            canModifyHash = this.canModify.hashCode();
        }
        result = (partial + canModifyHash) * 37;
        if (this.msg != null) {
            result += this.msg.hashCode();
        }
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.retCode != null) {
            builder.append(", retCode=").append(this.retCode);
        }
        if (this.canModify != null) {
            builder.append(", canModify=").append(this.canModify);
        }
        if (this.msg != null) {
            builder.append(", msg=").append(this.msg);
        }
        // The first ", " is replaced with the prefix. retCode 0 alone gives
        // "GetModifyConfigRsp{retCode=0}", and with no fields set the result is
        // "GetModifyConfigRsp{}".
        return builder.replace(0, 2, "GetModifyConfigRsp{").append('}').toString();
    }

    public static final GetModifyConfigRsp parseFrom(byte[] data) throws IOException {
        // Malformed or truncated input makes the adapter throw IOException and return no message.
        return ADAPTER.decode(data);
    }

    /**
     * An absent retCode reads as 0 here, the same as an explicit 0; use hasRetCode to tell the two
     * apart.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    /**
     * An absent canModify reads as false, so a caller cannot tell "not sent" from "sent false"
     * without hasCanModify.
     */
    public Boolean getCanModify() {
        if (this.canModify == null) {
            return DEFAULT_CANMODIFY;
        }
        return this.canModify;
    }

    /**
     * An absent msg is returned as the empty literal, the same value as DEFAULT_MSG, so callers
     * never receive null.
     */
    public String getMsg() {
        if (this.msg == null) {
            return "";
        }
        return this.msg;
    }

    /**
     * The has* methods report whether the field was set, meaning decoded or passed in, regardless
     * of its value.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasCanModify() {
        return this.canModify != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }
}
