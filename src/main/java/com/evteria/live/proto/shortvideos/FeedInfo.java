/*
 * Holds one feed item as an immutable Wire protocol-buffer message with 32 fields, and converts it
 * to and from the protobuf binary form. Instances come from the public constructors, from
 * Builder.build, or from FeedInfoAdapter.decode, which reads the input one tag at a time into a
 * Builder and then builds. Encoding runs the other way: toByteArray hands the message to ADAPTER,
 * whose encodedSize and encode walk the fields in tag order and then append any unknown fields
 * kept from decoding. Getters replace unset fields with the DEFAULT_ constants or empty values,
 * while the has methods report whether a field is null. newBuilder loads a message back into a
 * Builder so one can be edited into a new message.
 */
package com.evteria.live.proto.shortvideos;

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
 * Every field is final and set once by the constructor, so a change means newBuilder, a setter and
 * a fresh build. Fields are boxed types so that null can stand for "not set"; decode leaves a
 * field null when its tag never appears, and encode skips null fields.
 */
public final class FeedInfo extends Message<FeedInfo, FeedInfo.Builder> {
    /**
     * One shared codec, used by toByteArray and parseFrom and handed to the Message superclass by
     * the constructor; the nested addr field goes through Location.ADAPTER in the same way.
     */
    public static final ProtoAdapter<FeedInfo> ADAPTER = new FeedInfoAdapter();
    /**
     * These constants are fallbacks for the getters only. A null field stays null inside the
     * message and is still skipped on encode, so getId() returning 0 does not mean an id of 0 was
     * sent; use hasId and the other has methods to tell the two cases apart.
     */
    public static final Long DEFAULT_ID = 0L;
    public static final String DEFAULT_FEED_ID = "";
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_COVER_PAGE = "";
    public static final String DEFAULT_DESC = "";
    public static final Long DEFAULT_CREATE_TIME = 0L;
    public static final Integer DEFAULT_VIEW_COUNT = 0;
    public static final String DEFAULT_SHARE_URL = "";
    public static final String DEFAULT_CLIENT_ID = "";
    public static final Boolean DEFAULT_IS_MERGED = Boolean.valueOf(false);
    public static final String DEFAULT_PARENT_FEED_ID = "";
    public static final Long DEFAULT_END_TIME = 0L;
    public static final String DEFAULT_MD5 = "";
    public static final Integer DEFAULT_STATUS = 0;
    public static final Integer DEFAULT_REPLAY_TYPE = 0;
    public static final String DEFAULT_REPLAY_PASSWORD = "";
    public static final String DEFAULT_TITLE = "";
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final Integer DEFAULT_WIDTH = 0;
    public static final Long DEFAULT_DURATION = 0L;
    public static final Long DEFAULT_FILE_SIZE = 0L;
    public static final Integer DEFAULT_EXT_TYPE = 0;
    public static final ByteString DEFAULT_EXT_DATA = ByteString.EMPTY;
    public static final Integer DEFAULT_CHANNEL_ID = 0;
    public static final Integer DEFAULT_VIDEO_SOURCE = 0;
    public static final Integer DEFAULT_MID = 0;
    public static final String DEFAULT_RESOURCE_MD5 = "";
    public static final Long DEFAULT_MODIFY_TIME = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1, labelled required. INT64 writes a plain varint, so a small positive id takes one or
     * two bytes, while a negative id takes the full ten bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long id;
    /**
     * Tag 2, required; strings are written as UTF-8 bytes behind a length prefix.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String feed_id;
    /**
     * Tag 3, required INT32: a value from 0 to 127 takes one byte, but a negative value is
     * sign-extended to ten bytes on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer type;
    /**
     * Tags 4 to 6 are optional strings; null means absent, so nothing is written for them.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String url;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String cover_page;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String desc;
    /**
     * Tag 7 holds a nested Location message, written as a length-delimited block through
     * Location.ADAPTER. It is the only nested message here and the only field that redact recurses
     * into.
     */
    @WireField(
            adapter = "com.evteria.live.proto.shortvideos.Location#ADAPTER",
            tag = 7
    )
    public final Location addr;
    /**
     * Tag 8, required, encoded as INT64 like id.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED,
            tag = 8
    )
    public final Long create_time;
    /**
     * Tag 9 is UINT32 but held in a signed Integer, so a value above Integer.MAX_VALUE reads back
     * as a negative Java int; use Integer.toUnsignedLong to compare or show such values. The
     * UINT32 fields at tags 18, 21, 22, 25, 27 and 29 follow the same rule.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 9
    )
    public final Integer view_count;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String share_url;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 11
    )
    public final String client_id;
    /**
     * Tag 12, repeated string. Each element is written as its own tag-12 field in list order, and
     * decode appends the elements back in the order it reads them.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 12
    )
    public final List<String> replay_feed_ids;
    /**
     * Tag 13, BOOL, encoded as a one-byte varint holding 0 or 1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 13
    )
    public final Boolean is_merged;
    /**
     * Tag 14, optional string. It is stored as given, and no relation to feed_id is checked here.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 14
    )
    public final String parent_feed_id;
    /**
     * Tag 15, signed INT64. This is the last tag whose key fits in one byte: 15 shifted left by
     * three is 120, which is below 128.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 15
    )
    public final Long end_time;
    /**
     * From tag 16 onward every field key takes two bytes, because 16 shifted left by three is 128,
     * which needs a second varint byte.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 16
    )
    public final String md5;
    /**
     * Tag 17 is signed INT32 like type, so a negative status costs ten bytes on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 17
    )
    public final Integer status;
    /**
     * Tag 18 is UINT32, while status at tag 17 is INT32. Swapping either adapter would change the
     * bytes written for negative values, so data already encoded would no longer decode to the
     * same numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 18
    )
    public final Integer replay_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 19
    )
    public final String replay_password;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 20
    )
    public final String title;
    /**
     * Tags 21 and 22 are UINT32. getHeight and getWidth return 0 when these fields are unset, so
     * check hasHeight or hasWidth before dividing by either value.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 21
    )
    public final Integer height;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 22
    )
    public final Integer width;
    /**
     * Tags 23 and 24 are UINT64 held in a signed Long. A value at or above 2^63 comes back
     * negative, and Long.toUnsignedString prints it correctly.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 23
    )
    public final Long duration;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 24
    )
    public final Long file_size;
    /**
     * Tag 25, UINT32, stored on its own; nothing in this class ties it to ext_data.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 25
    )
    public final Integer ext_type;
    /**
     * Tag 26 holds raw bytes as an okio ByteString, written behind a length prefix. Nothing in
     * this class interprets the content.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 26
    )
    public final ByteString ext_data;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 27
    )
    public final Integer channel_id;
    /**
     * Tag 28 is signed INT32, unlike its unsigned neighbours at tags 27 and 29.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 28
    )
    public final Integer video_source;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 29
    )
    public final Integer mid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 30
    )
    public final String resource_md5;
    /**
     * Tag 31, INT64 like create_time and end_time.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 31
    )
    public final Long modify_time;
    /**
     * Tag 33, repeated string. No field uses tag 32, so a tag-32 field met while decoding falls to
     * the default branch and is kept among the unknown fields. The key for tag 33 is (33 << 3) | 2
     * = 266, so each element spends two bytes on its key.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 33
    )
    public final List<String> urls;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY, so equals and hashCode
     * see an empty unknown-field block.
     */
    public FeedInfo(Long id, String feed_id, Integer type, String url, String cover_page, String desc, Location addr, Long create_time, Integer view_count, String share_url, String client_id, List<String> replay_feed_ids, Boolean is_merged, String parent_feed_id, Long end_time, String md5, Integer status, Integer replay_type, String replay_password, String title, Integer height, Integer width, Long duration, Long file_size, Integer ext_type, ByteString ext_data, Integer channel_id, Integer video_source, Integer mid, String resource_md5, Long modify_time, List<String> urls) {
        this(id, feed_id, type, url, cover_page, desc, addr, create_time, view_count, share_url, client_id, replay_feed_ids, is_merged, parent_feed_id, end_time, md5, status, replay_type, replay_password, title, height, width, duration, file_size, ext_type, ext_data, channel_id, video_source, mid, resource_md5, modify_time, urls, ByteString.EMPTY);
    }

