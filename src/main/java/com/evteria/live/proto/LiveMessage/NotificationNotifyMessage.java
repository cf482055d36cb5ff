/*
 * Models a notification envelope with an enum kind at field 1 and an opaque byte payload at field
 * 2, encoded and decoded with Wire through the nested adapter. Decoding fills a Builder field by
 * field, and build() freezes it. Fields that are not recognised are kept as unknown bytes, which
 * encode writes back after the two known fields. Nothing in this class interprets the payload
 * bytes. Getters substitute defaults for absent fields, while the has methods report whether a
 * field was actually present.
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

public final class NotificationNotifyMessage extends com.squareup.wire.Message<NotificationNotifyMessage, NotificationNotifyMessage.Builder> {
    /**
     * Shared codec that every constructor hands to the superclass; encoding and decoding of this
     * type go through it.
     */
    public static final ProtoAdapter<NotificationNotifyMessage> ADAPTER = new NotifyMessageAdapter();
    private static final long serialVersionUID = 0;
    public static final NotificationType DEFAULT_TYPE;
    public static final ByteString DEFAULT_NOTIFICATION;
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.LiveMessage.NotificationType#ADAPTER"
    )
    public final NotificationType type;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString notification;

    public NotificationNotifyMessage(NotificationType type, ByteString notification) {
        this(type, notification, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of fields not modelled here, including a type number the enum
     * cannot map; the two-argument constructor passes empty bytes.
     */
    public NotificationNotifyMessage(NotificationType type, ByteString notification, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.notification = notification;
    }

    @Override
    public NotificationNotifyMessage.Builder newBuilder() {
        NotificationNotifyMessage.Builder builder = new NotificationNotifyMessage.Builder();
        builder.type = this.type;
        builder.notification = this.notification;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof NotificationNotifyMessage)) {
            return false;
        } else {
            NotificationNotifyMessage o = (NotificationNotifyMessage) other;
            // Unknown fields are checked first, then type, then notification; a difference in any
            // of them, leftover bytes included, makes the messages unequal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.type, o.type) ? false : Internal.equals(this.notification, o.notification));
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The hash folds unknown fields, then type, then notification, multiplying by 37 at
            // each step, with null fields counting as 0. The result is cached in the inherited
            // hashCode field, where 0 means not yet computed.
            result = (this.unknownFields().hashCode() * 37 + (this.type != null ? this.type.hashCode() : 0)) * 37 + (this.notification != null ? this.notification.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }

        if (this.notification != null) {
            builder.append(", notification=");
            builder.append(this.notification);
        }

        // Each set field starts with ", ", and the first two characters are replaced by the
        // prefix; with both fields null the result is "NotificationNotifyMessage{}".
        return builder.replace(0, 2, "NotificationNotifyMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final NotificationNotifyMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public NotificationType getType() {
        // An absent type reads as the value NotificationType.Builder builds, which is SYSTEM, the
        // same as DEFAULT_TYPE.
        return this.type == null ? (new NotificationType.Builder()).build() : this.type;
    }

    public ByteString getNotification() {
        // An absent payload reads as an empty ByteString; hasNotification tells an absent payload
        // from an empty one.
        return this.notification == null ? ByteString.of() : this.notification;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasNotification() {
        return this.notification != null;
    }

    static {
        DEFAULT_TYPE = NotificationType.SYSTEM;
        DEFAULT_NOTIFICATION = ByteString.EMPTY;
    }

    private static final class NotifyMessageAdapter extends ProtoAdapter<NotificationNotifyMessage> {
        NotifyMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NotificationNotifyMessage.class);
        }

        @Override
        public int encodedSize(NotificationNotifyMessage value) {
            // Null fields add no bytes here, which matches encode, since it skips them.
            return NotificationType.ADAPTER.encodedSizeWithTag(1, value.type) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.notification) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NotificationNotifyMessage value) throws IOException {
            NotificationType.ADAPTER.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.notification);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NotificationNotifyMessage decode(ProtoReader reader) throws IOException {
            NotificationNotifyMessage.Builder builder = new NotificationNotifyMessage.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        // endMessage is given the token from beginMessage to close this message's
                        // bytes before the builder is frozen.
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        try {
                            // When the enum cannot map a number, the adapter throws instead of
                            // returning null. For example, a wire value of 3 lands in the catch
                            // and is kept as unknown field 1 with VARINT encoding and value 3.
                            // type stays null, so hasType is false and getType returns SYSTEM.
                            builder.setType(NotificationType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // A repeated tag overwrites the earlier one, so the last occurrence of
                        // each field wins.
                        builder.setNotification(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Other field numbers are kept as unknown fields with their own encoding,
                        // so they are written back on a later encode.
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public NotificationNotifyMessage redact(NotificationNotifyMessage value) {
            NotificationNotifyMessage.Builder builder = value.newBuilder();
            // Only unknown fields are dropped, so a type number that decode preserved as an
            // unknown field is lost here, while a recognised type and the payload stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<NotificationNotifyMessage, NotificationNotifyMessage.Builder> {
        public NotificationType type;
        public ByteString notification;

        public Builder() {
        }

        public NotificationNotifyMessage.Builder setType(NotificationType type) {
            this.type = type;
            return this;
        }

        public NotificationNotifyMessage.Builder setNotification(ByteString notification) {
            this.notification = notification;
            return this;
        }

        @Override
        public NotificationNotifyMessage build() {
            // super.buildUnknownFields gathers unknown fields added during decode or copied in by
            // newBuilder.
            return new NotificationNotifyMessage(this.type, this.notification, super.buildUnknownFields());
        }
    }
}
