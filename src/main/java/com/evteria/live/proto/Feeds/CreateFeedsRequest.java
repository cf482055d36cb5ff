/*
 * Defines a protocol-buffer request message built on the Wire runtime: an immutable value class
 * with twenty tagged fields, a mutable Builder, and a ProtoAdapter that turns it into bytes and
 * back. Callers fill a Builder and call build(), which refuses to proceed unless tags 1 and 2 are
 * set. The adapter's encode writes each field with its tag, while decode reads tags back into a
 * fresh Builder and ends by calling build(). Tags the adapter does not know are kept as unknown
 * fields and written out again, so they survive a decode-then-encode round trip.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Instances never change after construction, and only the message's equality, hashing, printing
 * and encoding are defined here. Changing a field means going through newBuilder(), setting it on
 * the copy, and calling build().
 */
public final class CreateFeedsRequest extends Message<CreateFeedsRequest, CreateFeedsRequest.Builder> {
    /**
     * This is the single codec for the type: the base Message, toByteArray(), the encode and
     * decode paths, and every nested use of this message all go through this instance.
     */
    public static final ProtoAdapter<CreateFeedsRequest> ADAPTER = new ProtoAdapter_CreateFeedsRequest();

    private static final long serialVersionUID = 0L;

    /**
     * None of these DEFAULT_ constants is used by the class itself; a field missing from the input
     * stays null after decoding rather than taking the value listed here.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_COVER_PAGE = "";

    public static final String DEFAULT_DESC = "";

    public static final String DEFAULT_CLIENT_ID = "";

    public static final String DEFAULT_MD5 = "";

    public static final String DEFAULT_TITLE = "";

    public static final Integer DEFAULT_HEIGHT = 0;

    public static final Integer DEFAULT_WIDTH = 0;

    public static final Long DEFAULT_DURATION = 0L;

    public static final Long DEFAULT_FILE_SIZE = 0L;

    public static final Integer DEFAULT_EXT_TYPE = 0;

    public static final ByteString DEFAULT_EXT_DATA = ByteString.EMPTY;

    public static final Integer DEFAULT_CHANNEL_ID = 0;

    public static final Integer DEFAULT_MID = 0;

    public static final String DEFAULT_FEED_MD5 = "";

    /**
     * Tags 1 and 2 are the only REQUIRED fields, and Builder.build() enforces them. That is why
     * equals and hashCode call id and type directly without a null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED
    )
    public final Long id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover_page;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    /**
     * Nested message, encoded as a length-delimited submessage through Location's own adapter; it
     * is also the only field that redact() passes on to another adapter.
     */
    @WireField(
            tag = 6,
            adapter = "com.evteria.live.proto.Feeds.Location#ADAPTER"
    )
    public final Location addr;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_id;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    /**
     * The UINT32 fields are held in a signed Java Integer, so wire values above 2147483647 read
     * back as negative numbers; for example, 4294967295 decodes to -1. The UINT64 fields in Long
     * behave the same way.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long duration;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long file_size;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ext_type;

    /**
     * Raw bytes with no interpretation in this class; the ext_type value is stored beside it, but
     * nothing here links the two.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString ext_data;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channel_id;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer mid;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String feed_md5;

    /**
     * Repeated field: each string goes on the wire as its own tag-19 entry, and decode appends
     * them in the order they arrive.
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> urls;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> gif_urls;

    /**
     * Convenience constructor for when there are no unknown fields. It hands off to the full
     * constructor with an empty ByteString.
     */
    public CreateFeedsRequest(Long id, Integer type, String url, String cover_page, String desc,
            Location addr, String client_id, String md5, String title, Integer height,
            Integer width, Long duration, Long file_size, Integer ext_type, ByteString ext_data,
            Integer channel_id, Integer mid, String feed_md5, List<String> urls,
            List<String> gif_urls) {
        this(id, type, url, cover_page, desc, addr, client_id, md5, title, height, width, duration, file_size, ext_type, ext_data, channel_id, mid, feed_md5, urls, gif_urls, ByteString.EMPTY);
    }

