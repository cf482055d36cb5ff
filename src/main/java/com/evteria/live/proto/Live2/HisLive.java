/*
 * Represents a Wire protobuf message with eleven fields. Only liveId is marked REQUIRED in its
 * annotation; the rest are strings, numbers and two nested messages. The nested HisLiveAdapter
 * turns instances into bytes and back, and the Builder assembles them. Decoding fills a Builder
 * tag by tag and then calls build(). toByteArray and parseFrom are thin wrappers over the same
 * ADAPTER. A field that did not arrive stays null, so the has* methods can tell absence from a
 * default, while the get* methods substitute empty strings, zeros or empty nested messages.
 * Unrecognised tags are kept as unknown fields and written back out on encode.
 */
package com.evteria.live.proto.Live2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HisLive extends Message<HisLive, HisLive.Builder> {
    /**
     * The single codec shared by the constructors, toByteArray, parseFrom and the builder. It is
     * assigned in the static block below, before any instance can exist.
     */
    public static final ProtoAdapter<HisLive> ADAPTER;
    public static final String DEFAULT_LIVEID = "";
    /**
     * The numeric defaults are not initialised here; the static block sets them to boxed zeros,
     * and the matching get* methods return them when a field is null.
     */
    public static final Long DEFAULT_ENDTIME;
    public static final String DEFAULT_LIVETITLE = "";
    public static final String DEFAULT_PASSWORD = "";
    public static final String DEFAULT_SHAREURL = "";
    public static final Long DEFAULT_STARTTIME;
    public static final Integer DEFAULT_TYPE;
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_VIEWERCNT;
    private static final long serialVersionUID = 0;
    /**
     * This is UINT64 on the wire but held in a signed Long, so wire values of 2^63 or more come
     * back as negative numbers; the same holds for startTime.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long endTime;
    @WireField(adapter = "com.evteria.live.proto.Live2.LiveCover#ADAPTER", tag = 8)
    public final LiveCover liveCover;
    /**
     * This is the only field marked REQUIRED in its annotation; the other ten may be null after
     * decoding.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String liveId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String liveTitle;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String password;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String shareUrl;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long startTime;
    @WireField(adapter = "com.evteria.live.proto.Live2.TicketLiveStatus#ADAPTER", tag = 11)
    public final TicketLiveStatus ticketStatus;
    /**
     * This is UINT32 on the wire but held in a signed Integer, so values of 2^31 or more read as
     * negative; viewerCnt behaves the same way.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 9)
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer viewerCnt;

    /**
     * Delegates with empty unknown fields, so all field assignment happens in one constructor.
     */
    public HisLive(String liveId, Integer viewerCnt, String url, Long startTime, Long endTime, String liveTitle,
                   String shareUrl, LiveCover liveCover, Integer type, String password, TicketLiveStatus ticketStatus) {
        this(liveId, viewerCnt, url, startTime, endTime, liveTitle, shareUrl, liveCover, type, password, ticketStatus, ByteString.EMPTY);
    }

    public HisLive(String liveId, Integer viewerCnt, String url, Long startTime, Long endTime, String liveTitle,
                   String shareUrl, LiveCover liveCover, Integer type, String password, TicketLiveStatus ticketStatus,
                   ByteString byteString) {
        // The superclass keeps the adapter and the unknown-field bytes; equals, hashCode, encode
        // and newBuilder read them back through unknownFields().
        super(ADAPTER, byteString);
        this.liveId = liveId;
        this.viewerCnt = viewerCnt;
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.liveTitle = liveTitle;
        this.shareUrl = shareUrl;
        this.liveCover = liveCover;
        this.type = type;
        this.password = password;
        this.ticketStatus = ticketStatus;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so an edited copy can be
     * built while this instance stays unchanged. redact depends on this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveId = this.liveId;
        builder.viewerCnt = this.viewerCnt;
        builder.url = this.url;
        builder.startTime = this.startTime;
        builder.endTime = this.endTime;
        builder.liveTitle = this.liveTitle;
        builder.shareUrl = this.shareUrl;
        builder.liveCover = this.liveCover;
        builder.type = this.type;
        builder.password = this.password;
        builder.ticketStatus = this.ticketStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HisLive)) {
            return false;
        }
        HisLive other = (HisLive) obj;
        // Compares the raw unknown-field bytes and then all eleven fields null-safely, so two
        // messages that differ only in an unrecognised tag are not equal.
        return unknownFields().equals(other.unknownFields()) && Internal.equals(this.liveId, other.liveId) && Internal.equals(this.viewerCnt, other.viewerCnt) && Internal.equals(this.url, other.url) && Internal.equals(this.startTime, other.startTime) && Internal.equals(this.endTime, other.endTime) && Internal.equals(this.liveTitle, other.liveTitle) && Internal.equals(this.shareUrl, other.shareUrl) && Internal.equals(this.liveCover, other.liveCover) && Internal.equals(this.type, other.type) && Internal.equals(this.password, other.password) && Internal.equals(this.ticketStatus, other.ticketStatus);
    }

    public int hashCode() {
        // this.hashCode is a cache inherited from Message, and zero means "not computed yet", so a
        // message whose real hash is zero is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = unknownFields().hashCode();
        // Each field is folded in with multiplier 37, and null counts as 0. For example, with no
        // unknown bytes and only liveId "a" set, the first step gives 0*37 + 97 = 97, and every
        // later null field just multiplies by 37.
        result = (((((result * 37) + (this.liveId != null ? this.liveId.hashCode() : 0)) * 37) + (this.viewerCnt != null ? this.viewerCnt.hashCode() : 0)) * 37) + (this.url != null ? this.url.hashCode() : 0);
        result = (((((result * 37) + (this.startTime != null ? this.startTime.hashCode() : 0)) * 37) + (this.endTime != null ? this.endTime.hashCode() : 0)) * 37) + (this.liveTitle != null ? this.liveTitle.hashCode() : 0);
        result = (result * 37) + (this.shareUrl != null ? this.shareUrl.hashCode() : 0);
        result = (result * 37) + (this.liveCover != null ? this.liveCover.hashCode() : 0);
        result = (result * 37) + (this.type != null ? this.type.hashCode() : 0);
        result = (((result * 37) + (this.password != null ? this.password.hashCode() : 0)) * 37) + (this.ticketStatus != null ? this.ticketStatus.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every piece, even the first, starts with ", ", and liveId is printed even when null. The
        // replace at the end swaps those two leading characters for "HisLive{", so liveId "a" with
        // viewerCnt 3 gives HisLive{liveId=a, viewerCnt=3}.
        builder.append(", liveId=").append(this.liveId);
        if (this.viewerCnt != null) {
            builder.append(", viewerCnt=").append(this.viewerCnt);
        }
        if (this.url != null) {
            builder.append(", url=").append(this.url);
        }
        if (this.startTime != null) {
            builder.append(", startTime=").append(this.startTime);
        }
        if (this.endTime != null) {
            builder.append(", endTime=").append(this.endTime);
        }
        if (this.liveTitle != null) {
            builder.append(", liveTitle=").append(this.liveTitle);
        }
        if (this.shareUrl != null) {
            builder.append(", shareUrl=").append(this.shareUrl);
        }
        if (this.liveCover != null) {
            builder.append(", liveCover=").append(this.liveCover);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.password != null) {
            builder.append(", password=").append(this.password);
        }
        if (this.ticketStatus != null) {
            builder.append(", ticketStatus=").append(this.ticketStatus);
        }
        return builder.replace(0, 2, "HisLive{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Writes the fields in tag order followed by any unknown fields, as HisLiveAdapter.encode
        // does.
        return ADAPTER.encode(this);
    }

    /**
     * Malformed or truncated input surfaces as an IOException from the adapter.
     */
    public static final HisLive parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getLiveId() {
        // Returns "" instead of null when the field is absent; use hasLiveId to tell an empty id
        // from a missing one.
        return this.liveId == null ? "" : this.liveId;
    }

    public Integer getViewerCnt() {
        // An absent count reads as zero through DEFAULT_VIEWERCNT, the same value as an explicit
        // zero.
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

    public String getLiveTitle() {
        return this.liveTitle == null ? "" : this.liveTitle;
    }

    public String getShareUrl() {
        return this.shareUrl == null ? "" : this.shareUrl;
    }

    public LiveCover getLiveCover() {
        // When the field is absent, this builds a new empty LiveCover on every call, so repeated
        // calls return equal but distinct objects. Compare the results with equals, not ==.
        return this.liveCover == null ? new LiveCover.Builder().build() : this.liveCover;
    }

    public Integer getType() {
        return this.type == null ? DEFAULT_TYPE : this.type;
    }

    public String getPassword() {
        return this.password == null ? "" : this.password;
    }

    public TicketLiveStatus getTicketStatus() {
        // Like getLiveCover, this returns a freshly built empty TicketLiveStatus each time the
        // field is absent.
        return this.ticketStatus == null ? new TicketLiveStatus.Builder().build() : this.ticketStatus;
    }

    /**
     * Each has* method reports whether the field was set at all, which the get* methods hide by
     * substituting defaults.
     */
    public boolean hasLiveId() {
        return this.liveId != null;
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

    public boolean hasLiveTitle() {
        return this.liveTitle != null;
    }

    public boolean hasShareUrl() {
        return this.shareUrl != null;
    }

    public boolean hasLiveCover() {
        return this.liveCover != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasPassword() {
        return this.password != null;
    }

    public boolean hasTicketStatus() {
        return this.ticketStatus != null;
    }

    static {
        // ADAPTER is created before the numeric defaults are assigned; the adapter constructor
        // does not read them.
        ADAPTER = new HisLiveAdapter();
        DEFAULT_VIEWERCNT = 0;
        DEFAULT_STARTTIME = 0L;
        DEFAULT_ENDTIME = 0L;
        DEFAULT_TYPE = 0;
    }

    private static final class HisLiveAdapter extends ProtoAdapter<HisLive> {
        HisLiveAdapter() {
            // LENGTH_DELIMITED because an instance nested in another message is written as a
            // length-prefixed byte string.
            super(FieldEncoding.LENGTH_DELIMITED, HisLive.class);
        }

        public int encodedSize(HisLive value) {
            // Adds each field's key-plus-value size, with null fields adding nothing, then the
            // unknown bytes; this must match what encode writes. For example, startTime 300 alone
            // costs 3 bytes: one key byte for tag 4 and two varint bytes for 300.
            return ((((((((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.viewerCnt)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.startTime)) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.endTime)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.liveTitle)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.shareUrl)) + LiveCover.ADAPTER.encodedSizeWithTag(8, value.liveCover)) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.type)) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.password)) + TicketLiveStatus.ADAPTER.encodedSizeWithTag(11, value.ticketStatus)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, HisLive value) throws IOException {
            // Writes in ascending tag order and skips null fields. Unknown fields go last, so
            // re-encoding a decoded message keeps tags this class does not know.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.viewerCnt);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.startTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.endTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.liveTitle);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.shareUrl);
            LiveCover.ADAPTER.encodeWithTag(writer, 8, value.liveCover);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.password);
            TicketLiveStatus.ADAPTER.encodeWithTag(writer, 11, value.ticketStatus);
            writer.writeBytes(value.unknownFields());
        }

        public HisLive decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks the current length limit, and it must be passed
            // back to endMessage once nextTag returns -1 at the end of the message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // A tag that appears more than once overwrites the earlier value, because each
                // case calls a plain setter; nested covers and ticket statuses are replaced, not
                // merged.
                switch (nextTag) {
                    case 1:
                        builder.setLiveId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setViewerCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setStartTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setLiveTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setLiveCover(LiveCover.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setPassword(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setTicketStatus(TicketLiveStatus.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read as a raw value of its wire encoding and
                        // stored with that encoding, so it survives a decode followed by an
                        // encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Returns a copy whose nested messages are redacted by their own adapters and whose
         * unknown fields are dropped; every scalar field is carried over as it is.
         */
        public HisLive redact(HisLive value) {
            Builder builder = value.newBuilder();
            // The null checks keep the nested adapters from being handed an absent message.
            if (builder.liveCover != null) {
                builder.liveCover = LiveCover.ADAPTER.redact(builder.liveCover);
            }
            if (builder.ticketStatus != null) {
                builder.ticketStatus = TicketLiveStatus.ADAPTER.redact(builder.ticketStatus);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder with public fields. Setters return this for chaining and accept null, which
     * leaves that field absent in the built message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<HisLive, Builder> {
        public Long endTime;
        public LiveCover liveCover;
        public String liveId;
        public String liveTitle;
        public String password;
        public String shareUrl;
        public Long startTime;
        public TicketLiveStatus ticketStatus;
        public Integer type;
        public String url;
        public Integer viewerCnt;

        public Builder setLiveId(String liveId) {
            this.liveId = liveId;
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

        public Builder setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setLiveCover(LiveCover liveCover) {
            this.liveCover = liveCover;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setTicketStatus(TicketLiveStatus ticketStatus) {
            this.ticketStatus = ticketStatus;
            return this;
        }

        public HisLive build() {
            // Copies the current values, nulls included, into a new immutable HisLive together
            // with the collected unknown fields; later changes to the builder do not affect the
            // built message.
            return new HisLive(this.liveId, this.viewerCnt, this.url, this.startTime, this.endTime, this.liveTitle, this.shareUrl, this.liveCover, this.type, this.password, this.ticketStatus, super.buildUnknownFields());
        }
    }
}
