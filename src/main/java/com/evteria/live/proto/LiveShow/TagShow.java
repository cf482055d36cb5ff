/*
 * Groups an optional tag name with a repeated list of LiveShow messages as an immutable Wire
 * message. The constructor freezes the list as an immutable copy, while the Builder keeps a
 * mutable list that decode appends to one element at a time. newBuilder() hands back a mutable
 * copy, so editing it never touches the original message. ProtoAdapter_TagShow nests each LiveShow
 * through LiveShow.ADAPTER, and redaction redacts every element as well as dropping unknown
 * fields.
 */
package com.evteria.live.proto.LiveShow;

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
 * The live shows of one tag of a channel.
 */
public final class TagShow extends Message<TagShow, TagShow.Builder> {
    public static final ProtoAdapter<TagShow> ADAPTER = new ProtoAdapter_TagShow();

    /**
     * What getTagName returns when tagName is null.
     */
    public static final String DEFAULT_TAGNAME = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tagName;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveShow.LiveShow#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LiveShow> lives;

    public TagShow(String tagName, List<LiveShow> lives) {
        // Builds a message with no unknown fields.
        this(tagName, lives, ByteString.EMPTY);
    }

    public TagShow(String tagName, List<LiveShow> lives, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tagName = tagName;
        // Stores an immutable copy, so later changes to the caller's list or the builder's list do
        // not reach this message.
        this.lives = Internal.immutableCopyOf("lives", lives);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tagName = tagName;
        // Makes a mutable copy, so builder.lives.add and redactElements can change it without
        // touching this message's immutable list.
        builder.lives = Internal.copyOf("lives", lives);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TagShow)) return false;
        TagShow o = (TagShow) other;
        // Lists compare element by element in order, so the same lives in a different order are
        // not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(tagName, o.tagName)
                && lives.equals(o.lives);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (tagName != null ? tagName.hashCode() : 0);
            // The list hash depends on element order and on each LiveShow's own hash; an empty
            // list still contributes its fixed list hash.
            result = result * 37 + lives.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (tagName != null) builder.append(", tagName=").append(tagName);
        // An empty list is left out of the text, so tagName "x" with no lives prints
        // "TagShow{tagName=x}".
        if (!lives.isEmpty()) builder.append(", lives=").append(lives);
        return builder.replace(0, 2, "TagShow{").append('}').toString();
    }

    public byte[] toByteArray() {
        return TagShow.ADAPTER.encode(this);
    }

    public static final TagShow parseFrom(byte[] data) throws IOException {
        return TagShow.ADAPTER.decode(data);
    }

    public String getTagName() {
        if (this.tagName == null) {
            return DEFAULT_TAGNAME;
        }
        return this.tagName;
    }

    public List<LiveShow> getLivesList() {
        if (this.lives == null) {
            return new ArrayList<LiveShow>();
        }
        return this.lives;
    }

    public boolean hasTagName() {
        return this.tagName != null;
    }

    public boolean hasLivesList() {
        return this.lives != null;
    }

    public static final class Builder extends Message.Builder<TagShow, Builder> {
        public String tagName;

        /**
         * Starts as an empty mutable list, so decode can append to it without a null check.
         */
        public List<LiveShow> lives = Internal.newMutableList();

        public Builder() {
        }

        public Builder setTagName(String tagName) {
            this.tagName = tagName;
            return this;
        }

        /**
         * Replaces the builder's list with the caller's list instead of appending to it, after
         * checking that no element is null. The reference is kept until build copies it, so
         * changes the caller makes to that list before build are included.
         */
        public Builder addAllLives(List<LiveShow> lives) {
            Internal.checkElementsNotNull(lives);
            this.lives = lives;
            return this;
        }

        @Override
        public TagShow build() {
            return new TagShow(tagName, lives, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TagShow extends ProtoAdapter<TagShow> {
        ProtoAdapter_TagShow() {
            super(FieldEncoding.LENGTH_DELIMITED, TagShow.class);
        }

        @Override
        public int encodedSize(TagShow value) {
            // Each LiveShow is sized as its own tag-2 record with a key and a length prefix. An
            // empty list adds 0, so no tag 2 appears at all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.tagName)
                    + LiveShow.ADAPTER.asRepeated().encodedSizeWithTag(2, value.lives)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TagShow value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tagName);
            // Writes one tag-2 record per element, in list order, after the tag name.
            LiveShow.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.lives);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TagShow decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setTagName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record holds one LiveShow, appended in arrival order. Records
                        // need not be contiguous, since every occurrence is added.
                        builder.lives.add(LiveShow.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public TagShow redact(TagShow value) {
            Builder builder = value.newBuilder();
            // Replaces each LiveShow in the builder's copy with its redacted form through
            // LiveShow.ADAPTER, before the unknown fields are cleared.
            Internal.redactElements(builder.lives, LiveShow.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
