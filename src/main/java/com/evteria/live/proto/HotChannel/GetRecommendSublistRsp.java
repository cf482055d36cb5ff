/*
 * Holds the reply to a recommended sublist request as an immutable Wire protobuf message: a return
 * code, a list of ChannelItem entries, opaque param bytes and a more flag. Callers can obtain one
 * from parseFrom, which decodes bytes through the nested adapter into a Builder and builds the
 * message. The get and has accessors then read it, with the getters supplying defaults for fields
 * that were absent. The constructor copies items into an immutable list and newBuilder copies it
 * back into a mutable one, so a message and its builders never share a list that can be changed.
 */
package com.evteria.live.proto.HotChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.CommonChannel.ChannelItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Wire message for the recommended sublist response. ret_code is marked required, but build() does
 * not check it, so the constructor can produce null, which equals() and hashCode() tolerate.
 */
public final class GetRecommendSublistRsp extends Message<GetRecommendSublistRsp, GetRecommendSublistRsp.Builder> {
    public static final ProtoAdapter<GetRecommendSublistRsp> ADAPTER = new ProtoAdapter_GetRecommendSublistRsp();
    public static final Integer DEFAULT_RET_CODE = 0;
    public static final ByteString DEFAULT_PARAM = ByteString.EMPTY;
    public static final Boolean DEFAULT_MORE = false;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;
    /**
     * Unmodifiable list of nested messages; each element is written as its own tag-2 record.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.CommonChannel.ChannelItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ChannelItem> items;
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

    public GetRecommendSublistRsp(Integer ret_code, List<ChannelItem> items, ByteString param, Boolean more) {
        this(ret_code, items, param, more, ByteString.EMPTY);
    }

    public GetRecommendSublistRsp(Integer ret_code, List<ChannelItem> items, ByteString param, Boolean more, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        // The immutable copy detaches the message from the caller's list, so later changes to a
        // builder's list do not show through.
        this.items = Internal.immutableCopyOf("items", items);
        this.param = param;
        this.more = more;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        // A new mutable list, which redact relies on to replace elements in place.
        builder.items = Internal.copyOf("items", this.items);
        builder.param = this.param;
        builder.more = this.more;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRecommendSublistRsp)) {
            return false;
        } else {
            GetRecommendSublistRsp o = (GetRecommendSublistRsp) other;
            // items is dereferenced directly, since it is never null after construction, but
            // ret_code can be null and is compared null-safely.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret_code, o.ret_code) && this.items.equals(o.items) && Internal.equals(this.param, o.param) && Internal.equals(this.more, o.more);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.ret_code != null ? this.ret_code.hashCode() : 0);
            // Same 37-multiplier scheme as the request; an empty items list contributes its List
            // hash of 1.
            result = result * 37 + this.items.hashCode();
            result = result * 37 + (this.param != null ? this.param.hashCode() : 0);
            result = result * 37 + (this.more != null ? this.more.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is printed even when null and items only when non-empty; ret_code=0 with
        // more=true gives GetRecommendSublistRsp{ret_code=0, more=true}.
        builder.append(", ret_code=").append(this.ret_code);
        if (!this.items.isEmpty()) {
            builder.append(", items=").append(this.items);
        }

        if (this.param != null) {
            builder.append(", param=").append(this.param);
        }

        if (this.more != null) {
            builder.append(", more=").append(this.more);
        }

        return builder.replace(0, 2, "GetRecommendSublistRsp{").append('}').toString();
    }

    /**
     * Bytes without tag 1 still parse, leaving ret_code null; getRetCode then reports 0 and
     * hasRetCode reports false.
     */
    public static final GetRecommendSublistRsp parseFrom(byte[] protoData) throws IOException {
        return ADAPTER.decode(protoData);
    }

    /**
     * Each getter returns the stored value, or a default when it is null: DEFAULT_RET_CODE (0), a
     * new empty list, an empty ByteString or DEFAULT_MORE (false).
     */
    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    public List<ChannelItem> getItemsList() {
        return this.items == null ? new ArrayList() : this.items;
    }

    public ByteString getParam() {
        return this.param == null ? ByteString.of() : this.param;
    }

    public Boolean getMore() {
        return this.more == null ? DEFAULT_MORE : this.more;
    }

    /**
     * The has methods tell an absent field apart from one sent with its default value, which the
     * getters alone cannot.
     */
    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasItemsList() {
        return this.items != null;
    }

    public boolean hasParam() {
        return this.param != null;
    }

    public boolean hasMore() {
        return this.more != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetRecommendSublistRsp, GetRecommendSublistRsp.Builder> {
        public Integer ret_code;
        /**
         * Starts as an empty mutable list so decode can append each tag-2 element to it directly.
         */
        public List<ChannelItem> items = Internal.newMutableList();
        public ByteString param;
        public Boolean more;

        public Builder() {
        }

        public GetRecommendSublistRsp.Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * Replaces the builder's list with the one passed in rather than appending to it, after
         * rejecting null elements; the list is used as given until build() copies it.
         */
        public GetRecommendSublistRsp.Builder addAllItems(List<ChannelItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        public GetRecommendSublistRsp.Builder setParam(ByteString param) {
            this.param = param;
            return this;
        }

        public GetRecommendSublistRsp.Builder setMore(Boolean more) {
            this.more = more;
            return this;
        }

        public GetRecommendSublistRsp build() {
            // The constructor takes an immutable copy of items, so the builder can go on being
            // changed after this call.
            return new GetRecommendSublistRsp(this.ret_code, this.items, this.param, this.more, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRecommendSublistRsp extends ProtoAdapter<GetRecommendSublistRsp> {
        ProtoAdapter_GetRecommendSublistRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecommendSublistRsp.class);
        }

        public int encodedSize(GetRecommendSublistRsp value) {
            // The repeated adapter counts one tag and length-prefixed record per item, and an
            // empty list adds 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + ChannelItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items) + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.param) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.more) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRecommendSublistRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ChannelItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.param);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.more);
            writer.writeBytes(value.unknownFields());
        }

        public GetRecommendSublistRsp decode(ProtoReader reader) throws IOException {
            GetRecommendSublistRsp.Builder builder = new GetRecommendSublistRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            // Each tag-2 record appends one decoded ChannelItem, so items keep
                            // their wire order, while the other tags overwrite and the last
                            // occurrence wins.
                            builder.items.add(ChannelItem.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.setParam(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 4:
                            builder.setMore(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Unknown tags are kept on the builder so that encode writes them back
                            // unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                // Pairs with beginMessage above to restore the reader's outer limit when this
                // message is nested.
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Replaces each item in the builder's mutable copy with its redacted form, drops unknown
         * fields and keeps ret_code, param and more unchanged.
         */
        public GetRecommendSublistRsp redact(GetRecommendSublistRsp value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.items, ChannelItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
