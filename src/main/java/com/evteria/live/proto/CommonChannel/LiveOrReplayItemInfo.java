/*
 * Defines a Wire protobuf message with 24 tagged fields: two marked required (type and items),
 * eight strings, several unsigned and signed integers, a boolean, four nested messages and two
 * repeated lists. Encoding and decoding run through the nested ProtoAdapter_LiveOrReplayItemInfo,
 * which the static ADAPTER exposes, and toByteArray and parseFrom wrap it. Decoding fills a
 * Builder tag by tag, and build() hands every field to the full constructor, so the immutable
 * message and its Builder mirror each other field for field. The get methods turn an absent (null)
 * field into a default value or an empty instance, and the has methods report whether a field was
 * set at all.
 */
package com.evteria.live.proto.CommonChannel;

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
 * Immutable value object: every field is final and public, and null means the field was absent on
 * the wire or never set on the builder.
 */
public final class LiveOrReplayItemInfo extends Message<LiveOrReplayItemInfo, LiveOrReplayItemInfo.Builder> {
    /**
     * The DEFAULT_ constants are used only by the get methods when a field is null; they are never
     * written to the wire and build() does not fill them in.
     */
    public static final String DEFAULT_COVERFRAME = "";
    public static final String DEFAULT_DOWNTEXT1 = "";
    public static final String DEFAULT_DOWNTEXT2 = "";
    public static final String DEFAULT_IMGURL = "";
    public static final String DEFAULT_IMGURL2 = "";
    public static final String DEFAULT_JUMPSCHEMEURI = "";
    public static final String DEFAULT_UPLEFTTEXT = "";
    public static final String DEFAULT_UPRIGHTTEXT = "";
    public static final Integer DEFAULT_TYPE = 0;
    public static final ByteString DEFAULT_ITEMS = ByteString.EMPTY;
    public static final Long DEFAULT_PUBLISHTIME = 0L;
    public static final Integer DEFAULT_DISTANCE = 0;
    public static final Integer DEFAULT_WIDTH = 0;
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final Integer DEFAULT_DOWNTEXTTYPE = 0;
    public static final Integer DEFAULT_THRIDAPPID = 0;
    public static final Boolean DEFAULT_FOLLOWEDSTATUS = false;
    public static final Integer DEFAULT_FLAG = 0;
    /**
     * Single adapter instance shared by both constructors (through super), by toByteArray and by
     * parseFrom.
     */
    public static final ProtoAdapter<LiveOrReplayItemInfo> ADAPTER = new ProtoAdapter_LiveOrReplayItemInfo();
    private static final long serialVersionUID = 0L;
    /**
     * Marked required, but the constructor, build() and decode never check it, so a message with
     * null type can still be built and encoded.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer type;
    /**
     * Kept as raw bytes; nothing in this class parses its contents.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final ByteString items;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String jumpSchemeUri;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String upRightText;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String downText1;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String downText2;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String imgUrl;
    /**
     * Unsigned 64-bit on the wire, held in a signed Long, so values above Long.MAX_VALUE read back
     * as negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 8
    )
    public final Long publishTime;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String upLeftText;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String imgUrl2;
    /**
     * widget信息
     */
    @WireField(
            adapter = "com.evteria.live.proto.CommonChannel.ListWidgetInfo#ADAPTER",
            tag = 11
    )
    public final ListWidgetInfo widget;
    @WireField(
            adapter = "com.evteria.live.proto.CommonChannel.RichText#ADAPTER",
            tag = 12
    )
    public final RichText topLeft;
    @WireField(
            adapter = "com.evteria.live.proto.CommonChannel.MiddleInfo#ADAPTER",
            tag = 13
    )
    public final MiddleInfo middle;
    /**
     * 标签信息
     */
    @WireField(
            adapter = "com.evteria.live.proto.CommonChannel.RichText#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 14
    )
    public final List<RichText> label;
    /**
     * 距离
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 15
    )
    public final Integer distance;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 16
    )
    public final Integer width;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 17
    )
    public final Integer height;
    /**
     * The only signed INT32 field here; a negative value such as -1 takes ten bytes on the wire,
     * as protobuf varints do for negative int32.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 18
    )
    public final Integer downtextType;
    /**
     * Held as a Java Integer like the other UINT32 fields, so a wire value above Integer.MAX_VALUE
     * shows up as a negative int.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 19
    )
    public final Integer thridAppid;
    /**
     * dot信息
     */
    @WireField(
            adapter = "com.evteria.live.proto.CommonChannel.DotInfo#ADAPTER",
            tag = 20
    )
    public final DotInfo dot;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 21
    )
    public final Boolean followedStatus;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 22
    )
    public final Integer flag;
    /**
     * Repeated unsigned ints, filled by decode one value per occurrence of tag 23.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 23
    )
    public final List<Integer> iconFlag;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 24
    )
    public final String coverFrame;

    /**
     * Convenience form that passes ByteString.EMPTY as the unknown fields, so a message made this
     * way re-encodes only its 24 known tags.
     */
    public LiveOrReplayItemInfo(Integer type, ByteString items, String jumpSchemeUri,
                                String upRightText, String downText1, String downText2, String imgUrl,
                                Long publishTime, String upLeftText, String imgUrl2,
                                ListWidgetInfo widget, RichText topLeft, MiddleInfo middle,
                                List<RichText> label, Integer distance, Integer width, Integer height,
                                Integer downtextType, Integer thridAppid, DotInfo dot,
                                Boolean followedStatus, Integer flag, List<Integer> iconFlag,
                                String coverFrame) {
        this(type, items, jumpSchemeUri, upRightText, downText1, downText2, imgUrl, publishTime,
                upLeftText, imgUrl2, widget, topLeft, middle, label, distance, width, height,
                downtextType, thridAppid, dot, followedStatus, flag, iconFlag, coverFrame, ByteString.EMPTY);
    }

    /**
     * Scalars, strings and nested messages are stored exactly as passed; only the two lists go
     * through Internal.immutableCopyOf, tagged with their field names.
     */
    public LiveOrReplayItemInfo(Integer type, ByteString items, String jumpSchemeUri,
                                String upRightText, String downText1, String downText2, String imgUrl,
                                Long publishTime, String upLeftText, String imgUrl2,
                                ListWidgetInfo widget, RichText topLeft, MiddleInfo middle,
                                List<RichText> label, Integer distance, Integer width, Integer height,
                                Integer downtextType, Integer thridAppid, DotInfo dot,
                                Boolean followedStatus, Integer flag, List<Integer> iconFlag,
                                String coverFrame, ByteString unknownFields) {
        // The base Message keeps the adapter and the unknown-field bytes; unknownFields() later
        // returns them for equals, hashCode, encoding and newBuilder.
        super(ADAPTER, unknownFields);
        this.type = type;
        this.items = items;
        this.jumpSchemeUri = jumpSchemeUri;
        this.upRightText = upRightText;
        this.downText1 = downText1;
        this.downText2 = downText2;
        this.imgUrl = imgUrl;
        this.publishTime = publishTime;
        this.upLeftText = upLeftText;
        this.imgUrl2 = imgUrl2;
        this.widget = widget;
        this.topLeft = topLeft;
        this.middle = middle;
        this.label = Internal.immutableCopyOf("label", label);
        this.distance = distance;
        this.width = width;
        this.height = height;
        this.downtextType = downtextType;
        this.thridAppid = thridAppid;
        this.dot = dot;
        this.followedStatus = followedStatus;
        this.flag = flag;
        this.iconFlag = Internal.immutableCopyOf("iconFlag", iconFlag);
        this.coverFrame = coverFrame;
    }

    /**
     * Copies every field back into a fresh Builder, so build() on an untouched result gives a
     * message with the same field values and unknown bytes.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.items = items;
        builder.jumpSchemeUri = jumpSchemeUri;
        builder.upRightText = upRightText;
        builder.downText1 = downText1;
        builder.downText2 = downText2;
        builder.imgUrl = imgUrl;
        builder.publishTime = publishTime;
        builder.upLeftText = upLeftText;
        builder.imgUrl2 = imgUrl2;
        builder.widget = widget;
        builder.topLeft = topLeft;
        builder.middle = middle;
        // Lists go through Internal.copyOf here rather than being shared directly with the
        // builder, which decode-style code extends with add.
        builder.label = Internal.copyOf("label", label);
        builder.distance = distance;
        builder.width = width;
        builder.height = height;
        builder.downtextType = downtextType;
        builder.thridAppid = thridAppid;
        builder.dot = dot;
        builder.followedStatus = followedStatus;
        builder.flag = flag;
        builder.iconFlag = Internal.copyOf("iconFlag", iconFlag);
        builder.coverFrame = coverFrame;
        // Without this step any tags this class does not recognise would be dropped on a
        // newBuilder().build() round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Value equality over every field plus unknownFields. Two messages that differ only in an
     * unrecognized tag are not equal. type and items are compared null-safely, like the
     * optional fields.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveOrReplayItemInfo)) return false;
        LiveOrReplayItemInfo o = (LiveOrReplayItemInfo) other;
        // The two lists are compared with List.equals, which is order-sensitive: labels [a, b] and
        // [b, a] make two messages unequal even if all else matches.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(items, o.items)
                && Internal.equals(jumpSchemeUri, o.jumpSchemeUri)
                && Internal.equals(upRightText, o.upRightText)
                && Internal.equals(downText1, o.downText1)
                && Internal.equals(downText2, o.downText2)
                && Internal.equals(imgUrl, o.imgUrl)
                && Internal.equals(publishTime, o.publishTime)
                && Internal.equals(upLeftText, o.upLeftText)
                && Internal.equals(imgUrl2, o.imgUrl2)
                && Internal.equals(widget, o.widget)
                && Internal.equals(topLeft, o.topLeft)
                && Internal.equals(middle, o.middle)
                && label.equals(o.label)
                && Internal.equals(distance, o.distance)
                && Internal.equals(width, o.width)
                && Internal.equals(height, o.height)
                && Internal.equals(downtextType, o.downtextType)
                && Internal.equals(thridAppid, o.thridAppid)
                && Internal.equals(dot, o.dot)
                && Internal.equals(followedStatus, o.followedStatus)
                && Internal.equals(flag, o.flag)
                && iconFlag.equals(o.iconFlag)
                && Internal.equals(coverFrame, o.coverFrame);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on every call, which gives the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // for example a running value h and type 2 give h * 37 + 2, since an Integer hashes to
            // its own value.
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (items != null ? items.hashCode() : 0);
            result = result * 37 + (jumpSchemeUri != null ? jumpSchemeUri.hashCode() : 0);
            result = result * 37 + (upRightText != null ? upRightText.hashCode() : 0);
            result = result * 37 + (downText1 != null ? downText1.hashCode() : 0);
            result = result * 37 + (downText2 != null ? downText2.hashCode() : 0);
            result = result * 37 + (imgUrl != null ? imgUrl.hashCode() : 0);
            result = result * 37 + (publishTime != null ? publishTime.hashCode() : 0);
            result = result * 37 + (upLeftText != null ? upLeftText.hashCode() : 0);
            result = result * 37 + (imgUrl2 != null ? imgUrl2.hashCode() : 0);
            result = result * 37 + (widget != null ? widget.hashCode() : 0);
            result = result * 37 + (topLeft != null ? topLeft.hashCode() : 0);
            result = result * 37 + (middle != null ? middle.hashCode() : 0);
            // The lists are hashed without a null check, the same assumption equals makes when it
            // calls label.equals.
            result = result * 37 + label.hashCode();
            result = result * 37 + (distance != null ? distance.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (downtextType != null ? downtextType.hashCode() : 0);
            result = result * 37 + (thridAppid != null ? thridAppid.hashCode() : 0);
            result = result * 37 + (dot != null ? dot.hashCode() : 0);
            result = result * 37 + (followedStatus != null ? followedStatus.hashCode() : 0);
            result = result * 37 + (flag != null ? flag.hashCode() : 0);
            result = result * 37 + iconFlag.hashCode();
            result = result * 37 + (coverFrame != null ? coverFrame.hashCode() : 0);
            // Writing the cache is not synchronized; two threads racing here compute and store the
            // same value.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry starts with ", "; type and items are always printed, even when null, and the
        // other fields only when set.
        builder.append(", type=").append(type);
        builder.append(", items=").append(items);
        if (jumpSchemeUri != null) builder.append(", jumpSchemeUri=").append(jumpSchemeUri);
        if (upRightText != null) builder.append(", upRightText=").append(upRightText);
        if (downText1 != null) builder.append(", downText1=").append(downText1);
        if (downText2 != null) builder.append(", downText2=").append(downText2);
        if (imgUrl != null) builder.append(", imgUrl=").append(imgUrl);
        if (publishTime != null) builder.append(", publishTime=").append(publishTime);
        if (upLeftText != null) builder.append(", upLeftText=").append(upLeftText);
        if (imgUrl2 != null) builder.append(", imgUrl2=").append(imgUrl2);
        if (widget != null) builder.append(", widget=").append(widget);
        if (topLeft != null) builder.append(", topLeft=").append(topLeft);
        if (middle != null) builder.append(", middle=").append(middle);
        // The lists are skipped when empty, not when null, so an empty label list prints nothing.
        if (!label.isEmpty()) builder.append(", label=").append(label);
        if (distance != null) builder.append(", distance=").append(distance);
        if (width != null) builder.append(", width=").append(width);
        if (height != null) builder.append(", height=").append(height);
        if (downtextType != null) builder.append(", downtextType=").append(downtextType);
        if (thridAppid != null) builder.append(", thridAppid=").append(thridAppid);
        if (dot != null) builder.append(", dot=").append(dot);
        if (followedStatus != null) builder.append(", followedStatus=").append(followedStatus);
        if (flag != null) builder.append(", flag=").append(flag);
        if (!iconFlag.isEmpty()) builder.append(", iconFlag=").append(iconFlag);
        if (coverFrame != null) builder.append(", coverFrame=").append(coverFrame);
        // The leading ", " of the first entry is swapped for the class name; with type 1 and
        // everything else null the output is LiveOrReplayItemInfo{type=1, items=null}.
        return builder.replace(0, 2, "LiveOrReplayItemInfo{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER into a new byte array, including any unknown fields carried by this
     * message.
     */
    public byte[] toByteArray(){
        return LiveOrReplayItemInfo.ADAPTER.encode(this);
    }

    /**
     * Decodes a whole array as one message; malformed input surfaces as an IOException from the
     * adapter.
     */
    public static final LiveOrReplayItemInfo parseFrom(byte[] data) throws IOException {
        return LiveOrReplayItemInfo.ADAPTER.decode(data);
    }

    /**
     * Returns 0 for a message decoded without tag 1; use hasType to tell that apart from a real 0.
     */
    public Integer getType() {
        return null == type ? DEFAULT_TYPE : type;
    }

    /**
     * Falls back to a new empty ByteString from ByteString.of() rather than DEFAULT_ITEMS; both
     * are empty.
     */
    public ByteString getItems() {
        return null == items ? ByteString.of() : items;
    }

    public String getJumpSchemeUri() {
        return null == jumpSchemeUri ? DEFAULT_JUMPSCHEMEURI : jumpSchemeUri;
    }

    public String getUpRightText() {
        return null == upRightText ? DEFAULT_UPRIGHTTEXT : upRightText;
    }

    public String getDownText1() {
        return null == downText1 ? DEFAULT_DOWNTEXT1 : downText1;
    }

    public String getDownText2() {
        return null == downText2 ? DEFAULT_DOWNTEXT2 : downText2;
    }

    public String getImgUrl() {
        return null == imgUrl ? DEFAULT_IMGURL : imgUrl;
    }

    public Long getPublishTime() {
        return null == publishTime ? DEFAULT_PUBLISHTIME : publishTime;
    }

    public String getUpLeftText() {
        return null == upLeftText ? DEFAULT_UPLEFTTEXT : upLeftText;
    }

    public String getImgUrl2() {
        return null == imgUrl2 ? DEFAULT_IMGURL2 : imgUrl2;
    }

    /**
     * widget信息
     */
    public ListWidgetInfo getWidget() {
        // When widget is null this builds a fresh empty ListWidgetInfo on every call, so callers
        // never get null but cannot tell absence from an empty widget without hasWidget.
        return null == widget ? new ListWidgetInfo.Builder().build() : widget;
    }

    /**
     * Same fallback as getWidget: a new empty RichText per call when topLeft is unset.
     */
    public RichText getTopLeft() {
        return null == topLeft ? new RichText.Builder().build() : topLeft;
    }

    /**
     * A new empty MiddleInfo per call when middle is unset.
     */
    public MiddleInfo getMiddle() {
        return null == middle ? new MiddleInfo.Builder().build() : middle;
    }

    /**
     * 标签信息
     */
    public List<RichText> getLabelList() {
        // Returns the message's own list when it is non-null, not a copy; the new ArrayList is
        // only for the null case.
        return label == null ? new ArrayList<RichText>() : this.label;
    }

    /**
     * 距离
     */
    public Integer getDistance() {
        // Returns 0 when tag 15 was absent, the same as an explicit distance of 0; hasDistance
        // separates the two.
        return null == distance ? DEFAULT_DISTANCE : distance;
    }

    public Integer getWidth() {
        return null == width ? DEFAULT_WIDTH : width;
    }

    public Integer getHeight() {
        return null == height ? DEFAULT_HEIGHT : height;
    }

    public Integer getDowntextType() {
        return null == downtextType ? DEFAULT_DOWNTEXTTYPE : downtextType;
    }

    public Integer getThridAppid() {
        return null == thridAppid ? DEFAULT_THRIDAPPID : thridAppid;
    }

    /**
     * dot信息
     */
    public DotInfo getDot() {
        // A new empty DotInfo per call when dot is unset.
        return null == dot ? new DotInfo.Builder().build() : dot;
    }

    public Boolean getFollowedStatus() {
        // Absent reads as false, the same as an explicit false; hasFollowedStatus separates the
        // two.
        return null == followedStatus ? DEFAULT_FOLLOWEDSTATUS : followedStatus;
    }

    public Integer getFlag() {
        return null == flag ? DEFAULT_FLAG : flag;
    }

    public List<Integer> getIconFlagList() {
        // Like getLabelList, hands back the held list itself whenever it is non-null.
        return iconFlag == null ? new ArrayList<Integer>() : this.iconFlag;
    }

    public String getCoverFrame() {
        return null == coverFrame ? DEFAULT_COVERFRAME : coverFrame;
    }

    /**
     * The has methods only test for null, so a field set explicitly to its default value (0, "" or
     * false) still counts as present.
     */
    public boolean hasType() {
        return null != type;
    }

    public boolean hasItems() {
        return null != items;
    }

    public boolean hasJumpSchemeUri() {
        return null != jumpSchemeUri;
    }

    public boolean hasUpRightText() {
        return null != upRightText;
    }

    public boolean hasDownText1() {
        return null != downText1;
    }

    public boolean hasDownText2() {
        return null != downText2;
    }

    public boolean hasImgUrl() {
        return null != imgUrl;
    }

    public boolean hasPublishTime() {
        return null != publishTime;
    }

    public boolean hasUpLeftText() {
        return null != upLeftText;
    }

    public boolean hasImgUrl2() {
        return null != imgUrl2;
    }

    public boolean hasWidget() {
        return null != widget;
    }

    public boolean hasTopLeft() {
        return null != topLeft;
    }

    public boolean hasMiddle() {
        return null != middle;
    }

    /**
     * True whenever the list reference is non-null, so an empty list counts as present.
     */
    public boolean hasLabelList() {
        return null != label;
    }

    public boolean hasDistance() {
        return null != distance;
    }

    public boolean hasWidth() {
        return null != width;
    }

    public boolean hasHeight() {
        return null != height;
    }

    public boolean hasDowntextType() {
        return null != downtextType;
    }

    public boolean hasThridAppid() {
        return null != thridAppid;
    }

    public boolean hasDot() {
        return null != dot;
    }

    public boolean hasFollowedStatus() {
        return null != followedStatus;
    }

    public boolean hasFlag() {
        return null != flag;
    }

    public boolean hasIconFlagList() {
        return null != iconFlag;
    }

    public boolean hasCoverFrame() {
        return null != coverFrame;
    }

    /**
     * Mutable staging area with public fields and chaining setters; no setter validates its value,
     * and passing null simply clears that field again.
     */
    public static final class Builder extends Message.Builder<LiveOrReplayItemInfo, Builder> {
        public Integer type;

        public ByteString items;

        public String jumpSchemeUri;

        public String upRightText;

        public String downText1;

        public String downText2;

        public String imgUrl;

        public Long publishTime;

        public String upLeftText;

        public String imgUrl2;

        public ListWidgetInfo widget;

        public RichText topLeft;

        public MiddleInfo middle;

        public List<RichText> label;

        public Integer distance;

        public Integer width;

        public Integer height;

        public Integer downtextType;

        public Integer thridAppid;

        public DotInfo dot;

        public Boolean followedStatus;

        public Integer flag;

        public List<Integer> iconFlag;

        public String coverFrame;

        /**
         * Both lists start empty and mutable, because decode appends repeated values with
         * builder.label.add and builder.iconFlag.add rather than through a setter.
         */
        public Builder() {
            label = Internal.newMutableList();
            iconFlag = Internal.newMutableList();
        }

        /**
         * Each set method overwrites the previous value and returns this, so calls chain.
         */
        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setItems(ByteString items) {
            this.items = items;
            return this;
        }

        public Builder setJumpSchemeUri(String jumpSchemeUri) {
            this.jumpSchemeUri = jumpSchemeUri;
            return this;
        }

        public Builder setUpRightText(String upRightText) {
            this.upRightText = upRightText;
            return this;
        }

        public Builder setDownText1(String downText1) {
            this.downText1 = downText1;
            return this;
        }

        public Builder setDownText2(String downText2) {
            this.downText2 = downText2;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setPublishTime(Long publishTime) {
            this.publishTime = publishTime;
            return this;
        }

        public Builder setUpLeftText(String upLeftText) {
            this.upLeftText = upLeftText;
            return this;
        }

        public Builder setImgUrl2(String imgUrl2) {
            this.imgUrl2 = imgUrl2;
            return this;
        }

        /**
         * widget信息
         */
        public Builder setWidget(ListWidgetInfo widget) {
            this.widget = widget;
            return this;
        }

        public Builder setTopLeft(RichText topLeft) {
            this.topLeft = topLeft;
            return this;
        }

        public Builder setMiddle(MiddleInfo middle) {
            this.middle = middle;
            return this;
        }

        /**
         * 标签信息
         */
        public Builder addAllLabel(List<RichText> label) {
            // Checks the elements, then replaces the list rather than appending to it: the passed
            // list itself becomes the builder's list, so a second call discards the first list.
            Internal.checkElementsNotNull(label);
            this.label = label;
            return this;
        }

        /**
         * 距离
         */
        public Builder setDistance(Integer distance) {
            this.distance = distance;
            return this;
        }

        public Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public Builder setDowntextType(Integer downtextType) {
            this.downtextType = downtextType;
            return this;
        }

        public Builder setThridAppid(Integer thridAppid) {
            this.thridAppid = thridAppid;
            return this;
        }

        /**
         * dot信息
         */
        public Builder setDot(DotInfo dot) {
            this.dot = dot;
            return this;
        }

        public Builder setFollowedStatus(Boolean followedStatus) {
            this.followedStatus = followedStatus;
            return this;
        }

        public Builder setFlag(Integer flag) {
            this.flag = flag;
            return this;
        }

        /**
         * Same replace-not-append behaviour as addAllLabel, applied to iconFlag.
         */
        public Builder addAllIconFlag(List<Integer> iconFlag) {
            Internal.checkElementsNotNull(iconFlag);
            this.iconFlag = iconFlag;
            return this;
        }

        public Builder setCoverFrame(String coverFrame) {
            this.coverFrame = coverFrame;
            return this;
        }

        @Override
        public LiveOrReplayItemInfo build() {
            // Hands every field, including a possibly null type or items, to the full constructor
            // together with the unknown fields gathered by addUnknownField during decode.
            return new LiveOrReplayItemInfo(type, items, jumpSchemeUri, upRightText, downText1, downText2, imgUrl, publishTime, upLeftText, imgUrl2, widget, topLeft, middle, label, distance, width, height, downtextType, thridAppid, dot, followedStatus, flag, iconFlag, coverFrame, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a message embedded in another message is written as a
     * length-prefixed blob.
     */
    private static final class ProtoAdapter_LiveOrReplayItemInfo extends ProtoAdapter<LiveOrReplayItemInfo> {
        ProtoAdapter_LiveOrReplayItemInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveOrReplayItemInfo.class);
        }

        @Override
        public int encodedSize(LiveOrReplayItemInfo value) {
            // Must add up to exactly the bytes encode writes, since the writer relies on this size
            // for the length prefix when the message is nested; a field added to encode must be
            // added here too.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.items)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.jumpSchemeUri)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.upRightText)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.downText1)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.downText2)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.imgUrl)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.publishTime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.upLeftText)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.imgUrl2)
                    + ListWidgetInfo.ADAPTER.encodedSizeWithTag(11, value.widget)
                    + RichText.ADAPTER.encodedSizeWithTag(12, value.topLeft)
                    + MiddleInfo.ADAPTER.encodedSizeWithTag(13, value.middle)
                    + RichText.ADAPTER.asRepeated().encodedSizeWithTag(14, value.label)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(15, value.distance)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.width)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.height)
                    + ProtoAdapter.INT32.encodedSizeWithTag(18, value.downtextType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(19, value.thridAppid)
                    + DotInfo.ADAPTER.encodedSizeWithTag(20, value.dot)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.followedStatus)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(22, value.flag)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(23, value.iconFlag)
                    + ProtoAdapter.STRING.encodedSizeWithTag(24, value.coverFrame)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveOrReplayItemInfo value) throws IOException {
            // Fields are written in ascending tag order, whatever order they arrived in when
            // decoded.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.items);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.jumpSchemeUri);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.upRightText);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.downText1);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.downText2);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.imgUrl);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.publishTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.upLeftText);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.imgUrl2);
            ListWidgetInfo.ADAPTER.encodeWithTag(writer, 11, value.widget);
            RichText.ADAPTER.encodeWithTag(writer, 12, value.topLeft);
            MiddleInfo.ADAPTER.encodeWithTag(writer, 13, value.middle);
            // A repeated adapter writes each list element as its own tag-14 record.
            RichText.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.label);
            ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.distance);
            ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.height);
            ProtoAdapter.INT32.encodeWithTag(writer, 18, value.downtextType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.thridAppid);
            DotInfo.ADAPTER.encodeWithTag(writer, 20, value.dot);
            ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.followedStatus);
            ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.flag);
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 23, value.iconFlag);
            ProtoAdapter.STRING.encodeWithTag(writer, 24, value.coverFrame);
            // Unknown tags are appended after all known fields, so after a round trip they move to
            // the end of the encoding even if they first arrived between known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveOrReplayItemInfo decode(ProtoReader reader) throws IOException {
            // A fresh Builder supplies the empty mutable lists the repeated cases below append to.
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage below; it marks where this
            // message's bytes end in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Scalar cases go through setters, so a repeated tag overwrites: tag 4
                        // read as "a" then as "b" leaves upRightText as "b".
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setItems(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.setJumpSchemeUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setUpRightText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setDownText1(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setDownText2(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setImgUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setPublishTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 9:
                        builder.setUpLeftText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setImgUrl2(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setWidget(ListWidgetInfo.ADAPTER.decode(reader));
                        break;
                    case 12:
                        builder.setTopLeft(RichText.ADAPTER.decode(reader));
                        break;
                    case 13:
                        builder.setMiddle(MiddleInfo.ADAPTER.decode(reader));
                        break;
                    case 14:
                        // Each occurrence of tag 14 appends one decoded RichText, so three tag-14
                        // records yield a three-element label list in arrival order.
                        builder.label.add(RichText.ADAPTER.decode(reader));
                        break;
                    case 15:
                        builder.setDistance(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 16:
                        builder.setWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 17:
                        builder.setHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 18:
                        builder.setDowntextType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 19:
                        builder.setThridAppid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 20:
                        builder.setDot(DotInfo.ADAPTER.decode(reader));
                        break;
                    case 21:
                        builder.setFollowedStatus(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 22:
                        builder.setFlag(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 23:
                        // Each occurrence of tag 23 appends one value to iconFlag, keeping arrival
                        // order.
                        builder.iconFlag.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 24:
                        builder.setCoverFrame(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored with that encoding, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Skipping endMessage would leave the reader positioned inside this message for a
            // caller decoding a larger one.
            reader.endMessage(token);
            // Decode does not check for tags 1 and 2, so input without them still gives a message,
            // with null type or items.
            return builder.build();
        }

        @Override
        public LiveOrReplayItemInfo redact(LiveOrReplayItemInfo value) {
            // Works on a builder copy so the original message stays unchanged.
            Builder builder = value.newBuilder();
            // Each nested message is redacted through its own adapter, and only when present, so
            // absent fields stay null rather than becoming empty instances.
            if (builder.widget != null) builder.widget = ListWidgetInfo.ADAPTER.redact(builder.widget);
            if (builder.topLeft != null) builder.topLeft = RichText.ADAPTER.redact(builder.topLeft);
            if (builder.middle != null) builder.middle = MiddleInfo.ADAPTER.redact(builder.middle);
            // Redacts each RichText in the builder's label list; iconFlag holds plain integers and
            // is left as is.
            Internal.redactElements(builder.label, RichText.ADAPTER);
            if (builder.dot != null) builder.dot = DotInfo.ADAPTER.redact(builder.dot);
            // Unknown fields are dropped entirely, so the redacted message encodes only its 24
            // known tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
