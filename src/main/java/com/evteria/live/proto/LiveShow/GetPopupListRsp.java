/*
 * Immutable Wire protobuf message carrying a 32-bit unsigned return code and a repeated list of
 * SimpleLiveItem entries. Bytes come in through parseFrom and GetPopupListRspAdapter, which fills
 * a Builder tag by tag, appends each item as it is read and then calls build. Tags other than 1
 * and 2 survive as unknown fields that encode writes back and that equals and hashCode include.
 * getRetCode returns a default for an unset code and getItemsList returns the items list.
 */
package com.evteria.live.proto.LiveShow;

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

public final class GetPopupListRsp extends Message<GetPopupListRsp, GetPopupListRsp.Builder> {
    /**
     * Shared adapter that both constructors pass to Message, so every instance is encoded, decoded
     * and redacted through it.
     */
    public static final ProtoAdapter<GetPopupListRsp> ADAPTER = new GetPopupListRspAdapter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * Unsigned 32-bit value held in a signed Integer, so wire values above 2147483647 read back as
     * negative.
     */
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

    public GetPopupListRsp(Integer retCode, List<SimpleLiveItem> items) {
        this(retCode, items, ByteString.EMPTY);
    }

    public GetPopupListRsp(Integer retCode, List<SimpleLiveItem> items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Internal.immutableCopyOf stores a read-only list, so later changes to the argument list
        // do not reach this message.
        this.items = Internal.immutableCopyOf("items", items);
    }

    @Override
    public Builder newBuilder() {
        GetPopupListRsp.Builder builder_ = new GetPopupListRsp.Builder();
        builder_.retCode = retCode;
        // The builder gets a mutable list, so appending to builder.items leaves this message as it
        // is.
        builder_.items = Internal.copyOf("items", items);
        builder_.addUnknownFields(unknownFields());
        return builder_;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPopupListRsp)) return false;
        GetPopupListRsp o_ = (GetPopupListRsp) other;
        // Unknown fields count toward equality, so identical retCode and items with different
        // retained unknown bytes compare unequal.
        return unknownFields().equals(o_.unknownFields())
                && Internal.equals(retCode, o_.retCode)
                && items.equals(o_.items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero stands for not yet computed, so a hash that truly equals zero is worked out again
        // on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + items.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder_ = new StringBuilder();
        // retCode is printed even when null, items only when the list is non-empty.
        builder_.append(", retCode=");
        builder_.append(retCode);
        if (!items.isEmpty()) {
            builder_.append(", items=");
            builder_.append(items);
        }
        // replace turns the leading ", " into the prefix, e.g. retCode=0 with no items gives
        // GetPopupListRsp{retCode=0}.
        return builder_.replace(0, 2, "GetPopupListRsp{").append('}').toString();
    }

    public static final GetPopupListRsp parseFrom(byte[] data) throws
            IOException {
        // Decodes the whole array as one message; malformed bytes surface as an IOException.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns 0 when retCode is unset; hasRetCode separates unset from an explicit 0.
        if (this.retCode == null) return DEFAULT_RETCODE;
        return this.retCode;
    }

    /**
     * @return This value will never be {@code null}.
     */
    public List<SimpleLiveItem> getItemsList() {
        if (this.items == null) return new ArrayList<SimpleLiveItem>();
        return this.items;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasItemsList() {
        return this.items != null;
    }

    public static final class Builder extends Message.Builder<GetPopupListRsp, Builder> {
        public Integer retCode;

        public List<SimpleLiveItem> items;

        public Builder() {
            items = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Swaps in the given list in place of the builder's current one instead of appending,
         * after rejecting null elements.
         */
        public Builder addAllItems(List<SimpleLiveItem> items) {
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        @Override
        public GetPopupListRsp build() {
            return new GetPopupListRsp(retCode, items, super.buildUnknownFields());
        }
    }

    private static final class GetPopupListRspAdapter extends ProtoAdapter<GetPopupListRsp> {
        GetPopupListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPopupListRsp.class);
        }

        @Override
        public int encodedSize(GetPopupListRsp value) {
            // Null retCode adds nothing; e.g. retCode=0 still costs 2 bytes, 1 for tag 1 and 1 for
            // the varint 0, plus each item's tagged, length-prefixed size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + SimpleLiveItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPopupListRsp value) throws
                IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Each item goes out as a separate length-delimited record under tag 2, in list order.
            SimpleLiveItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
            // Unknown fields follow the known ones so data this class does not model survives a
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPopupListRsp decode(ProtoReader reader) throws
                IOException {
            GetPopupListRsp.Builder builder = new GetPopupListRsp.Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1; beginMessage and endMessage must share the
            // token.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 appends one item, so the order on the wire is kept; a
                        // repeated tag 1 overwrites the earlier retCode.
                        builder.items.add(SimpleLiveItem.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Other tags are read by their wire type and stored as unknown fields
                        // instead of being skipped.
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
        public GetPopupListRsp redact(GetPopupListRsp value) {
            Builder builder = value.newBuilder();
            // Each item is redacted through its own adapter and retCode is kept; all unknown
            // fields are cleared.
            Internal.redactElements(builder.items, SimpleLiveItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
