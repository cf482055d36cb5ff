/*
 * Defines an immutable response message with a required numeric result code, an optional error
 * text and a repeated list of MusicInfo entries, encoded and decoded through a Wire adapter.
 * parseFrom passes bytes to the adapter, whose decode loop fills a Builder and then calls build.
 * The constructor stores a read-only copy of the list, while the Builder holds a mutable list that
 * decode appends to one element at a time. Getter and has methods let callers read fields with
 * fallbacks instead of nulls and tell whether a value was set.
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

public final class GetMscListByChannelIdRsp extends Message<GetMscListByChannelIdRsp, GetMscListByChannelIdRsp.Builder> {
    public static final ProtoAdapter<GetMscListByChannelIdRsp> ADAPTER = new ProtoAdapter_GetMscListByChannelIdRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RET = Integer.valueOf(0);

    public static final String DEFAULT_ERRMSG = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    /**
     * Each tag-3 record on the wire carries one MusicInfo, and entries are kept in the order they
     * arrive.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Music2.MusicInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MusicInfo> mscInfos;

    public GetMscListByChannelIdRsp(Integer ret, String errMsg, List<MusicInfo> mscInfos) {
        this(ret, errMsg, mscInfos, ByteString.EMPTY);
    }

    public GetMscListByChannelIdRsp(Integer ret, String errMsg, List<MusicInfo> mscInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.errMsg = errMsg;
        // Internal.immutableCopyOf is the Wire helper that copies the list and wraps it read-only,
        // so later changes to the builder's list or the caller's list do not reach this message.
        this.mscInfos = Internal.immutableCopyOf("mscInfos", mscInfos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.errMsg = errMsg;
        // Gives the builder its own mutable copy, so adding to builder.mscInfos leaves this
        // message's list as it is.
        builder.mscInfos = Internal.copyOf("mscInfos", mscInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMscListByChannelIdRsp)) return false;
        GetMscListByChannelIdRsp o = (GetMscListByChannelIdRsp) other;
        // ret is required in the schema, but the Builder below does not check for it, so ret is
        // compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(errMsg, o.errMsg)
                && mscInfos.equals(o.mscInfos);
    }

    @Override
    public int hashCode() {
        // The value is cached in Message's hashCode field and 0 means not computed yet. A null ret
        // or errMsg counts as 0, while the list always adds its own hash, even when it is empty.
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
        builder.append(", ret=").append(ret);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        // An empty list is left out, but ret is printed even when it is null. For example, ret 0,
        // errMsg null and no entries give GetMscListByChannelIdRsp{ret=0}.
        if (!mscInfos.isEmpty()) builder.append(", mscInfos=").append(mscInfos);
        return builder.replace(0, 2, "GetMscListByChannelIdRsp{").append('}').toString();
    }

    public static final GetMscListByChannelIdRsp parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed bytes. A payload without tag 1 still decodes and leaves
        // ret null.
        return GetMscListByChannelIdRsp.ADAPTER.decode(data);
    }

    public Integer getRet() {
        // An unset ret comes back as DEFAULT_RET, which is 0, so use hasRet to tell a missing code
        // from a real 0.
        return ret == null ? DEFAULT_RET : ret;
    }

    public String getErrMsg() {
        return errMsg == null ? DEFAULT_ERRMSG : errMsg;
    }

    public List<MusicInfo> getMscInfosList() {
        return mscInfos == null ? new ArrayList<>() : mscInfos;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasErrMsg() {
        return errMsg != null;
    }

    public boolean hasMscInfosList() {
        return mscInfos != null;
    }

    private static final class ProtoAdapter_GetMscListByChannelIdRsp extends ProtoAdapter<GetMscListByChannelIdRsp> {
        public ProtoAdapter_GetMscListByChannelIdRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMscListByChannelIdRsp.class);
        }

        public int encodedSize(GetMscListByChannelIdRsp value) {
            // A null ret or errMsg adds 0 bytes. The repeated adapter adds one tagged,
            // length-delimited record for each entry.
            return ((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg))
                    + MusicInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.mscInfos))
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMscListByChannelIdRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            // Writes each MusicInfo as its own tag-3 record, in list order.
            MusicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.mscInfos);
            writer.writeBytes(value.unknownFields());
        }

        public GetMscListByChannelIdRsp decode(ProtoReader reader) throws IOException {
            GetMscListByChannelIdRsp.Builder builder = new GetMscListByChannelIdRsp.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Appends one element for each tag-3 record, so entries spread across
                        // separate records end up in one list.
                        builder.mscInfos.add(MusicInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public GetMscListByChannelIdRsp redact(GetMscListByChannelIdRsp value) {
            GetMscListByChannelIdRsp.Builder builder = value.newBuilder();
            // Redacts every MusicInfo through that type's own adapter before the unknown fields
            // are cleared; ret and errMsg are kept.
            Internal.redactElements(builder.mscInfos, MusicInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetMscListByChannelIdRsp, Builder> {
        public Integer ret;

        public String errMsg;

        /**
         * Starts as an empty mutable list, so decode can call add on it without setting it first.
         */
        public List<MusicInfo> mscInfos = Internal.newMutableList();

        public Builder() {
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
         * Replaces the builder's list with the one given instead of appending to it, after
         * checking that no element is null. The builder keeps the caller's list object until build
         * takes its copy.
         */
        public Builder addAllMscInfos(List<MusicInfo> mscInfos) {
            Internal.checkElementsNotNull(mscInfos);
            this.mscInfos = mscInfos;
            return this;
        }

        public GetMscListByChannelIdRsp build() {
            return new GetMscListByChannelIdRsp(ret, errMsg, mscInfos, super.buildUnknownFields());
        }
    }
}
