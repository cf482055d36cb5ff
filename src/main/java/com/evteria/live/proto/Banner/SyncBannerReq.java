/*
 * Wire protobuf request with two required unsigned 64-bit fields, uuid and lastUpdateTs, plus
 * preserved unknown fields. Its Builder refuses to build when either field is null. The adapter's
 * decode goes through that Builder, so decoded requests always carry both values. toByteArray
 * encodes with the shared ADAPTER; decoding is done through ADAPTER.decode, since no parseFrom is
 * declared.
 */
package com.evteria.live.proto.Banner;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SyncBannerReq extends Message<SyncBannerReq, SyncBannerReq.Builder> {
    public static final ProtoAdapter<SyncBannerReq> ADAPTER = new SyncBannerReqAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;
    public static final Long DEFAULT_LASTUPDATETS = 0L;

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
    public final Long lastUpdateTs;

    public SyncBannerReq(Long uuid, Long lastUpdateTs) {
        this(uuid, lastUpdateTs, ByteString.EMPTY);
    }

    public SyncBannerReq(Long uuid, Long lastUpdateTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.lastUpdateTs = lastUpdateTs;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.lastUpdateTs = this.lastUpdateTs;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SyncBannerReq)) return false;
        SyncBannerReq o = (SyncBannerReq) other;
        // Calls equals directly on uuid and lastUpdateTs, so both must be non-null; instances made
        // by build or decode satisfy this.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && lastUpdateTs.equals(o.lastUpdateTs);
    }

    @Override
    public int hashCode() {
        // Uses the same 37-multiplier caching scheme as Banner, with 0 meaning not yet computed;
        // it likewise dereferences both fields directly.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + lastUpdateTs.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are always printed; for example, uuid 7 and lastUpdateTs 100 give
        // "SyncBannerReq{uuid=7, lastUpdateTs=100}".
        builder.append(", uuid=").append(uuid);
        builder.append(", lastUpdateTs=").append(lastUpdateTs);
        return builder.replace(0, 2, "SyncBannerReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return SyncBannerReq.ADAPTER.encode(this);
    }

    private static final class SyncBannerReqAdapter extends ProtoAdapter<SyncBannerReq> {
        SyncBannerReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SyncBannerReq.class);
        }

        @Override
        public int encodedSize(SyncBannerReq value) {
            // UINT64 values are varints, so size grows with magnitude. A value of 0 costs one tag
            // byte plus one value byte, while a negative Long (an unsigned value above 2^63-1)
            // takes ten value bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.lastUpdateTs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SyncBannerReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.lastUpdateTs);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SyncBannerReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the token's end; a repeated tag keeps its last
            // value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLastUpdateTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 or tag 2 was absent from the input, because build requires both.
            return builder.build();
        }

        @Override
        public SyncBannerReq redact(SyncBannerReq value) {
            // Only unknown fields are dropped; build still succeeds because newBuilder copies both
            // required values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SyncBannerReq, Builder> {
        public Long uuid;

        public Long lastUpdateTs;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setLastUpdateTs(Long lastUpdateTs) {
            this.lastUpdateTs = lastUpdateTs;
            return this;
        }

        @Override
        public SyncBannerReq build() {
            if (uuid == null
                    || lastUpdateTs == null) {
                // missingRequiredFields takes value and name pairs and builds an exception naming
                // each null field. The exception is thrown here, so the constructor is never
                // reached with a null.
                throw Internal.missingRequiredFields(uuid, "uuid", lastUpdateTs, "lastUpdateTs");
            }
            return new SyncBannerReq(uuid, lastUpdateTs, super.buildUnknownFields());
        }
    }
}
