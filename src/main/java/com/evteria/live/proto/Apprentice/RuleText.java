/*
 * Carries two optional strings, title in field 1 and desc in field 2, and converts them to and
 * from protobuf bytes with the Wire runtime. Decoding goes through ADAPTER, which reads tags into
 * a Builder and builds an immutable message at the end of the input, keeping unrecognised tags as
 * raw bytes. Encoding writes title, then desc, then those kept bytes. getTitle() and getDesc()
 * fall back to the DEFAULT constants for an absent field, while hasTitle() and hasDesc() report
 * whether each field was actually set.
 */
package com.evteria.live.proto.Apprentice;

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
 * One rule line shown on the apprentice red packet screen: a title and its description.
 */
public final class RuleText extends Message<RuleText, RuleText.Builder> {
    public static final ProtoAdapter<RuleText> ADAPTER = new ProtoAdapter_RuleText();

    /**
     * getTitle returns this when title is null; only hasTitle can tell an unset title apart from
     * one set to this same value.
     */
    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_DESC = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    public RuleText(String title, String desc) {
        this(title, desc, ByteString.EMPTY);
    }

    /**
     * build() and decode use this form so that unrecognised tags read from the wire stay on the
     * message.
     */
    public RuleText(String title, String desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.desc = desc;
    }

    /**
     * Copies both strings and the unknown bytes, so changing one field on the builder and calling
     * build() leaves the other field and the unknown bytes as they were.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = title;
        builder.desc = desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RuleText)) return false;
        RuleText o = (RuleText) other;
        // Unknown bytes are compared along with both strings, so a rule decoded from bytes that
        // carried an extra tag differs from one built with the same title and desc.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(title, o.title)
                && Internal.equals(desc, o.desc);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Title is folded in before desc, each as result * 37 + its hash, with 0 standing in
            // for a null field, so the order of these lines is part of the hash.
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (title != null) builder.append(", title=").append(title);
        if (desc != null) builder.append(", desc=").append(desc);
        // With title "A" and desc null the builder holds ", title=A", and replacing its first two
        // characters gives "RuleText{title=A}". With both fields null the result is "RuleText{}".
        return builder.replace(0, 2, "RuleText{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RuleText.ADAPTER.encode(this);
    }

    public static final RuleText parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed bytes; tags this class does not know are kept rather
        // than rejected.
        return RuleText.ADAPTER.decode(data);
    }

    /**
     * Never returns null, which is why callers that need to know whether the sender set a title
     * use hasTitle instead.
     */
    public String getTitle() {
        if (this.title == null) {
            return DEFAULT_TITLE;
        }
        return this.title;
    }

    public String getDesc() {
        if (this.desc == null) {
            return DEFAULT_DESC;
        }
        return this.desc;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean hasDesc() {
        return this.desc != null;
    }

    public static final class Builder extends Message.Builder<RuleText, Builder> {
        public String title;

        public String desc;

        public Builder() {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public RuleText build() {
            return new RuleText(title, desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RuleText extends ProtoAdapter<RuleText> {
        ProtoAdapter_RuleText() {
            super(FieldEncoding.LENGTH_DELIMITED, RuleText.class);
        }

        @Override
        public int encodedSize(RuleText value) {
            // The sizes must match what encode writes field for field; a null string adds no bytes
            // and is not written at all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RuleText value) throws IOException {
            // Title is written before desc, but decode does not depend on that order, because it
            // switches on each tag as it arrives.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RuleText decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each tag read calls the matching setter, so if tag 2 repeats, only the last desc is
            // kept.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // rawProtoAdapter reads the value by its wire type alone, so the reader
                        // moves past an unknown field correctly even though this class has no type
                        // for it.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must pair with beginMessage through the same token, after the loop has consumed
            // every tag.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RuleText redact(RuleText value) {
            Builder builder = value.newBuilder();
            // Neither string is marked for redaction, so title and desc pass through unchanged and
            // only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