    /**
     * Does not check required fields; only Builder.build() does that, so code calling this
     * directly is responsible for supplying id and type.
     */
    public CreateFeedsRequest(Long id, Integer type, String url, String cover_page, String desc,
            Location addr, String client_id, String md5, String title, Integer height,
            Integer width, Long duration, Long file_size, Integer ext_type, ByteString ext_data,
            Integer channel_id, Integer mid, String feed_md5, List<String> urls,
            List<String> gif_urls, ByteString unknownFields) {
        // The base Message keeps the adapter and the unknown-field bytes; unknownFields() and the
        // cached hashCode field come from there.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.type = type;
        this.url = url;
        this.cover_page = cover_page;
        this.desc = desc;
        this.addr = addr;
        this.client_id = client_id;
        this.md5 = md5;
        this.title = title;
        this.height = height;
        this.width = width;
        this.duration = duration;
        this.file_size = file_size;
        this.ext_type = ext_type;
        this.ext_data = ext_data;
        this.channel_id = channel_id;
        this.mid = mid;
        this.feed_md5 = feed_md5;
        // The lists are stored through Wire's immutable copy, so changes the caller makes to the
        // list it passed in, such as a Builder's list, don't reach this message.
        this.urls = Internal.immutableCopyOf("urls", urls);
        this.gif_urls = Internal.immutableCopyOf("gif_urls", gif_urls);
    }

    /**
     * Returns a Builder preloaded with every field, which lets the caller change a few fields and
     * rebuild without affecting this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.type = type;
        builder.url = url;
        builder.cover_page = cover_page;
        builder.desc = desc;
        builder.addr = addr;
        builder.client_id = client_id;
        builder.md5 = md5;
        builder.title = title;
        builder.height = height;
        builder.width = width;
        builder.duration = duration;
        builder.file_size = file_size;
        builder.ext_type = ext_type;
        builder.ext_data = ext_data;
        builder.channel_id = channel_id;
        builder.mid = mid;
        builder.feed_md5 = feed_md5;
        // The Builder gets mutable copies of the lists, so appending to builder.urls leaves this
        // message's list unchanged.
        builder.urls = Internal.copyOf("urls", urls);
        builder.gif_urls = Internal.copyOf("gif_urls", gif_urls);
        // Unknown fields are carried across, so a message rebuilt from this Builder re-encodes
        // those extra tags too.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if every declared field matches and the raw unknown-field bytes
     * are identical as well.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreateFeedsRequest)) return false;
        CreateFeedsRequest o = (CreateFeedsRequest) other;
        // Optional fields are compared null-safely with Internal.equals; the lists are compared
        // with List.equals, which looks at order and elements.
        return unknownFields().equals(o.unknownFields())
                && id.equals(o.id)
                && type.equals(o.type)
                && Internal.equals(url, o.url)
                && Internal.equals(cover_page, o.cover_page)
                && Internal.equals(desc, o.desc)
                && Internal.equals(addr, o.addr)
                && Internal.equals(client_id, o.client_id)
                && Internal.equals(md5, o.md5)
                && Internal.equals(title, o.title)
                && Internal.equals(height, o.height)
                && Internal.equals(width, o.width)
                && Internal.equals(duration, o.duration)
                && Internal.equals(file_size, o.file_size)
                && Internal.equals(ext_type, o.ext_type)
                && Internal.equals(ext_data, o.ext_data)
                && Internal.equals(channel_id, o.channel_id)
                && Internal.equals(mid, o.mid)
                && Internal.equals(feed_md5, o.feed_md5)
                && urls.equals(o.urls)
                && gif_urls.equals(o.gif_urls);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not computed yet; if
        // the computed value happens to be 0, it is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, so
            // field order matters; a null optional field counts as 0.
            result = result * 37 + id.hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (cover_page != null ? cover_page.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            result = result * 37 + (addr != null ? addr.hashCode() : 0);
            result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
            result = result * 37 + (md5 != null ? md5.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
            result = result * 37 + (ext_type != null ? ext_type.hashCode() : 0);
            result = result * 37 + (ext_data != null ? ext_data.hashCode() : 0);
            result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
            result = result * 37 + (mid != null ? mid.hashCode() : 0);
            result = result * 37 + (feed_md5 != null ? feed_md5.hashCode() : 0);
            result = result * 37 + urls.hashCode();
            result = result * 37 + gif_urls.hashCode();
            // Caching works only because the object is immutable; a field that could change would
            // leave this stored hash stale.
            hashCode = result;
        }
        return result;
    }

    /**
     * Output looks like CreateFeedsRequest{id=5, type=1, url=a} for id 5, type 1 and url a. Null
     * optional fields and empty lists are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every piece starts with ", ", and id is always appended first, so the string always
        // begins with those two characters for the final replace to remove.
        builder.append(", id=").append(id);
        builder.append(", type=").append(type);
        if (url != null) builder.append(", url=").append(url);
        if (cover_page != null) builder.append(", cover_page=").append(cover_page);
        if (desc != null) builder.append(", desc=").append(desc);
        if (addr != null) builder.append(", addr=").append(addr);
        if (client_id != null) builder.append(", client_id=").append(client_id);
        if (md5 != null) builder.append(", md5=").append(md5);
        if (title != null) builder.append(", title=").append(title);
        if (height != null) builder.append(", height=").append(height);
        if (width != null) builder.append(", width=").append(width);
        if (duration != null) builder.append(", duration=").append(duration);
        if (file_size != null) builder.append(", file_size=").append(file_size);
        if (ext_type != null) builder.append(", ext_type=").append(ext_type);
        if (ext_data != null) builder.append(", ext_data=").append(ext_data);
        if (channel_id != null) builder.append(", channel_id=").append(channel_id);
        if (mid != null) builder.append(", mid=").append(mid);
        if (feed_md5 != null) builder.append(", feed_md5=").append(feed_md5);
        // An empty repeated field is skipped, just as null is for the single-value fields.
        if (!urls.isEmpty()) builder.append(", urls=").append(urls);
        if (!gif_urls.isEmpty()) builder.append(", gif_urls=").append(gif_urls);
        // The two characters replaced are the leading ", " before id; the class name and brace go
        // in their place, and the closing brace is added at the end.
        return builder.replace(0, 2, "CreateFeedsRequest{").append('}').toString();
    }

    /**
     * Shortcut for ADAPTER.encode(this): produces the same bytes that encode() writes, with
     * unknown fields at the end.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable holder whose fields are public and can be written directly as well as through the
     * setters; decode writes into builder.urls and builder.gif_urls directly.
     */
    public static final class Builder extends Message.Builder<CreateFeedsRequest, Builder> {
        public Long id;

