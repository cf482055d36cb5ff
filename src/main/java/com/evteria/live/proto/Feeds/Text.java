/*
 * Wraps a protobuf message of three optional fields on the Wire runtime: an unsigned 32-bit type
 * at tag 1, a string content at tag 2 and a boolean is_inner at tag 3. Messages are immutable and
 * are changed by copying into a Builder with newBuilder, setting fields and calling build. All
 * reading and writing goes through the nested adapter, which both toByteArray and parseFrom call.
 * Getters substitute defaults for absent fields, while the has methods report whether a field was
 * set at all.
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
 * 帖子文本内容
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Text extends Message<Text, Text.Builder> {
    // Assigned in the static block before any instance exists, and the constructors pass it to
    // Message so parent messages can nest this type.
    public static final ProtoAdapter<Text> ADAPTER;

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_CONTENT = "";
    public static final Boolean DEFAULT_IS_INNER = false;
    /**
     * 富文本类型
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer type;
    /**
     * 帖子内容
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String content;
    // Boxed so that absent, true and false are three distinct states, and equals and hashCode keep
    // absent separate from false.
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean is_inner;

    static {
        ADAPTER = new TextAdapter();
    }

    public Text(Integer type, String content, Boolean is_inner) {
        this(type, content, is_inner, ByteString.EMPTY);
    }

    // unknownFields holds tags this class does not define, and it is carried through decode,
    // newBuilder and encode.
    public Text(Integer type, String content, Boolean is_inner, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.content = content;
        this.is_inner = is_inner;
    }

    @Override
    public Builder newBuilder() {
        // Copies all three fields and the unknown bytes, so building the copy unchanged gives an
        // equal message.
        Builder builder = new Builder();
        builder.type = type;
        builder.content = content;
        builder.is_inner = is_inner;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Text)) return false;
        Text o = (Text) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(content, o.content)
                && Internal.equals(is_inner, o.is_inner);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds each field into the running product with 37, with null counting as 0; the
            // cached value lives in the inherited hashCode field and is recomputed on each call
            // while it stays 0.
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (is_inner != null ? is_inner.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (content != null) builder.append(", content=").append(content);
        if (is_inner != null) builder.append(", is_inner=").append(is_inner);
        // Every appended part begins with ", ", which the replace swaps for the prefix, so type 2
        // and is_inner true print as Text{type=2, is_inner=true}.
        return builder.replace(0, 2, "Text{").append('}').toString();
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
    public final static Text parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    // Returns DEFAULT_TYPE, which is 0, when type is absent, and hasType tells that apart from an
    // explicit 0.
    public Integer getType() {
        if (type == null) {
            return DEFAULT_TYPE;
        }
        return type;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    // An absent flag reads as false through DEFAULT_IS_INNER, and hasIsInner tells it apart from
    // an explicit false.
    public Boolean getIsInner() {
        if (is_inner == null) {
            return DEFAULT_IS_INNER;
        }
        return is_inner;
    }

    public boolean hasType() {
        return type != null;
    }

    public boolean hasContent() {
        return content != null;
    }

    public boolean hasIsInner() {
        return is_inner != null;
    }

    public final static class Builder extends Message.Builder<Text, Builder> {
        public Integer type;

        public String content;

        public Boolean is_inner;

        public Builder() {
        }

        /**
         * 富文本类型
         */
        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        /**
         * 帖子内容
         */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setIsInner(Boolean is_inner) {
            this.is_inner = is_inner;
            return this;
        }

        @Override
        public Text build() {
            return new Text(type, content, is_inner, super.buildUnknownFields());
        }
    }

    private static final class TextAdapter extends ProtoAdapter<Text> {
        public TextAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Text.class);
        }

        @Override
        public int encodedSize(Text value) {
            // This must equal the byte count encode produces, because it is used as the length
            // prefix when nested; is_inner true costs 1 key byte + 1 value byte = 2, and content
            // "hi" costs 1 + 1 + 2 = 4.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_inner)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Text value) throws IOException {
            // Known fields go out in tag order, followed by the stored unknown bytes unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_inner);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Text decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                // nextTag returns -1 at the end of this message's bytes, and a repeated known tag
                // replaces the earlier value, so the last one wins.
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    // A type above 2147483647 on the wire arrives as a negative Integer, since
                    // UINT32 decodes into a signed 32-bit value.
                    case 1: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setContent(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setIsInner(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // added to the builder, so a later encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage through the same token and must follow the loop that read
            // every field.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Text redact(Text value) {
            // Returns a copy that keeps type, content and is_inner and clears only the unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
