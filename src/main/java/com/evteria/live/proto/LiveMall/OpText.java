/*
 * Pairs a text shown over a goods list with the address it opens, as an immutable protobuf
 * message. Values are collected in the Builder. The private adapter decodes by filling a Builder
 * tag by tag and building it, and it encodes text as tag 1, url as tag 2, then the kept unknown
 * bytes. Absent fields stay null, the getters map null to "", and hasText and hasUrl tell an
 * absent value apart from an empty one.
 */
package com.evteria.live.proto.LiveMall;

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
 * An operation text shown over a room's goods list, with the page it opens.
 */
public final class OpText extends Message<OpText, OpText.Builder> {
    public static final ProtoAdapter<OpText> ADAPTER = new ProtoAdapter_OpText();

    /**
     * Returned by getText when text is null, so a caller that skips hasText cannot tell a missing
     * text from an empty one.
     */
    public static final String DEFAULT_TEXT = "";

    public static final String DEFAULT_URL = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    public OpText(String text, String url) {
        // Begins with empty unknown fields, the same state that build gives when none were added.
        this(text, url, ByteString.EMPTY);
    }

    public OpText(String text, String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.url = url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = text;
        builder.url = url;
        builder.addUnknownFields(unknownFields());
        // Unknown fields travel with the copy, so a rebuilt message still re-encodes them.
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OpText)) return false;
        OpText o = (OpText) other;
        // Two messages with equal text and url still differ if their kept unknown bytes differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(text, o.text)
                && Internal.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text != null ? text.hashCode() : 0);
            // Uses String.hashCode, so equal strings give equal contributions; a null adds 0 after
            // the multiply by 37.
            result = result * 37 + (url != null ? url.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Values are appended raw, without quotes or escaping. Example: text "Buy", url null gives
        // "OpText{text=Buy}".
        if (text != null) builder.append(", text=").append(text);
        if (url != null) builder.append(", url=").append(url);
        return builder.replace(0, 2, "OpText{").append('}').toString();
    }

    public byte[] toByteArray() {
        return OpText.ADAPTER.encode(this);
    }

    public static final OpText parseFrom(byte[] data) throws IOException {
        return OpText.ADAPTER.decode(data);
    }

    /**
     * Never returns null; a missing text reads as "".
     */
    public String getText() {
        if (this.text == null) {
            return DEFAULT_TEXT;
        }
        return this.text;
    }

    public String getUrl() {
        if (this.url == null) {
            return DEFAULT_URL;
        }
        return this.url;
    }

    /**
     * True for an explicitly set empty string, while getText returns "" in both that case and the
     * absent case.
     */
    public boolean hasText() {
        return this.text != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public static final class Builder extends Message.Builder<OpText, Builder> {
        public String text;

        public String url;

        public Builder() {
        }

        /**
         * Accepts null, which clears the field, so the value is then not encoded.
         */
        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public OpText build() {
            // No field is required, so both text and url may be null.
            return new OpText(text, url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_OpText extends ProtoAdapter<OpText> {
        ProtoAdapter_OpText() {
            super(FieldEncoding.LENGTH_DELIMITED, OpText.class);
        }

        @Override
        public int encodedSize(OpText value) {
            // Each present string costs one tag byte, a length varint, and its UTF-8 bytes. For
            // example, text "abc" costs 1+1+3 = 5 bytes. The total must match encode, since an
            // enclosing message relies on it for the length prefix.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OpText value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OpText decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // If a tag appears more than once, the setter keeps the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the bounds opened by beginMessage, using the token that call returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public OpText redact(OpText value) {
            // Keeps text and url and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
