/*
 * Holds an immutable protobuf message of one string and two uint32 fields and moves it to and from
 * bytes through Wire. Construction runs either through the constructors or through the Builder's
 * setters and build(). newBuilder() copies a message back into an editable Builder. The nested
 * adapter behind ADAPTER writes tags 1 to 3 in order and decodes them into a Builder, so the
 * encode, encodedSize and decode methods must agree on tags and types. Null marks an unset field:
 * getters fall back to the DEFAULT constants and hasX returns false.
 */
package com.evteria.live.proto.LiveCommon;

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
 * The page a widget unit shows in a web view.
 */
public final class H5Config extends Message<H5Config, H5Config.Builder> {
    /**
     * Passed to super by every constructor, and used by toByteArray and parseFrom.
     */
    public static final ProtoAdapter<H5Config> ADAPTER = new ProtoAdapter_H5Config();

    public static final String DEFAULT_H5URL = "";

    /**
     * getWidth returns this 0 for a null width; hasWidth is the only way to tell an unset width
     * from one sent as 0.
     */
    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String h5Url;

    /**
     * Stored as a signed Integer although the wire type is uint32, so a width above
     * Integer.MAX_VALUE cannot be held as a positive value.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    public H5Config(String h5Url, Integer width, Integer height) {
        // Used when there are no unknown bytes to keep.
        this(h5Url, width, height, ByteString.EMPTY);
    }

    public H5Config(String h5Url, Integer width, Integer height, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.h5Url = h5Url;
        this.width = width;
        this.height = height;
    }

    @Override
    public Builder newBuilder() {
        // Copies references and unknown bytes into a fresh builder; the message itself never
        // changes.
        Builder builder = new Builder();
        builder.h5Url = h5Url;
        builder.width = width;
        builder.height = height;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof H5Config)) return false;
        H5Config o = (H5Config) other;
        // Checks the unknown bytes first, then each field. A null width and a width of 0 are
        // unequal even though getWidth reads 0 for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(h5Url, o.h5Url)
                && Internal.equals(width, o.width)
                && Internal.equals(height, o.height);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Worked example: h5Url null, width 300, height 200 and unknown-fields hash u give
            // ((u*37+0)*37+300)*37+200. The int result wraps on overflow, and a result of 0 is
            // recomputed on each call.
            result = result * 37 + (h5Url != null ? h5Url.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (h5Url != null) builder.append(", h5Url=").append(h5Url);
        if (width != null) builder.append(", width=").append(width);
        if (height != null) builder.append(", height=").append(height);
        // Cutting the first two characters removes the leading ", ": width 300 alone yields ",
        // width=300", then "H5Config{width=300}". With no field set the builder is empty and the
        // result is "H5Config{}".
        return builder.replace(0, 2, "H5Config{").append('}').toString();
    }

    public byte[] toByteArray() {
        return H5Config.ADAPTER.encode(this);
    }

    public static final H5Config parseFrom(byte[] data) throws IOException {
        // Throws IOException for malformed bytes; a field absent from the input stays null.
        return H5Config.ADAPTER.decode(data);
    }

    public String getH5Url() {
        if (this.h5Url == null) {
            return DEFAULT_H5URL;
        }
        return this.h5Url;
    }

    public Integer getWidth() {
        if (this.width == null) {
            return DEFAULT_WIDTH;
        }
        return this.width;
    }

    public Integer getHeight() {
        if (this.height == null) {
            return DEFAULT_HEIGHT;
        }
        return this.height;
    }

    public boolean hasH5Url() {
        return this.h5Url != null;
    }

    public boolean hasWidth() {
        return this.width != null;
    }

    public boolean hasHeight() {
        return this.height != null;
    }

    /**
     * Public fields plus chained setters that return this; build() may be called with any field
     * still null.
     */
    public static final class Builder extends Message.Builder<H5Config, Builder> {
        public String h5Url;

        public Integer width;

        public Integer height;

        public Builder() {
        }

        public Builder setH5Url(String h5Url) {
            this.h5Url = h5Url;
            return this;
        }

        public Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        @Override
        public H5Config build() {
            // Hands over the builder's unknown bytes, including any copied in by newBuilder.
            return new H5Config(h5Url, width, height, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_H5Config extends ProtoAdapter<H5Config> {
        ProtoAdapter_H5Config() {
            super(FieldEncoding.LENGTH_DELIMITED, H5Config.class);
        }

        @Override
        public int encodedSize(H5Config value) {
            // Must match encode field for field, including the unknown bytes, because a containing
            // message writes this number as the length prefix.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.h5Url)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.width)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.height)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, H5Config value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.h5Url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.width);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.height);
            // Unknown bytes are written raw after the known tags, since they already include their
            // own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public H5Config decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message; endMessage must get the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setH5Url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // If tag 2 repeats, the setter replaces the earlier width, so the last
                        // value wins.
                        builder.setWidth(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setHeight(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The wire type is peeked first so that the raw adapter consumes exactly
                        // this field's bytes; reading it any other way would misalign every later
                        // tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public H5Config redact(H5Config value) {
            // All three known fields survive; only the unknown bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
