/*
 * Holds two lists of expired order records as a protobuf message: tag 1 is named cards and tag 2
 * is named gems. The nested adapter appends each tag-1 or tag-2 occurrence to the matching builder
 * list. build then hands both lists to the constructor, which stores unmodifiable copies.
 * Encoding, decoding and redaction of each element go through ExpireOrderRecord.ADAPTER. Tags
 * other than 1 and 2 are kept as unknown fields and written back after the lists.
 */
package com.evteria.live.proto.Pay;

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

public final class ExpireOrderHistoryRecord extends Message<ExpireOrderHistoryRecord, ExpireOrderHistoryRecord.Builder> {
    public static final ProtoAdapter<ExpireOrderHistoryRecord> ADAPTER = new ProtoAdapter_ExpireOrderHistoryRecord();
    private static final long serialVersionUID = 0;
    @WireField(
        adapter = "com.evteria.live.proto.Pay.ExpireOrderRecord#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 1
    )
    public final List<ExpireOrderRecord> cards;
    @WireField(
        adapter = "com.evteria.live.proto.Pay.ExpireOrderRecord#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 2
    )
    public final List<ExpireOrderRecord> gems;

    public ExpireOrderHistoryRecord(List<ExpireOrderRecord> cards, List<ExpireOrderRecord> gems) {
        this(cards, gems, ByteString.EMPTY);
    }

    public ExpireOrderHistoryRecord(List<ExpireOrderRecord> cards, List<ExpireOrderRecord> gems, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Unmodifiable copies, so later changes to the caller's or the builder's list do not reach
        // this message.
        this.cards = Internal.immutableCopyOf("cards", cards);
        this.gems = Internal.immutableCopyOf("gems", gems);
    }

    /**
     * Writes cards, then gems, then the unknown fields; parseFrom reads that layout back.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ExpireOrderHistoryRecord parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns the stored unmodifiable list itself; a fresh empty list is returned only when the
     * field is null.
     */
    public List<ExpireOrderRecord> getCardsList() {
        if (this.cards == null) {
            return new ArrayList<>();
        }
        return this.cards;
    }

    public List<ExpireOrderRecord> getGemsList() {
        if (this.gems == null) {
            return new ArrayList<>();
        }
        return this.gems;
    }

    /**
     * Tests for null rather than emptiness, so it can be true for a message holding no cards.
     */
    public boolean hasCardsList() {
        return this.cards != null;
    }

    public boolean hasGemsList() {
        return this.gems != null;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copies let the builder be edited, and let redact change elements in place,
        // without altering this message.
        builder.cards = Internal.copyOf("cards", this.cards);
        builder.gems = Internal.copyOf("gems", this.gems);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ExpireOrderHistoryRecord)) {
            return false;
        }
        ExpireOrderHistoryRecord o = (ExpireOrderHistoryRecord) other;
        // Lists compare element by element in order, so the same records in a different order make
        // the messages unequal.
        if (unknownFields().equals(o.unknownFields()) && this.cards.equals(o.cards) && this.gems.equals(o.gems)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // 0 marks the cache as empty, so a message whose computed hash is 0 is recomputed on every
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // For unknown-field hash U, cards hash C and gems hash G the result is (U*37+C)*37+G.
        int result2 = ((((unknownFields().hashCode() * 37) + this.cards.hashCode()) * 37) + this.gems.hashCode());
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Empty lists are left out; when both are empty the buffer stays empty and the replace
        // below only inserts the prefix, giving ExpireOrderHistoryRecord{}.
        if (!this.cards.isEmpty()) {
            builder.append(", cards=");
            builder.append(this.cards);
        }
        if (!this.gems.isEmpty()) {
            builder.append(", gems=");
            builder.append(this.gems);
        }
        return builder.replace(0, 2, "ExpireOrderHistoryRecord{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ExpireOrderHistoryRecord, Builder> {
        /**
         * Start as fresh mutable lists so decode can append to them directly.
         */
        public List<ExpireOrderRecord> cards = Internal.newMutableList();
        public List<ExpireOrderRecord> gems = Internal.newMutableList();

        /**
         * Puts the given list itself in place of the builder's current list, after checking that
         * it has no null elements; build then copies it.
         */
        public Builder addAllCards(List<ExpireOrderRecord> cards) {
            Internal.checkElementsNotNull(cards);
            this.cards = cards;
            return this;
        }

        public Builder addAllGems(List<ExpireOrderRecord> gems) {
            Internal.checkElementsNotNull(gems);
            this.gems = gems;
            return this;
        }

        public ExpireOrderHistoryRecord build() {
            return new ExpireOrderHistoryRecord(this.cards, this.gems, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ExpireOrderHistoryRecord extends ProtoAdapter<ExpireOrderHistoryRecord> {
        public ProtoAdapter_ExpireOrderHistoryRecord() {
            super(FieldEncoding.LENGTH_DELIMITED, ExpireOrderHistoryRecord.class);
        }

        public int encodedSize(ExpireOrderHistoryRecord value) {
            // Each element costs its tag, a length prefix and its encoded body, so an empty list
            // adds nothing.
            return ExpireOrderRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cards) + ExpireOrderRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gems) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ExpireOrderHistoryRecord value) throws IOException {
            // All cards are written before any gems, so input that interleaved the two tags comes
            // back grouped.
            ExpireOrderRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cards);
            ExpireOrderRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gems);
            writer.writeBytes(value.unknownFields());
        }

        public ExpireOrderHistoryRecord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // Each tag-1 occurrence decodes one nested record and appends it, so
                            // the list keeps the order in which entries were read.
                            builder.cards.add(ExpireOrderRecord.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.gems.add(ExpireOrderRecord.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read raw by their wire encoding and stored, so
                            // re-encoding reproduces them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Confirms the reader stopped exactly at this message's end before building.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public ExpireOrderHistoryRecord redact(ExpireOrderHistoryRecord value) {
            Builder builder = value.newBuilder();
            // Applies ExpireOrderRecord's own redaction to each element in the builder's copies
            // and then drops the unknown fields; this message's lists stay as they were.
            Internal.redactElements(builder.cards, ExpireOrderRecord.ADAPTER);
            Internal.redactElements(builder.gems, ExpireOrderRecord.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
