/*
 * Models two optional boolean flags, not_disturb and to_top, as an immutable protobuf message for
 * the Wire runtime. A Builder collects the flags and any unknown fields, and build passes them to
 * the full constructor. The private adapter encodes the flags with tags 1 and 2 and decodes them
 * back through a fresh Builder. Getters fall back to false when a flag is null, while the has
 * methods tell an unset flag apart from an explicit false.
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

public final class ChatUserSetting extends Message<ChatUserSetting, ChatUserSetting.Builder> {
    public static final ProtoAdapter<ChatUserSetting> ADAPTER = new ProtoAdapter_ChatUserSetting();
    /**
     * Defaults returned by the getters for a null flag; a null flag and an explicit false give the
     * same getter result, so use the has methods to tell them apart.
     */
    public static final Boolean DEFAULT_NOT_DISTURB = false;
    public static final Boolean DEFAULT_TO_TOP = false;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean not_disturb;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean to_top;

    public ChatUserSetting(Boolean not_disturb, Boolean to_top) {
        // Convenience constructor for a message that records no unknown fields.
        this(not_disturb, to_top, ByteString.EMPTY);
    }

    public ChatUserSetting(Boolean not_disturb, Boolean to_top, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.not_disturb = not_disturb;
        this.to_top = to_top;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.not_disturb = this.not_disturb;
        builder.to_top = this.to_top;
        // Keeps unrecognised bytes so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChatUserSetting)) {
            return false;
        }
        ChatUserSetting o = (ChatUserSetting) other;
        // Both flags and the unknown-field bytes must match; null equals only null here, so an
        // unset flag differs from an explicit false.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.not_disturb, o.not_disturb) && Internal.equals(this.to_top, o.to_top)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Cached hash in the inherited field, with 0 meaning not computed yet.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the unknown fields, then not_disturb, then to_top, multiplying by 37 between
        // steps; a null flag contributes 0.
        int computed = ((((unknownFields().hashCode() * 37) + (this.not_disturb != null ? this.not_disturb.hashCode() : 0)) * 37) + (this.to_top != null ? this.to_top.hashCode() : 0));
        this.hashCode = computed;
        return computed;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.not_disturb != null) {
            builder.append(", not_disturb=");
            builder.append(this.not_disturb);
        }
        if (this.to_top != null) {
            builder.append(", to_top=");
            builder.append(this.to_top);
        }
        // Replaces the leading ', ' with the type name; with both flags null the result is
        // ChatUserSetting{}.
        StringBuilder replace = builder.replace(0, 2, "ChatUserSetting{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ChatUserSetting parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Boolean getNotDisturb() {
        if (not_disturb == null) {
            return DEFAULT_NOT_DISTURB;
        }
        return not_disturb;
    }

    public Boolean getToTop() {
        if (to_top == null) {
            return DEFAULT_TO_TOP;
        }
        return to_top;
    }

    public boolean hasNotDisturb() {
        if (not_disturb != null) {
            return true;
        }
        return false;
    }

    public boolean hasToTop() {
        if (to_top != null) {
            return true;
        }
        return false;
    }

    private static final class ProtoAdapter_ChatUserSetting extends ProtoAdapter<ChatUserSetting> {
        public ProtoAdapter_ChatUserSetting() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatUserSetting.class);
        }

        public int encodedSize(ChatUserSetting value) {
            // Each set flag costs 2 bytes, one key byte and one value byte, so a message with both
            // flags set and no unknown fields encodes to 4 bytes; a null flag adds 0.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.not_disturb) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.to_top) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ChatUserSetting value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.not_disturb);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.to_top);
            writer.writeBytes(value.unknownFields());
        }

        public ChatUserSetting decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        // End of input ends the loop; if a tag appears twice, the later value
                        // overwrites the earlier one, so the last flag seen wins.
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setNotDisturb(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.setToTop(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept as raw values rather than dropped, so encode
                        // writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public ChatUserSetting redact(ChatUserSetting value) {
            // Neither flag is redacted; only the unknown fields are cleared from the copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ChatUserSetting, Builder> {
        public Boolean not_disturb;
        public Boolean to_top;

        public Builder setNotDisturb(Boolean not_disturb) {
            this.not_disturb = not_disturb;
            return this;
        }

        public Builder setToTop(Boolean to_top) {
            this.to_top = to_top;
            return this;
        }

        public ChatUserSetting build() {
            // Passes the collected flags and unknown fields to the full constructor.
            return new ChatUserSetting(this.not_disturb, this.to_top, super.buildUnknownFields());
        }
    }
}
