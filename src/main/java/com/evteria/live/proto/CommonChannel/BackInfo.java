/*
 * Models a protocol buffer message with ten tagged fields (an id, a nested UserBrief, a viewer
 * count, two uint64 times and several strings) as an object whose fields never change, and
 * converts it to and from bytes. The nested adapter writes the fields in tag order and reads them
 * back through a Builder. Tags it does not recognise are kept as unknown fields, so decoding and
 * re-encoding does not drop them. newBuilder() copies a message back into a Builder for edits.
 * Getters swap a null field for a default, while the has methods tell whether the field was set at
 * all.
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

public final class BackInfo extends Message<BackInfo, BackInfo.Builder> {
    public static final String DEFAULT_BACKID = "";

    /**
     * This is the single codec for the type. It is passed to the base class in the constructor,
     * and toByteArray, parseFrom and the nested-field adapters of other messages all go through
     * it.
     */
    public static final ProtoAdapter<BackInfo> ADAPTER = new BackInfoAdapter();

    /**
     * The uint32 value lives in a Java Integer, so values above 2147483647 read as negative. For
     * example, 3000000000 becomes -1294967296.
     */
    public static final Integer DEFAULT_VIEWERCNT = Integer.valueOf(0);

    public static final String DEFAULT_URL = "";

    public static final Long DEFAULT_STARTTIME = Long.valueOf(0L);

    public static final Long DEFAULT_ENDTIME = Long.valueOf(0L);

    public static final String DEFAULT_BACKTITLE = "";

    public static final String DEFAULT_COVERURL = "";

    public static final String DEFAULT_SHAREURL = "";

    public static final String DEFAULT_LOCATION = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers are the field identity on the wire. Changing one makes already-encoded bytes
     * decode into the wrong field or land in the unknown fields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String backId;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.CommonChannel.UserBrief#ADAPTER"
    )
    public final UserBrief user;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer viewerCnt;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * uint64 is held in a Long, so values above Long.MAX_VALUE appear negative in Java.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long startTime;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long endTime;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String backTitle;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String coverUrl;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareUrl;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String location;

    /**
     * Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
     */
    public BackInfo(String backId, UserBrief user, Integer viewerCnt, String url, Long startTime, Long endTime, String backTitle, String coverUrl, String shareUrl, String location) {
        this(backId, user, viewerCnt, url, startTime, endTime, backTitle, coverUrl, shareUrl, location, ByteString.EMPTY);
    }

    public BackInfo(String backId, UserBrief user, Integer viewerCnt, String url, Long startTime, Long endTime, String backTitle, String coverUrl, String shareUrl, String location, ByteString unknownFields) {
        // The adapter and unknown fields go to the base Message, which supplies unknownFields()
        // and the cached hashCode slot used below.
        super(ADAPTER, unknownFields);
        this.backId = backId;
        this.user = user;
        this.viewerCnt = viewerCnt;
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.backTitle = backTitle;
        this.coverUrl = coverUrl;
        this.shareUrl = shareUrl;
        this.location = location;
    }

    /**
     * Copies field references and unknown fields into a fresh Builder. Because this message's
     * fields are final, changing the Builder never alters this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.backId = this.backId;
        builder.user = this.user;
        builder.viewerCnt = this.viewerCnt;
        builder.url = this.url;
        builder.startTime = this.startTime;
        builder.endTime = this.endTime;
        builder.backTitle = this.backTitle;
        builder.coverUrl = this.coverUrl;
        builder.shareUrl = this.shareUrl;
        builder.location = this.location;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BackInfo)) return false;
        BackInfo o = (BackInfo) other;
        // Every field, backId included, goes through Internal.equals and tolerates null. Unknown
        // fields take part, so two messages with the same known fields but different unrecognised
        // tags are not equal.
        return (unknownFields().equals(o.unknownFields()))
                && (Internal.equals(this.backId, o.backId))
                && (Internal.equals(this.user, o.user))
                && (Internal.equals(this.viewerCnt, o.viewerCnt))
                && (Internal.equals(this.url, o.url))
                && (Internal.equals(this.startTime, o.startTime))
                && (Internal.equals(this.endTime, o.endTime))
                && (Internal.equals(this.backTitle, o.backTitle))
                && (Internal.equals(this.coverUrl, o.coverUrl))
                && (Internal.equals(this.shareUrl, o.shareUrl))
                && (Internal.equals(this.location, o.location));
    }

    /**
     * The hash is computed once and cached in the inherited hashCode field, with 0 meaning "not
     * yet computed". A message whose hash really is 0 is recomputed on every call, which is
     * correct but not cached.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // As in equals, every field is null-safe; a null field contributes 0.
            result = result * 37 + (this.backId != null ? this.backId.hashCode() : 0);
            result = result * 37 + (this.user != null ? this.user.hashCode() : 0);
            result = result * 37 + (this.viewerCnt != null ? this.viewerCnt.hashCode() : 0);
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.startTime != null ? this.startTime.hashCode() : 0);
            result = result * 37 + (this.endTime != null ? this.endTime.hashCode() : 0);
            result = result * 37 + (this.backTitle != null ? this.backTitle.hashCode() : 0);
            result = result * 37 + (this.coverUrl != null ? this.coverUrl.hashCode() : 0);
            result = result * 37 + (this.shareUrl != null ? this.shareUrl.hashCode() : 0);
            result = result * 37 + (this.location != null ? this.location.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    /**
     * backId is appended unconditionally, so the buffer always starts with ", " and holds at least
     * two characters. replace(0, 2, ...) then swaps that leading ", " for the class name. For
     * example, backId "a" and viewerCnt 3 give "BackInfo{backId=a, viewerCnt=3}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", backId=").append(this.backId);
        if (this.user != null) builder.append(", user=").append(this.user);
        if (this.viewerCnt != null) builder.append(", viewerCnt=").append(this.viewerCnt);
        if (this.url != null) builder.append(", url=").append(this.url);
        if (this.startTime != null) builder.append(", startTime=").append(this.startTime);
        if (this.endTime != null) builder.append(", endTime=").append(this.endTime);
        if (this.backTitle != null) builder.append(", backTitle=").append(this.backTitle);
        if (this.coverUrl != null) builder.append(", coverUrl=").append(this.coverUrl);
        if (this.shareUrl != null) builder.append(", shareUrl=").append(this.shareUrl);
        if (this.location != null) builder.append(", location=").append(this.location);
        return builder.replace(0, 2, "BackInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed encoding of this message.
     */
    public static final BackInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getBackId() {
        return this.backId == null ? "" : this.backId;
    }

    /**
     * A new empty UserBrief is built on each call when user is absent, so two calls return
     * distinct instances. hasUser() is the way to tell absence from an empty user.
     */
    public UserBrief getUser() {
        return this.user == null ? new UserBrief.Builder().build() : this.user;
    }

    /**
     * Returns 0 both when viewerCnt is unset and when it was set to 0. Only hasViewerCnt()
     * separates the two cases.
     */
    public Integer getViewerCnt() {
        return this.viewerCnt == null ? DEFAULT_VIEWERCNT : this.viewerCnt;
    }

    public String getUrl() {
        return this.url == null ? "" : this.url;
    }

    public Long getStartTime() {
        return this.startTime == null ? DEFAULT_STARTTIME : this.startTime;
    }

    public Long getEndTime() {
        return this.endTime == null ? DEFAULT_ENDTIME : this.endTime;
    }

    public String getBackTitle() {
        return this.backTitle == null ? "" : this.backTitle;
    }

    public String getCoverUrl() {
        return this.coverUrl == null ? "" : this.coverUrl;
    }

    public String getShareUrl() {
        return this.shareUrl == null ? "" : this.shareUrl;
    }

    public String getLocation() {
        return this.location == null ? "" : this.location;
    }

    /**
     * The has methods test for null only. A field explicitly set to its default (for example url
     * "") still reports true.
     */
    public boolean hasBackId() {
        return this.backId != null;
    }

    public boolean hasUser() {
        return this.user != null;
    }

    public boolean hasViewerCnt() {
        return this.viewerCnt != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasStartTime() {
        return this.startTime != null;
    }

    public boolean hasEndTime() {
        return this.endTime != null;
    }

    public boolean hasBackTitle() {
        return this.backTitle != null;
    }

    public boolean hasCoverUrl() {
        return this.coverUrl != null;
    }

    public boolean hasShareUrl() {
        return this.shareUrl != null;
    }

    public boolean hasLocation() {
        return this.location != null;
    }

    private static final class BackInfoAdapter extends ProtoAdapter<BackInfo> {
        public BackInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BackInfo.class);
        }

        /**
         * Must count exactly the fields that encode writes, plus the unknown-field bytes. The
         * writer depends on this size for the length prefix when the message is nested. Wire's
         * encodedSizeWithTag yields 0 for a null value, so absent fields add nothing.
         */
        public int encodedSize(BackInfo value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.backId) + UserBrief.ADAPTER.encodedSizeWithTag(2, value.user) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.viewerCnt) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.startTime) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.endTime) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.backTitle) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.coverUrl) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.shareUrl) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.location) + value.unknownFields().size();
        }

        /**
         * Null fields are skipped by encodeWithTag. Unknown fields are written last, after all
         * known tags.
         */
        public void encode(ProtoWriter writer, BackInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.backId);
            UserBrief.ADAPTER.encodeWithTag(writer, 2, value.user);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.viewerCnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.startTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.endTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.backTitle);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.coverUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.shareUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.location);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessage bracket the read and must be paired with the same token.
         * nextTag returns -1 at the end of this message's bytes. A tag seen twice overwrites the
         * earlier value through its setter, so the last occurrence wins.
         */
        public BackInfo decode(ProtoReader reader) throws IOException {
            BackInfo.Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                FieldEncoding fieldEncoding;
                switch (tag) {
                    case 1:
                        builder.setBackId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUser(UserBrief.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setViewerCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setBackTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setLocation(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read raw according to its wire encoding and kept
                        // on the builder, so encode can write it back out unchanged.
                        fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the nested user is redacted, by recursion into UserBrief's adapter. The scalar and
         * string fields pass through unchanged, and unknown fields are dropped.
         */
        public BackInfo redact(BackInfo value) {
            BackInfo.Builder builder = value.newBuilder();
            if (builder.user != null) builder.user = UserBrief.ADAPTER.redact(builder.user);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and can be assigned directly, as redact does, as well as through the
     * chaining setters. A Builder is filled by decode, by newBuilder, or by callers before
     * build().
     */
    public static final class Builder extends Message.Builder<BackInfo, Builder> {
        public String backId;

        public UserBrief user;

        public Integer viewerCnt;

        public String url;

        public Long startTime;

        public Long endTime;

        public String backTitle;

        public String coverUrl;

        public String shareUrl;

        public String location;

        /**
         * Each setter stores the value as given, null included, and returns this so calls can be
         * chained.
         */
        public Builder setBackId(String backId) {
            this.backId = backId;
            return this;
        }

        public Builder setUser(UserBrief user) {
            this.user = user;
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

        public Builder setStartTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setBackTitle(String backTitle) {
            this.backTitle = backTitle;
            return this;
        }

        public Builder setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public BackInfo build() {
            // super.buildUnknownFields() snapshots the unknown fields gathered by addUnknownField
            // or addUnknownFields. Wire's base builder checks REQUIRED fields only when told to.
            // Here the BackInfo constructor does not reject a null backId, so a message built this
            // way can carry one.
            return new BackInfo(this.backId, this.user, this.viewerCnt, this.url, this.startTime, this.endTime, this.backTitle, this.coverUrl, this.shareUrl, this.location, super.buildUnknownFields());
        }
    }
}
