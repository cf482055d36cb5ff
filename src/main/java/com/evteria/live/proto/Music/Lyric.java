/*
 * Holds a text lyric together with an unsigned type code, and converts it to and from protobuf
 * bytes through the nested adapter. GetLyricRsp embeds it as field 2 and calls this ADAPTER for
 * sizing, writing, reading and redaction. This adapter therefore runs both for standalone bytes
 * and inside that reply. Absent fields stay null; the getters substitute 0 or the default string,
 * and the has methods report presence. Instances are immutable, and edits go through newBuilder,
 * the setters and build.
 */
package com.evteria.live.proto.Music;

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
 * The lyric of a track: its text and the format it is written in.
 */
public final class Lyric extends Message<Lyric, Lyric.Builder> {
    public static final ProtoAdapter<Lyric> ADAPTER = new ProtoAdapter_Lyric();

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_LYRIC = "";

    private static final long serialVersionUID = 0L;

    /**
     * Stored as UINT32 in a signed Integer; nothing in this class limits it to particular values.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * Tag 2 is written by the STRING adapter as UTF-8 text with a length prefix.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String lyric;

    public Lyric(Integer type, String lyric) {
        this(type, lyric, ByteString.EMPTY);
    }

    public Lyric(Integer type, String lyric, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.lyric = lyric;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.lyric = lyric;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Lyric)) return false;
        Lyric o = (Lyric) other;
        // Unknown fields are compared too, so two lyrics with equal type and text still differ if
        // one carries extra unrecognised tags.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(lyric, o.lyric);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (lyric != null ? lyric.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (lyric != null) builder.append(", lyric=").append(lyric);
        // The text is printed in full, so a long lyric gives a long string. With type 1 and text
        // la the output is Lyric{type=1, lyric=la}.
        return builder.replace(0, 2, "Lyric{").append('}').toString();
    }

    public byte[] toByteArray() {
        return Lyric.ADAPTER.encode(this);
    }

    public static final Lyric parseFrom(byte[] data) throws IOException {
        return Lyric.ADAPTER.decode(data);
    }

    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return this.type;
    }

    /**
     * Returns the default instead of null, so a caller that needs to know whether any text was
     * sent checks hasLyric.
     */
    public String getLyric() {
        if (this.lyric == null) {
            return DEFAULT_LYRIC;
        }
        return this.lyric;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasLyric() {
        return this.lyric != null;
    }

    public static final class Builder extends Message.Builder<Lyric, Builder> {
        public Integer type;

        public String lyric;

        public Builder() {
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setLyric(String lyric) {
            this.lyric = lyric;
            return this;
        }

        @Override
        public Lyric build() {
            return new Lyric(type, lyric, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Lyric extends ProtoAdapter<Lyric> {
        ProtoAdapter_Lyric() {
            super(FieldEncoding.LENGTH_DELIMITED, Lyric.class);
        }

        @Override
        public int encodedSize(Lyric value) {
            // Example: type 1 and text abc take 2 bytes for field 1, plus 1 tag, 1 length and 3
            // text bytes for field 2, 7 in total. When the Lyric is nested,
            // Lyric.ADAPTER.encodeWithTag writes this size as the length prefix inside
            // GetLyricRsp, so it must count exactly what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.lyric)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Lyric value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lyric);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Lyric decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this call to the nested scope. When GetLyricRsp decodes field 2, the
            // loop therefore ends at the Lyric's length and not at the end of the outer message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setLyric(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Lyric redact(Lyric value) {
            // Type and text are kept and only unknown fields are cleared; GetLyricRsp relies on
            // this when it redacts its nested lyric.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
