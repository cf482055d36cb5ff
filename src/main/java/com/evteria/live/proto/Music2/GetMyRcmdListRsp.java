/*
 * Holds a reply with a status code, an optional error text and a list of MusicInfo entries, and
 * converts it to and from protobuf bytes through ADAPTER. Incoming bytes go through parseFrom into
 * the adapter's decode, which fills a Builder tag by tag and finishes with build(). newBuilder()
 * returns a message to a mutable Builder, which redact() relies on to rewrite each entry. The
 * getters return defaults so callers can read fields without checking presence.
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

public final class GetMyRcmdListRsp extends Message<GetMyRcmdListRsp, GetMyRcmdListRsp.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<GetMyRcmdListRsp> ADAPTER = new GetMyRcmdListRspAdapter();

    /**
     * getRet() returns this value when ret is absent. getErrMsg() returns a literal empty string
     * rather than DEFAULT_ERRMSG.
     */
    public static final Integer DEFAULT_RET = Integer.valueOf(0);

    public static final String DEFAULT_ERRMSG = "";

    /**
     * Tag 1, unsigned 32-bit and marked REQUIRED. build() below does not check it.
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
     * Repeated tag 3. The message keeps the list that Internal.immutableCopyOf returned in the
     * constructor, and entries are encoded one tagged record each.
     */
    @WireField(
            adapter = "com.evteria.live.proto.Music2.MusicInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<MusicInfo> mscInfos;

    public GetMyRcmdListRsp(Integer ret, String errMsg, List<MusicInfo> mscInfos) {
        this(ret, errMsg, mscInfos, ByteString.EMPTY);
    }

    /**
     * unknownFields holds bytes for tags decode did not recognise. Passing ByteString.EMPTY, as
     * the shorter constructor does, means there are none.
     */
    public GetMyRcmdListRsp(Integer ret, String errMsg, List<MusicInfo> mscInfos, ByteString unknownFields) {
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
        // The builder gets the list from Internal.copyOf, which redact() edits in place before
        // building again.
        builder.mscInfos = Internal.copyOf("mscInfos", mscInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMyRcmdListRsp)) return false;
        GetMyRcmdListRsp o = (GetMyRcmdListRsp) other;
        return unknownFields().equals(o.unknownFields())
                && ret.equals(o.ret)
                && Internal.equals(errMsg, o.errMsg)
                && mscInfos.equals(o.mscInfos);
    }

    @Override
    public int hashCode() {
        // The cached hash uses 0 as a marker for not yet computed. Each field is folded in as
        // result * 37 plus its hash, with unknown fields first to match equals().
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + ret.hashCode();
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            result = result * 37 + mscInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Because ret is always appended, the first two characters are always ", ", which
        // replace(0, 2, ...) swaps for the class name. For example, ret=1 and errMsg=busy with no
        // entries give GetMyRcmdListRsp{ret=1, errMsg=busy}.
        builder.append(", ret=").append(ret);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        if (!mscInfos.isEmpty()) builder.append(", mscInfos=").append(mscInfos);
        return builder.replace(0, 2, "GetMyRcmdListRsp{").append('}').toString();
    }

    public static final GetMyRcmdListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Gives 0 for a missing ret, the same as a ret of 0 on the wire. hasRet() tells the two apart.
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

    /**
     * Returns the message's own list. The new ArrayList is returned only when the field is null.
     */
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
     * Reports whether a list object is present, which is also true for an empty list.
     */
    public boolean hasMscInfosList() {
        return mscInfos != null;
    }

    public static final class Builder extends Message.Builder<GetMyRcmdListRsp, Builder> {
        public Integer ret;

        public String errMsg;

        public List<MusicInfo> mscInfos;

        public Builder() {
            // The list starts empty and mutable, so decode can add entries one by one.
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
         * Swaps in the given list instead of adding to the existing one, after
         * Internal.checkElementsNotNull has checked its elements.
         */
        public Builder addAllMscInfos(List<MusicInfo> mscInfos) {
            Internal.checkElementsNotNull(mscInfos);
            this.mscInfos = mscInfos;
            return this;
        }

        @Override
        public GetMyRcmdListRsp build() {
            return new GetMyRcmdListRsp(ret, errMsg, mscInfos, super.buildUnknownFields());
        }
    }

    private static final class GetMyRcmdListRspAdapter extends ProtoAdapter<GetMyRcmdListRsp> {
        public GetMyRcmdListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMyRcmdListRsp.class);
        }

        @Override
        public int encodedSize(GetMyRcmdListRsp value) {
            // Sums the same fields, tags and adapters that encode() writes, plus the raw unknown
            // bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + MusicInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.mscInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMyRcmdListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            MusicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.mscInfos);
            // Unknown tags are written after the known ones, so a decode-then-encode round trip
            // keeps them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMyRcmdListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop, which
            // closes this message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 3 record adds one entry, so a reply with n records yields a list of
                    // n entries in arrival order.
                    case 3: builder.mscInfos.add(MusicInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() does no required-field check, so a reply missing tag 1 decodes with ret
            // null.
            return builder.build();
        }

        @Override
        public GetMyRcmdListRsp redact(GetMyRcmdListRsp value) {
            // Keeps ret and errMsg, redacts every MusicInfo with its own adapter, then drops the
            // unknown fields.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.mscInfos, MusicInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
