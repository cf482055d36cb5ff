/*
 * Groups the gift packages of one named item into a single Wire protobuf message: an item name
 * under tag 1 and any number of PkgInfo entries under tag 2. Encoding and decoding delegate each
 * list element to PkgInfo.ADAPTER, so nested packages travel as repeated length-prefixed fields
 * and are read back one per occurrence. The Builder starts with an empty mutable list that the
 * adapter's decode appends to. build() then hands that list to the constructor, which passes it
 * through Internal.immutableCopyOf.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 *    礼包列表
 */
public final class PkgInfoList extends Message<PkgInfoList, PkgInfoList.Builder> {
    public static final ProtoAdapter<PkgInfoList> ADAPTER = new PkgInfoListAdapter();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ITEM_NAME = "";

    /**
     * 物品名称
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String item_name;

    /**
     * 物品下的礼包列表
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveMall.PkgInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PkgInfo> pkg_info;

    public PkgInfoList(String item_name, List<PkgInfo> pkg_info) {
        this(item_name, pkg_info, ByteString.EMPTY);
    }

    public PkgInfoList(String item_name, List<PkgInfo> pkg_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.item_name = item_name;
        // The list is stored as returned by Internal.immutableCopyOf under the field name
        // "pkg_info", which identifies the field if the call rejects its input.
        this.pkg_info = Internal.immutableCopyOf("pkg_info", pkg_info);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.item_name = item_name;
        builder.pkg_info = Internal.copyOf("pkg_info", pkg_info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkgInfoList)) return false;
        PkgInfoList o = (PkgInfoList) other;
        return unknownFields().equals(o.unknownFields())
                && (item_name != null ? item_name.equals(o.item_name) : o.item_name == null)
                && pkg_info.equals(o.pkg_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (item_name != null ? item_name.hashCode() : 0);
            // List.hashCode combines each element's hashCode, so every PkgInfo's own cached hash
            // is reused here.
            result = result * 37 + pkg_info.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The name is appended even when null and an empty list is omitted, so a fresh build
        // prints "PkgInfoList{item_name=null}".
        builder.append(", item_name=").append(item_name);
        if (!pkg_info.isEmpty()) builder.append(", pkg_info=").append(pkg_info);
        return builder.replace(0, 2, "PkgInfoList{").append('}').toString();
    }

    public byte[] toByteArray() {
        return PkgInfoList.ADAPTER.encode(this);
    }

    public static final PkgInfoList parseFrom(byte[] data) throws IOException {
        return PkgInfoList.ADAPTER.decode(data);
    }

    public String getItemName() {
        if (this.item_name == null) {
            return DEFAULT_ITEM_NAME;
        }
        return this.item_name;
    }

    public List<PkgInfo> getPkgInfoList() {
        if (this.pkg_info == null) {
            // A fresh empty list comes back when the field is null, so callers can iterate without
            // a null check; the message itself is not changed.
            return new ArrayList<>();
        }
        return this.pkg_info;
    }

    public boolean hasItemName() {
        return null != item_name;
    }

    public boolean hasPkgInfoList() {
        return null != pkg_info;
    }

    public static final class Builder extends Message.Builder<PkgInfoList, Builder> {
        public String item_name;

        public List<PkgInfo> pkg_info;

        public Builder() {
            // Starting with an empty mutable list lets decode append each repeated entry straight
            // to pkg_info.
            pkg_info = Internal.newMutableList();
        }

        public Builder setItemName(String item_name) {
            this.item_name = item_name;
            return this;
        }

        /**
         * The builder's list is replaced by the given one, not extended, so entries collected
         * before this call are dropped; the elements are checked for null first.
         */
        public Builder addAllPkgInfo(List<PkgInfo> pkg_info) {
            Internal.checkElementsNotNull(pkg_info);
            this.pkg_info = pkg_info;
            return this;
        }

        @Override
        public PkgInfoList build() {
            // Nothing here checks item_name, so a builder without a name yields a message whose
            // item_name is null and which encodes without tag 1.
            return new PkgInfoList(item_name, pkg_info, super.buildUnknownFields());
        }
    }

    private static final class PkgInfoListAdapter extends ProtoAdapter<PkgInfoList> {
        public PkgInfoListAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PkgInfoList.class);
        }

        @Override
        public int encodedSize(PkgInfoList value) {
            // asRepeated sizes one tag-2 field per element, each with its own key and length
            // prefix: two packages of 10 encoded bytes cost 2 × (1 + 1 + 10) = 24 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_name)
                    + PkgInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.pkg_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkgInfoList value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_name);
            PkgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.pkg_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkgInfoList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setItemName(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-2 occurrence holds one PkgInfo, decoded within its own length bound
                    // and appended in wire order, so the list keeps the encoded order.
                    case 2: builder.pkg_info.add(PkgInfo.ADAPTER.decode(reader)); break;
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
        public PkgInfoList redact(PkgInfoList value) {
            Builder builder = value.newBuilder();
            // Every nested package is redacted through PkgInfo.ADAPTER, and this message's unknown
            // fields are cleared; the item name is kept.
            Internal.redactElements(builder.pkg_info, PkgInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
