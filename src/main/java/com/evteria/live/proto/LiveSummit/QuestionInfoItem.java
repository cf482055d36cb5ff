/*
 * Immutable question item holding an id, a text, an answer flag and a number, carried in the
 * protobuf wire format through the Wire library. Instances come from the constructors, from
 * Builder.build, or from ADAPTER.decode via parseFrom, and toByteArray sends them back through
 * ADAPTER.encode. Any field may be null, which means it is absent on the wire. The get methods
 * substitute the DEFAULT_ constants, while the has methods tell absence apart from a real default
 * value. Tags this class does not know are kept as raw bytes in unknownFields, so a decode
 * followed by an encode keeps them.
 */
package com.evteria.live.proto.LiveSummit;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QuestionInfoItem extends Message<QuestionInfoItem, QuestionInfoItem.Builder> {
    /**
     * One shared adapter, handed to the Message superclass in the constructor, does all encoding,
     * decoding, sizing and redaction for this type.
     */
    public static final ProtoAdapter<QuestionInfoItem> ADAPTER = new ProtoAdapter_QuestionInfoItem();

    private static final long serialVersionUID = 0L;

    /**
     * These fallbacks are only returned by the get methods when the matching field is null. They
     * are not written to the wire in place of an absent field.
     */
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TEXT = "";

    public static final Boolean DEFAULT_IS_ANSWER = false;

    public static final Integer DEFAULT_NUM = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String text;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean is_answer;

    /**
     * Tag 4 is read and written as an unsigned 32-bit varint but held in a Java Integer, so a wire
     * value above 2147483647 shows up here as a negative number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer num;

    public QuestionInfoItem(String id, String text, Boolean is_answer, Integer num) {
        // ByteString.EMPTY means an item built this way has no unknown fields and encodes only its
        // four known tags.
        this(id, text, is_answer, num, ByteString.EMPTY);
    }

    public QuestionInfoItem(String id, String text, Boolean is_answer, Integer num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.text = text;
        this.is_answer = is_answer;
        this.num = num;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.text = text;
        builder.is_answer = is_answer;
        builder.num = num;
        // Copying the unknown fields as well means an item rebuilt from this builder still
        // re-encodes any tags it did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuestionInfoItem)) return false;
        QuestionInfoItem o = (QuestionInfoItem) other;
        // Unknown fields take part in equality, so two items with the same four values but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(text, o.text)
                && Internal.equals(is_answer, o.is_answer)
                && Internal.equals(num, o.num);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field. A computed value of 0 cannot be
        // told apart from "not yet computed", so it is recomputed on each call; the fields are
        // final, so the answer is the same each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (is_answer != null ? is_answer.hashCode() : 0);
            result = result * 37 + (num != null ? num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and the replace then overwrites
        // those first two characters with the class name and a brace. So id="a", num=3 gives
        // "QuestionInfoItem{id=a, num=3}". An all-null item gives "QuestionInfoItem{}" because
        // replace clamps its end to the empty length.
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (text != null) builder.append(", text=").append(text);
        if (is_answer != null) builder.append(", is_answer=").append(is_answer);
        if (num != null) builder.append(", num=").append(num);
        return builder.replace(0, 2, "QuestionInfoItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final QuestionInfoItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Unlike the public field, this never returns null. An absent id and an explicit empty id both
     * come back equal to DEFAULT_ID, so use hasId to tell them apart.
     */
    public String getId() {
        if (null == id) {
            return DEFAULT_ID;
        }
        return id;
    }

    public String getText() {
        if (null == text) {
            return DEFAULT_TEXT;
        }
        return text;
    }

    public Boolean getIsAnswer() {
        if (null == is_answer) {
            return DEFAULT_IS_ANSWER;
        }
        return is_answer;
    }

    public Integer getNum() {
        if (null == num) {
            return DEFAULT_NUM;
        }
        return num;
    }

    public boolean hasId() {
        return id != null;
    }

    public boolean hasText() {
        return text != null;
    }

    public boolean hasIsAnswer() {
        return is_answer != null;
    }

    public boolean hasNum() {
        return num != null;
    }

    public static final class Builder extends Message.Builder<QuestionInfoItem, Builder> {
        public String id;

        public String text;

        public Boolean is_answer;

        public Integer num;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setIsAnswer(Boolean is_answer) {
            this.is_answer = is_answer;
            return this;
        }

        public Builder setNum(Integer num) {
            this.num = num;
            return this;
        }

        @Override
        public QuestionInfoItem build() {
            // No field is required, so build succeeds even with every field null. Unknown fields
            // collected by addUnknownField during decode are attached here.
            return new QuestionInfoItem(id, text, is_answer, num, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QuestionInfoItem extends ProtoAdapter<QuestionInfoItem> {
        ProtoAdapter_QuestionInfoItem() {
            super(FieldEncoding.LENGTH_DELIMITED, QuestionInfoItem.class);
        }

        @Override
        public int encodedSize(QuestionInfoItem value) {
            // This sum must cover the same tags as encode. When the item is nested in another
            // message, this size becomes its length prefix. Null fields add 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_answer)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.num)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuestionInfoItem value) throws IOException {
            // encodeWithTag skips null values, so only present fields are written, in tag order,
            // followed by the unknown-field bytes copied back unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_answer);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.num);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuestionInfoItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs in order to restore the reader's
            // limit. nextTag gives -1 once this message's bytes are used up. A tag seen twice
            // keeps only its last value, because each case simply calls the setter.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setText(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setIsAnswer(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.setNum(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored,
                        // so it survives re-encoding.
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
        public QuestionInfoItem redact(QuestionInfoItem value) {
            // No field here is marked as redacted, so redaction keeps all four values and drops
            // only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
