/*
 * Models a five-field protobuf message made of a text, two nested ColorConfig messages, a boolean
 * and an image string, and converts it to and from bytes with the Wire library. Any field may be
 * null for absent: the getters substitute defaults and the has methods report presence. Builders
 * carry values into the immutable message and back out through newBuilder. ADAPTER handles the
 * bytes and hands the two colour fields to ColorConfig.ADAPTER, so each nested message is sized,
 * written, read and redacted by its own adapter.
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
 * The counter part of a room widget: its text, colours, weight and background image.
 */
public final class CounterItem extends Message<CounterItem, CounterItem.Builder> {
    /**
     * Shared adapter for this message, also used by toByteArray and parseFrom.
     */
    public static final ProtoAdapter<CounterItem> ADAPTER = new ProtoAdapter_CounterItem();

    /**
     * The DEFAULT_ constants only feed the getters for absent fields and are never encoded.
     */
    public static final String DEFAULT_COUNTERTEXT = "";

    public static final Boolean DEFAULT_ISBOLD = false;

    public static final String DEFAULT_IMAGEURL = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String counterText;

    /**
     * Nested message under tag 2, written length-delimited through ColorConfig.ADAPTER;
     * textEdgeColor under tag 3 uses the same adapter and type.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveCommon.ColorConfig#ADAPTER"
    )
    public final ColorConfig textColor;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveCommon.ColorConfig#ADAPTER"
    )
    public final ColorConfig textEdgeColor;

    /**
     * Three states: null for absent, false and true; only hasIsBold tells absent from an explicit
     * false.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isBold;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String imageUrl;

    public CounterItem(String counterText, ColorConfig textColor, ColorConfig textEdgeColor, Boolean isBold, String imageUrl) {
        this(counterText, textColor, textEdgeColor, isBold, imageUrl, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, nulls included; nothing is defaulted here.
     */
    public CounterItem(String counterText, ColorConfig textColor, ColorConfig textEdgeColor, Boolean isBold, String imageUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.counterText = counterText;
        this.textColor = textColor;
        this.textEdgeColor = textEdgeColor;
        this.isBold = isBold;
        this.imageUrl = imageUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.counterText = counterText;
        builder.textColor = textColor;
        builder.textEdgeColor = textEdgeColor;
        builder.isBold = isBold;
        builder.imageUrl = imageUrl;
        // Unknown fields are carried over so a rebuilt message writes them again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CounterItem)) return false;
        CounterItem o = (CounterItem) other;
        // Internal.equals matches two nulls, so an absent colour equals only another absent one,
        // not a ColorConfig built with no fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(counterText, o.counterText)
                && Internal.equals(textColor, o.textColor)
                && Internal.equals(textEdgeColor, o.textEdgeColor)
                && Internal.equals(isBold, o.isBold)
                && Internal.equals(imageUrl, o.imageUrl);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field multiplies by 37 and adds its hash, null as 0. With unknown-field hash h
            // and only counterText set, with hash t, the result is (h*37+t)*37^4, wrapping on
            // overflow.
            result = result * 37 + (counterText != null ? counterText.hashCode() : 0);
            result = result * 37 + (textColor != null ? textColor.hashCode() : 0);
            result = result * 37 + (textEdgeColor != null ? textEdgeColor.hashCode() : 0);
            result = result * 37 + (isBold != null ? isBold.hashCode() : 0);
            result = result * 37 + (imageUrl != null ? imageUrl.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nested colours print through ColorConfig's own toString. With only isBold true the
        // result is CounterItem{isBold=true}; with nothing set it is CounterItem{}.
        if (counterText != null) builder.append(", counterText=").append(counterText);
        if (textColor != null) builder.append(", textColor=").append(textColor);
        if (textEdgeColor != null) builder.append(", textEdgeColor=").append(textEdgeColor);
        if (isBold != null) builder.append(", isBold=").append(isBold);
        if (imageUrl != null) builder.append(", imageUrl=").append(imageUrl);
        return builder.replace(0, 2, "CounterItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return CounterItem.ADAPTER.encode(this);
    }

    public static final CounterItem parseFrom(byte[] data) throws IOException {
        return CounterItem.ADAPTER.decode(data);
    }

    public String getCounterText() {
        if (this.counterText == null) {
            return DEFAULT_COUNTERTEXT;
        }
        return this.counterText;
    }

    /**
     * When absent, a new ColorConfig is built from an unset Builder on every call and never
     * stored, so repeated calls return distinct objects and hasTextColor still reports false.
     */
    public ColorConfig getTextColor() {
        if (this.textColor == null) {
            return new ColorConfig.Builder().build();
        }
        return this.textColor;
    }

    public ColorConfig getTextEdgeColor() {
        if (this.textEdgeColor == null) {
            return new ColorConfig.Builder().build();
        }
        return this.textEdgeColor;
    }

    /**
     * Absent reads as false; hasIsBold separates that from an explicit false.
     */
    public Boolean getIsBold() {
        if (this.isBold == null) {
            return DEFAULT_ISBOLD;
        }
        return this.isBold;
    }

    public String getImageUrl() {
        if (this.imageUrl == null) {
            return DEFAULT_IMAGEURL;
        }
        return this.imageUrl;
    }

    public boolean hasCounterText() {
        return this.counterText != null;
    }

    public boolean hasTextColor() {
        return this.textColor != null;
    }

    public boolean hasTextEdgeColor() {
        return this.textEdgeColor != null;
    }

    public boolean hasIsBold() {
        return this.isBold != null;
    }

    public boolean hasImageUrl() {
        return this.imageUrl != null;
    }

    /**
     * Mutable counterpart filled by callers and by decode; build() copies its current values into
     * a new message.
     */
    public static final class Builder extends Message.Builder<CounterItem, Builder> {
        public String counterText;

        public ColorConfig textColor;

        public ColorConfig textEdgeColor;

        public Boolean isBold;

        public String imageUrl;

        public Builder() {
        }

        public Builder setCounterText(String counterText) {
            this.counterText = counterText;
            return this;
        }

        public Builder setTextColor(ColorConfig textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextEdgeColor(ColorConfig textEdgeColor) {
            this.textEdgeColor = textEdgeColor;
            return this;
        }

        public Builder setIsBold(Boolean isBold) {
            this.isBold = isBold;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public CounterItem build() {
            // Unset fields stay null in the message; the getters supply defaults.
            return new CounterItem(counterText, textColor, textEdgeColor, isBold, imageUrl, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CounterItem extends ProtoAdapter<CounterItem> {
        ProtoAdapter_CounterItem() {
            super(FieldEncoding.LENGTH_DELIMITED, CounterItem.class);
        }

        @Override
        public int encodedSize(CounterItem value) {
            // A null field adds 0 bytes; a present colour costs its key byte, a length prefix and
            // ColorConfig.ADAPTER's own size. isBold true costs 2 (key 0x20 plus one byte) and
            // counterText "7" costs 3, so those two alone total 5.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.counterText)
                    + ColorConfig.ADAPTER.encodedSizeWithTag(2, value.textColor)
                    + ColorConfig.ADAPTER.encodedSizeWithTag(3, value.textEdgeColor)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isBold)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.imageUrl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CounterItem value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.counterText);
            // Nested messages are written by ColorConfig.ADAPTER with their length in front,
            // keeping tag order between the text and isBold.
            ColorConfig.ADAPTER.encodeWithTag(writer, 2, value.textColor);
            ColorConfig.ADAPTER.encodeWithTag(writer, 3, value.textEdgeColor);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isBold);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.imageUrl);
            // Unknown fields are appended after tag 5, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CounterItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage bounds the read; the same token goes to endMessage once nextTag returns
            // -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setCounterText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // Reads a length-delimited ColorConfig; a repeated tag 2 replaces the
                        // earlier colour instead of merging with it.
                        builder.setTextColor(ColorConfig.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setTextEdgeColor(ColorConfig.ADAPTER.decode(reader));
                        break;
                    case 4:
                        // Any repeated scalar tag likewise keeps only its last value.
                        builder.setIsBold(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setImageUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CounterItem redact(CounterItem value) {
            Builder builder = value.newBuilder();
            // Colours are redacted by their own adapter first, so redaction reaches inside them;
            // absent ones stay null.
            if (builder.textColor != null) builder.textColor = ColorConfig.ADAPTER.redact(builder.textColor);
            if (builder.textEdgeColor != null) builder.textEdgeColor = ColorConfig.ADAPTER.redact(builder.textEdgeColor);
            // Unknown fields are dropped only after the nested colours are handled, and then the
            // message is rebuilt.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
