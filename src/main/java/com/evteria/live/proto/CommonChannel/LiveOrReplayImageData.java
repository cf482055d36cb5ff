/*
 * Holds a name and an icon URL as an immutable protobuf message and converts it to and from bytes
 * through the Wire runtime. Callers either construct it directly or fill a Builder and call
 * build(), and newBuilder() goes the other way when a copy needs edits. The nested adapter,
 * reached through ADAPTER, does all sizing, encoding, decoding and redaction, so toByteArray() and
 * parseFrom() only delegate to it. Fields that were never set stay null; the has methods report
 * that, and the get methods turn it into an empty string.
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

public final class LiveOrReplayImageData extends Message<LiveOrReplayImageData, LiveOrReplayImageData.Builder> {
    /**
     * Shared by every instance: the superclass constructor receives it, and encoding, decoding and
     * redaction all go through it.
     */
    public static final ProtoAdapter<LiveOrReplayImageData> ADAPTER = new ProtoAdapter_LiveOrReplayImageData();

    public static final String DEFAULT_ICONURL = "";

    public static final String DEFAULT_NAME = "";

    private static final long serialVersionUID = 0L;

    /**
     * Declared before name but carries tag 2; encode() writes tag 1 first, so name always precedes
     * iconUrl on the wire.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iconUrl;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    public LiveOrReplayImageData(String name, String iconUrl) {
        this(name, iconUrl, ByteString.EMPTY);
    }

    /**
     * Unknown fields hold tags the adapter did not recognize while decoding; encode() writes them
     * back after the known fields, so they survive a decode and re-encode.
     */
    public LiveOrReplayImageData(String name, String iconUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final LiveOrReplayImageData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Null means the field was absent from the wire or never set; a caller that must tell that
     * apart from an empty string uses hasName().
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasIconUrl() {
        return iconUrl != null;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        builder.iconUrl = iconUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LiveOrReplayImageData)) {
            return false;
        }
        LiveOrReplayImageData o = (LiveOrReplayImageData) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(iconUrl, o.iconUrl);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message, and 0 means not yet computed, so a message
        // whose real hash is 0 recomputes it on every call. Example: with unknown-field hash u,
        // name hash n and iconUrl null, the result is (u*37 + n)*37 + 0, and int overflow simply
        // wraps.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (name != null) builder.append(", name=").append(name);
        if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
        // Every appended part starts with ", ", so replacing the first two characters with the
        // class prefix drops the leading separator; with both fields null the builder is empty,
        // replace clamps the end, and the result is LiveOrReplayImageData{}.
        return builder.replace(0, 2, "LiveOrReplayImageData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveOrReplayImageData, Builder> {
        public String iconUrl;

        public String name;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        @Override
        public LiveOrReplayImageData build() {
            return new LiveOrReplayImageData(name, iconUrl, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveOrReplayImageData extends ProtoAdapter<LiveOrReplayImageData> {
        public ProtoAdapter_LiveOrReplayImageData() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveOrReplayImageData.class);
        }

        @Override
        public int encodedSize(LiveOrReplayImageData value) {
            // A null field adds 0 here and encode() writes nothing for it, so the computed size
            // matches the bytes actually written.
            return STRING.encodedSizeWithTag(1, value.name) + STRING.encodedSizeWithTag(2, value.iconUrl) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveOrReplayImageData value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.name);
            STRING.encodeWithTag(writer, 2, value.iconUrl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveOrReplayImageData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's bytes; a tag that appears twice
            // overwrites the builder value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setName(STRING.decode(reader)); break;
                    case 2: builder.setIconUrl(STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept on the builder rather than dropped, so they round-trip.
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
        public LiveOrReplayImageData redact(LiveOrReplayImageData value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
