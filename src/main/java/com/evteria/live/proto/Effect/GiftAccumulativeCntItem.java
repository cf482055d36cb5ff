/*
 * Holds one gift's id, accumulative count and level as three optional uint32 fields, and converts
 * the record to and from protobuf bytes through the Wire library. Instances are immutable;
 * newBuilder copies the fields into a mutable Builder and build makes a new instance from it.
 * ItemAdapter writes and reads tags 1 to 3 in order, and its decode collects values into a Builder
 * before calling build at the end of the message. Unset fields stay null: the getters substitute
 * 0, and the has methods tell a set 0 apart from a missing value.
 */
package com.evteria.live.proto.Effect;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GiftAccumulativeCntItem extends Message<GiftAccumulativeCntItem, GiftAccumulativeCntItem.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<GiftAccumulativeCntItem> ADAPTER = new ItemAdapter();
    /**
     * Defaults the getters return when a field is null; all three are 0.
     */
    public static final Integer DEFAULT_GIFT_ID = 0;
    public static final Integer DEFAULT_ACCUMULATIVE_CNT = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    /**
     * Values travel as uint32 but are held in a signed Integer, so a wire value above
     * Integer.MAX_VALUE reads back as a negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer gift_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer accumulative_cnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer level;

    public GiftAccumulativeCntItem(Integer gift_id, Integer accumulative_cnt, Integer level) {
        this(gift_id, accumulative_cnt, level, ByteString.EMPTY);
    }

    public GiftAccumulativeCntItem(Integer gift_id, Integer accumulative_cnt, Integer level, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gift_id = gift_id;
        this.accumulative_cnt = accumulative_cnt;
        this.level = level;
    }

    /**
     * Copies the three values and the unknown fields, so builder edits never change this instance
     * and a rebuild keeps unknown tags.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gift_id = this.gift_id;
        builder.accumulative_cnt = this.accumulative_cnt;
        builder.level = this.level;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GiftAccumulativeCntItem)) {
            return false;
        } else {
            GiftAccumulativeCntItem o = (GiftAccumulativeCntItem) other;
            // Internal.equals compares the nullable fields, so two unset fields count as equal;
            // unknown fields must match too.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.gift_id, o.gift_id) ? false : (!Internal.equals(this.accumulative_cnt, o.accumulative_cnt) ? false : Internal.equals(this.level, o.level)));
        }
    }

    public int hashCode() {
        // Cached in the superclass field; an unset field adds 0 to the hash, and a result of 0 is
        // recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.gift_id != null ? this.gift_id.hashCode() : 0);
            result = result * 37 + (this.accumulative_cnt != null ? this.accumulative_cnt.hashCode() : 0);
            result = result * 37 + (this.level != null ? this.level.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only set fields are printed, each with a leading ", " separator.
        if (this.gift_id != null) {
            builder.append(", gift_id=");
            builder.append(this.gift_id);
        }

        if (this.accumulative_cnt != null) {
            builder.append(", accumulative_cnt=");
            builder.append(this.accumulative_cnt);
        }

        if (this.level != null) {
            builder.append(", level=");
            builder.append(this.level);
        }

        // Replaces the first separator with the class name; with every field null the buffer is
        // empty and the result is GiftAccumulativeCntItem{}, while gift_id 7 alone gives
        // GiftAccumulativeCntItem{gift_id=7}.
        return builder.replace(0, 2, "GiftAccumulativeCntItem{").append('}').toString();
    }

    /**
     * Encodes through the shared adapter; parseFrom reverses it.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GiftAccumulativeCntItem parseFrom(byte[] b) throws IOException {
        return ADAPTER.decode(b);
    }

    public Integer getGiftId() {
        // Falls back to 0, so an unset id and an id of 0 look the same here; hasGiftId tells them
        // apart.
        return this.gift_id == null ? DEFAULT_GIFT_ID : this.gift_id;
    }

    public Integer getAccumulativeCnt() {
        return this.accumulative_cnt == null ? DEFAULT_ACCUMULATIVE_CNT : this.accumulative_cnt;
    }

    public Integer getLevel() {
        return this.level == null ? DEFAULT_LEVEL : this.level;
    }

    public boolean hasGiftId() {
        return this.gift_id != null;
    }

    public boolean hasAccumulativeCnt() {
        return this.accumulative_cnt != null;
    }

    public boolean hasLevel() {
        return this.level != null;
    }

    private static final class ItemAdapter extends ProtoAdapter<GiftAccumulativeCntItem> {
        public ItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftAccumulativeCntItem.class);
        }

        public int encodedSize(GiftAccumulativeCntItem value) {
            // Must match what encode writes, since the size serves as the length prefix when this
            // record is nested in another message.
            return UINT32.encodedSizeWithTag(1, value.gift_id) + UINT32.encodedSizeWithTag(2, value.accumulative_cnt) + UINT32.encodedSizeWithTag(3, value.level) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GiftAccumulativeCntItem value) throws IOException {
            // Fields go out by ascending tag, then the unknown-field bytes as they were read.
            UINT32.encodeWithTag(writer, 1, value.gift_id);
            UINT32.encodeWithTag(writer, 2, value.accumulative_cnt);
            UINT32.encodeWithTag(writer, 3, value.level);
            writer.writeBytes(value.unknownFields());
        }

        public GiftAccumulativeCntItem decode(ProtoReader reader) throws IOException {
            GiftAccumulativeCntItem.Builder builder = new GiftAccumulativeCntItem.Builder();
            // beginMessage and endMessage pair around the loop to keep reading within this record.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this record's bytes are used up.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.gift_id = UINT32.decode(reader);
                        break;
                    case 2:
                        builder.accumulative_cnt = UINT32.decode(reader);
                        break;
                    case 3:
                        builder.level = UINT32.decode(reader);
                        break;
                    default:
                        // Unrecognised tags are read by the raw adapter for their wire type and
                        // stored, so they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GiftAccumulativeCntItem redact(GiftAccumulativeCntItem value) {
            // No field is redacted, so this only drops unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GiftAccumulativeCntItem, Builder> {
        public Integer gift_id;
        public Integer accumulative_cnt;
        public Integer level;

        /**
         * Every field starts null, meaning unset.
         */
        public Builder() {
        }

        public Builder setGiftId(Integer gift_id) {
            this.gift_id = gift_id;
            return this;
        }

        public Builder setAccumulativeCnt(Integer accumulative_cnt) {
            this.accumulative_cnt = accumulative_cnt;
            return this;
        }

        public Builder setLevel(Integer level) {
            this.level = level;
            return this;
        }

        /**
         * Any field left null stays null in the message, and the unknown fields gathered so far
         * are packed into bytes.
         */
        public GiftAccumulativeCntItem build() {
            return new GiftAccumulativeCntItem(this.gift_id, this.accumulative_cnt, this.level, super.buildUnknownFields());
        }
    }
}