    /**
     * Full constructor, called by Builder.build. The unknown-field bytes go to the Message
     * superclass, which returns them from unknownFields() for re-encoding and comparison.
     */
    public FeedInfo(Long id, String feed_id, Integer type, String url, String cover_page, String desc, Location addr, Long create_time, Integer view_count, String share_url, String client_id, List<String> replay_feed_ids, Boolean is_merged, String parent_feed_id, Long end_time, String md5, Integer status, Integer replay_type, String replay_password, String title, Integer height, Integer width, Long duration, Long file_size, Integer ext_type, ByteString ext_data, Integer channel_id, Integer video_source, Integer mid, String resource_md5, Long modify_time, List<String> urls, ByteString unknownFields) {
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
        // Only the two repeated fields go through Internal.immutableCopyOf; every other field is
        // stored exactly as passed in, null included.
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
        this.modify_time = modify_time;
        this.urls = Internal.immutableCopyOf("urls", urls);
    }

    /**
     * Returns a Builder holding this message's values, the starting point for changing a field.
     * For example, msg.newBuilder().setTitle("x").build() gives a new message and leaves msg
     * unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.feed_id = this.feed_id;
        builder.type = this.type;
        builder.url = this.url;
        builder.cover_page = this.cover_page;
        builder.desc = this.desc;
        builder.addr = this.addr;
        builder.create_time = this.create_time;
        builder.view_count = this.view_count;
        builder.share_url = this.share_url;
        builder.client_id = this.client_id;
        builder.replay_feed_ids = Internal.copyOf("replay_feed_ids", this.replay_feed_ids);
        builder.is_merged = this.is_merged;
        builder.parent_feed_id = this.parent_feed_id;
        builder.end_time = this.end_time;
        builder.md5 = this.md5;
        builder.status = this.status;
        builder.replay_type = this.replay_type;
        builder.replay_password = this.replay_password;
        builder.title = this.title;
        builder.height = this.height;
        builder.width = this.width;
        builder.duration = this.duration;
        builder.file_size = this.file_size;
        builder.ext_type = this.ext_type;
        builder.ext_data = this.ext_data;
        builder.channel_id = this.channel_id;
        builder.video_source = this.video_source;
        builder.mid = this.mid;
        builder.resource_md5 = this.resource_md5;
        builder.modify_time = this.modify_time;
        builder.urls = Internal.copyOf("urls", this.urls);
        // Carries the unknown fields over, so a message decoded from data with extra tags keeps
        // those tags through an edit and a re-encode instead of losing them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes and all 32 fields match. Optional
     * fields go through Internal.equals, so two nulls count as equal. Lists compare element by
     * element in order, so the same ids in a different order make two messages unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also fails for null, so equals(null) returns false.
        if (!(other instanceof FeedInfo)) {
            return false;
        }
        FeedInfo o = (FeedInfo) other;
        return this.unknownFields().equals(o.unknownFields()) && this.id.equals(o.id) && this.feed_id.equals(o.feed_id) && this.type.equals(o.type) && Internal.equals(this.url, o.url) && Internal.equals(this.cover_page, o.cover_page) && Internal.equals(this.desc, o.desc) && Internal.equals(this.addr, o.addr) && this.create_time.equals(o.create_time) && Internal.equals(this.view_count, o.view_count) && Internal.equals(this.share_url, o.share_url) && Internal.equals(this.client_id, o.client_id) && this.replay_feed_ids.equals(o.replay_feed_ids) && Internal.equals(this.is_merged, o.is_merged) && Internal.equals(this.parent_feed_id, o.parent_feed_id) && Internal.equals(this.end_time, o.end_time) && Internal.equals(this.md5, o.md5) && Internal.equals(this.status, o.status) && Internal.equals(this.replay_type, o.replay_type) && Internal.equals(this.replay_password, o.replay_password) && Internal.equals(this.title, o.title) && Internal.equals(this.height, o.height) && Internal.equals(this.width, o.width) && Internal.equals(this.duration, o.duration) && Internal.equals(this.file_size, o.file_size) && Internal.equals(this.ext_type, o.ext_type) && Internal.equals(this.ext_data, o.ext_data) && Internal.equals(this.channel_id, o.channel_id) && Internal.equals(this.video_source, o.video_source) && Internal.equals(this.mid, o.mid) && Internal.equals(this.resource_md5, o.resource_md5) && Internal.equals(this.modify_time, o.modify_time) && this.urls.equals(o.urls);
    }

    /**
     * Computes the hash once and caches it in the inherited hashCode field, with 0 meaning "not
     * computed yet". Keeping the cached value is valid because every field is final. A message
     * whose hash really is 0 is recomputed on each call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, so
            // field order matters. From a running value of 2 and a field hash of 5, the result
            // becomes 2 * 37 + 5 = 79. A null optional field adds 0, and overflow wraps as normal
            // int arithmetic.
            result = result * 37 + this.id.hashCode();
            result = result * 37 + this.feed_id.hashCode();
            result = result * 37 + this.type.hashCode();
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.cover_page != null ? this.cover_page.hashCode() : 0);
            result = result * 37 + (this.desc != null ? this.desc.hashCode() : 0);
            result = result * 37 + (this.addr != null ? this.addr.hashCode() : 0);
            result = result * 37 + this.create_time.hashCode();
            result = result * 37 + (this.view_count != null ? this.view_count.hashCode() : 0);
            result = result * 37 + (this.share_url != null ? this.share_url.hashCode() : 0);
            result = result * 37 + (this.client_id != null ? this.client_id.hashCode() : 0);
            result = result * 37 + this.replay_feed_ids.hashCode();
            result = result * 37 + (this.is_merged != null ? this.is_merged.hashCode() : 0);
            result = result * 37 + (this.parent_feed_id != null ? this.parent_feed_id.hashCode() : 0);
            result = result * 37 + (this.end_time != null ? this.end_time.hashCode() : 0);
            result = result * 37 + (this.md5 != null ? this.md5.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            result = result * 37 + (this.replay_type != null ? this.replay_type.hashCode() : 0);
            result = result * 37 + (this.replay_password != null ? this.replay_password.hashCode() : 0);
            result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
            result = result * 37 + (this.height != null ? this.height.hashCode() : 0);
            result = result * 37 + (this.width != null ? this.width.hashCode() : 0);
            result = result * 37 + (this.duration != null ? this.duration.hashCode() : 0);
            result = result * 37 + (this.file_size != null ? this.file_size.hashCode() : 0);
            result = result * 37 + (this.ext_type != null ? this.ext_type.hashCode() : 0);
            result = result * 37 + (this.ext_data != null ? this.ext_data.hashCode() : 0);
            result = result * 37 + (this.channel_id != null ? this.channel_id.hashCode() : 0);
            result = result * 37 + (this.video_source != null ? this.video_source.hashCode() : 0);
            result = result * 37 + (this.mid != null ? this.mid.hashCode() : 0);
            result = result * 37 + (this.resource_md5 != null ? this.resource_md5.hashCode() : 0);
            result = result * 37 + (this.modify_time != null ? this.modify_time.hashCode() : 0);
            result = result * 37 + this.urls.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", "; at the end the first two characters are
     * replaced by "FeedInfo{" and a "}" is added. For example, ", id=7, feed_id=a, type=1,
     * create_time=9" becomes "FeedInfo{id=7, feed_id=a, type=1, create_time=9}". The four required
     * fields are printed even when null, while null optional fields and empty lists are left out.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", feed_id=");
        builder.append(this.feed_id);
        builder.append(", type=");
        builder.append(this.type);
        if (this.url != null) {
            builder.append(", url=");
            builder.append(this.url);
        }
        if (this.cover_page != null) {
            builder.append(", cover_page=");
            builder.append(this.cover_page);
        }
        if (this.desc != null) {
            builder.append(", desc=");
            builder.append(this.desc);
        }
        if (this.addr != null) {
            builder.append(", addr=");
            builder.append(this.addr);
        }
        builder.append(", create_time=");
        builder.append(this.create_time);
        if (this.view_count != null) {
            builder.append(", view_count=");
            builder.append(this.view_count);
        }
        if (this.share_url != null) {
            builder.append(", share_url=");
            builder.append(this.share_url);
        }
        if (this.client_id != null) {
            builder.append(", client_id=");
            builder.append(this.client_id);
        }
        if (!this.replay_feed_ids.isEmpty()) {
            builder.append(", replay_feed_ids=");
            builder.append(this.replay_feed_ids);
        }
        if (this.is_merged != null) {
            builder.append(", is_merged=");
            builder.append(this.is_merged);
        }
        if (this.parent_feed_id != null) {
            builder.append(", parent_feed_id=");
            builder.append(this.parent_feed_id);
        }
        if (this.end_time != null) {
            builder.append(", end_time=");
            builder.append(this.end_time);
        }
        if (this.md5 != null) {
            builder.append(", md5=");
            builder.append(this.md5);
        }
        if (this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }
        if (this.replay_type != null) {
            builder.append(", replay_type=");
            builder.append(this.replay_type);
        }
        if (this.replay_password != null) {
            builder.append(", replay_password=");
            builder.append(this.replay_password);
        }
        if (this.title != null) {
            builder.append(", title=");
            builder.append(this.title);
        }
        if (this.height != null) {
            builder.append(", height=");
            builder.append(this.height);
        }
        if (this.width != null) {
            builder.append(", width=");
            builder.append(this.width);
        }
        if (this.duration != null) {
            builder.append(", duration=");
            builder.append(this.duration);
        }
        if (this.file_size != null) {
            builder.append(", file_size=");
            builder.append(this.file_size);
        }
        if (this.ext_type != null) {
            builder.append(", ext_type=");
            builder.append(this.ext_type);
        }
        if (this.ext_data != null) {
            builder.append(", ext_data=");
            builder.append(this.ext_data);
        }
        if (this.channel_id != null) {
            builder.append(", channel_id=");
            builder.append(this.channel_id);
        }
        if (this.video_source != null) {
            builder.append(", video_source=");
            builder.append(this.video_source);
        }
        if (this.mid != null) {
            builder.append(", mid=");
            builder.append(this.mid);
        }
        if (this.resource_md5 != null) {
            builder.append(", resource_md5=");
            builder.append(this.resource_md5);
        }
        if (this.modify_time != null) {
            builder.append(", modify_time=");
            builder.append(this.modify_time);
        }
        if (!this.urls.isEmpty()) {
            builder.append(", urls=");
            builder.append(this.urls);
        }
        return builder.replace(0, 2, "FeedInfo{").append('}').toString();
    }

    /**
     * Encodes this message through ADAPTER into a new byte array, unknown fields included.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes bytes from toByteArray or any compatible protobuf writer; malformed input raises
     * IOException. A field missing from the bytes stays null, because decode builds its result
     * without checking which fields were present.
     */
    public static final FeedInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * None of the getters return null: an unset id reads as 0, an unset feed_id as "", and so on
     * for each DEFAULT_ constant. Reading the public field directly still gives null.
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
     * When addr is unset, builds a new empty Location on each call, so two calls give equal but
     * separate objects, and nothing is stored back into this message.
     */
    public Location getAddr() {
        return this.addr == null ? new Location.Builder().build() : this.addr;
    }

