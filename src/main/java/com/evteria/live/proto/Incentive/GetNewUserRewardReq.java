/*
 * Wraps one optional unsigned 64-bit uuid in an immutable Wire message. Callers fill it through
 * Builder or the constructor, and toByteArray then runs ADAPTER.encode. Incoming bytes go through
 * parseFrom to ADAPTER.decode, which fills a Builder tag by tag and keeps any unrecognised tags in
 * unknownFields so they are written back unchanged. getUuid gives 0 when uuid is absent, and
 * hasUuid tells that case apart from a uuid really set to 0.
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
 * Claims the new user's daily login reward (zhibo.newUser.getUserLoginReward).
 */
public final class GetNewUserRewardReq extends Message<GetNewUserRewardReq, GetNewUserRewardReq.Builder> {
    /**
     * This is the one shared codec. The constructor passes it to Message, which encodes this
     * instance with it.
     */
    public static final ProtoAdapter<GetNewUserRewardReq> ADAPTER = new ProtoAdapter_GetNewUserRewardReq();

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 must stay the same in encodedSize, in encode and in the decode switch. The field is a
     * UINT64 held in a signed Long, so ids above Long.MAX_VALUE read back as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    public GetNewUserRewardReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    /**
     * There are no checks here: a null uuid is kept and then takes no bytes on the wire.
     */
    public GetNewUserRewardReq(Long uuid, ByteString unknownFields) {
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
        if (!(other instanceof GetNewUserRewardReq)) return false;
        GetNewUserRewardReq o = (GetNewUserRewardReq) other;
        // Unknown bytes take part in the comparison, so a message carrying an extra unrecognised
        // field is not equal to one without it. A null uuid and a uuid of 0 also count as
        // different.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The seed is the unknown-field hash. A total that happens to be 0 is simply
            // recomputed on each call.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With uuid 42 this yields "GetNewUserRewardReq{uuid=42}". With uuid null, the empty
        // builder becomes "GetNewUserRewardReq{}".
        if (uuid != null) builder.append(", uuid=").append(uuid);
        return builder.replace(0, 2, "GetNewUserRewardReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetNewUserRewardReq.ADAPTER.encode(this);
    }

    public static final GetNewUserRewardReq parseFrom(byte[] data) throws IOException {
        return GetNewUserRewardReq.ADAPTER.decode(data);
    }

    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public static final class Builder extends Message.Builder<GetNewUserRewardReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetNewUserRewardReq build() {
            return new GetNewUserRewardReq(uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetNewUserRewardReq extends ProtoAdapter<GetNewUserRewardReq> {
        ProtoAdapter_GetNewUserRewardReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetNewUserRewardReq.class);
        }

        @Override
        public int encodedSize(GetNewUserRewardReq value) {
            // A null uuid counts as 0 bytes. A uuid of 300 counts 1 key byte plus a 2-byte varint,
            // 3 bytes in all. The total must equal what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetNewUserRewardReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetNewUserRewardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last one wins.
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
        public GetNewUserRewardReq redact(GetNewUserRewardReq value) {
            // Only the unknown fields are dropped; uuid is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
