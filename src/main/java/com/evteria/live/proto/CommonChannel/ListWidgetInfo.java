/*
 * Defines an immutable protobuf message with two optional string fields, tag 1 for a jump scheme
 * URI and tag 2 for an icon URL, serialized through the Wire library. The nested adapter sizes,
 * encodes and decodes instances, and its decode fills a Builder tag by tag before build() produces
 * the message. Tags the adapter does not recognise are kept as unknown fields, so decoding and
 * then re-encoding keeps them. Getters give empty strings for absent fields, and the has methods
 * tell an absent field from a present one.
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

public final class ListWidgetInfo extends Message<ListWidgetInfo, ListWidgetInfo.Builder> {
    /**
     * Passed to the Message superclass so each instance can encode itself; toByteArray and
     * parseFrom also delegate to it.
     */
    public static final ProtoAdapter<ListWidgetInfo> ADAPTER = new ProtoAdapter_ListWidgetInfo();
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_JUMPSCHEMEURI = "";
    public static final String DEFAULT_ICONURL = "";
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String jumpSchemeUri;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iconUrl;

    /**
     * Builds a message with no unknown fields; a null argument means the field is absent and is
     * not written on encode.
     */
    public ListWidgetInfo(String jumpSchemeUri, String iconUrl) {
        this(jumpSchemeUri, iconUrl, ByteString.EMPTY);
    }

    public ListWidgetInfo(String jumpSchemeUri, String iconUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.jumpSchemeUri = jumpSchemeUri;
        this.iconUrl = iconUrl;
    }

    public ListWidgetInfo.Builder newBuilder() {
        ListWidgetInfo.Builder builder = new ListWidgetInfo.Builder();
        builder.jumpSchemeUri = this.jumpSchemeUri;
        builder.iconUrl = this.iconUrl;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ListWidgetInfo)) {
            return false;
        } else {
            ListWidgetInfo o = (ListWidgetInfo)other;
            // Unknown fields are compared first, so two messages with the same two strings but
            // different preserved unknown tags are unequal; Internal.equals treats two nulls as
            // equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(
                    !Internal.equals(this.jumpSchemeUri, o.jumpSchemeUri)?false:!Internal.equals(this.iconUrl, o.iconUrl)?false:true);
        }
    }

    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed, so a hash that works out to exactly 0 is recomputed on every call; each field
        // folds in with a multiplier of 37, and a null field adds 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.jumpSchemeUri != null?this.jumpSchemeUri.hashCode():0);
            result = result * 37 + (this.iconUrl != null?this.iconUrl.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a part that starts with ", ", and the replace below swaps the
        // first two characters for the class prefix: jumpSchemeUri "a" alone gives
        // ListWidgetInfo{jumpSchemeUri=a}, and with both fields null the empty buffer becomes
        // ListWidgetInfo{}.
        if (this.jumpSchemeUri != null) {
            builder.append(", jumpSchemeUri=");
            builder.append(this.jumpSchemeUri);
        }

        if (this.iconUrl != null) {
            builder.append(", iconUrl=");
            builder.append(this.iconUrl);
        }

        return builder.replace(0, 2, "ListWidgetInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ListWidgetInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_JUMPSCHEMEURI for an absent field, so an absent value and an explicit empty
     * string look the same here; hasJumpSchemeUri separates them.
     */
    public String getJumpSchemeUri() {
        return jumpSchemeUri == null ? DEFAULT_JUMPSCHEMEURI : jumpSchemeUri;
    }

    public String getIconUrl() {
        return iconUrl == null ? DEFAULT_ICONURL : iconUrl;
    }

    public boolean hasJumpSchemeUri() {
        return this.jumpSchemeUri != null;
    }

    public boolean hasIconUrl() {
        return this.iconUrl != null;
    }

    private static final class ProtoAdapter_ListWidgetInfo extends ProtoAdapter<ListWidgetInfo> {

        public ProtoAdapter_ListWidgetInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ListWidgetInfo.class);
        }

        /**
         * Null fields add nothing, because Wire skips absent optional fields, and the
         * unknown-field bytes are counted as stored, matching what encode writes.
         */
        public int encodedSize(ListWidgetInfo value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.jumpSchemeUri) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.iconUrl) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ListWidgetInfo value) throws IOException {
            // Known fields are written in tag order, then the preserved unknown bytes are appended
            // as they are.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.jumpSchemeUri);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iconUrl);
            writer.writeBytes(value.unknownFields());
        }

        public ListWidgetInfo decode(ProtoReader reader) throws IOException {
            ListWidgetInfo.Builder builder = new ListWidgetInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once the length-delimited message is used up; endMessage then
                // closes the scope opened by beginMessage before the builder is built.
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // If tag 1 appears more than once on the wire, each setter call overwrites
                        // the last, so the final occurrence wins.
                        builder.setJumpSchemeUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setIconUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder, which is how they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public ListWidgetInfo redact(ListWidgetInfo value) {
            // No field here is marked redacted, so redaction only drops the unknown fields and
            // keeps both strings.
            ListWidgetInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator used by decode and newBuilder; setters return this for chaining, and
     * build() copies the current fields plus any collected unknown fields into a new immutable
     * message.
     */
    public static final class Builder extends Message.Builder<ListWidgetInfo, ListWidgetInfo.Builder> {
        public String jumpSchemeUri;
        public String iconUrl;

        public Builder() {
        }

        public ListWidgetInfo.Builder setJumpSchemeUri(String jumpSchemeUri) {
            this.jumpSchemeUri = jumpSchemeUri;
            return this;
        }

        public ListWidgetInfo.Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public ListWidgetInfo build() {
            return new ListWidgetInfo(this.jumpSchemeUri, this.iconUrl, super.buildUnknownFields());
        }
    }
}
