/*
 * Holds one live-show search result as an immutable protobuf message with thirteen tagged fields,
 * and converts it to and from the wire format through the nested adapter. Decoding reads each tag
 * into a Builder, keeps unrecognised tags as unknown fields, and then calls build(). Encoding
 * writes the known fields in tag order, followed by those unknown bytes. Getters turn absent
 * fields into empty strings, zeros or an empty UserShow, while the has* methods report whether a
 * field was actually set. newBuilder() copies a message back into a Builder for edits, and
 * equals() and hashCode() also weigh the unknown fields.
 */
package com.evteria.live.proto.Search;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveShow.UserShow;

import java.io.IOException;

import okio.ByteString;

/**
 * Wire message for a live show in search results. Tags 1 (liId) and 2 (user) are marked REQUIRED,
 * yet build() never checks them, so a LiveShow can hold nulls there; equals() and hashCode()
 * treat them null-safely.
 */
public final class LiveShow extends Message<LiveShow, LiveShow.Builder> {
    /**
     * Static adapter shared by every instance: each constructor hands it to Message, and parseFrom
     * and toByteArray both go through it.
     */
    public static final ProtoAdapter<LiveShow> ADAPTER = new ProtoAdapter_LiveShow();
    public static final String DEFAULT_COVERURL = "";
    public static final String DEFAULT_LIID = "";
    public static final String DEFAULT_LITITLE = "";
    /**
     * Numeric defaults are zero objects; the numeric getters return these instances when the field
     * is absent, while the string getters return a literal "".
     */
    public static final Integer DEFAULT_LITYPE = Integer.valueOf(0);
    public static final String DEFAULT_LOCATION = "";
    public static final String DEFAULT_SHAREURL = "";
    public static final Long DEFAULT_STARTTIME = Long.valueOf(0);
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_VIEWERCNT = Integer.valueOf(0);
    public static final String DEFAULT_SID = "";
    public static final String DEFAULT_SSID = "";
    public static final String DEFAULT_ANCHORTAG = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String liId;
    @WireField(adapter = "com.evteria.live.proto.LiveShow.UserShow#ADAPTER", label = WireField.Label.REQUIRED, tag = 2)
    public final UserShow user;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String location;
    /**
     * UINT32 is carried in a signed Integer, so a wire value above 2147483647 reads back as a
     * negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer viewerCnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer liType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String liTitle;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String shareUrl;
    /**
     * UINT64 is carried in a signed Long, so a wire value at or above 2^63 reads back as a
     * negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 9)
    public final Long startTime;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String sid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String ssid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    public final String coverUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
    public final String anchorTag;

    /**
     * Builds a message with no unknown fields, passing ByteString.EMPTY so this path gives Message
     * an empty set rather than null.
     */
    public LiveShow(String liId, UserShow user, String location, Integer viewerCnt, String url, Integer liType, String liTitle, String shareUrl, Long startTime, String sid, String ssid, String coverUrl, String anchorTag) {
        this(liId, user, location, viewerCnt, url, liType, liTitle, shareUrl, startTime, sid, ssid, coverUrl, anchorTag, ByteString.EMPTY);
    }

    /**
     * Stores each argument exactly as given, nulls included; a null field is left out when
     * encoding and makes its has* method return false.
     */
    public LiveShow(String liId, UserShow user, String location, Integer viewerCnt, String url, Integer liType, String liTitle, String shareUrl, Long startTime, String sid, String ssid, String coverUrl, String anchorTag, ByteString unknownFields) {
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
        this.sid = sid;
        this.ssid = ssid;
        this.coverUrl = coverUrl;
        this.anchorTag = anchorTag;
    }

    /**
     * Decodes the whole array as a single LiveShow through ADAPTER; any tag missing from the bytes
     * leaves its field null.
     */
    public static final LiveShow parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns "" when liId is absent, so an unset id and an empty one look the same here; use
     * hasLiId() to tell them apart.
     */
    public String getLiId() {
        if (this.liId == null) {
            return "";
        }
        return this.liId;
    }

    /**
     * When user is absent, this builds a fresh empty UserShow on every call, so repeated calls
     * return distinct instances rather than one shared default.
     */
    public UserShow getUser() {
        if (this.user == null) {
            return new UserShow.Builder().build();
        }
        return this.user;
    }

    public String getLocation() {
        if (this.location == null) {
            return "";
        }
        return this.location;
    }

    /**
     * Falls back to DEFAULT_VIEWERCNT (0), so this never returns null; the other numeric getters
     * follow the same pattern with their own defaults.
     */
    public Integer getViewerCnt() {
        if (this.viewerCnt == null) {
            return DEFAULT_VIEWERCNT;
        }
        return this.viewerCnt;
    }

    public String getUrl() {
        if (this.url == null) {
            return "";
        }
        return this.url;
    }