        public Integer type;

        public String url;

        public String cover_page;

        public String desc;

        public Location addr;

        public String client_id;

        public String md5;

        public String title;

        public Integer height;

        public Integer width;

        public Long duration;

        public Long file_size;

        public Integer ext_type;

        public ByteString ext_data;

        public Integer channel_id;

        public Integer mid;

        public String feed_md5;

        public List<String> urls;

        public List<String> gif_urls;

        /**
         * The lists begin empty and mutable so that decode can add to them one element per tag-19
         * or tag-20 entry.
         */
        public Builder() {
            urls = Internal.newMutableList();
            gif_urls = Internal.newMutableList();
        }

        /**
         * Each setter stores its argument unchecked, null included, and returns this so that calls
         * can be chained; only build() checks anything.
         */
        public Builder setId(Long id) {
            this.id = id;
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

        public Builder setClientId(String client_id) {
            this.client_id = client_id;
            return this;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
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

        public Builder setMid(Integer mid) {
            this.mid = mid;
            return this;
        }

        public Builder setFeedMd5(String feed_md5) {
            this.feed_md5 = feed_md5;
            return this;
        }

        /**
         * Although named addAll, it replaces the list with the argument object itself instead of
         * appending, so anything already in urls is dropped. It first rejects a list that holds
         * any null element.
         */
        public Builder addAllUrls(List<String> urls) {
            Internal.checkElementsNotNull(urls);
            this.urls = urls;
            return this;
        }

        /**
         * Works like addAllUrls: checks for null elements, then replaces gif_urls with the given
         * list rather than adding to it.
         */
        public Builder addAllGifUrls(List<String> gif_urls) {
            Internal.checkElementsNotNull(gif_urls);
            this.gif_urls = gif_urls;
            return this;
        }

        /**
         * The final step for both callers' Builders and decode(): fails when a required field is
         * missing, and otherwise builds the immutable message.
         */
        @Override
        public CreateFeedsRequest build() {
            // Only id and type are checked; any other field may still be null here, and equals,
            // hashCode, toString and the encoder all allow for that.
            if (id == null
                    || type == null) {
                // Each value is paired with its name so the thrown error can name exactly which
                // required fields are missing, for example only type.
                throw Internal.missingRequiredFields(id, "id",
                        type, "type");
            }
            // Unknown fields collected during decoding or copied by newBuilder() are attached
            // here; the constructor makes its own immutable copies of the lists.
            return new CreateFeedsRequest(id, type, url, cover_page, desc, addr, client_id, md5, title, height, width, duration, file_size, ext_type, ext_data, channel_id, mid, feed_md5, urls, gif_urls, super.buildUnknownFields());
        }
    }

    /**
     * Wire-format codec. encodedSize and encode must go through the same fields, adapters and
     * tags, or the size computed up front would not match the bytes written.
     */
    private static final class ProtoAdapter_CreateFeedsRequest extends ProtoAdapter<CreateFeedsRequest> {
        ProtoAdapter_CreateFeedsRequest() {
            // A message is written as a length-delimited field when nested, which is why this
            // encoding is declared here.
            super(FieldEncoding.LENGTH_DELIMITED, CreateFeedsRequest.class);
        }

        /**
         * The total is the sum of each field's tagged size plus the raw unknown-field bytes;
         * fields left null add nothing.
         */
        @Override
        public int encodedSize(CreateFeedsRequest value) {
            // Each adapter has to match the one named in that field's WireField annotation. For
            // example, id uses INT64 while duration uses UINT64, and the two are sized the same
            // way for non-negative values.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.cover_page)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.desc)
                    + Location.ADAPTER.encodedSizeWithTag(6, value.addr)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.client_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.md5)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.title)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.height)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.width)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.duration)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.file_size)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.ext_type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(15, value.ext_data)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.channel_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.mid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(18, value.feed_md5)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.urls)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.gif_urls)
                    + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order 1 to 20, and null optional fields produce no bytes.
         */
        @Override
        public void encode(ProtoWriter writer, CreateFeedsRequest value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cover_page);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.desc);
            Location.ADAPTER.encodeWithTag(writer, 6, value.addr);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.client_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.md5);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.title);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.width);
            ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.duration);
            ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.file_size);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.ext_type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 15, value.ext_data);
            ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.channel_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.mid);
            ProtoAdapter.STRING.encodeWithTag(writer, 18, value.feed_md5);
            // Each list element is written as its own tag-19 or tag-20 entry, so an empty list
            // writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.urls);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.gif_urls);
            // Unknown fields are written after all known tags, exactly as they were captured,
            // whatever position they had in the original input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the message ends and sends each one into a new Builder, so the same
         * required-field check in build() applies to decoded data.
         */
        @Override
        public CreateFeedsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here marks this message's bounds; endMessage must get the same
            // token so that a nested read stops at the correct byte.
            long token = reader.beginMessage();
            // A return value of -1 from nextTag means this message's bytes are used up. If a
            // single-value tag appears more than once, the last value overwrites the earlier ones.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.setType(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setCoverPage(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setDesc(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setAddr(Location.ADAPTER.decode(reader)); break;
                    case 7: builder.setClientId(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setMd5(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.setTitle(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.setHeight(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.setWidth(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.setDuration(ProtoAdapter.UINT64.decode(reader)); break;
                    case 13: builder.setFileSize(ProtoAdapter.UINT64.decode(reader)); break;
                    case 14: builder.setExtType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 15: builder.setExtData(ProtoAdapter.BYTES.decode(reader)); break;
                    case 16: builder.setChannelId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 17: builder.setMid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 18: builder.setFeedMd5(ProtoAdapter.STRING.decode(reader)); break;
                    // A repeated tag appends one string each time it appears, so three tag-19
                    // entries give a list of three urls in the order they were read.
                    case 19: builder.urls.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 20: builder.gif_urls.add(ProtoAdapter.STRING.decode(reader)); break;
                    // A tag this class does not know is decoded with the raw adapter for its wire
                    // encoding and kept, with that encoding, for re-encoding later.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage before build() runs, so the required-field
            // check only happens once the whole message has been read.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Produces a copy for safe display: the nested Location is redacted by its own adapter and
         * unknown fields are removed, while every other field is kept as it is.
         */
        @Override
        public CreateFeedsRequest redact(CreateFeedsRequest value) {
            Builder builder = value.newBuilder();
            // addr is optional, so the null check skips nested redaction when no address was set.
            if (builder.addr != null) builder.addr = Location.ADAPTER.redact(builder.addr);
            // Unknown fields are dropped because their content is unknown here and so cannot be
            // redacted field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
