/*
 * Wraps a single optional uuid, an unsigned 64-bit value under tag 1, as an immutable Wire
 * message. Values come in through the Builder, the constructors or parseFrom, and go out through
 * toByteArray; parseFrom and toByteArray use the one static ADAPTER. A missing uuid stays null:
 * hasUuid reports that and getUuid turns it into 0. Unrecognized tags are carried along as unknown
 * fields and written back on encode.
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
 * Reads the chat message settings of user uuid.
 */
public final class GetChatMsgSettingRequest extends Message<GetChatMsgSettingRequest, GetChatMsgSettingRequest.Builder> {
    public static final ProtoAdapter<GetChatMsgSettingRequest> ADAPTER = new ProtoAdapter_GetChatMsgSettingRequest();

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * The field is optional, so a message with no uuid encodes to zero bytes apart from any
     * unknown fields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    public GetChatMsgSettingRequest(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public GetChatMsgSettingRequest(Long uuid, ByteString unknownFields) {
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
        if (!(other instanceof GetChatMsgSettingRequest)) return false;
        GetChatMsgSettingRequest o = (GetChatMsgSettingRequest) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid);
    }

    /**
     * Cached after first use, with 0 as the not-yet-computed marker. For uuid 5 and no unknown
     * fields, the result is h(empty)*37 + 5.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * When uuid is null the builder is empty, and replace(0, 2, ...) still works because the end
     * index is clamped to the length. The output is then GetChatMsgSettingRequest{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        return builder.replace(0, 2, "GetChatMsgSettingRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetChatMsgSettingRequest parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for a missing uuid, so hasUuid is the only way to tell an absent id from a sent 0.
     */
    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public static final class Builder extends Message.Builder<GetChatMsgSettingRequest, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetChatMsgSettingRequest build() {
            return new GetChatMsgSettingRequest(uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetChatMsgSettingRequest extends ProtoAdapter<GetChatMsgSettingRequest> {
        ProtoAdapter_GetChatMsgSettingRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetChatMsgSettingRequest.class);
        }

        @Override
        public int encodedSize(GetChatMsgSettingRequest value) {
            // A uuid of 300 adds 3 bytes: key 0x08 and varint 0xAC 0x02. A null uuid adds nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetChatMsgSettingRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetChatMsgSettingRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of the message. If tag 1 appears twice,
            // the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Other tags are decoded by their wire type and stored, so encode can write
                    // them back after tag 1.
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
         * No field is marked redacted, so uuid is kept and only the unknown fields are dropped.
         */
        @Override
        public GetChatMsgSettingRequest redact(GetChatMsgSettingRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
