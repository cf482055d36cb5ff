/*
 * Wraps a protobuf message with one optional unsigned 32-bit field, tag 1, on the Wire runtime.
 * Instances are immutable. The nested Builder collects the field value and any unknown tags, and
 * the shared ADAPTER converts between messages and bytes, with toByteArray and parseFrom as the
 * entry points. Decoding sends each tag either to the builder setter or to the unknown-field
 * buffer, so tags this class does not know survive a decode and re-encode. Equality and hashing
 * cover both the field and those unknown bytes.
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

import okio.ByteString;

public final class PopupInfo extends Message<PopupInfo, PopupInfo.Builder> {
    /**
     * Value that getPopupCategory reports when the field is absent. The field itself stays null,
     * so hasPopupCategory can still tell an absent value from an explicit zero.
     */
    public static final Integer DEFAULT_POPUPCATEGORY = 0;

    public static final ProtoAdapter<PopupInfo> ADAPTER = new PopupInfoAdapter();

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer popupCategory;

    public PopupInfo(Integer popupCategory) {
        this(popupCategory, ByteString.EMPTY);
    }

    public PopupInfo(Integer popupCategory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.popupCategory = popupCategory;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.popupCategory = popupCategory;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PopupInfo)) return false;
        PopupInfo o = (PopupInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(popupCategory, o.popupCategory);
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A message
        // whose hash really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (popupCategory != null ? popupCategory.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (popupCategory != null) {
            builder.append(", popupCategory=");
            builder.append(popupCategory);
        }
        // Each present field is written with a leading two-character separator, and replacing the
        // first two characters swaps that separator for the class prefix. With no field set the
        // buffer is empty, replace clamps the end to the length, and the result is PopupInfo{}.
        return builder.replace(0, 2, "PopupInfo{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PopupInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public final Integer getPopupCategory() {
        return popupCategory == null ? DEFAULT_POPUPCATEGORY : popupCategory;
    }

    public final boolean hasPopupCategory() {
        return popupCategory != null;
    }

    public static final class Builder extends Message.Builder<PopupInfo, Builder> {
        public Integer popupCategory;

        public Builder() {
        }

        public Builder setPopupCategory(Integer popupCategory) {
            this.popupCategory = popupCategory;
            return this;
        }

        public PopupInfo build() {
            return new PopupInfo(popupCategory, super.buildUnknownFields());
        }
    }

    private static final class PopupInfoAdapter extends ProtoAdapter<PopupInfo> {
        public PopupInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PopupInfo.class);
        }

        public int encodedSize(PopupInfo value) {
            // A null field adds nothing. For popupCategory 5, the field key (tag 1, varint) takes
            // one byte and the value takes one byte, so the message is 2 bytes plus any
            // unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.popupCategory)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PopupInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.popupCategory);
            // Unknown fields are appended after the known ones, so bytes kept from an earlier
            // decode go back out unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public PopupInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the
            // earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setPopupCategory(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are dropped; popupCategory is kept as it is.
         */
        public PopupInfo redact(PopupInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
