/*
 * Carries a request with two protobuf fields on the Wire runtime: a required unsigned 64-bit uuid
 * (tag 1) and an optional unsigned 32-bit actionId (tag 2). The Builder gathers the values and any
 * unknown tags, and its build rejects a missing uuid. Every instance made by build or by ADAPTER
 * decoding therefore has a uuid. ADAPTER writes the fields in tag order, then the preserved
 * unknown bytes, and toByteArray encodes through it.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomActionAwardReq extends Message<RoomActionAwardReq, RoomActionAwardReq.Builder> {
    public static final Long DEFAULT_UUID = 0L;
    public static final Integer DEFAULT_ACTIONID = 0;

    public static final ProtoAdapter<RoomActionAwardReq> ADAPTER = new RoomActionAwardReqAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 is held in a signed Long. Values of 2^63 and above read back as negative numbers that
     * keep the same 64 bits.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer actionId;

    /**
     * The constructors do not check uuid. equals and hashCode call methods on it directly, so
     * callers must pass a non-null value.
     */
    public RoomActionAwardReq(Long uuid, Integer actionId) {
        this(uuid, actionId, ByteString.EMPTY);
    }

    public RoomActionAwardReq(Long uuid, Integer actionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.actionId = actionId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.actionId = actionId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RoomActionAwardReq)) return false;
        RoomActionAwardReq o = (RoomActionAwardReq) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(actionId, o.actionId);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (actionId != null ? actionId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is printed unconditionally, so the replace below always removes its leading
        // separator. For example, uuid 7 and actionId 3 give RoomActionAwardReq{uuid=7,
        // actionId=3}.
        builder.append(", uuid=");
        builder.append(uuid);
        if (actionId != null) {
            builder.append(", actionId=");
            builder.append(actionId);
        }
        return builder.replace(0, 2, "RoomActionAwardReq{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<RoomActionAwardReq, Builder> {
        public Long uuid;
        public Integer actionId;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setActionId(Integer actionId) {
            this.actionId = actionId;
            return this;
        }

        public RoomActionAwardReq build() {
            // Throws through the library helper when uuid was never set or was set to null. This
            // also makes decoding fail for a payload without tag 1.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new RoomActionAwardReq(uuid, actionId, super.buildUnknownFields());
        }
    }

    private static final class RoomActionAwardReqAdapter extends ProtoAdapter<RoomActionAwardReq> {
        public RoomActionAwardReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomActionAwardReq.class);
        }

        public int encodedSize(RoomActionAwardReq value) {
            // Example: uuid 300 takes a one-byte key and a two-byte varint, and actionId 1 takes a
            // key and one byte. That is 5 bytes before unknown fields. An absent actionId adds
            // nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.actionId)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomActionAwardReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.actionId);
            writer.writeBytes(value.unknownFields());
        }

        public RoomActionAwardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags are handled in whatever order they arrive. Unknown ones are read with the raw
            // adapter for their wire type and stored so they can be re-encoded.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setActionId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            // build runs only after the scope opened by beginMessage is closed, so a missing uuid
            // is reported once the whole message has been consumed.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * newBuilder copies uuid, so the rebuilt message passes the required check. Only the
         * unknown fields are stripped.
         */
        public RoomActionAwardReq redact(RoomActionAwardReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
