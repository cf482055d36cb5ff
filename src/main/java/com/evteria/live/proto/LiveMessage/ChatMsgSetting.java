/*
 * An immutable Wire protobuf message carrying four optional settings: three booleans and one
 * unsigned 32-bit level. Any field may be null, meaning absent. The get* methods substitute the
 * DEFAULT_* constants for an absent field, and the has* methods report whether it is present. A
 * Builder gathers values and produces instances. The nested adapter writes tags 1 to 4 followed by
 * any preserved unknown bytes. When reading, it loops over tags into a Builder and keeps
 * unrecognised tags as unknown fields, so a decode followed by an encode carries them through.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChatMsgSetting extends com.squareup.wire.Message<ChatMsgSetting, ChatMsgSetting.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<ChatMsgSetting> ADAPTER = new ChatMsgSettingAdapter();
    /**
     * These defaults are only returned by the getters; they are never written into the fields, so
     * an absent field stays null and is left out of the encoding.
     */
    public static final Boolean DEFAULT_RECV_UNFOLLOW_ENABLE = true;
    public static final Integer DEFAULT_RECV_UNFOLLOW_LEVEL = 0;
    public static final Boolean DEFAULT_INTERACTION_NOTIFY = true;
    public static final Boolean DEFAULT_BEFOLLOWED_NOTIFY = true;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 1
    )
    public final Boolean recv_unfollow_enable;
    /**
     * The value is carried in an Integer, so an unsigned wire value above Integer.MAX_VALUE shows
     * up here as a negative number.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 2
    )
    public final Integer recv_unfollow_level;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 3
    )
    public final Boolean interaction_notify;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 4
    )
    public final Boolean befollowed_notify;

    public ChatMsgSetting(Boolean recv_unfollow_enable, Integer recv_unfollow_level, Boolean interaction_notify, Boolean befollowed_notify) {
        // Without an unknown-fields argument the message gets ByteString.EMPTY, which keeps equals
        // and hashCode consistent with a freshly built instance.
        this(recv_unfollow_enable, recv_unfollow_level, interaction_notify, befollowed_notify, ByteString.EMPTY);
    }

    public ChatMsgSetting(Boolean recv_unfollow_enable, Integer recv_unfollow_level, Boolean interaction_notify, Boolean befollowed_notify, ByteString unknownFields) {
        // The adapter is handed to the Message base so that its generic encoding and serialization
        // paths can use this type's codec.
        super(ADAPTER, unknownFields);
        this.recv_unfollow_enable = recv_unfollow_enable;
        this.recv_unfollow_level = recv_unfollow_level;
        this.interaction_notify = interaction_notify;
        this.befollowed_notify = befollowed_notify;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.recv_unfollow_enable = this.recv_unfollow_enable;
        builder.recv_unfollow_level = this.recv_unfollow_level;
        builder.interaction_notify = this.interaction_notify;
        builder.befollowed_notify = this.befollowed_notify;
        // Copying the unknown fields as well makes newBuilder().build() return an instance equal
        // to this one.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ChatMsgSetting)) {
            return false;
        } else {
            ChatMsgSetting o = (ChatMsgSetting)other;
            // Unknown fields are compared first, so two messages with identical known fields but
            // different preserved bytes are not equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.recv_unfollow_enable, o.recv_unfollow_enable)?false:(!Internal.equals(this.recv_unfollow_level, o.recv_unfollow_level)?false:(!Internal.equals(this.interaction_notify, o.interaction_notify)?false:Internal.equals(this.befollowed_notify, o.befollowed_notify))));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a message
        // whose real hash is 0 simply recomputes it on each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // A null field contributes 0, so an absent field and its default value hash
            // differently.
            result = result * 37 + (this.recv_unfollow_enable != null?this.recv_unfollow_enable.hashCode():0);
            result = result * 37 + (this.recv_unfollow_level != null?this.recv_unfollow_level.hashCode():0);
            result = result * 37 + (this.interaction_notify != null?this.interaction_notify.hashCode():0);
            result = result * 37 + (this.befollowed_notify != null?this.befollowed_notify.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", which the final replace turns into
        // the class prefix.
        if(this.recv_unfollow_enable != null) {
            builder.append(", recv_unfollow_enable=");
            builder.append(this.recv_unfollow_enable);
        }

        if(this.recv_unfollow_level != null) {
            builder.append(", recv_unfollow_level=");
            builder.append(this.recv_unfollow_level);
        }

        if(this.interaction_notify != null) {
            builder.append(", interaction_notify=");
            builder.append(this.interaction_notify);
        }

        if(this.befollowed_notify != null) {
            builder.append(", befollowed_notify=");
            builder.append(this.befollowed_notify);
        }

        // Example: with only the level set to 3, ", recv_unfollow_level=3" becomes
        // "ChatMsgSetting{recv_unfollow_level=3}". With every field null, the builder is empty,
        // replace clamps its end index to 0, and the result is "ChatMsgSetting{}".
        return builder.replace(0, 2, "ChatMsgSetting{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ChatMsgSetting parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed encoding.
        return ADAPTER.decode(data);
    }

    public Boolean getRecvUnfollowEnable() {
        // Returns the default when the field is absent; use hasRecvUnfollowEnable to tell an
        // absent value from an explicit one equal to the default.
        if (recv_unfollow_enable == null) {
            return DEFAULT_RECV_UNFOLLOW_ENABLE;
        } else {
            return recv_unfollow_enable;
        }
    }

    public Integer getRecvUnfollowLevel() {
        if (recv_unfollow_level == null) {
            return DEFAULT_RECV_UNFOLLOW_LEVEL;
        } else {
            return recv_unfollow_level;
        }
    }

    public Boolean getInteractionNotify() {
        if (interaction_notify == null) {
            return DEFAULT_INTERACTION_NOTIFY;
        } else {
            return interaction_notify;
        }
    }

    public Boolean getBefollowedNotify() {
        if (befollowed_notify == null) {
            return DEFAULT_BEFOLLOWED_NOTIFY;
        } else {
            return befollowed_notify;
        }
    }

    public boolean hasRecvUnfollowEnable() {
        return recv_unfollow_enable != null;
    }

    public boolean hasRecvUnfollowLevel() {
        return recv_unfollow_level != null;
    }

    public boolean hasInteractionNotify() {
        return interaction_notify != null;
    }

    public boolean hasBefollowedNotify() {
        return befollowed_notify != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ChatMsgSetting, Builder> {
        /**
         * The public fields can be set directly instead of through the setters; null leaves a
         * field unset.
         */
        public Boolean recv_unfollow_enable;
        public Integer recv_unfollow_level;
        public Boolean interaction_notify;
        public Boolean befollowed_notify;

        public Builder() {
            super();
        }

        public Builder setRecvUnfollowEnable(Boolean recv_unfollow_enable) {
            this.recv_unfollow_enable = recv_unfollow_enable;
            return this;
        }

        public Builder setRecvUnfollowLevel(Integer recv_unfollow_level) {
            this.recv_unfollow_level = recv_unfollow_level;
            return this;
        }

        public Builder setInteractionNotify(Boolean interaction_notify) {
            this.interaction_notify = interaction_notify;
            return this;
        }

        public Builder setBefollowedNotify(Boolean befollowed_notify) {
            this.befollowed_notify = befollowed_notify;
            return this;
        }

        public ChatMsgSetting build() {
            // Unknown fields collected by the decoder through addUnknownField are carried into the
            // built message here.
            return new ChatMsgSetting(this.recv_unfollow_enable, this.recv_unfollow_level, this.interaction_notify, this.befollowed_notify, super.buildUnknownFields());
        }
    }

    private static final class ChatMsgSettingAdapter extends ProtoAdapter<ChatMsgSetting> {
        public ChatMsgSettingAdapter() {
            // LENGTH_DELIMITED is the encoding this type uses when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, ChatMsgSetting.class);
        }

        public int encodedSize(ChatMsgSetting value) {
            // This must agree byte for byte with encode; a null field contributes 0 here and is
            // skipped by encodeWithTag.
            return BOOL.encodedSizeWithTag(1, value.recv_unfollow_enable) + UINT32.encodedSizeWithTag(2, value.recv_unfollow_level) + BOOL.encodedSizeWithTag(3, value.interaction_notify) + BOOL.encodedSizeWithTag(4, value.befollowed_notify) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ChatMsgSetting value) throws IOException {
            BOOL.encodeWithTag(writer, 1, value.recv_unfollow_enable);
            UINT32.encodeWithTag(writer, 2, value.recv_unfollow_level);
            BOOL.encodeWithTag(writer, 3, value.interaction_notify);
            BOOL.encodeWithTag(writer, 4, value.befollowed_notify);
            // Preserved unknown fields are written verbatim after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        public ChatMsgSetting decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so that the reader can
            // check it consumed exactly this message's bounds.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 signals that this message's bytes are exhausted.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If a tag repeats, the setter overwrites the earlier value, so the last
                        // occurrence wins.
                        builder.setRecvUnfollowEnable(BOOL.decode(reader));
                        break;
                    case 2:
                        builder.setRecvUnfollowLevel(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setInteractionNotify(BOOL.decode(reader));
                        break;
                    case 4:
                        builder.setBefollowedNotify(BOOL.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, the raw adapter for its wire encoding reads the
                        // value so the reader stays aligned, and the value is kept for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ChatMsgSetting redact(ChatMsgSetting value) {
            // All four known fields are kept; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
