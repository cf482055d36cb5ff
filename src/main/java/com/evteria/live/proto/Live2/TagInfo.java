/*
 * Defines a protobuf message that describes a tag, using the Wire runtime. It has four optional
 * fields: a uint32 id (tag 1), a name and an icon URL as strings (tags 2 and 3), and a uint32
 * status (tag 4). Callers either fill a Builder and call build() for an immutable instance, or get
 * one from parseFrom. ADAPTER moves the four fields and any unknown tags between bytes and the
 * Builder in both directions. Each field may be null; each get method falls back to 0 or an empty
 * string, and each has method reports whether its field was set.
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

/**
 * 标签信息
 */
public final class TagInfo extends Message<TagInfo, TagInfo.Builder> {
    /**
     * Shared codec behind toByteArray and parseFrom, also used when another message embeds a
     * TagInfo.
     */
    public static final ProtoAdapter<TagInfo> ADAPTER = new ProtoAdapter_TagInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Fallbacks the getters return when a field is null, so a getter result of 0 or an empty
     * string does not show whether the field was sent.
     */
    public static final Integer DEFAULT_TAGID = 0;

    public static final String DEFAULT_TAGNAME = "";

    public static final String DEFAULT_ICONURL = "";

    public static final Integer DEFAULT_TAGSTATUS = 0;

    /**
     * 标签id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tagId;

    /**
     * 标签名称
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tagName;

    /**
     * 标签icon
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iconUrl;

    /**
     * 标签状态
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tagStatus;

    public TagInfo(Integer tagId, String tagName, String iconUrl, Integer tagStatus) {
        this(tagId, tagName, iconUrl, tagStatus, ByteString.EMPTY);
    }

    /**
     * Used by build(); unknownFields keeps the unrecognised tags so they can be re-encoded.
     */
    public TagInfo(Integer tagId, String tagName, String iconUrl, Integer tagStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tagId = tagId;
        this.tagName = tagName;
        this.iconUrl = iconUrl;
        this.tagStatus = tagStatus;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tagId = tagId;
        builder.tagName = tagName;
        builder.iconUrl = iconUrl;
        builder.tagStatus = tagStatus;
        // Unknown fields are copied too, so newBuilder().build() yields an instance equal to this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TagInfo)) return false;
        TagInfo o = (TagInfo) other;
        // All four fields and the unknown bytes must match; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(tagId, o.tagId)
                && Internal.equals(tagName, o.tagName)
                && Internal.equals(iconUrl, o.iconUrl)
                && Internal.equals(tagStatus, o.tagStatus);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields fold in order with factor 37, and each null adds 0. For example, if the
            // unknown fields hash to h, tagId is 1 and the rest are null, the result is
            // (h*37+1)*37*37*37, with int overflow wrapping silently.
            result = result * 37 + (tagId != null ? tagId.hashCode() : 0);
            result = result * 37 + (tagName != null ? tagName.hashCode() : 0);
            result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
            result = result * 37 + (tagStatus != null ? tagStatus.hashCode() : 0);
            // A computed value of 0 is stored as 0, which looks like an empty cache, so it is
            // recomputed on the next call.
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
        if (tagStatus != null) builder.append(", tagStatus=").append(tagStatus);
        // Only set fields are listed, each prefixed with ", ", and the first prefix is replaced by
        // the class name. So tagName=hot alone gives TagInfo{tagName=hot}, and no fields gives
        // TagInfo{}.
        return builder.replace(0, 2, "TagInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TagInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getTagId() {
        return tagId == null ? DEFAULT_TAGID : tagId;
    }

    public String getTagName() {
        return tagName == null ? DEFAULT_TAGNAME : tagName;
    }

    public String getIconUrl() {
        return iconUrl == null ? DEFAULT_ICONURL : iconUrl;
    }

    public Integer getTagStatus() {
        // The uint32 status is held in a signed Integer, so statuses above 2147483647 read back as
        // negative numbers.
        return tagStatus == null ? DEFAULT_TAGSTATUS : tagStatus;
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

    public boolean hasTagStatus() {
        return tagStatus != null;
    }

    public static final class Builder extends Message.Builder<TagInfo, Builder> {
        public Integer tagId;

        public String tagName;

        public String iconUrl;

        public Integer tagStatus;

        /**
         * Setters return the builder for chaining; passing null clears the field, which leaves it
         * out of the encoding.
         */
        public Builder setTagId(Integer tagId) {
            this.tagId = tagId;
            return this;
        }

        public Builder setTagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setTagStatus(Integer tagStatus) {
            this.tagStatus = tagStatus;
            return this;
        }

        @Override
        public TagInfo build() {
            return new TagInfo(tagId, tagName, iconUrl, tagStatus, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TagInfo extends ProtoAdapter<TagInfo> {
        public ProtoAdapter_TagInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
        }

        @Override
        public int encodedSize(TagInfo value) {
            // The sum must equal the bytes encode writes, because a parent message uses it as this
            // message's length prefix; null fields count 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.tagId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tagName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.iconUrl)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.tagStatus)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TagInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tagId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tagName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.iconUrl);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.tagStatus);
            // Fields are written in tag order 1 to 4 and unknown fields after them, so in the
            // output unknown tags always follow the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TagInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of the message; a tag seen twice
            // keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A wire value of 4294967295 arrives here as -1, because uint32 is held in
                        // a signed Integer.
                        builder.setTagId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setTagName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setIconUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setTagStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Tags other than 1 to 4 are read according to their wire type and kept
                        // raw instead of being rejected.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage and must receive the token that call returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TagInfo redact(TagInfo value) {
            // Nothing here is marked as redacted, so the copy differs from the original only by
            // losing its unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
