/*
 * Holds a single optional unsigned 64-bit uuid as an immutable Wire message. Outgoing data is
 * built through Builder or the constructor and turned into bytes by toByteArray via
 * ADAPTER.encode. parseFrom runs ADAPTER.decode, which sets uuid from tag 1 and stores any other
 * tag in unknownFields, so those bytes are written back on the next encode. A missing uuid stays
 * null. getUuid maps that to 0, and hasUuid reports whether a value actually arrived.
 */
package com.evteria.live.proto.Incentive;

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
 * Asks how many watch-time rewards the user has left (zhibo.watchtime.getUserLeftCntNew).
 */
public final class GetUserWatchLiveCntNewReq extends Message<GetUserWatchLiveCntNewReq, GetUserWatchLiveCntNewReq.Builder> {
    /**
     * This is the one shared codec. It is handed to Message in the constructor and used for every
     * encode of this type.
     */
    public static final ProtoAdapter<GetUserWatchLiveCntNewReq> ADAPTER = new ProtoAdapter_GetUserWatchLiveCntNewReq();

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is the wire identity of uuid and must match encodedSize, encode and decode. As a
     * UINT64 in a signed Long, values above Long.MAX_VALUE appear as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    public GetUserWatchLiveCntNewReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    /**
     * The uuid is stored without checks. A null is kept and means absent, and absent fields are
     * not written.
     */
    public GetUserWatchLiveCntNewReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies uuid and the unknown bytes, so rebuilding gives an equal message.
        builder.uuid = uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserWatchLiveCntNewReq)) return false;
        GetUserWatchLiveCntNewReq o = (GetUserWatchLiveCntNewReq) other;
        // Both the unknown bytes and uuid must match. A uuid left null is not equal to a uuid set
        // to 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The hash starts from the unknown-field hash and folds in uuid with multiplier 37,
            // with null counting as 0. A result of exactly 0 is recomputed each call.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid 7 gives "GetUserWatchLiveCntNewReq{uuid=7}", and a null uuid gives
        // "GetUserWatchLiveCntNewReq{}".
        if (uuid != null) builder.append(", uuid=").append(uuid);
        return builder.replace(0, 2, "GetUserWatchLiveCntNewReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetUserWatchLiveCntNewReq.ADAPTER.encode(this);
    }

    public static final GetUserWatchLiveCntNewReq parseFrom(byte[] data) throws IOException {
        return GetUserWatchLiveCntNewReq.ADAPTER.decode(data);
    }

    /**
     * Never returns null. An absent uuid reads as 0, the same as one set to 0.
     */
    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public static final class Builder extends Message.Builder<GetUserWatchLiveCntNewReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetUserWatchLiveCntNewReq build() {
            return new GetUserWatchLiveCntNewReq(uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserWatchLiveCntNewReq extends ProtoAdapter<GetUserWatchLiveCntNewReq> {
        ProtoAdapter_GetUserWatchLiveCntNewReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserWatchLiveCntNewReq.class);
        }

        @Override
        public int encodedSize(GetUserWatchLiveCntNewReq value) {
            // Adds 0 bytes when uuid is null. Otherwise it adds 1 key byte plus the varint length,
            // for example 3 bytes for uuid 300 or 2 bytes for uuid 5.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserWatchLiveCntNewReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserWatchLiveCntNewReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop, so the
            // reader knows this message's bytes are finished.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 shows up more than once, each occurrence replaces the last.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetUserWatchLiveCntNewReq redact(GetUserWatchLiveCntNewReq value) {
            // Drops only the unknown fields; uuid is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
