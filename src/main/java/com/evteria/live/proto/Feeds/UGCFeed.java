/*
 * Defines an immutable protobuf message for one user-generated feed item, built on the Wire
 * runtime: media fields, counters, three nested messages and two repeated URL lists. Values are
 * collected in the mutable Builder, and build() hands them to the constructor, which freezes both
 * lists into immutable copies. The shared ADAPTER encodes the fields in tag order 1 to 20 and then
 * appends any preserved unknown bytes. Decoding runs the reverse path: tags are read into a fresh
 * Builder, and unknown tags are kept rather than dropped. Getters swap in defaults for null
 * fields, while the has* methods report whether a field is non-null.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveShow.LiveInfo;
import com.evteria.live.proto.LiveShow.UserShow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Every field is final and both lists are wrapped by Internal.immutableCopyOf, so an instance
 * cannot change after construction; this is what lets hashCode compute its value once and cache
 * it.
 */
public final class UGCFeed extends Message<UGCFeed, UGCFeed.Builder> {
    /**
     * The single adapter is passed to every instance through super(ADAPTER, ...), and toByteArray
     * and parseFrom both go through it; encodedSize, encode and decode must therefore list exactly
     * the same tags and adapters as the fields below.
     */
    public static final ProtoAdapter<UGCFeed> ADAPTER = new UGCFeedAdapter();
    private static final long serialVersionUID = 0L;

