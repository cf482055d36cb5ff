/*
 * Wire protobuf message that bundles a repeated list of GlobalSystemMessage entries under tag 1,
 * plus unknown fields, one level above GlobalSystemMessage. Its ADAPTER hands each entry to
 * GlobalSystemMessage.ADAPTER for size, encode, decode and redact. That adapter in turn handles
 * each entry's channel and SystemMessage list. Instances are not changed after construction.
 * Changes go through newBuilder and Builder.build, which calls the constructor again.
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

public final class GlobalSystemMessageBox extends com.squareup.wire.Message<GlobalSystemMessageBox, GlobalSystemMessageBox.Builder> {
    public static final ProtoAdapter<GlobalSystemMessageBox> ADAPTER = new ProtoAdapter_GlobalSystemMessageBox();
    private static final long serialVersionUID = 0;
    /**
     * Repeated field with tag 1; each GlobalSystemMessage becomes its own length-delimited record.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveMessage.GlobalSystemMessage#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<GlobalSystemMessage> global_system_message;

    public GlobalSystemMessageBox(List<GlobalSystemMessage> list) {
        this(list, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes passed here are written back out by encode after the known field.
     */
    public GlobalSystemMessageBox(List<GlobalSystemMessage> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.global_system_message = Internal.immutableCopyOf("global_system_message", list);
    }

    public boolean hasGlobalSystemMessageList() {
        return this.global_system_message != null;
    }

    public GlobalSystemMessageBox.Builder newBuilder() {
        GlobalSystemMessageBox.Builder builder = new GlobalSystemMessageBox.Builder();
        // Gives the builder the entries and the unknown fields, so a rebuilt box re-encodes both.
        builder.global_system_message = Internal.copyOf("global_system_message", this.global_system_message);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Never returns null: a null field yields a fresh empty list, otherwise the stored list is
     * returned.
     */
    public List<GlobalSystemMessage> getGlobalSystemMessageList() {
        if (this.global_system_message == null) {
            return new ArrayList<>();
        } else {
            return this.global_system_message;
        }
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GlobalSystemMessageBox)) {
            return false;
        } else {
            GlobalSystemMessageBox box = (GlobalSystemMessageBox) other;
            // Equal only when the unknown bytes match and the entries match pairwise in order,
            // each compared with GlobalSystemMessage.equals.
            return !this.unknownFields().equals(box.unknownFields()) ? false : this.global_system_message.equals(box.global_system_message);
        }
    }

    public int hashCode() {
        // 0 marks the cached hash as not yet computed, so a box whose hash is really 0 recomputes
        // it on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.global_system_message.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.global_system_message.isEmpty()) {
            builder.append(", global_system_message=").append(this.global_system_message);
        }

        // With no entries the result is GlobalSystemMessageBox{}, since the replace then acts on
        // an empty builder.
        return builder.replace(0, 2, "GlobalSystemMessageBox{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GlobalSystemMessageBox parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GlobalSystemMessageBox, GlobalSystemMessageBox.Builder> {
        public List<GlobalSystemMessage> global_system_message = Internal.newMutableList();

        /**
         * Throws if any entry is null, then replaces the current list with the caller's list
         * instead of appending.
         */
        public GlobalSystemMessageBox.Builder addAllGlobalSystemMessage(List<GlobalSystemMessage> global_system_message) {
            Internal.checkElementsNotNull(global_system_message);
            this.global_system_message = global_system_message;
            return this;
        }

        public GlobalSystemMessageBox build() {
            return new GlobalSystemMessageBox(this.global_system_message, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GlobalSystemMessageBox extends ProtoAdapter<GlobalSystemMessageBox> {
        public ProtoAdapter_GlobalSystemMessageBox() {
            super(FieldEncoding.LENGTH_DELIMITED, GlobalSystemMessageBox.class);
        }

        public int encodedSize(GlobalSystemMessageBox box) {
            // The size of each entry's tagged record plus the unknown bytes; this must match what
            // encode writes.
            return GlobalSystemMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, box.global_system_message) + box.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GlobalSystemMessageBox box) throws IOException {
            GlobalSystemMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, box.global_system_message);
            writer.writeBytes(box.unknownFields());
        }

        public GlobalSystemMessageBox decode(ProtoReader reader) throws IOException {
            GlobalSystemMessageBox.Builder builder = new GlobalSystemMessageBox.Builder();
            // The token from beginMessage must reach endMessage once nextTag returns -1, which
            // closes this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // One entry per tag-1 record, decoded by GlobalSystemMessage.ADAPTER and
                        // appended in wire order.
                        builder.global_system_message.add(GlobalSystemMessage.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are read by their wire encoding and kept, so encode can
                        // write them back.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GlobalSystemMessageBox redact(GlobalSystemMessageBox box) {
            GlobalSystemMessageBox.Builder builder = box.newBuilder();
            // Each entry is redacted through GlobalSystemMessage.ADAPTER, which redacts its own
            // SystemMessage list in turn; unknown fields are then cleared.
            Internal.redactElements(builder.global_system_message, GlobalSystemMessage.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
