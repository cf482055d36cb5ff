/*
 * Holds one channel item as an immutable protobuf message with four optional fields (tags 1 to 4).
 * Each field is nullable, so an absent field can be told apart from a zero value. Instances come
 * from the constructors, from Builder.build() or from ProtoAdapter_ChannelItem.decode. The same
 * adapter turns them back into bytes through toByteArray, and containing messages such as
 * GetFollowLiveListResp reuse it as ADAPTER. Tags this class does not know are kept as
 * unknownFields on decode and written back on encode, so a round trip keeps them.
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

import okio.ByteString;

/**
 * One item of a channel page: its UI template type, the encoded template data, its section and whether it spans the full width.
 */
public final class ChannelItem extends Message<ChannelItem, ChannelItem.Builder> {
    public static final ProtoAdapter<ChannelItem> ADAPTER = new ProtoAdapter_ChannelItem();

    /**
     * getUiType returns this value when uiType was never set; the default itself is not written to
     * the wire.
     */
    public static final Integer DEFAULT_UITYPE = 0;

    public static final ByteString DEFAULT_UIDATA = ByteString.EMPTY;

    public static final Integer DEFAULT_SECTIONID = 0;

    public static final Boolean DEFAULT_FULLCOLUMN = false;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uiType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString uiData;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sectionId;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean fullColumn;

    /**
     * Builds an item with no unknown fields by delegating to the five-argument constructor.
     */
    public ChannelItem(Integer uiType, ByteString uiData, Integer sectionId, Boolean fullColumn) {
        this(uiType, uiData, sectionId, fullColumn, ByteString.EMPTY);
    }

    public ChannelItem(Integer uiType, ByteString uiData, Integer sectionId, Boolean fullColumn, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uiType = uiType;
        this.uiData = uiData;
        this.sectionId = sectionId;
        this.fullColumn = fullColumn;
    }

    /**
     * Copies all four fields and the unknown fields into a fresh Builder, so changing the builder
     * leaves this instance untouched.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uiType = uiType;
        builder.uiData = uiData;
        builder.sectionId = sectionId;
        builder.fullColumn = fullColumn;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two items are equal only when their unknown fields and every field match, with null equal
     * only to null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChannelItem)) return false;
        ChannelItem o = (ChannelItem) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uiType, o.uiType)
                && Internal.equals(uiData, o.uiData)
                && Internal.equals(sectionId, o.sectionId)
                && Internal.equals(fullColumn, o.fullColumn);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the inherited hashCode field; a result that happens to be 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null field adds 0, so an unset field and a field whose hash is 0 contribute the
            // same amount.
            result = result * 37 + (uiType != null ? uiType.hashCode() : 0);
            result = result * 37 + (uiData != null ? uiData.hashCode() : 0);
            result = result * 37 + (sectionId != null ? sectionId.hashCode() : 0);
            result = result * 37 + (fullColumn != null ? fullColumn.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps
        // that first separator for the class prefix. For example, uiType=3 and sectionId=1 give
        // "ChannelItem{uiType=3, sectionId=1}", and with no fields set the empty buffer becomes
        // "ChannelItem{}".
        StringBuilder builder = new StringBuilder();
        if (uiType != null) builder.append(", uiType=").append(uiType);
        if (uiData != null) builder.append(", uiData=").append(uiData);
        if (sectionId != null) builder.append(", sectionId=").append(sectionId);
        if (fullColumn != null) builder.append(", fullColumn=").append(fullColumn);
        return builder.replace(0, 2, "ChannelItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message.
     */
    public static final ChannelItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an unset field; use hasUiType to tell an unset field from an explicit 0.
     */
    public Integer getUiType() {
        return uiType == null ? DEFAULT_UITYPE : uiType;
    }

    public ByteString getUiData() {
        return uiData == null ? DEFAULT_UIDATA : uiData;
    }

    public Integer getSectionId() {
        return sectionId == null ? DEFAULT_SECTIONID : sectionId;
    }

    public Boolean getFullColumn() {
        return fullColumn == null ? DEFAULT_FULLCOLUMN : fullColumn;
    }

    public boolean hasUiType() {
        return uiType != null;
    }

    public boolean hasUiData() {
        return uiData != null;
    }

    public boolean hasSectionId() {
        return sectionId != null;
    }

    public boolean hasFullColumn() {
        return fullColumn != null;
    }

    /**
     * Mutable counterpart used by decode and newBuilder; fields left null stay absent in the built
     * message.
     */
    public static final class Builder extends Message.Builder<ChannelItem, Builder> {
        public Integer uiType;

        public ByteString uiData;

        public Integer sectionId;

        public Boolean fullColumn;

        public Builder() {
        }

        public Builder setUiType(Integer uiType) {
            this.uiType = uiType;
            return this;
        }

        public Builder setUiData(ByteString uiData) {
            this.uiData = uiData;
            return this;
        }

        public Builder setSectionId(Integer sectionId) {
            this.sectionId = sectionId;
            return this;
        }

        public Builder setFullColumn(Boolean fullColumn) {
            this.fullColumn = fullColumn;
            return this;
        }

        @Override
        public ChannelItem build() {
            // Carries any unknown fields collected during decode into the new message.
            return new ChannelItem(uiType, uiData, sectionId, fullColumn, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChannelItem extends ProtoAdapter<ChannelItem> {
        ProtoAdapter_ChannelItem() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelItem.class);
        }

        @Override
        public int encodedSize(ChannelItem value) {
            // Null fields contribute no bytes, so this total must stay in step with what encode
            // writes, tag for tag.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uiType)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.uiData)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.sectionId)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.fullColumn)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChannelItem value) throws IOException {
            // Known fields are written in tag order, followed by the raw unknown-field bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uiType);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.uiData);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.sectionId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.fullColumn);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChannelItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag appears twice, the later
            // value replaces the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // UINT32 is read into a Java int, so a wire value above 2147483647 shows
                        // up as negative; for example, 4294967295 becomes -1.
                        builder.setUiType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUiData(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 3:
                        builder.setSectionId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setFullColumn(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept, so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be paired with the token from beginMessage to close this message before
            // building.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ChannelItem redact(ChannelItem value) {
            // Keeps all four fields and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
