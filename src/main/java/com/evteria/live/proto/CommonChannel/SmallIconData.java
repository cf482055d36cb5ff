/*
 * Wraps one optional string at tag 1 as an immutable Wire protobuf message, with a Builder for
 * construction and a private adapter that does both encoding and decoding. Decoding fills a
 * Builder for each tag and keeps unrecognised tags as unknown-field bytes, which encode appends
 * after the string so they survive a round trip. A null string means unset: getIconUrl then
 * returns DEFAULT_ICONURL, while hasIconUrl reports false. TwoTextOneImgItemData uses ADAPTER for
 * each element of its repeated tag 7.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SmallIconData extends Message<SmallIconData, SmallIconData.Builder> {
    /**
     * Shared codec, used by toByteArray, parseFrom and TwoTextOneImgItemData's encode, decode,
     * size and redact for tag 7.
     */
    public static final ProtoAdapter<SmallIconData> ADAPTER = new ProtoAdapter_SmallIconData();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ICONURL = "";

    /**
     * 图标
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iconUrl;

    public SmallIconData(String iconUrl) {
        this(iconUrl, ByteString.EMPTY);
    }

    /**
     * Unknown fields are kept as given; the one-argument constructor supplies ByteString.EMPTY.
     */
    public SmallIconData(String iconUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.iconUrl = iconUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.iconUrl = iconUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SmallIconData)) return false;
        SmallIconData o = (SmallIconData) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(iconUrl, o.iconUrl);
    }

    @Override
    public int hashCode() {
        // The cached value 0 means not computed yet. With unknown-fields hash h the result is h*37
        // plus the string hash, or h*37 when iconUrl is null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
        // Removes the leading ", " from the single entry. With iconUrl null the builder is empty
        // and the result is "SmallIconData{}".
        return builder.replace(0, 2, "SmallIconData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SmallIconData parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a valid encoding. An empty array decodes to a
        // message with every field unset.
        return ADAPTER.decode(data);
    }

    public String getIconUrl() {
        if (iconUrl == null) {
            return DEFAULT_ICONURL;
        }
        return iconUrl;
    }

    /**
     * Returns true if the field {@code iconUrl} is set.
     */
    public boolean hasIconUrl() {
        return iconUrl != null;
    }

    public static final class Builder extends Message.Builder<SmallIconData, Builder> {
        public String iconUrl;

        public Builder() {
        }

        /**
         * 图标
         */
        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        @Override
        public SmallIconData build() {
            // Gathers the unknown fields that decode added through addUnknownField into the bytes
            // the message keeps.
            return new SmallIconData(iconUrl, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SmallIconData extends ProtoAdapter<SmallIconData> {
        ProtoAdapter_SmallIconData() {
            super(FieldEncoding.LENGTH_DELIMITED, SmallIconData.class);
        }

        @Override
        public int encodedSize(SmallIconData value) {
            // For iconUrl "ab" the size is 1 tag byte + 1 length byte + 2 UTF-8 bytes, which is 4.
            // A null string adds nothing. When this message is nested, the parent uses this figure
            // as its length prefix.
            return STRING.encodedSizeWithTag(1, value.iconUrl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SmallIconData value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.iconUrl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SmallIconData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1 at the end of this message's bytes.
            // endMessage then closes the bounds opened by beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last one on the wire
                    // wins.
                    case 1: builder.setIconUrl(STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field, to be re-emitted by encode.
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
        public SmallIconData redact(SmallIconData value) {
            // Keeps iconUrl and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
