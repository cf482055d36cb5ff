/*
 * Represents one localized text entry as a Wire protocol buffer message with three optional string
 * fields: region (tag 1), name (tag 2) and text (tag 3). Instances are immutable and come from the
 * constructors or from the Builder, which LanguageAdapter.decode fills field by field before
 * calling build. The adapter converts between instances and bytes, and toByteArray and parseFrom
 * delegate to it through the shared ADAPTER. A field absent on the wire stays null; the get
 * methods map null to an empty string and the has methods report presence. Tags the adapter does
 * not recognize are kept as unknown fields and written back on encode.
 */
package com.evteria.live.proto.Emoticon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Language extends Message<Language, Language.Builder> {
    public static final ProtoAdapter<Language> ADAPTER = new LanguageAdapter();
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_REGION = "";
    public static final String DEFAULT_TEXT = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String region;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String name;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String text;

    public Language(String region, String name, String text) {
        this(region, name, text, ByteString.EMPTY);
    }

    /**
     * Builder.build, and through it decode, call this constructor; unknownFields carries the bytes
     * of unrecognized tags so they survive a decode and re-encode.
     */
    public Language(String region, String name, String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.region = region;
        this.name = name;
        this.text = text;
    }

    public Language.Builder newBuilder() {
        Language.Builder builder = new Language.Builder();
        builder.region = this.region;
        builder.name = this.name;
        builder.text = this.text;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Language)) {
            return false;
        } else {
            Language o = (Language) other;
            // Equality needs matching unknown fields and all three strings; Internal.equals treats
            // two nulls as equal, so an absent field matches an absent field but not an empty
            // string.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.region, o.region) || !Internal.equals(this.name, o.name) || !Internal.equals(this.text, o.text) ? false : true;
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash works out to 0 is recomputed on each call; null fields contribute
        // 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.region != null ? this.region.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.region != null) {
            builder.append(", region=").append(this.region);
        }

        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if (this.text != null) {
            builder.append(", text=").append(this.text);
        }

        // Each present field adds a leading ", " pair, and replacing the first two characters
        // swaps that pair for the prefix: with only text "hi" set, ", text=hi" becomes
        // "Language{text=hi}", and with all fields null the empty builder yields "Language{}".
        return builder.replace(0, 2, "Language{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final Language parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }
    private static final class LanguageAdapter extends ProtoAdapter<Language> {
        public LanguageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Language.class);
        }

        /**
         * Wire's tagged helpers skip null values, so an absent field adds nothing here and is not
         * written by encode either.
         */
        public int encodedSize(Language value) {
            return STRING.encodedSizeWithTag(1, value.region) + STRING.encodedSizeWithTag(2, value.name) + STRING.encodedSizeWithTag(3, value.text) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Language value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.region);
            STRING.encodeWithTag(writer, 2, value.name);
            STRING.encodeWithTag(writer, 3, value.text);
            // Unknown fields are written after the known ones, so a re-encoded message may order
            // its tags differently from the bytes it was parsed from.
            writer.writeBytes(value.unknownFields());
        }

        public Language decode(ProtoReader reader) throws IOException {
            Language.Builder builder = new Language.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; endMessage must get
                // the token from beginMessage before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag appears more than once, the later value overwrites the earlier
                        // one.
                        builder.setRegion(STRING.decode(reader));
                        break;
                    case 2:
                        builder.setName(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setText(STRING.decode(reader));
                        break;
                    default:
                        // Reading an unrecognized tag with the raw adapter for its wire type both
                        // moves the reader past it and keeps its value for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only unknown fields are dropped; none of the three strings is marked for redaction, so
         * their values are kept.
         */
        public Language redact(Language value) {
            Language.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Language, Language.Builder> {
        public String region;
        public String name;
        public String text;

        public Builder() {
        }

        public Language.Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Language.Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Language.Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Language build() {
            return new Language(this.region, this.name, this.text, this.buildUnknownFields());
        }
    }

    /**
     * Returns "" when region is absent; hasRegion tells that apart from an explicitly empty value,
     * and getName and getText work the same way.
     */
    public String getRegion() {
        if(region == null)
            return DEFAULT_REGION;
        return region;
    }

    public String getName() {
        if(name == null)
            return DEFAULT_NAME;
        return name;
    }

    public String getText() {
        if(text == null)
            return DEFAULT_TEXT;
        return text;
    }

    public boolean hasRegion() {
        return region != null;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasText() {
        return text != null;
    }

}
