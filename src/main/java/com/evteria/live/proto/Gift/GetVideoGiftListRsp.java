/*
 * Immutable Wire protobuf message for a gift list reply: a return code, a repeated list of
 * VideoGiftItem entries, and a picture address and name for a displayed gift. Instances come from
 * the constructors, from Builder, or from parseFrom, which runs bytes through the nested adapter;
 * that adapter's decode fills a Builder tag by tag and then calls build. Any scalar field may be
 * absent: the public fields hold null for that, the get methods swap in the DEFAULT_ constants,
 * and the has methods report presence. Tags not known here are carried as unknownFields, so they
 * survive a decode and a later re-encode.
 */
package com.evteria.live.proto.Gift;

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

public final class GetVideoGiftListRsp extends Message<GetVideoGiftListRsp, GetVideoGiftListRsp.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter used by parseFrom and passed to the Message superclass in the constructor;
     * encoding, decoding and redaction all go through it.
     */
    public static final ProtoAdapter<GetVideoGiftListRsp> ADAPTER = new ProtoAdapter_VideoGiftApi_GetVideoGiftListRsp();

    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);

    public static final String DEFAULT_SHOWGIFTPICURL = "";

    public static final String DEFAULT_SHOWGIFTNAME = "";

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    /**
     * 礼物列表
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Gift.VideoGiftItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<VideoGiftItem> giftIds;

    /**
     * 展示的礼物图片地址
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String showGiftPicUrl;

    /**
     * 展示的礼物名字
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String showGiftName;

    public GetVideoGiftListRsp(Integer retCode, List<VideoGiftItem> giftIds, String showGiftPicUrl, String showGiftName) {
        this(retCode, giftIds, showGiftPicUrl, showGiftName, ByteString.EMPTY);
    }

    public GetVideoGiftListRsp(Integer retCode, List<VideoGiftItem> giftIds, String showGiftPicUrl, String showGiftName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // The list goes through Internal.immutableCopyOf, so the message keeps its own list and
        // later edits to a builder's list do not reach it.
        this.giftIds = Internal.immutableCopyOf("giftIds", giftIds);
        this.showGiftPicUrl = showGiftPicUrl;
        this.showGiftName = showGiftName;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // Internal.copyOf gives the builder a separate mutable list, so adding items to
        // builder.giftIds leaves this message's list unchanged.
        builder.giftIds = Internal.copyOf("giftIds", giftIds);
        builder.showGiftPicUrl = showGiftPicUrl;
        builder.showGiftName = showGiftName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVideoGiftListRsp)) return false;
        GetVideoGiftListRsp o = (GetVideoGiftListRsp) other;
        // Unknown fields are compared first, then each field; the scalars use the null-tolerant
        // Internal.equals, and giftIds uses List.equals, so item order matters.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && giftIds.equals(o.giftIds)
                && Internal.equals(showGiftPicUrl, o.showGiftPicUrl)
                && Internal.equals(showGiftName, o.showGiftName);
    }

    @Override
    public int hashCode() {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a message whose
        // hash really comes to 0 is recomputed on every call. Fields are folded in by multiplying
        // by 37, and a null field counts as 0.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + giftIds.hashCode();
            result = result * 37 + (showGiftPicUrl != null ? showGiftPicUrl.hashCode() : 0);
            result = result * 37 + (showGiftName != null ? showGiftName.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", then the first two characters are
        // replaced by the class name and brace: retCode 5 alone gives ", retCode=5" and then
        // "GetVideoGiftListRsp{retCode=5}". With nothing set, the empty buffer becomes
        // "GetVideoGiftListRsp{}".
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (!giftIds.isEmpty()) builder.append(", giftIds=").append(giftIds);
        if (showGiftPicUrl != null) builder.append(", showGiftPicUrl=").append(showGiftPicUrl);
        if (showGiftName != null) builder.append(", showGiftName=").append(showGiftName);
        return builder.replace(0, 2, "GetVideoGiftListRsp{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message; an empty array gives a message with every scalar
     * field null and no gift items.
     */
    public static final GetVideoGiftListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // The getters fall back to the DEFAULT_ constants, so a missing retCode reads as 0 while
        // the public field stays null.
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public java.util.List<VideoGiftItem> getGiftIdsList() {
        // A null giftIds yields a new ArrayList, so adding to the returned list does not change
        // the message.
        return giftIds == null ? new ArrayList<VideoGiftItem>() : giftIds;
    }

    public String getShowGiftPicUrl() {
        return showGiftPicUrl == null ? DEFAULT_SHOWGIFTPICURL : showGiftPicUrl;
    }

    public String getShowGiftName() {
        return showGiftName == null ? DEFAULT_SHOWGIFTNAME : showGiftName;
    }

    /**
     * The has methods test the public field for null, so they can tell an absent field from one
     * set to its default, which the getters cannot; for example, retCode set to 0 gives true here
     * but absent gives false, and both read as 0.
     */
    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasGiftIdsList() {
        return this.giftIds != null;
    }

    public boolean hasShowGiftPicUrl() {
        return this.showGiftPicUrl != null;
    }

    public boolean hasShowGiftName() {
        return this.showGiftName != null;
    }

    /**
     * The mutable counterpart of the message. Its fields are public, and the decoder writes into
     * giftIds directly.
     */
    public static final class Builder extends Message.Builder<GetVideoGiftListRsp, Builder> {
        public Integer retCode;

        public List<VideoGiftItem> giftIds;

        public String showGiftPicUrl;

        public String showGiftName;

        public Builder() {
            // giftIds starts as an empty mutable list because decode appends each tag-2 item to it
            // in place.
            giftIds = Internal.newMutableList();
        }

        /**
         * 返回码
         */
        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * 礼物列表
         */
        public Builder addAllGiftIds(List<VideoGiftItem> giftIds) {
            // Rejects a list that contains null elements, then stores that list object itself in
            // place of the current items instead of appending to them.
            Internal.checkElementsNotNull(giftIds);
            this.giftIds = giftIds;
            return this;
        }

        /**
         * 展示的礼物图片地址
         */
        public Builder setShowGiftPicUrl(String showGiftPicUrl) {
            this.showGiftPicUrl = showGiftPicUrl;
            return this;
        }

        /**
         * 展示的礼物名字
         */
        public Builder setShowGiftName(String showGiftName) {
            this.showGiftName = showGiftName;
            return this;
        }

        @Override
        public GetVideoGiftListRsp build() {
            // No field is checked here, so a message with any or all fields absent can be built.
            return new GetVideoGiftListRsp(retCode, giftIds, showGiftPicUrl, showGiftName, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoGiftApi_GetVideoGiftListRsp extends ProtoAdapter<GetVideoGiftListRsp> {
        public ProtoAdapter_VideoGiftApi_GetVideoGiftListRsp() {
            // LENGTH_DELIMITED because a message nested inside another is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, GetVideoGiftListRsp.class);
        }

        @Override
        public int encodedSize(GetVideoGiftListRsp value) {
            // Sum of each field's tagged size plus the raw unknown bytes; encodedSizeWithTag
            // counts a null field as 0, and the repeated adapter counts one tagged entry per item.
            // It must stay in step with encode below.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + VideoGiftItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.giftIds)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.showGiftPicUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.showGiftName)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVideoGiftListRsp value) throws IOException {
            // Fields are written in tag order, and null fields are skipped by encodeWithTag.
            // Unknown fields are appended unchanged at the end.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            VideoGiftItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.giftIds);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.showGiftPicUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.showGiftName);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVideoGiftListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop and must be paired with the same token;
            // nextTag returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // For a scalar tag that repeats, the last occurrence wins because each set
                    // call overwrites the earlier value; tag 2 instead appends one VideoGiftItem
                    // per occurrence, in wire order.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.giftIds.add(VideoGiftItem.ADAPTER.decode(reader)); break;
                    case 3: builder.setShowGiftPicUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setShowGiftName(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire encoding and
                        // kept on the builder, so re-encoding writes them back.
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
        public GetVideoGiftListRsp redact(GetVideoGiftListRsp value) {
            Builder builder = value.newBuilder();
            // Each gift item is passed through its own adapter's redaction and the unknown fields
            // are dropped; retCode and the two strings are kept as they are.
            Internal.redactElements(builder.giftIds, VideoGiftItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
