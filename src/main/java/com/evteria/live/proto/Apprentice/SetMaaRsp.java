/*
 * Holds a response with three optional fields: an unsigned 32-bit retCode, a nested MaaUserInfo
 * message named userinfo, and an unsigned 64-bit coinCnt. ADAPTER converts it with the Wire
 * runtime, encoding the fields in tag order and then any unknown bytes, and hands the nested
 * message to MaaUserInfo.ADAPTER. Its decode fills a Builder until the message ends. newBuilder()
 * and Builder copy and rebuild instances, and redact() also redacts the nested userinfo. Getters
 * replace absent fields with defaults, including a freshly built empty MaaUserInfo, while the has
 * methods report presence.
 */
package com.evteria.live.proto.Apprentice;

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
 * Reply to zhibo.maa.setMaa: a return code, the master's user card and the coins granted.
 */
public final class SetMaaRsp extends Message<SetMaaRsp, SetMaaRsp.Builder> {
    public static final ProtoAdapter<SetMaaRsp> ADAPTER = new ProtoAdapter_SetMaaRsp();

    /**
     * getRetCode returns this when retCode is absent, so a missing retCode and an explicit 0 look
     * the same there; hasRetCode separates them.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_COINCNT = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * UINT32 values are held in a signed Integer, so a wire value above Integer.MAX_VALUE shows up
     * negative; for example, 4294967295 reads as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Apprentice.MaaUserInfo#ADAPTER"
    )
    public final MaaUserInfo userinfo;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long coinCnt;

    public SetMaaRsp(Integer retCode, MaaUserInfo userinfo, Long coinCnt) {
        this(retCode, userinfo, coinCnt, ByteString.EMPTY);
    }

    /**
     * build() and decode use this form so that unknown bytes from the wire are kept.
     */
    public SetMaaRsp(Integer retCode, MaaUserInfo userinfo, Long coinCnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.userinfo = userinfo;
        this.coinCnt = coinCnt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // The builder receives the same userinfo object, not a new one, so the rebuilt message
        // refers to that same nested instance unless setUserinfo replaces it.
        builder.userinfo = userinfo;
        builder.coinCnt = coinCnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetMaaRsp)) return false;
        SetMaaRsp o = (SetMaaRsp) other;
        // userinfo is compared through MaaUserInfo's own equals, so nested differences, including
        // its unknown bytes if it compares them, decide equality here.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(userinfo, o.userinfo)
                && Internal.equals(coinCnt, o.coinCnt);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            // Folds in the nested message's hashCode between retCode and coinCnt, each step as
            // result * 37 + hash, with 0 for null.
            result = result * 37 + (userinfo != null ? userinfo.hashCode() : 0);
            result = result * 37 + (coinCnt != null ? coinCnt.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (userinfo != null) builder.append(", userinfo=").append(userinfo);
        if (coinCnt != null) builder.append(", coinCnt=").append(coinCnt);
        // Nested userinfo is printed through its own toString. For example, retCode 0 and coinCnt
        // 5 with no userinfo give "SetMaaRsp{retCode=0, coinCnt=5}".
        return builder.replace(0, 2, "SetMaaRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SetMaaRsp.ADAPTER.encode(this);
    }

    public static final SetMaaRsp parseFrom(byte[] data) throws IOException {
        return SetMaaRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public MaaUserInfo getUserinfo() {
        if (this.userinfo == null) {
            // Builds a new empty MaaUserInfo on every call when the field is absent. The caller
            // always gets a non-null value, but cannot tell from it whether userinfo was sent;
            // hasUserinfo answers that.
            return new MaaUserInfo.Builder().build();
        }
        return this.userinfo;
    }

    public Long getCoinCnt() {
        if (this.coinCnt == null) {
            // Absent coinCnt reads as 0 here; hasCoinCnt shows whether the server actually sent a
            // value.
            return DEFAULT_COINCNT;
        }
        return this.coinCnt;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasUserinfo() {
        return this.userinfo != null;
    }

    public boolean hasCoinCnt() {
        return this.coinCnt != null;
    }

    public static final class Builder extends Message.Builder<SetMaaRsp, Builder> {
        public Integer retCode;

        public MaaUserInfo userinfo;

        public Long coinCnt;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces any earlier userinfo; passing null unsets field 2, so it is not encoded.
         */
        public Builder setUserinfo(MaaUserInfo userinfo) {
            this.userinfo = userinfo;
            return this;
        }

        public Builder setCoinCnt(Long coinCnt) {
            this.coinCnt = coinCnt;
            return this;
        }

        @Override
        public SetMaaRsp build() {
            return new SetMaaRsp(retCode, userinfo, coinCnt, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetMaaRsp extends ProtoAdapter<SetMaaRsp> {
        ProtoAdapter_SetMaaRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SetMaaRsp.class);
        }

        @Override
        public int encodedSize(SetMaaRsp value) {
            // The nested adapter's size includes its tag, its length prefix and its body, so this
            // total is only right if MaaUserInfo's own sizes are.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + MaaUserInfo.ADAPTER.encodedSizeWithTag(2, value.userinfo)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.coinCnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetMaaRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // userinfo is written as length-delimited field 2; a null userinfo writes nothing.
            MaaUserInfo.ADAPTER.encodeWithTag(writer, 2, value.userinfo);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.coinCnt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetMaaRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message, setting fields in
            // whatever order the tags arrive.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 entry replaces the previous userinfo rather than merging with
                        // it, so only the last one on the wire is kept.
                        builder.setUserinfo(MaaUserInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setCoinCnt(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown values are read by wire type alone and kept, so they survive
                        // into a re-encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SetMaaRsp redact(SetMaaRsp value) {
            Builder builder = value.newBuilder();
            // The nested userinfo goes through MaaUserInfo's redaction, so any fields that adapter
            // hides are stripped here too; the null check keeps an absent userinfo absent.
            if (builder.userinfo != null) builder.userinfo = MaaUserInfo.ADAPTER.redact(builder.userinfo);
            // Unknown fields are dropped, and retCode and coinCnt pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
