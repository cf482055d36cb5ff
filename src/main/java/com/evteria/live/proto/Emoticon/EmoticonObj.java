/*
 * Wraps one optional unsigned 32-bit emoticon id in a Wire protobuf message, with an immutable
 * value, a Builder for construction and an adapter for the tag-1 wire format. A missing id stays
 * null in the field, while getEmoticonId reports it as 0 and hasEmoticonId tells the two cases
 * apart. Decoding fills a Builder field by field and keeps unknown tags, which are written again
 * after the id.
 */
package com.evteria.live.proto.Emoticon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class EmoticonObj extends Message<EmoticonObj, EmoticonObj.Builder> {
    public static final ProtoAdapter<EmoticonObj> ADAPTER = new ProtoAdapter_EmoticonObj();

    private static final long serialVersionUID = 0L;

    /**
     * Fallback that getEmoticonId returns when emoticon_id is null.
     */
    public static final Integer DEFAULT_EMOTICON_ID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer emoticon_id;

    public EmoticonObj(Integer emoticon_id) {
        this(emoticon_id, ByteString.EMPTY);
    }

    public EmoticonObj(Integer emoticon_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.emoticon_id = emoticon_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.emoticon_id = emoticon_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EmoticonObj)) return false;
        EmoticonObj o = (EmoticonObj) other;
        // Internal.equals treats two nulls as equal, so two messages with no id and the same
        // unknown bytes compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(emoticon_id, o.emoticon_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null id adds 0. With an unknown-field hash u, an id of 5 gives u * 37 + 5, which
            // is cached in the inherited field.
            result = result * 37 + (emoticon_id != null ? emoticon_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (emoticon_id != null) builder.append(", emoticon_id=").append(emoticon_id);
        // With id 7 this yields EmoticonObj{emoticon_id=7}, and with no id it yields
        // EmoticonObj{}.
        return builder.replace(0, 2, "EmoticonObj{").append('}').toString();
    }

    public byte[] toByteArray() {
        return EmoticonObj.ADAPTER.encode(this);
    }

    public static EmoticonObj parseFrom(byte[] bytes) throws IOException {
        return EmoticonObj.ADAPTER.decode(bytes);
    }

    public Integer getEmoticonId() {
        // An absent id and an explicit 0 both return 0 here, and hasEmoticonId tells them apart.
        if (emoticon_id == null) {
            return DEFAULT_EMOTICON_ID;
        }
        return emoticon_id;
    }

    public boolean hasEmoticonId() {
        return emoticon_id != null;
    }

    public static final class Builder extends Message.Builder<EmoticonObj, Builder> {
        public Integer emoticon_id;

        public Builder setEmoticonId(Integer emoticon_id) {
            this.emoticon_id = emoticon_id;
            return this;
        }

        @Override
        public EmoticonObj build() {
            return new EmoticonObj(emoticon_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_EmoticonObj extends ProtoAdapter<EmoticonObj> {
        public ProtoAdapter_EmoticonObj() {
            super(FieldEncoding.LENGTH_DELIMITED, EmoticonObj.class);
        }

        @Override
        public int encodedSize(EmoticonObj value) {
            // A null id adds nothing, to match encode, which writes no tag-1 field for it. A set
            // id adds one key byte plus a varint of 1 to 5 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.emoticon_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EmoticonObj value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.emoticon_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EmoticonObj decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the last value wins because each one
                        // overwrites the builder field.
                        builder.setEmoticonId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public EmoticonObj redact(EmoticonObj value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are cleared, and the id is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
