/*
 * Holds a reply with a required unsigned 32-bit return code, an optional unsigned 64-bit user ID
 * and an optional nested BackShow message, as an immutable Wire message. parseFrom passes bytes to
 * the nested adapter, which hands tag 3 to BackShow's own adapter and gathers all fields into a
 * Builder before build makes the instance. The get methods return zero, or a newly built empty
 * BackShow, for absent fields, and the has methods tell absence apart. Redaction runs the nested
 * message through BackShow's redact and strips this level's unknown fields.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetBacksRsp extends Message<GetBacksRsp, GetBacksRsp.Builder> {
    /**
     * Shared codec used by the constructors, parseFrom and redaction.
     */
    public static final ProtoAdapter<GetBacksRsp> ADAPTER = new ProtoAdapter_GetBacksRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RET = 0;

    public static final Long DEFAULT_UID = 0L;

    /**
     * 返回码
     * required uint32 ret = 1;
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    /**
     * 用户ID
     * optional uint64 uId = 2;
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uId;

    /**
     * 返回内容
     * optional BackShow back = 3;
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveShow.BackShow#ADAPTER"
    )
    public final BackShow back;

    public GetBacksRsp(Integer ret, Long uId, BackShow back) {
        this(ret, uId, back, ByteString.EMPTY);
    }

    public GetBacksRsp(Integer ret, Long uId, BackShow back, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.uId = uId;
        this.back = back;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.uId = uId;
        builder.back = back;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetBacksRsp)) return false;
        GetBacksRsp o = (GetBacksRsp) other;
        // ret is compared directly, while uId and back are compared null-safely; a present back
        // compares through BackShow's own equals.
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && Internal.equals(uId, o.uId)
                && Internal.equals(back, o.back);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + (uId != null ? uId.hashCode() : 0);
            // An absent uId or back adds 0, and a present back adds its own hash. With
            // unknown-field hash h, ret 0 and nothing else, the result is ((h*37+0)*37+0)*37+0.
            result = result * 37 + (back != null ? back.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret=").append(ret);
        if (uId != null) builder.append(", uId=").append(uId);
        if (back != null) builder.append(", back=").append(back);
        // Optional fields that are absent are left out, so a reply holding only ret 0 prints as
        // "GetBacksRsp{ret=0}".
        return builder.replace(0, 2, "GetBacksRsp{").append('}').toString();
    }

    public static final GetBacksRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public Long getUId() {
        if (this.uId == null) {
            return DEFAULT_UID;
        }
        return this.uId;
    }

    /**
     * When back is absent, each call builds a new empty BackShow, so no instance is shared between
     * calls; use hasBack to detect absence.
     */
    public BackShow getBack() {
        if (this.back == null) {
            return new BackShow.Builder().build();
        }
        return this.back;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasUId() {
        return this.uId != null;
    }

    public boolean hasBack() {
        return this.back != null;
    }

    public static final class Builder extends Message.Builder<GetBacksRsp, Builder> {
        public Integer ret;

        public Long uId;

        public BackShow back;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setUId(Long uId) {
            this.uId = uId;
            return this;
        }

        public Builder setBack(BackShow back) {
            this.back = back;
            return this;
        }

        @Override
        public GetBacksRsp build() {
            // build makes no check on ret, so bytes without tag 1 still produce a reply, with ret
            // null.
            return new GetBacksRsp(ret, uId, back, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetBacksRsp extends ProtoAdapter<GetBacksRsp> {
        public ProtoAdapter_GetBacksRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBacksRsp.class);
        }

        @Override
        public int encodedSize(GetBacksRsp value) {
            int size = 0;
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret);
            size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uId);
            // The nested size covers the tag, the length prefix and BackShow's encoded body; a
            // null back adds nothing and is not written.
            size += BackShow.ADAPTER.encodedSizeWithTag(3, value.back);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetBacksRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uId);
            // The nested message is written after the two scalars and before the raw unknown
            // bytes.
            BackShow.ADAPTER.encodeWithTag(writer, 3, value.back);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBacksRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag overwrites the builder field; for tag 3 this replaces the earlier
            // BackShow wholesale.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setUId(ProtoAdapter.UINT64.decode(reader)); break;
                    // BackShow.ADAPTER consumes exactly the length-delimited bytes of the nested
                    // message.
                    case 3: builder.setBack(BackShow.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetBacksRsp redact(GetBacksRsp value) {
            Builder builder = value.newBuilder();
            // redact is applied to back only when it is present; the result replaces back in the
            // copied builder before the unknown fields are cleared.
            if (builder.back != null)
                builder.back = BackShow.ADAPTER.redact(builder.back);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
