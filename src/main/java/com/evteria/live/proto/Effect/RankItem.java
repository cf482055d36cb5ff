/*
 * Carries one ranking entry, a uuid and a ticket count, as an immutable Wire protobuf message with
 * a Builder and a private adapter. Both fields are annotated REQUIRED, but build passes along
 * whatever the builder holds, null included. The getters fall back to 0 for an unset field, and
 * the has methods report whether it was set. The wire tag order is uuid as tag 1, then ticket as
 * tag 2, and encoding, sizing and the constructors all follow that order, not the order in which
 * the fields are declared.
 */
package com.evteria.live.proto.Effect;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class RankItem extends Message<RankItem, RankItem.Builder> {
    public static final ProtoAdapter<RankItem> ADAPTER;
    public static final Integer DEFAULT_TICKET = Integer.valueOf(0);
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * UINT32 held in a Java Integer, so an unsigned value above Integer.MAX_VALUE reads back as a
     * negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer ticket;
    /**
     * UINT64 held in a Long, so an unsigned value above Long.MAX_VALUE reads back as a negative
     * number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    /**
     * Mutable counterpart of the message; setters chain, and a field left null stays unset in the
     * built message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RankItem, Builder> {
        public Integer ticket;
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setTicket(Integer ticket) {
            this.ticket = ticket;
            return this;
        }

        @Override
        public RankItem build() {
            // Arguments go in tag order, uuid then ticket, matching the constructor.
            return new RankItem(this.uuid, this.ticket, super.buildUnknownFields());
        }
    }

    private static final class RankItemAdapter extends ProtoAdapter<RankItem> {
        public RankItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RankItem.class);
        }

        @Override
        public RankItem decode(ProtoReader reader) throws IOException {
            return decodeFrom(reader);
        }

        @Override
        public void encode(ProtoWriter writer, RankItem value) throws IOException {
            encodeTo(writer, value);
        }

        @Override
        public RankItem redact(RankItem value) {
            return redactMessage(value);
        }

        @Override
        public int encodedSize(RankItem value) {
            // Must match what encodeTo writes. For uuid 300 and ticket 5: the uuid takes a key
            // byte plus a two-byte varint, 3 bytes; the ticket takes a key byte plus one byte, 2
            // bytes; the total is 5 plus any unknown bytes. The "+ 0" adds nothing.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + 0) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ticket)) + value.unknownFields().size();
        }

        public void encodeTo(ProtoWriter writer, RankItem value) throws IOException {
            // Written in tag order, then the unknown fields; a null field writes nothing.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ticket);
            writer.writeBytes(value.unknownFields());
        }

        public RankItem decodeFrom(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be returned to endMessage, and nextTag gives -1 when this message's
            // bytes end.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, the later value replaces the earlier
                        // one.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTicket(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read by the raw adapter for its wire type and
                        // kept, so re-encoding writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are dropped; uuid and ticket stay as they are.
         */
        public RankItem redactMessage(RankItem value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new RankItemAdapter();
    }

    public RankItem(Long uuid, Integer ticket) {
        this(uuid, ticket, ByteString.EMPTY);
    }

    public RankItem(Long uuid, Integer ticket, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.ticket = ticket;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown bytes, so an unchanged builder rebuilds an equal
        // message.
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.ticket = this.ticket;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RankItem)) {
            return false;
        }
        RankItem o = (RankItem) other;
        // An unset uuid or ticket equals only another unset one.
        if (!unknownFields().equals(o.unknownFields()) || !(this.uuid == null ? o.uuid == null : this.uuid.equals(o.uuid)) || !(this.ticket == null ? o.ticket == null : this.ticket.equals(o.ticket))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // An unset uuid or ticket contributes 0. The
        // result is cached, and 0 means "not computed".
        result = ((unknownFields().hashCode() * 37) + (this.uuid != null ? this.uuid.hashCode() : 0)) * 37 + (this.ticket != null ? this.ticket.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Unlike an optional-field toString, both fields are printed even when null, so an empty
        // message prints "RankItem{uuid=null, ticket=null}".
        builder.append(", uuid=").append(this.uuid);
        builder.append(", ticket=").append(this.ticket);
        StringBuilder replace = builder.replace(0, 2, "RankItem{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RankItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An unset uuid reads as DEFAULT_UUID, 0; hasUuid tells a real 0 apart from an absent field.
     */
    public Long getUuid() {
        return this.uuid == null ? DEFAULT_UUID : this.uuid;
    }

    /**
     * An unset ticket reads as DEFAULT_TICKET, 0, so hasTicket is the only way to tell it apart
     * from a ticket of 0.
     */
    public Integer getTicket() {
        return this.ticket == null ? DEFAULT_TICKET : this.ticket;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasTicket() {
        return this.ticket != null;
    }
}
