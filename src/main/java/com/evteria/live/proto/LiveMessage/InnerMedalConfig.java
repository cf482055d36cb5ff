/*
 * Holds one optional string, pic_id, under tag 1 as a Wire protobuf message. Its adapter encodes
 * the field followed by any preserved unknown tags and decodes back through a Builder. getPicId
 * returns an empty string when the field is unset, and hasPicId reports whether it was set.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class InnerMedalConfig extends Message<InnerMedalConfig, InnerMedalConfig.Builder> {
    public static final ProtoAdapter<InnerMedalConfig> ADAPTER = new ProtoAdapter_InnerMedalConfig();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getPicId for a null field. encode never writes it, since a null field is
     * skipped.
     */
    public static final String DEFAULT_PIC_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pic_id;

    public InnerMedalConfig(String pic_id) {
        // Starts with no unknown fields, so it equals a decoded message with the same pic_id only
        // when that message had no extra tags.
        this(pic_id, ByteString.EMPTY);
    }

    public InnerMedalConfig(String pic_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pic_id = pic_id;
    }

    @Override
    public Builder newBuilder() {
        // Carries the unknown fields into the builder so newBuilder().build() equals the original.
        Builder builder = new Builder();
        builder.pic_id = pic_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InnerMedalConfig)) return false;
        InnerMedalConfig o = (InnerMedalConfig) other;
        // An instance with pic_id "a" is not equal to one decoded with pic_id "a" plus an extra
        // tag 2, because unknown fields are compared first.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(pic_id, o.pic_id);
    }

    @Override
    public int hashCode() {
        // The hash is the unknown-fields hash times 37 plus the pic_id hash (0 when null). It is
        // cached in the inherited field unless it comes out as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pic_id != null ? pic_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With pic_id null the output is InnerMedalConfig{}, and with "x" it is
        // InnerMedalConfig{pic_id=x}; the leading ", " is replaced by the class name.
        if (pic_id != null) builder.append(", pic_id=").append(pic_id);
        return builder.replace(0, 2, "InnerMedalConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final InnerMedalConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getPicId() {
        if (pic_id == null) {
            return DEFAULT_PIC_ID;
        }
        return pic_id;
    }

    public boolean hasPicId() {
        return pic_id != null;
    }

    /**
     * Setters return this for chaining, and build() attaches the unknown fields gathered by
     * decode.
     */
    public static final class Builder extends Message.Builder<InnerMedalConfig, Builder> {
        public String pic_id;

        public Builder() {
        }

        public Builder setPicId(String pic_id) {
            this.pic_id = pic_id;
            return this;
        }

        @Override
        public InnerMedalConfig build() {
            return new InnerMedalConfig(pic_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InnerMedalConfig extends ProtoAdapter<InnerMedalConfig> {
        public ProtoAdapter_InnerMedalConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, InnerMedalConfig.class);
        }

        @Override
        public int encodedSize(InnerMedalConfig value) {
            // A null pic_id adds 0 bytes, so an unset message with no unknown fields encodes to
            // zero bytes. An empty string still costs 2 bytes: one for the tag and one for the
            // zero length.
            return STRING.encodedSizeWithTag(1, value.pic_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InnerMedalConfig value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.pic_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InnerMedalConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. A repeated tag 1 overwrites the earlier
            // value, and other tags are kept as unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setPicId(STRING.decode(reader)); break;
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
        public InnerMedalConfig redact(InnerMedalConfig value) {
            // Clears only the unknown fields; pic_id is copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
