/*
 * Holds a protobuf message with an unsigned 32-bit language code (tag 1) and a string (tag 2).
 * Both fields are optional and null when absent. Instances come from Builder, or from ADAPTER when
 * decoding. ADAPTER writes tag 1, then tag 2, then any unknown fields kept from an earlier decode,
 * so fields this class does not declare survive a decode and re-encode. Getters turn absent values
 * into defaults, and the has methods tell an absent value from an explicit 0 or empty string.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A text together with its language code.
 */
public final class Language extends com.squareup.wire.Message<Language, Language.Builder> {
    /**
     * Shared codec; the constructors hand it to the Message superclass, and toByteArray and
     * parseFrom both go through it.
     */
    public static final ProtoAdapter<Language> ADAPTER = new ProtoAdapter_Language();
    public static final Integer DEFAULT_LANGUAGE_CODE = 0;
    public static final String DEFAULT_TEXT = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer language_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String text;

    public Language(Integer language_code, String text) {
        this(language_code, text, ByteString.EMPTY);
    }

    public Language(Integer language_code, String text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.language_code = language_code;
        this.text = text;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.language_code = this.language_code;
        builder.text = this.text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when both fields and the raw unknown-field bytes all match; a null field matches
     * only a null field.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Language)) {
            return false;
        }
        Language o = (Language) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.language_code, o.language_code)
                && Internal.equals(this.text, o.text);
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Null fields count as 0 and the unknown fields are mixed in, so messages equal under
            // equals get the same hash.
            result = (37 * ((this.language_code != null ? this.language_code.hashCode() : 0) + (unknownFields().hashCode() * 37))) + (this.text != null ? this.text.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        // Each present field is appended after a comma and space, and replacing the first two
        // characters turns that first separator into the prefix. On an empty builder the replace
        // range is clamped, so the prefix is simply inserted. For example, code 1 with text null
        // gives Language{language_code=1}, and both null gives Language{}.
        StringBuilder builder = new StringBuilder();
        if (this.language_code != null) {
            builder.append(", language_code=").append(this.language_code);
        }
        if (this.text != null) {
            builder.append(", text=").append(this.text);
        }
        return builder.replace(0, 2, "Language{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final Language parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getLanguageCode() {
        // An absent code reads as 0, so only hasLanguageCode can tell it from an explicit 0.
        return this.language_code == null ? DEFAULT_LANGUAGE_CODE : this.language_code;
    }

    public String getText() {
        return this.text == null ? "" : this.text;
    }

    public boolean hasLanguageCode() {
        return this.language_code != null;
    }

    public boolean hasText() {
        return this.text != null;
    }

    /**
     * Fields left null here stay absent in the built message and are skipped when encoding.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Language, Builder> {
        public Integer language_code;
        public String text;

        public Builder setLanguageCode(Integer language_code) {
            this.language_code = language_code;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Language build() {
            return new Language(this.language_code, this.text, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Language extends ProtoAdapter<Language> {
        public ProtoAdapter_Language() {
            super(FieldEncoding.LENGTH_DELIMITED, Language.class);
        }

        public int encodedSize(Language value) {
            // Null fields add no bytes, so a message with both fields absent and no unknown fields
            // has size 0.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.language_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Language value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.language_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
            writer.writeBytes(value.unknownFields());
        }

        public Language decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag returns -1 once this message's bytes end. A tag seen twice keeps its last
            // value. Any other tag is read by its wire type and stored as an unknown field so that
            // encode can write it back.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setLanguageCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setText(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public Language redact(Language value) {
            // Keeps both declared fields, since neither is marked as redacted, and drops only the
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
