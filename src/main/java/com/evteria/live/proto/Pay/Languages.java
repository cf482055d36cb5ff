/*
 * Holds a protobuf message with an optional unsigned 32-bit field at tag 1 and an optional string
 * at tag 2, built on the Wire runtime. Instances are immutable and come from the Builder, which
 * callers fill directly, newBuilder fills from an existing message, or the nested adapter fills
 * while decoding. toByteArray and parseFrom delegate to the shared ADAPTER. A null field means
 * absent: the getters substitute the DEFAULT_ constants, while the has methods report presence.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Languages extends Message<Languages, Languages.Builder> {
    /**
     * Created before any instance exists, since every constructor passes it to the Message base
     * class.
     */
    public static final ProtoAdapter<Languages> ADAPTER = new ProtoAdapter_Languages();
    public final static Integer DEFAULT_LANGUAGE_CODE = 0;
    public final static String DEFAULT_TEXT = "";
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer language_code;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String text;

    public Languages(Integer language_code, String text) {
        this(language_code, text, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of tags other than 1 and 2 met while decoding; encode
     * appends them unchanged after the known fields.
     */
    public Languages(Integer language_code, String text, ByteString unknownFields) {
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

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Languages)) return false;
        Languages other = (Languages) o;
        // Unknown bytes take part in equality, so two messages with the same language_code and
        // text still differ if one was decoded with extra tags.
        if (!unknownFields().equals(other.unknownFields())) return false;
        if (!Internal.equals(this.language_code, other.language_code)) return false;
        return Internal.equals(this.text, other.text);
    }

    public int hashCode() {
        // The hash is cached in the base class field, where 0 means not yet computed, so a message
        // whose real hash is 0 recomputes it on each call with the same result.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.language_code != null ? this.language_code.hashCode() : 0);
            result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.language_code != null) {
            builder.append(", language_code=").append(this.language_code);
        }
        if (this.text != null) {
            builder.append(", text=").append(this.text);
        }
        // Each present field adds a leading ", " and replacing the first two characters turns that
        // into the type prefix, e.g. 5 and "hi" give Languages{language_code=5, text=hi}, while
        // with both null the empty buffer becomes Languages{}.
        return builder.replace(0, 2, "Languages{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final Languages parseFrom(byte[] bytes)
            throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getLanguageCode() {
        if (this.language_code == null) {
            return DEFAULT_LANGUAGE_CODE;
        }
        return this.language_code;
    }

    public String getText() {
        if (this.text == null) {
            return DEFAULT_TEXT;
        }
        return this.text;
    }

    public boolean hasLanguageCode() {
        return this.language_code != null;
    }

    public boolean hasText() {
        return this.text != null;
    }

    private static final class ProtoAdapter_Languages extends ProtoAdapter<Languages> {
        public ProtoAdapter_Languages() {
            super(FieldEncoding.LENGTH_DELIMITED, Languages.class);
        }

        public int encodedSize(Languages languages) {
            // Must match what encode writes byte for byte; a null field adds no bytes, so a
            // message with no fields and no unknown bytes has size 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, languages.language_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, languages.text) + languages.unknownFields().size();
        }

        public Languages decode(ProtoReader reader)
                throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; endMessage must be
                // called with the token from beginMessage before the result is returned.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // If a tag repeats, each setter call overwrites the previous value, so the
                        // final occurrence wins.
                        builder.setLanguageCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setText(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its own wire encoding and kept as raw bytes
                        // rather than dropped, so a later encode preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public void encode(ProtoWriter writer, Languages languages)
                throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, languages.language_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, languages.text);
            writer.writeBytes(languages.unknownFields());
        }

        public Languages redact(Languages languages) {
            Builder builder = languages.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Languages, Builder> {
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

        public Languages build() {
            return new Languages(this.language_code, this.text, super.buildUnknownFields());
        }
    }
}
