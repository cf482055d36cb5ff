/*
 * Wire protobuf message that pairs an optional channel string (tag 1) with a repeated list of
 * SystemMessage entries (tag 2), plus unknown fields. The constructor stores the channel and the
 * list. newBuilder seeds a Builder from them, and build constructs a new message. ADAPTER writes
 * the channel, then the list, then the unknown bytes, and its decode rebuilds the message through
 * a Builder. GlobalSystemMessageBox nests instances of this type through this ADAPTER.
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

public final class GlobalSystemMessage extends com.squareup.wire.Message<GlobalSystemMessage, GlobalSystemMessage.Builder> {
    public static final ProtoAdapter<GlobalSystemMessage> ADAPTER = new ProtoAdapter_GlobalSystemMessage();
    public static final String DEFAULT_CHANNEL = "";
    private static final long serialVersionUID = 0;
    /**
     * Optional field: null means absent, and Wire's string adapter writes nothing and counts no
     * size for a null value.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String channel;
    /**
     * Repeated field with tag 2, one record per SystemMessage, appended in wire order by decode.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveMessage.SystemMessage#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<SystemMessage> system_message;

    public GlobalSystemMessage(String channel, List<SystemMessage> list) {
        this(channel, list, ByteString.EMPTY);
    }

    /**
     * The channel is stored as given, so null is allowed and means no channel.
     */
    public GlobalSystemMessage(String channel, List<SystemMessage> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.channel = channel;
        this.system_message = Internal.immutableCopyOf("system_message", list);
    }

    /**
     * True only when a channel was set or decoded; a present but empty channel still counts.
     */
    public boolean hasChannel() {
        return this.channel != null;
    }

    public boolean hasSystemMessageList() {
        return this.system_message != null;
    }

    public GlobalSystemMessage.Builder newBuilder() {
        GlobalSystemMessage.Builder builder = new GlobalSystemMessage.Builder();
        builder.channel = this.channel;
        builder.system_message = Internal.copyOf("system_message", this.system_message);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Never returns null; hasChannel is the way to tell an unset channel from a set one.
     */
    public String getChannel() {
        if (this.channel == null) {
            return "";
        } else {
            return this.channel;
        }
    }

    public List<SystemMessage> getSystemMessageList() {
        if (this.system_message == null) {
            return new ArrayList<>();
        } else {
            return this.system_message;
        }
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GlobalSystemMessage)) {
            return false;
        } else {
            GlobalSystemMessage message = (GlobalSystemMessage) other;
            // Checks unknown fields, then the channel with a null-safe comparison so two null
            // channels match, then the lists pairwise in order.
            return !this.unknownFields().equals(message.unknownFields()) ? false : (!Internal.equals(this.channel, message.channel) ? false : this.system_message.equals(message.system_message));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A null channel adds 0 at this step, matching the null-safe channel check in equals.
            result = result * 37 + (this.channel != null ? this.channel.hashCode() : 0);
            result = result * 37 + this.system_message.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Example: channel "a" with an empty list builds ", channel=a", the replace turns it into
        // "GlobalSystemMessage{channel=a", and the closing brace completes it.
        if (this.channel != null) {
            builder.append(", channel=").append(this.channel);
        }

        if (!this.system_message.isEmpty()) {
            builder.append(", system_message=").append(this.system_message);
        }

        return builder.replace(0, 2, "GlobalSystemMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GlobalSystemMessage parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GlobalSystemMessage, GlobalSystemMessage.Builder> {
        public String channel;
        public List<SystemMessage> system_message = Internal.newMutableList();

        /**
         * Passing null leaves the channel absent in the built message.
         */
        public GlobalSystemMessage.Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * Throws if the list holds a null element, then swaps in the caller's list rather than
         * appending to the current one.
         */
        public GlobalSystemMessage.Builder addAllSystemMessage(List<SystemMessage> system_message) {
            Internal.checkElementsNotNull(system_message);
            this.system_message = system_message;
            return this;
        }

        public GlobalSystemMessage build() {
            return new GlobalSystemMessage(this.channel, this.system_message, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GlobalSystemMessage extends ProtoAdapter<GlobalSystemMessage> {
        public ProtoAdapter_GlobalSystemMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, GlobalSystemMessage.class);
        }

        public int encodedSize(GlobalSystemMessage message) {
            // Must match encode field for field: channel record size, every tag-2 record size, and
            // the unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, message.channel) + SystemMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, message.system_message) + message.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GlobalSystemMessage message) throws IOException {
            // Order written: channel first, then each SystemMessage, then unknown fields.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, message.channel);
            SystemMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, message.system_message);
            writer.writeBytes(message.unknownFields());
        }

        public GlobalSystemMessage decode(ProtoReader reader) throws IOException {
            GlobalSystemMessage.Builder builder = new GlobalSystemMessage.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each call overwrites the last, so the
                        // final channel in the input wins.
                        builder.setChannel(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.system_message.add(SystemMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are read according to their wire encoding and kept for
                        // re-encoding.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * The channel is kept as is; only the SystemMessage elements are redacted, and unknown
         * fields are cleared.
         */
        public GlobalSystemMessage redact(GlobalSystemMessage message) {
            GlobalSystemMessage.Builder builder = message.newBuilder();
            Internal.redactElements(builder.system_message, SystemMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
