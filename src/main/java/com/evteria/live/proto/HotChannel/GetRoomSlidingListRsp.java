/*
 * Models a protobuf response with a required unsigned 32-bit retCode under tag 1 and a repeated
 * list of SimpleLiveItem messages under tag 2. parseFrom decodes bytes through the nested adapter.
 * Its loop fills a Builder, setting retCode and appending one item per tag-2 record, and build
 * then produces the immutable message. newBuilder copies state back into a Builder for edits.
 * redact passes every item through SimpleLiveItem's adapter and drops unknown fields, and the
 * null-safe getters and has-checks read the decoded result.
 */
package com.evteria.live.proto.HotChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveShow.SimpleLiveItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetRoomSlidingListRsp extends Message<GetRoomSlidingListRsp, GetRoomSlidingListRsp.Builder> {
    public static final ProtoAdapter<GetRoomSlidingListRsp> ADAPTER = new GetRoomSlidingListRspAdapter();
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveShow.SimpleLiveItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SimpleLiveItem> items;

    public GetRoomSlidingListRsp(Integer retCode, List<SimpleLiveItem> items) {
        this(retCode, items, ByteString.EMPTY);
    }

    public GetRoomSlidingListRsp(Integer retCode, List<SimpleLiveItem> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.items = Internal.immutableCopyOf("items", items);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.items = Internal.copyOf("items", this.items);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRoomSlidingListRsp)) {
            return false;
        } else {
            GetRoomSlidingListRsp o = (GetRoomSlidingListRsp) other;
            // retCode is dereferenced directly here and in hashCode, so both require a non-null
            // retCode. Items are compared as whole lists, so element order matters.
            return !this.unknownFields().equals(o.unknownFields()) ? false :
                    (!this.retCode.equals(o.retCode) ? false :
                            this.items.equals(o.items));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.retCode.hashCode();
            result = result * 37 + this.items.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always printed, even as "retCode=null", while items appear only when the list
        // is non-empty. For example, retCode 0 with no items gives
        // "GetRoomSlidingListRsp{retCode=0}".
        builder.append(", retCode=").append(this.retCode);
        if (!this.items.isEmpty()) {
            builder.append(", items=").append(this.items);
        }

        return builder.replace(0, 2, "GetRoomSlidingListRsp{").append('}').toString();
    }

    public static final GetRoomSlidingListRsp parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    private static final class GetRoomSlidingListRspAdapter extends ProtoAdapter<GetRoomSlidingListRsp> {
        public GetRoomSlidingListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomSlidingListRsp.class);
        }

        public int encodedSize(GetRoomSlidingListRsp value) {
            // Each item costs its own tag-2 key, a length prefix and its encoded size. The total
            // must match what encode writes, byte for byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) +
                    SimpleLiveItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items) +
                    value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRoomSlidingListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Items are written in list order as separate tag-2 records, which is the order decode
            // restores them in.
            SimpleLiveItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
            writer.writeBytes(value.unknownFields());
        }

        public GetRoomSlidingListRsp decode(ProtoReader reader) throws IOException {
            GetRoomSlidingListRsp.Builder builder = new GetRoomSlidingListRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            // Each tag-2 record appends one item to the builder's list, so N
                            // records yield N items in arrival order. This relies on the mutable
                            // list the Builder constructor created.
                            builder.items.add(SimpleLiveItem.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public GetRoomSlidingListRsp redact(GetRoomSlidingListRsp value) {
            GetRoomSlidingListRsp.Builder builder = value.newBuilder();
            // newBuilder gave the builder its own list via Internal.copyOf, so redactElements can
            // rewrite each item through SimpleLiveItem.ADAPTER without touching the original
            // message.
            Internal.redactElements(builder.items, SimpleLiveItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetRoomSlidingListRsp, GetRoomSlidingListRsp.Builder> {
        public Integer retCode;
        public List<SimpleLiveItem> items;

        public Builder() {
            // The list starts out mutable because decode appends to it directly instead of going
            // through a setter.
            this.items = Internal.newMutableList();
        }

        public GetRoomSlidingListRsp.Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Rejects any null element, then replaces the whole list with the caller's rather than
         * adding to it, so the builder then holds the caller's list itself.
         */
        public GetRoomSlidingListRsp.Builder addAllItems(List<SimpleLiveItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public GetRoomSlidingListRsp build() {
            return new GetRoomSlidingListRsp(this.retCode, this.items, super.buildUnknownFields());
        }
    }

    public Integer getRetCode() {
        // Falls back to DEFAULT_RETCODE, which is 0, when tag 1 was never set; hasRetCode tells
        // the two cases apart.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public List<SimpleLiveItem> getItemsList() {
        // A null list yields a fresh empty ArrayList on each call, so anything added to it is not
        // kept.
        return this.items == null ? new ArrayList() : this.items;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasItemsList() {
        return this.items != null;
    }
}
