/*
 * Holds a uint32 type code and an optional opaque byte payload as an immutable Wire protobuf
 * message, and converts it to and from the wire format. Decoding runs through the nested adapter,
 * which fills a Builder tag by tag and then calls build(). Encoding writes tag 1, then tag 2, then
 * any unknown fields kept from an earlier decode. newBuilder() copies a message back into a
 * Builder so callers can change fields and build a new instance. A null field means "not present":
 * the get methods map it to a default, and the has methods report presence.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomExtraCtrlMessage extends Message<RoomExtraCtrlMessage, RoomExtraCtrlMessage.Builder> {

    /**
     * Stateless adapter that every instance passes to its superclass; toByteArray and parseFrom
     * both go through it.
     */
    public static final ProtoAdapter<RoomExtraCtrlMessage> ADAPTER = new RoomExtraCtrlMessageAdapter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TYPE_INFO = Integer.valueOf(0);

    public static final ByteString DEFAULT_CTRL_INFO = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type_info;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString ctrl_info;

    /**
     * Stores type_info as given, null included, and gives the message no unknown fields.
     */
    public RoomExtraCtrlMessage(Integer type_info, ByteString ctrl_info) {
        this(type_info, ctrl_info, ByteString.EMPTY);
    }

    public RoomExtraCtrlMessage(Integer type_info, ByteString ctrl_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type_info = type_info;
        this.ctrl_info = ctrl_info;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type_info = this.type_info;
        builder.ctrl_info = this.ctrl_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality. Two messages with the same known fields but different
     * extra tags are not equal. type_info may be null and is compared null-safely.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomExtraCtrlMessage)) return false;
        RoomExtraCtrlMessage o = (RoomExtraCtrlMessage) other;
        return (unknownFields().equals(o.unknownFields())) && (Internal.equals(this.type_info, o.type_info)
                    && Internal.equals(this.ctrl_info, o.ctrl_info));
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
     * hash that really is 0 is recomputed on every call. A null type_info contributes 0.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.type_info != null ? this.type_info.hashCode() : 0);
            result = result * 37 + (this.ctrl_info != null ? this.ctrl_info.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    /**
     * type_info is always printed, as "null" when absent, so the buffer always starts with ", ";
     * replace(0, 2, ...) swaps that separator for the class name, giving e.g.
     * RoomExtraCtrlMessage{type_info=3} when ctrl_info is null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", type_info=").append(this.type_info);
        if (this.ctrl_info != null) builder.append(", ctrl_info=").append(this.ctrl_info);
        return builder.replace(0, 2, "RoomExtraCtrlMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final RoomExtraCtrlMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when type_info is absent, so a missing value and an explicit 0 look the same here;
     * use hasTypeInfo to tell them apart.
     */
    public Integer getTypeInfo() {
        return this.type_info == null ? DEFAULT_TYPE_INFO : this.type_info;
    }

    /**
     * Returns an empty ByteString rather than null when ctrl_info is absent.
     */
    public ByteString getCtrlInfo() {
        return this.ctrl_info == null ? ByteString.of() : this.ctrl_info;
    }

    public boolean hasTypeInfo() {
        return this.type_info != null;
    }

    public boolean hasCtrlInfo() {
        return this.ctrl_info != null;
    }

    private static final class RoomExtraCtrlMessageAdapter extends ProtoAdapter<RoomExtraCtrlMessage> {
        public RoomExtraCtrlMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomExtraCtrlMessage.class);
        }

        /**
         * Null fields add nothing, because Wire skips null values. Example: type_info=5 takes 1
         * key byte + 1 varint byte = 2, and a 3-byte ctrl_info takes 1 key + 1 length + 3 data =
         * 5, so 7 bytes before any unknown fields.
         */
        public int encodedSize(RoomExtraCtrlMessage value) {
            return        ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type_info) 
                          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.ctrl_info) 
                          + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomExtraCtrlMessage value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type_info);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ctrl_info);
            // Unknown fields are written last, after the known tags, in their raw encoded form.
            writer.writeBytes(value.unknownFields());
        }

        public RoomExtraCtrlMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes.
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    builder.setTypeInfo(ProtoAdapter.UINT32.decode(reader));
                    break;
                    case 2:
                    builder.setCtrlInfo(ProtoAdapter.BYTES.decode(reader));
                    break;
                    default:
                    // Unrecognised tags are decoded with the raw adapter for their wire type and
                    // kept, so re-encoding preserves them.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            } 
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops unknown fields only; type_info and ctrl_info are kept unchanged.
         */
        public RoomExtraCtrlMessage redact(RoomExtraCtrlMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RoomExtraCtrlMessage, Builder> {
        public Integer type_info;

        public ByteString ctrl_info;

        public Builder setTypeInfo(Integer type_info) {
            this.type_info = type_info;
            return this;
        }

        public Builder setCtrlInfo(ByteString ctrl_info) {
            this.ctrl_info = ctrl_info;
            return this;
        }

        /**
         * type_info is not checked here, so a decoded message lacking tag 1 still builds with
         * type_info null.
         */
        public RoomExtraCtrlMessage build() {
            return new RoomExtraCtrlMessage(this.type_info, this.ctrl_info, super.buildUnknownFields());
        }
    }
}
