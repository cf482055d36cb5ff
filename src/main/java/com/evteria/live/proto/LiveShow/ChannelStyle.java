/*
 * Holds five optional display settings for a channel (four colour strings and a list UI type) as
 * an immutable Wire protobuf message. Values go into the mutable Builder, are frozen by build()
 * and come back out through newBuilder(). The nested adapter turns messages into bytes and back:
 * its decode fills a Builder tag by tag and ends with build(). Null means absent: the hasX methods
 * report it, the getX methods substitute a default, and encoding skips the field. Tags this class
 * does not know are kept as unknown fields, so a decode followed by an encode carries them
 * through.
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

public final class ChannelStyle extends Message<ChannelStyle, ChannelStyle.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and the Message base class; each constructor
     * hands it to super.
     */
    public static final ProtoAdapter<ChannelStyle> ADAPTER = new ProtoAdapter_ChannelStyle();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_BG_COLOR = "";

    public static final String DEFAULT_HIGHLIGHT_COLOR = "";

    public static final String DEFAULT_NORMAL_COLOR = "";

    public static final String DEFAULT_STATUS_BAR_COLOR = "";

    /**
     * Value getListUiType returns when list_ui_type is absent.
     */
    public static final Integer DEFAULT_LIST_UI_TYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bg_color;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String highlight_color;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String normal_color;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String status_bar_color;

    /**
     * A protobuf uint32 held in a signed Java Integer, so wire values above Integer.MAX_VALUE read
     * back as negative numbers.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer list_ui_type;

    /**
     * Convenience form for a message with no unknown fields.
     */
    public ChannelStyle(String bg_color, String highlight_color, String normal_color, String status_bar_color, Integer list_ui_type) {
        this(bg_color, highlight_color, normal_color, status_bar_color, list_ui_type, ByteString.EMPTY);
    }

    /**
     * Stores the references as given, with no null checks, since every field is optional.
     */
    public ChannelStyle(String bg_color, String highlight_color, String normal_color, String status_bar_color, Integer list_ui_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bg_color = bg_color;
        this.highlight_color = highlight_color;
        this.normal_color = normal_color;
        this.status_bar_color = status_bar_color;
        this.list_ui_type = list_ui_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bg_color = bg_color;
        builder.highlight_color = highlight_color;
        builder.normal_color = normal_color;
        builder.status_bar_color = status_bar_color;
        builder.list_ui_type = list_ui_type;
        // Copying the unknown fields lets a message rebuilt from this builder still re-encode tags
        // this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChannelStyle)) return false;
        ChannelStyle o = (ChannelStyle) other;
        // Equality also needs identical unknown-field bytes; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(bg_color, o.bg_color)
                && Internal.equals(highlight_color, o.highlight_color)
                && Internal.equals(normal_color, o.normal_color)
                && Internal.equals(status_bar_color, o.status_bar_color)
                && Internal.equals(list_ui_type, o.list_ui_type);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's hashCode field, where 0 means not yet computed,
        // so a message whose hash really is 0 recomputes it on every call; each null field adds 0
        // to the 37-based mix.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (bg_color != null ? bg_color.hashCode() : 0);
            result = result * 37 + (highlight_color != null ? highlight_color.hashCode() : 0);
            result = result * 37 + (normal_color != null ? normal_color.hashCode() : 0);
            result = result * 37 + (status_bar_color != null ? status_bar_color.hashCode() : 0);
            result = result * 37 + (list_ui_type != null ? list_ui_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (bg_color != null) builder.append(", bg_color=").append(bg_color);
        if (highlight_color != null) builder.append(", highlight_color=").append(highlight_color);
        if (normal_color != null) builder.append(", normal_color=").append(normal_color);
        if (status_bar_color != null) builder.append(", status_bar_color=").append(status_bar_color);
        if (list_ui_type != null) builder.append(", list_ui_type=").append(list_ui_type);
        // Every present field starts with a comma and space, so replacing the first two characters
        // swaps that separator for the class name; with all fields null the buffer is empty,
        // replace clamps to its length, and the result is ChannelStyle{}.
        return builder.replace(0, 2, "ChannelStyle{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed encoding; a successful result can
     * still have any field null.
     */
    public static final ChannelStyle parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * This and the three other colour getters return an empty string for both null and an
     * explicitly empty value; only the hasX methods tell the two apart.
     */
    public String getBgColor() {
        return bg_color == null ? "" : bg_color;
    }

    public String getHighlightColor() {
        return highlight_color == null ? "" : highlight_color;
    }

    public String getNormalColor() {
        return normal_color == null ? "" : normal_color;
    }

    public String getStatusBarColor() {
        return status_bar_color == null ? "" : status_bar_color;
    }

    /**
     * An absent field and an encoded 0 both return 0 here; hasListUiType is the only way to tell
     * them apart.
     */
    public Integer getListUiType() {
        return list_ui_type == null ? DEFAULT_LIST_UI_TYPE : list_ui_type;
    }

    public boolean hasBgColor() {
        return bg_color != null;
    }

    public boolean hasHighlightColor() {
        return highlight_color != null;
    }

    public boolean hasNormalColor() {
        return normal_color != null;
    }

    public boolean hasStatusBarColor() {
        return status_bar_color != null;
    }

    public boolean hasListUiType() {
        return list_ui_type != null;
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chaining setters; no
     * field is required, so build() never fails for a missing value.
     */
    public static final class Builder extends Message.Builder<ChannelStyle, Builder> {
        public String bg_color;

        public String highlight_color;

        public String normal_color;

        public String status_bar_color;

        public Integer list_ui_type;

        public Builder() {
        }

        public Builder setBgColor(String bg_color) {
            this.bg_color = bg_color;
            return this;
        }

        public Builder setHighlightColor(String highlight_color) {
            this.highlight_color = highlight_color;
            return this;
        }

        public Builder setNormalColor(String normal_color) {
            this.normal_color = normal_color;
            return this;
        }

        public Builder setStatusBarColor(String status_bar_color) {
            this.status_bar_color = status_bar_color;
            return this;
        }

        public Builder setListUiType(Integer list_ui_type) {
            this.list_ui_type = list_ui_type;
            return this;
        }

        @Override
        public ChannelStyle build() {
            // buildUnknownFields supplies whatever addUnknownField or addUnknownFields gathered,
            // such as tags kept by decode.
            return new ChannelStyle(bg_color, highlight_color, normal_color, status_bar_color, list_ui_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChannelStyle extends ProtoAdapter<ChannelStyle> {
        public ProtoAdapter_ChannelStyle() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelStyle.class);
        }

        @Override
        public int encodedSize(ChannelStyle value) {
            // Must equal exactly what encode writes. A null field costs 0 bytes. A bg_color of
            // "#FFFFFF" costs one key byte, one length byte and seven content bytes, 9 in all. A
            // list_ui_type of 2 costs a key byte plus a one-byte varint, 2 in all. Unknown fields
            // count at their raw size.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bg_color)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.highlight_color)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.normal_color)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.status_bar_color)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.list_ui_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChannelStyle value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bg_color);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.highlight_color);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.normal_color);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.status_bar_color);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.list_ui_type);
            // Unknown fields go after the known ones, as the raw bytes captured at decode time.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChannelStyle decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes scoped by beginMessage are used up; endMessage
            // then closes that scope using the token.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag that appears more than once overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1: builder.setBgColor(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setHighlightColor(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setNormalColor(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setStatusBarColor(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.setListUiType(ProtoAdapter.UINT32.decode(reader)); break;
                    // Any other tag is read with the adapter for its wire encoding and stored on
                    // the builder instead of being dropped, so it survives a later encode.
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
        public ChannelStyle redact(ChannelStyle value) {
            Builder builder = value.newBuilder();
            // No field is marked as redacted, so redaction only strips the unknown fields and
            // keeps all five known values.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
