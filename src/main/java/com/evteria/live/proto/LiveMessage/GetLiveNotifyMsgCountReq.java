/*
 * Wraps one optional user id, uid, an unsigned 64-bit value under tag 1, as an immutable Wire
 * message with a Builder and a static ADAPTER. toByteArray and parseFrom both delegate to that
 * adapter. The adapter writes uid only when it is non-null and collects any other tag as unknown
 * fields. getUid maps a missing uid to DEFAULT_UID, while hasUid tells the two cases apart.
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
 * Asks how many live notifications user uid has not read.
 */
public final class GetLiveNotifyMsgCountReq extends Message<GetLiveNotifyMsgCountReq, GetLiveNotifyMsgCountReq.Builder> {
    public static final ProtoAdapter<GetLiveNotifyMsgCountReq> ADAPTER = new ProtoAdapter_GetLiveNotifyMsgCountReq();

    public static final Long DEFAULT_UID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 treats the Long's bits as unsigned, so a negative Long is written as a full 10-byte
     * varint.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    public GetLiveNotifyMsgCountReq(Long uid) {
        this(uid, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the raw bytes of tags that decode did not recognize, so they are written
     * back on encode.
     */
    public GetLiveNotifyMsgCountReq(Long uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown bytes count toward equality, so two messages with the same uid but different extra
     * tags are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLiveNotifyMsgCountReq)) return false;
        GetLiveNotifyMsgCountReq o = (GetLiveNotifyMsgCountReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid);
    }

    /**
     * Long.hashCode folds the high and low 32-bit halves together, so uid 5 contributes 5 and the
     * result is h(empty)*37 + 5. The value stays cached unless it comes out as 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * A uid of 42 prints as GetLiveNotifyMsgCountReq{uid=42}: the leading ", " is replaced by the
     * class name.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        return builder.replace(0, 2, "GetLiveNotifyMsgCountReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetLiveNotifyMsgCountReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUid() {
        return uid == null ? DEFAULT_UID : uid;
    }

    public boolean hasUid() {
        return uid != null;
    }

    /**
     * Setters return this so calls chain, and build passes the collected unknown fields along with
     * uid.
     */
    public static final class Builder extends Message.Builder<GetLiveNotifyMsgCountReq, Builder> {
        public Long uid;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public GetLiveNotifyMsgCountReq build() {
            return new GetLiveNotifyMsgCountReq(uid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLiveNotifyMsgCountReq extends ProtoAdapter<GetLiveNotifyMsgCountReq> {
        ProtoAdapter_GetLiveNotifyMsgCountReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLiveNotifyMsgCountReq.class);
        }

        @Override
        public int encodedSize(GetLiveNotifyMsgCountReq value) {
            // A null uid costs 0 bytes, so a request without uid encodes to nothing beyond its
            // unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLiveNotifyMsgCountReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLiveNotifyMsgCountReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // If tag 1 repeats on the wire, the last value is kept, because each match overwrites
            // it through setUid.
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

        /**
         * No field is marked redacted, so only the unknown fields are dropped and uid stays.
         */
        @Override
        public GetLiveNotifyMsgCountReq redact(GetLiveNotifyMsgCountReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
