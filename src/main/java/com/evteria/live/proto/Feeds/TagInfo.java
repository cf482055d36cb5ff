/*
 * Wraps a protobuf message of three optional fields on the Wire runtime: an unsigned 32-bit id at
 * tag 1 and two strings at tags 2 and 3. An instance is immutable, and edits go through
 * newBuilder, which copies all three fields plus unrecognised wire bytes, and then build. The
 * nested adapter holds all codec logic, and toByteArray and parseFrom only delegate to it. equals,
 * hashCode and toString each treat a null field as absent rather than as its default value.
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

import okio.ByteString;

/**
 * 话题信息
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TagInfo extends Message<TagInfo, TagInfo.Builder> {
    // Set once in the static block; the constructors hand it to Message, and parent messages use
    // it to read and write this type.
    public static final ProtoAdapter<TagInfo> ADAPTER;

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_TAGID = 0;
    public static final String DEFAULT_TAGNAME = "";
    public static final String DEFAULT_ICONURL = "";
    /**
     * 话题id
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer tagId;
    /**
     * 话题名称
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String tagName;
    /**
     * 话题对应的图标
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String iconUrl;

    static {
        ADAPTER = new TagInfoAdapter();
    }

    public TagInfo(Integer tagId, String tagName, String iconUrl) {
        this(tagId, tagName, iconUrl, ByteString.EMPTY);
    }

    // unknownFields holds tags this class does not define, so they are kept through decode,
    // newBuilder and encode.
    public TagInfo(Integer tagId, String tagName, String iconUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tagId = tagId;
        this.tagName = tagName;
        this.iconUrl = iconUrl;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so build() on an untouched builder yields a
        // message equal to this one.
        Builder builder = new Builder();
        builder.tagId = tagId;
        builder.tagName = tagName;
        builder.iconUrl = iconUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TagInfo)) return false;
        TagInfo o = (TagInfo) other;
        // Internal.equals compares nullable fields, so an absent tagId is not equal to an explicit
        // 0, even though getTagId returns 0 for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(tagId, o.tagId)
                && Internal.equals(tagName, o.tagName)
                && Internal.equals(iconUrl, o.iconUrl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each null field adds 0 to the running product with 37, and the result is cached in
            // the inherited hashCode field, where a true result of 0 is recomputed on every call.
            result = result * 37 + (tagId != null ? tagId.hashCode() : 0);
            result = result * 37 + (tagName != null ? tagName.hashCode() : 0);
            result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (tagId != null) builder.append(", tagId=").append(tagId);
        if (tagName != null) builder.append(", tagName=").append(tagName);
        if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
        // Each present field adds ", name=value", and replacing the first two characters gives
        // TagInfo{tagId=5, tagName=a}; with every field null the empty builder becomes TagInfo{}.
        return builder.replace(0, 2, "TagInfo{").append('}').toString();
    }

    /**
     * this instance to byte array
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * byte[] to this instance
     *
     * @throws java.io.IOException
     */
    public final static TagInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    // Returns DEFAULT_TAGID, which is 0, when the id is absent, and hasTagId tells that apart from
    // a real 0.
    public Integer getTagId() {
        if (tagId == null) {
            return DEFAULT_TAGID;
        }
        return tagId;
    }

    // An absent name reads as the empty string, so use hasTagName to detect that it was never set.
    public String getTagName() {
        if (tagName == null) {
            return "";
        }
        return tagName;
    }

    public String getIconUrl() {
        if (iconUrl == null) {
            return "";
        }
        return iconUrl;
    }

    public boolean hasTagId() {
        return tagId != null;
    }

    public boolean hasTagName() {
        return tagName != null;
    }

    public boolean hasIconUrl() {
        return iconUrl != null;
    }

    public final static class Builder extends Message.Builder<TagInfo, Builder> {
        public Integer tagId;

        public String tagName;

        public String iconUrl;

        public Builder() {
        }

        /**
         * 话题id
         */
        public Builder setTagId(Integer tagId) {
            this.tagId = tagId;
            return this;
        }

        /**
         * 话题名称
         */
        public Builder setTagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        /**
         * 话题对应的图标
         */
        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        @Override
        public TagInfo build() {
            return new TagInfo(tagId, tagName, iconUrl, super.buildUnknownFields());
        }
    }

    private static final class TagInfoAdapter extends ProtoAdapter<TagInfo> {
        public TagInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
        }

        @Override
        public int encodedSize(TagInfo value) {
            // This sum must match the bytes encode writes, since it becomes the length prefix when
            // the message is nested; tagId 5 alone costs 1 key byte + 1 varint byte = 2.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.tagId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tagName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.iconUrl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TagInfo value) throws IOException {
            // Fields are written in tag order 1, 2, 3, then the stored unknown bytes are appended
            // as they were read.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tagId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tagName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.iconUrl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TagInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                // nextTag returns -1 at the end of this message's bytes, which ends the loop.
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    // UINT32 values are held in a signed Integer, so an id above 2147483647 on the
                    // wire appears as a negative number.
                    case 1: builder.setTagId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setTagName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setIconUrl(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is decoded by the raw adapter for its wire type and kept
                        // in the builder, so re-encoding keeps it; a repeated known tag simply
                        // overwrites the earlier value.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be called with the token from beginMessage after the loop has consumed this
            // message's bytes.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TagInfo redact(TagInfo value) {
            // Keeps all three fields and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
