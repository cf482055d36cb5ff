/*
 * Holds one live broadcast's details as an immutable Wire protobuf message and converts it to and
 * from bytes. Scalar and nested-message fields are copied into a Builder by newBuilder, changed
 * with chained setters, and frozen again by build. The nested LiveInfoAdapter is the single codec:
 * toByteArray, parseFrom, the Message base class and nested adapters all go through ADAPTER.
 * Fields are nullable so that a missing value can be told apart from a default; the has methods
 * report presence, and the get methods substitute a default when a field is absent.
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

public final class LiveInfo
        extends Message<LiveInfo, LiveInfo.Builder> {
    /**
     * The single codec for this type; the constructor passes it to the Message base class, so
     * encode, decode, redact and the base-class behavior all share this one instance.
     */
    public static final ProtoAdapter<LiveInfo> ADAPTER = new LiveInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are what the getters return for absent fields; message-typed fields
     * have no constant because their getters build a new empty instance instead.
     */
    public static final Integer DEFAULT_VIEWERCNT = 0;

    public static final Long DEFAULT_STARTTIME = 0L;
    public static final String DEFAULT_LIVEID = "";

    public static final String DEFAULT_LOCATION = "";

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_COVERURL = "";

    public static final String DEFAULT_LIVETITLE = "";

    public static final String DEFAULT_TAG = "";

    public static final Integer DEFAULT_APPTYPE = 0;

    public static final Integer DEFAULT_LIVETYPE = 0;
    /**
     * 直播id
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String liveId;
    /**
     * 主播信息
     */
    @WireField(tag = 2, adapter = "com.evteria.live.proto.LiveShow.UserBrief#ADAPTER")
    public final UserBrief user;
    /**
     * 位置信息
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String location;
    /**
     * 观看人数
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer viewerCnt;
    /**
     * 直播url
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String url;
    /**
     * 直播封面url
     */
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String coverUrl;
    /**
     * 直播标题
     */
    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String liveTitle;
    /**
     * 开始直播时间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 8)
    public final Long startTime;
    /**
     * 标签
     */
    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String tag;
    /**
     * 橱窗信息
     */
    @WireField(tag = 10, adapter = "com.evteria.live.proto.LiveShow.ShopBrief#ADAPTER")
    public final ShopBrief shop;
    /**
     * 应用类型
     */
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer appType;
    /**
     * 直播类型
     */
    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer liveType;
    /**
     * pk相关信息
     */
    @WireField(tag = 15, adapter = "com.evteria.live.proto.LiveShow.PKBrief#ADAPTER")
    public final PKBrief pk;
    /**
     * 连麦
     */
    @WireField(tag = 16, adapter = "com.evteria.live.proto.LiveShow.MicBrief#ADAPTER")
    public final MicBrief mic;

    /**
     * Convenience constructor for code that has no unknown fields to carry; it delegates with an
     * empty ByteString, so unknownFields() is never null.
     */
    public LiveInfo(String liveId,
                    UserBrief user,
                    String location,
                    Integer viewerCnt,
                    String url,
                    String coverUrl,
                    String liveTitle,
                    Long startTime,
                    String tag,
                    ShopBrief shop,
                    Integer appType,
                    Integer liveType,
                    PKBrief pk,
                    MicBrief mic) {
        this(liveId, user, location, viewerCnt, url, coverUrl, liveTitle, startTime, tag, shop, appType, liveType, pk, mic, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, including nulls, and performs no validation: a null liveId is
     * accepted here even though its field is declared required.
     */
    public LiveInfo(String liveId,
                    UserBrief user,
                    String location,
                    Integer viewerCnt,
                    String url,
                    String coverUrl,
                    String liveTitle,
                    Long startTime,
                    String tag,
                    ShopBrief shop,
                    Integer appType,
                    Integer liveType,
                    PKBrief pk,
                    MicBrief mic,
                    ByteString unknownFields) {
        // Must run first because Java requires the super call first; the base class keeps the
        // adapter and the unknown-field bytes that equals, hashCode and encode read back later.
        super(ADAPTER, unknownFields);
        this.liveId = liveId;
        this.user = user;
        this.location = location;
        this.viewerCnt = viewerCnt;
        this.url = url;
        this.coverUrl = coverUrl;
        this.liveTitle = liveTitle;
        this.startTime = startTime;
        this.tag = tag;
        this.shop = shop;
        this.appType = appType;
        this.liveType = liveType;
        this.pk = pk;
        this.mic = mic;
    }

    /**
     * Encodes through ADAPTER, so the bytes hold exactly the non-null fields plus any preserved
     * unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through ADAPTER; malformed or truncated input surfaces as an IOException rather than
     * as a partly filled object.
     */
    public static final LiveInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Copies every field reference into a fresh Builder, so changes to the builder never affect
     * this immutable instance; nested messages are shared rather than deep-copied.
     */
    @Override
    public LiveInfo.Builder newBuilder() {
        LiveInfo.Builder builder = new LiveInfo.Builder();
        builder.liveId = liveId;
        builder.user = user;
        builder.location = location;
        builder.viewerCnt = viewerCnt;
        builder.url = url;
        builder.coverUrl = coverUrl;
        builder.liveTitle = liveTitle;
        builder.startTime = startTime;
        builder.tag = tag;
        builder.shop = shop;
        builder.appType = appType;
        builder.liveType = liveType;
        builder.pk = pk;
        builder.mic = mic;
        // Carries unknown fields forward so that decoding and then rebuilding keeps tags this
        // class does not model, such as 13 and 14.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveInfo)) return false;
        LiveInfo o = (LiveInfo) other;
        // Comparing unknown fields first makes two messages with the same known fields but
        // different extra tags unequal; each field comparison treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(liveId, o.liveId)
                && Internal.equals(user, o.user)
                && Internal.equals(location, o.location)
                && Internal.equals(viewerCnt, o.viewerCnt)
                && Internal.equals(url, o.url)
                && Internal.equals(coverUrl, o.coverUrl)
                && Internal.equals(liveTitle, o.liveTitle)
                && Internal.equals(startTime, o.startTime)
                && Internal.equals(tag, o.tag)
                && Internal.equals(shop, o.shop)
                && Internal.equals(appType, o.appType)
                && Internal.equals(liveType, o.liveType)
                && Internal.equals(pk, o.pk)
                && Internal.equals(mic, o.mic);
    }

    /**
     * Caches the result in the hashCode field inherited from Message, which is safe because every
     * field is final.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // A zero value means the hash has not been computed yet; a message whose real hash is zero
        // is simply recomputed on each call, with the same result.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, or 0 for a null field, so
            // both field order and presence affect the result, matching the fields compared in
            // equals.
            result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            result = result * 37 + (viewerCnt != null ? viewerCnt.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
            result = result * 37 + (liveTitle != null ? liveTitle.hashCode() : 0);
            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (tag != null ? tag.hashCode() : 0);
            result = result * 37 + (shop != null ? shop.hashCode() : 0);
            result = result * 37 + (appType != null ? appType.hashCode() : 0);
            result = result * 37 + (liveType != null ? liveType.hashCode() : 0);
            result = result * 37 + (pk != null ? pk.hashCode() : 0);
            result = result * 37 + (mic != null ? mic.hashCode() : 0);
            // The write is not synchronized, but racing threads compute the same value, so a
            // duplicate computation is harmless.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " and the first two characters are replaced at the end; liveId
        // is always appended, even when null, so that prefix always exists.
        builder.append(", liveId=").append(liveId);
        if (user != null) builder.append(", user=").append(user);
        if (location != null) builder.append(", location=").append(location);
        if (viewerCnt != null) builder.append(", viewerCnt=").append(viewerCnt);
        if (url != null) builder.append(", url=").append(url);
        if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
        if (liveTitle != null) builder.append(", liveTitle=").append(liveTitle);
        if (startTime != null) builder.append(", startTime=").append(startTime);
        if (tag != null) builder.append(", tag=").append(tag);
        if (shop != null) builder.append(", shop=").append(shop);
        if (appType != null) builder.append(", appType=").append(appType);
        if (liveType != null) builder.append(", liveType=").append(liveType);
        if (pk != null) builder.append(", pk=").append(pk);
        if (mic != null) builder.append(", mic=").append(mic);
        // For example, with liveId "a" and viewerCnt 5 the buffer is ", liveId=a, viewerCnt=5",
        // which becomes "LiveInfo{liveId=a, viewerCnt=5}".
        return builder.replace(0, 2, "LiveInfo{").append('}').
                toString();
    }

    /**
     * 直播id
     */
    public String getLiveId() {
        // Returns the empty-string default instead of null; use hasLiveId when an absent id must
        // be told apart from an empty one.
        if (liveId == null) {
            return DEFAULT_LIVEID;
        }
        return this.liveId;
    }

    /**
     * 主播信息
     */
    public UserBrief getUser() {
        // A missing user yields a newly built empty UserBrief on each call, so two calls return
        // different instances and changes to the result are never stored here.
        if (user == null) {
            return new UserBrief.Builder().build();
        }

        return this.user;
    }

    /**
     * 位置信息
     */
    public String getLocation() {
        if (location == null) {
            return DEFAULT_LOCATION;
        }
        return this.location;
    }

    /**
     * 观看人数
     */
    public Integer getViewerCnt() {
        // Decoded as protobuf uint32 into a Java Integer, so counts above Integer.MAX_VALUE appear
        // negative; for example, 4294967295 on the wire reads back as -1.
        if (viewerCnt == null) {
            return DEFAULT_VIEWERCNT;
        }
        return this.viewerCnt;
    }

    /**
     * 直播url
     */
    public String getUrl() {
        if (url == null) {
            return DEFAULT_URL;
        }
        return this.url;
    }

    /**
     * 直播封面url
     */
    public String getCoverUrl() {
        if (coverUrl == null) {
            return DEFAULT_COVERURL;
        }
        return this.coverUrl;
    }

    /**
     * 直播标题
     */
    public String getLiveTitle() {
        if (liveTitle == null) {
            return DEFAULT_LIVETITLE;
        }
        return this.liveTitle;
    }

    /**
     * 开始直播时间
     */
    public Long getStartTime() {
        // Decoded as uint64 into a Long, so values above Long.MAX_VALUE appear negative, in the
        // same way as the uint32 fields.
        if (startTime == null) {
            return DEFAULT_STARTTIME;
        }
        return this.startTime;
    }

    /**
     * 标签
     */
    public String getTag() {
        if (tag == null) {
            return DEFAULT_TAG;
        }
        return this.tag;
    }

    /**
     * 橱窗信息
     */
    public ShopBrief getShop() {
        // Like getUser, this builds a new empty ShopBrief whenever the field is absent.
        if (shop == null) {
            return new ShopBrief.Builder().build();
        }

        return this.shop;
    }

    /**
     * 应用类型
     */
    public Integer getAppType() {
        if (appType == null) {
            return DEFAULT_APPTYPE;
        }
        return this.appType;
    }

    /**
     * 直播类型
     */
    public Integer getLiveType() {
        if (liveType == null) {
            return DEFAULT_LIVETYPE;
        }
        return this.liveType;
    }

    /**
     * pk相关信息
     */
    public PKBrief getPk() {
        if (pk == null) {
            // A fresh empty PKBrief is returned when absent, so the caller gets a usable object
            // rather than null.
            return new PKBrief.Builder().build();
        }

        return this.pk;
    }

    /**
     * 连麦
     */
    public MicBrief getMic() {
        if (mic == null) {
            // A fresh empty MicBrief is returned when absent, again a new instance on each call.
            return new MicBrief.Builder().build();
        }

        return this.mic;
    }

    /**
     * 直播id
     */
    public boolean hasLiveId() {
        // The has methods test only for null, so a field explicitly set to its default, such as an
        // empty string or 0, still counts as present and is still encoded.
        return liveId != null;
    }

    /**
     * 主播信息
     */
    public boolean hasUser() {
        return user != null;
    }

    /**
     * 位置信息
     */
    public boolean hasLocation() {
        return location != null;
    }

    /**
     * 观看人数
     */
    public boolean hasViewerCnt() {
        return viewerCnt != null;
    }

    /**
     * 直播url
     */
    public boolean hasUrl() {
        return url != null;
    }

    /**
     * 直播封面url
     */
    public boolean hasCoverUrl() {
        return coverUrl != null;
    }

    /**
     * 直播标题
     */
    public boolean hasLiveTitle() {
        return liveTitle != null;
    }

    /**
     * 开始直播时间
     */
    public boolean hasStartTime() {
        return startTime != null;
    }

    /**
     * 标签
     */
    public boolean hasTag() {
        return tag != null;
    }

    /**
     * 橱窗信息
     */
    public boolean hasShop() {
        return shop != null;
    }

    /**
     * 应用类型
     */
    public boolean hasAppType() {
        return appType != null;
    }

    /**
     * 直播类型
     */
    public boolean hasLiveType() {
        return liveType != null;
    }

    /**
     * pk相关信息
     */
    public boolean hasPk() {
        return pk != null;
    }

    /**
     * 连麦
     */
    public boolean hasMic() {
        return mic != null;
    }

    /**
     * Mutable staging area for a LiveInfo; its public fields can be assigned directly or through
     * the chained setters, and build copies them into a new immutable instance.
     */
    public static final class Builder
            extends Message.Builder<LiveInfo, LiveInfo.Builder> {
        /**
         * All builder fields start as null, meaning absent; build passes them through unchanged,
         * so nothing is filled in automatically.
         */
        public String liveId;
        public UserBrief user;
        public String location;
        public Integer viewerCnt;
        public String url;
        public String coverUrl;
        public String liveTitle;
        public Long startTime;
        public String tag;
        public ShopBrief shop;
        public Integer appType;
        public Integer liveType;
        public PKBrief pk;
        public MicBrief mic;


        public Builder() {
        }

        /**
         * 直播id
         */
        public LiveInfo.Builder setLiveId(String liveId) {
            // Setters overwrite without merging; the decoder relies on this, so when a tag is
            // repeated on the wire, the last value read wins.
            this.liveId = liveId;
            return this;
        }

        /**
         * 主播信息
         */
        public LiveInfo.Builder setUser(UserBrief user) {
            this.user = user;
            return this;
        }

        /**
         * 位置信息
         */
        public LiveInfo.Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        /**
         * 观看人数
         */
        public LiveInfo.Builder setViewerCnt(Integer viewerCnt) {
            this.viewerCnt = viewerCnt;
            return this;
        }

        /**
         * 直播url
         */
        public LiveInfo.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * 直播封面url
         */
        public LiveInfo.Builder setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        /**
         * 直播标题
         */
        public LiveInfo.Builder setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
            return this;
        }

        /**
         * 开始直播时间
         */
        public LiveInfo.Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * 标签
         */
        public LiveInfo.Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * 橱窗信息
         */
        public LiveInfo.Builder setShop(ShopBrief shop) {
            this.shop = shop;
            return this;
        }

        /**
         * 应用类型
         */
        public LiveInfo.Builder setAppType(Integer appType) {
            this.appType = appType;
            return this;
        }

        /**
         * 直播类型
         */
        public LiveInfo.Builder setLiveType(Integer liveType) {
            this.liveType = liveType;
            return this;
        }

        /**
         * pk相关信息
         */
        public LiveInfo.Builder setPk(PKBrief pk) {
            this.pk = pk;
            return this;
        }

        /**
         * 连麦
         */
        public LiveInfo.Builder setMic(MicBrief mic) {
            this.mic = mic;
            return this;
        }

        @Override
        public LiveInfo build() {
            // Builds without checking required fields, so a builder with no liveId produces a
            // message whose liveId is null.
            return new LiveInfo(liveId,
                    user,
                    location,
                    viewerCnt,
                    url,
                    coverUrl,
                    liveTitle,
                    startTime,
                    tag,
                    shop,
                    appType,
                    liveType,
                    pk,
                    mic,
                    super.buildUnknownFields());
        }
    }

    /**
     * Codec that maps each field to its protobuf tag number and wire type; encodedSize, encode and
     * decode must list the same tags with the same adapters, or the bytes and the sizes will
     * disagree.
     */
    private static final class LiveInfoAdapter
            extends ProtoAdapter<LiveInfo> {
        public LiveInfoAdapter() {
            // LENGTH_DELIMITED means that when a LiveInfo is nested in another message, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LiveInfo.class);
        }

        @Override
        public int encodedSize(LiveInfo value) {
            // The sum must equal the number of bytes encode writes, because an enclosing writer
            // uses it as the length prefix; unknown fields add their raw byte count.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
                    + UserBrief.ADAPTER.encodedSizeWithTag(2, value.user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.location)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.viewerCnt)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.coverUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.liveTitle)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.startTime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.tag)
                    + ShopBrief.ADAPTER.encodedSizeWithTag(10, value.shop)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.appType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.liveType)
                    + PKBrief.ADAPTER.encodedSizeWithTag(15, value.pk)
                    + MicBrief.ADAPTER.encodedSizeWithTag(16, value.mic)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveInfo value) throws IOException {
            // Fields are written in ascending tag order, matching the size computation; when this
            // codec runs, absent (null) fields contribute no bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId);
            UserBrief.ADAPTER.encodeWithTag(writer, 2, value.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.viewerCnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.coverUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.liveTitle);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.startTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tag);
            ShopBrief.ADAPTER.encodeWithTag(writer, 10, value.shop);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.appType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.liveType);
            PKBrief.ADAPTER.encodeWithTag(writer, 15, value.pk);
            MicBrief.ADAPTER.encodeWithTag(writer, 16, value.mic);
            // Unknown fields are appended verbatim after the known tags, so data from tags this
            // class does not model survives a decode and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Produces a copy safe for logging: each nested message present is passed through its own
         * adapter's redact, and unknown fields are dropped; scalar fields are kept because none
         * here is marked for redaction.
         */
        @Override
        public LiveInfo redact(LiveInfo value) {
            Builder builder = value.newBuilder();
            if (builder.user != null) builder.user = UserBrief.ADAPTER.redact(builder.user);
            if (builder.shop != null) builder.shop = ShopBrief.ADAPTER.redact(builder.shop);
            if (builder.pk != null) builder.pk = PKBrief.ADAPTER.redact(builder.pk);
            if (builder.mic != null) builder.mic = MicBrief.ADAPTER.redact(builder.mic);
            // Clearing unknown fields matters because their raw bytes could hold data the
            // redaction step cannot inspect.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public LiveInfo decode(ProtoReader reader) throws IOException {
            LiveInfo.Builder builder = new LiveInfo.Builder();
            // The token from beginMessage must be handed back to endMessage after the loop;
            // together they delimit this message's bytes within the enclosing stream.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop; tags
            // may arrive in any order, and each one goes to its own case.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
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
                        builder.setLiveTitle(ProtoAdapter.STRING.decode(reader));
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
                    // Tag numbers jump from 12 to 15; tags 13 and 14 fall through to the default
                    // case and are kept as unknown fields.
                    case 15:
                        builder.setPk(PKBrief.ADAPTER.decode(reader));
                        break;
                    case 16:
                        builder.setMic(MicBrief.ADAPTER.decode(reader));
                        break;
                    default: {
                        // For a tag not listed above, the wire encoding (varint, fixed32, fixed64
                        // or length-delimited) is peeked so the matching raw adapter can consume
                        // exactly that field's bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // The raw value is stored with its tag and encoding so that build and a
                        // later encode can write it back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closing the message before building means any bytes the reader finds out of place
            // are reported as an IOException.
            reader.endMessage(token);
            // Fields absent from the input stay null in the result, so the has methods on a
            // decoded message show exactly which tags were present.
            return builder.build();
        }
    }
}