    public Long getCreateTime() {
        return this.create_time == null ? DEFAULT_CREATE_TIME : this.create_time;
    }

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
     * When the field is null the result is a new empty ArrayList that is not linked to the
     * message; otherwise the result is the message's own list.
     */
    public List<String> getReplayFeedIdsList() {
        return this.replay_feed_ids == null ? new ArrayList<>() : this.replay_feed_ids;
    }

    /**
     * An unset is_merged reads as false, through DEFAULT_IS_MERGED.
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

    public Long getFileSize() {
        return this.file_size == null ? DEFAULT_FILE_SIZE : this.file_size;
    }

    public Integer getExtType() {
        return this.ext_type == null ? DEFAULT_EXT_TYPE : this.ext_type;
    }

    /**
     * An unset ext_data reads as an empty ByteString.
     */
    public ByteString getExtData() {
        return this.ext_data == null ? ByteString.of() : this.ext_data;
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

    public Long getModifyTime() {
        return this.modify_time == null ? DEFAULT_MODIFY_TIME : this.modify_time;
    }

    /**
     * Same null fallback as getReplayFeedIdsList.
     */
    public List<String> getUrlsList() {
        return this.urls == null ? new ArrayList<>() : this.urls;
    }

    /**
     * The has methods test only for null, so they separate "never set" from "set to the default".
     * A view_count set to 0 gives hasViewCount() true and an absent one gives false, yet
     * getViewCount() returns 0 in both cases.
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

    /**
     * True only when a Location was set or decoded, unlike getAddr, which never returns null.
     */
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
     * For repeated fields this checks only for null, so an empty list still reports true.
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

    public boolean hasModifyTime() {
        return this.modify_time != null;
    }

    /**
     * As with hasReplayFeedIdsList, an empty urls list counts as present.
     */
    public boolean hasUrlsList() {
        return this.urls != null;
    }

    /**
     * Binary codec for FeedInfo. encodedSize and encode must visit the same fields with the same
     * adapters and tags; otherwise the length prefix written for an embedded FeedInfo would not
     * match its bytes. LENGTH_DELIMITED means that when FeedInfo appears as a field of another
     * message, it is written as a length-prefixed block.
     */
    private static final class FeedInfoAdapter extends ProtoAdapter<FeedInfo> {
        public FeedInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedInfo.class);
        }

