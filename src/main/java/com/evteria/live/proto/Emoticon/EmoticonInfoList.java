/*
 * Holds a repeated list of EmoticonInfo messages and converts it to and from protobuf bytes with
 * the Wire runtime. Construction copies the list into an unmodifiable one. The Builder collects
 * elements in a mutable list, and the nested adapter encodes and decodes by calling
 * EmoticonInfo.ADAPTER once per element. Unknown tags met while decoding are kept on the message
 * and written back after the known field, so a round trip keeps data this class does not model.
 */
package com.evteria.live.proto.Emoticon;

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

public final class EmoticonInfoList extends Message<EmoticonInfoList, EmoticonInfoList.Builder> {
    public static final ProtoAdapter<EmoticonInfoList> ADAPTER = new ProtoAdapter_EmoticonInfoList();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.Emoticon.EmoticonInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<EmoticonInfo> emoticonInfos;

    public EmoticonInfoList(List<EmoticonInfo> emoticonInfos) {
        this(emoticonInfos, ByteString.EMPTY);
    }

    public EmoticonInfoList(List<EmoticonInfo> emoticonInfos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into an unmodifiable list, so later changes to the caller's list do not reach
        // this message.
        this.emoticonInfos = Internal.immutableCopyOf("emoticonInfos", emoticonInfos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a mutable copy, so editing the builder leaves this message's list
        // untouched.
        builder.emoticonInfos = Internal.copyOf("emoticonInfos", emoticonInfos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EmoticonInfoList)) return false;
        EmoticonInfoList o = (EmoticonInfoList) other;
        return unknownFields().equals(o.unknownFields())
                && emoticonInfos.equals(o.emoticonInfos);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // message whose real hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + emoticonInfos.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!emoticonInfos.isEmpty()) builder.append(", emoticonInfos=").append(emoticonInfos);
        // Each appended field starts with a comma and a space, and replacing the first two
        // characters turns that prefix into the header. An empty list has nothing to replace and
        // gives EmoticonInfoList{}.
        return builder.replace(0, 2, "EmoticonInfoList{").append('}').toString();
    }

    public byte[] toByteArray() {
        return EmoticonInfoList.ADAPTER.encode(this);
    }

    public static EmoticonInfoList parseFrom(byte[] bytes) throws IOException {
        return EmoticonInfoList.ADAPTER.decode(bytes);
    }

    public List<EmoticonInfo> getEmoticonInfosList() {
        if (emoticonInfos == null) {
            return new ArrayList<>();
        }
        return this.emoticonInfos;
    }

    public boolean hasEmoticonInfosList() {
        return this.emoticonInfos != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<EmoticonInfoList, Builder> {
        public List<EmoticonInfo> emoticonInfos;

        public Builder() {
            emoticonInfos = Internal.newMutableList();
        }

        /**
         * Replaces the builder's list with the caller's list after rejecting null elements,
         * instead of appending to it. build copies the list again, so the message never keeps the
         * caller's list.
         */
        public Builder addAllEmoticonInfos(List<EmoticonInfo> emoticonInfos) {
            Internal.checkElementsNotNull(emoticonInfos);
            this.emoticonInfos = emoticonInfos;
            return this;
        }

        @Override
        public EmoticonInfoList build() {
            return new EmoticonInfoList(emoticonInfos, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_EmoticonInfoList extends ProtoAdapter<EmoticonInfoList> {
        public ProtoAdapter_EmoticonInfoList() {
            super(FieldEncoding.LENGTH_DELIMITED, EmoticonInfoList.class);
        }

        @Override
        public int encodedSize(EmoticonInfoList value) {
            // Must count exactly the bytes encode writes: each element adds its tag, length prefix
            // and body, and the raw unknown bytes are added as they are.
            return EmoticonInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.emoticonInfos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EmoticonInfoList value) throws IOException {
            EmoticonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.emoticonInfos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EmoticonInfoList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A tag 1 that appears several times appends one element each time, in wire order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.emoticonInfos.add(EmoticonInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read with the raw adapter for its wire type and stored,
                        // so encode writes it back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public EmoticonInfoList redact(EmoticonInfoList value) {
            Builder builder = value.newBuilder();
            // Each element is redacted through EmoticonInfo.ADAPTER, and unknown fields are
            // dropped.
            Internal.redactElements(builder.emoticonInfos, EmoticonInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
