/*
 * Holds one feed item as a protocol buffer message with final fields, and converts it to and from
 * the wire format through the Wire runtime. Callers fill a Builder or copy an instance with
 * newBuilder, then call build. toByteArray hands the message to the shared ADAPTER for encoding.
 * parseFrom runs the reverse path: FeedContentAdapter.decode reads tags one by one into a fresh
 * Builder and finishes with build. The getX accessors substitute DEFAULT_ constants or empty
 * values for absent fields, while hasX reports whether a field was actually set. Tags the adapter
 * does not declare are kept as unknown fields, so a decode followed by an encode writes them back
 * out.
 */
package com.evteria.live.proto.HotFeeds;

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
 * Every field is assigned once in the constructor. Absent optional values stay null rather than
 * taking their defaults, which is what lets hasX tell an unset field from one that holds zero or
 * an empty string.
 */
public final class FeedContent extends Message<FeedContent, FeedContent.Builder> {

    /**
     * Single codec instance shared by toByteArray, parseFrom and the Message superclass, which
     * receives it in the constructor. It is declared before anything that builds an instance, so
     * it is initialised by the time the constructor passes it to super.
     */
    public static final ProtoAdapter<FeedContent> ADAPTER = new FeedContentAdapter();

    /**
     * Fixed serialization version for the Serializable contract inherited from Message.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are the fallbacks that the getX accessors return when the matching
     * field is null. They are never written to the wire, because encoding skips null fields rather
     * than substituting these values.
     */
    public static final Long DEFAULT_ID = Long.valueOf(0L);

    public static final String DEFAULT_FEED_ID = "";

    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_COVER_PAGE = "";

    public static final String DEFAULT_DESC = "";

    public static final Long DEFAULT_CREATE_TIME = Long.valueOf(0L);

    public static final Integer DEFAULT_VIEW_COUNT = Integer.valueOf(0);

    public static final String DEFAULT_SHARE_URL = "";

    public static final String DEFAULT_CLIENT_ID = "";

    public static final Boolean DEFAULT_IS_MERGED = false;

    public static final String DEFAULT_PARENT_FEED_ID = "";

    public static final Long DEFAULT_END_TIME = Long.valueOf(0L);

    public static final String DEFAULT_MD5 = "";

    public static final Integer DEFAULT_STATUS = Integer.valueOf(0);

    public static final Integer DEFAULT_REPLAY_TYPE = Integer.valueOf(0);

    public static final String DEFAULT_REPLAY_PASSWORD = "";

    public static final String DEFAULT_TITLE = "";

    public static final Integer DEFAULT_HEIGHT = Integer.valueOf(0);

    public static final Integer DEFAULT_WIDTH = Integer.valueOf(0);

    public static final Long DEFAULT_DURATION = Long.valueOf(0L);

    public static final Long DEFAULT_FILE_SIZE = Long.valueOf(0L);

    public static final Integer DEFAULT_EXT_TYPE = Integer.valueOf(0);

    public static final ByteString DEFAULT_EXT_DATA = ByteString.EMPTY;

    public static final Integer DEFAULT_CHANNEL_ID = Integer.valueOf(0);

    public static final Integer DEFAULT_VIDEO_SOURCE = Integer.valueOf(0);

    public static final Integer DEFAULT_MID = Integer.valueOf(0);

    public static final String DEFAULT_RESOURCE_MD5 = "";

