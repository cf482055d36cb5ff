/*
 * Wraps a nested NewWidgetItem together with an optional isDelete boolean and an optional unsigned
 * showType number as an immutable Wire protobuf message. Instances are built through the Builder,
 * either directly or by the private adapter while it decodes bytes field by field. The same
 * adapter encodes them, writing tags 1, 2 and 3 in that order and then any preserved unknown
 * fields. The getters substitute defaults for absent fields, while the has methods report
 * presence, so callers can tell an unset field from one set to its default.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;

import java.io.IOException;

import okio.ByteString;

public final class NewWidgetMessageItem extends Message<NewWidgetMessageItem, NewWidgetMessageItem.Builder> {
    public static final ProtoAdapter<NewWidgetMessageItem> ADAPTER = new ProtoAdapter_NewWidgetMessageItem();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_ISDELETE = false;

    public static final Integer DEFAULT_SHOWTYPE = 0;

    /**
     * Nested message written length-delimited under tag 1; when it is null, encode writes nothing
     * for it and getNewWidgetItem falls back to an empty instance.
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.LiveCommon.NewWidgetItem#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final NewWidgetItem newWidgetItem;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isDelete;

    /**
     * A UINT32 held in a signed Integer, so wire values above Integer.MAX_VALUE come out as
     * negative Integers.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer showType;

    public NewWidgetMessageItem(NewWidgetItem newWidgetItem, Boolean isDelete, Integer showType) {
        this(newWidgetItem, isDelete, showType, ByteString.EMPTY);
    }

    public NewWidgetMessageItem(NewWidgetItem newWidgetItem, Boolean isDelete, Integer showType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.newWidgetItem = newWidgetItem;
        this.isDelete = isDelete;
        this.showType = showType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.newWidgetItem = newWidgetItem;
        builder.isDelete = isDelete;
        builder.showType = showType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NewWidgetMessageItem)) return false;
        NewWidgetMessageItem o = (NewWidgetMessageItem) other;
        // Every field, newWidgetItem included, is compared null-safely through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(newWidgetItem, o.newWidgetItem)
                && Internal.equals(isDelete, o.isDelete)
                && Internal.equals(showType, o.showType);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in declaration order with multiplier 37, after the unknown fields,
            // which matches the fields that equals compares, so equal messages hash alike.
            result = result * 37 + (newWidgetItem != null ? newWidgetItem.hashCode() : 0);
            result = result * 37 + (isDelete != null ? isDelete.hashCode() : 0);
            result = result * 37 + (showType != null ? showType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // newWidgetItem is appended unconditionally, so an absent item prints as
        // newWidgetItem=null, while isDelete and showType are left out when null.
        builder.append(", newWidgetItem=").append(newWidgetItem);
        if (isDelete != null) builder.append(", isDelete=").append(isDelete);
        if (showType != null) builder.append(", showType=").append(showType);
        return builder.replace(0, 2, "NewWidgetMessageItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return com.evteria.live.proto.LiveMessage.NewWidgetMessageItem.ADAPTER.encode(this);
    }

    public static final NewWidgetMessageItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * When the field is absent, this builds a new empty NewWidgetItem on every call instead of
     * caching one, so callers should not rely on identity between calls.
     */
    public NewWidgetItem getNewWidgetItem() {
        if (newWidgetItem == null) {
            return new NewWidgetItem.Builder().build();
        }
        return newWidgetItem;
    }

    public Boolean getIsDelete() {
        if (isDelete == null) {
            return DEFAULT_ISDELETE;
        }
        return isDelete;
    }

    public Integer getShowType() {
        if (showType == null) {
            return DEFAULT_SHOWTYPE;
        }
        return showType;
    }

    /**
     * Presence checks for fields that the getters mask with defaults. For example, bytes carrying
     * only tag 2 set to false give hasIsDelete true and hasShowType false, yet getShowType still
     * returns 0.
     */
    public boolean hasNewWidgetItem() {
        return newWidgetItem != null ? true : false;
    }

    public boolean hasIsDelete() {
        return isDelete != null ? true : false;
    }

    public boolean hasShowType() {
        return showType != null ? true : false;
    }

    public static final class Builder extends Message.Builder<NewWidgetMessageItem, Builder> {
        public NewWidgetItem newWidgetItem;

        public Boolean isDelete;

        public Integer showType;

        public Builder() {
        }

        /**
         * Setters store the given value, null included, and return the builder for chaining;
         * neither the setters nor build check the values.
         */
        public Builder setNewWidgetItem(NewWidgetItem newWidgetItem) {
            this.newWidgetItem = newWidgetItem;
            return this;
        }

        public Builder setIsDelete(Boolean isDelete) {
            this.isDelete = isDelete;
            return this;
        }

        public Builder setShowType(Integer showType) {
            this.showType = showType;
            return this;
        }

        @Override
        public NewWidgetMessageItem build() {
            return new NewWidgetMessageItem(newWidgetItem, isDelete, showType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NewWidgetMessageItem extends ProtoAdapter<NewWidgetMessageItem> {
        public ProtoAdapter_NewWidgetMessageItem() {
            super(FieldEncoding.LENGTH_DELIMITED, NewWidgetMessageItem.class);
        }

        @Override
        public int encodedSize(NewWidgetMessageItem value) {
            // Must match encode byte for byte, because this message is length-delimited and its
            // size becomes the prefix when it is nested; each null field adds zero.
            return NewWidgetItem.ADAPTER.encodedSizeWithTag(1, value.newWidgetItem)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isDelete)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.showType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NewWidgetMessageItem value) throws IOException {
            // Fields go out in ascending tag order before the unknown-field bytes; decode accepts
            // any order, but a fixed order keeps the output bytes stable for equal messages.
            NewWidgetItem.ADAPTER.encodeWithTag(writer, 1, value.newWidgetItem);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isDelete);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.showType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NewWidgetMessageItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of the bounds opened by beginMessage, and
            // endMessage closes them with the same token. A repeated tag overwrites the earlier
            // value, so a second tag 1 replaces the nested item instead of merging into it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setNewWidgetItem(NewWidgetItem.ADAPTER.decode(reader)); break;
                    case 2: builder.setIsDelete(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.setShowType(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded with the raw adapter for their wire type and
                        // added to the builder, so re-encoding preserves them.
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
        public NewWidgetMessageItem redact(NewWidgetMessageItem value) {
            Builder builder = value.newBuilder();
            // The nested item is redacted by its own adapter, then this message's unknown fields
            // are dropped; isDelete and showType are kept unchanged.
            builder.newWidgetItem = NewWidgetItem.ADAPTER.redact(builder.newWidgetItem);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
