/*
 * Holds a protobuf message with a single string field, name, at tag 1, on the Wire runtime.
 * Instances are immutable: edits go through newBuilder, which copies the name and any unrecognised
 * wire bytes, and then build. All reading and writing happens in the nested adapter, and
 * toByteArray and parseFrom only delegate to it.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * 话题
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Tag extends Message<Tag, Tag.Builder> {
    // Set once in the static block and handed to Message by the constructors, so it is the codec
    // Wire uses when this type is nested in another message.
    public static final ProtoAdapter<Tag> ADAPTER;

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_NAME = "";
    /**
     * 话题名称
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String name;

    static {
        ADAPTER = new TagAdapter();
    }

    public Tag(String name) {
        this(name, ByteString.EMPTY);
    }

    // unknownFields carries tags this class does not define, so they survive a decode and
    // re-encode round trip.
    public Tag(String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Tag)) return false;
        Tag o = (Tag) other;
        return unknownFields().equals(o.unknownFields())
                && name.equals(o.name);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and zero means not yet computed, so
        // a message whose real hash is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + name.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", name=").append(name);
        // The appended part starts with ", ", and swapping those two characters for the prefix
        // gives, for example, Tag{name=ab}.
        return builder.replace(0, 2, "Tag{").append('}').toString();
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
    public final static Tag parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    // Maps an absent name to the empty string, and hasName tells absent apart from an empty name.
    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public boolean hasName() {
        return name != null;
    }

    public final static class Builder extends Message.Builder<Tag, Builder> {
        public String name;

        public Builder() {
        }

        /**
         * 话题名称
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Tag build() {
            return new Tag(name, super.buildUnknownFields());
        }
    }

    private static final class TagAdapter extends ProtoAdapter<Tag> {
        public TagAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Tag.class);
        }

        @Override
        public int encodedSize(Tag value) {
            // This must count exactly the bytes encode writes, because a parent message uses it as
            // the length prefix; name "ab" costs 1 key byte + 1 length byte + 2 = 4, plus any
            // stored unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Tag value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Tag decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                // nextTag returns -1 once this message's bytes are used up, and a repeated tag 1
                // overwrites the earlier name, so the last one wins.
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept in
                        // the builder, so encode writes it back after the name.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, and the two calls must pair with the same
            // token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Tag redact(Tag value) {
            // Keeps the name as it is and drops only the stored unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
