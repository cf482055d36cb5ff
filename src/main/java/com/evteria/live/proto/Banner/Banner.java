/*
 * Defines a Wire protobuf message with twelve tagged fields: two URLs, an update timestamp, a
 * visibility flag, several unsigned integers and three share strings. It also carries the
 * unknown-field bytes held by the Message base. Instances are immutable, so changes go through
 * newBuilder, the setters and build, which copies the builder's fields and collected unknown
 * fields into a new object. BannerAdapter converts instances to bytes and back: toByteArray and
 * parseFrom delegate to it, encode and encodedSize walk the same tags in the same order, and
 * decode fills a Builder tag by tag. Absent fields stay null; the get methods substitute the
 * DEFAULT constants, and the has methods report presence.
 */
package com.evteria.live.proto.Banner;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Banner extends Message<Banner, Banner.Builder> {
    /**
     * ADAPTER is the one codec shared by the constructors (which hand it to the base class),
     * toByteArray, parseFrom and any message that nests a Banner.
     */
    public static final ProtoAdapter<Banner> ADAPTER = new BannerAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * These constants are read by the get methods when a field is null; encoding writes the raw
     * fields, so these values are never written into the bytes.
     */
    public static final String DEFAULT_PICURL = "";
    public static final String DEFAULT_SKIPURL = "";
    public static final Long DEFAULT_LASTUPDATETS = 0L;
    public static final Boolean DEFAULT_ISPUBLIC = false;
    public static final Integer DEFAULT_PLATFORM = 0;
    public static final Integer DEFAULT_STARTTIME = 0;
    public static final Integer DEFAULT_ENDTIME = 0;
    public static final Integer DEFAULT_ID = 0;
    public static final String DEFAULT_SHAREICONURL = "";
    public static final String DEFAULT_SHARETITLE = "";
    public static final String DEFAULT_SHAREDESC = "";
    /**
     * Unlike every other numeric default here, an absent channelId reads back as 1 from
     * getChannelId, not 0.
     */
    public static final Integer DEFAULT_CHANNELID = 1;

    /**
     * Tags 1 to 3 carry the REQUIRED label; toString prints them even when null, whereas the
     * optional fields are printed only when set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String picUrl;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String skipUrl;

    /**
     * UINT64 is held in a signed Long, so an unsigned value above Long.MAX_VALUE shows up as
     * negative.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long lastUpdateTs;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isPublic;

    /**
     * UINT32 is held in a signed Integer, so an unsigned value above 2147483647 appears negative;
     * for example, 4294967295 decodes as -1.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer platform;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer startTime;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer endTime;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer id;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareIconUrl;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareTitle;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareDesc;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channelId;

    public Banner(String picUrl,
                  String skipUrl,
                  Long lastUpdateTs,
                  Boolean isPublic,
                  Integer platform,
                  Integer startTime,
                  Integer endTime,
                  Integer id,
                  String shareIconUrl,
                  String shareTitle,
                  String shareDesc,
                  Integer channelId) {
        // Convenience form that starts the message with no unknown fields.
        this(picUrl, skipUrl, lastUpdateTs, isPublic, platform, startTime, endTime, id, shareIconUrl, shareTitle, shareDesc, channelId, ByteString.EMPTY);
    }

    public Banner(String picUrl,
                  String skipUrl,
                  Long lastUpdateTs,
                  Boolean isPublic,
                  Integer platform,
                  Integer startTime,
                  Integer endTime,
                  Integer id,
                  String shareIconUrl,
                  String shareTitle,
                  String shareDesc,
                  Integer channelId,
                  ByteString unknownFields) {
        // super stores ADAPTER and the unknown-field bytes, which newBuilder, equals, hashCode and
        // encode later read back through unknownFields().
        super(ADAPTER, unknownFields);
        this.picUrl = picUrl;
        this.skipUrl = skipUrl;
        this.lastUpdateTs = lastUpdateTs;
        this.isPublic = isPublic;
        this.platform = platform;
        this.startTime = startTime;
        this.endTime = endTime;
        this.id = id;
        this.shareIconUrl = shareIconUrl;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.channelId = channelId;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown bytes, so build on an untouched builder yields an
        // equal message; redact depends on this full copy before it clears the unknown fields.
        Builder builder = new Builder();
        builder.picUrl = this.picUrl;
        builder.skipUrl = this.skipUrl;
        builder.lastUpdateTs = this.lastUpdateTs;
        builder.isPublic = this.isPublic;
        builder.platform = this.platform;
        builder.startTime = this.startTime;
        builder.endTime = this.endTime;
        builder.id = this.id;
        builder.shareIconUrl = this.shareIconUrl;
        builder.shareTitle = this.shareTitle;
        builder.shareDesc = this.shareDesc;
        builder.channelId = this.channelId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Banner)) return false;
        Banner o = (Banner) other;
        // Every field goes through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(picUrl, o.picUrl)
                && Internal.equals(skipUrl, o.skipUrl)
                && Internal.equals(lastUpdateTs, o.lastUpdateTs)
                && Internal.equals(isPublic, o.isPublic)
                && Internal.equals(platform, o.platform)
                && Internal.equals(startTime, o.startTime)
                && Internal.equals(endTime, o.endTime)
                && Internal.equals(id, o.id)
                && Internal.equals(shareIconUrl, o.shareIconUrl)
                && Internal.equals(shareTitle, o.shareTitle)
                && Internal.equals(shareDesc, o.shareDesc)
                && Internal.equals(channelId, o.channelId);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed; a
        // message whose true hash is 0 is therefore recomputed on every call. Caching holds
        // because all fields are final.
        int result = hashCode;
        if (result == 0) {
            // Seeds with the unknown-field hash, then folds each field in tag order as result * 37
            // + fieldHash, so swapping the values of two fields changes the result.
            result = unknownFields().hashCode();
            // Absent fields contribute 0.
            result = result * 37 + (picUrl != null ? picUrl.hashCode() : 0);
            result = result * 37 + (skipUrl != null ? skipUrl.hashCode() : 0);
            result = result * 37 + (lastUpdateTs != null ? lastUpdateTs.hashCode() : 0);
            result = result * 37 + (isPublic != null ? isPublic.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (shareIconUrl != null ? shareIconUrl.hashCode() : 0);
            result = result * 37 + (shareTitle != null ? shareTitle.hashCode() : 0);
            result = result * 37 + (shareDesc != null ? shareDesc.hashCode() : 0);
            result = result * 37 + (channelId != null ? channelId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each entry is appended with a leading ", " that is trimmed at the end. For example,
        // picUrl "a", skipUrl "b" and lastUpdateTs 5 with nothing else set gives "Banner{picUrl=a,
        // skipUrl=b, lastUpdateTs=5}". An unset field among these three prints as "null".
        builder.append(", picUrl=").append(picUrl);
        builder.append(", skipUrl=").append(skipUrl);
        builder.append(", lastUpdateTs=").append(lastUpdateTs);
        // Optional fields appear only when non-null.
        if (isPublic != null) builder.append(", isPublic=").append(isPublic);
        if (platform != null) builder.append(", platform=").append(platform);
        if (startTime != null) builder.append(", startTime=").append(startTime);
        if (endTime != null) builder.append(", endTime=").append(endTime);
        if (id != null) builder.append(", id=").append(id);
        if (shareIconUrl != null) builder.append(", shareIconUrl=").append(shareIconUrl);
        if (shareTitle != null) builder.append(", shareTitle=").append(shareTitle);
        if (shareDesc != null) builder.append(", shareDesc=").append(shareDesc);
        if (channelId != null) builder.append(", channelId=").append(channelId);
        // replace(0, 2, ...) swaps the first entry's leading ", " for the class name and brace;
        // picUrl is always appended first, so the buffer is never empty here.
        return builder.replace(0, 2, "Banner{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Null fields contribute no bytes, and the preserved unknown fields follow tag 12.
        return Banner.ADAPTER.encode(this);
    }

    public static final Banner parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input; tags missing from the data leave the matching
        // fields null.
        return ADAPTER.decode(data);
    }


    /**
     * Codec for Banner. encodedSize and encode must agree field for field, because Wire sizes a
     * nested message with encodedSize before writing it with encode.
     */
    private static final class BannerAdapter extends ProtoAdapter<Banner> {
        BannerAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Banner.class);
        }

        @Override
        public int encodedSize(Banner value) {
            // Sums each present field's tag, length and payload size. A null field counts 0
            // because encodedSizeWithTag skips nulls, matching encode, which writes nothing for
            // it. The unknown bytes add their raw length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.picUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.skipUrl)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.lastUpdateTs)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isPublic)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.platform)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.startTime)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.endTime)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.shareIconUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.shareTitle)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.shareDesc)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.channelId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Banner value) throws IOException {
            // Writes tags 1 to 12 in ascending order, then replays the preserved unknown bytes
            // verbatim, so fields this class does not declare survive a decode and re-encode round
            // trip.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.picUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.skipUrl);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.lastUpdateTs);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isPublic);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.platform);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.startTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.endTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.shareIconUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.shareTitle);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.shareDesc);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.channelId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Banner decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token marking the end of this message's bytes. nextTag
            // returns -1 when that end is reached, and endMessage needs the same token to restore
            // the reader for any enclosing message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // A tag seen more than once overwrites the earlier value, since each case just
                // calls a setter.
                switch (tag) {
                    case 1:
                        builder.setPicUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setSkipUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setLastUpdateTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setIsPublic(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setPlatform(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setStartTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setEndTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setShareIconUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.setShareTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setShareDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.setChannelId(ProtoAdapter.UINT32.decode(reader));
                        break;

                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored on the builder, which is how it reaches unknownFields() for
                    // re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Unlike SyncBannerReq, this build performs no presence checks, so missing tags yield
            // null fields rather than an exception.
            return builder.build();
        }

        @Override
        public Banner redact(Banner value) {
            // Redaction here only drops unknown fields; all twelve declared fields are kept
            // because none is annotated as redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart whose public fields can be set directly or through the chained setters;
     * decode and newBuilder both fill it before calling build.
     */
    public static final class Builder extends Message.Builder<Banner, Builder> {
        public String picUrl;

        public String skipUrl;

        public Long lastUpdateTs;

        public Boolean isPublic;

        public Integer platform;

        public Integer startTime;

        public Integer endTime;

        public Integer id;

        public String shareIconUrl;

        public String shareTitle;

        public String shareDesc;

        public Integer channelId;

        public Builder() {
        }

        public Builder setPicUrl(String picUrl) {
            this.picUrl = picUrl;
            return this;
        }

        public Builder setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
            return this;
        }

        public Builder setLastUpdateTs(Long lastUpdateTs) {
            this.lastUpdateTs = lastUpdateTs;
            return this;
        }

        public Builder setIsPublic(Boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        public Builder setPlatform(Integer platform) {
            this.platform = platform;
            return this;
        }

        public Builder setStartTime(Integer startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(Integer endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder setShareIconUrl(String shareIconUrl) {
            this.shareIconUrl = shareIconUrl;
            return this;
        }

        public Builder setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }


        public Builder setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
            return this;
        }

        public Builder setChannelId(Integer channelId) {
            this.channelId = channelId;
            return this;
        }

        @Override
        public Banner build() {
            // buildUnknownFields turns whatever was added through addUnknownField or
            // addUnknownFields into the byte string stored on the new message.
            return new Banner(picUrl, skipUrl, lastUpdateTs, isPublic, platform, startTime, endTime, id, shareIconUrl, shareTitle, shareDesc, channelId, super.buildUnknownFields());
        }
    }


    public String getPicUrl() {
        // Getters never return null: an unset field yields its DEFAULT constant, so getPicUrl
        // alone cannot tell an absent URL from an empty one; use hasPicUrl for that.
        if (picUrl == null) {
            return DEFAULT_PICURL;
        }
        return picUrl;
    }

    public String getSkipUrl() {
        if (skipUrl == null) {
            return DEFAULT_SKIPURL;
        }
        return skipUrl;
    }

    public Long getLastUpdateTs() {
        if (lastUpdateTs == null) {
            return DEFAULT_LASTUPDATETS;
        }
        return lastUpdateTs;
    }

    public Boolean getIsPublic() {
        if (isPublic == null) {
            return DEFAULT_ISPUBLIC;
        }
        return isPublic;
    }

    public Integer getPlatform() {
        if (platform == null) {
            return DEFAULT_PLATFORM;
        }
        return platform;
    }

    public Integer getStartTime() {
        if (startTime == null) {
            return DEFAULT_STARTTIME;
        }
        return startTime;
    }

    public Integer getEndTime() {
        if (endTime == null) {
            return DEFAULT_ENDTIME;
        }
        return endTime;
    }

    public Integer getId() {
        if (id == null) {
            return DEFAULT_ID;
        }
        return id;
    }

    public String getShareIconUrl() {
        if (shareIconUrl == null) {
            return DEFAULT_SHAREICONURL;
        }
        return shareIconUrl;
    }

    public String getShareTitle() {
        if (shareTitle == null) {
            return DEFAULT_SHARETITLE;
        }
        return shareTitle;
    }

    public String getShareDesc() {
        if (shareDesc == null) {
            return DEFAULT_SHAREDESC;
        }
        return shareDesc;
    }

    public Integer getChannelId() {
        if (channelId == null) {
            // Falls back to 1, not 0.
            return DEFAULT_CHANNELID;
        }
        return channelId;
    }

    public boolean hasPicUrl() {
        // Presence means non-null only; a field explicitly set to its default value (for example,
        // platform 0) still reports true.
        return picUrl == null ? false : true;
    }

    public boolean hasSkipUrl() {
        return skipUrl == null ? false : true;
    }


    public boolean hasLastUpdateTs() {
        return lastUpdateTs == null ? false : true;
    }

    public boolean hasIsPublic() {
        return isPublic == null ? false : true;
    }

    public boolean hasPlatform() {
        return platform == null ? false : true;
    }

    public boolean hasStartTime() {
        return startTime == null ? false : true;
    }

    public boolean hasEndTime() {
        return endTime == null ? false : true;
    }

    public boolean hasId() {
        return id == null ? false : true;
    }

    public boolean hasShareIconUrl() {
        return shareIconUrl == null ? false : true;
    }

    public boolean hasShareTitle() {
        return shareTitle == null ? false : true;
    }

    public boolean hasShareDesc() {
        return shareDesc == null ? false : true;
    }

    public boolean hasChannelId() {
        return channelId == null ? false : true;
    }
}
