/*
 * Represents a protobuf request carrying one required unsigned 64-bit identifier, encoded and
 * decoded with the Wire library. The Builder enforces the requirement: build() throws when uuid is
 * unset, and decode ends by calling build(), so input without tag 1 is rejected. ADAPTER writes
 * the identifier and then any unknown fields. When reading, it keeps unrecognised tags so they can
 * be written back.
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

public final class ReceiveUserWatchLiveRewardNewReq extends Message<ReceiveUserWatchLiveRewardNewReq, ReceiveUserWatchLiveRewardNewReq.Builder> {
    public static final ProtoAdapter<ReceiveUserWatchLiveRewardNewReq> ADAPTER = new ReceiveUserWatchLiveRewardNewReqAdapter();

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 values above Long.MAX_VALUE are held as negative Longs; the REQUIRED label is
     * enforced by Builder.build, not by the constructors.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public ReceiveUserWatchLiveRewardNewReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public ReceiveUserWatchLiveRewardNewReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReceiveUserWatchLiveRewardNewReq)) return false;
        ReceiveUserWatchLiveRewardNewReq o = (ReceiveUserWatchLiveRewardNewReq) other;
        // uuid is dereferenced directly, relying on it being non-null as build() ensures; unknown
        // fields also count toward equality.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Caches 37 times the unknown-field hash plus the uuid hash; 0 means not yet computed.
            result = result * 37 + uuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is always appended, so there is always a leading ", " for replace to strip; uuid 42
        // gives ReceiveUserWatchLiveRewardNewReq{uuid=42}.
        builder.append(", uuid=").append(uuid);
        return builder.replace(0, 2, "ReceiveUserWatchLiveRewardNewReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ReceiveUserWatchLiveRewardNewReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<ReceiveUserWatchLiveRewardNewReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public ReceiveUserWatchLiveRewardNewReq build() {
            // Throws for a missing uuid; since decode calls this method, input lacking tag 1 fails
            // here too.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new ReceiveUserWatchLiveRewardNewReq(uuid, super.buildUnknownFields());
        }
    }

    private static final class ReceiveUserWatchLiveRewardNewReqAdapter extends ProtoAdapter<ReceiveUserWatchLiveRewardNewReq> {
        ReceiveUserWatchLiveRewardNewReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ReceiveUserWatchLiveRewardNewReq.class);
        }

        @Override
        public int encodedSize(ReceiveUserWatchLiveRewardNewReq value) {
            // One key byte plus the varint length of uuid, so uuid 42 costs 2 bytes and uuid 300
            // costs 3, plus any unknown bytes.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid))
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReceiveUserWatchLiveRewardNewReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReceiveUserWatchLiveRewardNewReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value.
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are kept as unknown fields so that encode writes them
                        // back.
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
        public ReceiveUserWatchLiveRewardNewReq redact(ReceiveUserWatchLiveRewardNewReq value) {
            // Copies uuid unchanged, since it is not marked redacted, and drops only the unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
