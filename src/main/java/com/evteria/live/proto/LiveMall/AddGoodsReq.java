/*
 * Carries a request to add goods to a room: a required room id, a required host id and a list of
 * SKU entries, encoded and decoded as protobuf by the nested adapter. A Builder collects the
 * fields and refuses to build while either required field is null, so decoding bytes that lack tag
 * 1 or 2 also fails at that point. toByteArray() serializes through the same adapter, and unknown
 * tags read while decoding are kept for re-encoding.
 */
package com.evteria.live.proto.LiveMall;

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

public final class AddGoodsReq extends Message<AddGoodsReq, AddGoodsReq.Builder> {
    public static final ProtoAdapter<AddGoodsReq> ADAPTER = new AddGoodsReqAdapter();

    public static final String DEFAULT_ROOM_ID = "";

    public static final Long DEFAULT_HOST_ID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Both required fields are sure to be non-null only in instances made through build() or
     * decode; the public constructors do not check them.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String room_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED
    )
    public final Long host_id;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveMall.AddGoodsSkuList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AddGoodsSkuList> sku_list;

    public AddGoodsReq(String room_id, Long host_id, List<AddGoodsSkuList> sku_list) {
        this(room_id, host_id, sku_list, ByteString.EMPTY);
    }

    /**
     * sku_list is copied into an immutable list, while room_id and host_id are stored without
     * checks.
     */
    public AddGoodsReq(String room_id, Long host_id, List<AddGoodsSkuList> sku_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
        this.host_id = host_id;
        this.sku_list = Internal.immutableCopyOf("sku_list", sku_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = room_id;
        builder.host_id = host_id;
        // The builder gets a mutable copy, so edits made through it leave this message unchanged.
        builder.sku_list = Internal.copyOf("sku_list", sku_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddGoodsReq)) return false;
        AddGoodsReq o = (AddGoodsReq) other;
        // room_id and host_id are dereferenced without null checks, which relies on build() having
        // set them.
        return unknownFields().equals(o.unknownFields())
                && room_id.equals(o.room_id)
                && host_id.equals(o.host_id)
                && sku_list.equals(o.sku_list);
    }

    @Override
    public int hashCode() {
        // The value is cached with 0 meaning not computed. For room_id "a" (hash 97), host_id 1L
        // (hash 1), an empty list (hash 1) and unknown-fields hash u, the result is
        // ((u*37+97)*37+1)*37+1.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + host_id.hashCode();
            result = result * 37 + sku_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The two required fields always print, even when null, and sku_list prints only when it
        // is non-empty; the leading ", " is then replaced by "AddGoodsReq{".
        builder.append(", room_id=").append(room_id);
        builder.append(", host_id=").append(host_id);
        if (!sku_list.isEmpty()) builder.append(", sku_list=").append(sku_list);
        return builder.replace(0, 2, "AddGoodsReq{").append('}').toString();
    }

    /**
     * Encodes through the adapter, whose encode writes the fields in tag order and then the
     * unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public final static class Builder extends Message.Builder<AddGoodsReq, Builder> {
        public String room_id;

        public Long host_id;

        public List<AddGoodsSkuList> sku_list;

        public Builder() {
            sku_list = Internal.newMutableList();
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setHostId(Long host_id) {
            this.host_id = host_id;
            return this;
        }

        /**
         * Replaces the list rather than appending to it, which discards entries added earlier;
         * null elements are rejected first.
         */
        public Builder addAllSkuList(List<AddGoodsSkuList> sku_list) {
            Internal.checkElementsNotNull(sku_list);
            this.sku_list = sku_list;
            return this;
        }

        @Override
        public AddGoodsReq build() {
            // The exception names whichever of room_id and host_id is null; decode ends with this
            // same check.
            if (room_id == null
                    || host_id == null) {
                throw Internal.missingRequiredFields(room_id, "room_id",
                        host_id, "host_id");
            }
            return new AddGoodsReq(room_id, host_id, sku_list, super.buildUnknownFields());
        }
    }

    private static final class AddGoodsReqAdapter extends ProtoAdapter<AddGoodsReq> {
        public AddGoodsReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AddGoodsReq.class);
        }

        @Override
        public int encodedSize(AddGoodsReq value) {
            // Must match the fields encode writes, and each SKU entry adds its own tag and length
            // prefix.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.host_id)
                    + AddGoodsSkuList.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sku_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AddGoodsReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.host_id);
            AddGoodsSkuList.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sku_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AddGoodsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag() returns -1: a repeated tag 1 or 2 keeps its last value, each
            // tag 3 appends one SKU entry, and any other tag is stored as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setHostId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.sku_list.add(AddGoodsSkuList.ADAPTER.decode(reader));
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
        public AddGoodsReq redact(AddGoodsReq value) {
            Builder builder = value.newBuilder();
            // Redacts each SKU entry and drops the unknown fields, while room_id and host_id stay
            // as they are.
            Internal.redactElements(builder.sku_list, AddGoodsSkuList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
