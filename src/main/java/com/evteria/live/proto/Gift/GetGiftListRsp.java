/*
 * Defines a response message with an optional UINT32 retCode and a repeated list of GiftListItem
 * entries, encoded and decoded through a private Wire adapter and built through a Builder.
 * Decoding appends each tag-2 record to the builder's list in wire order. build() then copies that
 * list into an immutable one held by the message. Unknown tags survive a decode/encode round trip
 * and take part in equals and hashCode.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * The gift catalogue: retCode 0 and the gifts in display order.
 */
public final class GetGiftListRsp extends Message<GetGiftListRsp, GetGiftListRsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetGiftListRsp> ADAPTER = new ProtoAdapter_GetGiftListRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * Tag 1, unsigned 32-bit. A wire value above Integer.MAX_VALUE appears as a negative Integer.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    /**
     * Tag 2. The list is empty when no items were sent.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Gift.GiftListItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GiftListItem> gift_list;

    public GetGiftListRsp(Integer retCode, List<GiftListItem> gift_list) {
        this(retCode, gift_list, ByteString.EMPTY);
    }

    public GetGiftListRsp(Integer retCode, List<GiftListItem> gift_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Takes an immutable copy, so neither the builder nor the caller can change the list after
        // construction.
        this.gift_list = Internal.immutableCopyOf("gift_list", gift_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // Gives the builder its own mutable copy, so edits do not touch this message.
        builder.gift_list = Internal.copyOf("gift_list", gift_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGiftListRsp)) return false;
        GetGiftListRsp o = (GetGiftListRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && gift_list.equals(o.gift_list);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            // The list hash depends on element order, so the same items in another order hash
            // differently and also compare unequal.
            result = result * 37 + gift_list.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        // An empty list is left out of the text. For example, retCode 0 with no items prints
        // "GetGiftListRsp{retCode=0}".
        if (!gift_list.isEmpty()) builder.append(", gift_list=").append(gift_list);
        return builder.replace(0, 2, "GetGiftListRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static GetGiftListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    /**
     * Returns the message's own immutable list, so callers cannot modify it.
     */
    public List<GiftListItem> getGiftListList() {
        return gift_list;
    }

    public static final class Builder extends Message.Builder<GetGiftListRsp, Builder> {
        public Integer retCode;
        public List<GiftListItem> gift_list = Internal.newMutableList();

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the builder's list with the given one after checking it for null elements.
         * Unlike addGiftList, it does not append.
         */
        public Builder addAllGiftList(List<GiftListItem> gift_list) {
            Internal.checkElementsNotNull(gift_list);
            this.gift_list = gift_list;
            return this;
        }

        /**
         * Appends one item to the end of the current list.
         */
        public Builder addGiftList(GiftListItem value) {
            this.gift_list.add(value);
            return this;
        }

        @Override
        public GetGiftListRsp build() {
            return new GetGiftListRsp(retCode, gift_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGiftListRsp extends ProtoAdapter<GetGiftListRsp> {
        ProtoAdapter_GetGiftListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGiftListRsp.class);
        }

        @Override
        public int encodedSize(GetGiftListRsp value) {
            // Must match encode() byte for byte. That is retCode's tagged varint (nothing if
            // null), one tagged length-delimited record per item, and the raw unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + GiftListItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gift_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGiftListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            GiftListItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gift_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGiftListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record is decoded as one item and appended, so items keep
                        // their wire order.
                        builder.gift_list.add(GiftListItem.ADAPTER.decode(reader));
                        break;
                    // Other tags are read raw by wire type and kept on the builder for
                    // re-encoding.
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
        public GetGiftListRsp redact(GetGiftListRsp value) {
            // Drops unknown fields only. The gift items are kept without redacting them
            // individually.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
