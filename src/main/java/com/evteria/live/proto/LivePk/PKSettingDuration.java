/*
 * Represents one duration option, an optional uint32 id and a string name, as an immutable Wire
 * message. The static ADAPTER encodes fields in tag order with unknown fields appended, and
 * decodes by looping over tags into a Builder while keeping unrecognised ones. Getters fall back
 * to DEFAULT_ID and DEFAULT_NAME when a field is absent, and the has methods show whether it was
 * set. PKSetting holds one under tag 2.
 */
package com.evteria.live.proto.LivePk;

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
 * One PK duration choice.
 */
public final class PKSettingDuration extends Message<PKSettingDuration, PKSettingDuration.Builder> {
    public static final ProtoAdapter<PKSettingDuration> ADAPTER = new ProtoAdapter_PKSettingDuration();

    /**
     * Used only by getId when id is absent; never encoded.
     */
    public static final Integer DEFAULT_ID = 0;

    public static final String DEFAULT_NAME = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * Decode does not use this form: it goes through Builder.build and the three-argument
     * constructor, which carries the unknown fields read from the wire.
     */
    public PKSettingDuration(Integer id, String name) {
        this(id, name, ByteString.EMPTY);
    }

    public PKSettingDuration(Integer id, String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKSettingDuration)) return false;
        PKSettingDuration o = (PKSettingDuration) other;
        // Unknown fields are compared first, then id and name through null-aware Internal.equals,
        // so two absent fields count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Worked example: with unknown-field hash h, id 5 and no name, the result is
            // (h*37+5)*37, that is h*1369+185.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // With only id 3 set the builder holds ", id=3" and the replace turns it into
        // "PKSettingDuration{id=3}".
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (name != null) builder.append(", name=").append(name);
        return builder.replace(0, 2, "PKSettingDuration{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKSettingDuration parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getId() {
        // Never null; gives 0 when id was not set.
        return id == null ? DEFAULT_ID : id;
    }

    public String getName() {
        return name == null ? DEFAULT_NAME : name;
    }

    public boolean hasId() {
        return id != null;
    }

    public boolean hasName() {
        return name != null;
    }

    /**
     * Builder fields start null, so a field left unset stays absent in the built message and is
     * omitted on encode.
     */
    public static final class Builder extends Message.Builder<PKSettingDuration, Builder> {
        public Integer id;

        public String name;

        public Builder() {
        }

        public Builder setId(Integer id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public PKSettingDuration build() {
            return new PKSettingDuration(id, name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKSettingDuration extends ProtoAdapter<PKSettingDuration> {
        ProtoAdapter_PKSettingDuration() {
            super(FieldEncoding.LENGTH_DELIMITED, PKSettingDuration.class);
        }

        @Override
        public int encodedSize(PKSettingDuration value) {
            // Example: id 300 alone takes a 1-byte tag plus a 2-byte varint, 3 bytes, and a null
            // name adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKSettingDuration value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKSettingDuration decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of this message's bytes, and
            // endMessage then closes the scope that beginMessage opened with the same token.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked wire type consumes the value, so the
                        // reader stays aligned for the next tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PKSettingDuration redact(PKSettingDuration value) {
            // Fields are kept as they are and only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
