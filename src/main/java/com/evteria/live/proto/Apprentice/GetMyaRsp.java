/*
 * Holds a uint32 result code at tag 1, a repeated list of AInfo records at tag 2, a nested MInfo
 * at tag 3 and a uint64 count at tag 4 as an immutable Wire protobuf message. The constructor
 * freezes the list, and newBuilder hands out a mutable copy. decode appends each tag-2 record to
 * the Builder's list in wire order before build freezes it again. encode writes every AInfo as its
 * own tag-2 entry through AInfo.ADAPTER, and redact passes the list elements and the nested MInfo
 * through their adapters. cnt is set on its own and is not derived from the list size.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Reply to zhibo.maa.getMya: the apprentices (aInfo), the master (mInfo) and the apprentice count.
 */
public final class GetMyaRsp extends Message<GetMyaRsp, GetMyaRsp.Builder> {
    public static final ProtoAdapter<GetMyaRsp> ADAPTER = new ProtoAdapter_GetMyaRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_CNT = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * A uint32 kept in a signed Integer: wire values of 2^31 and above read as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    /**
     * Each element is encoded as a separate tag-2 entry, so three records produce three tag-2
     * entries; an empty list writes nothing.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Apprentice.AInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AInfo> aInfo;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.Apprentice.MInfo#ADAPTER"
    )
    public final MInfo mInfo;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cnt;

    public GetMyaRsp(Integer retCode, List<AInfo> aInfo, MInfo mInfo, Long cnt) {
        this(retCode, aInfo, mInfo, cnt, ByteString.EMPTY);
    }

    public GetMyaRsp(Integer retCode, List<AInfo> aInfo, MInfo mInfo, Long cnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // immutableCopyOf copies the given list into a read-only one, so later changes to the
        // caller's or a Builder's list do not reach this message.
        this.aInfo = Internal.immutableCopyOf("aInfo", aInfo);
        this.mInfo = mInfo;
        this.cnt = cnt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // copyOf gives the Builder its own mutable list, so appending through the Builder leaves
        // this message's list unchanged.
        builder.aInfo = Internal.copyOf("aInfo", aInfo);
        builder.mInfo = mInfo;
        builder.cnt = cnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMyaRsp)) return false;
        GetMyaRsp o = (GetMyaRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && aInfo.equals(o.aInfo)
                && Internal.equals(mInfo, o.mInfo)
                && Internal.equals(cnt, o.cnt);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            // The list hash depends on element order as well, which keeps hashCode consistent with
            // equals.
            result = result * 37 + aInfo.hashCode();
            result = result * 37 + (mInfo != null ? mInfo.hashCode() : 0);
            result = result * 37 + (cnt != null ? cnt.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        // An empty list is left out of the text, just as a null scalar is.
        if (!aInfo.isEmpty()) builder.append(", aInfo=").append(aInfo);
        if (mInfo != null) builder.append(", mInfo=").append(mInfo);
        if (cnt != null) builder.append(", cnt=").append(cnt);
        return builder.replace(0, 2, "GetMyaRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetMyaRsp.ADAPTER.encode(this);
    }

    public static final GetMyaRsp parseFrom(byte[] data) throws IOException {
        return GetMyaRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public List<AInfo> getAInfoList() {
        if (this.aInfo == null) {
            return new ArrayList<AInfo>();
        }
        return this.aInfo;
    }

    public MInfo getMInfo() {
        if (this.mInfo == null) {
            return new MInfo.Builder().build();
        }
        return this.mInfo;
    }

    public Long getCnt() {
        if (this.cnt == null) {
            return DEFAULT_CNT;
        }
        return this.cnt;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasAInfoList() {
        return this.aInfo != null;
    }

    public boolean hasMInfo() {
        return this.mInfo != null;
    }

    public boolean hasCnt() {
        return this.cnt != null;
    }

    public static final class Builder extends Message.Builder<GetMyaRsp, Builder> {
        public Integer retCode;

        /**
         * Starts as an empty mutable list so that decode can append to it directly.
         */
        public List<AInfo> aInfo = Internal.newMutableList();

        public MInfo mInfo;

        public Long cnt;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the Builder's list with the given list object rather than appending to it,
         * after checkElementsNotNull rejects any null element. Two calls with lists of 2 and then
         * 3 records leave 3 entries.
         */
        public Builder addAllAInfo(List<AInfo> aInfo) {
            Internal.checkElementsNotNull(aInfo);
            this.aInfo = aInfo;
            return this;
        }

        public Builder setMInfo(MInfo mInfo) {
            this.mInfo = mInfo;
            return this;
        }

        public Builder setCnt(Long cnt) {
            this.cnt = cnt;
            return this;
        }

        @Override
        public GetMyaRsp build() {
            return new GetMyaRsp(retCode, aInfo, mInfo, cnt, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMyaRsp extends ProtoAdapter<GetMyaRsp> {
        ProtoAdapter_GetMyaRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMyaRsp.class);
        }

        @Override
        public int encodedSize(GetMyaRsp value) {
            // asRepeated sizes each element as a tagged, length-prefixed AInfo and sums the
            // results. Two records of 10 bytes each count 2 × (1 tag byte + 1 length byte + 10) =
            // 24.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + AInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.aInfo)
                    + MInfo.ADAPTER.encodedSizeWithTag(3, value.mInfo)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMyaRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            AInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.aInfo);
            MInfo.ADAPTER.encodeWithTag(writer, 3, value.mInfo);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cnt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMyaRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Adds rather than sets: each tag-2 occurrence appends one decoded AInfo,
                        // so the list ends up in wire order.
                        builder.aInfo.add(AInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // A repeated tag 3 replaces the earlier MInfo instead of merging with it.
                        builder.setMInfo(MInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setCnt(ProtoAdapter.UINT64.decode(reader));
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
        public GetMyaRsp redact(GetMyaRsp value) {
            Builder builder = value.newBuilder();
            // redactElements replaces each list element with its redacted form. This works because
            // newBuilder gave the Builder a mutable copy of the list.
            Internal.redactElements(builder.aInfo, AInfo.ADAPTER);
            if (builder.mInfo != null) builder.mInfo = MInfo.ADAPTER.redact(builder.mInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
