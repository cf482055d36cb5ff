/*
 * Holds an immutable protobuf message whose single optional field is a scheme_url string under tag
 * 1, and converts it to and from bytes through the shared ADAPTER. Builder gathers the field and
 * any unknown fields for build(), and newBuilder() copies both back so that a modified message can
 * be made. The nested adapter decodes by looping over tags until the reader reports the end, and
 * encodes the field followed by the stored unknown bytes.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TxtSchemeMessage extends com.squareup.wire.Message<TxtSchemeMessage, TxtSchemeMessage.Builder> {
    public static final ProtoAdapter<TxtSchemeMessage> ADAPTER = new ProtoAdapter_TxtSchemeMessage(
            FieldEncoding.LENGTH_DELIMITED,
            TxtSchemeMessage.class);
    public static final String DEFAULT_SCHEME_URL = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String scheme_url;

    public TxtSchemeMessage(String scheme_url) {
        this(scheme_url, ByteString.EMPTY);
    }

    /**
     * Unknown fields are the bytes of any tag other than 1 kept from decoding, and they are
     * written back when the message is encoded.
     */
    public TxtSchemeMessage(String scheme_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.scheme_url = scheme_url;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.scheme_url = this.scheme_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TxtSchemeMessage)) {
            return false;
        }
        TxtSchemeMessage o = (TxtSchemeMessage) other;
        // Messages with the same scheme_url are still unequal if their unknown bytes differ.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.scheme_url, o.scheme_url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Cached hash: 0 means not yet computed, so it is worked out once as unknown-field hash *
        // 37 plus the scheme_url hash, with null counting as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = (result * 37) + (this.scheme_url != null ? this.scheme_url.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.scheme_url != null) {
            builder.append(", scheme_url=").append(this.scheme_url);
        }
        // With scheme_url "a" the buffer ", scheme_url=a" becomes
        // "TxtSchemeMessage{scheme_url=a}". With scheme_url null the empty buffer becomes
        // "TxtSchemeMessage{}".
        return builder.replace(0, 2, "TxtSchemeMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public String getSchemeUrl() {
        // Null and empty both return an empty string here, and hasSchemeUrl separates them.
        return this.scheme_url == null ? "" : this.scheme_url;
    }

    public boolean hasSchemeUrl() {
        return this.scheme_url != null;
    }

    public static final TxtSchemeMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<TxtSchemeMessage, Builder> {
        public String scheme_url;

        public Builder setSchemeUrl(String scheme_url) {
            this.scheme_url = scheme_url;
            return this;
        }

        public TxtSchemeMessage build() {
            return new TxtSchemeMessage(this.scheme_url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TxtSchemeMessage extends ProtoAdapter<TxtSchemeMessage> {
        public ProtoAdapter_TxtSchemeMessage(FieldEncoding fieldEncoding, Class<TxtSchemeMessage> type) {
            super(fieldEncoding, type);
        }

        public int encodedSize(TxtSchemeMessage value) {
            // A null scheme_url adds 0 bytes, so a message with no field and no unknown bytes
            // encodes to zero bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.scheme_url) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TxtSchemeMessage value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scheme_url);
            writer.writeBytes(value.unknownFields());
        }

        public TxtSchemeMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message, and endMessage must get the token from
                // beginMessage before the result is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    // Any tag other than 1 is kept raw by its wire type rather than dropped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A second tag 1 overwrites the first, so the last value wins.
                    builder.setSchemeUrl(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public TxtSchemeMessage redact(TxtSchemeMessage value) {
            // Only unknown fields are removed; scheme_url is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
