/*
 * Wraps a repeated list of SystemMessage entries (tag 1) as an immutable Wire message. The Builder
 * gathers the list and build() hands it to the constructor, which stores a copy. The private
 * adapter writes each element as its own tag-1 record and decodes by appending elements in arrival
 * order, keeping unrecognised tags as unknown fields. toByteArray and parseFrom convert to and
 * from bytes through the shared ADAPTER.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class RoomSystemMessage extends Message<RoomSystemMessage, RoomSystemMessage.Builder> {

        public static final ProtoAdapter<RoomSystemMessage> ADAPTER = new RoomSystemMessageAdapter();

        private static final long serialVersionUID = 0L;

        /**
         * 系统信息
         */
        @WireField(
                tag = 1,
                adapter = "com.evteria.live.proto.LiveMessage.SystemMessage#ADAPTER",
                label = WireField.Label.REPEATED
        )
        public final List<SystemMessage> system_message;

        public RoomSystemMessage(List<SystemMessage> system_message) {
            this(system_message, ByteString.EMPTY);
        }

        public RoomSystemMessage(List<SystemMessage> system_message, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Stores an immutable copy, so later changes to the caller's list or a builder's list
            // do not reach this message.
            this.system_message = Internal.immutableCopyOf("system_message", system_message);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            // The builder gets its own mutable copy, so builder edits and redact's in-place
            // element redaction leave this instance untouched.
            builder.system_message = Internal.copyOf("system_message", system_message);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof RoomSystemMessage)) return false;
            RoomSystemMessage o = (RoomSystemMessage) other;
            // Lists compare element by element in order, so the same entries in a different order
            // are not equal.
            return unknownFields().equals(o.unknownFields())
                    && system_message.equals(o.system_message);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + system_message.hashCode();
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // An empty list prints nothing. replace(0, 2, ...) on the empty builder clamps to its
            // length and yields "RoomSystemMessage{}".
            if (!system_message.isEmpty()) builder.append(", system_message=").append(system_message);
            return builder.replace(0, 2, "RoomSystemMessage{").append('}').toString();
        }

        public byte[] toByteArray() {
            return RoomSystemMessage.ADAPTER.encode(this);
        }

        public static final RoomSystemMessage parseFrom(byte[] data) throws IOException {
            return ADAPTER.decode(data);
        }

        /**
         * Returns the stored list, or a fresh empty ArrayList if the field is null.
         */
        public List<SystemMessage> getSystemMessageList() {
            if (this.system_message == null) {
                return new ArrayList<SystemMessage>();
            }
            return this.system_message;
        }

        public boolean hasSystemMessageList() {
            return this.system_message != null;
        }

        public static final class Builder extends Message.Builder<RoomSystemMessage, Builder> {
            public List<SystemMessage> system_message;

            public Builder() {
                // Starts with a mutable list because decode appends straight to this field.
                system_message = Internal.newMutableList();
            }

            /**
             * Replaces the current list rather than appending to it, after rejecting null
             * elements. The builder holds the given list itself until build() copies it.
             */
            public Builder addAllSystemMessage(List<SystemMessage> val) {
                Internal.checkElementsNotNull(val);
                this.system_message = val;
                return this;
            }

            @Override
            public RoomSystemMessage build() {
                return new RoomSystemMessage(system_message, super.buildUnknownFields());
            }
        }

        private static final class RoomSystemMessageAdapter extends ProtoAdapter<RoomSystemMessage> {
            public RoomSystemMessageAdapter() {
                super(FieldEncoding.LENGTH_DELIMITED, RoomSystemMessage.class);
            }

            @Override
            public int encodedSize(RoomSystemMessage value) {
                // Each element is sized as a separate tag-1 length-delimited record, and an empty
                // list adds 0 bytes.
                return SystemMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.system_message)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RoomSystemMessage value) throws IOException {
                SystemMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.system_message);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RoomSystemMessage decode(ProtoReader reader) throws IOException {
                RoomSystemMessage.Builder builder = new RoomSystemMessage.Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            // Every tag-1 record appends one element, so order and duplicates from
                            // the wire are kept.
                            builder.system_message.add(SystemMessage.ADAPTER.decode(reader));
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

            @Override
            public RoomSystemMessage redact(RoomSystemMessage value) {
                RoomSystemMessage.Builder builder = value.newBuilder();
                // Redacts each element in the builder's copy using SystemMessage's own rules, then
                // drops this message's unknown fields.
                Internal.redactElements(builder.system_message, SystemMessage.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
