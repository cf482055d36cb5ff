/*
 * Immutable Wire protobuf message holding a turntable type, two unsigned 32-bit costs and a
 * repeated list of PrizeItem messages, plus unrecognised fields kept as raw bytes. Instances come
 * from the constructors or from Builder, and newBuilder copies an instance back into a Builder so
 * it can be edited and rebuilt. The nested adapter handles the wire format: decode fills a Builder
 * tag by tag and then calls build, while encode and encodedSize write and measure the same four
 * tags followed by the preserved unknown bytes. Getters substitute defaults for absent fields, and
 * the has methods report whether a field was actually set.
 */
package com.evteria.live.proto.BigTurnTable;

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

public final class TurntablePreConfig extends Message<TurntablePreConfig, TurntablePreConfig.Builder> {
    /**
     * Codec used by toByteArray, parseFrom and the Message base class, which receives it in the
     * constructor; it is created once when the class initialises.
     */
    public static final ProtoAdapter<TurntablePreConfig> ADAPTER = new ProtoAdapter_PreConfigAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Equals what TurntableType.Builder.build returns, although getType calls that builder rather
     * than reading this constant.
     */
    public static final TurntableType DEFAULT_TYPE = TurntableType.TYPE_128;

    public static final Integer DEFAULT_STARTCOST = 0;

    public static final Integer DEFAULT_DRAWCOST = 0;

