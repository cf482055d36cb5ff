/*
 * Defines an immutable protobuf message of nine optional fields (strings, a flag, an unsigned
 * number and two nested messages) that is built through its Builder and converted to and from
 * bytes by ADAPTER. A null field means the field is absent: it is left out when encoding, has*
 * reports false, and the get* accessors return a default instead. Decoding fills a fresh Builder
 * tag by tag and then builds. Tags the adapter does not recognise are kept as unknown fields, so
 * they are written back out on re-encoding and also count in equals and hashCode.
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

public final class NewWidgetUnit extends Message<NewWidgetUnit, NewWidgetUnit.Builder> {
    /**
     * Default values for absent fields; the string getters return a literal empty string rather
     * than reading these constants.
     */
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_LINK_URL = "";
    public static final String DEFAULT_SCHEMAPOSTFIX = "";
    public static final String DEFAULT_SCHEMAPREFIX = "";
    public static final String DEFAULT_TEXT = "";
    public static final ProtoAdapter<NewWidgetUnit> ADAPTER = new ProtoAdapter_NewWidgetUnit();
    public static final Integer DEFAULT_OPENTYPE = 0;
    public static final Boolean DEFAULT_URLNEEDPARAM = false;
    private static final long serialVersionUID = 0;
    /**
     * Each tag number is this field's identity on the wire, so changing one makes existing encoded
     * bytes decode into the wrong field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String link_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String icon;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String text;
    @WireField(adapter = "com.evteria.live.proto.LiveCommon.ColorConfig#ADAPTER", tag = 4)
    public final ColorConfig textColor;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean urlNeedParam;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String schemaPrefix;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String schemaPostfix;
    /**
     * Unsigned 32-bit on the wire but a signed Java Integer, so wire values above
     * Integer.MAX_VALUE read back negative; for example, 4294967295 decodes as -1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 8)
    public final Integer openType;
    @WireField(adapter = "com.evteria.live.proto.LiveCommon.H5Config#ADAPTER", tag = 9)
    public final H5Config h5Config;

    /**
     * Used for messages made in code, which carry no unknown fields.
     */
    public NewWidgetUnit(String link_url, String icon, String text, ColorConfig textColor, Boolean urlNeedParam, String schemaPrefix, String schemaPostfix, Integer openType, H5Config h5Config) {
        this(link_url, icon, text, textColor, urlNeedParam, schemaPrefix, schemaPostfix, openType, h5Config, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given without null checks or defaults, so an absent field stays null
     * and the has* methods can report it.
     */
    public NewWidgetUnit(String link_url, String icon, String text, ColorConfig textColor, Boolean urlNeedParam, String schemaPrefix, String schemaPostfix, Integer openType, H5Config h5Config, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.link_url = link_url;
        this.icon = icon;
        this.text = text;
        this.textColor = textColor;
        this.urlNeedParam = urlNeedParam;
        this.schemaPrefix = schemaPrefix;
        this.schemaPostfix = schemaPostfix;
        this.openType = openType;
        this.h5Config = h5Config;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field reference and the unknown-field bytes, so building the result without
        // changes gives a message equal to this one.
        Builder builder = new Builder();
        builder.link_url = link_url;
        builder.icon = icon;
        builder.text = text;
        builder.textColor = textColor;
        builder.urlNeedParam = urlNeedParam;
        builder.schemaPrefix = schemaPrefix;
        builder.schemaPostfix = schemaPostfix;
        builder.openType = openType;
        builder.h5Config = h5Config;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NewWidgetUnit)) return false;
        NewWidgetUnit o = (NewWidgetUnit) other;
        // Unknown fields are compared as well, so two messages with the same known fields but
        // different unknown bytes are unequal. An unset field also differs from one explicitly set
        // to its default: null openType is not equal to openType 0, even though getOpenType
        // returns 0 for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(link_url, o.link_url)
                && Internal.equals(icon, o.icon)
                && Internal.equals(text, o.text)
                && Internal.equals(textColor, o.textColor)
                && Internal.equals(urlNeedParam, o.urlNeedParam)
                && Internal.equals(schemaPrefix, o.schemaPrefix)
                && Internal.equals(schemaPostfix, o.schemaPostfix)
                && Internal.equals(openType, o.openType)
                && Internal.equals(h5Config, o.h5Config);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, which the immutable fields make
        // safe. Zero means "not yet computed", so a hash that truly works out to 0 is recomputed
        // on every call. Each field folds in as result * 37 + its hash, and an absent field adds
        // 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (link_url != null ? link_url.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + (textColor != null ? textColor.hashCode() : 0);
            result = result * 37 + (urlNeedParam != null ? urlNeedParam.hashCode() : 0);
            result = result * 37 + (schemaPrefix != null ? schemaPrefix.hashCode() : 0);
            result = result * 37 + (schemaPostfix != null ? schemaPostfix.hashCode() : 0);
            result = result * 37 + (openType != null ? openType.hashCode() : 0);
            result = result * 37 + (h5Config != null ? h5Config.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (link_url != null) builder.append(", link_url=").append(link_url);
        if (icon != null) builder.append(", icon=").append(icon);
        if (text != null) builder.append(", text=").append(text);
        if (textColor != null) builder.append(", textColor=").append(textColor);
        if (urlNeedParam != null) builder.append(", urlNeedParam=").append(urlNeedParam);
        if (schemaPrefix != null) builder.append(", schemaPrefix=").append(schemaPrefix);
        if (schemaPostfix != null) builder.append(", schemaPostfix=").append(schemaPostfix);
        if (openType != null) builder.append(", openType=").append(openType);
        if (h5Config != null) builder.append(", h5Config=").append(h5Config);
        // Each present field adds ", name=value", and the replace turns the first leading ", "
        // into the class prefix. With only text "a" set, ", text=a" becomes
        // "NewWidgetUnit{text=a}". With nothing set, the empty builder yields "NewWidgetUnit{}".
        return builder.replace(0, 2, "NewWidgetUnit{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed encoding of this message.
     */
    public static final NewWidgetUnit parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters cannot tell an absent field from one set to its default value; use the matching
     * has* method when the difference matters.
     */
    public String getLinkUrl() {
        return link_url == null ? "" : link_url;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public ColorConfig getTextColor() {
        // When absent, builds a new empty ColorConfig on every call, so two calls return equal but
        // distinct instances.
        return textColor == null ? new ColorConfig.Builder().build() : textColor;
    }

    public Boolean getUrlNeedParam() {
        return urlNeedParam == null ? DEFAULT_URLNEEDPARAM : urlNeedParam;
    }

    public String getSchemaPrefix() {
        return schemaPrefix == null ? "" : schemaPrefix;
    }

    public String getSchemaPostfix() {
        return schemaPostfix == null ? "" : schemaPostfix;
    }

    public Integer getOpenType() {
        return openType == null ? DEFAULT_OPENTYPE : openType;
    }

    public H5Config getH5Config() {
        return h5Config == null ? new H5Config.Builder().build() : h5Config;
    }

    /**
     * Presence only: returns true even when the stored value equals the default, such as an empty
     * string.
     */
    public boolean hasLinkUrl() {
        return link_url != null;
    }

    public boolean hasIcon() {
        return icon != null;
    }

    public boolean hasText() {
        return text != null;
    }

    public boolean hasTextColor() {
        return textColor != null;
    }

    public boolean hasUrlNeedParam() {
        return urlNeedParam != null;
    }

    public boolean hasSchemaPrefix() {
        return schemaPrefix != null;
    }

    public boolean hasSchemaPostfix() {
        return schemaPostfix != null;
    }

    public boolean hasOpenType() {
        return openType != null;
    }

    public boolean hasH5Config() {
        return h5Config != null;
    }

    /**
     * Mutable counterpart with public fields and chaining setters that do no validation; build can
     * be called repeatedly, and each call produces a new message from the current field values.
     */
    public static final class Builder extends Message.Builder<NewWidgetUnit, Builder> {
        public String link_url;
        public String icon;
        public String text;
        public ColorConfig textColor;
        public Boolean urlNeedParam;
        public String schemaPrefix;
        public String schemaPostfix;
        public Integer openType;
        public H5Config h5Config;

        public Builder() {
        }

        public Builder setLinkUrl(String link_url) {
            this.link_url = link_url;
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

        public Builder setTextColor(ColorConfig textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setUrlNeedParam(Boolean urlNeedParam) {
            this.urlNeedParam = urlNeedParam;
            return this;
        }

        public Builder setSchemaPrefix(String schemaPrefix) {
            this.schemaPrefix = schemaPrefix;
            return this;
        }

        public Builder setSchemaPostfix(String schemaPostfix) {
            this.schemaPostfix = schemaPostfix;
            return this;
        }

        public Builder setOpenType(Integer openType) {
            this.openType = openType;
            return this;
        }

        public Builder setH5Config(H5Config h5Config) {
            this.h5Config = h5Config;
            return this;
        }

        @Override
        public NewWidgetUnit build() {
            // Passes along any unknown fields gathered by addUnknownField during decoding or
            // copied in by newBuilder.
            return new NewWidgetUnit(link_url, icon, text, textColor, urlNeedParam, schemaPrefix, schemaPostfix, openType, h5Config, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NewWidgetUnit extends ProtoAdapter<NewWidgetUnit> {
        ProtoAdapter_NewWidgetUnit() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, NewWidgetUnit.class);
        }

        @Override
        public int encodedSize(NewWidgetUnit value) {
            // Must add exactly what encode writes, with the same null checks, tags and adapters
            // plus the raw unknown bytes; if the two disagree, the length prefix of an embedding
            // message would be wrong.
            return (value.link_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.link_url) : 0)
                    + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon) : 0)
                    + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.text) : 0)
                    + (value.textColor != null ? ColorConfig.ADAPTER.encodedSizeWithTag(4, value.textColor) : 0)
                    + (value.urlNeedParam != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.urlNeedParam) : 0)
                    + (value.schemaPrefix != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.schemaPrefix) : 0)
                    + (value.schemaPostfix != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.schemaPostfix) : 0)
                    + (value.openType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.openType) : 0)
                    + (value.h5Config != null ? H5Config.ADAPTER.encodedSizeWithTag(9, value.h5Config) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NewWidgetUnit value) throws IOException {
            // Present fields are written in ascending tag order, and the unknown-field bytes are
            // appended verbatim at the end.
            if (value.link_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link_url);
            if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon);
            if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
            if (value.textColor != null)
                ColorConfig.ADAPTER.encodeWithTag(writer, 4, value.textColor);
            if (value.urlNeedParam != null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.urlNeedParam);
            if (value.schemaPrefix != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.schemaPrefix);
            if (value.schemaPostfix != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.schemaPostfix);
            if (value.openType != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.openType);
            if (value.h5Config != null)
                H5Config.ADAPTER.encodeWithTag(writer, 9, value.h5Config);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NewWidgetUnit decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage, which closes this
            // message's bounds; nextTag returns -1 once those bounds are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag occurs more than once, each occurrence calls the setter again, so
                    // the last value read replaces earlier ones.
                    case 1: builder.setLinkUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setIcon(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setText(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setTextColor(ColorConfig.ADAPTER.decode(reader)); break;
                    case 5: builder.setUrlNeedParam(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.setSchemaPrefix(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setSchemaPostfix(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setOpenType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.setH5Config(H5Config.ADAPTER.decode(reader)); break;
                    // For an unrecognised tag, the raw value is read with the adapter for its wire
                    // encoding and stored under the same tag, so it is not lost when the message
                    // is re-encoded.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public NewWidgetUnit redact(NewWidgetUnit value) {
            // Redacts the two nested messages through their own adapters and drops unknown fields;
            // the string, flag and number fields are copied unchanged.
            Builder builder = value.newBuilder();
            if (builder.textColor != null) builder.textColor = ColorConfig.ADAPTER.redact(builder.textColor);
            if (builder.h5Config != null) builder.h5Config = H5Config.ADAPTER.redact(builder.h5Config);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
