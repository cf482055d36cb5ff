/*
 * Carries the reply to a follow-list request: a REQUIRED retCode (tag 1) and a repeated list of
 * ChannelItem entries (tag 2). ChannelItem.ADAPTER encodes and decodes each entry, so every list
 * element becomes its own nested tag-2 record. Decoding starts from a Builder whose list is empty
 * and mutable, and it appends one item per tag-2 record in wire order. build then passes the list
 * through Internal.immutableCopyOf in the constructor. Unrecognised tags are kept as unknownFields
 * and written back after the known fields.
 */
package com.evteria.live.proto.CommonChannel;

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

/**
 * The followed live rooms as channel items.
 */
public final class GetFollowLiveListResp extends Message<GetFollowLiveListResp, GetFollowLiveListResp.Builder> {
    /**
     * Shared codec; for the nested items, encode and decode both go through ChannelItem.ADAPTER.
     */
    public static final ProtoAdapter<GetFollowLiveListResp> ADAPTER = new ProtoAdapter_GetFollowLiveListResp();

    public static final Integer DEFAULT_RETCODE = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.CommonChannel.ChannelItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChannelItem> items;

    public GetFollowLiveListResp(Integer retCode, List<ChannelItem> items) {
        this(retCode, items, ByteString.EMPTY);
    }

    public GetFollowLiveListResp(Integer retCode, List<ChannelItem> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.items = Internal.immutableCopyOf("items", items);
    }

    /**
     * Gives the Builder the list produced by Internal.copyOf, so the builder can add to a list of
     * its own.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.items = Internal.copyOf("items", items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFollowLiveListResp)) return false;
        GetFollowLiveListResp o = (GetFollowLiveListResp) other;
        // Compares retCode and items directly, so both are expected to be non-null; list equality
        // checks the items in order.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && items.equals(o.items);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field and is recomputed whenever the cached
        // value is 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + items.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        // An empty list is left out, so a reply with retCode=0 and no items prints
        // "GetFollowLiveListResp{retCode=0}".
        if (!items.isEmpty()) builder.append(", items=").append(items);
        return builder.replace(0, 2, "GetFollowLiveListResp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetFollowLiveListResp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    /**
     * Returns a new empty list instead of null when items is null.
     */
    public List<ChannelItem> getItemsList() {
        return items == null ? new ArrayList<ChannelItem>() : items;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasItemsList() {
        return items != null;
    }

    public static final class Builder extends Message.Builder<GetFollowLiveListResp, Builder> {
        public Integer retCode;

        public List<ChannelItem> items;

        /**
         * Starts with an empty mutable list so that decode can append repeated entries one at a
         * time.
         */
        public Builder() {
            items = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the current list with the given one rather than appending to it;
         * Internal.checkElementsNotNull inspects the elements before the list is taken.
         */
        public Builder addAllItems(List<ChannelItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        @Override
        public GetFollowLiveListResp build() {
            return new GetFollowLiveListResp(retCode, items, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFollowLiveListResp extends ProtoAdapter<GetFollowLiveListResp> {
        ProtoAdapter_GetFollowLiveListResp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFollowLiveListResp.class);
        }

        @Override
        public int encodedSize(GetFollowLiveListResp value) {
            // The repeated adapter sizes every element with its own tag and length prefix; an
            // empty list adds 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ChannelItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFollowLiveListResp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Writes each item as a separate tag-2 record, in list order.
            ChannelItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFollowLiveListResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record holds one ChannelItem, which is decoded by its own
                        // adapter and appended, so items keep wire order. For example, three tag-2
                        // records give a three-element list.
                        builder.items.add(ChannelItem.ADAPTER.decode(reader));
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
        public GetFollowLiveListResp redact(GetFollowLiveListResp value) {
            Builder builder = value.newBuilder();
            // Redacts each nested item in the builder's list, stripping their unknown fields,
            // before the outer unknown fields are cleared.
            Internal.redactElements(builder.items, ChannelItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