    /**
     * Null when tag 1 was absent, or when it carried a number TurntableType cannot map; in that
     * case the raw number is kept in unknownFields instead.
     */
    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.BigTurnTable.TurntableType#ADAPTER"
    )
    public final TurntableType type;

    /**
     * Unsigned on the wire but held in a signed Integer, so values above Integer.MAX_VALUE read
     * back as negative numbers; drawCost behaves the same way.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer startCost;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer drawCost;

    /**
     * Decoding appends one element for each tag-4 occurrence, keeping the order in which they
     * appear on the wire.
     */
    @WireField(
            tag = 4,
            adapter = "com.evteria.live.proto.BigTurnTable.PrizeItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PrizeItem> prizeItem;

    public TurntablePreConfig(TurntableType type, Integer startCost, Integer drawCost, List<PrizeItem> prizeItem) {
        this(type, startCost, drawCost, prizeItem, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not define; the four-argument
     * constructor passes ByteString.EMPTY, meaning there are none.
     */
    public TurntablePreConfig(TurntableType type, Integer startCost, Integer drawCost, List<PrizeItem> prizeItem, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.startCost = startCost;
        this.drawCost = drawCost;
        // The list is stored as an immutable copy, so later changes to the list the caller passed
        // in do not show through this message.
        this.prizeItem = Internal.immutableCopyOf("prizeItem", prizeItem);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.startCost = startCost;
        builder.drawCost = drawCost;
        // Gives the builder a mutable copy, so Builder edits and in-place redaction leave this
        // instance's list untouched.
        builder.prizeItem = Internal.copyOf("prizeItem", prizeItem);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TurntablePreConfig)) return false;
        TurntablePreConfig o = (TurntablePreConfig) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(startCost, o.startCost)
                && Internal.equals(drawCost, o.drawCost)
                && prizeItem.equals(o.prizeItem);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message, where 0 means not yet computed; a hash that
        // really works out to 0 is recomputed on each call, which only costs time because every
        // field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (startCost != null ? startCost.hashCode() : 0);
            result = result * 37 + (drawCost != null ? drawCost.hashCode() : 0);
            result = result * 37 + prizeItem.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (startCost != null) builder.append(", startCost=").append(startCost);
        if (drawCost != null) builder.append(", drawCost=").append(drawCost);
        if (!prizeItem.isEmpty()) builder.append(", prizeItem=").append(prizeItem);
        // Each present field is appended with a leading ", "; replacing the first two characters
        // turns ", type=TYPE_500, startCost=10" into "TurntablePreConfig{type=TYPE_500,
        // startCost=10}". With nothing appended, replace clamps its end to the empty length and
        // the result is "TurntablePreConfig{}".
        return builder.replace(0, 2, "TurntablePreConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return TurntablePreConfig.ADAPTER.encode(this);
    }

    public static final TurntablePreConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns TYPE_128 when tag 1 was absent, because TurntableType.Builder.build always yields
     * that constant; only hasType tells an explicit TYPE_128 apart from a missing value.
     */
    public TurntableType getType() {
        if (type == null) {
            return new TurntableType.Builder().build();
        } else {
            return type;
        }
    }

    /**
     * An absent cost reads as 0, which is also a valid sent value, so hasStartCost and hasDrawCost
     * are the only way to tell unset from zero.
     */
    public Integer getStartCost() {
        if (startCost == null) {
            return DEFAULT_STARTCOST;
        } else {
            return startCost;
        }
    }

    public Integer getDrawCost() {
        if (drawCost == null) {
            return DEFAULT_DRAWCOST;
        } else {
            return drawCost;
        }
    }

    /**
     * Builds a new empty list only when the field is null; otherwise it returns the stored
     * immutable list, so callers cannot add to the result.
     */
    public List<PrizeItem> getPrizeItemList() {
        if (prizeItem == null) {
            return new ArrayList<>();
        } else {
            return prizeItem;
        }
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasStartCost() {
        return this.startCost != null;
    }

    public boolean hasDrawCost() {
        return this.drawCost != null;
    }

    public boolean hasPrizeItemList() {
        return this.prizeItem != null;
    }

    public static final class Builder extends Message.Builder<TurntablePreConfig, Builder> {
        public TurntableType type;
        public Integer startCost;
        public Integer drawCost;
        public List<PrizeItem> prizeItem;

        public Builder() {
            // Starts with a mutable empty list so the decoder can append prize items to it
            // directly.
            prizeItem = Internal.newMutableList();
        }

        public Builder setType(TurntableType type) {
            this.type = type;
            return this;
        }

        public Builder setStartCost(Integer startCost) {
            this.startCost = startCost;
            return this;
        }

        public Builder setDrawCost(Integer drawCost) {
            this.drawCost = drawCost;
            return this;
        }

        /**
         * Checks that no element is null, then keeps the given list itself as the builder's list,
         * replacing whatever was there rather than appending to it; build later takes an immutable
         * copy.
         */
        public Builder addAllPrizeItem(List<PrizeItem> prizeItem) {
            Internal.checkElementsNotNull(prizeItem);
            this.prizeItem = prizeItem;
            return this;
        }

        @Override
        public TurntablePreConfig build() {
            return new TurntablePreConfig(type, startCost, drawCost, prizeItem, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PreConfigAdapter extends ProtoAdapter<TurntablePreConfig> {
        public ProtoAdapter_PreConfigAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, TurntablePreConfig.class);
        }

        @Override
        public TurntablePreConfig decode(ProtoReader reader) throws IOException {
            return decode_(reader);
        }

        /**
         * Reads fields until nextTag returns -1, the end of the region opened by beginMessage, and
         * endMessage must then get the same token. When a scalar tag repeats, the later value
         * overwrites the earlier one, while each tag 4 adds one PrizeItem.
         */
        public TurntablePreConfig decode_(ProtoReader reader) throws IOException {
            TurntablePreConfig.Builder builder = new TurntablePreConfig.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        try {
                            builder.setType(TurntableType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.setStartCost(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setDrawCost(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.prizeItem.add(PrizeItem.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded with the raw adapter for its wire type
                        // and kept, so fields this class does not define survive a decode and
                        // re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, TurntablePreConfig value) throws IOException {
            // encodeWithTag writes nothing for a null value, so absent optional fields stay absent
            // on the wire; unknown bytes are written after all the known tags.
            TurntableType.ADAPTER.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.startCost);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.drawCost);
            PrizeItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.prizeItem);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(TurntablePreConfig value) {
            // Must add up to exactly the bytes encode writes, tag by tag, because the result
            // serves as this message's length when it is written or nested; change both methods
            // together.
            return TurntableType.ADAPTER.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.startCost)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.drawCost)
                    + PrizeItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.prizeItem)
                    + value.unknownFields().size();
        }

        @Override
        public TurntablePreConfig redact(TurntablePreConfig value) {
            // Works on a copy from newBuilder, redacts each PrizeItem in that mutable list and
            // drops unknown fields; type and the two costs pass through unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.prizeItem, PrizeItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
