/*
 * LiveInfo is an immutable Wire protobuf message for one live entry, built from strings, unsigned
 * numbers, a flag and four nested brief messages. Values are set on the mutable Builder, and
 * build() turns them into an instance. The nested LiveInfoAdapter does all binary work: encode
 * writes each non-null field under its tag, and decode reads tags back into a fresh Builder. Tags
 * the adapter does not know are kept as unknown fields, so they are written back out unchanged on
 * re-encode. Getters replace unset fields with defaults, while the has methods report whether a
 * field was actually set.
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

import okio.ByteString;

/**
 * Every field is final and may be null, where null means the field was absent on the wire or never
 * set on the Builder. To change a field, call newBuilder(), set the new value and call build().
 */
public final class LiveInfo extends Message<LiveInfo, LiveInfo.Builder> {
    /**
     * This is the single codec instance. toByteArray and parseFrom use it, and so does the Message
     * base class through the constructor.
     */
    public static final ProtoAdapter<LiveInfo> ADAPTER = new LiveInfoAdapter();
    /**
     * Only the Integer, Long and Boolean defaults are returned by getters; the String getters
     * return their own "" literals.
     */
    public static final Integer DEFAULT_APPTYPE = 0;
    public static final String DEFAULT_COVERURL = "";
    public static final String DEFAULT_LITITLE = "";
    public static final String DEFAULT_LIVEID = "";
    public static final Integer DEFAULT_LIVETYPE = 0;
    public static final String DEFAULT_LOCATION = "";
    public static final Boolean DEFAULT_SUPPORTCOVERLIVE = Boolean.valueOf(false);
    public static final Long DEFAULT_STARTTIME = Long.valueOf(0);
    public static final String DEFAULT_TAG = "";
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_VIEWERCNT = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Wire maps uint32 to a Java int, so a wire value above Integer.MAX_VALUE reads back as a
     * negative Integer.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 11)
    public final Integer appType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String coverUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String liTitle;
    /**
     * Marked REQUIRED, yet neither the Builder nor the constructor checks it. equals and hashCode
     * treat a null liveId like any other unset field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String liveId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 12)
    public final Integer liveType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String location;
    /**
     * Nested message fields are encoded, decoded and redacted through the named type's own
     * ADAPTER.
     */
    @WireField(adapter = "com.evteria.live.proto.CommonChannel.MicBrief#ADAPTER", tag = 16)
    public final MicBrief mic;
    @WireField(adapter = "com.evteria.live.proto.CommonChannel.PKBrief#ADAPTER", tag = 15)
    public final PKBrief pk;
    @WireField(adapter = "com.evteria.live.proto.CommonChannel.ShopBrief#ADAPTER", tag = 10)
    public final ShopBrief shop;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 19)
    public final Boolean supportCoverLive;
    /**
     * As uint64 this maps to a Java long, so wire values above Long.MAX_VALUE show up as negative
     * numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 8)
    public final Long startTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String tag;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String url;
    @WireField(adapter = "com.evteria.live.proto.CommonChannel.UserBrief#ADAPTER", tag = 2)
    public final UserBrief user;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer viewerCnt;

    /**
     * The Builder holds mutable public fields with the same names as the message's fields. Each
     * setter returns this so calls can be chained, and a setter given null marks that field as
     * unset.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LiveInfo, Builder> {
        public Integer appType;
        public String coverUrl;
        public String liTitle;
        public String liveId;
        public Integer liveType;
        public String location;
        public MicBrief mic;
        public PKBrief pk;
        public ShopBrief shop;
        public Boolean supportCoverLive;
        public Long startTime;
        public String tag;
        public String url;
        public UserBrief user;
        public Integer viewerCnt;

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
            return this;
        }

        public Builder setUser(UserBrief user) {
            this.user = user;
            return this;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder setViewerCnt(Integer viewerCnt) {
            this.viewerCnt = viewerCnt;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        public Builder setLiTitle(String liTitle) {
            this.liTitle = liTitle;
            return this;
        }

        public Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setShop(ShopBrief shop) {
            this.shop = shop;
            return this;
        }

        public Builder setAppType(Integer appType) {
            this.appType = appType;
            return this;
        }

        public Builder setLiveType(Integer liveType) {
            this.liveType = liveType;
            return this;
        }

        public Builder setPk(PKBrief pk) {
            this.pk = pk;
            return this;
        }

        public Builder setMic(MicBrief mic) {
            this.mic = mic;
            return this;
        }

        public Builder setSupportCoverLive(Boolean supportCoverLive) {
            this.supportCoverLive = supportCoverLive;
            return this;
        }

        /**
         * The argument order must match the 16-argument constructor. buildUnknownFields() carries
         * any unknown tags that decode or newBuilder put into the Builder.
         */
        public LiveInfo build() {
            return new LiveInfo(this.liveId, this.user, this.location, this.viewerCnt, this.url, this.coverUrl, this.liTitle, this.startTime, this.tag, this.shop, this.appType, this.liveType, this.pk, this.mic, this.supportCoverLive, super.buildUnknownFields());
        }
    }

    /**
     * The four adapter methods must stay in step with each other. A new field needs its own tag in
     * encodedSize, encode and decode, and it also needs an entry in the constructor, newBuilder,
     * equals, hashCode and toString.
     */
    private static final class LiveInfoAdapter extends ProtoAdapter<LiveInfo> {
        public LiveInfoAdapter() {
            // LENGTH_DELIMITED means that when a LiveInfo sits inside another message, it is
            // written as a byte length followed by its encoded fields.
            super(FieldEncoding.LENGTH_DELIMITED, LiveInfo.class);
        }

        public int encodedSize(LiveInfo value) {
            // Wire's encodedSizeWithTag returns 0 for a null value, so unset fields add nothing.
            // For example, a message with only liveId "ab" takes 4 bytes: 1 for the tag, 1 for the
            // length and 2 for the text. The unknown fields then add their raw byte count.
            return ((((((((((((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId) + UserBrief.ADAPTER.encodedSizeWithTag(2, value.user)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.location)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.viewerCnt)) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.coverUrl)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.liTitle)) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.startTime)) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.tag)) + ShopBrief.ADAPTER.encodedSizeWithTag(10, value.shop)) + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.appType)) + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.liveType)) + PKBrief.ADAPTER.encodedSizeWithTag(15, value.pk)) + MicBrief.ADAPTER.encodedSizeWithTag(16, value.mic)) + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.supportCoverLive)) + value.unknownFields().size();
        }

        /**
         * Fields go out in ascending tag order, and Wire's encodeWithTag skips null values. The
         * total bytes written must equal encodedSize, because an enclosing message writes that
         * size as the length prefix.
         */
        public void encode(ProtoWriter writer, LiveInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId);
            UserBrief.ADAPTER.encodeWithTag(writer, 2, value.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.viewerCnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.coverUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.liTitle);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.startTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tag);
            ShopBrief.ADAPTER.encodeWithTag(writer, 10, value.shop);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.appType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.liveType);
            PKBrief.ADAPTER.encodeWithTag(writer, 15, value.pk);
            MicBrief.ADAPTER.encodeWithTag(writer, 16, value.mic);
            ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.supportCoverLive);
            // Unknown fields are written last, as the raw bytes they were read in, so tags 13, 14,
            // 17 and 18 or any others survive a decode followed by an encode.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Decoding starts from an empty Builder, so any tag that is missing stays null. If a tag
         * appears more than once, the setter replaces the earlier value and the last one read
         * wins.
         */
        public LiveInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage. That pairing is what keeps
            // nested reads inside this message's byte range.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when it reaches the end of this message's bytes, which ends
                // the loop.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUser(UserBrief.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setLocation(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setViewerCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setLiTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 9:
                        builder.setTag(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setShop(ShopBrief.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.setAppType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.setLiveType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        builder.setPk(PKBrief.ADAPTER.decode(reader));
                        break;
                    case 16:
                        builder.setMic(MicBrief.ADAPTER.decode(reader));
                        break;
                    case 19:
                        builder.setSupportCoverLive(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // For any tag not listed above, the wire type is peeked first so the raw
                        // value can be read whole and stored as an unknown field, not thrown away.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction works on a copy: each nested message present is replaced by its own redacted
         * form, and the scalar fields are kept as they are.
         */
        public LiveInfo redact(LiveInfo value) {
            Builder builder = value.newBuilder();
            if (builder.user != null) {
                builder.user = UserBrief.ADAPTER.redact(builder.user);
            }
            if (builder.shop != null) {
                builder.shop = ShopBrief.ADAPTER.redact(builder.shop);
            }
            if (builder.pk != null) {
                builder.pk = PKBrief.ADAPTER.redact(builder.pk);
            }
            if (builder.mic != null) {
                builder.mic = MicBrief.ADAPTER.redact(builder.mic);
            }
            // Unknown fields are cleared, so a redacted copy keeps no unread bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * This constructor is for code that builds the message directly and has no unknown fields to
     * carry.
     */
    public LiveInfo(String liveId, UserBrief user, String location, Integer viewerCnt, String url, String coverUrl, String liTitle, Long startTime, String tag, ShopBrief shop, Integer appType, Integer liveType, PKBrief pk, MicBrief mic, Boolean supportCoverLive) {
        this(liveId, user, location, viewerCnt, url, coverUrl, liTitle, startTime, tag, shop, appType, liveType, pk, mic, supportCoverLive, ByteString.EMPTY);
    }

    /**
     * The super call stores the adapter and the unknown-field bytes in the Message base. The
     * fields are then assigned one by one, with no null checks and no defaults filled in.
     */
    public LiveInfo(String liveId, UserBrief user, String location, Integer viewerCnt, String url, String coverUrl, String liTitle, Long startTime, String tag, ShopBrief shop, Integer appType, Integer liveType, PKBrief pk, MicBrief mic, Boolean supportCoverLive, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveId = liveId;
        this.user = user;
        this.location = location;
        this.viewerCnt = viewerCnt;
        this.url = url;
        this.coverUrl = coverUrl;
        this.liTitle = liTitle;
        this.startTime = startTime;
        this.tag = tag;
        this.shop = shop;
        this.appType = appType;
        this.liveType = liveType;
        this.pk = pk;
        this.mic = mic;
        this.supportCoverLive = supportCoverLive;
    }

    /**
     * The copy shares the nested message objects with this instance, which is safe because they
     * are immutable messages. Changing the Builder never changes this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveId = this.liveId;
        builder.user = this.user;
        builder.location = this.location;
        builder.viewerCnt = this.viewerCnt;
        builder.url = this.url;
        builder.coverUrl = this.coverUrl;
        builder.liTitle = this.liTitle;
        builder.startTime = this.startTime;
        builder.tag = this.tag;
        builder.shop = this.shop;
        builder.appType = this.appType;
        builder.liveType = this.liveType;
        builder.pk = this.pk;
        builder.mic = this.mic;
        builder.supportCoverLive = this.supportCoverLive;
        // Carrying the unknown fields over means that a message rebuilt from this Builder still
        // re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LiveInfo)) {
            return false;
        }
        LiveInfo o = (LiveInfo) other;
        // Unknown fields are compared first, so two messages whose only difference is unread tags
        // are not equal. Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.liveId, o.liveId) && Internal.equals(this.user, o.user) && Internal.equals(this.location, o.location) && Internal.equals(this.viewerCnt, o.viewerCnt) && Internal.equals(this.url, o.url) && Internal.equals(this.coverUrl, o.coverUrl) && Internal.equals(this.liTitle, o.liTitle) && Internal.equals(this.startTime, o.startTime) && Internal.equals(this.tag, o.tag) && Internal.equals(this.shop, o.shop) && Internal.equals(this.appType, o.appType) && Internal.equals(this.liveType, o.liveType) && Internal.equals(this.pk, o.pk) && Internal.equals(this.mic, o.mic) && Internal.equals(this.supportCoverLive, o.supportCoverLive)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The result is cached in the base class's hashCode field, and 0 means it has not been
        // computed yet. A hash that really works out to 0 is therefore computed again on each
        // call, which gives the same value each time because the fields are final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Starting from the unknown-field hash keeps this consistent with equals. Each field then
        // folds in as result*37 + fieldHash, in declaration order.
        result = unknownFields().hashCode();
        // A null liveId contributes 0, like the other unset fields.
        result = (result * 37) + (this.liveId != null ? this.liveId.hashCode() : 0);
        result = (result * 37) + (this.user != null ? this.user.hashCode() : 0);
        result = (result * 37) + (this.location != null ? this.location.hashCode() : 0);
        result = (result * 37) + (this.viewerCnt != null ? this.viewerCnt.hashCode() : 0);
        result = (result * 37) + (this.url != null ? this.url.hashCode() : 0);
        result = (result * 37) + (this.coverUrl != null ? this.coverUrl.hashCode() : 0);
        result = (result * 37) + (this.liTitle != null ? this.liTitle.hashCode() : 0);
        result = (result * 37) + (this.startTime != null ? this.startTime.hashCode() : 0);
        result = (result * 37) + (this.tag != null ? this.tag.hashCode() : 0);
        result = (result * 37) + (this.shop != null ? this.shop.hashCode() : 0);
        result = (result * 37) + (this.appType != null ? this.appType.hashCode() : 0);
        result = (result * 37) + (this.liveType != null ? this.liveType.hashCode() : 0);
        result = (result * 37) + (this.pk != null ? this.pk.hashCode() : 0);
        result = (result * 37) + (this.mic != null ? this.mic.hashCode() : 0);
        result = (result * 37) + (this.supportCoverLive != null ? this.supportCoverLive.hashCode() : 0);
        // Because the fields are final, the cached value stays correct for the life of the
        // instance.
        this.hashCode = result;
        return result;
    }

    /**
     * Each part is written with a leading ", " so that no separator logic is needed between parts.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // liveId is always printed, so an unset value appears as liveId=null. Every other field
        // appears only when it is set.
        builder.append(", liveId=").append(this.liveId);
        if (this.user != null) {
            builder.append(", user=").append(this.user);
        }
        if (this.location != null) {
            builder.append(", location=").append(this.location);
        }
        if (this.viewerCnt != null) {
            builder.append(", viewerCnt=").append(this.viewerCnt);
        }
        if (this.url != null) {
            builder.append(", url=").append(this.url);
        }
        if (this.coverUrl != null) {
            builder.append(", coverUrl=").append(this.coverUrl);
        }
        if (this.liTitle != null) {
            builder.append(", liTitle=").append(this.liTitle);
        }
        if (this.startTime != null) {
            builder.append(", startTime=").append(this.startTime);
        }
        if (this.tag != null) {
            builder.append(", tag=").append(this.tag);
        }
        if (this.shop != null) {
            builder.append(", shop=").append(this.shop);
        }
        if (this.appType != null) {
            builder.append(", appType=").append(this.appType);
        }
        if (this.liveType != null) {
            builder.append(", liveType=").append(this.liveType);
        }
        if (this.pk != null) {
            builder.append(", pk=").append(this.pk);
        }
        if (this.mic != null) {
            builder.append(", mic=").append(this.mic);
        }
        if (this.supportCoverLive != null) {
            builder.append(", supportCoverLive=").append(this.supportCoverLive);
        }
        // The first two characters, the leading ", ", are swapped for the type name. For example,
        // liveId "a" with viewerCnt 3 becomes LiveInfo{liveId=a, viewerCnt=3}.
        return builder.replace(0, 2, "LiveInfo{").append('}').toString();
    }

    /**
     * The output is exactly what the adapter's encode writes, including the unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * This throws IOException when the bytes are not a well-formed message, for example when they
     * end in the middle of a field.
     */
    public static final LiveInfo parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * An unset liveId and a liveId set to "" both return "", so use hasLiveId to tell them apart.
     */
    public String getLiveId() {
        return this.liveId == null ? "" : this.liveId;
    }

    public UserBrief getUser() {
        // When user is unset, a new empty UserBrief is built on every call. Two calls therefore
        // return different objects, although they are equal by equals.
        return this.user == null ? new com.evteria.live.proto.CommonChannel.UserBrief.Builder().build() : this.user;
    }

    public String getLocation() {
        return this.location == null ? "" : this.location;
    }

    public Integer getViewerCnt() {
        // For example, hasViewerCnt() is false while getViewerCnt() returns 0, and an explicit 0
        // returns 0 with hasViewerCnt() true.
        return this.viewerCnt == null ? DEFAULT_VIEWERCNT : this.viewerCnt;
    }

    public String getUrl() {
        return this.url == null ? "" : this.url;
    }

    public String getCoverUrl() {
        return this.coverUrl == null ? "" : this.coverUrl;
    }

    public String getLiTitle() {
        return this.liTitle == null ? "" : this.liTitle;
    }

    public Long getStartTime() {
        return this.startTime == null ? DEFAULT_STARTTIME : this.startTime;
    }

    public String getTag() {
        return this.tag == null ? "" : this.tag;
    }

    public ShopBrief getShop() {
        return this.shop == null ? new com.evteria.live.proto.CommonChannel.ShopBrief.Builder().build() : this.shop;
    }

    public Integer getAppType() {
        return this.appType == null ? DEFAULT_APPTYPE : this.appType;
    }

    public Integer getLiveType() {
        return this.liveType == null ? DEFAULT_LIVETYPE : this.liveType;
    }

    public PKBrief getPk() {
        return this.pk == null ? new com.evteria.live.proto.CommonChannel.PKBrief.Builder().build() : this.pk;
    }

    public MicBrief getMic() {
        return this.mic == null ? new com.evteria.live.proto.CommonChannel.MicBrief.Builder().build() : this.mic;
    }

    public Boolean getSupportCoverLive() {
        return this.supportCoverLive == null ? DEFAULT_SUPPORTCOVERLIVE : this.supportCoverLive;
    }

    /**
     * Each has method is only a null check, so it reports whether a field was set or decoded, not
     * whether it differs from the default value.
     */
    public boolean hasLiveId() {
        return this.liveId != null;
    }

    public boolean hasUser() {
        return this.user != null;
    }

    public boolean hasLocation() {
        return this.location != null;
    }

    public boolean hasViewerCnt() {
        return this.viewerCnt != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasCoverUrl() {
        return this.coverUrl != null;
    }

    public boolean hasLiTitle() {
        return this.liTitle != null;
    }

    public boolean hasStartTime() {
        return this.startTime != null;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    public boolean hasShop() {
        return this.shop != null;
    }

    public boolean hasAppType() {
        return this.appType != null;
    }

    public boolean hasLiveType() {
        return this.liveType != null;
    }

    public boolean hasPk() {
        return this.pk != null;
    }

    public boolean hasMic() {
        return this.mic != null;
    }

    public boolean hasSupportCoverLive() {
        return this.supportCoverLive != null;
    }
}
