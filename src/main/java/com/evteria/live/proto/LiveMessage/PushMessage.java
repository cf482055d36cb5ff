/*
 * Wraps a repeated list of Message values at tag 1 in an immutable Wire protobuf message and turns
 * it into bytes and back. Encoding writes each element as its own tag-1 entry through
 * Message.ADAPTER, then the raw unknown fields. Decoding appends each tag-1 entry to the Builder's
 * mutable list in input order, and build freezes that list into the message. newBuilder hands out
 * a mutable copy, so edits to a builder never reach the message it came from.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class PushMessage extends com.squareup.wire.Message<PushMessage, PushMessage.Builder> {
    public static final ProtoAdapter<PushMessage> ADAPTER = new Adapter();
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "com.evteria.live.proto.LiveMessage.Message#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Message> message;

    public PushMessage(List<Message> message) {
        this(message, ByteString.EMPTY);
    }

    public PushMessage(List<Message> message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an immutable one, so later changes to the caller's list do not
        // show up in this message.
        this.message = Internal.immutableCopyOf("message", message);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy is used here because the message's own list is immutable and the builder
        // may need to change it.
        builder.message = Internal.copyOf("message", this.message);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof PushMessage)) {
            return false;
        }

        PushMessage o = (PushMessage)other;
        return this.unknownFields().equals(o.unknownFields()) && this.message.equals(o.message);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            hash = this.unknownFields().hashCode() * 37 + this.message.hashCode();
            this.hashCode = hash;
        }

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list adds nothing, so the replace below turns the empty builder into
        // "PushMessage{}".
        if (!this.message.isEmpty()) {
            builder.append(", message=").append(this.message);
        }

        return builder.replace(0, 2, "PushMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PushMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public final List<Message> getMessageList() {
        return this.message == null ? new ArrayList<>() : this.message;
    }

    public final boolean hasMessageList() {
        return this.message != null;
    }

    private static final class Adapter extends ProtoAdapter<PushMessage> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PushMessage.class);
        }

        @Override
        public int encodedSize(PushMessage value) {
            // The repeated adapter sums the tagged size of every element, so two Message entries
            // cost two tags plus their lengths.
            return Message.ADAPTER.asRepeated().encodedSizeWithTag(1, value.message) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushMessage value) throws IOException {
            Message.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.message);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // Each tag-1 entry adds one element, so three entries in the input become
                        // a three-element list in the same order.
                        builder.message.add(Message.ADAPTER.decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public PushMessage redact(PushMessage value) {
            Builder builder = value.newBuilder();
            // Each element is redacted with Message.ADAPTER before the unknown fields of this
            // message are cleared.
            Internal.redactElements(builder.message, Message.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PushMessage, Builder> {
        public List<Message> message;

        public Builder() {
            // decode appends straight into this list, so it has to start out mutable and empty.
            this.message = Internal.newMutableList();
        }

        /**
         * Replaces the list rather than appending to it, keeping the caller's list until build
         * copies it; a null element throws here.
         */
        public Builder addAllMessage(List<Message> message) {
            Internal.checkElementsNotNull(message);
            this.message = message;
            return this;
        }

        public PushMessage build() {
            return new PushMessage(this.message, super.buildUnknownFields());
        }
    }
}
