/*
 * Wraps a single string, content, as a Wire protobuf message under tag 1. The nested Builder
 * collects content and any unknown fields, build produces the immutable message, and newBuilder
 * copies a message back into a Builder. ADAPTER, used by toByteArray, parseFrom and the
 * superclass, writes and reads tag 1 and passes any other tag through as an unknown field. An
 * unset content stays null; getContent then returns an empty string and hasContent reports false.
 */
package com.evteria.live.proto.LiveMall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class TBContent extends Message<TBContent, TBContent.Builder> {
    public static final ProtoAdapter<TBContent> ADAPTER = new TBContentAdapter();
    public static final String DEFAULT_CONTENT = "";
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String content;

    public TBContent(String content) {
        this(content, ByteString.EMPTY);
    }

    public TBContent(String content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
    }

    public final Builder newBuilder() {
        TBContent.Builder builder = new TBContent.Builder();
        builder.content = this.content;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TBContent)) {
            return false;
        } else {
            TBContent o = (TBContent) other;
            // Unknown fields take part in equality. A null content equals only another null content.
            return !this.unknownFields().equals(o.unknownFields()) ? false
                    : (this.content == null ? o.content == null : this.content.equals(o.content));
        }
    }

    public final int hashCode() {
        // Cached like the other messages: the unknown fields' hash times 37, plus the content hash
        // or 0 for null.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public final String toString() {
        // For content "hi" this builds ", content=hi" and turns it into TBContent{content=hi}; a
        // null content prints as content=null.
        StringBuilder builder = new StringBuilder();
        builder.append(", content=").append(this.content);
        return builder.replace(0, 2, "TBContent{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final TBContent parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Gives "" both when content is unset and when it was set to an empty string; only hasContent
     * separates the two.
     */
    public String getContent() {
        if (this.content == null) {
            return DEFAULT_CONTENT;
        } else {
            return this.content;
        }
    }

    public boolean hasContent() {
        return this.content != null;
    }

    private static final class TBContentAdapter extends ProtoAdapter<TBContent> {
        TBContentAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TBContent.class);
        }

        public int encodedSize(TBContent value) {
            // A null content adds no bytes, so a message holding only unknown fields encodes to
            // just those bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.content) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TBContent value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
            writer.writeBytes(value.unknownFields());
        }

        public TBContent decode(ProtoReader reader) throws IOException {
            TBContent.Builder builder = new TBContent.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;

                while ((tag = reader.nextTag()) != -1) {
                    // Each tag other than 1 is kept as an unknown field with its wire encoding; if
                    // tag 1 repeats, the last string read wins.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    } else {
                        builder.setContent(ProtoAdapter.STRING.decode(reader));
                    }
                }

                // endMessage takes the token from beginMessage; the enclosing loop returns on its
                // first pass.
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Only unknown fields are removed; content is kept unchanged.
         */
        public TBContent redact(TBContent value) {
            TBContent.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TBContent, TBContent.Builder> {
        public String content;

        public Builder() {
        }

        public TBContent.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Unknown fields gathered by decode or copied in by newBuilder become part of the built
         * message.
         */
        public TBContent build() {
            return new TBContent(this.content, this.buildUnknownFields());
        }
    }
}
