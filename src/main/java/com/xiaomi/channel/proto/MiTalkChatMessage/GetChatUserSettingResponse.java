/*
 * Holds the reply to a chat user setting lookup: a numeric result code, an error text and a nested
 * ChatUserSetting, each optional and left null when absent. Bytes enter through parseFrom, which
 * hands them to the private adapter. Its decode loop fills a Builder tag by tag, and build()
 * produces the immutable message. The getters hide nulls behind defaults while the has methods
 * report presence, and newBuilder copies the state back into a Builder for edits. Encoding,
 * sizing, equality and hashing all walk the same three tags in order and carry unknown fields
 * along.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetChatUserSettingResponse extends Message<GetChatUserSettingResponse, GetChatUserSettingResponse.Builder> {
    public static final ProtoAdapter<GetChatUserSettingResponse> ADAPTER = new ProtoAdapter_GetChatUserSettingResponse();
    /**
     * Fallback that getRet returns when ret is null; it is never written to the wire in place of a
     * missing value.
     */
    public static final Integer DEFAULT_RET = 0;
    public static final String DEFAULT_ERROR_MSG = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 is a uint32 held in a signed Integer, so a wire value of 4294967295 reads back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;
    @WireField(
            tag = 3,
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.ChatUserSetting#ADAPTER"
    )
    public final ChatUserSetting setting;

    /**
     * Convenience constructor with no unknown fields, for messages assembled in code rather than
     * decoded.
     */
    public GetChatUserSettingResponse(Integer ret, String error_msg, ChatUserSetting setting) {
        this(ret, error_msg, setting, ByteString.EMPTY);
    }

    public GetChatUserSettingResponse(Integer ret, String error_msg, ChatUserSetting setting, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
        this.setting = setting;
    }

    /**
     * Throws IOException on malformed bytes; empty input yields a message whose three fields are
     * all null.
     */
    public static final GetChatUserSettingResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        return this.ret != null?this.ret:DEFAULT_RET;
    }

    public String getErrorMsg() {
        return this.error_msg != null?this.error_msg:"";
    }

    /**
     * When setting is absent this builds a fresh empty ChatUserSetting on every call instead of
     * returning null, so callers that must tell absence apart need hasSetting.
     */
    public ChatUserSetting getSetting() {
        return this.setting != null?this.setting:(new ChatUserSetting.Builder()).build();
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasSetting() {
        return this.setting != null;
    }

    /**
     * Copies references, so the nested setting object is shared between this message and the new
     * builder; unknown fields are carried over too.
     */
    public GetChatUserSettingResponse.Builder newBuilder() {
        GetChatUserSettingResponse.Builder builder = new GetChatUserSettingResponse.Builder();
        builder.ret = this.ret;
        builder.error_msg = this.error_msg;
        builder.setting = this.setting;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetChatUserSettingResponse)) {
            return false;
        } else {
            GetChatUserSettingResponse o = (GetChatUserSettingResponse)other;
            // Unknown fields take part, so two responses with the same ret, error_msg and setting
            // but different unrecognised tags compare unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.ret, o.ret)?false:(!Internal.equals(this.error_msg, o.error_msg)?false:Internal.equals(this.setting, o.setting)));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field; a computed value of 0 looks the same
        // as not yet computed, so such a message rehashes on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret != null?this.ret.hashCode():0);
            result = result * 37 + (this.error_msg != null?this.error_msg.hashCode():0);
            result = result * 37 + (this.setting != null?this.setting.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.ret != null) {
            builder.append(", ret=").append(this.ret);
        }

        if(this.error_msg != null) {
            builder.append(", error_msg=").append(this.error_msg);
        }

        if(this.setting != null) {
            builder.append(", setting=").append(this.setting);
        }

        // Each present field is prefixed with ", ", and replacing the first two characters swaps
        // that leading separator for the type name: only ret=0 gives
        // GetChatUserSettingResponse{ret=0}. With nothing set, replace clamps to the empty length
        // and yields GetChatUserSettingResponse{}.
        return builder.replace(0, 2, "GetChatUserSettingResponse{").append('}').toString();
    }

    private static final class ProtoAdapter_GetChatUserSettingResponse extends ProtoAdapter<GetChatUserSettingResponse> {
        public ProtoAdapter_GetChatUserSettingResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, GetChatUserSettingResponse.class);
        }

        public int encodedSize(GetChatUserSettingResponse value) {
            // Null fields add zero bytes, matching encode, which skips them; both must cover the
            // same tags, or a length prefix written around this message would disagree with its
            // body.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + ChatUserSetting.ADAPTER.encodedSizeWithTag(3, value.setting) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetChatUserSettingResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ChatUserSetting.ADAPTER.encodeWithTag(writer, 3, value.setting);
            // Unknown fields captured during decode are written after the known ones, so a decode
            // and re-encode round trip keeps them.
            writer.writeBytes(value.unknownFields());
        }

        public GetChatUserSettingResponse decode(ProtoReader reader) throws IOException {
            GetChatUserSettingResponse.Builder builder = new GetChatUserSettingResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // nextTag returns -1 at the end of this message. A repeated tag overwrites the
                // earlier value, including tag 3, where a later setting replaces the earlier one
                // rather than merging with it.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setRet(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setSetting(ChatUserSetting.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with their raw wire encoding and stored,
                            // so encode can write them back unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Redaction recurses into the nested setting and drops unknown fields; ret and error_msg
         * are kept as they are.
         */
        public GetChatUserSettingResponse redact(GetChatUserSettingResponse value) {
            GetChatUserSettingResponse.Builder builder = value.newBuilder();
            if(builder.setting != null) {
                builder.setting = ChatUserSetting.ADAPTER.redact(builder.setting);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetChatUserSettingResponse, GetChatUserSettingResponse.Builder> {
        public Integer ret;
        public String error_msg;
        public ChatUserSetting setting;

        public Builder() {
        }

        public GetChatUserSettingResponse.Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public GetChatUserSettingResponse.Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public GetChatUserSettingResponse.Builder setSetting(ChatUserSetting setting) {
            this.setting = setting;
            return this;
        }

        /**
         * Unset builder fields stay null in the message; build does not substitute the defaults.
         */
        public GetChatUserSettingResponse build() {
            return new GetChatUserSettingResponse(this.ret, this.error_msg, this.setting, super.buildUnknownFields());
        }
    }
}
