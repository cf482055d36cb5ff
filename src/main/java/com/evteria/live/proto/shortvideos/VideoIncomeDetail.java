/*
 * Holds one short video's income record as an immutable protobuf message: an unsigned income
 * value, the video's FeedInfo and its FeedStatInfo. The nested adapter converts it to and from the
 * wire format, and parseFrom and toByteArray both go through it. The Builder is the only way the
 * adapter assembles a decoded instance. Getters replace absent fields with defaults, while the has
 * methods tell an absent field from one that was set.
 */
package com.evteria.live.proto.shortvideos;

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
 * 每个视频的收益信息
 */

public final class VideoIncomeDetail extends Message<VideoIncomeDetail, VideoIncomeDetail.Builder> {
    /**
     * Shared codec for this type; the constructor passes it to the base class so encoding and
     * redaction of any instance go through it.
     */
    public static final ProtoAdapter<VideoIncomeDetail> ADAPTER = new VideoIncomeDetailAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Value getIncome returns when tag 1 was never set, so an absent income and an explicit 0 read
     * the same there.
     */
    public static final Integer DEFAULT_INCOME = 0;

    //本视频收益
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer income;

    //短视频详情消息
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.shortvideos.FeedInfo#ADAPTER"
    )
    public final FeedInfo info;

    //短视频的统计信息
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.shortvideos.FeedStatInfo#ADAPTER"
    )
    public final FeedStatInfo statInfo;

    public VideoIncomeDetail(Integer income, FeedInfo info, FeedStatInfo statInfo) {
        this(income, info, statInfo, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps tags other than 1 to 3 seen while decoding, so re-encoding writes them
     * back unchanged.
     */
    public VideoIncomeDetail(Integer income, FeedInfo info, FeedStatInfo statInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.income = income;
        this.info = info;
        this.statInfo = statInfo;
    }

    /**
     * Copies references, not nested contents; the builder and this message share the same FeedInfo
     * and FeedStatInfo objects.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.income = income;
        builder.info = info;
        builder.statInfo = statInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoIncomeDetail)) return false;
        VideoIncomeDetail o = (VideoIncomeDetail) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(income, o.income)
                && Internal.equals(info, o.info)
                && Internal.equals(statInfo, o.statInfo);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // combined result of exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (income != null ? income.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (statInfo != null ? statInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (income != null) builder.append(", income=").append(income);
        if (info != null) builder.append(", info=").append(info);
        if (statInfo != null) builder.append(", statInfo=").append(statInfo);
        // Each present field adds a leading ", " which the replace turns into the type prefix,
        // e.g. ", income=5" becomes "VideoIncomeDetail{income=5}"; with every field null the empty
        // builder yields "VideoIncomeDetail{}".
        return builder.replace(0, 2, "VideoIncomeDetail{").append('}').toString();
    }

    public static final VideoIncomeDetail parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Use hasIncome to tell an absent income from a stored 0.
     */
    public Integer getIncome() {
        if (this.income == null) {
            return DEFAULT_INCOME;
        } else {
            return income;
        }
    }

    public boolean hasIncome() {
        return this.income != null;
    }

    public FeedInfo getInfo() {
        if (this.info == null) {
            // Builds a fresh empty FeedInfo on each call when absent, so two calls return
            // different objects; check hasInfo instead of comparing results.
            return new FeedInfo.Builder().build();
        } else {
            return info;
        }
    }

    public boolean hasInfo() {
        return this.info != null;
    }

    public FeedStatInfo getStatInfo() {
        if (this.statInfo == null) {
            return new FeedStatInfo.Builder().build();
        } else {
            return statInfo;
        }
    }

    public boolean hasStatInfo() {
        return this.statInfo != null;
    }

    /**
     * Mutable staging area; build does no checks, so any field may be left null.
     */
    public static final class Builder extends Message.Builder<VideoIncomeDetail, Builder> {
        public Integer income;

        public FeedInfo info;

        public FeedStatInfo statInfo;

        public Builder() {
        }

        public Builder setIncome(Integer income) {
            this.income = income;
            return this;
        }

        public Builder setInfo(FeedInfo info) {
            this.info = info;
            return this;
        }

        public Builder setStatInfo(FeedStatInfo statInfo) {
            this.statInfo = statInfo;
            return this;
        }

        @Override
        public VideoIncomeDetail build() {
            return new VideoIncomeDetail(income, info, statInfo, super.buildUnknownFields());
        }
    }

    private static final class VideoIncomeDetailAdapter extends ProtoAdapter<VideoIncomeDetail> {
        public VideoIncomeDetailAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoIncomeDetail.class);
        }

        @Override
        public int encodedSize(VideoIncomeDetail value) {
            // Must total exactly what encode writes; a null field contributes 0 bytes, and
            // retained unknown bytes are counted as they are.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.income)
                    + FeedInfo.ADAPTER.encodedSizeWithTag(2, value.info)
                    + FeedStatInfo.ADAPTER.encodedSizeWithTag(3, value.statInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoIncomeDetail value) throws IOException {
            // Fields are written in tag order 1, 2, 3, with retained unknown bytes appended after
            // them; a null field writes nothing.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.income);
            FeedInfo.ADAPTER.encodeWithTag(writer, 2, value.info);
            FeedStatInfo.ADAPTER.encodeWithTag(writer, 3, value.statInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VideoIncomeDetail decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // UINT32 is read into a signed Integer, so a wire value of 4294967295 arrives
                    // as -1; if a tag repeats, the later value replaces the earlier one.
                    case 1: builder.setIncome(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setInfo(FeedInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.setStatInfo(FeedStatInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, not dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must get the token returned by beginMessage so the reader returns to the enclosing
            // message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public VideoIncomeDetail redact(VideoIncomeDetail value) {
            // Nested messages are redacted by their own adapters and unknown fields are cleared,
            // while income is kept as it is.
            Builder builder = value.newBuilder();
            if (builder.info != null) builder.info = FeedInfo.ADAPTER.redact(builder.info);
            if (builder.statInfo != null) builder.statInfo = FeedStatInfo.ADAPTER.redact(builder.statInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
