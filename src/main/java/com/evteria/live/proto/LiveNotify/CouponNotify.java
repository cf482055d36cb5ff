/*
 * Immutable protobuf message with seven optional fields, encoded and decoded with the Wire
 * runtime: two unsigned 64-bit numbers, then five strings, two of which the existing comments mark
 * as title and body text. parseFrom passes bytes to the private adapter, whose decode loop fills a
 * Builder tag by tag and finishes with build; toByteArray sends an instance back through the same
 * adapter. Builder and newBuilder copy values in both directions, so an instance is changed by
 * copying, editing and rebuilding. Getters replace unset fields with defaults, and the has methods
 * show whether each field was present.
 */
package com.evteria.live.proto.LiveNotify;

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
 * Any field may be null, and equals, hashCode, toString and the encoder all treat null as an
 * absent field.
 */
public final class CouponNotify extends Message<CouponNotify, CouponNotify.Builder> {

    /**
     * Every constructor passes this adapter to the superclass, and toByteArray and parseFrom also
     * use it.
     */
    public static final ProtoAdapter<CouponNotify> ADAPTER = new ProtoAdapter_CouponNotify();
    /**
     * Fallbacks for the two numeric getters, so getUuid returns 0 both for an unset uuid and for
     * an explicit uuid of 0.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    /**
     * The wire type is UINT64 but the field is a signed Long, so values of 2^63 and above read
     * back as negative, for instance 18446744073709551615 becomes -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;
    /**
     * This class stores and compares the value only as a plain unsigned 64-bit number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long timestamp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String userRecallPushId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String userRecallPushCategory;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String schemeUrl;
    /**
     * 标题
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String title;
    /**
     * 正文内容
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String content;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_USERRECALLPUSHID = "";
    public static final String DEFAULT_USERRECALLPUSHCATEGORY = "";
    public static final String DEFAULT_SCHEMEURL = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_CONTENT = "";

    /**
     * Use this for values built in code; it starts with no unknown fields.
     */
    public CouponNotify(Long uuid, Long timestamp, String userRecallPushId, String userRecallPushCategory, String schemeUrl, String title, String content) {
        this(uuid, timestamp, userRecallPushId, userRecallPushCategory, schemeUrl, title, content, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of any tag other than 1 to 7, so those bytes survive a decode
     * followed by a re-encode.
     */
    public CouponNotify(Long uuid, Long timestamp, String userRecallPushId, String userRecallPushCategory, String schemeUrl, String title, String content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.userRecallPushId = userRecallPushId;
        this.userRecallPushCategory = userRecallPushCategory;
        this.schemeUrl = schemeUrl;
        this.title = title;
        this.content = content;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.timestamp = timestamp;
        builder.userRecallPushId = userRecallPushId;
        builder.userRecallPushCategory = userRecallPushCategory;
        builder.schemeUrl = schemeUrl;
        builder.title = title;
        builder.content = content;
        // Without this copy, newBuilder().build() would drop unrecognised tags and no longer
        // compare equal to the source.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CouponNotify)) return false;
        CouponNotify o = (CouponNotify) other;
        // Unknown bytes are compared first, then each field null-safely, so two notifications with
        // every field null and no unknown bytes are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(userRecallPushId, o.userRecallPushId)
                && Internal.equals(userRecallPushCategory, o.userRecallPushCategory)
                && Internal.equals(schemeUrl, o.schemeUrl)
                && Internal.equals(title, o.title)
                && Internal.equals(content, o.content);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the Message superclass's hashCode field. A computed hash of 0
        // looks the same as no cached value, so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field adds 0 before the next multiply by 37, so position matters: uuid=1 with
            // timestamp null hashes differently from uuid null with timestamp=1.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (userRecallPushId != null ? userRecallPushId.hashCode() : 0);
            result = result * 37 + (userRecallPushCategory != null ? userRecallPushCategory.hashCode() : 0);
            result = result * 37 + (schemeUrl != null ? schemeUrl.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field is added with a leading comma and space; the replace at the end
        // swaps the first two characters for the class name and opening brace.
        StringBuilder builder = new StringBuilder();
        if (uuid != null) {
            builder.append(", uuid=");
            builder.append(uuid);
        }
        if (timestamp != null) {
            builder.append(", timestamp=");
            builder.append(timestamp);
        }
        if (userRecallPushId != null) {
            builder.append(", userRecallPushId=");
            builder.append(userRecallPushId);
        }
        if (userRecallPushCategory != null) {
            builder.append(", userRecallPushCategory=");
            builder.append(userRecallPushCategory);
        }
        if (schemeUrl != null) {
            builder.append(", schemeUrl=");
            builder.append(schemeUrl);
        }
        if (title != null) {
            builder.append(", title=");
            builder.append(title);
        }
        if (content != null) {
            builder.append(", content=");
            builder.append(content);
        }
        // With only uuid=5 set, the buffer holds ", uuid=5" and becomes CouponNotify{uuid=5}. With
        // every field null the buffer is empty, replace just inserts the prefix, and the result is
        // CouponNotify{}.
        return builder.replace(0, 2, "CouponNotify{").append('}').toString();
    }

    /**
     * Null fields produce no bytes, so a notification with every field null and no unknown fields
     * encodes to an empty array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * An empty array decodes to a notification with every field null, because the decode loop sees
     * no tags.
     */
    public static final CouponNotify parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 instead of null when uuid is unset; check hasUuid when 0 must be told apart from
     * absent.
     */
    public Long getUuid() {
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }

    public Long getTimestamp() {
        return this.timestamp == null ? DEFAULT_TIMESTAMP : this.timestamp;
    }

    /**
     * Falls back to an empty string; every getter below uses the same null-to-default pattern.
     */
    public String getUserRecallPushId() {
        return this.userRecallPushId == null ? DEFAULT_USERRECALLPUSHID : this.userRecallPushId;
    }

    public String getUserRecallPushCategory() {
        return this.userRecallPushCategory == null ? DEFAULT_USERRECALLPUSHCATEGORY : this.userRecallPushCategory;
    }

    public String getSchemeUrl() {
        return this.schemeUrl == null ? DEFAULT_SCHEMEURL : this.schemeUrl;
    }

    /**
     * * 标题
     */
    public String getTitle() {
        return this.title == null ? DEFAULT_TITLE : this.title;
    }

    /**
     * * 正文内容
     */
    public String getContent() {
        return this.content == null ? DEFAULT_CONTENT : this.content;
    }

    /**
     * Reports only whether uuid is non-null, whatever default the getter would return.
     */
    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasUserRecallPushId() {
        return this.userRecallPushId != null;
    }

    public boolean hasUserRecallPushCategory() {
        return this.userRecallPushCategory != null;
    }

    public boolean hasSchemeUrl() {
        return this.schemeUrl != null;
    }

    /**
     * * 标题
     */
    public boolean hasTitle() {
        return this.title != null;
    }

    /**
     * * 正文内容
     */
    public boolean hasContent() {
        return this.content != null;
    }

    /**
     * Its public fields and chained setters may be filled in any order, and nothing is checked
     * before build.
     */
    public static final class Builder extends Message.Builder<CouponNotify, Builder> {
        public Long uuid;
        public Long timestamp;
        public String userRecallPushId;
        public String userRecallPushCategory;
        public String schemeUrl;
        public String title;
        public String content;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setUserRecallPushId(String userRecallPushId) {
            this.userRecallPushId = userRecallPushId;
            return this;
        }

        public Builder setUserRecallPushCategory(String userRecallPushCategory) {
            this.userRecallPushCategory = userRecallPushCategory;
            return this;
        }

        public Builder setSchemeUrl(String schemeUrl) {
            this.schemeUrl = schemeUrl;
            return this;
        }

        /**
         * 标题
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 正文内容
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        @Override
        public CouponNotify build() {
            // Copies the current field values together with the unknown fields gathered by
            // addUnknownField or addUnknownFields; later changes to the builder do not reach the
            // built notification.
            return new CouponNotify(uuid, timestamp, userRecallPushId, userRecallPushCategory, schemeUrl, title, content, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CouponNotify extends ProtoAdapter<CouponNotify> {
        public ProtoAdapter_CouponNotify() {
            // Length-delimited, so when this message is nested in another it is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, CouponNotify.class);
        }

        @Override
        public int encodedSize(CouponNotify value) {
            // Must list the same tags and adapters as encode. A null field sizes as 0 bytes, and
            // the unknown bytes add their raw length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.userRecallPushId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.userRecallPushCategory)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.schemeUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.content)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CouponNotify value) throws IOException {
            // Tags are written in ascending order from 1 to 7 with nulls skipped, so a
            // notification with only title set produces a single tag-6 string.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userRecallPushId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userRecallPushCategory);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.schemeUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.content);
            // Unknown bytes always go after the known fields, wherever they sat in the original
            // input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CouponNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this message's start to the endMessage call after the loop; the
            // reader needs both calls to track the message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Tags can come in any order, and a tag
            // seen twice keeps its last value because each setter overwrites the field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setUserRecallPushId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setUserRecallPushCategory(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setSchemeUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setContent(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags outside 1 to 7 are decoded with the raw adapter for their wire
                        // encoding and stored, so re-encoding passes them on unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CouponNotify redact(CouponNotify value) {
            // Redaction removes only unknown fields; title, content and every other field come
            // back unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