    /**
     * Tags 1, 2, 3 and 8 are the only fields labelled REQUIRED. equals, hashCode and toString read
     * these four without null checks, unlike every optional field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED
    )
    public final Long id;

    /**
     * Required string key, compared with String.equals in equals. When it is absent, getFeedId
     * returns the empty string.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feed_id;

    /**
     * Signed INT32, so under protobuf varint rules a negative type value is encoded as a ten-byte
     * varint.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    /**
     * Optional single URL, separate from the repeated urls list at tag 33; both may be set at
     * once.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * 封面地址
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover_page;

    /**
     * 介绍描述
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    /**
     * 地址位置
     */
    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.HotFeeds.Location#ADAPTER"
    )
    public final Location addr;

    /**
     * Required INT64 like id. toString always prints it, even when it is null.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED
    )
    public final Long create_time;

    /**
     * 观看次数
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer view_count;

    /**
     * 分享的URL地址
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_url;

    /**
     * Optional string; Internal.equals in equals treats two nulls as equal and null against a
     * value as different.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_id;

    /**
     * Repeated field: decode appends one string for each occurrence of tag 12, and encode writes
     * one tag-12 entry per element, so order and duplicates are preserved.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> replay_feed_ids;

    /**
     * Boxed Boolean, so absence (null) stays distinguishable from false; getIsMerged folds both to
     * false.
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_merged;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String parent_feed_id;

    /**
     * Optional INT64, unlike create_time at tag 8, which is required. getEndTime yields 0 when
     * this field is unset.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long end_time;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer status;

    /**
     * UINT32 carried in a Java Integer, so a wire value of 2^31 or more reads back as a negative
     * number; for example, 4294967295 becomes -1.
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer replay_type;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String replay_password;

    /**
     * 标题
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    /**
     * 图片/视频 高度
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    /**
     * 图片/视频 宽度
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;

    /**
     * UINT64 carried in a Java Long, so values of 2^63 or more read back as negative numbers.
     * getDuration returns 0 when this field is unset.
     */
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long duration;

    /**
     * 资源文件大小
     */
    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long file_size;

    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ext_type;

    /**
     * Opaque bytes kept as an okio ByteString. This class never looks inside them, but equals and
     * hashCode compare them by content.
     */
    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString ext_data;

    /**
     * Another UINT32 in an Integer, with the same wrap to negative above 2^31 - 1.
     */
    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channel_id;

    /**
     * Signed INT32, unlike the UINT32 fields around it, so negative values are legal here and
     * encode as ten-byte varints.
     */
    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer video_source;

    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer mid;

    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String resource_md5;

    /**
     * Tags 31 and 32 are not declared, so numbering jumps from 30 to 33. Data arriving under those
     * tags ends up in unknownFields during decode.
     */
    @WireField(
            tag = 33,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> urls;

    /**
     * Repeated like urls: decode appends each tag-34 value to the Builder list in arrival order.
     */
    @WireField(
            tag = 34,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> gif_urls;

    /**
     * Convenience constructor for callers that have no unknown fields. It delegates with
     * ByteString.EMPTY, so the message carries none.
     */
    public FeedContent(Long id, String feed_id, Integer type, String url, String cover_page, String desc, Location addr, Long create_time, Integer view_count, String share_url, String client_id, List<String> replay_feed_ids, Boolean is_merged, String parent_feed_id, Long end_time, String md5, Integer status, Integer replay_type, String replay_password, String title, Integer height, Integer width, Long duration, Long file_size, Integer ext_type, ByteString ext_data, Integer channel_id, Integer video_source, Integer mid, String resource_md5, List<String> urls, List<String> gif_urls) {
        this(id,feed_id,type,url,cover_page,desc,addr,create_time,view_count,share_url,client_id,replay_feed_ids,is_merged,parent_feed_id,end_time,md5,status,replay_type,replay_password,title,height,width,duration,file_size,ext_type,ext_data,channel_id,video_source,mid,resource_md5,urls,gif_urls, ByteString.EMPTY);
    }

    /**
     * Primary constructor used by Builder.build. Scalars are stored as given, including null. The
     * three lists pass through Internal.immutableCopyOf, so later changes to the source lists, for
     * example on a Builder reused after build, do not reach this message.
     */
    public FeedContent(Long id, String feed_id, Integer type, String url, String cover_page, String desc, Location addr, Long create_time, Integer view_count, String share_url, String client_id, List<String> replay_feed_ids, Boolean is_merged, String parent_feed_id, Long end_time, String md5, Integer status, Integer replay_type, String replay_password, String title, Integer height, Integer width, Long duration, Long file_size, Integer ext_type, ByteString ext_data, Integer channel_id, Integer video_source, Integer mid, String resource_md5, List<String> urls, List<String> gif_urls, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes. unknownFields() later
        // returns those bytes to equals, hashCode, encode and newBuilder.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.feed_id = feed_id;
        this.type = type;
        this.url = url;
        this.cover_page = cover_page;
        this.desc = desc;
        this.addr = addr;
        this.create_time = create_time;
        this.view_count = view_count;
        this.share_url = share_url;
        this.client_id = client_id;
        this.replay_feed_ids = Internal.immutableCopyOf("replay_feed_ids", replay_feed_ids);
        this.is_merged = is_merged;
        this.parent_feed_id = parent_feed_id;
        this.end_time = end_time;
        this.md5 = md5;
        this.status = status;
        this.replay_type = replay_type;
        this.replay_password = replay_password;
        this.title = title;
        this.height = height;
        this.width = width;
        this.duration = duration;
        this.file_size = file_size;
        this.ext_type = ext_type;
        this.ext_data = ext_data;
        this.channel_id = channel_id;
        this.video_source = video_source;
        this.mid = mid;
        this.resource_md5 = resource_md5;
        this.urls = Internal.immutableCopyOf("urls", urls);
        this.gif_urls = Internal.immutableCopyOf("gif_urls", gif_urls);
    }

    /**
     * Copies every field into a fresh Builder. Lists go through Internal.copyOf to become mutable
     * copies, so adding to or replacing them on the builder leaves this message's lists untouched.
     * Unknown fields are carried over, so a message rebuilt from this builder re-encodes them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.feed_id = feed_id;
        builder.type = type;
        builder.url = url;
        builder.cover_page = cover_page;
        builder.desc = desc;
        builder.addr = addr;
        builder.create_time = create_time;
        builder.view_count = view_count;
        builder.share_url = share_url;
        builder.client_id = client_id;
        builder.replay_feed_ids = Internal.copyOf("replay_feed_ids", replay_feed_ids);
        builder.is_merged = is_merged;
        builder.parent_feed_id = parent_feed_id;
        builder.end_time = end_time;
        builder.md5 = md5;
        builder.status = status;
        builder.replay_type = replay_type;
        builder.replay_password = replay_password;
        builder.title = title;
        builder.height = height;
        builder.width = width;
        builder.duration = duration;
        builder.file_size = file_size;
        builder.ext_type = ext_type;
        builder.ext_data = ext_data;
        builder.channel_id = channel_id;
        builder.video_source = video_source;
        builder.mid = mid;
        builder.resource_md5 = resource_md5;
        builder.urls = Internal.copyOf("urls", urls);
        builder.gif_urls = Internal.copyOf("gif_urls", gif_urls);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same object short-circuits before any field is read.
        if (other == this) return true;
        if (!(other instanceof FeedContent)) return false;
        FeedContent o = (FeedContent) other;
        // Unknown fields are compared first, then each field in tag order. The required fields and
        // the three lists use plain equals on this side, so they must be non-null in this
        // instance. Optional fields go through Internal.equals, which accepts null on either side.
        return unknownFields().equals(o.unknownFields())
                && id.equals(o.id)
                && feed_id.equals(o.feed_id)
                && type.equals(o.type)
                && Internal.equals(url, o.url)
                && Internal.equals(cover_page, o.cover_page)
                && Internal.equals(desc, o.desc)
                && Internal.equals(addr, o.addr)
                && create_time.equals(o.create_time)
                && Internal.equals(view_count, o.view_count)
                && Internal.equals(share_url, o.share_url)
                && Internal.equals(client_id, o.client_id)
                && replay_feed_ids.equals(o.replay_feed_ids)
                && Internal.equals(is_merged, o.is_merged)
                && Internal.equals(parent_feed_id, o.parent_feed_id)
                && Internal.equals(end_time, o.end_time)
                && Internal.equals(md5, o.md5)
                && Internal.equals(status, o.status)
                && Internal.equals(replay_type, o.replay_type)
                && Internal.equals(replay_password, o.replay_password)
                && Internal.equals(title, o.title)
                && Internal.equals(height, o.height)
                && Internal.equals(width, o.width)
                && Internal.equals(duration, o.duration)
                && Internal.equals(file_size, o.file_size)
                && Internal.equals(ext_type, o.ext_type)
                && Internal.equals(ext_data, o.ext_data)
                && Internal.equals(channel_id, o.channel_id)
                && Internal.equals(video_source, o.video_source)
                && Internal.equals(mid, o.mid)
                && Internal.equals(resource_md5, o.resource_md5)
                && urls.equals(o.urls)
                && gif_urls.equals(o.gif_urls);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, so the fold below runs
        // only while that field is still 0.
        int result = hashCode;
        // Zero means not yet computed. If the real hash happens to be 0, it is simply recomputed
        // on every call, which still returns the same value because the fields are final.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next hash. For example, a running value of 5
            // plus a field whose hash is 2 gives 5 * 37 + 2 = 187. An absent optional field adds 0
            // but still shifts the earlier terms by a factor of 37.
            result = result * 37 + id.hashCode();
            result = result * 37 + feed_id.hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (cover_page != null ? cover_page.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            result = result * 37 + (addr != null ? addr.hashCode() : 0);
            result = result * 37 + create_time.hashCode();
            result = result * 37 + (view_count != null ? view_count.hashCode() : 0);
            result = result * 37 + (share_url != null ? share_url.hashCode() : 0);
            result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
            result = result * 37 + replay_feed_ids.hashCode();
            result = result * 37 + (is_merged != null ? is_merged.hashCode() : 0);
            result = result * 37 + (parent_feed_id != null ? parent_feed_id.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (md5 != null ? md5.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (replay_type != null ? replay_type.hashCode() : 0);
            result = result * 37 + (replay_password != null ? replay_password.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
            result = result * 37 + (ext_type != null ? ext_type.hashCode() : 0);
            result = result * 37 + (ext_data != null ? ext_data.hashCode() : 0);
            result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
            result = result * 37 + (video_source != null ? video_source.hashCode() : 0);
            result = result * 37 + (mid != null ? mid.hashCode() : 0);
            result = result * 37 + (resource_md5 != null ? resource_md5.hashCode() : 0);
            result = result * 37 + urls.hashCode();
            result = result * 37 + gif_urls.hashCode();
            // Caches the result so later calls return it without walking the fields again.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Required fields are always listed, optional ones only when non-null, and lists only when
        // non-empty.
        StringBuilder builder = new StringBuilder();
        // Every entry, the first included, starts with ", ", so entries can be appended without
        // tracking which one comes first.
        builder.append(", id=").append(id);
        builder.append(", feed_id=").append(feed_id);
        builder.append(", type=").append(type);
        if (url != null) builder.append(", url=").append(url);
        if (cover_page != null) builder.append(", cover_page=").append(cover_page);
        if (desc != null) builder.append(", desc=").append(desc);
        if (addr != null) builder.append(", addr=").append(addr);
        builder.append(", create_time=").append(create_time);
        if (view_count != null) builder.append(", view_count=").append(view_count);
        if (share_url != null) builder.append(", share_url=").append(share_url);
        if (client_id != null) builder.append(", client_id=").append(client_id);
        if (!replay_feed_ids.isEmpty()) builder.append(", replay_feed_ids=").append(replay_feed_ids);
        if (is_merged != null) builder.append(", is_merged=").append(is_merged);
        if (parent_feed_id != null) builder.append(", parent_feed_id=").append(parent_feed_id);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        if (md5 != null) builder.append(", md5=").append(md5);
        if (status != null) builder.append(", status=").append(status);
        if (replay_type != null) builder.append(", replay_type=").append(replay_type);
        if (replay_password != null) builder.append(", replay_password=").append(replay_password);
        if (title != null) builder.append(", title=").append(title);
        if (height != null) builder.append(", height=").append(height);
        if (width != null) builder.append(", width=").append(width);
        if (duration != null) builder.append(", duration=").append(duration);
        if (file_size != null) builder.append(", file_size=").append(file_size);
        if (ext_type != null) builder.append(", ext_type=").append(ext_type);
        if (ext_data != null) builder.append(", ext_data=").append(ext_data);
        if (channel_id != null) builder.append(", channel_id=").append(channel_id);
        if (video_source != null) builder.append(", video_source=").append(video_source);
        if (mid != null) builder.append(", mid=").append(mid);
        if (resource_md5 != null) builder.append(", resource_md5=").append(resource_md5);
        if (!urls.isEmpty()) builder.append(", urls=").append(urls);
        if (!gif_urls.isEmpty()) builder.append(", gif_urls=").append(gif_urls);
        // Overwrites the leading ", " (characters 0 and 1) with the class name and an opening
        // brace. For example, ", id=7, feed_id=a" becomes "FeedContent{id=7, feed_id=a}". This
        // works because id is always appended first, so the buffer always holds at least those two
        // characters.
        return builder.replace(0, 2, "FeedContent{").append('}').toString();
    }

    /**
     * Serialises this message with ADAPTER, producing the bytes that FeedContentAdapter.encode
     * writes, unknown fields included.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a whole message from the array through FeedContentAdapter.decode. Any IOException
     * from the reader on malformed or truncated input propagates to the caller.
     */
    public static final FeedContent parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Null-safe accessor that returns DEFAULT_ID (0) when id was never set. Callers cannot tell
     * absent from zero without also calling hasId.
     */
    public Long getId() {
        return this.id == null ? DEFAULT_ID : this.id;
    }

    public String getFeedId() {
        return this.feed_id == null ? DEFAULT_FEED_ID : this.feed_id;
    }

    public Integer getType() {
        return this.type == null ? DEFAULT_TYPE : this.type;
    }

    public String getUrl() {
        return this.url == null ? DEFAULT_URL : this.url;
    }

    public String getCoverPage() {
        return this.cover_page == null ? DEFAULT_COVER_PAGE : this.cover_page;
    }

    public String getDesc() {
        return this.desc == null ? DEFAULT_DESC : this.desc;
    }

    /**
     * When addr is absent, each call builds a new empty Location. The result is therefore never
     * null, but two calls return distinct objects.
     */
    public Location getAddr() {
        return this.addr == null ? new Location.Builder().build() : this.addr;
    }

    public Long getCreateTime() {
        return this.create_time == null ? DEFAULT_CREATE_TIME : this.create_time;
    }

    /**
     * Returns the stored Integer. Because the field is UINT32, a count of 2^31 or more comes back
     * negative.
     */
    public Integer getViewCount() {
        return this.view_count == null ? DEFAULT_VIEW_COUNT : this.view_count;
    }

    public String getShareUrl() {
        return this.share_url == null ? DEFAULT_SHARE_URL : this.share_url;
    }

    public String getClientId() {
        return this.client_id == null ? DEFAULT_CLIENT_ID : this.client_id;
    }

    /**
     * Returns the stored list object itself, which came from immutableCopyOf in the constructor.
     * Only the null branch hands back a fresh mutable ArrayList.
     */
    public List<String> getReplayFeedIdsList() {
        return this.replay_feed_ids == null ? new ArrayList() : this.replay_feed_ids;
    }

    /**
     * Absent and false both come back as false; use hasIsMerged to tell them apart.
     */
    public Boolean getIsMerged() {
        return this.is_merged == null ? DEFAULT_IS_MERGED : this.is_merged;
    }

    public String getParentFeedId() {
        return this.parent_feed_id == null ? DEFAULT_PARENT_FEED_ID : this.parent_feed_id;
    }

    public Long getEndTime() {
        return this.end_time == null ? DEFAULT_END_TIME : this.end_time;
    }

    public String getMd5() {
        return this.md5 == null ? DEFAULT_MD5 : this.md5;
    }

    public Integer getStatus() {
        return this.status == null ? DEFAULT_STATUS : this.status;
    }

    public Integer getReplayType() {
        return this.replay_type == null ? DEFAULT_REPLAY_TYPE : this.replay_type;
    }

    public String getReplayPassword() {
        return this.replay_password == null ? DEFAULT_REPLAY_PASSWORD : this.replay_password;
    }

    public String getTitle() {
        return this.title == null ? DEFAULT_TITLE : this.title;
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

    /**
     * Same Long wrap as duration: a UINT64 size of 2^63 or more comes back negative.
     */
    public Long getFileSize() {
        return this.file_size == null ? DEFAULT_FILE_SIZE : this.file_size;
    }

    public Integer getExtType() {
        return this.ext_type == null ? DEFAULT_EXT_TYPE : this.ext_type;
    }

    /**
     * Substitutes a newly created zero-length ByteString when ext_data is absent, so callers can
     * read its size without a null check.
     */
    public ByteString getExtData() {
        return this.ext_data == null ? ByteString.of(new byte[]{}) : this.ext_data;
    }

    public Integer getChannelId() {
        return this.channel_id == null ? DEFAULT_CHANNEL_ID : this.channel_id;
    }

    public Integer getVideoSource() {
        return this.video_source == null ? DEFAULT_VIDEO_SOURCE : this.video_source;
    }

    public Integer getMid() {
        return this.mid == null ? DEFAULT_MID : this.mid;
    }

    public String getResourceMd5() {
        return this.resource_md5 == null ? DEFAULT_RESOURCE_MD5 : this.resource_md5;
    }

    /**
     * Like getReplayFeedIdsList, this returns the stored list directly unless the field is null.
     */
    public List<String> getUrlsList() {
        return this.urls == null ? new ArrayList() : this.urls;
    }

    public List<String> getGifUrlsList() {
        return this.gif_urls == null ? new ArrayList() : this.gif_urls;
    }

    /**
     * Presence is a null check only, so a field decoded with value 0 or "" still counts as
     * present.
     */
    public boolean hasId() {
        return this.id != null;
    }

    public boolean hasFeedId() {
        return this.feed_id != null;
    }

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

    public boolean hasCreateTime() {
        return this.create_time != null;
    }

    public boolean hasViewCount() {
        return this.view_count != null;
    }

    public boolean hasShareUrl() {
        return this.share_url != null;
    }

    public boolean hasClientId() {
        return this.client_id != null;
    }

    /**
     * Reports only whether the list reference is non-null. An empty list still answers true, so
     * use isEmpty on the getter's result to test for elements.
     */
    public boolean hasReplayFeedIdsList() {
        return this.replay_feed_ids != null;
    }

    public boolean hasIsMerged() {
        return this.is_merged != null;
    }

    public boolean hasParentFeedId() {
        return this.parent_feed_id != null;
    }

    public boolean hasEndTime() {
        return this.end_time != null;
    }

    public boolean hasMd5() {
        return this.md5 != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public boolean hasReplayType() {
        return this.replay_type != null;
    }

    public boolean hasReplayPassword() {
        return this.replay_password != null;
    }

    public boolean hasTitle() {
        return this.title != null;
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

    public boolean hasExtType() {
        return this.ext_type != null;
    }

    public boolean hasExtData() {
        return this.ext_data != null;
    }

    public boolean hasChannelId() {
        return this.channel_id != null;
    }

    public boolean hasVideoSource() {
        return this.video_source != null;
    }

    public boolean hasMid() {
        return this.mid != null;
    }

    public boolean hasResourceMd5() {
        return this.resource_md5 != null;
    }

    public boolean hasUrlsList() {
        return this.urls != null;
    }

    public boolean hasGifUrlsList() {
        return this.gif_urls != null;
    }

    /**
     * Mutable staging area. Decode and callers fill its public fields or setters, then build()
     * snapshots them into a FeedContent. Scalar fields start null, so any left unset stay absent
     * in the built message.
     */
    public static final class Builder extends Message.Builder<FeedContent, Builder> {
        public Long id;

        public String feed_id;

        public Integer type;

        public String url;

        public String cover_page;

        public String desc;

        public Location addr;

        public Long create_time;

        public Integer view_count;

        public String share_url;

        public String client_id;

        /**
         * Starts as an empty mutable list from the constructor. decode appends to it directly
         * instead of going through a setter.
         */
        public List<String> replay_feed_ids;

        public Boolean is_merged;

        public String parent_feed_id;

        public Long end_time;

        public String md5;

        public Integer status;

        public Integer replay_type;

        public String replay_password;

        public String title;

        public Integer height;

        public Integer width;

        public Long duration;

        public Long file_size;

        public Integer ext_type;

        public ByteString ext_data;

        public Integer channel_id;

        public Integer video_source;

        public Integer mid;

        public String resource_md5;

        public List<String> urls;

        public List<String> gif_urls;

        /**
         * Creates the three mutable lists up front because decode calls add on them directly; a
         * null list would fail on the first repeated tag.
         */
        public Builder() {
            this.replay_feed_ids = Internal.newMutableList();
            this.urls = Internal.newMutableList();
            this.gif_urls = Internal.newMutableList();
        }

        /**
         * Setters overwrite the previous value, so when a scalar tag appears more than once during
         * decode, the last value wins.
         */
        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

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

        public Builder setAddr(Location addr) {
            this.addr = addr;
            return this;
        }

        public Builder setCreateTime(Long create_time) {
            this.create_time = create_time;
            return this;
        }

        public Builder setViewCount(Integer view_count) {
            this.view_count = view_count;
            return this;
        }

        public Builder setShareUrl(String share_url) {
            this.share_url = share_url;
            return this;
        }

        public Builder setClientId(String client_id) {
            this.client_id = client_id;
            return this;
        }

        /**
         * Replaces the current list with the caller's list instead of appending, so entries added
         * earlier are dropped. The builder holds the caller's list object itself until build
         * copies it.
         */
        public Builder addAllReplayFeedIds(List<String> replay_feed_ids) {
            // Rejects a list holding a null element by throwing before anything is stored, so the
            // builder's list is left unchanged on failure.
            Internal.checkElementsNotNull(replay_feed_ids);
            this.replay_feed_ids = replay_feed_ids;
            return this;
        }

        public Builder setIsMerged(Boolean is_merged) {
            this.is_merged = is_merged;
            return this;
        }

        public Builder setParentFeedId(String parent_feed_id) {
            this.parent_feed_id = parent_feed_id;
            return this;
        }

        public Builder setEndTime(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setReplayType(Integer replay_type) {
            this.replay_type = replay_type;
            return this;
        }

        public Builder setReplayPassword(String replay_password) {
            this.replay_password = replay_password;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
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

        public Builder setExtType(Integer ext_type) {
            this.ext_type = ext_type;
            return this;
        }

        public Builder setExtData(ByteString ext_data) {
            this.ext_data = ext_data;
            return this;
        }

        public Builder setChannelId(Integer channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        public Builder setVideoSource(Integer video_source) {
            this.video_source = video_source;
            return this;
        }

        public Builder setMid(Integer mid) {
            this.mid = mid;
            return this;
        }

        public Builder setResourceMd5(String resource_md5) {
            this.resource_md5 = resource_md5;
            return this;
        }

        /**
         * Same replace-not-append behaviour and null-element check as addAllReplayFeedIds, applied
         * to urls.
         */
        public Builder addAllUrls(List<String> urls) {
            Internal.checkElementsNotNull(urls);
            this.urls = urls;
            return this;
        }

        /**
         * Same replace-not-append behaviour and null-element check, applied to gif_urls.
         */
        public Builder addAllGifUrls(List<String> gif_urls) {
            Internal.checkElementsNotNull(gif_urls);
            this.gif_urls = gif_urls;
            return this;
        }

        /**
         * Passes every builder field straight to the primary constructor, together with the
         * accumulated unknown fields. No presence check on the REQUIRED fields happens here, so a
         * missing id reaches the message as null.
         */
        @Override
        public FeedContent build() {
            return new FeedContent(id, feed_id, type, url, cover_page, desc, addr, create_time, view_count, share_url, client_id, replay_feed_ids, is_merged, parent_feed_id, end_time, md5, status, replay_type, replay_password, title, height, width, duration, file_size, ext_type, ext_data, channel_id, video_source, mid, resource_md5, urls, gif_urls, super.buildUnknownFields());
        }
    }

    /**
     * Codec for this message. It uses LENGTH_DELIMITED encoding because an embedded FeedContent is
     * written as a length-prefixed block inside a parent message.
     */
    private static final class FeedContentAdapter extends ProtoAdapter<FeedContent> {
        FeedContentAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedContent.class);
        }

        /**
         * Sums the encoded size of each field with its tag, then adds the raw unknown-field bytes.
         * Wire's adapters return 0 for a null value, so absent fields cost nothing. This sum must
         * stay in step with encode, because it is used as the length prefix when the message is
         * nested.
         */
        @Override
        public int encodedSize(FeedContent value) {
            // For example, a message with only id = 1 set costs 2 bytes: one tag byte for field 1
            // as a varint plus one value byte. Adding feed_id "ab" costs 4 more: a tag byte, a
            // length byte and two characters.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feed_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.cover_page)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.desc)
                    + Location.ADAPTER.encodedSizeWithTag(7, value.addr)
                    + ProtoAdapter.INT64.encodedSizeWithTag(8, value.create_time)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.view_count)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.share_url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.client_id)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.replay_feed_ids)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_merged)
                    + ProtoAdapter.STRING.encodedSizeWithTag(14, value.parent_feed_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.end_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(16, value.md5)
                    + ProtoAdapter.INT32.encodedSizeWithTag(17, value.status)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(18, value.replay_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(19, value.replay_password)
                    + ProtoAdapter.STRING.encodedSizeWithTag(20, value.title)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(21, value.height)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(22, value.width)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(23, value.duration)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(24, value.file_size)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(25, value.ext_type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(26, value.ext_data)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(27, value.channel_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(28, value.video_source)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(29, value.mid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(30, value.resource_md5)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(33, value.urls)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(34, value.gif_urls)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedContent value) throws IOException {
            // Writes fields in ascending tag order and skips null values. Each repeated string
            // list is written as one tagged entry per element.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feed_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cover_page);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.desc);
            Location.ADAPTER.encodeWithTag(writer, 7, value.addr);
            ProtoAdapter.INT64.encodeWithTag(writer, 8, value.create_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.view_count);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.share_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.client_id);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.replay_feed_ids);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.is_merged);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.parent_feed_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.end_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.md5);
            ProtoAdapter.INT32.encodeWithTag(writer, 17, value.status);
            ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.replay_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.replay_password);
            ProtoAdapter.STRING.encodeWithTag(writer, 20, value.title);
            ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.width);
            ProtoAdapter.UINT64.encodeWithTag(writer, 23, value.duration);
            ProtoAdapter.UINT64.encodeWithTag(writer, 24, value.file_size);
            ProtoAdapter.UINT32.encodeWithTag(writer, 25, value.ext_type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 26, value.ext_data);
            ProtoAdapter.UINT32.encodeWithTag(writer, 27, value.channel_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 28, value.video_source);
            ProtoAdapter.UINT32.encodeWithTag(writer, 29, value.mid);
            ProtoAdapter.STRING.encodeWithTag(writer, 30, value.resource_md5);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 33, value.urls);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.gif_urls);
            // Unknown fields go last, as the raw bytes captured during decode, whatever their tag
            // numbers. They therefore survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs in order to close this message's
            // bounds on the reader, so the two calls must bracket the tag loop.
            long token = reader.beginMessage();
            for (; ; ) {
                // A return of -1 marks the end of this message's bytes and ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1: builder.setId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setType(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setCoverPage(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setDesc(ProtoAdapter.STRING.decode(reader)); break;
                    // The nested Location is decoded by its own adapter. A second tag 7 replaces
                    // the first one through setAddr rather than merging the two.
                    case 7: builder.setAddr(Location.ADAPTER.decode(reader)); break;
                    case 8: builder.setCreateTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 9: builder.setViewCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.setShareUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.setClientId(ProtoAdapter.STRING.decode(reader)); break;
                    // Repeated tags append instead of setting, so three tag-12 entries yield a
                    // three-element list in wire order.
                    case 12: builder.replay_feed_ids.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.setIsMerged(ProtoAdapter.BOOL.decode(reader)); break;
                    case 14: builder.setParentFeedId(ProtoAdapter.STRING.decode(reader)); break;
                    case 15: builder.setEndTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 16: builder.setMd5(ProtoAdapter.STRING.decode(reader)); break;
                    case 17: builder.setStatus(ProtoAdapter.INT32.decode(reader)); break;
                    case 18: builder.setReplayType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 19: builder.setReplayPassword(ProtoAdapter.STRING.decode(reader)); break;
                    case 20: builder.setTitle(ProtoAdapter.STRING.decode(reader)); break;
                    case 21: builder.setHeight(ProtoAdapter.UINT32.decode(reader)); break;
                    case 22: builder.setWidth(ProtoAdapter.UINT32.decode(reader)); break;
                    case 23: builder.setDuration(ProtoAdapter.UINT64.decode(reader)); break;
                    case 24: builder.setFileSize(ProtoAdapter.UINT64.decode(reader)); break;
                    case 25: builder.setExtType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 26: builder.setExtData(ProtoAdapter.BYTES.decode(reader)); break;
                    case 27: builder.setChannelId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 28: builder.setVideoSource(ProtoAdapter.INT32.decode(reader)); break;
                    case 29: builder.setMid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 30: builder.setResourceMd5(ProtoAdapter.STRING.decode(reader)); break;
                    case 33: builder.urls.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 34: builder.gif_urls.add(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag, including 31 and 32, is read with the raw adapter for its
                    // wire type and stored as an unknown field. Fields this class does not declare
                    // are thus kept rather than raising an error.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // build() runs with whatever was read, so input without tag 1 yields a message whose
            // id is null.
            return builder.build();
        }

        /**
         * Returns a copy in which the nested addr is redacted by Location's adapter and unknown
         * fields are dropped. No field of this message is marked redacted itself, so all other
         * values are kept as they are.
         */
        @Override
        public FeedContent redact(FeedContent value) {
            // newBuilder copies the lists, so the edits below never touch the original value.
            Builder builder = value.newBuilder();
            // addr is the only message-typed field, so it is the only one handed to a nested
            // redact.
            if (builder.addr != null) builder.addr = Location.ADAPTER.redact(builder.addr);
            // Clearing the unknown fields means the redacted copy encodes only declared fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
