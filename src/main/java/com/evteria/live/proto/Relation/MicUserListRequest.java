/*
 * Holds the request for a room's connected-mic user list, made of a user ID and a room ID, as an
 * immutable Wire message, and turns it into protobuf bytes through toByteArray. Both fields are
 * required: Builder.build() throws when either is null, and because the adapter's decode ends in
 * build(), parsing bytes that lack tag 1 or tag 2 fails too. The direct constructors perform no
 * such check. Unrecognised tags met while decoding are kept and written back after the known
 * fields.
 */
package com.evteria.live.proto.Relation;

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
 * 获取连麦用户列表请求
 */
public final class MicUserListRequest extends Message<MicUserListRequest, MicUserListRequest.Builder> {
    public static final ProtoAdapter<MicUserListRequest> ADAPTER = new ProtoAdapter_MicUserListRequest();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_ROOMID = "";
    /**
     * 用户ID
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
    public final Long userId;
    /**
     * 房间ID
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String roomId;

    public MicUserListRequest(Long userId, String roomId) {
        this(userId, roomId, ByteString.EMPTY);
    }

    public MicUserListRequest(Long userId, String roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.roomId = roomId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.roomId = roomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicUserListRequest)) return false;
        MicUserListRequest o = (MicUserListRequest) other;
        // userId and roomId are compared with plain equals, which assumes both are non-null as
        // build() ensures; unknown fields also count toward equality.
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && roomId.equals(o.roomId);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field after the first non-zero result, with the
        // userId and roomId hashes folded in using the factor 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userId.hashCode();
            result = result * 37 + roomId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=").append(userId);
        builder.append(", roomId=").append(roomId);
        // Replacing the leading ", " gives, for userId=7 and roomId "a",
        // MicUserListRequest{userId=7, roomId=a}.
        return builder.replace(0, 2, "MicUserListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, which sizes the message first and then writes tag 1 as a varint
        // and tag 2 as a length-delimited UTF-8 string.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<MicUserListRequest, Builder> {
        public Long userId;

        public String roomId;

        public Builder() {
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        @Override
        public MicUserListRequest build() {
            // Both required fields are checked together, so the thrown exception can name every
            // missing one rather than only the first.
            if (userId == null
                    || roomId == null) {
                throw Internal.missingRequiredFields(userId, "userId",
                        roomId, "roomId");
            }
            return new MicUserListRequest(userId, roomId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicUserListRequest extends ProtoAdapter<MicUserListRequest> {
        ProtoAdapter_MicUserListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, MicUserListRequest.class);
        }

        @Override
        public int encodedSize(MicUserListRequest value) {
            // userId is written as a uint64 varint, so a Long with its top bit set is sent as the
            // matching unsigned value.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.roomId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MicUserListRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.roomId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MicUserListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last userId or
                        // roomId read is kept.
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw by their wire encoding and stored so that
                        // encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build() runs the required-field check, so a decode missing either tag throws here
            // instead of yielding a partial message.
            return builder.build();
        }

        @Override
        public MicUserListRequest redact(MicUserListRequest value) {
            // Only unknown fields are dropped; both IDs are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
