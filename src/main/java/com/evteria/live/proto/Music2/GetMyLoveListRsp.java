/*
 * Holds a reply that carries a status code, an optional error text and a list of MusicInfo
 * entries, and converts it to and from protobuf bytes through the shared ADAPTER. Bytes come in
 * through parseFrom, which calls the adapter's decode. decode fills a fresh Builder one tag at a
 * time and then calls build(). newBuilder() turns a message back into a mutable Builder, and
 * redact() uses it to make a scrubbed copy. The getters put defaults in place of absent fields.
 */
package com.evteria.live.proto.Music2;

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

public final class GetMyLoveListRsp extends Message<GetMyLoveListRsp, GetMyLoveListRsp.Builder> {
    private static final long serialVersionUID = 0;

    /**
     * One adapter serves every instance. The constructor passes it to the Message base, and
     * parseFrom decodes through it.
     */
    public static final ProtoAdapter<GetMyLoveListRsp> ADAPTER = new GetMyLoveListRspAdapter();

    public static final Integer DEFAULT_RET = Integer.valueOf(0);

    public static final String DEFAULT_ERRMSG = "";

    /**
     * Tag 1 is marked REQUIRED in its annotation, but build() never checks it, so it can be null.
     * hasRet() and getRet() both allow for that.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer ret;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String errMsg;

    /**
     * Repeated tag 3. Each MusicInfo arrives as its own tagged entry on the wire. The list held
     * here is the one Internal.immutableCopyOf returned in the constructor.
     */
    @WireField(
            adapter = "com.evteria.live.proto.Music2.MusicInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<MusicInfo> mscInfos;

    public GetMyLoveListRsp(Integer ret, String errMsg, List<MusicInfo> mscInfos) {
        this(ret, errMsg, mscInfos, ByteString.EMPTY);
    }

    public GetMyLoveListRsp(Integer ret, String errMsg, List<MusicInfo> mscInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.errMsg = errMsg;
        this.mscInfos = Internal.immutableCopyOf("mscInfos", mscInfos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.errMsg = errMsg;
        builder.mscInfos = Internal.copyOf("mscInfos", mscInfos);
        // Unknown tags are carried over. A message rebuilt from this builder therefore re-encodes
        // them, unless clearUnknownFields() is called first, as redact() does.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMyLoveListRsp)) return false;
        GetMyLoveListRsp o = (GetMyLoveListRsp) other;
        // ret is compared null-safely, since build() never checks it.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(errMsg, o.errMsg)
                && mscInfos.equals(o.mscInfos);
    }

    @Override
    public int hashCode() {
        // hashCode is Message's cached field, and 0 means not yet computed. A combination that
        // really comes out to 0 is recomputed on every call. Each field is folded in as result *
        // 37 plus its hash, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            result = result * 37 + mscInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret is always appended, so the text always starts with ", " for replace(0, 2, ...) to
        // overwrite. For example, ret=0 with no errMsg and an empty list gives
        // GetMyLoveListRsp{ret=0}.
        builder.append(", ret=").append(ret);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        if (!mscInfos.isEmpty()) builder.append(", mscInfos=").append(mscInfos);
        return builder.replace(0, 2, "GetMyLoveListRsp{").append('}').toString();
    }

    public static final GetMyLoveListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an absent ret, so this cannot tell absence from a real 0. Use hasRet() for
     * that.
     */
    public Integer getRet() {
        if (ret == null) {
            return DEFAULT_RET;
        }
        return ret;
    }

    public String getErrMsg() {
        if (errMsg == null) {
            return "";
        }
        return errMsg;
    }

    public List<MusicInfo> getMscInfosList() {
        if (mscInfos == null) {
            return new ArrayList<>();
        }
        return mscInfos;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrMsg() {
        return errMsg != null;
    }

    /**
     * True whenever the field holds a list, including an empty one. It does not show that any
     * entries were received.
     */
    public boolean hasMscInfosList() {
        return mscInfos != null;
    }

    public static final class Builder extends Message.Builder<GetMyLoveListRsp, Builder> {
        public Integer ret;

        public String errMsg;

        public List<MusicInfo> mscInfos;

        public Builder() {
            // Starts with an empty mutable list, so decode can append entries without a null
            // check.
            mscInfos = Internal.newMutableList();
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        /**
         * Replaces the current list with the argument rather than appending to it, after
         * Internal.checkElementsNotNull has vetted the elements. Any entries added earlier are
         * dropped.
         */
        public Builder addAllMscInfos(List<MusicInfo> mscInfos) {
            Internal.checkElementsNotNull(mscInfos);
            this.mscInfos = mscInfos;
            return this;
        }

        @Override
        public GetMyLoveListRsp build() {
            return new GetMyLoveListRsp(ret, errMsg, mscInfos, super.buildUnknownFields());
        }
    }

    private static final class GetMyLoveListRspAdapter extends ProtoAdapter<GetMyLoveListRsp> {
        public GetMyLoveListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMyLoveListRsp.class);
        }

        @Override
        public int encodedSize(GetMyLoveListRsp value) {
            // Must agree with what encode() writes: the same three tags and adapters, plus the raw
            // unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + MusicInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.mscInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMyLoveListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            MusicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.mscInfos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMyLoveListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag repeats, the last value wins
            // for tags 1 and 2, while tag 3 adds another entry.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.mscInfos.add(MusicInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept, so encode() can write them back after the known fields.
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
        public GetMyLoveListRsp redact(GetMyLoveListRsp value) {
            // Keeps ret and errMsg, redacts each MusicInfo through its own adapter, and drops the
            // unknown fields.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.mscInfos, MusicInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
