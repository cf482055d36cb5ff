/*
 * Holds a sign-in response as an immutable Wire message with four fields: a required return code,
 * a repeated list of AwardItem messages, an unsigned 32-bit contDays value and an optional
 * NextAward message. A Builder collects the fields, and a nested adapter encodes and decodes them,
 * delegating the nested types to AwardItem.ADAPTER and NextAward.ADAPTER. parseFrom is the entry
 * point for bytes. The get methods substitute defaults for absent fields, while the has methods
 * report whether a field is set.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class ZhiboSignInRsp extends Message<ZhiboSignInRsp, ZhiboSignInRsp.Builder> {
    public static final ProtoAdapter<ZhiboSignInRsp> ADAPTER = new ZhiboSignInRspAdapter();
    /**
     * These defaults are what getRetCode and getContDays return when those fields are null.
     */
    public static final Integer DEFAULT_CONTDAYS = Integer.valueOf(0);
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.evteria.live.proto.LiveShow.AwardItem#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<AwardItem> awardItem;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer contDays;
    @WireField(adapter = "com.evteria.live.proto.LiveShow.NextAward#ADAPTER", tag = 4)
    public final NextAward nextAward;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;

    /**
     * Convenience constructor for a message with no unknown fields.
     */
    public ZhiboSignInRsp(Integer retCode, List<AwardItem> awardItem, Integer contDays, NextAward nextAward) {
        this(retCode, awardItem, contDays, nextAward, ByteString.EMPTY);
    }

    public ZhiboSignInRsp(Integer retCode, List<AwardItem> awardItem, Integer contDays, NextAward nextAward, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.awardItem = Internal.immutableCopyOf("awardItem", awardItem);
        this.contDays = contDays;
        this.nextAward = nextAward;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.awardItem = Internal.copyOf("awardItem", this.awardItem);
        builder.contDays = this.contDays;
        builder.nextAward = this.nextAward;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ZhiboSignInRsp)) {
            return false;
        }
        ZhiboSignInRsp o = (ZhiboSignInRsp) other;
        // retCode and awardItem are compared with their own equals, so both are assumed non-null.
        // contDays and nextAward go through Internal.equals, which also accepts null. The lists
        // must match element by element, in order.
        if (unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && this.awardItem.equals(o.awardItem) && Internal.equals(this.contDays, o.contDays) && Internal.equals(this.nextAward, o.nextAward)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Uses the same 37-multiplier fold as the request, in the order retCode, awardItem,
        // contDays, nextAward; the result is cached unless it comes out as 0.
        hashCode = (((((((unknownFields().hashCode() * 37) + this.retCode.hashCode()) * 37) + this.awardItem.hashCode()) * 37) + (this.contDays != null ? this.contDays.hashCode() : 0)) * 37) + (this.nextAward != null ? this.nextAward.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=");
        builder.append(this.retCode);
        // An empty award list is left out of the text, so a message with retCode 0 and nothing
        // else prints ZhiboSignInRsp{retCode=0}.
        if (!this.awardItem.isEmpty()) {
            builder.append(", awardItem=");
            builder.append(this.awardItem);
        }
        if (this.contDays != null) {
            builder.append(", contDays=");
            builder.append(this.contDays);
        }
        if (this.nextAward != null) {
            builder.append(", nextAward=");
            builder.append(this.nextAward);
        }
        return builder.replace(0, 2, "ZhiboSignInRsp{").append('}').toString();
    }

    /**
     * Decodes a whole byte array through the adapter. A missing retCode is not rejected, because
     * the Builder's build checks no field.
     */
    public static final ZhiboSignInRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Reports 0 for a missing retCode, so a caller cannot tell an unset code from a real 0 without
     * hasRetCode.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    /**
     * Falls back to a fresh empty list when awardItem is null; otherwise it returns the message's
     * own list.
     */
    public List<AwardItem> getAwardItemList() {
        if (this.awardItem == null) {
            return new ArrayList<>();
        }
        return this.awardItem;
    }

    public Integer getContDays() {
        if (this.contDays == null) {
            return DEFAULT_CONTDAYS;
        }
        return this.contDays;
    }

    /**
     * When nextAward is absent, a new empty NextAward is built on each call, so two calls return
     * different objects.
     */
    public NextAward getNextAward() {
        if (this.nextAward == null) {
            return new NextAward.Builder().build();
        }
        return this.nextAward;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasAwardItemList() {
        return this.awardItem != null;
    }

    public boolean hasContDays() {
        return this.contDays != null;
    }

    public boolean hasNextAward() {
        return this.nextAward != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ZhiboSignInRsp, Builder> {
        /**
         * Starts as an empty mutable list so that decode can append award items one at a time.
         */
        public List<AwardItem> awardItem = Internal.newMutableList();
        public Integer contDays;
        public NextAward nextAward;
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Rejects a list with null elements, then adopts the given list object itself, replacing
         * any items already held rather than appending to them.
         */
        public Builder addAllAwardItem(List<AwardItem> awardItem) {
            Internal.checkElementsNotNull(awardItem);
            this.awardItem = awardItem;
            return this;
        }

        public Builder setContDays(Integer contDays) {
            this.contDays = contDays;
            return this;
        }

        public Builder setNextAward(NextAward nextAward) {
            this.nextAward = nextAward;
            return this;
        }

        /**
         * No field is checked before construction, so a builder without retCode still yields a
         * message.
         */
        public ZhiboSignInRsp build() {
            return new ZhiboSignInRsp(this.retCode, this.awardItem, this.contDays, this.nextAward, super.buildUnknownFields());
        }
    }

    private static final class ZhiboSignInRspAdapter extends ProtoAdapter<ZhiboSignInRsp> {
        public ZhiboSignInRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ZhiboSignInRsp.class);
        }

        public int encodedSize(ZhiboSignInRsp value) {
            // The repeated adapter sizes each award item as its own tag-2 entry. Together with the
            // other terms, this must total exactly what encode writes.
            return (((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + AwardItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.awardItem)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.contDays)) + NextAward.ADAPTER.encodedSizeWithTag(4, value.nextAward)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ZhiboSignInRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            // Each list element is written as a separate tag-2 field in list order, and an empty
            // list writes nothing.
            AwardItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.awardItem);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.contDays);
            NextAward.ADAPTER.encodeWithTag(writer, 4, value.nextAward);
            writer.writeBytes(value.unknownFields());
        }

        public ZhiboSignInRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence decodes one AwardItem and appends it, so items
                        // keep their wire order. The other tags overwrite their value if repeated.
                        builder.awardItem.add(AwardItem.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setContDays(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setNextAward(NextAward.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept as raw values, so the next encode writes them
                        // back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction passes every award item and the next award through their own adapters and
         * drops unknown fields. retCode and contDays are kept as they are.
         */
        public ZhiboSignInRsp redact(ZhiboSignInRsp value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.awardItem, AwardItem.ADAPTER);
            // Only a present NextAward is handed to its adapter's redact.
            if (builder.nextAward != null) {
                builder.nextAward = NextAward.ADAPTER.redact(builder.nextAward);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
