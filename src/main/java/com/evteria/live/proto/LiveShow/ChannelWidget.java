/*
 * Carries an image URL and a jump scheme URI for a channel widget as an immutable Wire protobuf
 * message, with a Builder for construction and a nested adapter for bytes. The adapter's decode
 * fills a Builder one tag at a time and finishes with build(). Encode writes the two strings as
 * fields 1 and 2, followed by any preserved unknown fields. Both fields are optional, and null
 * means absent.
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

import okio.ByteString;

public final class ChannelWidget extends Message<ChannelWidget, ChannelWidget.Builder> {
    public static final ProtoAdapter<ChannelWidget> ADAPTER = new ProtoAdapter_ChannelWidget();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_IMGURL = "";

    public static final String DEFAULT_JUMPSCHEMEURI = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imgUrl;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String jumpSchemeUri;

    public ChannelWidget(String imgUrl, String jumpSchemeUri) {
        this(imgUrl, jumpSchemeUri, ByteString.EMPTY);
    }

    /**
     * Keeps both references as passed; either may be null.
     */
    public ChannelWidget(String imgUrl, String jumpSchemeUri, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.imgUrl = imgUrl;
        this.jumpSchemeUri = jumpSchemeUri;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.imgUrl = imgUrl;
        builder.jumpSchemeUri = jumpSchemeUri;
        // Carrying the unknown fields over lets a rebuilt message re-encode tags this class does
        // not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChannelWidget)) return false;
        ChannelWidget o = (ChannelWidget) other;
        // Equality also needs matching unknown-field bytes; two null URLs compare equal through
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(imgUrl, o.imgUrl)
                && Internal.equals(jumpSchemeUri, o.jumpSchemeUri);
    }

    @Override
    public int hashCode() {
        // Cached after the first computation; a computed value of 0 looks uncached and is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (imgUrl != null ? imgUrl.hashCode() : 0);
            result = result * 37 + (jumpSchemeUri != null ? jumpSchemeUri.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (imgUrl != null) builder.append(", imgUrl=").append(imgUrl);
        if (jumpSchemeUri != null) builder.append(", jumpSchemeUri=").append(jumpSchemeUri);
        // With only imgUrl set to "a.png", the buffer holds ", imgUrl=a.png" and the result is
        // ChannelWidget{imgUrl=a.png}; with neither field set, the empty buffer gives
        // ChannelWidget{}.
        return builder.replace(0, 2, "ChannelWidget{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Tags other than 1 and 2 in the input are kept as unknown fields; malformed input raises
     * IOException.
     */
    public static final ChannelWidget parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Both getters return an empty string when the field is absent, which looks the same as an
     * explicitly empty value.
     */
    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public String getJumpSchemeUri() {
        return jumpSchemeUri == null ? "" : jumpSchemeUri;
    }

    /**
     * Distinguishes an absent field from one set to an empty string, which the getters cannot do.
     */
    public boolean hasImgUrl() {
        return imgUrl != null;
    }

    public boolean hasJumpSchemeUri() {
        return jumpSchemeUri != null;
    }

    /**
     * Neither field is required, so build() accepts any combination of nulls.
     */
    public static final class Builder extends Message.Builder<ChannelWidget, Builder> {
        public String imgUrl;

        public String jumpSchemeUri;

        public Builder() {
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setJumpSchemeUri(String jumpSchemeUri) {
            this.jumpSchemeUri = jumpSchemeUri;
            return this;
        }

        @Override
        public ChannelWidget build() {
            return new ChannelWidget(imgUrl, jumpSchemeUri, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChannelWidget extends ProtoAdapter<ChannelWidget> {
        public ProtoAdapter_ChannelWidget() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelWidget.class);
        }

        @Override
        public int encodedSize(ChannelWidget value) {
            // Must match what encode writes: an imgUrl of 10 ASCII characters costs a key byte, a
            // length byte and 10 content bytes, 12 in all; a null field costs 0.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.imgUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.jumpSchemeUri)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChannelWidget value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imgUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jumpSchemeUri);
            // Unknown fields are appended after the known fields, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChannelWidget decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag yields -1 at the end of the scope opened by beginMessage; a repeated tag
            // overwrites the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setImgUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setJumpSchemeUri(ProtoAdapter.STRING.decode(reader)); break;
                    // An unrecognised tag is read with the adapter for its wire encoding and
                    // stored on the builder so that encode can write it back out.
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
        public ChannelWidget redact(ChannelWidget value) {
            Builder builder = value.newBuilder();
            // With no redacted fields, redaction keeps both URLs and drops only the unknown
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
