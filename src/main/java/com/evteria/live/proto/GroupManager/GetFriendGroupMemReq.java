/*
 * Immutable Wire protobuf request that carries two required uint64 ids, fgId and uuid, and an
 * optional GetFriendType enum. Callers fill a Builder, whose build rejects a missing fgId or uuid,
 * and then serialise the message with toByteArray, which runs the nested adapter's encode. decode
 * reads the same tags back into a Builder and finishes through the same build, so incoming bytes
 * that lack either id fail too. Enum numbers that GetFriendType does not define are kept as
 * unknown fields rather than lost. newBuilder together with redact gives a copy with those unknown
 * fields removed.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.GetFriendType;

import java.io.IOException;

import okio.ByteString;

public final class GetFriendGroupMemReq extends Message<GetFriendGroupMemReq, GetFriendGroupMemReq.Builder> {
    public static final ProtoAdapter<GetFriendGroupMemReq> ADAPTER = new ProtoAdapter_GetFriendGroupMemReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final GetFriendType DEFAULT_GETFRIENDTYPE = GetFriendType.FULL;

    /**
     * uint64 values are held in a signed Long, so an id above Long.MAX_VALUE appears here as a
     * negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupCommon.GetFriendType#ADAPTER"
    )
    public final GetFriendType getFriendType;

    public GetFriendGroupMemReq(Long fgId, Long uuid, GetFriendType getFriendType) {
        // Convenience form with no unknown fields.
        this(fgId, uuid, getFriendType, ByteString.EMPTY);
    }

    public GetFriendGroupMemReq(Long fgId, Long uuid, GetFriendType getFriendType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fgId = fgId;
        this.uuid = uuid;
        this.getFriendType = getFriendType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fgId = fgId;
        builder.uuid = uuid;
        builder.getFriendType = getFriendType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFriendGroupMemReq)) return false;
        GetFriendGroupMemReq o = (GetFriendGroupMemReq) other;
        // Calls equals on fgId and uuid directly, so both must be non-null, which build ensures;
        // unknown fields also count toward equality.
        return Internal.equals(unknownFields(), o.unknownFields())
                && fgId.equals(o.fgId)
                && uuid.equals(o.uuid)
                && Internal.equals(getFriendType, o.getFriendType);
    }

    @Override
    public int hashCode() {
        // Uses the same caching as the response: 0 marks a value not yet computed, and fgId and
        // uuid are again assumed to be non-null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + fgId.hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (getFriendType != null ? getFriendType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part begins with ", " and the first two characters then become the class name and a
        // brace; fgId 10, uuid 20 and no type give GetFriendGroupMemReq{fgId=10, uuid=20}.
        StringBuilder builder = new StringBuilder();
        builder.append(", fgId=").append(fgId);
        builder.append(", uuid=").append(uuid);
        if (getFriendType != null) builder.append(", getFriendType=").append(getFriendType);
        return builder.replace(0, 2, "GetFriendGroupMemReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, writing tags 1 to 3 followed by any kept unknown fields.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetFriendGroupMemReq, Builder> {
        public Long fgId;

        public Long uuid;

        public GetFriendType getFriendType;

        public Builder() {
        }

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setGetFriendType(GetFriendType getFriendType) {
            this.getFriendType = getFriendType;
            return this;
        }

        @Override
        public GetFriendGroupMemReq build() {
            // Both ids are required; the thrown exception names whichever ones are missing, and
            // this same check runs at the end of decode.
            if (fgId == null || uuid == null) {
                throw Internal.missingRequiredFields(fgId, "fgId", uuid, "uuid");
            }
            return new GetFriendGroupMemReq(fgId, uuid, getFriendType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFriendGroupMemReq extends ProtoAdapter<GetFriendGroupMemReq> {
        public ProtoAdapter_GetFriendGroupMemReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFriendGroupMemReq.class);
        }

        @Override
        public int encodedSize(GetFriendGroupMemReq value) {
            // Must match exactly the bytes that encode writes, because this size becomes the
            // length prefix when the message is nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + GetFriendType.ADAPTER.encodedSizeWithTag(3, value.getFriendType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFriendGroupMemReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            GetFriendType.ADAPTER.encodeWithTag(writer, 3, value.getFriendType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFriendGroupMemReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a later occurrence of a tag replaces the earlier
            // value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: {
                        // A number that GetFriendType does not define throws
                        // EnumConstantNotFoundException. It is caught and stored as unknown varint
                        // field 3, so getFriendType stays null but encode still writes the number
                        // back. For example, a value of 7 with no matching constant ends up only
                        // in the unknown fields.
                        try {
                            builder.setGetFriendType(GetFriendType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Other tags are read raw according to their wire type and kept for
                        // re-encoding.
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
        public GetFriendGroupMemReq redact(GetFriendGroupMemReq value) {
            // No field here is marked as redacted, so only the unknown fields are removed, which
            // also drops any kept unknown enum number; build then runs the required-id check
            // again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
