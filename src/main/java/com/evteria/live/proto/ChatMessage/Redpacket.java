/*
 * Describes a red packet as an immutable Wire protobuf message with a numeric id (tag 1, marked
 * required) and an optional text description (tag 2). The nested ProtoAdapter encodes instances to
 * bytes and decodes them by filling a Builder tag by tag. toByteArray and parseFrom wrap that
 * adapter for byte arrays. Unrecognised tags are kept as unknown fields and written back on
 * encode.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Redpacket extends Message<Redpacket, Redpacket.Builder> {
    public static final ProtoAdapter<Redpacket> ADAPTER = new ProtoAdapter_Redpacket();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_DESC = "";

    /**
     * The REQUIRED label is metadata only here: build() passes id through as given, so a decoded
     * packet without tag 1 ends up with a null id.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    public Redpacket(Long id, String desc) {
        this(id, desc, ByteString.EMPTY);
    }

    public Redpacket(Long id, String desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.desc = desc;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.desc = desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Redpacket)) return false;
        Redpacket o = (Redpacket) other;
        // Unlike desc, id is dereferenced directly, so equals, and hashCode below, require id to
        // be set on this instance.
        return unknownFields().equals(o.unknownFields())
                && id.equals(o.id)
                && Internal.equals(desc, o.desc);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + id.hashCode();
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // id is always printed, even when null, while desc appears only when set: id=7 with no
        // desc gives "Redpacket{id=7}".
        builder.append(", id=").append(id);
        if (desc != null) builder.append(", desc=").append(desc);
        return builder.replace(0, 2, "Redpacket{").append('}').toString();
    }

    /**
     * Encodes through the same adapter that parseFrom decodes with, so parseFrom(p.toByteArray())
     * yields a packet equal to p, unknown fields included.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final Redpacket parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Falls back to DEFAULT_ID (0) when id is null; use hasId to tell a missing id from an id of
     * 0.
     */
    public Long getId() {
        if (id != null) {
            return id;

        } else {
            return DEFAULT_ID;
        }
    }

    public String getDesc() {
        if (desc != null) {
            return desc;

        } else {
            return DEFAULT_DESC;
        }
    }

    public boolean hasId() {
        return id != null;
    }

    public boolean hasDesc() {
        return desc != null;
    }

    public static final class Builder extends Message.Builder<Redpacket, Builder> {
        public Long id;

        public String desc;

        public Builder() {
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        /**
         * Bundles the unknown fields gathered by the builder into the new packet.
         */
        public Redpacket build() {
            return new Redpacket(id, desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Redpacket extends ProtoAdapter<Redpacket> {
        ProtoAdapter_Redpacket() {
            super(FieldEncoding.LENGTH_DELIMITED, Redpacket.class);
        }

        public int encodedSize(Redpacket value) {
            // Must count the same two fields and unknown bytes that encode writes, because
            // enclosing messages use this size as a length prefix.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, Redpacket value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
            writer.writeBytes(value.unknownFields());
        }

        public Redpacket decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1; if tag 1 appears twice, the later value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded by their wire type and kept, not dropped,
                        // so they are re-emitted when the packet is encoded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public Redpacket redact(Redpacket value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; id and desc are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
