/*
 * Defines an immutable protocol buffer message describing a live show, with its Wire adapter and a
 * mutable builder. Data enters either through the builder or through the adapter's decodeMessage.
 * decodeMessage reads each tagged field into a Builder and calls build to produce the final
 * LiveShow. encodeMessage and computeEncodedSize walk the same tags in ascending order to write it
 * back out, and any tag the decoder does not match is kept as raw unknown fields and re-emitted
 * after the known ones. Getters substitute empty strings, zero defaults or freshly built empty
 * sub-messages where a field is absent, while the has methods test presence by null checks.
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

/**
 * Every field is nullable, and null means the field was absent on the wire. Fields are final, so
 * the only state written after construction is the hash that hashCode caches in the inherited
 * hashCode field.
 */
public final class LiveShow extends Message<LiveShow, LiveShow.Builder> {
    /**
     * One shared adapter is handed to every instance through super and used by toByteArray and
     * parseFrom.
     */
    public static final ProtoAdapter<LiveShow> ADAPTER = new LiveShowAdapter();
    /**
     * These numeric defaults are what the getters return when the matching field is null; the
     * string getters return a literal empty string rather than the DEFAULT string constants.
     */
    public static final Integer DEFAULT_APPTYPE = 0;
    public static final String DEFAULT_COVERURL = "";
    public static final String DEFAULT_LIID = "";
    public static final Integer DEFAULT_LITYPE = 0;
    public static final String DEFAULT_LITITLE = "";
    public static final String DEFAULT_LOCATION = "";
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final String DEFAULT_SHAREURL = "";
    public static final String DEFAULT_TAG = "";
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_VIEWERCNT = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers skip 12, so a field 12 on the wire matches no case in decodeMessage and is kept
     * as an unknown field. UINT32 values are held in a signed Integer, so wire values of 2^31 and
     * above read back as negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 14)
    public final Integer appType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String coverUrl;
    /**
     * Marked REQUIRED; equals and hashCode call methods on this value directly, so they expect it
     * to be non-null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String liId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String liTitle;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer liType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String location;
    @WireField(adapter = "com.evteria.live.proto.LiveShow.PKLive#ADAPTER", tag = 10)
    public final PKLive pkInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String shareUrl;
    /**
     * Unsigned 64-bit on the wire but a signed Long here, so values above Long.MAX_VALUE appear
     * negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 9)
    public final Long startTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
    public final String tag;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String url;
    /**
     * Also REQUIRED, with the same non-null expectation in equals and hashCode.
     */
    @WireField(adapter = "com.evteria.live.proto.LiveShow.UserShow#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
    public final UserShow user;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer viewerCnt;

    /**
     * Convenience constructor for messages with no unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public LiveShow(String liId, UserShow user, String location, Integer viewerCnt, String url, Integer liType, String liTitle, String shareUrl, Long startTime, PKLive pkInfo, String coverUrl, String tag, Integer appType) {
        this(liId, user, location, viewerCnt, url, liType, liTitle, shareUrl, startTime, pkInfo, coverUrl, tag, appType, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks or defaults, so absent fields stay null;
     * unknownFields goes to the Message base class together with ADAPTER.
     */
    public LiveShow(String liId, UserShow user, String location, Integer viewerCnt, String url, Integer liType, String liTitle, String shareUrl, Long startTime, PKLive pkInfo, String coverUrl, String tag, Integer appType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liId = liId;
        this.user = user;
        this.location = location;
        this.viewerCnt = viewerCnt;
        this.url = url;
        this.liType = liType;
        this.liTitle = liTitle;
        this.shareUrl = shareUrl;
        this.startTime = startTime;
        this.pkInfo = pkInfo;
        this.coverUrl = coverUrl;
        this.tag = tag;
        this.appType = appType;
    }

    /**
     * Each has method is a plain null test, so a field explicitly set to 0 or to the empty string
     * still counts as present.
     */
    public boolean hasAppType() {
        return this.appType != null;
    }

    public boolean hasCoverUrl() {
        return this.coverUrl != null;
    }

    public boolean hasLiId() {
        return this.liId != null;
    }

    public boolean hasLiTitle() {
        return this.liTitle != null;
    }

    public boolean hasLiType() {
        return this.liType != null;
    }

    public boolean hasLocation() {
        return this.location != null;
    }

    public boolean hasPkInfo() {
        return this.pkInfo != null;
    }

    public boolean hasShareUrl() {
        return this.shareUrl != null;
    }

    public boolean hasStartTime() {
        return this.startTime != null;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasUser() {
        return this.user != null;
    }

    public boolean hasViewerCnt() {
        return this.viewerCnt != null;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveShow)) {
            return false;
        }
        LiveShow liveShow = (LiveShow) obj;
        // Unknown fields are compared first, so two messages with identical known fields but
        // different unknown bytes are unequal. liId and user use their own equals, while the
        // optional fields go through Internal.equals, which treats two nulls as equal.
        if (unknownFields().equals(liveShow.unknownFields()) && this.liId.equals(liveShow.liId) && this.user.equals(liveShow.user) && Internal.equals(this.location, liveShow.location) && Internal.equals(this.viewerCnt, liveShow.viewerCnt) && Internal.equals(this.url, liveShow.url) && Internal.equals(this.liType, liveShow.liType) && Internal.equals(this.liTitle, liveShow.liTitle) && Internal.equals(this.shareUrl, liveShow.shareUrl) && Internal.equals(this.startTime, liveShow.startTime) && Internal.equals(this.pkInfo, liveShow.pkInfo) && Internal.equals(this.coverUrl, liveShow.coverUrl) && Internal.equals(this.tag, liveShow.tag) && Internal.equals(this.appType, liveShow.appType)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and zero means not yet computed, so
        // a message whose hash really works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int appTypeHash;
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // fields adding 0, in constructor order. For example, if baseHash were 2 and location
        // null, partial would be 0 + 2 * 37 = 74, and a null viewerCnt would then give 74 * 37 =
        // 2738. Overflow wraps as ordinary Java int arithmetic.
        int baseHash = (((unknownFields().hashCode() * 37) + this.liId.hashCode()) * 37) + this.user.hashCode();
        int partial = (this.location != null ? this.location.hashCode() : 0) + (baseHash * 37);
        partial = (this.viewerCnt != null ? this.viewerCnt.hashCode() : 0) + (partial * 37);
        partial = (this.url != null ? this.url.hashCode() : 0) + (partial * 37);
        partial = (this.liType != null ? this.liType.hashCode() : 0) + (partial * 37);
        partial = (this.liTitle != null ? this.liTitle.hashCode() : 0) + (partial * 37);
        partial = (this.shareUrl != null ? this.shareUrl.hashCode() : 0) + (partial * 37);
        partial = (this.startTime != null ? this.startTime.hashCode() : 0) + (partial * 37);
        partial = (this.pkInfo != null ? this.pkInfo.hashCode() : 0) + (partial * 37);
        partial = (this.coverUrl != null ? this.coverUrl.hashCode() : 0) + (partial * 37);
        partial = (this.tag != null ? this.tag.hashCode() : 0) + (partial * 37);
        if (this.appType != null) {
            appTypeHash = this.appType.hashCode();
        } else {
            appTypeHash = 0;
        }
        result = appTypeHash + (partial * 37);
        // Stores the result so later calls return it at once.
        this.hashCode = result;
        return result;
    }

    @Override
    public Builder newBuilder() {
        // The builder receives the same references, not copies, so sub-messages are shared between
        // this message and anything built from the builder.
        Builder builder = new Builder();
        builder.liId = this.liId;
        builder.user = this.user;
        builder.location = this.location;
        builder.viewerCnt = this.viewerCnt;
        builder.url = this.url;
        builder.liType = this.liType;
        builder.liTitle = this.liTitle;
        builder.shareUrl = this.shareUrl;
        builder.startTime = this.startTime;
        builder.pkInfo = this.pkInfo;
        builder.coverUrl = this.coverUrl;
        builder.tag = this.tag;
        builder.appType = this.appType;
        // Carries the unknown fields over so a rebuilt message still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Every part, the first included, is prefixed with ", ", and the final replace swaps the
        // leading two characters for the class name. For example, liId "a" with only user set
        // gives "LiveShow{liId=a, user=<user text>}".
        stringBuilder.append(", liId=").append(this.liId);
        stringBuilder.append(", user=").append(this.user);
        // Optional fields appear only when non-null, whereas liId and user are always printed, as
        // "null" if unset.
        if (this.location != null) {
            stringBuilder.append(", location=").append(this.location);
        }
        if (this.viewerCnt != null) {
            stringBuilder.append(", viewerCnt=").append(this.viewerCnt);
        }
        if (this.url != null) {
            stringBuilder.append(", url=").append(this.url);
        }
        if (this.liType != null) {
            stringBuilder.append(", liType=").append(this.liType);
        }
        if (this.liTitle != null) {
            stringBuilder.append(", liTitle=").append(this.liTitle);
        }
        if (this.shareUrl != null) {
            stringBuilder.append(", shareUrl=").append(this.shareUrl);
        }
        if (this.startTime != null) {
            stringBuilder.append(", startTime=").append(this.startTime);
        }
        if (this.pkInfo != null) {
            stringBuilder.append(", pkInfo=").append(this.pkInfo);
        }
        if (this.coverUrl != null) {
            stringBuilder.append(", coverUrl=").append(this.coverUrl);
        }
        if (this.tag != null) {
            stringBuilder.append(", tag=").append(this.tag);
        }
        if (this.appType != null) {
            stringBuilder.append(", appType=").append(this.appType);
        }
        // replace(0, 2, ...) relies on the string starting with the ", " written for liId.
        return stringBuilder.replace(0, 2, "LiveShow{").append('}').toString();
    }

    /**
     * Serializes through ADAPTER, so the bytes follow encodeMessage's tag order with unknown
     * fields last.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Fields absent from the bytes stay null in the result; the adapter's decode can raise
     * IOException on malformed input.
     */
    public static final LiveShow parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public String getLiId() {
        return this.liId == null ? "" : this.liId;
    }

    /**
     * When user is null, a new empty UserShow is built on each call, so repeated calls return
     * distinct instances rather than null.
     */
    public UserShow getUser() {
        return this.user == null ? new UserShow.Builder().build() : this.user;
    }

    public String getLocation() {
        return this.location == null ? "" : this.location;
    }

    public Integer getViewerCnt() {
        return this.viewerCnt == null ? DEFAULT_VIEWERCNT : this.viewerCnt;
    }

    public String getUrl() {
        return this.url == null ? "" : this.url;
    }

    public Integer getLiType() {
        return this.liType == null ? DEFAULT_LITYPE : this.liType;
    }

    public String getLiTitle() {
        return this.liTitle == null ? "" : this.liTitle;
    }

    public String getShareUrl() {
        return this.shareUrl == null ? "" : this.shareUrl;
    }

    public Long getStartTime() {
        return this.startTime == null ? DEFAULT_STARTTIME : this.startTime;
    }

    public PKLive getPkInfo() {
        // Same pattern as getUser: a new empty PKLive per call when pkInfo is absent, never null.
        return this.pkInfo == null ? new com.evteria.live.proto.LiveShow.PKLive.Builder().build() : this.pkInfo;
    }

    public String getCoverUrl() {
        return this.coverUrl == null ? "" : this.coverUrl;
    }

    public String getTag() {
        return this.tag == null ? "" : this.tag;
    }

    public Integer getAppType() {
        return this.appType == null ? DEFAULT_APPTYPE : this.appType;
    }

    /**
     * Extends the raw ProtoAdapter type, so the overridden decode, encode, encodedSize and redact
     * take and return Object and cast to LiveShow before delegating to the typed helpers below.
     */
    private static final class LiveShowAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            encodeMessage(writer, (LiveShow) o);
        }

        @Override
        public int encodedSize(Object o) {
            return computeEncodedSize((LiveShow) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((LiveShow) o);
        }

        public LiveShowAdapter() {
            // LENGTH_DELIMITED tells Wire that a LiveShow embedded in another message is written
            // as a length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, LiveShow.class);
        }

        public int computeEncodedSize(LiveShow show) {
            // Sums the size of every tagged field plus the raw unknown bytes. It must list the
            // same fields and tags as encodeMessage, since Wire uses this size as the length
            // prefix of an embedded LiveShow. Null fields add nothing, as encodedSizeWithTag skips
            // null values.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, show.liId)
                    + UserShow.ADAPTER.encodedSizeWithTag(2, show.user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, show.location)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, show.viewerCnt)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, show.url)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, show.liType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, show.liTitle)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, show.shareUrl)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(9, show.startTime)
                    + PKLive.ADAPTER.encodedSizeWithTag(10, show.pkInfo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, show.coverUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, show.tag)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(14, show.appType) + show.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order; encodeWithTag skips null optional values.
         */
        public void encodeMessage(ProtoWriter writer, LiveShow show) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, show.liId);
            UserShow.ADAPTER.encodeWithTag(writer, 2, show.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, show.location);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, show.viewerCnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, show.url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, show.liType);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, show.liTitle);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, show.shareUrl);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, show.startTime);
            PKLive.ADAPTER.encodeWithTag(writer, 10, show.pkInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, show.coverUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, show.tag);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, show.appType);
            // Unknown fields are written raw after all known fields, so unknown tags that sat
            // between known ones on decode come out at the end on re-encode.
            writer.writeBytes(show.unknownFields());
        }

        public LiveShow decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is passed back to endMessage after the loop so the
            // reader can close off this message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, ending the loop.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, because each setter simply
                        // replaces the builder field.
                        builder.setLiId(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 2:
                        builder.setUser(UserShow.ADAPTER.decode(reader));
                        continue;
                    case 3:
                        builder.setLocation(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 4:
                        builder.setViewerCnt(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 5:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 6:
                        builder.setLiType(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 7:
                        builder.setLiTitle(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 8:
                        builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 9:
                        builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 10:
                        builder.setPkInfo(PKLive.ADAPTER.decode(reader));
                        continue;
                    case 11:
                        builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 13:
                        builder.setTag(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 14:
                        builder.setAppType(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    default:
                        // Any other tag, 12 included, is read with the raw adapter for its wire
                        // encoding and stored on the builder, so it survives a decode and encode
                        // round trip.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            // build passes values straight to the constructor, so a message lacking tag 1 or 2
            // decodes with liId or user left null.
            reader.endMessage(token);
            return builder.build();
        }

        public LiveShow redactMessage(LiveShow show) {
            // Starts from a copy of every field, then redacts only the nested messages; string and
            // numeric fields are kept as they are.
            Builder builder = show.newBuilder();
            builder.user = UserShow.ADAPTER.redact(builder.user);
            // pkInfo is redacted only when present, whereas user is passed to its redactor
            // unconditionally.
            if (builder.pkInfo != null) {
                builder.pkInfo = PKLive.ADAPTER.redact(builder.pkInfo);
            }
            // Unknown fields are dropped from the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields start null, meaning absent. They can be set directly, as newBuilder and redactMessage
     * do, or through the setters, each of which returns this for chaining.
     */
    public static final class Builder extends Message.Builder<LiveShow, Builder> {
        public Integer appType;
        public String coverUrl;
        public String liId;
        public String liTitle;
        public Integer liType;
        public String location;
        public PKLive pkInfo;
        public String shareUrl;
        public Long startTime;
        public String tag;
        public String url;
        public UserShow user;
        public Integer viewerCnt;

        public Builder setLiId(String liId) {
            this.liId = liId;
            return this;
        }

        public Builder setUser(UserShow user) {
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

        public Builder setLiType(Integer liType) {
            this.liType = liType;
            return this;
        }

        public Builder setLiTitle(String liTitle) {
            this.liTitle = liTitle;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setPkInfo(PKLive pkInfo) {
            this.pkInfo = pkInfo;
            return this;
        }

        public Builder setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setAppType(Integer appType) {
            this.appType = appType;
            return this;
        }

        @Override
        public LiveShow build() {
            // Unknown fields gathered through addUnknownField or addUnknownFields are joined into
            // one ByteString here and attached to the new message.
            return new LiveShow(liId, user, location, viewerCnt, url, liType, liTitle, shareUrl, startTime, pkInfo,
                    coverUrl, tag, appType, super.buildUnknownFields());
        }
    }
}
