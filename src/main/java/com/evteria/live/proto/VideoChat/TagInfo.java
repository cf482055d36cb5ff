/*
 * Holds a tag as an optional numeric id and an optional name, and converts it to and from protobuf
 * bytes with Wire. Callers create it with Builder or the constructors, then encode with
 * toByteArray or decode with parseFrom, both through the shared ADAPTER. Neither field is
 * required, so every method treats null as absent: equals and hashCode accept nulls, toString
 * skips them, and the getters substitute defaults. Tags the adapter does not recognize are kept as
 * unknown fields and written back after the two known ones.
 */
package com.evteria.live.proto.VideoChat;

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
 * 标签
 */
public final class TagInfo extends Message<TagInfo, TagInfo.Builder> {
    public static final ProtoAdapter<TagInfo> ADAPTER = new ProtoAdapter_TagInfo();

    public static final Integer DEFAULT_TAGID = 0;

    public static final String DEFAULT_TAGNAME = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tagId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tagName;

    public TagInfo(Integer tagId, String tagName) {
        this(tagId, tagName, ByteString.EMPTY);
    }

    /**
     * Neither field is checked, and either may be null, which means it is absent on the wire.
     */
    public TagInfo(Integer tagId, String tagName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tagId = tagId;
        this.tagName = tagName;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tagId = tagId;
        builder.tagName = tagName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TagInfo)) return false;
        TagInfo o = (TagInfo) other;
        // Internal.equals compares values that may be null, so two tags that both lack a name are
        // equal if everything else matches.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(tagId, o.tagId)
                && Internal.equals(tagName, o.tagName);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field adds 0 to the running value, but it still shifts the hash through the
            // multiplication by 37.
            result = result * 37 + (tagId != null ? tagId.hashCode() : 0);
            result = result * 37 + (tagName != null ? tagName.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Absent fields are left out. With tagId 3 and no name, ", tagId=3" becomes
        // "TagInfo{tagId=3}". With both fields absent, the empty buffer becomes "TagInfo{}"
        // because replace clamps its end to the length.
        StringBuilder builder = new StringBuilder();
        if (tagId != null) builder.append(", tagId=").append(tagId);
        if (tagName != null) builder.append(", tagName=").append(tagName);
        return builder.replace(0, 2, "TagInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TagInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getTagId() {
        // Returns DEFAULT_TAGID, 0, when the id is absent; hasTagId separates that case from an
        // explicit 0.
        return this.tagId == null ? DEFAULT_TAGID : this.tagId;
    }

    public String getTagName() {
        // Returns DEFAULT_TAGNAME when the name is absent; hasTagName separates that case from a
        // name that was actually sent.
        return this.tagName == null ? DEFAULT_TAGNAME : this.tagName;
    }

    public boolean hasTagId() {
        return this.tagId != null;
    }

    public boolean hasTagName() {
        return this.tagName != null;
    }

    public static final class Builder extends Message.Builder<TagInfo, Builder> {
        public Integer tagId;

        public String tagName;

        public Builder() {
        }

        public Builder setTagId(Integer tagId) {
            this.tagId = tagId;
            return this;
        }

        public Builder setTagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        @Override
        public TagInfo build() {
            // No presence check is made, so an empty builder yields a TagInfo with both fields
            // null.
            return new TagInfo(tagId, tagName, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TagInfo extends ProtoAdapter<TagInfo> {
        public ProtoAdapter_TagInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
        }

        @Override
        public int encodedSize(TagInfo value) {
            // Wire skips a null field, adding no size and writing nothing, so an absent id or name
            // takes no bytes. This sum must match what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.tagId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tagName)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TagInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tagId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tagName);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TagInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of the message. Fields may come in any
            // order, a repeated tag overwrites the earlier value, and unknown tags are kept with
            // their wire type.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setTagId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setTagName(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TagInfo redact(TagInfo value) {
            // Removes only the unknown fields; tagId and tagName are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