    /**
     * The getters return the default constants only when a field is null; the adapter never writes
     * them, because it skips null values only, so a field explicitly set to 0 is encoded while an
     * unset field is not.
     */
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);


    /**
     * The string getters return a literal "" instead of these constants, which gives the same
     * empty result.
     */
    public static final String DEFAULT_URL = "";

    
    public static final String DEFAULT_COVER_PAGE = "";

    public static final String DEFAULT_DESC = "";

    public static final String DEFAULT_ADDR = "";

    
    public static final String DEFAULT_SHARE_URL = "";

    /**
     * The getters use DEFAULT_HEIGHT and DEFAULT_WIDTH for a missing dimension, so a caller that
     * needs to tell a real zero from an absent value must use hasHeight or hasWidth.
     */
    public static final Integer DEFAULT_HEIGHT = Integer.valueOf(0);

    
    public static final Integer DEFAULT_WIDTH = Integer.valueOf(0);

    
    /**
     * DEFAULT_DURATION and DEFAULT_FILE_SIZE are Long values to match the UINT64 fields they stand
     * in for.
     */
    public static final Long DEFAULT_DURATION = Long.valueOf(0L);

    
    public static final Long DEFAULT_FILE_SIZE = Long.valueOf(0L);

    public static final String DEFAULT_TILTLE = "";

    public static final Integer DEFAULT_EXT_TYPE = Integer.valueOf(0);

    /**
     * getExtData returns ByteString.of() rather than this constant; both are empty byte strings.
     */
    public static final ByteString DEFAULT_EXT_DATA = ByteString.EMPTY;

    
    public static final Integer DEFAULT_VIEW_COUNT = Integer.valueOf(0);

    public static final Long DEFAULT_SHARE_COUNT = Long.valueOf(0L);

    
    /**
     * The annotation says REQUIRED, but the constructor and build() pass null through unchanged;
     * encode then writes no tag 1, and getType reports 0. INT32 is signed, so under protobuf
     * varint rules a negative type takes ten bytes on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer type;

    /**
     * The optional string fields in tags 2 to 6 are written only when non-null and are read back
     * as null when their tag is absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String url;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String cover_page;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String desc;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String addr;

    /**
     * 分享的地址
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String share_url;

    /**
     * UINT32 values are carried in a signed Integer, so a wire value above 2147483647 shows up as
     * negative in Java; for example, 3000000000 reads as -1294967296.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer height;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer width;
    /**
     * UINT64 is carried in a signed Long, so a wire value above Long.MAX_VALUE appears negative,
     * in the same way as the UINT32 fields.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 9
    )
    public final Long duration;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 10
    )
    public final Long file_size;

    /**
     * Tag 11 holds a string; the field name is used unchanged in the getter, the setter and
     * toString.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 11
    )
    public final String tiltle;

    /**
     * 其他扩展属性的类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 12
    )
    public final Integer ext_type;

    /**
     * 其他扩展属性
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 13
    )
    public final ByteString ext_data;
    /**
     * 观看次数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 14
    )
    public final Integer view_count;

    /**
     * The nested messages in tags 15 to 17 are encoded as length-delimited submessages. If a tag
     * repeats while decoding, the setter overwrites the earlier value instead of merging the two.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveShow.UserShow#ADAPTER",
            tag = 15
    )
    public final UserShow host_user_info;

    /**
     * The camel-case field name shows up unchanged as "liveInfo=" in toString.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveShow.LiveInfo#ADAPTER",
            tag = 16
    )
    public final LiveInfo liveInfo;

    @WireField(
            adapter = "com.evteria.live.proto.Feeds.Location#ADAPTER",
            tag = 17
    )
    public final Location location;

    /**
     * 分享次数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 18
    )
    public final Long share_count;

    /**
     * Each tag 19 record carries one string, and decode appends records in arrival order. The list
     * order therefore equals the wire order, which also affects equals and hashCode.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 19
    )
    public final List<String> urls;

    /**
     * This list follows the same rules as urls, using tag 20.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 20
    )
    public final List<String> gif_urls;

    /**
     * Passes ByteString.EMPTY as the unknown fields, so an instance made this way re-encodes only
     * its known tags.
     */
    public UGCFeed(Integer type, String url, String cover_page, String desc, String addr, String share_url, Integer height, Integer width, Long duration, Long file_size, String tiltle, Integer ext_type, ByteString ext_data, Integer view_count, UserShow host_user_info, LiveInfo liveInfo, Location location, Long share_count, List<String> urls, List<String> gif_urls) {
        this(type, url, cover_page, desc, addr, share_url, height, width, duration, file_size, tiltle, ext_type, ext_data, view_count, host_user_info, liveInfo, location, share_count, urls, gif_urls, ByteString.EMPTY);
    }

    /**
     * The unknownFields are stored by the Message superclass; encode writes them back after the
     * known fields, which keeps tags this class does not know through a decode and re-encode round
     * trip.
     */
    public UGCFeed(Integer type, String url, String cover_page, String desc, String addr, String share_url, Integer height, Integer width, Long duration, Long file_size, String tiltle, Integer ext_type, ByteString ext_data, Integer view_count, UserShow host_user_info, LiveInfo liveInfo, Location location, Long share_count, List<String> urls, List<String> gif_urls, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.url = url;
        this.cover_page = cover_page;
        this.desc = desc;
        this.addr = addr;
        this.share_url = share_url;
        this.height = height;
        this.width = width;
        this.duration = duration;
        this.file_size = file_size;
        this.tiltle = tiltle;
        this.ext_type = ext_type;
        this.ext_data = ext_data;
        this.view_count = view_count;
        this.host_user_info = host_user_info;
        this.liveInfo = liveInfo;
        this.location = location;
        this.share_count = share_count;
        // Because the lists are copied, later changes to the caller's or the builder's list do not
        // reach this instance.
        this.urls = Internal.immutableCopyOf("urls", urls);
        this.gif_urls = Internal.immutableCopyOf("gif_urls", gif_urls);
    }

    /**
     * The scalar fields and nested messages are shared by reference, which is fine because they
     * are immutable. The lists go through Internal.copyOf into new mutable lists, so adding to the
     * builder leaves this message untouched. Unknown fields are carried over so that build()
     * reproduces them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.url = this.url;
        builder.cover_page = this.cover_page;
        builder.desc = this.desc;
        builder.addr = this.addr;
        builder.share_url = this.share_url;
        builder.height = this.height;
        builder.width = this.width;
        builder.duration = this.duration;
        builder.file_size = this.file_size;
        builder.tiltle = this.tiltle;
        builder.ext_type = this.ext_type;
        builder.ext_data = this.ext_data;
        builder.view_count = this.view_count;
        builder.host_user_info = this.host_user_info;
        builder.liveInfo = this.liveInfo;
        builder.location = this.location;
        builder.share_count = this.share_count;
        builder.urls = Internal.copyOf("urls", this.urls);
        builder.gif_urls = Internal.copyOf("gif_urls", this.gif_urls);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * The negated tests return false at the first field that differs. The lists are compared with
     * List.equals, which depends on order, so the same URLs in a different order make two feeds
     * unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UGCFeed)) {
            return false;
        } else {
            UGCFeed o = (UGCFeed) other;
            // Two feeds are equal only when every field and the preserved unknown bytes match.
            // type is compared null-safely, like the optional fields, since it may be unset.
            // Any field added later must be added here, in hashCode, and in the adapter to keep
            // the four consistent.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.type, o.type) || !Internal.equals(this.url, o.url) || !Internal.equals(this.cover_page, o.cover_page) || !Internal.equals(this.desc, o.desc) || !Internal.equals(this.addr, o.addr) || !Internal.equals(this.share_url, o.share_url) || !Internal.equals(this.height, o.height) || !Internal.equals(this.width, o.width) || !Internal.equals(this.duration, o.duration) || !Internal.equals(this.file_size, o.file_size) || !Internal.equals(this.tiltle, o.tiltle) || !Internal.equals(this.ext_type, o.ext_type) || !Internal.equals(this.ext_data, o.ext_data) || !Internal.equals(this.view_count, o.view_count) || !Internal.equals(this.host_user_info, o.host_user_info) || !Internal.equals(this.liveInfo, o.liveInfo) || !Internal.equals(this.location, o.location) || !Internal.equals(this.share_count, o.share_count) || !this.urls.equals(o.urls) || !this.gif_urls.equals(o.gif_urls) ? false : true;
        }
    }

    /**
     * The value is cached in the inherited hashCode field, and 0 means not computed yet, so a
     * message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
     * adds the next field's hash, letting int overflow wrap; for example, a running value r
     * followed by type=2 gives r*37+2. Fields that are equal under equals produce the same value.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // type, like every optional field, contributes 0 when it is null, so an unset field
            // and a field set to null hash the
            // same way.
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.cover_page != null ? this.cover_page.hashCode() : 0);
            result = result * 37 + (this.desc != null ? this.desc.hashCode() : 0);
            result = result * 37 + (this.addr != null ? this.addr.hashCode() : 0);
            result = result * 37 + (this.share_url != null ? this.share_url.hashCode() : 0);
            result = result * 37 + (this.height != null ? this.height.hashCode() : 0);
            result = result * 37 + (this.width != null ? this.width.hashCode() : 0);
            result = result * 37 + (this.duration != null ? this.duration.hashCode() : 0);
            result = result * 37 + (this.file_size != null ? this.file_size.hashCode() : 0);
            result = result * 37 + (this.tiltle != null ? this.tiltle.hashCode() : 0);
            result = result * 37 + (this.ext_type != null ? this.ext_type.hashCode() : 0);
            result = result * 37 + (this.ext_data != null ? this.ext_data.hashCode() : 0);
            result = result * 37 + (this.view_count != null ? this.view_count.hashCode() : 0);
            result = result * 37 + (this.host_user_info != null ? this.host_user_info.hashCode() : 0);
            result = result * 37 + (this.liveInfo != null ? this.liveInfo.hashCode() : 0);
            result = result * 37 + (this.location != null ? this.location.hashCode() : 0);
            result = result * 37 + (this.share_count != null ? this.share_count.hashCode() : 0);
            result = result * 37 + this.urls.hashCode();
            result = result * 37 + this.gif_urls.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each part starts with ", ", and the final replace swaps the first two characters for
     * "UGCFeed{". For example, type=3 and url=a builds ", type=3, url=a", which becomes
     * "UGCFeed{type=3, url=a}". Since type is always appended, even as "type=null", the buffer
     * always has at least two characters to replace.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", type=").append(this.type);
        if (null != this.url) {
            builder.append(", url=").append(this.url);
        }

        if (null != this.cover_page) {
            builder.append(", cover_page=").append(this.cover_page);
        }

        if (null != this.desc) {
            builder.append(", desc=").append(this.desc);
        }

        if (null != this.addr) {
            builder.append(", addr=").append(this.addr);
        }

        if (null != this.share_url) {
            builder.append(", share_url=").append(this.share_url);
        }

        if (null != this.height) {
            builder.append(", height=").append(this.height);
        }

        if (null != this.width) {
            builder.append(", width=").append(this.width);
        }

        if (null != this.duration) {
            builder.append(", duration=").append(this.duration);
        }

        if (null != this.file_size) {
            builder.append(", file_size=").append(this.file_size);
        }

        if (null != this.tiltle) {
            builder.append(", tiltle=").append(this.tiltle);
        }

        if (null != this.ext_type) {
            builder.append(", ext_type=").append(this.ext_type);
        }

        if (null != this.ext_data) {
            builder.append(", ext_data=").append(this.ext_data);
        }

        if (null != this.view_count) {
            builder.append(", view_count=").append(this.view_count);
        }

        if (null != this.host_user_info) {
            builder.append(", host_user_info=").append(this.host_user_info);
        }

        if (null != this.liveInfo) {
            builder.append(", liveInfo=").append(this.liveInfo);
        }

        if (null != this.location) {
            builder.append(", location=").append(this.location);
        }

        if (null != this.share_count) {
            builder.append(", share_count=").append(this.share_count);
        }

        // Empty lists are left out, so an empty list and an absent one print the same way.
        if (!this.urls.isEmpty()) {
            builder.append(", urls=").append(this.urls);
        }

        if (!this.gif_urls.isEmpty()) {
            builder.append(", gif_urls=").append(this.gif_urls);
        }

        return builder.replace(0, 2, "UGCFeed{").append('}').toString();
    }

    
    /**
     * Returns exactly encodedSize(this) bytes, laid out in the tag order that encode uses.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    
    /**
     * Throws IOException on malformed or truncated input; any tag missing from the data comes back
     * as a null field, or as an empty list for urls and gif_urls.
     */
    public static final UGCFeed parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    
    /**
     * The getters never return null for scalar fields; a null field is replaced by its default, so
     * these results cannot tell absent from zero.
     */
    public Integer getType() {
        return this.type == null ? DEFAULT_TYPE : this.type;
    }

    
    public String getUrl() {
        return this.url == null ? "" : this.url;
    }

    
    public String getCoverPage() {
        return this.cover_page == null ? "" : this.cover_page;
    }
    
    public String getDesc() {
        return this.desc == null ? "" : this.desc;
    }

    public String getAddr() {
        return this.addr == null ? "" : this.addr;
    }

    
    public String getShareUrl() {
        return this.share_url == null ? "" : this.share_url;
    }
    
    public Integer getHeight() {
        return this.height == null ? DEFAULT_HEIGHT : this.height;
    }

    
    public Integer getWidth() {
        return this.width == null ? DEFAULT_WIDTH : this.width;
    }

    
    public Long getDuration() {
        return this.duration == null ? DEFAULT_DURATION : this.duration;
    }

    
    public Long getFileSize() {
        return this.file_size == null ? DEFAULT_FILE_SIZE : this.file_size;
    }

    
    public String getTiltle() {
        return this.tiltle == null ? "" : this.tiltle;
    }

    
    public Integer getExtType() {
        return this.ext_type == null ? DEFAULT_EXT_TYPE : this.ext_type;
    }

    
    /**
     * A null ext_data becomes an empty ByteString.
     */
    public ByteString getExtData() {
        return this.ext_data == null ? ByteString.of() : this.ext_data;
    }

    
    public Integer getViewCount() {
        return this.view_count == null ? DEFAULT_VIEW_COUNT : this.view_count;
    }

    
    /**
     * When the field is null, a new empty UserShow is built on each call, so two calls do not
     * return the same object; use hasHostUserInfo to tell an absent value from an empty one.
     */
    public UserShow getHostUserInfo() {
        return this.host_user_info == null ? new UserShow.Builder().build() : this.host_user_info;
    }

    
    public LiveInfo getLiveInfo() {
        return this.liveInfo == null ? new LiveInfo.Builder().build() : this.liveInfo;
    }

    
    public Location getLocation() {
        return this.location == null ? new Location.Builder().build() : this.location;
    }

    
    public Long getShareCount() {
        return this.share_count == null ? DEFAULT_SHARE_COUNT : this.share_count;
    }

    
    /**
     * The returned list is the instance's immutable list, so callers must copy it before changing
     * it.
     */
    public List<String> getUrlsList() {
        return this.urls == null ? new ArrayList<String>() : this.urls;
    }

    
    public List<String> getGifUrlsList() {
        return this.gif_urls == null ? new ArrayList<String>() : this.gif_urls;
    }

    
    /**
     * Presence here means only non-null: a field explicitly set to its default, such as type 0,
     * still reports true, and decode sets a field whenever its tag appears, even with a default
     * value.
     */
    public boolean hasType() {
        return this.type != null;
    }

    
    public boolean hasUrl() {
        return this.url != null;
    }

    
    public boolean hasCoverPage() {
        return this.cover_page != null;
    }

    
    public boolean hasDesc() {
        return this.desc != null;
    }

    
    public boolean hasAddr() {
        return this.addr != null;
    }

    
    public boolean hasShareUrl() {
        return this.share_url != null;
    }
    
    public boolean hasHeight() {
        return this.height != null;
    }

    
    public boolean hasWidth() {
        return this.width != null;
    }

    
    public boolean hasDuration() {
        return this.duration != null;
    }

    
    public boolean hasFileSize() {
        return this.file_size != null;
    }

    
    public boolean hasTiltle() {
        return this.tiltle != null;
    }

    
    public boolean hasExtType() {
        return this.ext_type != null;
    }

    
    public boolean hasExtData() {
        return this.ext_data != null;
    }

    
    public boolean hasViewCount() {
        return this.view_count != null;
    }

    
    public boolean hasHostUserInfo() {
        return this.host_user_info != null;
    }

    
    public boolean hasLiveInfo() {
        return this.liveInfo != null;
    }

    
    public boolean hasLocation() {
        return this.location != null;
    }

    
    public boolean hasShareCount() {
        return this.share_count != null;
    }

    
    public boolean hasUrlsList() {
        return this.urls != null;
    }

    
    public boolean hasGifUrlsList() {
        return this.gif_urls != null;
    }

    /**
     * LENGTH_DELIMITED means that, when this message is nested in another, it is written as a
     * length-prefixed block, and that length comes from encodedSize.
     */
    private static final class UGCFeedAdapter extends ProtoAdapter<UGCFeed> {
        public UGCFeedAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UGCFeed.class);
        }

        @Override
        public int encodedSize(UGCFeed value) {
            // The result must match the byte count encode writes, or the length prefix of an
            // enclosing message will be wrong. Null fields and empty lists add 0, and the unknown
            // bytes are counted as their raw size.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cover_page) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.desc) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.addr) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.share_url) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.height) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.width) + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.duration) + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.file_size) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.tiltle) + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.ext_type) + ProtoAdapter.BYTES.encodedSizeWithTag(13, value.ext_data) + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.view_count) + UserShow.ADAPTER.encodedSizeWithTag(15, value.host_user_info) + LiveInfo.ADAPTER.encodedSizeWithTag(16, value.liveInfo) + Location.ADAPTER.encodedSizeWithTag(17, value.location) + ProtoAdapter.INT64.encodedSizeWithTag(18, value.share_count) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.urls) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.gif_urls) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UGCFeed value) throws IOException {
            // Fields are written in ascending tag order; null values are skipped, and this fixed
            // order makes the output bytes of equal messages identical.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cover_page);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.addr);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.share_url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.width);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.duration);
            ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.file_size);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.tiltle);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.ext_type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 13, value.ext_data);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.view_count);
            UserShow.ADAPTER.encodeWithTag(writer, 15, value.host_user_info);
            LiveInfo.ADAPTER.encodeWithTag(writer, 16, value.liveInfo);
            Location.ADAPTER.encodeWithTag(writer, 17, value.location);
            ProtoAdapter.INT64.encodeWithTag(writer, 18, value.share_count);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.urls);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.gif_urls);
            // The unknown bytes go last, so re-encoded unknown tags come after all known ones even
            // if they were interleaved in the original input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UGCFeed decode(ProtoReader reader) throws IOException {
            UGCFeed.Builder builder = new UGCFeed.Builder();
            // The token marks this message's boundary in the reader, and the same token must be
            // passed to endMessage before returning, which happens only when nextTag reports the
            // end.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the reader has reached the end of this message's bytes, so the
                // builder is complete and can be built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A singular field that appears more than once keeps the last value read,
                        // because each setter overwrites the earlier one.
                        builder.setType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCoverPage(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setAddr(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setDuration(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 10:
                        builder.setFileSize(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 11:
                        builder.setTiltle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.setExtType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setExtData(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 14:
                        builder.setViewCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        builder.setHostUserInfo(UserShow.ADAPTER.decode(reader));
                        break;
                    case 16:
                        builder.setLiveInfo(LiveInfo.ADAPTER.decode(reader));
                        break;
                    case 17:
                        builder.setLocation(Location.ADAPTER.decode(reader));
                        break;
                    case 18:
                        builder.setShareCount(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 19:
                        // Repeated fields are appended to the builder's lists directly, which
                        // relies on the Builder constructor having created those lists.
                        builder.urls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.gif_urls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // The wire type of an unknown tag tells the raw adapter how many bytes to
                        // consume, so parsing continues past the field; its value is stored in the
                        // builder and later written back by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public UGCFeed redact(UGCFeed value) {
            // Starts from a full copy of the message, then replaces each non-null nested message
            // with the form its own adapter redacts; the null checks keep absent fields absent.
            // Scalar and list fields are kept as they are, and unknown fields are cleared.
            Builder builder = value.newBuilder();
            if (builder.host_user_info != null) {
                builder.host_user_info = UserShow.ADAPTER.redact(builder.host_user_info);
            }

            if (builder.liveInfo != null) {
                builder.liveInfo = LiveInfo.ADAPTER.redact(builder.liveInfo);
            }

            if (builder.location != null) {
                builder.location = Location.ADAPTER.redact(builder.location);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable collector for one UGCFeed. Its fields are public, and decode writes to the lists
     * directly, while the setters return this so calls can be chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UGCFeed, Builder> {
        public Integer type;

        public String url;

        public String cover_page;

        public String desc;

        public String addr;

        /**
         * 分享的地址
         */
        public String share_url;

        public Integer height;

        public Integer width;

        public Long duration;

        /**
         * 文件的大小
         */
        public Long file_size;

        /**
         * 标题
         */
        public String tiltle;

        /**
         * 其他扩展属性的类型
         */
        public Integer ext_type;

        /**
         * 其他扩展属性
         */
        public ByteString ext_data;

        /**
         * 观看次数
         */
        public Integer view_count;

        public UserShow host_user_info;

        public LiveInfo liveInfo;

        public Location location;

        /**
         * 分享次数
         */
        public Long share_count;

        public List<String> urls;

        public List<String> gif_urls;

        /**
         * Both lists start out as empty mutable lists, so decode and callers can add elements
         * without checking for null.
         */
        public Builder() {
            this.urls = Internal.newMutableList();
            this.gif_urls = Internal.newMutableList();
        }

        /**
         * Each setter overwrites the previous value, and passing null marks the field as unset for
         * encoding and for the has* methods.
         */
        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setCoverPage(String cover_page) {
            this.cover_page = cover_page;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setAddr(String addr) {
            this.addr = addr;
            return this;
        }

        
        public Builder setShareUrl(String share_url) {
            this.share_url = share_url;
            return this;
        }

        
        public Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        
        public Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        
        public Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setFileSize(Long file_size) {
            this.file_size = file_size;
            return this;
        }

        public Builder setTiltle(String tiltle) {
            this.tiltle = tiltle;
            return this;
        }

        
        public Builder setExtType(Integer ext_type) {
            this.ext_type = ext_type;
            return this;
        }

        public Builder setExtData(ByteString ext_data) {
            this.ext_data = ext_data;
            return this;
        }

        public Builder setViewCount(Integer view_count) {
            this.view_count = view_count;
            return this;
        }

        
        public Builder setHostUserInfo(UserShow host_user_info) {
            this.host_user_info = host_user_info;
            return this;
        }

        
        public Builder setLiveInfo(LiveInfo liveInfo) {
            this.liveInfo = liveInfo;
            return this;
        }

        
        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder setShareCount(Long share_count) {
            this.share_count = share_count;
            return this;
        }

        
        /**
         * Rejects a list that contains a null element, then stores the given list itself as the
         * builder's urls, replacing any entries added before; build() later makes an immutable
         * copy of it.
         */
        public Builder addAllUrls(List<String> urls) {
            Internal.checkElementsNotNull(urls);
            this.urls = urls;
            return this;
        }

        
        /**
         * Follows the same rules as addAllUrls, applied to the gif_urls list.
         */
        public Builder addAllGifUrls(List<String> gif_urls) {
            Internal.checkElementsNotNull(gif_urls);
            this.gif_urls = gif_urls;
            return this;
        }

        /**
         * Passes buildUnknownFields so that tags collected through addUnknownField, or carried
         * over by newBuilder, survive into the message; the constructor does the list copying, and
         * a null type is accepted.
         */
        public UGCFeed build() {
            return new UGCFeed(this.type, this.url, this.cover_page, this.desc, this.addr, this.share_url, this.height, this.width, this.duration, this.file_size, this.tiltle, this.ext_type, this.ext_data, this.view_count, this.host_user_info, this.liveInfo, this.location, this.share_count, this.urls, this.gif_urls, super.buildUnknownFields());
        }
    }
}
