/*
 * Holds a four-field protobuf message, with tags 1 and 2 declared required and 3 and 4 optional,
 * and converts it to and from bytes with Wire. The Builder collects values and build() freezes
 * them. The private adapter in ADAPTER sizes, encodes and decodes, and toByteArray and parseFrom
 * delegate to it. Absent fields are null: get* methods substitute DEFAULT_ constants and has*
 * methods report presence.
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

public final class WidgetInfo extends Message<WidgetInfo, WidgetInfo.Builder> {

    public static final ProtoAdapter<WidgetInfo> ADAPTER = new WidgetInfoAdapter();
    public static final String DEFAULT_LINK_URL = "";
    /**
     * 点击跳转连接
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String link_url;
    public static final Integer DEFAULT_POSITION = 0;
    /**
     * 位置
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer position;
    public static final String DEFAULT_ICON = "";
    /**
     * 图标
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String icon;
    public static final String DEFAULT_TEXT = "";
    /**
     * 文本简介
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String text;
    private static final long serialVersionUID = 0L;

    /**
     * Starts with no unrecognized fields by passing ByteString.EMPTY to the full constructor.
     */
    public WidgetInfo(String link_url, Integer position, String icon, String text) {
        this(link_url, position, icon, text, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, null included, and hands the unknown-field bytes to the
     * superclass for equals, hashCode and encode.
     */
    public WidgetInfo(String link_url, Integer position, String icon, String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.link_url = link_url;
        this.position = position;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public Builder newBuilder() {
        // Copies all four fields and the unknown bytes, so build() on an unchanged builder gives
        // an equal message.
        Builder builder = new Builder();
        builder.link_url = link_url;
        builder.position = position;
        builder.icon = icon;
        builder.text = text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every field is compared null-safely.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WidgetInfo)) return false;
        WidgetInfo o = (WidgetInfo) other;
        // Unknown-field bytes are compared first, so otherwise identical messages with different
        // unrecognized data are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(link_url, o.link_url)
                && Internal.equals(position, o.position)
                && Internal.equals(icon, o.icon)
                && Internal.equals(text, o.text);
    }

    /**
     * The hash is cached in the inherited field, with 0 meaning not computed. A null field
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (link_url != null ? link_url.hashCode() : 0);
            result = result * 37 + (position != null ? position.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (text != null ? text.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // link_url and position are appended even when null, so a missing one prints as "=null",
        // while icon and text are left out when absent. For example, link_url "a" alone gives
        // "WidgetInfo{link_url=a, position=null}".
        builder.append(", link_url=").append(link_url);
        builder.append(", position=").append(position);
        if (icon != null) builder.append(", icon=").append(icon);
        if (text != null) builder.append(", text=").append(text);
        return builder.replace(0, 2, "WidgetInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Getters fall back to the DEFAULT_ constant for a null field, so an absent tag and an
     * explicit empty string or 0 look the same.
     */
    public String getLinkUrl() {
        return link_url == null ? this.DEFAULT_LINK_URL : link_url;
    }

    public Integer getPosition() {
        return position == null ? this.DEFAULT_POSITION : position;
    }

    public String getIcon() {
        return icon == null ? this.DEFAULT_ICON : icon;
    }

    public String getText() {
        return text == null ? this.DEFAULT_TEXT : text;
    }

    /**
     * True only when the field is non-null; these are the only way to tell an absent tag from a
     * default value.
     */
    public boolean hasLinkUrl() {
        return link_url != null;
    }

    public boolean hasPosition() {
        return position != null;
    }

    public boolean hasIcon() {
        return icon != null;
    }

    public boolean hasText() {
        return text != null;
    }

    /**
     * An empty array yields a message with all four fields null; malformed bytes raise
     * IOException.
     */
    public static final WidgetInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Mutable staging area with public fields and chained setters; passing null to a setter clears
     * that field.
     */
    public static final class Builder extends Message.Builder<WidgetInfo, Builder> {
        public String link_url;
        public Integer position;
        public String icon;
        public String text;

        public Builder() {
        }

        public Builder setLinkUrl(String link_url) {
            this.link_url = link_url;
            return this;
        }

        public Builder setPosition(Integer position) {
            this.position = position;
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public WidgetInfo build() {
            return new WidgetInfo(link_url, position, icon, text, super.buildUnknownFields());
        }
    }

    private static final class WidgetInfoAdapter extends ProtoAdapter<WidgetInfo> {
        public WidgetInfoAdapter() {
            // Length-delimited, so when nested inside another message it is written as a length
            // prefix plus its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, WidgetInfo.class);
        }

        @Override
        public int encodedSize(WidgetInfo value) {
            // Must equal the byte count written by encode, since it becomes the length prefix when
            // nested. A null field adds 0; position = 300 alone gives 1 tag byte plus 2 varint
            // bytes, 3 in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.link_url)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.position)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.text)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WidgetInfo value) throws IOException {
            // Tags are written in ascending order, null values are skipped, and the unknown bytes
            // are appended last.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link_url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.position);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WidgetInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a repeated tag overwrites the earlier value, so the
            // last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setLinkUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setPosition(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setText(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // For an unrecognized tag, its wire type is peeked and the raw value is
                        // read and kept so it can be re-encoded unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with the token from beginMessage so the reader restores the outer limit when
            // this message is nested.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public WidgetInfo redact(WidgetInfo value) {
            // Only the unknown fields are removed; all four known fields are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
