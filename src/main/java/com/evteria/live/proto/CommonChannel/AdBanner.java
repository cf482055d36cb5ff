/*
 * A Wire protocol-buffer message carrying a repeated list of AdBannerItemInfo under tag 1, plus
 * any unknown fields it was decoded with. Instances are immutable: newBuilder copies the list into
 * a mutable Builder, and build freezes it again. The nested adapter sizes, encodes, decodes and
 * redacts the message. Decoding fills a Builder tag by tag and keeps unrecognised fields, so
 * re-encoding writes them back. toByteArray and parseFrom are thin wrappers over that adapter.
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

public final class AdBanner extends Message<AdBanner, AdBanner.Builder> {
    public static final ProtoAdapter<AdBanner> ADAPTER = new AdBannerAdapter();

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.evteria.live.proto.CommonChannel.AdBannerItemInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<AdBannerItemInfo> itemInfo;

    public AdBanner(List<AdBannerItemInfo> itemInfo) {
        this(itemInfo, ByteString.EMPTY);
    }

    public AdBanner(List<AdBannerItemInfo> itemInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps its own immutable copy, so later edits to the caller's or the
        // builder's list never change this instance.
        this.itemInfo = Internal.immutableCopyOf("itemInfo", itemInfo);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.itemInfo = Internal.copyOf("itemInfo", this.itemInfo);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AdBanner)) {
            return false;
        } else {
            AdBanner o = (AdBanner)other;
            return Internal.equals(this.unknownFields(), o.unknownFields())
                    && this.itemInfo.equals(o.itemInfo);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a message
        // whose real hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.itemInfo.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.itemInfo.isEmpty())
            builder.append(", itemInfo=").append(this.itemInfo);
        // Each present field is appended with a leading ", ", and replace swaps that first
        // separator for the prefix. With an empty list the builder is empty, so replace(0, 2, ...)
        // clamps to length 0 and yields "AdBanner{}".
        return builder.replace(0, 2, "AdBanner{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AdBanner parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public List<AdBannerItemInfo> getItemInfoList() {
        if (this.itemInfo == null) {
            return new ArrayList<>();
        } else {
            return this.itemInfo;
        }
    }

    public boolean hasItemInfoList() {
        return this.itemInfo != null;
    }

    private static final class AdBannerAdapter extends ProtoAdapter<AdBanner> {
        AdBannerAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AdBanner.class);
        }

        public int encodedSize(AdBanner value) {
            // The size counts each item with its tag and length prefix plus the raw unknown-field
            // bytes, matching exactly what encode writes.
            return AdBannerItemInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.itemInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AdBanner value) throws IOException {
            AdBannerItemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.itemInfo);
            // Unknown fields are written after the known ones as their original raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        public AdBanner decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message; endMessage must receive the token
                // from beginMessage before the builder is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch(tag) {
                    case 1:
                        // Each tag-1 occurrence appends one item, so repeated entries accumulate
                        // in wire order.
                        builder.itemInfo.add(AdBannerItemInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with its own wire encoding and stored on the
                        // builder, so it survives a decode and re-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public AdBanner redact(AdBanner value) {
            Builder builder = value.newBuilder();
            // Each item is replaced by its adapter's redacted form, and unknown fields are
            // dropped, since their contents cannot be inspected.
            Internal.redactElements(builder.itemInfo, AdBannerItemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AdBanner, Builder> {
        public List<AdBannerItemInfo> itemInfo;

        public Builder() {
            // The builder starts with an empty mutable list, so decode and addAllItemInfo can
            // append to it directly.
            this.itemInfo = Internal.newMutableList();
        }

        public Builder addAllItemInfo(List<AdBannerItemInfo> itemInfo) {
            Internal.checkElementsNotNull(itemInfo);
            // The items are appended to those the builder already holds (from newBuilder or
            // earlier calls); the caller's list is copied, not kept.
            this.itemInfo.addAll(itemInfo);
            return this;
        }

        public AdBanner build() {
            return new AdBanner(this.itemInfo, super.buildUnknownFields());
        }
    }
}
