/*
 * Carries a follow-list request as an immutable protobuf message: a uid marked REQUIRED (tag 1,
 * UINT64) and an optional channel_id (tag 2, UINT32). Callers fill a Builder or use a constructor,
 * and toByteArray encodes the message through the shared ADAPTER. parseFrom and
 * ProtoAdapter_GetFollowLiveListReq.decode rebuild it field by field, keeping unrecognised tags as
 * unknownFields so they are written back unchanged. equals, hashCode and toString read uid
 * directly, so they expect it to be set.
 */
package com.evteria.live.proto.CommonChannel;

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
 * Asks for the live rooms of the users uid follows, for channel channel_id.
 */
public final class GetFollowLiveListReq extends Message<GetFollowLiveListReq, GetFollowLiveListReq.Builder> {
    public static final ProtoAdapter<GetFollowLiveListReq> ADAPTER = new ProtoAdapter_GetFollowLiveListReq();

    public static final Long DEFAULT_UID = 0L;

    public static final Integer DEFAULT_CHANNEL_ID = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channel_id;

    /**
     * Creates a request without unknown fields.
     */
    public GetFollowLiveListReq(Long uid, Integer channel_id) {
        this(uid, channel_id, ByteString.EMPTY);
    }

    public GetFollowLiveListReq(Long uid, Integer channel_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.channel_id = channel_id;
    }

    /**
     * Returns a Builder holding the same uid, channel_id and unknown fields, and leaves this
     * message unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.channel_id = channel_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFollowLiveListReq)) return false;
        // uid is compared with equals directly, so this path expects a non-null uid; channel_id
        // may be null on either side.
        GetFollowLiveListReq o = (GetFollowLiveListReq) other;
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && Internal.equals(channel_id, o.channel_id);
    }

    @Override
    public int hashCode() {
        // Caches the combined hash in the inherited hashCode field; a computed value of 0 is not
        // remembered and is recomputed next time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uid is always printed, even when null, while channel_id appears only when set. The
        // leading ", " is then replaced by the class prefix, for example
        // "GetFollowLiveListReq{uid=42, channel_id=7}".
        builder.append(", uid=").append(uid);
        if (channel_id != null) builder.append(", channel_id=").append(channel_id);
        return builder.replace(0, 2, "GetFollowLiveListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetFollowLiveListReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Falls back to 0 when uid is absent; hasUid reports whether it was set.
     */
    public Long getUid() {
        return uid == null ? DEFAULT_UID : uid;
    }

    public Integer getChannelId() {
        return channel_id == null ? DEFAULT_CHANNEL_ID : channel_id;
    }

    public boolean hasUid() {
        return uid != null;
    }

    public boolean hasChannelId() {
        return channel_id != null;
    }

    /**
     * Used by decode and newBuilder; build fills in no defaults, so unset fields stay null.
     */
    public static final class Builder extends Message.Builder<GetFollowLiveListReq, Builder> {
        public Long uid;

        public Integer channel_id;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setChannelId(Integer channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        @Override
        public GetFollowLiveListReq build() {
            return new GetFollowLiveListReq(uid, channel_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFollowLiveListReq extends ProtoAdapter<GetFollowLiveListReq> {
        ProtoAdapter_GetFollowLiveListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFollowLiveListReq.class);
        }

        @Override
        public int encodedSize(GetFollowLiveListReq value) {
            // An unset field adds nothing to the size; the sum must match the bytes that encode
            // produces.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.channel_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFollowLiveListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.channel_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFollowLiveListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // UINT64 decodes into a signed long, so values above Long.MAX_VALUE come
                        // out negative.
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setChannelId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Unknown tags are read by their wire encoding and kept for re-encoding.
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
        public GetFollowLiveListReq redact(GetFollowLiveListReq value) {
            // Returns a copy with the same fields but no unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
