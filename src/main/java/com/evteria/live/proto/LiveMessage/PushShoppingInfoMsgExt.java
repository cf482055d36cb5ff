/*
 * Carries a repeated list of ShoppingInfo entries at tag 1 as an immutable Wire protobuf message
 * and converts it to and from bytes. The nested ADAPTER does all the encoding, sizing and
 * decoding: each list element becomes one tag-1 entry written by ShoppingInfo.ADAPTER, followed by
 * any raw unknown fields kept from an earlier decode. During decode the Builder's mutable list
 * collects elements in input order, and build makes an immutable copy for the message. The Builder
 * and the message never share a list, because both the constructor and newBuilder copy it.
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

public final class PushShoppingInfoMsgExt extends com.squareup.wire.Message<PushShoppingInfoMsgExt, PushShoppingInfoMsgExt.Builder> {
    public static final ProtoAdapter<PushShoppingInfoMsgExt> ADAPTER = new Adapter();
    private static final long serialVersionUID = 0;
    @WireField(tag = 1, adapter = "com.evteria.live.proto.LiveMessage.ShoppingInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<ShoppingInfo> shopping_info;

    public PushShoppingInfoMsgExt(List<ShoppingInfo> shopping_info) {
        this(shopping_info, ByteString.EMPTY);
    }

    public PushShoppingInfoMsgExt(List<ShoppingInfo> shopping_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying into an immutable list keeps the message fixed even if the caller goes on
        // changing the list it passed in.
        this.shopping_info = Internal.immutableCopyOf("shopping_info", shopping_info);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // newBuilder gets its own mutable copy, so adding to the builder does not affect this
        // message.
        builder.shopping_info = Internal.copyOf("shopping_info", this.shopping_info);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof PushShoppingInfoMsgExt)) {
            return false;
        }

        PushShoppingInfoMsgExt o = (PushShoppingInfoMsgExt)other;
        return this.unknownFields().equals(o.unknownFields()) && this.shopping_info.equals(o.shopping_info);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // The list hash covers every ShoppingInfo in order, so two messages with the same
            // items in a different order usually hash differently and are not equal.
            hash = this.unknownFields().hashCode() * 37 + this.shopping_info.hashCode();
            this.hashCode = hash;
        }

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With no entries the builder stays empty, and the replace below yields
        // "PushShoppingInfoMsgExt{}".
        if (!this.shopping_info.isEmpty()) {
            builder.append(", shopping_info=").append(this.shopping_info);
        }

        return builder.replace(0, 2, "PushShoppingInfoMsgExt{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PushShoppingInfoMsgExt parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public final List<ShoppingInfo> getShoppingInfoList() {
        return this.shopping_info == null ? new ArrayList<>() : this.shopping_info;
    }

    public final boolean hasShoppingInfoList() {
        return this.shopping_info != null;
    }

    private static final class Adapter extends ProtoAdapter<PushShoppingInfoMsgExt> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PushShoppingInfoMsgExt.class);
        }

        @Override
        public int encodedSize(PushShoppingInfoMsgExt value) {
            return ShoppingInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.shopping_info) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushShoppingInfoMsgExt value) throws IOException {
            // Each ShoppingInfo is written as a separate tag-1 entry; an empty list writes nothing
            // but the unknown fields.
            ShoppingInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.shopping_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushShoppingInfoMsgExt decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    // Any other tag is kept raw with its wire encoding, so it is written back
                    // unchanged on the next encode.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // Repeated tag-1 entries are appended one by one, keeping the order they
                        // had in the input.
                        builder.shopping_info.add(ShoppingInfo.ADAPTER.decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public PushShoppingInfoMsgExt redact(PushShoppingInfoMsgExt value) {
            Builder builder = value.newBuilder();
            // Each nested ShoppingInfo goes through its own redact before this message drops its
            // unknown fields.
            Internal.redactElements(builder.shopping_info, ShoppingInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PushShoppingInfoMsgExt, PushShoppingInfoMsgExt.Builder> {
        public List<ShoppingInfo> shopping_info;

        public Builder() {
            // The list starts empty and mutable, because decode adds to it one element at a time.
            this.shopping_info = Internal.newMutableList();
        }

        /**
         * Swaps in the given list instead of adding to the current one, after a check that throws
         * on a null element; build later copies it.
         */
        public PushShoppingInfoMsgExt.Builder addAllShoppingInfo(List<ShoppingInfo> shopping_info) {
            Internal.checkElementsNotNull(shopping_info);
            this.shopping_info = shopping_info;
            return this;
        }

        public PushShoppingInfoMsgExt build() {
            return new PushShoppingInfoMsgExt(this.shopping_info, super.buildUnknownFields());
        }
    }
}
