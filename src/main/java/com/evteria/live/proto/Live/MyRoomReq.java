/*
 * Carries a lookup request with a required unsigned 64-bit uuid and an optional unsigned 32-bit
 * type, and serializes it through Wire's ADAPTER, which toByteArray and parseFrom wrap. The
 * Builder and newBuilder move the values and the unknown fields between the mutable and immutable
 * forms. The getters turn absent fields into 0, and the has methods report whether each field is
 * present.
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

/**
 * Asks for the room of the user uuid (zhibo.live.myroom).
 */
public final class MyRoomReq extends Message<MyRoomReq, MyRoomReq.Builder> {
    public static final ProtoAdapter<MyRoomReq> ADAPTER = new ProtoAdapter_MyRoomReq();

    /**
     * These are fallbacks for the getters only; an absent type is not written as 0 but left out of
     * the encoding.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * The constructor and build accept a null uuid, and a null value is then skipped by encode.
     * Ids at or above 2^63 read back as negative Longs.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * Optional tag 2. When null it takes no bytes, and equals compares it null-safely through
     * Internal.equals.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    public MyRoomReq(Long uuid, Integer type) {
        this(uuid, type, ByteString.EMPTY);
    }

    public MyRoomReq(Long uuid, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MyRoomReq)) return false;
        MyRoomReq o = (MyRoomReq) other;
        // uuid is compared with its own equals method, so it must be set on this instance, while
        // type may be null. The unknown fields must match byte for byte.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null type adds 0, so MyRoomReq(5, null) and MyRoomReq(5, 0) share a hash even
            // though equals tells them apart.
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is always printed and type only when it is set, so uuid 5 with no type prints
        // MyRoomReq{uuid=5}.
        builder.append(", uuid=").append(uuid);
        if (type != null) builder.append(", type=").append(type);
        return builder.replace(0, 2, "MyRoomReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MyRoomReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    /**
     * Returns 0 for an absent type; use hasType to tell absence apart from an explicit 0.
     */
    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasType() {
        return type != null;
    }

    public static final class Builder extends Message.Builder<MyRoomReq, Builder> {
        public Long uuid;

        public Integer type;

        public Builder() {
        }

        /**
         * Each setter overwrites the stored value and returns the builder so calls chain, for
         * example new Builder().setUuid(5L).setType(1).build().
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public MyRoomReq build() {
            return new MyRoomReq(uuid, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MyRoomReq extends ProtoAdapter<MyRoomReq> {
        ProtoAdapter_MyRoomReq() {
            super(FieldEncoding.LENGTH_DELIMITED, MyRoomReq.class);
        }

        @Override
        public int encodedSize(MyRoomReq value) {
            // For uuid 5 and type 1 the size is 2 + 2 = 4 bytes: one key byte and one varint byte
            // for each field, plus any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MyRoomReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MyRoomReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order, and a repeated tag overwrites the earlier value.
            // Unknown tags are kept so encode can write them back.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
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
        public MyRoomReq redact(MyRoomReq value) {
            // Redaction keeps uuid and type and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
