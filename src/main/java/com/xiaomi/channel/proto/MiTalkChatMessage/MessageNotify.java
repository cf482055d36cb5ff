/*
 * Immutable protobuf message with a notification type under tag 1 and an opaque byte payload under
 * tag 2, built and parsed through the same Builder and nested-adapter pattern as its sibling
 * messages. Decoding fills a Builder tag by tag. A type number the NotifyType adapter rejects is
 * kept as an unknown varint under tag 1 instead of failing the decode, so encoding the result
 * writes that number back out. Getters substitute defaults for absent fields, and the has methods
 * report presence.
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

public final class MessageNotify extends Message<MessageNotify, MessageNotify.Builder> {
    public static final ProtoAdapter<MessageNotify> ADAPTER = new ProtoAdapter_MessageNotify();
    public static final NotifyType DEFAULT_NOTIFY_TYPE = NotifyType.SYNC_CHAT;
    public static final ByteString DEFAULT_NOTIFY_EXT = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * Declared before notify_type but encoded second, because encode and encodedSize follow tag
     * numbers, not declaration order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString notify_ext;
    @WireField(adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.NotifyType#ADAPTER", tag = 1)
    public final NotifyType notify_type;

    public MessageNotify(NotifyType notifyType, ByteString notifyExt) {
        this(notifyType, notifyExt, ByteString.EMPTY);
    }

    public MessageNotify(NotifyType notifyType, ByteString notifyExt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.notify_type = notifyType;
        this.notify_ext = notifyExt;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.notify_type = this.notify_type;
        builder.notify_ext = this.notify_ext;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageNotify)) {
            return false;
        }
        MessageNotify messageNotify = (MessageNotify) obj;
        if (unknownFields().equals(messageNotify.unknownFields()) && Internal.equals(this.notify_type, messageNotify.notify_type) && Internal.equals(this.notify_ext, messageNotify.notify_ext)) {
            return result;
        }
        result = false;
        return result;
    }

    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Computes ((u*37 + type hash)*37 + payload hash), with nulls as 0, and caches it in the
        // inherited field; a computed 0 is recomputed on each call.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.notify_type != null ? this.notify_type.hashCode() : 0)) * 37) + (this.notify_ext != null ? this.notify_ext.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.notify_type != null) {
            sb.append(", notify_type=");
            sb.append(this.notify_type);
        }
        if (this.notify_ext != null) {
            sb.append(", notify_ext=");
            sb.append(this.notify_ext);
        }
        // The first ", " is replaced by the class name and brace; with both fields unset the
        // result is "MessageNotify{}".
        StringBuilder replace = sb.replace(0, 2, "MessageNotify{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MessageNotify parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public NotifyType getNotifyType() {
        // When the type is unset, this builds a fresh value from a new NotifyType.Builder on every
        // call rather than returning a stored one.
        return this.notify_type == null ? new NotifyType.Builder().build() : this.notify_type;
    }

    public ByteString getNotifyExt() {
        // Returns a new zero-length ByteString when unset; hasNotifyExt tells that apart from an
        // explicitly empty payload.
        return this.notify_ext == null ? ByteString.of(new byte[0]) : this.notify_ext;
    }

    public boolean hasNotifyType() {
        return this.notify_type != null;
    }

    public boolean hasNotifyExt() {
        return this.notify_ext != null;
    }

    private static final class ProtoAdapter_MessageNotify extends ProtoAdapter<MessageNotify> {
        public ProtoAdapter_MessageNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, MessageNotify.class);
        }

        public int encodedSize(MessageNotify messageNotify) {
            // A null type or payload adds no bytes, matching encode, which writes nothing for null
            // fields.
            return NotifyType.ADAPTER.encodedSizeWithTag(1, messageNotify.notify_type) + ProtoAdapter.BYTES.encodedSizeWithTag(2, messageNotify.notify_ext) + messageNotify.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, MessageNotify messageNotify) throws IOException {
            NotifyType.ADAPTER.encodeWithTag(protoWriter, 1, messageNotify.notify_type);
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 2, messageNotify.notify_ext);
            protoWriter.writeBytes(messageNotify.unknownFields());
        }

        public MessageNotify decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Tag 2 carries the payload; any tag other than 1 and 2 is kept raw as an
                    // unknown field.
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.setNotifyExt(ProtoAdapter.BYTES.decode(protoReader));
                    }
                } else {
                    // The type adapter throws EnumConstantNotFoundException when the wire number
                    // matches none of its known values.
                    try {
                        builder.setNotifyType(NotifyType.ADAPTER.decode(protoReader));
                    } catch (EnumConstantNotFoundException e) {
                        // Instead of failing the whole message, the unrecognized number is stored
                        // as a varint unknown field under tag 1. notify_type keeps its earlier
                        // builder value, which is null unless an earlier tag 1 set it, and encode
                        // later writes the number back after the known fields.
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        /**
         * Clearing unknown fields also drops any unrecognized type number that decode kept; the
         * payload and a recognized type stay.
         */
        public MessageNotify redact(MessageNotify messageNotify) {
            Builder newBuilder = messageNotify.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MessageNotify, Builder> {
        public ByteString notify_ext;
        public NotifyType notify_type;

        public Builder setNotifyType(NotifyType notifyType) {
            this.notify_type = notifyType;
            return this;
        }

        public Builder setNotifyExt(ByteString notifyExt) {
            this.notify_ext = notifyExt;
            return this;
        }

        public MessageNotify build() {
            return new MessageNotify(this.notify_type, this.notify_ext, super.buildUnknownFields());
        }
    }
}
