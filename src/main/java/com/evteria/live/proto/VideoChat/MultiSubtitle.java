/*
 * Holds an immutable protobuf message of three optional strings (locale, subtitle and icon) and
 * converts it to and from bytes with the Wire library. Values are set on the Builder and frozen by
 * build(), and newBuilder() copies them back for editing. Bytes pass through the static ADAPTER.
 * Its encode writes tags 1 to 3, then any unknown fields kept from decoding. Its decode fills a
 * Builder one field at a time before building. equals and hashCode include those kept unknown
 * bytes, and hashCode caches its result on the message.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MultiSubtitle extends Message<MultiSubtitle, MultiSubtitle.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and the base Message constructor.
     */
    public static final ProtoAdapter<MultiSubtitle> ADAPTER = new ProtoAdapter_MultiSubtitle();

    public static final String DEFAULT_LOCALE = "";
    public static final String DEFAULT_SUBTITLE = "";
    public static final String DEFAULT_ICON = "";
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String locale;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String subtitle;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String icon;

    public MultiSubtitle(String locale, String subtitle, String icon) {
        this(locale, subtitle, icon, ByteString.EMPTY);
    }

    /**
     * Unknown fields hold tag/value bytes from decoding that this class has no field for. The
     * three-argument form passes ByteString.EMPTY, so encoding writes nothing extra.
     */
    public MultiSubtitle(String locale, String subtitle, String icon, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.locale = locale;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public Builder newBuilder() {
        MultiSubtitle.Builder builder = new MultiSubtitle.Builder();
        builder.locale = this.locale;
        builder.subtitle = this.subtitle;
        builder.icon = this.icon;
        // Carries unknown fields into the builder so a rebuilt message re-encodes them unchanged.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MultiSubtitle)) {
            return false;
        } else {
            MultiSubtitle o = (MultiSubtitle) other;
            // Unknown bytes count too, so two messages with equal strings but different retained
            // extra fields are unequal. Internal.equals treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.locale, o.locale) && Internal.equals(this.subtitle, o.subtitle) && Internal.equals(this.icon, o.icon);
        }
    }

    public int hashCode() {
        // Zero means not yet computed, so a message whose hash really comes out as 0 recomputes on
        // each call. Fields combine as result*37+fieldHash, with null counting as 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.locale != null ? this.locale.hashCode() : 0);
            result = result * 37 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            result = result * 37 + (this.icon != null ? this.icon.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present field is prefixed with ", ", and the replace below swaps the first two
        // characters for the header. For example, locale "en" alone gives ", locale=en", then
        // MultiSubtitle{locale=en}. With no fields, the empty buffer becomes MultiSubtitle{}.
        StringBuilder builder = new StringBuilder();
        if (this.locale != null) {
            builder.append(", locale=");
            builder.append(this.locale);
        }

        if (this.subtitle != null) {
            builder.append(", subtitle=");
            builder.append(this.subtitle);
        }

        if (this.icon != null) {
            builder.append(", icon=");
            builder.append(this.icon);
        }

        return builder.replace(0, 2, "MultiSubtitle{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MultiSubtitle parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns "" for an absent field; hasLocale tells absent apart from an explicit empty string.
     */
    public String getLocale() {
        return this.locale == null ? "" : this.locale;
    }

    public boolean hasLocale() {
        return this.locale != null;
    }

    public String getSubtitle() {
        return this.subtitle == null ? "" : this.subtitle;
    }

    public boolean hasSubtitle() {
        return this.subtitle != null;
    }

    public String getIcon() {
        return this.icon == null ? "" : this.icon;
    }

    public boolean hasIcon() {
        return this.icon != null;
    }

    public static final class Builder extends Message.Builder<MultiSubtitle, MultiSubtitle.Builder> {
        public String locale;
        public String subtitle;
        public String icon;

        public Builder() {
        }

        /**
         * Setters return the builder for chaining; passing null clears the field, so encoding
         * leaves it out.
         */
        public MultiSubtitle.Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public MultiSubtitle.Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public MultiSubtitle.Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public MultiSubtitle build() {
            // buildUnknownFields gathers the fields added through addUnknownField(s) during decode
            // or newBuilder.
            return new MultiSubtitle(this.locale, this.subtitle, this.icon, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MultiSubtitle extends ProtoAdapter<MultiSubtitle> {
        ProtoAdapter_MultiSubtitle() {
            // LENGTH_DELIMITED because this message, when nested, is written as a length-prefixed
            // byte block.
            super(FieldEncoding.LENGTH_DELIMITED, MultiSubtitle.class);
        }

        public int encodedSize(MultiSubtitle value) {
            // Null strings add 0. A set one costs a tag byte, a length varint and its UTF-8 bytes,
            // so locale "en" is 1+1+2 = 4.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtitle) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MultiSubtitle value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message, and a repeated tag
         * overwrites the earlier value. Unrecognized tags are read raw by their wire type and kept
         * as unknown fields so they survive re-encoding.
         */
        public MultiSubtitle decode(ProtoReader reader) throws IOException {
            MultiSubtitle.Builder builder = new MultiSubtitle.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setLocale(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setSubtitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Keeps all three strings, since none is marked redacted, and drops only the retained
         * unknown fields.
         */
        public MultiSubtitle redact(MultiSubtitle value) {
            MultiSubtitle.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
