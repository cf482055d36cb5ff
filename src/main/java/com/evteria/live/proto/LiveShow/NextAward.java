/*
 * Immutable protobuf message pairing an optional unsigned status number with an optional nested
 * AwardItem, built through Builder and encoded or decoded by the private adapter held in ADAPTER.
 * Decoding walks the tags into a Builder and keeps unrecognised fields as raw bytes, which encode
 * writes back after the two known fields, so a round trip keeps fields this class does not know.
 * Both fields stay null when absent: the get methods substitute defaults, while the has methods
 * report whether a value was present.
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

public final class NextAward extends Message<NextAward, NextAward.Builder> {
    public static final ProtoAdapter<NextAward> ADAPTER = new NextAwardAdapter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_NEXTSTATUS = 0;

    /**
     * UINT32 decodes into a signed Integer, so wire values above Integer.MAX_VALUE appear here as
     * negative numbers; for example 4294967295 reads as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer nextStatus;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LiveShow.AwardItem#ADAPTER"
    )
    public final AwardItem nextAwardItem;

    public NextAward(Integer nextStatus, AwardItem nextAwardItem) {
        this(nextStatus, nextAwardItem, ByteString.EMPTY);
    }

    public NextAward(Integer nextStatus, AwardItem nextAwardItem, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.nextStatus = nextStatus;
        this.nextAwardItem = nextAwardItem;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.nextStatus = nextStatus;
        builder.nextAwardItem = nextAwardItem;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NextAward)) return false;
        NextAward o = (NextAward) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(nextStatus, o.nextStatus)
                && Internal.equals(nextAwardItem, o.nextAwardItem);
    }

    /**
     * Caches the result in the inherited hashCode field; a computed value of exactly 0 cannot be
     * told apart from "not yet computed", so it is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (nextStatus != null ? nextStatus.hashCode() : 0);
            result = result * 37 + (nextAwardItem != null ? nextAwardItem.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", " and the first two characters are then
     * replaced by the class prefix; with both fields null the buffer is empty, replace still
     * succeeds, and the result is "NextAward{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (nextStatus != null) builder.append(", nextStatus=").append(nextStatus);
        if (nextAwardItem != null) builder.append(", nextAwardItem=").append(nextAwardItem);
        return builder.replace(0, 2, "NextAward{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final NextAward parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getNextStatus() {
        if (nextStatus == null) {
            return DEFAULT_NEXTSTATUS;
        }
        return nextStatus;
    }

    /**
     * When the field is absent this builds a new AwardItem from an empty builder on every call, so
     * separate calls do not return the same instance; use hasNextAwardItem to tell absence from a
     * real item.
     */
    public AwardItem getNextAwardItem() {
        if (nextAwardItem == null) {
            return new AwardItem.Builder().build();
        }
        return nextAwardItem;
    }

    public boolean hasNextStatus() {
        return nextStatus != null;
    }

    public boolean hasNextAwardItem() {
        return nextAwardItem != null;
    }

    public static final class Builder extends Message.Builder<NextAward, Builder> {
        public Integer nextStatus;

        public AwardItem nextAwardItem;

        public Builder() {
        }

        public Builder setNextStatus(Integer nextStatus) {
            this.nextStatus = nextStatus;
            return this;
        }

        public Builder setNextAwardItem(AwardItem nextAwardItem) {
            this.nextAwardItem = nextAwardItem;
            return this;
        }

        @Override
        public NextAward build() {
            return new NextAward(nextStatus, nextAwardItem, super.buildUnknownFields());
        }
    }

    private static final class NextAwardAdapter extends ProtoAdapter<NextAward> {
        public NextAwardAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NextAward.class);
        }

        /**
         * Null fields contribute zero bytes here and encode skips them, so this total matches what
         * encode writes: the present known fields plus the raw unknown bytes.
         */
        @Override
        public int encodedSize(NextAward value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.nextStatus)
                    + AwardItem.ADAPTER.encodedSizeWithTag(2, value.nextAwardItem)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NextAward value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.nextStatus);
            AwardItem.ADAPTER.encodeWithTag(writer, 2, value.nextAwardItem);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NextAward decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bounds opened by beginMessage are reached; a repeated
            // tag overwrites the earlier value because each setter simply replaces the field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setNextStatus(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setNextAwardItem(AwardItem.ADAPTER.decode(reader)); break;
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

        /**
         * Returns a copy whose nested item has been passed through AwardItem's own redact and
         * whose unknown fields are dropped; nextStatus is kept unchanged.
         */
        @Override
        public NextAward redact(NextAward value) {
            Builder builder = value.newBuilder();
            if (builder.nextAwardItem != null) builder.nextAwardItem = AwardItem.ADAPTER.redact(builder.nextAwardItem);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
