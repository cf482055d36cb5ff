/*
 * Holds a banner template as a Wire protobuf message and converts it to and from bytes. The
 * message carries a repeated list of BannerItemData at tag 1 and an unsigned 32-bit type at tag 2.
 * Bytes go through ADAPTER: decode fills a Builder tag by tag, and build passes its values to the
 * constructor. Encode writes both fields in tag order, followed by any unknown fields kept from
 * parsing. Instances are read-only, so changes go through newBuilder, which loads the current
 * values into a fresh Builder.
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

public final class UiTemplateBanner extends Message<UiTemplateBanner, UiTemplateBanner.Builder> {
    public static final ProtoAdapter<UiTemplateBanner> ADAPTER = new BannerAdapter();

    /**
     * Value getType reports when no type is set; hasType tells that case apart from an explicit 0.
     */
    public static final Integer DEFAULT_TYPE = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.evteria.live.proto.CommonChannel.BannerItemData#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<BannerItemData> itemDatas;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer type;

    public UiTemplateBanner(List<BannerItemData> itemDatas, Integer type) {
        this(itemDatas, type, ByteString.EMPTY);
    }

    public UiTemplateBanner(List<BannerItemData> itemDatas, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list goes through Internal.immutableCopyOf rather than being stored as given, so the
        // message's list stays read-only for its users.
        this.itemDatas = com.squareup.wire.internal.Internal.immutableCopyOf("itemDatas", itemDatas);
        this.type = type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.itemDatas = com.squareup.wire.internal.Internal.copyOf("itemDatas", this.itemDatas);
        builder.type = this.type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UiTemplateBanner)) {
            return false;
        } else {
            UiTemplateBanner o = (UiTemplateBanner) other;
            // Unknown fields are compared first, so two banners with the same items and type but
            // different unparsed bytes are unequal. Type uses a null-aware comparison, so an unset
            // type and an explicit 0 differ even though getType returns 0 for both.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.itemDatas.equals(o.itemDatas) ? false : (!com.squareup.wire.internal.Internal.equals(this.type, o.type) ? false : true));
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. It
        // is ((unknown-fields hash) * 37 + list hash) * 37 + type hash, and a null type adds 0. A
        // result that comes out as 0 is worked out again on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.itemDatas.hashCode();
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.itemDatas.isEmpty()) {
            builder.append(", itemDatas=");
            builder.append(this.itemDatas);
        }

        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }

        // Each present field was appended behind ", ", and replacing the first two characters
        // turns that into the class prefix. With no items and type 3, ", type=3" becomes
        // "UiTemplateBanner{type=3}". With nothing set, the empty builder becomes
        // "UiTemplateBanner{}".
        return builder.replace(0, 2, "UiTemplateBanner{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final UiTemplateBanner parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public List<BannerItemData> getItemDatasList() {
        return itemDatas == null ? new ArrayList<>() : itemDatas;
    }

    public Integer getType() {
        return type == null ? DEFAULT_TYPE : type;
    }

    /**
     * Tests only for null, so an empty item list still counts as present.
     */
    public boolean hasItemDatasList() {
        return itemDatas != null;
    }

    public boolean hasType(){
        return type != null;
    }

    private static final class BannerAdapter extends ProtoAdapter<UiTemplateBanner> {
        public BannerAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UiTemplateBanner.class);
        }

        public int encodedSize(UiTemplateBanner value) {
            // Must add up the same parts that encode writes (tags 1 and 2 plus the raw
            // unknown-field bytes), or the length written ahead of this message when it is nested
            // would not match its body.
            return BannerItemData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.itemDatas) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UiTemplateBanner value) throws IOException {
            BannerItemData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.itemDatas);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            writer.writeBytes(value.unknownFields());
        }

        public UiTemplateBanner decode(ProtoReader reader) throws IOException {
            UiTemplateBanner.Builder builder = new UiTemplateBanner.Builder();

            // Tags are read until nextTag returns -1. Each tag 1 appends one decoded item, a
            // repeated tag 2 keeps its last value, and any other tag is stored with its wire
            // encoding so encode can write it back. endMessage must take this token before build.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.itemDatas.add(BannerItemData.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Runs each item through its own adapter's redaction and drops unknown fields; type is
         * kept as is.
         */
        public UiTemplateBanner redact(UiTemplateBanner value) {
            UiTemplateBanner.Builder builder = value.newBuilder();
            Internal.redactElements(builder.itemDatas, BannerItemData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UiTemplateBanner, UiTemplateBanner.Builder> {
        public List<BannerItemData> itemDatas;
        public Integer type;

        public Builder() {
            // Starts with a mutable list because decode appends to itemDatas directly instead of
            // going through a setter.
            this.itemDatas = Internal.newMutableList();
        }

        public UiTemplateBanner.Builder addAllItemDatas(List<BannerItemData> itemDatas) {
            // After checking that no element is null, this replaces the builder's list with the
            // given list itself instead of appending to it.
            Internal.checkElementsNotNull(itemDatas);
            this.itemDatas = itemDatas;
            return this;
        }

        public UiTemplateBanner.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public UiTemplateBanner build() {
            return new UiTemplateBanner(this.itemDatas, this.type, super.buildUnknownFields());
        }
    }
}
