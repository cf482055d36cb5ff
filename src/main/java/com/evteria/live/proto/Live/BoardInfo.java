/*
 * Holds an optional text content and an optional unsigned type code as an immutable Wire protobuf
 * message. BoardInfoAdapter converts it to and from bytes, and Builder assembles instances.
 * Decoding fills a fresh Builder from tags 1 and 2, keeps every other tag as unknown data and then
 * builds the message. Encoding writes the two fields followed by that preserved unknown data.
 * Either field may be null, meaning absent; the getters substitute defaults, and the has methods
 * report presence.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BoardInfo extends Message<BoardInfo, BoardInfo.Builder> {
    /**
     * A single adapter instance is shared by toByteArray, parseFrom and the superclass
     * constructor, which receives it for every instance.
     */
    public static final ProtoAdapter<BoardInfo> ADAPTER = new BoardInfoAdapter();
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    public static final String DEFAULT_CONTENT = "";
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content;
    /**
     * This is unsigned 32-bit on the wire but held in a signed Integer, so a wire value of
     * 4294967295 reads back as -1. The field is null when tag 2 was not decoded.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    public BoardInfo(String content, Integer type) {
        this(content, type, ByteString.EMPTY);
    }

    public BoardInfo(String content, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
        this.type = type;
    }

    public BoardInfo.Builder newBuilder() {
        BoardInfo.Builder builder = new BoardInfo.Builder();
        builder.content = this.content;
        builder.type = this.type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof BoardInfo)) {
            return false;
        } else {
            BoardInfo o = (BoardInfo)other;
            // Unknown fields take part in equality, so two messages with the same content and type
            // differ if one carries extra unrecognized tags. Internal.equals lets a null field
            // match a null field.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.content, o.content)?false:Internal.equals(this.type, o.type));
        }
    }

    public int hashCode() {
        // The value cached in the inherited hashCode field is reused. Zero marks it as not yet
        // computed, so a combination that truly hashes to 0 is recomputed on each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.content != null?this.content.hashCode():0);
            result = result * 37 + (this.type != null?this.type.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.content != null) {
            builder.append(", content=").append(this.content);
        }

        if(this.type != null) {
            builder.append(", type=").append(this.type);
        }

        // Each present field was appended with a leading ", ", and replacing the first two
        // characters turns that separator into the prefix. For example, only type=3 gives
        // "BoardInfo{type=3}". With both fields null the builder is empty and the replace still
        // yields "BoardInfo{}".
        return builder.replace(0, 2, "BoardInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final BoardInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getContent() {
        // Absent content reads as the empty string, so only hasContent tells absence from a sent
        // empty value.
        return this.content == null?"":this.content;
    }

    public Integer getType() {
        return this.type == null?DEFAULT_TYPE:this.type;
    }

    public boolean hasContent() {
        return this.content != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    private static final class BoardInfoAdapter extends ProtoAdapter<BoardInfo> {
        public BoardInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BoardInfo.class);
        }

        public int encodedSize(BoardInfo value) {
            // Null fields contribute zero bytes, matching encode, which skips them. The
            // unknown-field byte count is added because encode writes those bytes too.
            return STRING.encodedSizeWithTag(1, value.content) + UINT32.encodedSizeWithTag(2, value.type) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BoardInfo value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.content);
            UINT32.encodeWithTag(writer, 2, value.type);
            // Unknown fields are written after the known ones, so a decoded message re-encodes
            // with the unrecognized data it arrived with.
            writer.writeBytes(value.unknownFields());
        }

        public BoardInfo decode(ProtoReader reader) throws IOException {
            BoardInfo.Builder builder = new BoardInfo.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // nextTag returns -1 at the end of this message's bytes. A tag seen twice
                // overwrites the earlier value through its setter, so the last occurrence wins.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setContent(STRING.decode(reader));
                            break;
                        case 2:
                            builder.setType(UINT32.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read with the raw adapter for their wire type
                            // and kept, so they survive a decode and re-encode round trip.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // The outer loop runs once: after the inner loop ends, endMessage closes the
                // message opened by beginMessage and the method returns.
                reader.endMessage(token);
                return builder.build();
            }
        }

        public BoardInfo redact(BoardInfo value) {
            BoardInfo.Builder builder = value.newBuilder();
            // Redacting keeps content and type and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BoardInfo, BoardInfo.Builder> {
        public String content;
        public Integer type;

        public Builder() {
        }

        public BoardInfo.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public BoardInfo.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public BoardInfo build() {
            // No field is checked here, so build never rejects missing values. It attaches the
            // unknown fields gathered through addUnknownField.
            return new BoardInfo(this.content, this.type, super.buildUnknownFields());
        }
    }
}
