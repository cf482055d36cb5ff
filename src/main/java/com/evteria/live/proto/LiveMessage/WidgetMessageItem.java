/*
 * Holds one widget entry as an immutable protobuf message and converts it to and from the wire
 * format with the Wire runtime. Callers either fill the nested Builder and call build, or pass
 * bytes to parseFrom, which runs the private adapter's decode loop and finishes with
 * Builder.build. toByteArray goes the other way through the same adapter: it writes the known
 * fields in tag order, then any unknown fields kept from decoding. The get methods replace unset
 * fields with defaults, and the has methods report whether a field is actually present.
 */
package com.evteria.live.proto.LiveMessage;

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
 * Instances never change after construction; to change one, call newBuilder, edit the copy and
 * build again.
 */
public final class WidgetMessageItem extends Message<WidgetMessageItem, WidgetMessageItem.Builder> {

    /**
     * Every constructor passes this one adapter to the superclass, so each instance encodes and
     * decodes through it.
     */
    public static final ProtoAdapter<WidgetMessageItem> ADAPTER = new ProtoAdapter_WidgetMessageItem();
    /**
     * getPosition and getShowType return these when the field is null, so they give the same 0 for
     * an absent field and an explicit 0; only hasPosition and hasShowType tell the two apart.
     */
    public static final Integer DEFAULT_POSITION = 0;
    public static final Integer DEFAULT_SHOWTYPE = 0;
    /**
     * This is tag 1 on the wire; the decoder below leaves this field null when tag 1 is absent
     * from the input.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String link_url;
    /**
     * The wire type is unsigned 32-bit but the field is a Java Integer, so wire values above
     * 2147483647 read back as negative, for example 4294967295 becomes -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer position;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String icon;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String text;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer showType;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_LINK_URL = "";
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_TEXT = "";

    /**
     * Use this for values built in code; it carries no unknown fields.
     */
    public WidgetMessageItem(String link_url, Integer position, String icon, String text, Integer showType) {
        this(link_url, position, icon, text, showType, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not recognise, so those bytes
     * survive a decode followed by a re-encode.
     */
    public WidgetMessageItem(String link_url, Integer position, String icon, String text, Integer showType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.link_url = link_url;
        this.position = position;
        this.icon = icon;
        this.text = text;
        this.showType = showType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.link_url = link_url;
        builder.position = position;
        builder.icon = icon;
        builder.text = text;
        builder.showType = showType;
        // Copying the unknown fields makes newBuilder().build() compare equal to the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WidgetMessageItem)) return false;
        WidgetMessageItem o = (WidgetMessageItem) other;
        // Equality includes unknown fields, so two items with the same known values but different
        // unrecognised tags are unequal. icon, text and showType are compared null-safely through
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && link_url.equals(o.link_url)
                && position.equals(o.position)
                && Internal.equals(icon, o.icon)
                && Internal.equals(text, o.text)
                && Internal.equals(showType, o.showType);
    }

    @Override
    public int hashCode() {
        // hashCode here is the cache field kept by the Message superclass. A value of 0 means not
        // yet computed, so a hash that really is 0 gets recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, so the field a value sits
            // in affects the hash; a null optional field adds 0.
            result = result * 37 + link_url.hashCode();
            result = result * 37 + position.hashCode();
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (showType != null ? showType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with a comma and a space. The final replace swaps the first two
        // characters for the class name and brace, so link_url=a, position=1 yields
        // WidgetMessageItem{link_url=a, position=1}.
        builder.append(", link_url=");
        builder.append(link_url);
        builder.append(", position=");
        builder.append(position);
        // Optional fields appear in the output only when non-null.
        if (icon != null) {
            builder.append(", icon=");
            builder.append(icon);
        }
        if (text != null) {
            builder.append(", text=");
            builder.append(text);
        }
        if (showType != null) {
            builder.append(", showType=");
            builder.append(showType);
        }
        return builder.replace(0, 2, "WidgetMessageItem{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER; a null field writes no bytes at all.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through the adapter's tag loop; any IOException from the reader, such as one for
     * truncated input, passes to the caller.
     */
    public static final WidgetMessageItem parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns an empty string instead of null when link_url is unset; use hasLinkUrl to tell the
     * two cases apart.
     */
    public String getLinkUrl() {
        return this.link_url == null ? DEFAULT_LINK_URL : this.link_url;
    }

    public Integer getPosition() {
        return this.position == null ? DEFAULT_POSITION : this.position;
    }

    public String getIcon() {
        return this.icon == null ? DEFAULT_ICON : this.icon;
    }

    public String getText() {
        return this.text == null ? DEFAULT_TEXT : this.text;
    }

    public Integer getShowType() {
        return this.showType == null ? DEFAULT_SHOWTYPE : this.showType;
    }

    /**
     * True only when link_url is non-null, whatever default the getter would return.
     */
    public boolean hasLinkUrl() {
        return this.link_url != null;
    }

    public boolean hasPosition() {
        return this.position != null;
    }

    public boolean hasIcon() {
        return this.icon != null;
    }

    public boolean hasText() {
        return this.text != null;
    }

    public boolean hasShowType() {
        return this.showType != null;
    }

    /**
     * Its public fields and chained setters can be filled in any order; build copies their current
     * values into a new immutable item.
     */
    public static final class Builder extends Message.Builder<WidgetMessageItem, Builder> {
        public String link_url;
        public Integer position;
        public String icon;
        public String text;
        public Integer showType;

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

        public Builder setShowType(Integer showType) {
            this.showType = showType;
            return this;
        }

        @Override
        public WidgetMessageItem build() {
            // buildUnknownFields collects the fields added by addUnknownField during decode and
            // the fields copied in by newBuilder.
            return new WidgetMessageItem(link_url, position, icon, text, showType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_WidgetMessageItem extends ProtoAdapter<WidgetMessageItem> {
        public ProtoAdapter_WidgetMessageItem() {
            // LENGTH_DELIMITED means that, when this message is nested in another, it is written
            // as a length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, WidgetMessageItem.class);
        }

        @Override
        public int encodedSize(WidgetMessageItem value) {
            // Must list the same fields as encode. The STRING and UINT32 adapters size a null
            // value as 0 bytes, and the unknown bytes count at their raw length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.link_url)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.position)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.text)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.showType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WidgetMessageItem value) throws IOException {
            // Fields are written in ascending tag order and null ones are skipped, so an item with
            // only link_url and position set produces just tags 1 and 2.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link_url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.position);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.showType);
            // Unknown fields always go after the known ones, so re-encoding can move them relative
            // to their place in the original bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WidgetMessageItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop, which
            // closes this message's bounds in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. Tags can arrive in any
            // order, and a repeated tag overwrites the earlier value through its setter.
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
                    case 5:
                        builder.setShowType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored rather than dropped, so re-encoding keeps it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction here removes only unknown fields; every known field, including link_url and
         * text, stays as it is.
         */
        @Override
        public WidgetMessageItem redact(WidgetMessageItem value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
