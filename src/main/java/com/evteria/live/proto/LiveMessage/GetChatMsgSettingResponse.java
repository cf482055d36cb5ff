/*
 * Carries a status code ret and one nested ChatMsgSetting as an immutable Wire message. The static
 * ADAPTER writes ret as an unsigned varint under tag 1. It writes the setting as a
 * length-delimited nested message under tag 2, leaving that message's bytes and size to
 * ChatMsgSetting.ADAPTER. Both fields are optional and stay null when absent; getRet falls back to
 * 0 and getSetting to an empty setting, while the has methods report whether each was actually
 * set. Unknown tags survive a decode followed by an encode.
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
 * The chat message settings of a user.
 */
public final class GetChatMsgSettingResponse extends Message<GetChatMsgSettingResponse, GetChatMsgSettingResponse.Builder> {
    public static final ProtoAdapter<GetChatMsgSettingResponse> ADAPTER = new ProtoAdapter_GetChatMsgSettingResponse();

    public static final Integer DEFAULT_RET = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    /**
     * For tag 2, ChatMsgSetting.ADAPTER supplies the inner bytes and their size, which becomes the
     * length prefix. Any change to that type's encoding changes this message's size too.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveMessage.ChatMsgSetting#ADAPTER"
    )
    public final ChatMsgSetting setting;

    public GetChatMsgSettingResponse(Integer ret, ChatMsgSetting setting) {
        this(ret, setting, ByteString.EMPTY);
    }

    /**
     * Stores the setting reference exactly as given.
     */
    public GetChatMsgSettingResponse(Integer ret, ChatMsgSetting setting, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.setting = setting;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.setting = setting;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The nested setting is compared with its own equals, so two responses holding equal but
     * distinct setting objects are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetChatMsgSettingResponse)) return false;
        GetChatMsgSettingResponse o = (GetChatMsgSettingResponse) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(setting, o.setting);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (setting != null ? setting.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * With neither field set, the output is GetChatMsgSettingResponse{}. The nested setting prints
     * through its own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (setting != null) builder.append(", setting=").append(setting);
        return builder.replace(0, 2, "GetChatMsgSettingResponse{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetChatMsgSettingResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        return ret == null ? DEFAULT_RET : ret;
    }

    /**
     * When the field is null, this builds a new empty ChatMsgSetting on every call. Repeated calls
     * return separate objects, and nothing done to one of them sets this field.
     */
    public ChatMsgSetting getSetting() {
        return setting == null ? new ChatMsgSetting.Builder().build() : setting;
    }

    public boolean hasRet() {
        return ret != null;
    }

    public boolean hasSetting() {
        return setting != null;
    }

    public static final class Builder extends Message.Builder<GetChatMsgSettingResponse, Builder> {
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
        public GetChatMsgSettingResponse build() {
            return new GetChatMsgSettingResponse(ret, setting, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetChatMsgSettingResponse extends ProtoAdapter<GetChatMsgSettingResponse> {
        ProtoAdapter_GetChatMsgSettingResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetChatMsgSettingResponse.class);
        }

        @Override
        public int encodedSize(GetChatMsgSettingResponse value) {
            // The nested size counts its key, the length varint and the inner bytes. It is 0 when
            // setting is null.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ChatMsgSetting.ADAPTER.encodedSizeWithTag(2, value.setting)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetChatMsgSettingResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ChatMsgSetting.ADAPTER.encodeWithTag(writer, 2, value.setting);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetChatMsgSettingResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // A second tag 2 replaces the first setting through setSetting instead of
                    // merging its fields into it.
                    case 2:
                        builder.setSetting(ChatMsgSetting.ADAPTER.decode(reader));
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
         * Redacts the nested setting with its own adapter and drops unknown fields; ret is kept.
         */
        @Override
        public GetChatMsgSettingResponse redact(GetChatMsgSettingResponse value) {
            Builder builder = value.newBuilder();
            if (builder.setting != null) builder.setting = ChatMsgSetting.ADAPTER.redact(builder.setting);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