        /**
         * Adds up key plus value size for each field; the library adapters give 0 for a null
         * field, so unset fields cost nothing. For example, view_count = 300 adds one key byte (9
         * << 3 = 72) and two varint bytes, 3 bytes in total. The raw unknown-field bytes are added
         * last at their exact length.
         */
        public int encodedSize(FeedInfo value) {
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feed_id) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.cover_page) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.desc) + Location.ADAPTER.encodedSizeWithTag(7, value.addr) + ProtoAdapter.INT64.encodedSizeWithTag(8, value.create_time) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.view_count) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.share_url) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.client_id) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.replay_feed_ids) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.is_merged) + ProtoAdapter.STRING.encodedSizeWithTag(14, value.parent_feed_id) + ProtoAdapter.INT64.encodedSizeWithTag(15, value.end_time) + ProtoAdapter.STRING.encodedSizeWithTag(16, value.md5) + ProtoAdapter.INT32.encodedSizeWithTag(17, value.status) + ProtoAdapter.UINT32.encodedSizeWithTag(18, value.replay_type) + ProtoAdapter.STRING.encodedSizeWithTag(19, value.replay_password) + ProtoAdapter.STRING.encodedSizeWithTag(20, value.title) + ProtoAdapter.UINT32.encodedSizeWithTag(21, value.height) + ProtoAdapter.UINT32.encodedSizeWithTag(22, value.width) + ProtoAdapter.UINT64.encodedSizeWithTag(23, value.duration) + ProtoAdapter.UINT64.encodedSizeWithTag(24, value.file_size) + ProtoAdapter.UINT32.encodedSizeWithTag(25, value.ext_type) + ProtoAdapter.BYTES.encodedSizeWithTag(26, value.ext_data) + ProtoAdapter.UINT32.encodedSizeWithTag(27, value.channel_id) + ProtoAdapter.INT32.encodedSizeWithTag(28, value.video_source) + ProtoAdapter.UINT32.encodedSizeWithTag(29, value.mid) + ProtoAdapter.STRING.encodedSizeWithTag(30, value.resource_md5) + ProtoAdapter.INT64.encodedSizeWithTag(31, value.modify_time) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(33, value.urls) + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order, skipping nulls, then appends the unknown-field
         * bytes unchanged. Keeping this order fixed means equal messages encode to identical
         * bytes.
         */
        public void encode(ProtoWriter writer, FeedInfo value) throws IOException {
            // The tag numbers here must match the @WireField tags above and the switch in decode;
            // a mismatch would write a field that decode stores under another field or treats as
            // unknown.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feed_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cover_page);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.desc);
            // The nested message is written as its key, then Location's own encoded size, then its
            // bytes.
            Location.ADAPTER.encodeWithTag(writer, 7, value.addr);
            ProtoAdapter.INT64.encodeWithTag(writer, 8, value.create_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.view_count);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.share_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.client_id);
            // asRepeated writes each element under tag 12 separately; an empty list writes
            // nothing.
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
            ProtoAdapter.INT64.encodeWithTag(writer, 31, value.modify_time);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 33, value.urls);
            // Unknown fields go after all known ones, so after a decode and re-encode such a field
            // moves behind the known fields, although its bytes are kept.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one field at a time until the end of this message and fills a Builder. When a
         * scalar tag appears twice, the later value wins because each setter overwrites; repeated
         * tags append instead.
         */
        public FeedInfo decode(ProtoReader reader) throws IOException {
            FeedInfo.Builder builder = new FeedInfo.Builder();
            // The token records the reader's state for this message and must be handed back to
            // endMessage, which ends the read at this message's own boundary.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; only then is the token
                // closed and the message built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.setId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setCoverPage(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // Location.ADAPTER.decode reads the nested length-prefixed block and
                        // leaves the reader positioned just after it.
                        builder.setAddr(Location.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.setCreateTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 9:
                        builder.setViewCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setClientId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        // Repeated tags append straight into the builder's list, which starts
                        // empty in a new Builder.
                        builder.replay_feed_ids.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.setIsMerged(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 14:
                        builder.setParentFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 15:
                        builder.setEndTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 16:
                        builder.setMd5(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 17:
                        builder.setStatus(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 18:
                        builder.setReplayType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 19:
                        builder.setReplayPassword(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 21:
                        builder.setHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 22:
                        builder.setWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 23:
                        builder.setDuration(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 24:
                        builder.setFileSize(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 25:
                        builder.setExtType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 26:
                        builder.setExtData(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 27:
                        builder.setChannelId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 28:
                        builder.setVideoSource(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 29:
                        builder.setMid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 30:
                        builder.setResourceMd5(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 31:
                        builder.setModifyTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 33:
                        builder.urls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag, such as 32 or one this class does not declare, is read and
                    // kept as an unknown field, so it survives re-encoding instead of being
                    // dropped.
                    default:
                        // The wire type read from the field's key selects a raw adapter that
                        // consumes exactly this field's bytes, keeping the reader aligned for the
                        // next tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Returns a copy in which the nested addr is redacted by its own adapter and the unknown
         * fields are cleared. No field of FeedInfo itself is marked for redaction, so every other
         * value is kept as it is.
         */
        public FeedInfo redact(FeedInfo value) {
            Builder builder = value.newBuilder();
            // addr is the only nested message, so it is the only field that needs a recursive
            // redact; the null check skips an unset address.
            if (builder.addr != null) {
                builder.addr = Location.ADAPTER.redact(builder.addr);
            }
            // Cleared so that the redacted copy carries no bytes this class cannot inspect.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of FeedInfo. Its fields are public and start as null, except the two
     * lists, which start as empty mutable lists so decode can append to them. build reads the
     * fields without resetting them, so the same Builder can be built more than once.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<FeedInfo, Builder> {
        public Location addr;
        public Integer channel_id;
        public String client_id;
        public String cover_page;
        public Long create_time;
        public String desc;
        public Long duration;
        public Long end_time;
        public ByteString ext_data;
        public Integer ext_type;
        public String feed_id;
        public Long file_size;
        public Integer height;
        public Long id;
        public Boolean is_merged;
        public String md5;
        public Integer mid;
        public Long modify_time;
        public String parent_feed_id;
        public String replay_password;
        public Integer replay_type;
        public String resource_md5;
        public List<String> replay_feed_ids = Internal.newMutableList();
        public String share_url;
        public Integer status;
        public String title;
        public Integer type;
        public String url;
        public List<String> urls = Internal.newMutableList();
        public Integer video_source;
        public Integer view_count;
        public Integer width;

        /**
         * Setters assign the value and return this for chaining; passing null sets the field back
         * to unset.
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
         * Replaces the current list with the caller's list rather than appending to it, after
         * checking that no element is null. The builder then holds the caller's list object
         * itself, so a later change to that list from either side shows in both until build.
         */
        public Builder addAllReplayFeedIds(List<String> replay_feed_ids) {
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

        /**
         * An empty ByteString is still written, as tag 26 with length 0, while null writes
         * nothing.
         */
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

        public Builder setModifyTime(Long modify_time) {
            this.modify_time = modify_time;
            return this;
        }

        /**
         * Same rule as addAllReplayFeedIds: the list is swapped in, not appended, after the
         * null-element check.
         */
        public Builder addAllUrls(List<String> urls) {
            Internal.checkElementsNotNull(urls);
            this.urls = urls;
            return this;
        }

        /**
         * Passes every field to the full constructor as it stands, together with the unknown
         * fields collected so far. No field is checked for presence, so a builder with nothing set
         * still builds.
         */
        public FeedInfo build() {
            return new FeedInfo(this.id, this.feed_id, this.type, this.url, this.cover_page, this.desc, this.addr, this.create_time, this.view_count, this.share_url, this.client_id, this.replay_feed_ids, this.is_merged, this.parent_feed_id, this.end_time, this.md5, this.status, this.replay_type, this.replay_password, this.title, this.height, this.width, this.duration, this.file_size, this.ext_type, this.ext_data, this.channel_id, this.video_source, this.mid, this.resource_md5, this.modify_time, this.urls, super.buildUnknownFields());
        }
    }
}
