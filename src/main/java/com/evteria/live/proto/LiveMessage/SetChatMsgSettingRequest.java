/*
 * Immutable protobuf message holding an unsigned 64-bit id (tag 1) and a nested ChatMsgSetting
 * (tag 2), encoded and decoded through the Wire runtime. Instances come from Builder.build or from
 * ADAPTER.decode, which fills a Builder tag by tag and keeps unrecognised fields as raw bytes.
 * Those bytes pass through newBuilder, equals, hashCode and encode, so a decode followed by an
 * encode reproduces fields this class does not name. Null fields mean absent and are skipped on
 * the wire and in toString.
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

public final class SetChatMsgSettingRequest extends Message<SetChatMsgSettingRequest, SetChatMsgSettingRequest.Builder> {
    public static final ProtoAdapter<SetChatMsgSettingRequest> ADAPTER = new ProtoAdapter_SetChatMsgSettingRequest();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    /**
     * A null uuid leaves tag 1 off the wire; a uint64 above Long.MAX_VALUE decodes as a negative
     * Long.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveMessage.ChatMsgSetting#ADAPTER"
    )
    public final ChatMsgSetting setting;

    public SetChatMsgSettingRequest(Long uuid, ChatMsgSetting setting) {
        this(uuid, setting, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, null included; unknownFields holds the raw bytes of unrecognised
     * tags.
     */
    public SetChatMsgSettingRequest(Long uuid, ChatMsgSetting setting, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.setting = setting;
    }

    /**
     * Copies both fields and the unknown bytes, so editing one field and rebuilding keeps
     * everything else; the nested setting is shared by reference, not copied.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.setting = setting;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetChatMsgSettingRequest)) {
            return false;
        }
        SetChatMsgSettingRequest o = (SetChatMsgSettingRequest) other;
        // Unknown bytes count toward equality, so two requests with the same id and setting but
        // different extra wire data are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(setting, o.setting);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the hash as not yet computed, so it is cached after the first call; a message
        // whose hash really is 0 recomputes it each time.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (setting != null ? setting.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (setting != null) builder.append(", setting=").append(setting);
        // Each present field is prefixed with ", " and replace swaps those first two characters
        // for the header, e.g. ", uuid=5" becomes "SetChatMsgSettingRequest{uuid=5}"; with both
        // fields null the empty buffer gives "SetChatMsgSettingRequest{}".
        return builder.replace(0, 2, "SetChatMsgSettingRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<SetChatMsgSettingRequest, Builder> {
        public Long uuid;

        public ChatMsgSetting setting;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setSetting(ChatMsgSetting setting) {
            this.setting = setting;
            return this;
        }

        @Override
        public SetChatMsgSettingRequest build() {
            // Nothing is validated: unset fields stay null, and unknown fields gathered by
            // addUnknownField are attached.
            return new SetChatMsgSettingRequest(uuid, setting, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetChatMsgSettingRequest extends ProtoAdapter<SetChatMsgSettingRequest> {
        public ProtoAdapter_SetChatMsgSettingRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SetChatMsgSettingRequest.class);
        }

        @Override
        public int encodedSize(SetChatMsgSettingRequest value) {
            // Must agree byte for byte with encode, because Wire uses this size as the length
            // prefix when the message is nested; null fields add zero.
            int size = 0;
            size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid);
            size += ChatMsgSetting.ADAPTER.encodedSizeWithTag(2, value.setting);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, SetChatMsgSettingRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ChatMsgSetting.ADAPTER.encodeWithTag(writer, 2, value.setting);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetChatMsgSettingRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage, which checks that the
            // reader stopped exactly at this message's end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setSetting(ChatMsgSetting.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored,
                        // e.g. a varint at tag 3 is kept as a Long and written back on encode.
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
        public SetChatMsgSettingRequest redact(SetChatMsgSettingRequest value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested setting and drops unknown bytes; uuid is kept as
            // it is.
            if (builder.setting != null) builder.setting = ChatMsgSetting.ADAPTER.redact(builder.setting);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
