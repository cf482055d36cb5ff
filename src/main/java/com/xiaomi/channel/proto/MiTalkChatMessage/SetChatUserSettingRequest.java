/*
 * Models a request that attaches a ChatUserSetting message to a uid and peer pair, encoded and
 * decoded with the Wire library. The nested setting is handled through ChatUserSetting.ADAPTER for
 * its size, its bytes, its decoding and its redaction, so a change to that type changes this
 * message's wire form. Callers build through the Builder and encode with toByteArray(), while
 * decode() fills a Builder by tag and keeps unrecognised tags as unknown fields. Every field may
 * be null.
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

public final class SetChatUserSettingRequest extends Message<SetChatUserSettingRequest, SetChatUserSettingRequest.Builder> {
    public static final ProtoAdapter<SetChatUserSettingRequest> ADAPTER = new ProtoAdapter_SetChatUserSettingRequest();
    public static final Long DEFAULT_PEER = 0L;
    public static final Long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long peer;
    /**
     * Stored by reference: newBuilder() and build() pass the same ChatUserSetting object along
     * without copying it.
     */
    @WireField(tag = 3, adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.ChatUserSetting#ADAPTER")
    public final ChatUserSetting setting;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uid;

    public SetChatUserSettingRequest(Long uid, Long peer, ChatUserSetting setting) {
        this(uid, peer, setting, ByteString.EMPTY);
    }

    public SetChatUserSettingRequest(Long uid, Long peer, ChatUserSetting setting, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.peer = peer;
        this.setting = setting;
    }

    /**
     * The Builder receives the same setting reference, so assigning a new setting on the Builder
     * leaves this message unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.peer = this.peer;
        builder.setting = this.setting;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetChatUserSettingRequest)) {
            return false;
        }
        SetChatUserSettingRequest o = (SetChatUserSettingRequest) other;
        // Setting equality is delegated to ChatUserSetting through Internal.equals, and unknown
        // fields also take part.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.peer, o.peer) && Internal.equals(this.setting, o.setting)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Computes ((u*37 + uid)*37 + peer)*37 + setting, where u is the unknown-field hash and a
        // null field contributes 0. A non-zero result is cached in the base class.
        int result = (((((unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0)) * 37) + (this.peer != null ? this.peer.hashCode() : 0)) * 37) + (this.setting != null ? this.setting.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Present fields append ", name=value", then the first two characters are replaced by the
        // class name and a brace. The setting is rendered by its own toString(). uid=1 and peer=2
        // give "SetChatUserSettingRequest{uid=1, peer=2}".
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=");
            builder.append(this.uid);
        }
        if (this.peer != null) {
            builder.append(", peer=");
            builder.append(this.peer);
        }
        if (this.setting != null) {
            builder.append(", setting=");
            builder.append(this.setting);
        }
        StringBuilder replace = builder.replace(0, 2, "SetChatUserSettingRequest{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_SetChatUserSettingRequest extends ProtoAdapter<SetChatUserSettingRequest> {
        public ProtoAdapter_SetChatUserSettingRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SetChatUserSettingRequest.class);
        }

        public int encodedSize(SetChatUserSettingRequest value) {
            // The setting's size comes from its adapter's encodedSizeWithTag, and this total must
            // match exactly what encode() writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.peer) + ChatUserSetting.ADAPTER.encodedSizeWithTag(3, value.setting) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetChatUserSettingRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.peer);
            // Tag 3 carries the nested setting as encoded by its own adapter; a null setting
            // writes nothing.
            ChatUserSetting.ADAPTER.encodeWithTag(writer, 3, value.setting);
            writer.writeBytes(value.unknownFields());
        }

        public SetChatUserSettingRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setUid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setPeer(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            // A second tag 3 replaces the earlier setting instead of merging with
                            // it, because the setter simply overwrites.
                            builder.setSetting(ChatUserSetting.ADAPTER.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is decoded with the raw adapter for its wire
                            // encoding and kept by number, so it is written again after the three
                            // known fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public SetChatUserSettingRequest redact(SetChatUserSettingRequest value) {
            Builder builder = value.newBuilder();
            // Only a present setting is passed to its adapter's redact(). The redacted result
            // replaces the original on the Builder before the unknown fields at this level are
            // dropped.
            if (builder.setting != null) {
                builder.setting = ChatUserSetting.ADAPTER.redact(builder.setting);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetChatUserSettingRequest, Builder> {
        public Long peer;
        public ChatUserSetting setting;
        public Long uid;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setPeer(Long peer) {
            this.peer = peer;
            return this;
        }

        /**
         * Accepts null, which leaves tag 3 absent when the message is encoded.
         */
        public Builder setSetting(ChatUserSetting setting) {
            this.setting = setting;
            return this;
        }

        public SetChatUserSettingRequest build() {
            return new SetChatUserSettingRequest(this.uid, this.peer, this.setting, super.buildUnknownFields());
        }
    }
}
