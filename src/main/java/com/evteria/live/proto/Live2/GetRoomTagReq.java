/*
 * Builds a request with a required numeric type and an optional 64-bit uuid, and encodes it to
 * protobuf bytes through toByteArray. The nested adapter does the reading and writing. Its decode
 * path goes through the Builder, whose build refuses a message without type, so type must be set
 * either by the caller or by the incoming bytes.
 */
package com.evteria.live.proto.Live2;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRoomTagReq extends Message<GetRoomTagReq, GetRoomTagReq.Builder> {
    /**
     * The codec used by toByteArray and passed to the superclass; the nested adapter defines it.
     */
    public static final ProtoAdapter<GetRoomTagReq> ADAPTER = new ProtoAdapter_GetRoomTagReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final Long DEFAULT_UUID = 0L;

    /**
     * Tag 1 is required: Builder.build throws when it is null, and equals and hashCode call
     * methods on it directly.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer type;

    /**
     * A uint64 carried in a signed Long, so values above Long.MAX_VALUE appear negative in Java;
     * null means absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long uuid;

    public GetRoomTagReq(Integer type, Long uuid) {
        this(type, uuid, ByteString.EMPTY);
    }

    /**
     * Stores both values as given; only the builder enforces that type is present.
     */
    public GetRoomTagReq(Integer type, Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.uuid = uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.uuid = uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomTagReq)) return false;
        GetRoomTagReq o = (GetRoomTagReq) other;
        // Calls type.equals directly and so relies on type being non-null, as build guarantees;
        // uuid may be null, so it goes through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && type.equals(o.type)
                && Internal.equals(uuid, o.uuid);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", type=").append(type);
        if (uuid != null) builder.append(", uuid=").append(uuid);
        return builder.replace(0, 2, "GetRoomTagReq{").append('}').toString();
    }


    /**
     * Encodes through ADAPTER: type, then uuid if set, then any kept unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetRoomTagReq, Builder> {
        public Integer type;

        public Long uuid;

        public Builder() {
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetRoomTagReq build() {
            // This check is also what makes decoding fail on bytes that lack tag 1, because decode
            // ends by calling build.
            if (type == null) {
                throw Internal.missingRequiredFields(type, "type");
            }
            return new GetRoomTagReq(type, uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRoomTagReq extends ProtoAdapter<GetRoomTagReq> {
        public ProtoAdapter_GetRoomTagReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomTagReq.class);
        }

        @Override
        public int encodedSize(GetRoomTagReq value) {
            // Must agree with encode; a null uuid adds nothing to the size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomTagReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomTagReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag overwrites the earlier value. Unrecognised tags are read raw and kept
            // so encode can write them back.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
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
        public GetRoomTagReq redact(GetRoomTagReq value) {
            // Rebuilds through the builder, so the required check runs again, and drops only the
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
