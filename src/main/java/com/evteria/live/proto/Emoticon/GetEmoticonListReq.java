/*
 * Carries a request for an emoticon list as a Wire protobuf message with four optional fields:
 * timestamp, version, uuid and scene. Instances are immutable and are made through the Builder or
 * the constructors. The nested adapter writes tags 1 to 4 in order followed by any unknown fields,
 * and reads them back in whatever order they arrive. A scene number that EmoticonScene does not
 * define is stored as an unknown varint field on decode, so re-encoding the message still carries
 * it.
 */
package com.evteria.live.proto.Emoticon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetEmoticonListReq extends Message<GetEmoticonListReq, GetEmoticonListReq.Builder> {
    public static final ProtoAdapter<GetEmoticonListReq> ADAPTER = new ProtoAdapter_GetEmoticonListReq();

    private static final long serialVersionUID = 0L;

    /**
     * No method in this class substitutes these constants for null fields; unset fields stay null
     * and are left out when encoded.
     */
    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Integer DEFAULT_VERSION = 0;

    public static final Long DEFAULT_UUID = 0L;

    public static final EmoticonScene DEFAULT_REQ_TYPE = EmoticonScene.ROOM;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer version;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.Emoticon.EmoticonScene#ADAPTER"
    )
    public final EmoticonScene req_type;

    public GetEmoticonListReq(Long timestamp, Integer version, Long uuid, EmoticonScene req_type) {
        this(timestamp, version, uuid, req_type, ByteString.EMPTY);
    }

    public GetEmoticonListReq(Long timestamp, Integer version, Long uuid, EmoticonScene req_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timestamp = timestamp;
        this.version = version;
        this.uuid = uuid;
        this.req_type = req_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.timestamp = timestamp;
        builder.version = version;
        builder.uuid = uuid;
        builder.req_type = req_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetEmoticonListReq)) return false;
        GetEmoticonListReq o = (GetEmoticonListReq) other;
        // Compares the unknown bytes as well, so a message that kept an undefined scene number as
        // an unknown field differs from one that has no scene.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(version, o.version)
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(req_type, o.req_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in as result * 37 plus its hash, with nulls as 0, in field
            // order, and the result is cached.
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (req_type != null ? req_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (version != null) builder.append(", version=").append(version);
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (req_type != null) builder.append(", req_type=").append(req_type);
        // With only version 3 set this gives GetEmoticonListReq{version=3}; replace(0, 2) removes
        // the comma and space before the first field.
        return builder.replace(0, 2, "GetEmoticonListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetEmoticonListReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetEmoticonListReq, Builder> {
        public Long timestamp;

        public Integer version;

        public Long uuid;

        public EmoticonScene req_type;

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setVersion(Integer version) {
            this.version = version;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setReqType(EmoticonScene req_type) {
            this.req_type = req_type;
            return this;
        }

        @Override
        public GetEmoticonListReq build() {
            return new GetEmoticonListReq(timestamp, version, uuid, req_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetEmoticonListReq extends ProtoAdapter<GetEmoticonListReq> {
        public ProtoAdapter_GetEmoticonListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetEmoticonListReq.class);
        }

        @Override
        public int encodedSize(GetEmoticonListReq value) {
            // Must equal the byte count that encode produces, because Wire uses this size as the
            // length prefix when the message is nested. Null fields contribute 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.version)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uuid)
                    + EmoticonScene.ADAPTER.encodedSizeWithTag(4, value.req_type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetEmoticonListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.version);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uuid);
            EmoticonScene.ADAPTER.encodeWithTag(writer, 4, value.req_type);
            // Unknown fields go after the known ones, so a kept undefined scene number is written
            // as a tag-4 varint at the end.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetEmoticonListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setVersion(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        // An undefined scene number makes the enum adapter throw. Catching the
                        // exception keeps the raw number as an unknown tag-4 varint, and req_type
                        // stays null unless an earlier tag 4 set it.
                        try {
                            builder.setReqType(EmoticonScene.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetEmoticonListReq redact(GetEmoticonListReq value) {
            Builder builder = value.newBuilder();
            // Redaction drops only the unknown fields, including any undefined scene number kept
            // there, and keeps all four known fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
