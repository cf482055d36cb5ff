/*
 * Immutable protobuf reply carrying an unsigned 32-bit result code (tag 1) and a ChatMsgSetting
 * (tag 2), serialised through the Wire runtime. parseFrom and ADAPTER.decode rebuild it through
 * Builder, one tag at a time. The getter methods substitute defaults for absent fields, and the
 * has methods tell an absent field from one set to its default. Unrecognised tags are kept as raw
 * bytes and written back after the known fields.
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

public final class SetChatMsgSettingResponse extends Message<SetChatMsgSettingResponse, SetChatMsgSettingResponse.Builder> {
    public static final ProtoAdapter<SetChatMsgSettingResponse> ADAPTER = new ProtoAdapter_SetChatMsgSettingResponse();

    private static final long serialVersionUID = 0L;

    /**
     * The value getRet reports when ret is absent, matching the proto zero default for a uint32.
     */
    public static final Integer DEFAULT_RET = 0;

    /**
     * Integer is signed, so a uint32 above Integer.MAX_VALUE reads back negative; a null ret omits
     * tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveMessage.ChatMsgSetting#ADAPTER"
    )
    public final ChatMsgSetting setting;

    public SetChatMsgSettingResponse(Integer ret, ChatMsgSetting setting) {
        this(ret, setting, ByteString.EMPTY);
    }

    public SetChatMsgSettingResponse(Integer ret, ChatMsgSetting setting, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.setting = setting;
    }

    /**
     * The copy shares the setting object and carries the unknown bytes into the builder, so
     * rebuilding without changes gives an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.setting = setting;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetChatMsgSettingResponse)) {
            return false;
        }
        SetChatMsgSettingResponse o = (SetChatMsgSettingResponse) other;
        // Unknown bytes take part in equality along with both fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(setting, o.setting);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the inherited hashCode field; e.g. with ret 2 and no setting, result is (u *
        // 37 + 2) * 37, where u is the unknown-bytes hash.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (setting != null ? setting.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (setting != null) builder.append(", setting=").append(setting);
        // Same leading ", " trimming as in the other messages: ret 0 with no setting prints
        // "SetChatMsgSettingResponse{ret=0}".
        return builder.replace(0, 2, "SetChatMsgSettingResponse{").append('}').toString();
    }

    /**
     * Throws IOException when the bytes are not a well-formed message.
     */
    public static final SetChatMsgSettingResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // An absent ret and an explicit 0 both read as 0 here; hasRet separates them.
        return ret != null ? ret : DEFAULT_RET;
    }

    public ChatMsgSetting getSetting() {
        if (setting != null) return setting;
        // An absent setting yields a newly built empty ChatMsgSetting on every call; it is never
        // stored, so this message stays unchanged and callers never get null.
        return new ChatMsgSetting.Builder().build();
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasSetting() {
        return setting != null;
    }

    public static final class Builder extends Message.Builder<SetChatMsgSettingResponse, Builder> {
        public Integer ret;

        public ChatMsgSetting setting;

        public Builder() {
        }

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setSetting(ChatMsgSetting setting) {
            this.setting = setting;
            return this;
        }

        @Override
        public SetChatMsgSettingResponse build() {
            return new SetChatMsgSettingResponse(ret, setting, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetChatMsgSettingResponse extends ProtoAdapter<SetChatMsgSettingResponse> {
        public ProtoAdapter_SetChatMsgSettingResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, SetChatMsgSettingResponse.class);
        }

        @Override
        public int encodedSize(SetChatMsgSettingResponse value) {
            int size = 0;
            // Sizes must match what encode writes, in the same field order; null fields contribute
            // nothing.
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret);
            size += ChatMsgSetting.ADAPTER.encodedSizeWithTag(2, value.setting);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, SetChatMsgSettingResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ChatMsgSetting.ADAPTER.encodeWithTag(writer, 2, value.setting);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetChatMsgSettingResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setSetting(ChatMsgSetting.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded with the adapter for their wire type and
                        // kept, so encode writes them back.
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
        public SetChatMsgSettingResponse redact(SetChatMsgSettingResponse value) {
            Builder builder = value.newBuilder();
            // The nested setting is redacted recursively, unknown bytes are dropped, and ret is
            // kept.
            if (builder.setting != null) builder.setting = ChatMsgSetting.ADAPTER.redact(builder.setting);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
