/*
 * Holds a request that sets daily consume notice settings: a uint64 uuid, an on/off flag and one
 * DailyConsumeChoiceItem, turned into protobuf bytes with Wire. Callers fill a Builder, call
 * build(), then call toByteArray(), which runs the nested adapter's encode. Decode rebuilds a
 * message through the same Builder and keeps tags it does not know. Tags 1 to 3 must match the
 * peer's schema.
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

import okio.ByteString;

public final class UpdateDailyConsumeConfigReq extends Message<UpdateDailyConsumeConfigReq, UpdateDailyConsumeConfigReq.Builder> {
    public static final ProtoAdapter<UpdateDailyConsumeConfigReq> ADAPTER = new ProtoAdapter_UpdateDailyConsumeConfigReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Boolean DEFAULT_ENABLE_DAILY_CONSUME_NOTIFY = false;

    /**
     * UINT64 is held in a Java Long, so a value above Long.MAX_VALUE shows up as a negative number
     * but still encodes to the same bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 2
    )
    public final Boolean enable_daily_consume_notify;

    @WireField(
            adapter = "com.evteria.live.proto.Pay.DailyConsumeChoiceItem#ADAPTER",
            tag = 3
    )
    public final DailyConsumeChoiceItem choice_item;

    /**
     * Builds a message in code with no unknown fields attached.
     */
    public UpdateDailyConsumeConfigReq(Long uuid, Boolean enable_daily_consume_notify, DailyConsumeChoiceItem choice_item) {
        this(uuid, enable_daily_consume_notify, choice_item, ByteString.EMPTY);
    }

    public UpdateDailyConsumeConfigReq(Long uuid, Boolean enable_daily_consume_notify, DailyConsumeChoiceItem choice_item, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.enable_daily_consume_notify = enable_daily_consume_notify;
        this.choice_item = choice_item;
    }

    @Override
    public Builder newBuilder() {
        // Carries every field and the unknown fields over, so calling build() on an untouched
        // builder gives an equal message.
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.enable_daily_consume_notify = enable_daily_consume_notify;
        builder.choice_item = choice_item;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateDailyConsumeConfigReq)) return false;
        UpdateDailyConsumeConfigReq o = (UpdateDailyConsumeConfigReq) other;
        // Unknown fields take part, so messages that differ only in unread tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(enable_daily_consume_notify, o.enable_daily_consume_notify)
                && Internal.equals(choice_item, o.choice_item);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed, and fields
        // are folded in the same order as in equals using multiplier 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (enable_daily_consume_notify != null ? enable_daily_consume_notify.hashCode() : 0);
            result = result * 37 + (choice_item != null ? choice_item.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With uuid 7 and the flag true this gives "UpdateDailyConsumeConfigReq{uuid=7,
        // enable_daily_consume_notify=true}", because replace(0, 2, ...) swaps the first ", " for
        // the class name.
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (enable_daily_consume_notify != null)
            builder.append(", enable_daily_consume_notify=").append(enable_daily_consume_notify);
        if (choice_item != null) builder.append(", choice_item=").append(choice_item);
        return builder.replace(0, 2, "UpdateDailyConsumeConfigReq{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, and fields left null are left out of the output.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<UpdateDailyConsumeConfigReq, Builder> {
        public Long uuid;

        public Boolean enable_daily_consume_notify;

        public DailyConsumeChoiceItem choice_item;

        /**
         * Nothing needs setting up here because the message has no repeated field.
         */
        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setEnableDailyConsumeNotify(Boolean enable_daily_consume_notify) {
            this.enable_daily_consume_notify = enable_daily_consume_notify;
            return this;
        }

        public Builder setChoiceItem(DailyConsumeChoiceItem choice_item) {
            this.choice_item = choice_item;
            return this;
        }

        @Override
        public UpdateDailyConsumeConfigReq build() {
            // Attaches unknown fields gathered during decode or carried over by newBuilder.
            return new UpdateDailyConsumeConfigReq(uuid, enable_daily_consume_notify, choice_item, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateDailyConsumeConfigReq extends ProtoAdapter<UpdateDailyConsumeConfigReq> {
        public ProtoAdapter_UpdateDailyConsumeConfigReq() {
            super(
                    FieldEncoding.LENGTH_DELIMITED,
                    UpdateDailyConsumeConfigReq.class
            );
        }

        @Override
        public int encodedSize(UpdateDailyConsumeConfigReq value) {
            // Must equal the number of bytes encode writes, including the raw unknown bytes.
            return 0
                    + ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_daily_consume_notify)
                    + DailyConsumeChoiceItem.ADAPTER.encodedSizeWithTag(3, value.choice_item)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateDailyConsumeConfigReq value) throws IOException {
            // Writes the fields in tag order, then writes the unknown fields back unchanged so
            // they survive a round trip.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_daily_consume_notify);
            DailyConsumeChoiceItem.ADAPTER.encodeWithTag(writer, 3, value.choice_item);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateDailyConsumeConfigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, and if a tag repeats, the last value
            // read wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setEnableDailyConsumeNotify(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setChoiceItem(DailyConsumeChoiceItem.ADAPTER.decode(reader));
                        break;
                    default:
                        // Reads an unrecognised tag with a raw adapter chosen by its wire encoding
                        // and keeps it for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UpdateDailyConsumeConfigReq redact(UpdateDailyConsumeConfigReq value) {
            // Redacts the nested item and drops the unknown fields, while uuid and the flag stay
            // as they are.
            Builder builder = value.newBuilder();
            if (builder.choice_item != null)
                builder.choice_item = DailyConsumeChoiceItem.ADAPTER.redact(builder.choice_item);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
