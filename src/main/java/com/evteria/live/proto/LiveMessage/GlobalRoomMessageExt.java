/*
 * Carries a repeated list of InnerGlobalRoomMessageExt entries as a Wire protobuf message under
 * field tag 1, plus any unknown fields read from the wire. Instances are not changed after
 * construction. Changes go through newBuilder, which hands the list and unknown fields to a
 * Builder, whose build calls the constructor again. All byte work goes through the nested adapter
 * in ADAPTER: toByteArray and parseFrom delegate to it, decode fills a Builder tag by tag, and
 * redact returns a rebuilt message with each element redacted and unknown fields dropped.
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

public final class GlobalRoomMessageExt extends com.squareup.wire.Message<GlobalRoomMessageExt, GlobalRoomMessageExt.Builder> {
    /**
     * Shared adapter that toByteArray and parseFrom delegate to; it is created once, when the
     * class loads.
     */
    public static final ProtoAdapter<GlobalRoomMessageExt> ADAPTER = new ProtoAdapter_GlobalRoomMessageExt();
    private static final long serialVersionUID = 0;
    /**
     * Repeated field with tag 1: each element is written as its own tagged, length-delimited
     * record, and decode appends them in the order they appear.
     */
    @WireField(
            adapter = "com.evteria.live.proto.LiveMessage.InnerGlobalRoomMessageExt#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<InnerGlobalRoomMessageExt> inner_global_room_msg_ext;

    public GlobalRoomMessageExt(List<InnerGlobalRoomMessageExt> list) {
        this(list, ByteString.EMPTY);
    }

    /**
     * Keeping the unknown-field bytes lets a message decoded with fields this class does not know
     * write them back out on encode.
     */
    public GlobalRoomMessageExt(List<InnerGlobalRoomMessageExt> list, ByteString byteString) {
        super(ADAPTER, byteString);
        this.inner_global_room_msg_ext = Internal.immutableCopyOf("inner_global_room_msg_ext", list);
    }

    public boolean hasInnerGlobalRoomMsgExtList() {
        return this.inner_global_room_msg_ext != null;
    }

    public GlobalRoomMessageExt.Builder newBuilder() {
        GlobalRoomMessageExt.Builder builder = new GlobalRoomMessageExt.Builder();
        // The builder gets its own list to add to, and the unknown fields carry over so a rebuilt
        // message re-encodes them.
        builder.inner_global_room_msg_ext = Internal.copyOf("inner_global_room_msg_ext", this.inner_global_room_msg_ext);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Never returns null: a null field yields a fresh empty list, otherwise the stored list itself
     * is returned.
     */
    public List<InnerGlobalRoomMessageExt> getInnerGlobalRoomMsgExtList() {
        if (this.inner_global_room_msg_ext == null) {
            return new ArrayList<>();
        } else {
            return this.inner_global_room_msg_ext;
        }
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GlobalRoomMessageExt)) {
            return false;
        } else {
            GlobalRoomMessageExt ext = (GlobalRoomMessageExt) other;
            // Equal only when the unknown-field bytes match and the element lists match pairwise
            // in order.
            return !this.unknownFields().equals(ext.unknownFields()) ? false : this.inner_global_room_msg_ext.equals(ext.inner_global_room_msg_ext);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call but still gives the same
        // value.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.inner_global_room_msg_ext.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text entirely.
        if (!this.inner_global_room_msg_ext.isEmpty()) {
            builder.append(", inner_global_room_msg_ext=").append(this.inner_global_room_msg_ext);
        }

        // Each appended part starts with ", ", and replacing the first two characters swaps that
        // separator for the class name and brace; with nothing appended the replace works on an
        // empty builder and gives GlobalRoomMessageExt{}.
        return builder.replace(0, 2, "GlobalRoomMessageExt{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GlobalRoomMessageExt parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GlobalRoomMessageExt, GlobalRoomMessageExt.Builder> {
        public List<InnerGlobalRoomMessageExt> inner_global_room_msg_ext = Internal.newMutableList();

        /**
         * Throws if the list holds a null element, then replaces the current list rather than
         * extending it, keeping the caller's list itself until build.
         */
        public Builder addAllInnerGlobalRoomMsgExt(List<InnerGlobalRoomMessageExt> inner_global_room_msg_ext) {
            Internal.checkElementsNotNull(inner_global_room_msg_ext);
            this.inner_global_room_msg_ext = inner_global_room_msg_ext;
            return this;
        }

        public GlobalRoomMessageExt build() {
            return new GlobalRoomMessageExt(this.inner_global_room_msg_ext, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GlobalRoomMessageExt extends ProtoAdapter<GlobalRoomMessageExt> {
        public ProtoAdapter_GlobalRoomMessageExt() {
            // LENGTH_DELIMITED means that, when nested in another message, this one is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GlobalRoomMessageExt.class);
        }

        public int encodedSize(GlobalRoomMessageExt ext) {
            // Must stay in step with encode: the size of every tag-1 element record plus the raw
            // unknown-field bytes.
            return InnerGlobalRoomMessageExt.ADAPTER.asRepeated().encodedSizeWithTag(1, ext.inner_global_room_msg_ext) + ext.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GlobalRoomMessageExt ext) throws IOException {
            InnerGlobalRoomMessageExt.ADAPTER.asRepeated().encodeWithTag(writer, 1, ext.inner_global_room_msg_ext);
            writer.writeBytes(ext.unknownFields());
        }

        public GlobalRoomMessageExt decode(ProtoReader reader) throws IOException {
            GlobalRoomMessageExt.Builder builder = new GlobalRoomMessageExt.Builder();
            // The token from beginMessage must be handed to endMessage once nextTag reports -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each tag-1 record holds one element, so a list of three arrives as three
                        // records and is appended in that order.
                        builder.inner_global_room_msg_ext.add(InnerGlobalRoomMessageExt.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are read according to their wire encoding and stored, so
                        // encode can write them back after the known field.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GlobalRoomMessageExt redact(GlobalRoomMessageExt ext) {
            GlobalRoomMessageExt.Builder builder = ext.newBuilder();
            // Each element is replaced by its own redacted form before unknown fields are cleared.
            Internal.redactElements(builder.inner_global_room_msg_ext, InnerGlobalRoomMessageExt.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
