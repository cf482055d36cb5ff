/*
 * Holds a response made of a numeric return code, an on/off flag for daily consume notices, one
 * chosen DailyConsumeChoiceItem and a repeated list of default items, and converts it to and from
 * protobuf bytes with Wire. A message is never changed once built. A Builder is filled either by
 * hand or by the adapter's decode loop, and build() passes its fields plus any unknown fields to
 * the constructor. The nested adapter writes and reads the fields by tags 1 to 4, so these tags
 * must stay in step with the peer's schema. The getters replace absent fields with defaults, while
 * the has* methods report whether a field was set at all.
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

public final class GetDailyConsumeConfigRsp extends Message<GetDailyConsumeConfigRsp, GetDailyConsumeConfigRsp.Builder> {
    /**
     * The one codec for this type, used by the superclass constructor, parseFrom and the encoding
     * of enclosing messages.
     */
    public static final ProtoAdapter<GetDailyConsumeConfigRsp> ADAPTER = new ProtoAdapter_GetDailyConsumeConfigRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Boolean DEFAULT_ENABLE_DAILY_CONSUME_NOTIFY = false;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer ret_code;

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

    @WireField(
            adapter = "com.evteria.live.proto.Pay.DailyConsumeChoiceItem#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<DailyConsumeChoiceItem> default_choice_list;

    /**
     * Builds a message in code with no unknown fields attached.
     */
    public GetDailyConsumeConfigRsp(Integer ret_code, Boolean enable_daily_consume_notify, DailyConsumeChoiceItem choice_item, List<DailyConsumeChoiceItem> default_choice_list) {
        this(ret_code, enable_daily_consume_notify, choice_item, default_choice_list, ByteString.EMPTY);
    }

    public GetDailyConsumeConfigRsp(Integer ret_code, Boolean enable_daily_consume_notify, DailyConsumeChoiceItem choice_item, List<DailyConsumeChoiceItem> default_choice_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.enable_daily_consume_notify = enable_daily_consume_notify;
        this.choice_item = choice_item;
        this.default_choice_list = Internal.immutableCopyOf("default_choice_list", default_choice_list);
    }

    @Override
    public Builder newBuilder() {
        // Carries every field and the unknown fields over one to one, so calling build() on an
        // untouched builder gives an equal message.
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.enable_daily_consume_notify = enable_daily_consume_notify;
        builder.choice_item = choice_item;
        builder.default_choice_list = Internal.copyOf("default_choice_list", default_choice_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetDailyConsumeConfigRsp)) return false;
        GetDailyConsumeConfigRsp o = (GetDailyConsumeConfigRsp) other;
        // Unknown fields take part, so two messages with the same known fields but different
        // unread tags are not equal. The list comparison depends on element order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(enable_daily_consume_notify, o.enable_daily_consume_notify)
                && Internal.equals(choice_item, o.choice_item)
                && default_choice_list.equals(o.default_choice_list);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // message whose hash works out to 0 recomputes it on every call. Fields are folded in the
        // same order as in equals, with multiplier 37 and nulls counted as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (enable_daily_consume_notify != null ? enable_daily_consume_notify.hashCode() : 0);
            result = result * 37 + (choice_item != null ? choice_item.hashCode() : 0);
            result = result * 37 + default_choice_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading ", ", and the replace(0, 2, ...) below
        // swaps the first one for the class name. For example, with only ret_code 5 set this gives
        // "GetDailyConsumeConfigRsp{ret_code=5}", and with nothing set the replace still works on
        // the empty buffer and gives "GetDailyConsumeConfigRsp{}".
        if (ret_code != null) builder.append(", ret_code=").append(ret_code);
        if (enable_daily_consume_notify != null)
            builder.append(", enable_daily_consume_notify=").append(enable_daily_consume_notify);
        if (choice_item != null) builder.append(", choice_item=").append(choice_item);
        if (!default_choice_list.isEmpty())
            builder.append(", default_choice_list=").append(default_choice_list);
        return builder.replace(0, 2, "GetDailyConsumeConfigRsp{").append('}').toString();
    }

    /**
     * Decodes a whole message from the bytes and throws IOException on malformed input.
     */
    public static final GetDailyConsumeConfigRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent code reads as 0, the same as an explicit 0; only hasRetCode tells the two apart.
     */
    public Integer getRetCode() {
        if (ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return ret_code;
    }

    public Boolean getEnableDailyConsumeNotify() {
        if (enable_daily_consume_notify == null) {
            return DEFAULT_ENABLE_DAILY_CONSUME_NOTIFY;
        }
        return enable_daily_consume_notify;
    }

    /**
     * An absent item yields a new empty DailyConsumeChoiceItem built on each call, and that item
     * is never stored in this message.
     */
    public DailyConsumeChoiceItem getChoiceItem() {
        if (choice_item == null) {
            return new DailyConsumeChoiceItem.Builder().build();
        }
        return choice_item;
    }

    public List<DailyConsumeChoiceItem> getDefaultChoiceListList() {
        if (default_choice_list == null) {
            return new ArrayList<>();
        }
        return default_choice_list;
    }

    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasEnableDailyConsumeNotify() {
        return enable_daily_consume_notify != null;
    }

    public boolean hasChoiceItem() {
        return choice_item != null;
    }

    public boolean hasDefaultChoiceListList() {
        return default_choice_list != null;
    }

    public static final class Builder extends Message.Builder<GetDailyConsumeConfigRsp, Builder> {
        public Integer ret_code;

        public Boolean enable_daily_consume_notify;

        public DailyConsumeChoiceItem choice_item;

        public List<DailyConsumeChoiceItem> default_choice_list;

        /**
         * The list starts out as an empty mutable list because decode appends tag 4 entries to it
         * directly.
         */
        public Builder() {
            default_choice_list = Internal.newMutableList();
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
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

        /**
         * Rejects a list that has null elements, then takes the given list as the builder's list,
         * so whatever the builder held before is dropped.
         */
        public Builder addAllDefaultChoiceList(List<DailyConsumeChoiceItem> default_choice_list) {
            Internal.checkElementsNotNull(default_choice_list);
            this.default_choice_list = default_choice_list;
            return this;
        }

        @Override
        public GetDailyConsumeConfigRsp build() {
            return new GetDailyConsumeConfigRsp(ret_code, enable_daily_consume_notify, choice_item, default_choice_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetDailyConsumeConfigRsp extends ProtoAdapter<GetDailyConsumeConfigRsp> {
        public ProtoAdapter_GetDailyConsumeConfigRsp() {
            super(
                    FieldEncoding.LENGTH_DELIMITED,
                    GetDailyConsumeConfigRsp.class
            );
        }

        @Override
        public int encodedSize(GetDailyConsumeConfigRsp value) {
            // Must equal the number of bytes encode writes: the tagged size of each field, the
            // list measured element by element under tag 4, and the raw unknown bytes.
            return 0
                    + ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_daily_consume_notify)
                    + DailyConsumeChoiceItem.ADAPTER.encodedSizeWithTag(3, value.choice_item)
                    + DailyConsumeChoiceItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.default_choice_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetDailyConsumeConfigRsp value) throws IOException {
            // Writes the fields in tag order, then writes the unknown fields back unchanged, so
            // data from a newer schema survives a decode and re-encode.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_daily_consume_notify);
            DailyConsumeChoiceItem.ADAPTER.encodeWithTag(writer, 3, value.choice_item);
            DailyConsumeChoiceItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.default_choice_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetDailyConsumeConfigRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Tag 4 appends every occurrence, while
            // tags 1 to 3 keep the last value read if a tag repeats.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setEnableDailyConsumeNotify(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.setChoiceItem(DailyConsumeChoiceItem.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.default_choice_list.add(DailyConsumeChoiceItem.ADAPTER.decode(reader));
                        break;
                    default:
                        // Reads an unrecognised tag with a raw adapter chosen by its wire encoding
                        // and keeps it, so re-encoding preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope that beginMessage opened, which is why it must come after the loop.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetDailyConsumeConfigRsp redact(GetDailyConsumeConfigRsp value) {
            // Redacts the single item and each list element and drops the unknown fields, while
            // ret_code and the flag are kept as they are.
            Builder builder = value.newBuilder();
            if (builder.choice_item != null)
                builder.choice_item = DailyConsumeChoiceItem.ADAPTER.redact(builder.choice_item);
            Internal.redactElements(builder.default_choice_list, DailyConsumeChoiceItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
