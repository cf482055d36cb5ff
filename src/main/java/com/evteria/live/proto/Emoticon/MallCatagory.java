/*
 * Represents a category as a Wire message holding a uint32 category id (tag 1, marked required)
 * and a repeated list of Language entries (tag 2) with localized texts. MallCatagoryAdapter hands
 * each list element to Language.ADAPTER for sizing, encoding, decoding and redaction. Decoding
 * fills a Builder, appending one Language per tag-2 occurrence, and build copies the collected
 * list into an immutable list owned by the message. Unknown tags are kept and written back after
 * the known fields.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class MallCatagory extends Message<MallCatagory, MallCatagory.Builder> {
    public static final ProtoAdapter<MallCatagory> ADAPTER = new MallCatagoryAdapter();
    public static final Integer DEFAULT_CATAGORYID = 0;
    private static final long serialVersionUID = 0;
    /**
     * The uint32 value is held in a Java Integer, so wire values above 2147483647 read back as
     * negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer catagoryId;
    @WireField(
            adapter = "com.evteria.live.proto.Emoticon.Language#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<Language> multi_language;

    public MallCatagory(Integer catagoryId, List<Language> multiLanguage) {
        this(catagoryId, multiLanguage, ByteString.EMPTY);
    }

    public MallCatagory(Integer catagoryId, List<Language> multi_language, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.catagoryId = catagoryId;
        // The list is copied into an immutable one, so later changes to the caller's or the
        // builder's list do not reach this message.
        this.multi_language = Internal.immutableCopyOf("multi_language", multi_language);
    }

    public MallCatagory.Builder newBuilder() {
        MallCatagory.Builder builder = new MallCatagory.Builder();
        builder.catagoryId = this.catagoryId;
        // The builder gets its own mutable copy, so appending to it leaves this message unchanged.
        builder.multi_language = Internal.copyOf("multi_language", this.multi_language);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MallCatagory)) {
            return false;
        } else {
            MallCatagory o = (MallCatagory) other;
            // catagoryId is compared null-safely in equals and hashCode. Wire's build normally
            // rejects a missing required field, but this builder does not check it.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.catagoryId, o.catagoryId) || !this.multi_language.equals(o.multi_language) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.catagoryId != null ? this.catagoryId.hashCode() : 0);
            // The list hash combines each Language's hash in order, so the same entries in a
            // different order generally hash differently and never compare equal.
            result = result * 37 + this.multi_language.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // catagoryId is printed even when null, while the list appears only when non-empty: id 5
        // with no languages gives "MallCatagory{catagoryId=5}".
        builder.append(", catagoryId=").append(this.catagoryId);
        if (!this.multi_language.isEmpty()) {
            builder.append(", multi_language=").append(this.multi_language);
        }

        return builder.replace(0, 2, "MallCatagory{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MallCatagory parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }


    private static final class MallCatagoryAdapter extends ProtoAdapter<MallCatagory> {
        public MallCatagoryAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MallCatagory.class);
        }

        public int encodedSize(MallCatagory value) {
            // asRepeated sizes every Language as its own tag-2 record, so an empty list adds 0
            // bytes and a null id adds nothing either.
            return UINT32.encodedSizeWithTag(1, value.catagoryId) + Language.ADAPTER.asRepeated().encodedSizeWithTag(2, value.multi_language) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MallCatagory value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.catagoryId);
            Language.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.multi_language);
            writer.writeBytes(value.unknownFields());
        }

        public MallCatagory decode(ProtoReader reader) throws IOException {
            MallCatagory.Builder builder = new MallCatagory.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setCatagoryId(UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence decodes one nested Language through its adapter
                        // and appends it, so entries keep their wire order.
                        builder.multi_language.add(Language.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public MallCatagory redact(MallCatagory value) {
            MallCatagory.Builder builder = value.newBuilder();
            // Each Language is redacted in place by its own adapter, which strips that entry's
            // unknown fields, before this message's unknown fields are dropped.
            Internal.redactElements(builder.multi_language, Language.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }


    public static final class Builder extends com.squareup.wire.Message.Builder<MallCatagory, MallCatagory.Builder> {
        public Integer catagoryId;
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<Language> multi_language = Internal.newMutableList();

        public Builder() {
        }

        public MallCatagory.Builder setCatagoryId(Integer catagoryId) {
            this.catagoryId = catagoryId;
            return this;
        }

        /**
         * Replaces the collected list with the given one instead of appending, and keeps that list
         * itself rather than a copy until build copies it; checkElementsNotNull rejects null
         * elements.
         */
        public MallCatagory.Builder addAllMultiLanguage(List<Language> multiLanguage) {
            Internal.checkElementsNotNull(multiLanguage);
            this.multi_language = multiLanguage;
            return this;
        }

        public MallCatagory build() {
            return new MallCatagory(this.catagoryId, this.multi_language, this.buildUnknownFields());
        }
    }

    /**
     * Returns 0 when the id is absent; hasCatagoryId tells that apart from an explicit 0.
     */
    public Integer getCatagoryId() {
        if(this.catagoryId == null) {
            return DEFAULT_CATAGORYID;
        }
        return catagoryId;
    }

    public List<Language> getMultiLanguageList() {
        if(this.multi_language == null) {
            return new ArrayList<Language>();
        }
        return multi_language;
    }

    public boolean hasCatagoryId() {
        return this.catagoryId != null;
    }

    public boolean hasMultiLanguageList() {
        return this.multi_language != null;
    }

}
