/*
 * Immutable Wire protobuf message with five optional string fields under tags 1 to 5: button text,
 * button URI, image URL, text and jump URI. Values come in through the constructors, the Builder,
 * or the nested adapter's decode, which reads tagged fields into a Builder and then calls build.
 * toByteArray and parseFrom both go through the shared ADAPTER. A null field means unset: get*
 * maps null to the empty string, has* reports presence, and equals, hashCode, toString and
 * encoding all accept nulls. Tags the adapter does not know are kept as unknown fields and written
 * back after the known ones.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ButtonData extends Message<ButtonData, ButtonData.Builder> {
    /**
     * Every constructor passes ADAPTER to super, so it is created during class initialisation,
     * before any instance exists.
     */
    public static final ProtoAdapter<ButtonData> ADAPTER = new ProtoAdapter_ButtonData();
    private static final long serialVersionUID = 0L;
    /**
     * These DEFAULT_* values equal what the get* accessors return for an unset field.
     */
    public static final String DEFAULT_BUTTON_TEXT = "";
    public static final String DEFAULT_BUTTON_URI = "";
    public static final String DEFAULT_IMAGE_URL = "";
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_JUMP_URI = "";
    /**
     * Tag numbers are what appears on the wire, so changing one makes bytes encoded earlier decode
     * into a different field or into unknown fields.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String button_text;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String button_uri;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String image_url;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String text;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String jump_uri;

    public ButtonData(String button_text, String button_uri, String image_url, String text, String jump_uri) {
        // Starts with no unknown fields.
        this(button_text, button_uri, image_url, text, jump_uri, ByteString.EMPTY);
    }

    public ButtonData(String button_text, String button_uri, String image_url, String text, String jump_uri, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.button_text = button_text;
        this.button_uri = button_uri;
        this.image_url = image_url;
        this.text = text;
        this.jump_uri = jump_uri;
    }

    /**
     * Copies all five fields and the unknown fields into a fresh Builder, so building an unchanged
     * copy yields an equal message.
     */
    public Builder newBuilder() {
        ButtonData.Builder builder = new ButtonData.Builder();
        builder.button_text = this.button_text;
        builder.button_uri = this.button_uri;
        builder.image_url = this.image_url;
        builder.text = this.text;
        builder.jump_uri = this.jump_uri;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ButtonData)) {
            return false;
        } else {
            ButtonData o = (ButtonData) other;
            // Unknown fields are compared first, so two messages with the same known fields but
            // different unrecognised tags are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.button_text, o.button_text) ? false : (!Internal.equals(this.button_uri, o.button_uri) ? false : (!Internal.equals(this.image_url, o.image_url) ? false : (!Internal.equals(this.text, o.text) ? false : Internal.equals(this.jump_uri, o.jump_uri)))));
        }
    }

    public int hashCode() {
        // this.hashCode is a cache inherited from Message, and 0 means not yet computed. A message
        // whose computed hash is 0 therefore recomputes on every call. The cache is sound only
        // because the fields are final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, with null
            // adding 0. Int overflow just wraps around.
            result = result * 37 + (this.button_text != null ? this.button_text.hashCode() : 0);
            result = result * 37 + (this.button_uri != null ? this.button_uri.hashCode() : 0);
            result = result * 37 + (this.image_url != null ? this.image_url.hashCode() : 0);
            result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
            result = result * 37 + (this.jump_uri != null ? this.jump_uri.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading ", ", which the final replace trims from
        // the first one.
        if (this.button_text != null) {
            builder.append(", button_text=").append(this.button_text);
        }

        if (this.button_uri != null) {
            builder.append(", button_uri=").append(this.button_uri);
        }

        if (this.image_url != null) {
            builder.append(", image_url=").append(this.image_url);
        }

        if (this.text != null) {
            builder.append(", text=").append(this.text);
        }

        if (this.jump_uri != null) {
            builder.append(", jump_uri=").append(this.jump_uri);
        }

        // For example, button_text "OK" and text "Go" build ", button_text=OK, text=Go", which
        // becomes "ButtonData{button_text=OK, text=Go}". With every field null the buffer is
        // empty, replace clamps its end to 0, and the result is "ButtonData{}".
        return builder.replace(0, 2, "ButtonData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one message and throws IOException on malformed bytes.
     */
    public static final ButtonData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns "" for an unset field, so an unset value and an explicit empty string look the same
     * here; hasButtonText tells them apart.
     */
    public String getButtonText() {
        return this.button_text == null ? "" : this.button_text;
    }

    public String getButtonUri() {
        return this.button_uri == null ? "" : this.button_uri;
    }

    public String getImageUrl() {
        return this.image_url == null ? "" : this.image_url;
    }

    public String getText() {
        return this.text == null ? "" : this.text;
    }

    public String getJumpUri() {
        return this.jump_uri == null ? "" : this.jump_uri;
    }

    /**
     * True whenever the field is non-null, including when it was set or decoded as "".
     */
    public boolean hasButtonText() {
        return this.button_text != null;
    }

    public boolean hasButtonUri() {
        return this.button_uri != null;
    }

    public boolean hasImageUrl() {
        return this.image_url != null;
    }

    public boolean hasText() {
        return this.text != null;
    }

    public boolean hasJumpUri() {
        return this.jump_uri != null;
    }

    /**
     * Mutable counterpart with public fields and chaining setters. Nothing is checked, and build
     * passes nulls straight through.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ButtonData, ButtonData.Builder> {
        public String button_text;
        public String button_uri;
        public String image_url;
        public String text;
        public String jump_uri;

        public Builder() {
        }

        public ButtonData.Builder setButtonText(String button_text) {
            this.button_text = button_text;
            return this;
        }

        public ButtonData.Builder setButtonUri(String button_uri) {
            this.button_uri = button_uri;
            return this;
        }

        public ButtonData.Builder setImageUrl(String image_url) {
            this.image_url = image_url;
            return this;
        }

        public ButtonData.Builder setText(String text) {
            this.text = text;
            return this;
        }

        public ButtonData.Builder setJumpUri(String jump_uri) {
            this.jump_uri = jump_uri;
            return this;
        }

        public ButtonData build() {
            // buildUnknownFields gathers what newBuilder or decode added through addUnknownFields
            // and addUnknownField.
            return new ButtonData(this.button_text, this.button_uri, this.image_url, this.text, this.jump_uri, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ButtonData extends ProtoAdapter<ButtonData> {
        ProtoAdapter_ButtonData() {
            // LENGTH_DELIMITED makes this message a length-prefixed field when it is nested inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ButtonData.class);
        }

        public int encodedSize(ButtonData value) {
            // Wire counts 0 bytes for a null value, so only present fields plus the raw unknown
            // bytes are summed. This must stay in step with encode.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.button_text) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.button_uri) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_url) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.text) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.jump_uri) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ButtonData value) throws IOException {
            // Null fields write nothing. Fields go out in tag order, then the unknown bytes are
            // appended unchanged.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.button_text);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.button_uri);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.jump_uri);
            writer.writeBytes(value.unknownFields());
        }

        public ButtonData decode(ProtoReader reader) throws IOException {
            ButtonData.Builder builder = new ButtonData.Builder();
            // The token from beginMessage must be handed back to endMessage so the reader leaves
            // this message's bounds correctly.
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once this message's bytes are used up.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setButtonText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setButtonUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setImageUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setJumpUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept, so re-encoding still carries them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only the unknown fields are dropped; all five known strings are kept.
         */
        public ButtonData redact(ButtonData value) {
            com.squareup.wire.Message.Builder<ButtonData, ButtonData.Builder> builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