    public Integer getLiType() {
        if (this.liType == null) {
            return DEFAULT_LITYPE;
        }
        return this.liType;
    }

    public String getLiTitle() {
        if (this.liTitle == null) {
            return "";
        }
        return this.liTitle;
    }

    public String getShareUrl() {
        if (this.shareUrl == null) {
            return "";
        }
        return this.shareUrl;
    }

    public Long getStartTime() {
        if (this.startTime == null) {
            return DEFAULT_STARTTIME;
        }
        return this.startTime;
    }

    public String getSid() {
        if (this.sid == null) {
            return "";
        }
        return this.sid;
    }

    public String getSsid() {
        if (this.ssid == null) {
            return "";
        }
        return this.ssid;
    }

    public String getCoverUrl() {
        if (this.coverUrl == null) {
            return "";
        }
        return this.coverUrl;
    }

    public String getAnchorTag() {
        if (this.anchorTag == null) {
            return "";
        }
        return this.anchorTag;
    }

    /**
     * The has* methods test only for null, so a field set to "" or 0 still counts as present.
     */
    public boolean hasLiId() {
        return this.liId != null;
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

    public boolean hasLiType() {
        return this.liType != null;
    }

    public boolean hasLiTitle() {
        return this.liTitle != null;
    }

    public boolean hasShareUrl() {
        return this.shareUrl != null;
    }

    public boolean hasStartTime() {
        return this.startTime != null;
    }

    public boolean hasSid() {
        return this.sid != null;
    }

    public boolean hasSsid() {
        return this.ssid != null;
    }

    public boolean hasCoverUrl() {
        return this.coverUrl != null;
    }

    public boolean hasAnchorTag() {
        return this.anchorTag != null;
    }

    /**
     * Copies every field reference and the unknown-field bytes into a new Builder, so calling
     * build() on an unchanged builder yields a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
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
        builder.sid = this.sid;
        builder.ssid = this.ssid;
        builder.coverUrl = this.coverUrl;
        builder.anchorTag = this.anchorTag;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof LiveShow)) {
            return false;
        }
        LiveShow o = (LiveShow) other;
        // liId and user go through the null-safe Internal.equals, like the optional fields.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.liId, o.liId) && Internal.equals(this.user, o.user) && Internal.equals(this.location, o.location) && Internal.equals(this.viewerCnt, o.viewerCnt) && Internal.equals(this.url, o.url) && Internal.equals(this.liType, o.liType) && Internal.equals(this.liTitle, o.liTitle) && Internal.equals(this.shareUrl, o.shareUrl) && Internal.equals(this.startTime, o.startTime) && Internal.equals(this.sid, o.sid) && Internal.equals(this.ssid, o.ssid) && Internal.equals(this.coverUrl, o.coverUrl) && Internal.equals(this.anchorTag, o.anchorTag))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on each call, giving the same value.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each field is folded in as result * 37 + its hash (0 when null), with int overflow
        // wrapping. Any field added to equals() must also be added here, or equal messages could
        // hash differently.
        result = unknownFields().hashCode();
        // A null liId or user, though REQUIRED, adds 0.
        result = result * 37 + (this.liId != null ? this.liId.hashCode() : 0);
        result = result * 37 + (this.user != null ? this.user.hashCode() : 0);
        result = result * 37 + (this.location != null ? this.location.hashCode() : 0);
        result = result * 37 + (this.viewerCnt != null ? this.viewerCnt.hashCode() : 0);
        result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
        result = result * 37 + (this.liType != null ? this.liType.hashCode() : 0);
        result = result * 37 + (this.liTitle != null ? this.liTitle.hashCode() : 0);
        result = result * 37 + (this.shareUrl != null ? this.shareUrl.hashCode() : 0);
        result = result * 37 + (this.startTime != null ? this.startTime.hashCode() : 0);
        result = result * 37 + (this.sid != null ? this.sid.hashCode() : 0);
        result = result * 37 + (this.ssid != null ? this.ssid.hashCode() : 0);
        result = result * 37 + (this.coverUrl != null ? this.coverUrl.hashCode() : 0);
        result = result * 37 + (this.anchorTag != null ? this.anchorTag.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Every piece starts with ", ", and the final replace swaps the first two characters for
        // "LiveShow{". For liId "a" with nothing else set, ", liId=a, user=null" becomes
        // "LiveShow{liId=a, user=null}".
        StringBuilder builder = new StringBuilder();
        // liId and user are printed even when null; each later field appears only when it is set.
        builder.append(", liId=").append(this.liId);
        builder.append(", user=").append(this.user);
        if (this.location != null) {
            builder.append(", location=").append(this.location);
        }
        if (this.viewerCnt != null) {
            builder.append(", viewerCnt=").append(this.viewerCnt);
        }
        if (this.url != null) {
            builder.append(", url=").append(this.url);
        }
        if (this.liType != null) {
            builder.append(", liType=").append(this.liType);
        }
        if (this.liTitle != null) {
            builder.append(", liTitle=").append(this.liTitle);
        }
        if (this.shareUrl != null) {
            builder.append(", shareUrl=").append(this.shareUrl);
        }
        if (this.startTime != null) {
            builder.append(", startTime=").append(this.startTime);
        }
        if (this.sid != null) {
            builder.append(", sid=").append(this.sid);
        }
        if (this.ssid != null) {
            builder.append(", ssid=").append(this.ssid);
        }
        if (this.coverUrl != null) {
            builder.append(", coverUrl=").append(this.coverUrl);
        }
        if (this.anchorTag != null) {
            builder.append(", anchorTag=").append(this.anchorTag);
        }
        return builder.replace(0, 2, "LiveShow{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER; null fields are left out of the bytes, and unknown fields are
     * appended unchanged.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Raw-typed adapter whose Object overrides cast to LiveShow and forward to the typed methods
     * below; LENGTH_DELIMITED is the encoding a LiveShow takes when embedded in another message.
     */
    private static final class ProtoAdapter_LiveShow extends ProtoAdapter {
        public ProtoAdapter_LiveShow() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveShow.class);
        }

        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object value) throws IOException {
            encodeMessage(writer, (LiveShow) value);
        }

        @Override
        public int encodedSize(Object value) {
            return encodedSizeOf((LiveShow) value);
        }

        @Override
        public Object redact(Object value) {
            return redactMessage((LiveShow) value);
        }

        public int encodedSizeOf(LiveShow value) {
            // Sums each field's tagged size, where a null field adds 0, plus the raw unknown-field
            // bytes. This must list the same fields as encodeMessage, because the size is used as
            // the length prefix when the message is embedded.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liId)
                    + UserShow.ADAPTER.encodedSizeWithTag(2, value.user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.location)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.viewerCnt)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.liType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.liTitle)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.shareUrl)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.startTime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.sid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.ssid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, value.coverUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, value.anchorTag)
                    + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order, skipping nulls, then copies the unknown-field
         * bytes verbatim so that unrecognised tags survive a decode and re-encode.
         */
        public void encodeMessage(ProtoWriter writer, LiveShow value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liId);
            UserShow.ADAPTER.encodeWithTag(writer, 2, value.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.viewerCnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.liType);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.liTitle);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.shareUrl);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.startTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sid);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ssid);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.coverUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.anchorTag);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags between beginMessage and endMessage, which must be paired with the same
         * token, until nextTag() returns -1 at the end of the message. If a tag appears twice, its
         * last value wins, because each setter overwrites.
         */
        public LiveShow decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setLiId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUser(UserShow.ADAPTER.decode(reader));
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
                        builder.setLiType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setLiTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 10:
                        builder.setSid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setSsid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.setAnchorTag(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept as an unknown field rather than dropped.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Input lacking tag 1 or 2 still decodes without error; hasLiId() or hasUser() then
            // returns false on the result.
            return builder.build();
        }

        /**
         * Returns a copy with the nested user passed through UserShow's own redaction and every
         * unknown field dropped; all other fields keep their values.
         */
        public LiveShow redactMessage(LiveShow value) {
            Builder builder = value.newBuilder();
            // Assigning the public builder field directly has the same effect as calling
            // setUser().
            builder.user = UserShow.ADAPTER.redact(builder.user);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose public fields start null and are never validated; build() reads them as
     * they stand, so direct assignment and the setters are interchangeable.
     */
    public static final class Builder extends Message.Builder<LiveShow, Builder> {
        public String anchorTag;
        public String coverUrl;
        public String liId;
        public String liTitle;
        public Integer liType;
        public String location;
        public String shareUrl;
        public String sid;
        public String ssid;
        public Long startTime;
        public String url;
        public UserShow user;
        public Integer viewerCnt;

        /**
         * Each setter stores its value unchecked, null included, and returns this so calls can be
         * chained.
         */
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

        public Builder setSid(String sid) {
            this.sid = sid;
            return this;
        }

        public Builder setSsid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public Builder setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        public Builder setAnchorTag(String anchorTag) {
            this.anchorTag = anchorTag;
            return this;
        }

        @Override
        public LiveShow build() {
            // buildUnknownFields() carries over unknown fields added through addUnknownField or
            // copied in by newBuilder().
            return new LiveShow(this.liId, this.user, this.location, this.viewerCnt, this.url, this.liType, this.liTitle, this.shareUrl, this.startTime, this.sid, this.ssid, this.coverUrl, this.anchorTag, super.buildUnknownFields());
        }
    }
}
