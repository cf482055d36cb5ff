/*
 * Represents one entry of the sticker list: an unsigned 32-bit id and three nullable strings,
 * converted to and from protobuf bytes with Wire. GetStickerListRsp nests it under tag 2 and uses
 * this ADAPTER for each element, so encodedSize here also sets that message's per-element length
 * prefixes. Changes go through newBuilder and build. decode fills a Builder tag by tag and keeps
 * unrecognised tags as unknown bytes. The get methods replace absent values with the DEFAULT
 * constants, while the has methods report presence.
 */
package com.evteria.live.proto.Sticker;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StickerInfo extends Message<StickerInfo, StickerInfo.Builder> {
    /**
     * GetStickerListRsp also uses this adapter to encode, decode and redact each list element.
     */
    public static final ProtoAdapter<StickerInfo> ADAPTER = new StickerInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * getStickerId returns this when the id is absent; the DEFAULT_ strings below do the same for
     * the string getters, so only hasName, hasIcon and hasResource tell an absent string from a
     * sent empty one.
     */
    public static final Integer DEFAULT_STICKERID = 0;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_RESOURCE = "";

    /**
     * Held in an Integer, so ids of 2^31 or more read back negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer stickerId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String icon;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String resource;

    public StickerInfo(Integer stickerId, String name, String icon, String resource) {
        this(stickerId, name, icon, resource, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of unrecognised tags from decode; the four-argument form
     * passes an empty ByteString.
     */
    public StickerInfo(Integer stickerId, String name, String icon, String resource, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.stickerId = stickerId;
        this.name = name;
        this.icon = icon;
        this.resource = resource;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.stickerId = stickerId;
        builder.name = name;
        builder.icon = icon;
        builder.resource = resource;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof StickerInfo)) return false;
        StickerInfo o = (StickerInfo) other;
        // Unknown bytes count toward equality, so entries with the same four fields can still
        // differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(stickerId, o.stickerId)
                && Internal.equals(name, o.name)
                && Internal.equals(icon, o.icon)
                && Internal.equals(resource, o.resource);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the base field; 0 is treated as not yet computed, so a hash
        // that is itself 0 is recomputed each call.
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (stickerId != null ? stickerId.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (resource != null ? resource.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(stickerId != null) builder.append(", stickerId=").append(stickerId);
        if(name != null) builder.append(", name=").append(name);
        if(icon != null) builder.append(", icon=").append(icon);
        if(resource != null) builder.append(", resource=").append(resource);
        // Strings are appended without quotes or escaping; with every field null the output is
        // StickerInfo{}.
        return builder.replace(0, 2, "StickerInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes do not form a well-formed message.
     */
    public static final StickerInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getStickerId() {
        if(stickerId == null) return DEFAULT_STICKERID;
        return stickerId;
    }

    public String getName() {
        // Gives the empty DEFAULT_NAME when absent, so callers never receive null.
        if(name == null) return DEFAULT_NAME;
        return name;
    }

    public String getIcon() {
        if(icon == null) return DEFAULT_ICON;
        return icon;
    }

    public String getResource() {
        if(resource == null) return DEFAULT_RESOURCE;
        return resource;
    }

    public boolean hasStickerId() {
        return stickerId != null;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasIcon() {
        return icon != null;
    }

    public boolean hasResource() {
        return resource != null;
    }

    /**
     * Setters store values without checks, and build accepts any combination, including all null,
     * since no field is marked required.
     */
    public static final class Builder extends Message.Builder<StickerInfo, Builder> {
        public Integer stickerId;

        public String name;

        public String icon;

        public String resource;

        public Builder setStickerId(Integer stickerId) {
            this.stickerId = stickerId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder setResource(String resource) {
            this.resource = resource;
            return this;
        }

        @Override
        public StickerInfo build() {
            return new StickerInfo(stickerId, name, icon, resource, super.buildUnknownFields());
        }
    }

    private static final class StickerInfoAdapter extends ProtoAdapter<StickerInfo> {
        StickerInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, StickerInfo.class);
        }

        @Override
        public int encodedSize(StickerInfo value) {
            // A string costs a tag byte, a length varint and its UTF-8 bytes. Example:
            // stickerId=5, name="ab", icon and resource null give (1+1) + (1+1+2) = 6.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.stickerId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.resource)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, StickerInfo value) throws IOException {
            // Tags go out in ascending order, skipping nulls, then unknown bytes; the total must
            // match encodedSize because a nesting message writes that size as the length prefix
            // first.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.stickerId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.resource);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public StickerInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties endMessage to this nested message, so reading stops at its length
            // boundary and the enclosing GetStickerListRsp loop resumes at its next tag.
            long token = reader.beginMessage();
            for(int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setStickerId(ProtoAdapter.UINT32.decode(reader)); break;
                    // Strings are decoded as UTF-8, and a later duplicate tag replaces the earlier
                    // value.
                    case 2: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setIcon(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setResource(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read raw by wire type and kept as unknown bytes.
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
        public StickerInfo redact(StickerInfo value) {
            // Keeps all four fields and drops only unknown bytes; GetStickerListRsp's redact
            // reaches this for each element.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
