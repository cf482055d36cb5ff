/*
 * Wire protobuf message with four required numeric fields, uuid, fgId and joinTs as UINT64 and
 * type as UINT32, plus an optional signed INT32 value. Callers fill the nested Builder, whose
 * build refuses to create a message while any required field is null, and turn the result into
 * bytes with toByteArray. The nested ProtoAdapter writes tags 1 to 5 in order followed by the
 * preserved unknown-field bytes. Decoding fills the same Builder, so input lacking any of tags 1
 * to 4 fails at build instead of yielding a partial message.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateFgExpReq extends Message<UpdateFgExpReq, UpdateFgExpReq.Builder> {
    public static final ProtoAdapter<UpdateFgExpReq> ADAPTER = new ProtoAdapter_UpdateFgExpReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_JOINTS = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final Integer DEFAULT_VALUE = 0;

    /**
     * UINT64 values are held in a signed Java Long, so wire values above 9223372036854775807 read
     * back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long joinTs;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    /**
     * The only optional field, so it may stay null. As INT32 a negative number is sign-extended to
     * a 10-byte varint, so value=-1 costs 11 bytes with its tag while value=1 costs 2.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer value;

    public UpdateFgExpReq(Long uuid, Long fgId, Long joinTs, Integer type, Integer value) {
        this(uuid, fgId, joinTs, type, value, ByteString.EMPTY);
    }

    public UpdateFgExpReq(Long uuid, Long fgId, Long joinTs, Integer type, Integer value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.fgId = fgId;
        this.joinTs = joinTs;
        this.type = type;
        this.value = value;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.fgId = fgId;
        builder.joinTs = joinTs;
        builder.type = type;
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateFgExpReq)) return false;
        UpdateFgExpReq o = (UpdateFgExpReq) other;
        // uuid, fgId, joinTs and type are dereferenced directly, relying on their being non-null
        // as build ensures; value, the only optional field, goes through Internal.equals, which
        // accepts null.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && fgId.equals(o.fgId)
                && joinTs.equals(o.joinTs)
                && type.equals(o.type)
                && Internal.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        // Computed once and stored in the inherited hashCode field; a result that happens to be 0
        // looks uncomputed and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + fgId.hashCode();
            result = result * 37 + joinTs.hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(uuid);
        builder.append(", fgId=");
        builder.append(fgId);
        builder.append(", joinTs=");
        builder.append(joinTs);
        builder.append(", type=");
        builder.append(type);
        if (value != null) {
            builder.append(", value=");
            builder.append(value);
        }
        // With uuid=1, fgId=2, joinTs=3, type=4 and value null this yields "UpdateFgExpReq{uuid=1,
        // fgId=2, joinTs=3, type=4}", the first ", " having been replaced by the class prefix.
        return builder.replace(0, 2, "UpdateFgExpReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serializes the whole message, unknown fields included, through the shared ADAPTER.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<UpdateFgExpReq, Builder> {
        public Long uuid;

        public Long fgId;

        public Long joinTs;

        public Integer type;

        public Integer value;

        public UpdateFgExpReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public UpdateFgExpReq.Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public UpdateFgExpReq.Builder setJoinTs(Long joinTs) {
            this.joinTs = joinTs;
            return this;
        }

        public UpdateFgExpReq.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public UpdateFgExpReq.Builder setValue(Integer value) {
            this.value = value;
            return this;
        }

        @Override
        public UpdateFgExpReq build() {
            // All four required fields are checked together so the thrown exception names every
            // missing one at once, e.g. a builder with only uuid set reports fgId, joinTs and
            // type.
            if (uuid == null
                    || fgId == null
                    || joinTs == null
                    || type == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                        fgId, "fgId",
                        joinTs, "joinTs",
                        type, "type");
            }
            return new UpdateFgExpReq(uuid, fgId, joinTs, type, value, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateFgExpReq extends ProtoAdapter<UpdateFgExpReq> {
        ProtoAdapter_UpdateFgExpReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateFgExpReq.class);
        }

        @Override
        public int encodedSize(UpdateFgExpReq value) {
            // A null value contributes 0 bytes; the other four are non-null for any message made
            // by the Builder, and the sum must match what encode writes.
            return UINT64.encodedSizeWithTag(1, value.uuid)
                    + UINT64.encodedSizeWithTag(2, value.fgId)
                    + UINT64.encodedSizeWithTag(3, value.joinTs)
                    + UINT32.encodedSizeWithTag(4, value.type)
                    + INT32.encodedSizeWithTag(5, value.value)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateFgExpReq value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.uuid);
            UINT64.encodeWithTag(writer, 2, value.fgId);
            UINT64.encodeWithTag(writer, 3, value.joinTs);
            UINT32.encodeWithTag(writer, 4, value.type);
            INT32.encodeWithTag(writer, 5, value.value);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateFgExpReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loop ends when nextTag returns -1; a repeated tag overwrites its earlier value, and
            // unknown tags are kept raw for re-encoding.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUuid(UINT64.decode(reader)); break;
                    case 2: builder.setFgId(UINT64.decode(reader)); break;
                    case 3: builder.setJoinTs(UINT64.decode(reader)); break;
                    case 4: builder.setType(UINT32.decode(reader)); break;
                    case 5: builder.setValue(INT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build enforces the required fields here as well, so bytes missing any of tags 1 to 4
            // make decode throw instead of returning a message.
            return builder.build();
        }

        @Override
        public UpdateFgExpReq redact(UpdateFgExpReq value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redacting only drops unknown fields and
            // rebuilds, which runs the required-field check again.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
