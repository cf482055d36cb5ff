/*
 * Wire protobuf message holding a return code, a repeated list of ChannelItem, an opaque byte
 * param and a more flag. Its adapter decodes by appending each tag-2 record to the Builder's list
 * and setting the scalar fields, then calls build. The constructor copies that list into an
 * unmodifiable one, and newBuilder copies it back into a mutable one, so a message and its
 * builders never share a list. Unrecognised tags are kept in unknownFields and re-emitted at the
 * end by encode.
 */
package com.evteria.live.proto.HotChannel;

import com.evteria.live.proto.CommonChannel.ChannelItem;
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
 * Reply to a channel's recommend list: the channel items, the paging param to send back and whether more remain.
 */
public final class GetRecommendListRsp extends Message<GetRecommendListRsp, GetRecommendListRsp.Builder> {
    public static final ProtoAdapter<GetRecommendListRsp> ADAPTER = new ProtoAdapter_GetRecommendListRsp();

    /**
     * The getters return these constants for absent fields. The defaults are never encoded.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final ByteString DEFAULT_PARAM = ByteString.EMPTY;

    public static final Boolean DEFAULT_MORE = false;

    private static final long serialVersionUID = 0L;

    /**
     * The wire type is an unsigned 32-bit value held in a signed Integer, so any code above
     * 2147483647 reads back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    /**
     * This is a repeated field: each ChannelItem is written as its own tag-2 record, and the list
     * order is the record order.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.CommonChannel.ChannelItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChannelItem> items;

    /**
     * param is kept as opaque bytes. This class neither reads nor builds its contents.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString param;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean more;

    public GetRecommendListRsp(Integer retCode, List<ChannelItem> items, ByteString param, Boolean more) {
        this(retCode, items, param, more, ByteString.EMPTY);
    }

    /**
     * immutableCopyOf stores an unmodifiable copy, so changing the caller's list or a builder's
     * list afterwards does not reach this message.
     */
    public GetRecommendListRsp(Integer retCode, List<ChannelItem> items, ByteString param, Boolean more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.items = Internal.immutableCopyOf("items", items);
        this.param = param;
        this.more = more;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // copyOf gives the builder a mutable copy, so adding to builder.items leaves this
        // message's list unchanged.
        builder.items = Internal.copyOf("items", items);
        builder.param = param;
        builder.more = more;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRecommendListRsp)) return false;
        GetRecommendListRsp o = (GetRecommendListRsp) other;
        // Unknown bytes count toward equality. items is compared with List.equals, so both order
        // and each element matter.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && items.equals(o.items)
                && Internal.equals(param, o.param)
                && Internal.equals(more, o.more);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            // The list's own hashCode depends on its order, so two messages with the same items in
            // a different order usually hash differently.
            result = result * 37 + items.hashCode();
            result = result * 37 + (param != null ? param.hashCode() : 0);
            result = result * 37 + (more != null ? more.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (retCode != null) builder.append(", retCode=").append(retCode);
        // An empty list is left out, just as null scalar fields are. A reply with only retCode 0
        // prints "GetRecommendListRsp{retCode=0}".
        if (!items.isEmpty()) builder.append(", items=").append(items);
        if (param != null) builder.append(", param=").append(param);
        if (more != null) builder.append(", more=").append(more);
        return builder.replace(0, 2, "GetRecommendListRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetRecommendListRsp.ADAPTER.encode(this);
    }

    public static final GetRecommendListRsp parseFrom(byte[] data) throws IOException {
        return GetRecommendListRsp.ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    /**
     * This returns the message's own unmodifiable list, so callers cannot add to it. The new
     * ArrayList branch covers only a null field.
     */
    public List<ChannelItem> getItemsList() {
        if (this.items == null) {
            return new ArrayList<ChannelItem>();
        }
        return this.items;
    }

    public ByteString getParam() {
        if (this.param == null) {
            return DEFAULT_PARAM;
        }
        return this.param;
    }

    public Boolean getMore() {
        if (this.more == null) {
            return DEFAULT_MORE;
        }
        return this.more;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    /**
     * This is a null test only, so it is true for an empty list too.
     */
    public boolean hasItemsList() {
        return this.items != null;
    }

    public boolean hasParam() {
        return this.param != null;
    }

    public boolean hasMore() {
        return this.more != null;
    }

    public static final class Builder extends Message.Builder<GetRecommendListRsp, Builder> {
        public Integer retCode;

        /**
         * The builder's list starts as a fresh mutable list, so decode can append to it without a
         * setter.
         */
        public List<ChannelItem> items = Internal.newMutableList();

        public ByteString param;

        public Boolean more;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * A list containing a null element is rejected. Otherwise the given list itself becomes
         * the builder's list and replaces any items gathered so far. build copies it, so later
         * changes to it do not reach messages already built.
         */
        public Builder addAllItems(List<ChannelItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public Builder setParam(ByteString param) {
            this.param = param;
            return this;
        }

        public Builder setMore(Boolean more) {
            this.more = more;
            return this;
        }

        @Override
        public GetRecommendListRsp build() {
            // Each call copies the current items, so the builder can go on being changed after
            // build.
            return new GetRecommendListRsp(retCode, items, param, more, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRecommendListRsp extends ProtoAdapter<GetRecommendListRsp> {
        ProtoAdapter_GetRecommendListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendListRsp.class);
        }

        @Override
        public int encodedSize(GetRecommendListRsp value) {
            // The repeated adapter sums one key, one length prefix and one body for each item, so
            // an empty list adds 0. As with the scalar fields, this total must match what encode
            // writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ChannelItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.param)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.more)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRecommendListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Each item is written as a separate tag-2 record, in list order, between retCode and
            // param.
            ChannelItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.param);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.more);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRecommendListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Scalar tags that repeat keep the last value. Tag 2 appends instead, so three tag-2
            // records give a list of three items.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.items.add(ChannelItem.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // BYTES decoding keeps the payload exactly, so the same bytes can be sent
                        // back unchanged.
                        builder.setParam(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 4:
                        builder.setMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetRecommendListRsp redact(GetRecommendListRsp value) {
            Builder builder = value.newBuilder();
            // redactElements replaces each item in the builder's copied list with
            // ChannelItem.ADAPTER's redacted form, so the original message is untouched. Unknown
            // bytes are dropped after that.
            Internal.redactElements(builder.items, ChannelItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
