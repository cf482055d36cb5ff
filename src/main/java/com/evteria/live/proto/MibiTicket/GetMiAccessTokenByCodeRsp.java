/*
 * Holds an immutable reply of three optional fields, a numeric ret_code, an err_msg text and a
 * nested OpenAccountInfo, and converts it to and from protobuf bytes through ADAPTER. Decoding
 * fills a Builder tag by tag, hands tag 3 to OpenAccountInfo.ADAPTER, and then builds the message.
 * Encoding writes the same tags in order and delegates the nested part to that adapter as well.
 * Absent fields stay null; the getters substitute defaults and the has methods expose presence.
 * Unknown tags are carried in unknownFields, so they are written back on re-encode.
 */
package com.evteria.live.proto.MibiTicket;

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
 * Reply to zhibo.oauth.getMiAccessToken: the account with its tokens.
 */
public final class GetMiAccessTokenByCodeRsp extends Message<GetMiAccessTokenByCodeRsp, GetMiAccessTokenByCodeRsp.Builder> {
    /**
     * Shared codec used by the constructors, toByteArray and parseFrom.
     */
    public static final ProtoAdapter<GetMiAccessTokenByCodeRsp> ADAPTER = new ProtoAdapter_GetMiAccessTokenByCodeRsp();

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Wire tag 1 is a UINT32 held in a signed Integer, so values above Integer.MAX_VALUE read back
     * as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * Nested message at tag 3; OpenAccountInfo.ADAPTER does its encoding, decoding, sizing and
     * redaction.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.MibiTicket.OpenAccountInfo#ADAPTER"
    )
    public final OpenAccountInfo info;

    public GetMiAccessTokenByCodeRsp(Integer ret_code, String err_msg, OpenAccountInfo info) {
        this(ret_code, err_msg, info, ByteString.EMPTY);
    }

    /**
     * The form used by Builder.build and decode, so that unknown tags are kept.
     */
    public GetMiAccessTokenByCodeRsp(Integer ret_code, String err_msg, OpenAccountInfo info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.err_msg = err_msg;
        this.info = info;
    }

    @Override
    public Builder newBuilder() {
        // The builder gets the same info reference; no nested copy is made.
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.err_msg = err_msg;
        builder.info = info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMiAccessTokenByCodeRsp)) return false;
        GetMiAccessTokenByCodeRsp o = (GetMiAccessTokenByCodeRsp) other;
        // Compares unknown fields too, and leaves the info comparison to OpenAccountInfo's own
        // equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(err_msg, o.err_msg)
                && Internal.equals(info, o.info);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with multiplier 37 in declaration order; info contributes
            // through its own hashCode.
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret_code != null) builder.append(", ret_code=").append(ret_code);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (info != null) builder.append(", info=").append(info);
        // Drops the leading comma and space of the first present field in favour of the class
        // prefix; info prints through its own toString.
        return builder.replace(0, 2, "GetMiAccessTokenByCodeRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetMiAccessTokenByCodeRsp.ADAPTER.encode(this);
    }

    public static final GetMiAccessTokenByCodeRsp parseFrom(byte[] data) throws IOException {
        return GetMiAccessTokenByCodeRsp.ADAPTER.decode(data);
    }

    /**
     * Never null: a reply without tag 1 reads as 0, which looks the same as a sent 0 unless
     * hasRetCode is checked.
     */
    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    public String getErrMsg() {
        if (this.err_msg == null) {
            return DEFAULT_ERR_MSG;
        }
        return this.err_msg;
    }

    /**
     * When tag 3 was absent, builds a new empty OpenAccountInfo on every call instead of returning
     * null. Callers can read its getters without a null check, but only hasInfo says whether tag 3
     * was present.
     */
    public OpenAccountInfo getInfo() {
        if (this.info == null) {
            return new OpenAccountInfo.Builder().build();
        }
        return this.info;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasErrMsg() {
        return this.err_msg != null;
    }

    public boolean hasInfo() {
        return this.info != null;
    }

    public static final class Builder extends Message.Builder<GetMiAccessTokenByCodeRsp, Builder> {
        public Integer ret_code;

        public String err_msg;

        /**
         * A public, mutable field that setInfo and newBuilder both write; build() passes it
         * through unchanged.
         */
        public OpenAccountInfo info;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setInfo(OpenAccountInfo info) {
            this.info = info;
            return this;
        }

        @Override
        public GetMiAccessTokenByCodeRsp build() {
            return new GetMiAccessTokenByCodeRsp(ret_code, err_msg, info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMiAccessTokenByCodeRsp extends ProtoAdapter<GetMiAccessTokenByCodeRsp> {
        ProtoAdapter_GetMiAccessTokenByCodeRsp() {
            // LENGTH_DELIMITED frames this reply when it is embedded elsewhere.
            super(FieldEncoding.LENGTH_DELIMITED, GetMiAccessTokenByCodeRsp.class);
        }

        @Override
        public int encodedSize(GetMiAccessTokenByCodeRsp value) {
            // Must match what encode writes; a null info adds nothing, and a present one counts
            // its tag, length prefix and body through OpenAccountInfo.ADAPTER.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + OpenAccountInfo.ADAPTER.encodedSizeWithTag(3, value.info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMiAccessTokenByCodeRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            // The nested message is written length-prefixed by its own adapter, after ret_code and
            // err_msg.
            OpenAccountInfo.ADAPTER.encodeWithTag(writer, 3, value.info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMiAccessTokenByCodeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag signals the end with -1; endMessage then checks the token
            // taken from beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // A second tag 3 replaces the first info entirely; the two are not merged
                        // field by field.
                        builder.setInfo(OpenAccountInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMiAccessTokenByCodeRsp redact(GetMiAccessTokenByCodeRsp value) {
            Builder builder = value.newBuilder();
            // Redaction reaches into the nested message through its adapter before the unknown
            // fields are dropped; ret_code and err_msg are kept unchanged.
            if (builder.info != null) builder.info = OpenAccountInfo.ADAPTER.redact(builder.info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
