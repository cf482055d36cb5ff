/*
 * Immutable protobuf message carrying an image's URL, height, width and description, all of them
 * optional. Instances come from the nested Builder or from PictureAdapter.decode, which reads
 * tagged fields into a Builder and then calls build. Encoding writes the four fields in tag order
 * and then re-emits any unknown fields kept from decoding, so they survive a decode/encode round
 * trip. Getters return the DEFAULT_ constants when a field is null, while the has methods report
 * whether the field was actually set.
 */
package com.evteria.live.proto.Feeds;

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
 * 图片的结构
 */
public final class Picture extends Message<Picture, Picture.Builder> {
    /**
     * The one adapter instance; every Picture hands it to the superclass constructor, and
     * toByteArray and parseFrom use it.
     */
    public static final ProtoAdapter<Picture> ADAPTER = new PictureAdapter();
    /**
     * These defaults are only returned by the getters; a null field is left out of the encoded
     * bytes rather than written as its default.
     */
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final Integer DEFAULT_WIDTH = 0;
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 0L;
    /**
     * 动态照片url
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;
    /**
     * 照片高度
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;
    /**
     * 照片宽度
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;
    /**
     * 照片描述
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    public Picture(String url, Integer height, Integer width, String desc) {
        this(url, height, width, desc, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the encoded bytes of fields whose tags this class does not define; the
     * four-argument constructor passes ByteString.EMPTY.
     */
    public Picture(String url, Integer height, Integer width, String desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.url = url;
        this.height = height;
        this.width = width;
        this.desc = desc;
    }

    @Override
    public Picture.Builder newBuilder() {
        Picture.Builder builder = new Picture.Builder();
        builder.url = url;
        builder.height = height;
        builder.width = width;
        builder.desc = desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Internal.equals treats two nulls as equal, but null and a value differ: a Picture with
        // height null is not equal to one with height 0, even though getHeight returns 0 for both.
        if (other == this) return true;
        if (!(other instanceof Picture)) return false;
        Picture o = (Picture) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(url, o.url)
                && Internal.equals(height, o.height)
                && Internal.equals(width, o.width)
                && Internal.equals(desc, o.desc);
    }

    @Override
    public int hashCode() {
        // The computed hash is cached in the inherited hashCode field, where 0 means not yet
        // computed; a hash that really comes out as 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field adds a ", name=value" piece, then the leading ", " is replaced by
        // the class prefix; url "a" and width 5 give "Picture{url=a, width=5}", and with no fields
        // set the result is "Picture{}".
        StringBuilder builder = new StringBuilder();
        if (url != null) builder.append(", url=").append(url);
        if (height != null) builder.append(", height=").append(height);
        if (width != null) builder.append(", width=").append(width);
        if (desc != null) builder.append(", desc=").append(desc);
        return builder.replace(0, 2, "Picture{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message.
     */
    public static final Picture parseFrom(byte[] byteArray) throws IOException {
        return ADAPTER.decode(byteArray);
    }

    /**
     * 动态照片url
     */
    public String getUrl() {
        if (this.url != null) {
            return this.url;
        }
        return DEFAULT_URL;
    }

    /**
     * 照片高度
     */
    public Integer getHeight() {
        if (this.height != null) {
            return this.height;
        }
        return DEFAULT_HEIGHT;
    }

    /**
     * 照片宽度
     */
    public Integer getWidth() {
        if (this.width != null) {
            return this.width;
        }
        return DEFAULT_WIDTH;
    }

    /**
     * 照片描述
     */
    public String getDesc() {
        if (this.desc != null) {
            return this.desc;
        }
        return DEFAULT_DESC;
    }

    /**
     * Tells an absent url apart from an empty one, which getUrl cannot, since both come back as
     * "".
     */
    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasHeight() {
        return this.height != null;
    }

    public boolean hasWidth() {
        return this.width != null;
    }

    public boolean hasDesc() {
        return this.desc != null;
    }

    /**
     * build checks nothing, so any field may be left null.
     */
    public static final class Builder extends Message.Builder<Picture, Picture.Builder> {
        public String url;

        public Integer height;

        public Integer width;

        public String desc;

        /**
         * 动态照片url
         */
        public Picture.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * 照片高度
         */
        public Picture.Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        /**
         * 照片宽度
         */
        public Picture.Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        /**
         * 照片描述
         */
        public Picture.Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public Picture build() {
            return new Picture(url, height, width, desc, super.buildUnknownFields());
        }
    }

    private static final class PictureAdapter extends ProtoAdapter<Picture> {
        public PictureAdapter() {
            // LENGTH_DELIMITED makes a Picture nested in another message be written with a length
            // prefix.
            super(FieldEncoding.LENGTH_DELIMITED, Picture.class);
        }

        @Override
        public int encodedSize(Picture value) {
            // This must add up to exactly the bytes encode writes, unknown fields included; null
            // fields count 0, so a new field has to be added here and in encode together.
            return STRING.encodedSizeWithTag(1, value.url)
                    + UINT32.encodedSizeWithTag(2, value.height)
                    + UINT32.encodedSizeWithTag(3, value.width)
                    + STRING.encodedSizeWithTag(4, value.desc)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Picture value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.url);
            UINT32.encodeWithTag(writer, 2, value.height);
            UINT32.encodeWithTag(writer, 3, value.width);
            STRING.encodeWithTag(writer, 4, value.desc);
            // Unknown fields always come after the known ones, so their original position among
            // the known fields is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Picture decode(ProtoReader reader) throws IOException {
            Picture.Builder builder = new Picture.Builder();
            // The token from beginMessage has to be handed to endMessage; nextTag returns -1 once
            // the message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears twice, the setter keeps the later value.
                    case 1: builder.setUrl(STRING.decode(reader)); break;
                    case 2: builder.setHeight(UINT32.decode(reader)); break;
                    case 3: builder.setWidth(UINT32.decode(reader)); break;
                    case 4: builder.setDesc(STRING.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire type and kept
                    // as an unknown field, so re-encoding writes it back.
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
        public Picture redact(Picture value) {
            Picture.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
