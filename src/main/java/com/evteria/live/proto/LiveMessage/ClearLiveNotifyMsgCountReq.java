/*
 * Wraps a single optional user id, uid, in a Wire message and sends it as an unsigned 64-bit
 * varint. Instances are built through the Builder or decoded by
 * ProtoAdapter_ClearLiveNotifyMsgCountReq, which toByteArray and parseFrom both use. Tags other
 * than 1 are kept in unknownFields and written back after uid on encode.
 */
package com.evteria.live.proto.LiveMessage;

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
 * Marks the live notifications of user uid as read.
 */
public final class ClearLiveNotifyMsgCountReq extends Message<ClearLiveNotifyMsgCountReq, ClearLiveNotifyMsgCountReq.Builder> {
    public static final ProtoAdapter<ClearLiveNotifyMsgCountReq> ADAPTER = new ProtoAdapter_ClearLiveNotifyMsgCountReq();

    /**
     * Value getUid returns when uid is absent; it is not written to the wire.
     */
    public static final Long DEFAULT_UID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 is held in a Java Long, so an id above Long.MAX_VALUE reads back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    public ClearLiveNotifyMsgCountReq(Long uid) {
        this(uid, ByteString.EMPTY);
    }

    public ClearLiveNotifyMsgCountReq(Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies uid and the unknown fields so an unmodified builder rebuilds an equal message.
        builder.uid = uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ClearLiveNotifyMsgCountReq)) return false;
        ClearLiveNotifyMsgCountReq o = (ClearLiveNotifyMsgCountReq) other;
        // Unknown fields count toward equality along with uid.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: uid 5 with unknown-field hash h gives h*37+5, since Long.hashCode of a
            // small non-negative value is the value itself.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With uid 5 this yields ClearLiveNotifyMsgCountReq{uid=5}; with uid null it yields
        // ClearLiveNotifyMsgCountReq{}.
        if (uid != null) builder.append(", uid=").append(uid);
        return builder.replace(0, 2, "ClearLiveNotifyMsgCountReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a valid encoding of this message.
     */
    public static final ClearLiveNotifyMsgCountReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for a missing uid as well as for uid 0; hasUid tells the two apart.
     */
    public Long getUid() {
        return uid == null ? DEFAULT_UID : uid;
    }

    public boolean hasUid() {
        return uid != null;
    }

    public static final class Builder extends Message.Builder<ClearLiveNotifyMsgCountReq, Builder> {
        public Long uid;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public ClearLiveNotifyMsgCountReq build() {
            return new ClearLiveNotifyMsgCountReq(uid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ClearLiveNotifyMsgCountReq extends ProtoAdapter<ClearLiveNotifyMsgCountReq> {
        ProtoAdapter_ClearLiveNotifyMsgCountReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ClearLiveNotifyMsgCountReq.class);
        }

        @Override
        public int encodedSize(ClearLiveNotifyMsgCountReq value) {
            // A null uid adds 0. Example: uid 5 costs one tag byte and one varint byte, 2 in
            // total, plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ClearLiveNotifyMsgCountReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ClearLiveNotifyMsgCountReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message opened by beginMessage; a repeated tag
            // 1 keeps the last uid.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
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
        public ClearLiveNotifyMsgCountReq redact(ClearLiveNotifyMsgCountReq value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; uid stays.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
