/*
 * Carries an ordered list of Language entries as a Wire protobuf message, each entry encoded as
 * its own tag-1 record. The constructor stores an immutable copy of the given list, while
 * newBuilder hands out a mutable copy, so edits made through a Builder never reach an existing
 * message. The shared ADAPTER's decode appends one Language per tag-1 record in arrival order. It
 * keeps unrecognised tags as unknown fields, which encode writes after the list.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class MultiLanguage extends Message<MultiLanguage, MultiLanguage.Builder> {
    public static final ProtoAdapter<MultiLanguage> ADAPTER = new ProtoAdapter_MultiLanguage();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.LiveMessage.Language#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Language> language;

    public MultiLanguage(List<Language> language) {
        this(language, ByteString.EMPTY);
    }

    public MultiLanguage(List<Language> language, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying here detaches the message from the builder's list, so later additions to that
        // list do not change a built message.
        this.language = Internal.immutableCopyOf("language", language);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy is needed because the builder's list may be appended to or redacted in
        // place.
        builder.language = Internal.copyOf("language", language);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MultiLanguage)) return false;
        MultiLanguage o = (MultiLanguage) other;
        // List equality is element by element and depends on order, and unknown fields also count.
        return unknownFields().equals(o.unknownFields())
                && language.equals(o.language);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The cached hash folds in the list hash with multiplier 37; 0 means not yet computed.
            result = result * 37 + language.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out entirely, giving MultiLanguage{}.
        if (!language.isEmpty()) builder.append(", language=").append(language);
        return builder.replace(0, 2, "MultiLanguage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MultiLanguage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public List<Language> getLanguageList() {
        // Callers get the stored unmodifiable list itself, not a copy.
        if (language == null) return new ArrayList<Language>();
        return language;
    }

    public boolean hasLanguageList() {
        return language != null;
    }

    public static final class Builder extends Message.Builder<MultiLanguage, Builder> {
        public List<Language> language;

        public Builder() {
            // The list starts mutable because decode appends to it directly.
            language = Internal.newMutableList();
        }

        public Builder addAllLanguage(List<Language> language) {
            // Null elements are rejected first; then the builder's list is replaced with the
            // caller's list itself rather than appended to, and it is only copied at build.
            Internal.checkElementsNotNull(language);
            this.language = language;
            return this;
        }

        @Override
        public MultiLanguage build() {
            return new MultiLanguage(language, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MultiLanguage extends ProtoAdapter<MultiLanguage> {
        public ProtoAdapter_MultiLanguage() {
            super(FieldEncoding.LENGTH_DELIMITED, MultiLanguage.class);
        }

        @Override
        public int encodedSize(MultiLanguage value) {
            // Each element is sized as a separate tag-1 length-delimited field, so an empty list
            // costs 0 bytes.
            return Language.ADAPTER.asRepeated().encodedSizeWithTag(1, value.language)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MultiLanguage value) throws IOException {
            // Elements are written in list order before the unknown bytes, which keeps their order
            // across a round trip.
            Language.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.language);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MultiLanguage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Two tag-1 records in the input yield a two-element list in the same order.
                    case 1: builder.language.add(Language.ADAPTER.decode(reader)); break;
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
        public MultiLanguage redact(MultiLanguage value) {
            Builder builder = value.newBuilder();
            // The elements of the builder's copy are redacted in place, so the original message's
            // list is untouched.
            Internal.redactElements(builder.language, Language.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
