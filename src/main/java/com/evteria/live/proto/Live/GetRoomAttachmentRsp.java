/*
 * Holds the reply to a room attachment request as an immutable Wire protobuf message: a uint32
 * return code, several optional nested configuration messages and two repeated lists. Instances
 * are made through the nested Builder or by decoding. The private RspAdapter, exposed as ADAPTER,
 * sizes, encodes, decodes and redacts them using field tags 1 to 13. Decoding fills a Builder tag
 * by tag, and its build() passes everything to the full constructor, which freezes the lists. Tags
 * the adapter does not recognise are kept as unknown fields and written back out on encoding. The
 * get* accessors replace absent fields with defaults, and the has* methods report whether a field
 * was present.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.BigTurnTable.TurntableConfig;
import com.evteria.live.proto.LiveCommon.NewWidgetInfo;
import com.evteria.live.proto.LiveCommon.RoomAnimationConfig;
import com.evteria.live.proto.LiveCommon.RoomIconConfig;
import com.evteria.live.proto.LiveCommon.ShoppingConfig;
import com.evteria.live.proto.LiveCommon.WidgetInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetRoomAttachmentRsp extends Message<GetRoomAttachmentRsp, GetRoomAttachmentRsp.Builder> {

    /**
     * Single shared codec instance; the constructor passes it to the Message superclass, and
     * parseFrom decodes through it.
     */
    public static final ProtoAdapter<GetRoomAttachmentRsp> ADAPTER = new RspAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Value getRetCode reports when tag 1 was never set.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * Declared REQUIRED in the schema, but held as a nullable Integer so an absent value stays
     * distinguishable from an explicit 0.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer retCode;

    @WireField(tag = 2, adapter = "com.evteria.live.proto.LiveCommon.WidgetInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<WidgetInfo> widgetInfo;

    @WireField(tag = 3, adapter = "com.evteria.live.proto.LiveCommon.RoomAnimationConfig#ADAPTER")
    public final RoomAnimationConfig animationConfig;

    @WireField(tag = 4, adapter = "com.evteria.live.proto.LiveCommon.ShoppingConfig#ADAPTER")
    public final ShoppingConfig shoppingConfig;

    @WireField(tag = 5, adapter = "com.evteria.live.proto.LiveCommon.NewWidgetInfo#ADAPTER")
    public final NewWidgetInfo newWidgetInfo;

    @WireField(tag = 6, adapter = "com.evteria.live.proto.LiveCommon.RoomIconConfig#ADAPTER")
    public final RoomIconConfig iconConfig;

    @WireField(tag = 7, adapter = "com.evteria.live.proto.Live.CtrlInfo#ADAPTER")
    public final CtrlInfo ctrlInfo;

    /**
     * Tags 8, 9 and 10 share the LimitedInfo type and differ only by tag number, so swapping tags
     * between encode and decode would silently exchange counter, vipCounter and vfansCounter.
     */
    @WireField(tag = 8, adapter = "com.evteria.live.proto.Live.LimitedInfo#ADAPTER")
    public final LimitedInfo counter;

    @WireField(tag = 9, adapter = "com.evteria.live.proto.Live.LimitedInfo#ADAPTER")
    public final LimitedInfo vipCounter;

    @WireField(tag = 10, adapter = "com.evteria.live.proto.Live.LimitedInfo#ADAPTER")
    public final LimitedInfo vfansCounter;

    @WireField(tag = 11, adapter = "com.evteria.live.proto.Live.SpeedyGiftConfig#ADAPTER")
    public final SpeedyGiftConfig speedyGiftConfig;

    @WireField(tag = 12, adapter = "com.evteria.live.proto.Live.BarrageColor#ADAPTER")
    public final BarrageColor barrageColor;

    @WireField(tag = 13, label = WireField.Label.REPEATED, adapter = "com.evteria.live.proto.BigTurnTable.TurntableConfig#ADAPTER")
    public final List<TurntableConfig> turntableConfig;

    /**
     * Convenience form for callers with no unknown fields to carry; it delegates with
     * ByteString.EMPTY.
     */
    public GetRoomAttachmentRsp(Integer retCode, List<WidgetInfo> widgetInfo, RoomAnimationConfig animationConfig, ShoppingConfig shoppingConfig, NewWidgetInfo newWidgetInfo, RoomIconConfig iconConfig, CtrlInfo ctrlInfo, LimitedInfo counter, LimitedInfo vipCounter, LimitedInfo vfansCounter, SpeedyGiftConfig speedyGiftConfig, BarrageColor barrageColor, List<TurntableConfig> turntableConfig) {
        this(retCode, widgetInfo, animationConfig, shoppingConfig, newWidgetInfo, iconConfig, ctrlInfo, counter, vipCounter, vfansCounter, speedyGiftConfig, barrageColor, turntableConfig, ByteString.EMPTY);
    }

    public GetRoomAttachmentRsp(Integer retCode, List<WidgetInfo> widgetInfo, RoomAnimationConfig animationConfig, ShoppingConfig shoppingConfig, NewWidgetInfo newWidgetInfo, RoomIconConfig iconConfig, CtrlInfo ctrlInfo, LimitedInfo counter, LimitedInfo vipCounter, LimitedInfo vfansCounter, SpeedyGiftConfig speedyGiftConfig, BarrageColor barrageColor, List<TurntableConfig> turntableConfig, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes, which encode later appends
        // verbatim.
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Copies into an unmodifiable list, so a caller or Builder that keeps changing its own
        // list after construction cannot alter this message.
        this.widgetInfo = Internal.immutableCopyOf("widgetInfo", widgetInfo);
        this.animationConfig = animationConfig;
        this.shoppingConfig = shoppingConfig;
        this.newWidgetInfo = newWidgetInfo;
        this.iconConfig = iconConfig;
        this.ctrlInfo = ctrlInfo;
        this.counter = counter;
        this.vipCounter = vipCounter;
        this.vfansCounter = vfansCounter;
        this.speedyGiftConfig = speedyGiftConfig;
        this.barrageColor = barrageColor;
        this.turntableConfig = Internal.immutableCopyOf("turntableConfig", turntableConfig);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // Gives the builder its own mutable copy, so adding to builder lists leaves this message's
        // lists untouched.
        builder.widgetInfo = Internal.copyOf("widgetInfo", widgetInfo);
        builder.animationConfig = animationConfig;
        builder.shoppingConfig = shoppingConfig;
        builder.newWidgetInfo = newWidgetInfo;
        builder.iconConfig = iconConfig;
        builder.ctrlInfo = ctrlInfo;
        builder.counter = counter;
        builder.vipCounter = vipCounter;
        builder.vfansCounter = vfansCounter;
        builder.speedyGiftConfig = speedyGiftConfig;
        builder.barrageColor = barrageColor;
        builder.turntableConfig = Internal.copyOf("turntableConfig", turntableConfig);
        // Carries over unknown fields so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomAttachmentRsp)) return false;
        GetRoomAttachmentRsp o = (GetRoomAttachmentRsp) other;
        // Unknown fields count toward equality, so two messages with equal known fields but
        // different unrecognised bytes are unequal. Singular fields go through Internal.equals,
        // which tolerates nulls, while the two lists are compared by calling their own equals,
        // relying on the constructor having stored a list for each.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && widgetInfo.equals(o.widgetInfo)
                && Internal.equals(animationConfig, o.animationConfig)
                && Internal.equals(shoppingConfig, o.shoppingConfig)
                && Internal.equals(newWidgetInfo, o.newWidgetInfo)
                && Internal.equals(iconConfig, o.iconConfig)
                && Internal.equals(ctrlInfo, o.ctrlInfo)
                && Internal.equals(counter, o.counter)
                && Internal.equals(vipCounter, o.vipCounter)
                && Internal.equals(vfansCounter, o.vfansCounter)
                && Internal.equals(speedyGiftConfig, o.speedyGiftConfig)
                && Internal.equals(barrageColor, o.barrageColor)
                && turntableConfig.equals(o.turntableConfig);
    }

    @Override
    public int hashCode() {
        // Uses the hashCode field inherited from Message as a cache, where 0 means not yet
        // computed; a combination that really sums to 0 is recomputed on every call, which is
        // still correct.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field, so field
            // order matters. For example, a running value of 1 followed by a retCode of 2 gives
            // 1*37+2 = 39, and a null field adds 0.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + widgetInfo.hashCode();
            result = result * 37 + (animationConfig != null ? animationConfig.hashCode() : 0);
            result = result * 37 + (shoppingConfig != null ? shoppingConfig.hashCode() : 0);
            result = result * 37 + (newWidgetInfo != null ? newWidgetInfo.hashCode() : 0);
            result = result * 37 + (iconConfig != null ? iconConfig.hashCode() : 0);
            result = result * 37 + (ctrlInfo != null ? ctrlInfo.hashCode() : 0);
            result = result * 37 + (counter != null ? counter.hashCode() : 0);
            result = result * 37 + (vipCounter != null ? vipCounter.hashCode() : 0);
            result = result * 37 + (vfansCounter != null ? vfansCounter.hashCode() : 0);
            result = result * 37 + (speedyGiftConfig != null ? speedyGiftConfig.hashCode() : 0);
            result = result * 37 + (barrageColor != null ? barrageColor.hashCode() : 0);
            result = result * 37 + turntableConfig.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every fragment begins with ", ". retCode is printed even when null, giving
        // "retCode=null", while the other fields appear only when present or non-empty.
        builder.append(", retCode=").append(retCode);
        if (!widgetInfo.isEmpty()) builder.append(", widgetInfo=").append(widgetInfo);
        if (animationConfig != null) builder.append(", animationConfig=").append(animationConfig);
        if (shoppingConfig != null) builder.append(", shoppingConfig=").append(shoppingConfig);
        if (newWidgetInfo != null) builder.append(", newWidgetInfo=").append(newWidgetInfo);
        if (iconConfig != null) builder.append(", iconConfig=").append(iconConfig);
        if (ctrlInfo != null) builder.append(", ctrlInfo=").append(ctrlInfo);
        if (counter != null) builder.append(", counter=").append(counter);
        if (vipCounter != null) builder.append(", vipCounter=").append(vipCounter);
        if (vfansCounter != null) builder.append(", vfansCounter=").append(vfansCounter);
        if (speedyGiftConfig != null) builder.append(", speedyGiftConfig=").append(speedyGiftConfig);
        if (barrageColor != null) builder.append(", barrageColor=").append(barrageColor);
        if (!turntableConfig.isEmpty()) builder.append(", turntableConfig=").append(turntableConfig);
        // Replaces the first two characters, the leading ", " of the retCode fragment, with the
        // class name and brace. With retCode 0 and nothing else set, the result is
        // "GetRoomAttachmentRsp{retCode=0}".
        return builder.replace(0, 2, "GetRoomAttachmentRsp{").append('}').toString();
    }

    /**
     * Mutable staging area for a message. Its fields are public so the adapter's decode and redact
     * can write into them directly, and build() snapshots them into an immutable instance.
     */
    public static final class Builder extends Message.Builder<GetRoomAttachmentRsp, Builder> {
        public Integer retCode;

        public List<WidgetInfo> widgetInfo;

        public RoomAnimationConfig animationConfig;

        public ShoppingConfig shoppingConfig;

        public NewWidgetInfo newWidgetInfo;

        public RoomIconConfig iconConfig;

        public CtrlInfo ctrlInfo;

        public LimitedInfo counter;

        public LimitedInfo vipCounter;

        public LimitedInfo vfansCounter;

        public SpeedyGiftConfig speedyGiftConfig;

        public BarrageColor barrageColor;

        public List<TurntableConfig> turntableConfig;

        /**
         * Starts both lists empty and mutable, so decode can append repeated elements straight
         * away without null checks.
         */
        public Builder() {
            widgetInfo = Internal.newMutableList();
            turntableConfig = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Replaces the builder's list with the given one rather than appending to it. Null
         * elements are rejected here, and the list is kept by reference, so the caller's later
         * changes show up until build() copies it.
         */
        public Builder addAllWidgetInfo(List<WidgetInfo> widgetInfo) {
            Internal.checkElementsNotNull(widgetInfo);
            this.widgetInfo = widgetInfo;
            return this;
        }

        public Builder setAnimationConfig(RoomAnimationConfig animationConfig) {
            this.animationConfig = animationConfig;
            return this;
        }

        public Builder setShoppingConfig(ShoppingConfig shoppingConfig) {
            this.shoppingConfig = shoppingConfig;
            return this;
        }

        public Builder setNewWidgetInfo(NewWidgetInfo newWidgetInfo) {
            this.newWidgetInfo = newWidgetInfo;
            return this;
        }

        public Builder setIconConfig(RoomIconConfig iconConfig) {
            this.iconConfig = iconConfig;
            return this;
        }

        public Builder setCtrlInfo(CtrlInfo ctrlInfo) {
            this.ctrlInfo = ctrlInfo;
            return this;
        }

        public Builder setCounter(LimitedInfo counter) {
            this.counter = counter;
            return this;
        }

        public Builder setVipCounter(LimitedInfo vipCounter) {
            this.vipCounter = vipCounter;
            return this;
        }

        public Builder setVfansCounter(LimitedInfo vfansCounter) {
            this.vfansCounter = vfansCounter;
            return this;
        }

        public Builder setSpeedyGiftConfig(SpeedyGiftConfig speedyGiftConfig) {
            this.speedyGiftConfig = speedyGiftConfig;
            return this;
        }

        public Builder setBarrageColor(BarrageColor barrageColor) {
            this.barrageColor = barrageColor;
            return this;
        }

        /**
         * Like addAllWidgetInfo, this replaces the current list instead of appending, rejects null
         * elements and keeps the caller's list until build().
         */
        public Builder addAllTurntableConfig(List<TurntableConfig> turntableConfig) {
            Internal.checkElementsNotNull(turntableConfig);
            this.turntableConfig = turntableConfig;
            return this;
        }

        @Override
        public GetRoomAttachmentRsp build() {
            // The constructor copies both lists, so the builder can keep being edited and reused
            // after this call without affecting the returned message.
            return new GetRoomAttachmentRsp(retCode, widgetInfo, animationConfig, shoppingConfig, newWidgetInfo, iconConfig, ctrlInfo, counter, vipCounter, vfansCounter, speedyGiftConfig, barrageColor, turntableConfig, super.buildUnknownFields());
        }
    }

    /**
     * Codec for the message. encodedSize, encode, decode and redact each list all 13 tags, so
     * adding or renumbering a field requires changing all four, along with equals, hashCode,
     * toString, newBuilder and the constructors.
     */
    private static final class RspAdapter extends ProtoAdapter<GetRoomAttachmentRsp> {
        public RspAdapter() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another
            // message as a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomAttachmentRsp.class);
        }

        @Override
        public int encodedSize(GetRoomAttachmentRsp value) {
            // Must agree byte for byte with encode, because writers use this value as the length
            // prefix. Null singular fields and empty lists contribute 0, each list element counts
            // its own tag and length, and the raw unknown-field bytes are added at the end.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + WidgetInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.widgetInfo)
                    + RoomAnimationConfig.ADAPTER.encodedSizeWithTag(3, value.animationConfig)
                    + ShoppingConfig.ADAPTER.encodedSizeWithTag(4, value.shoppingConfig)
                    + NewWidgetInfo.ADAPTER.encodedSizeWithTag(5, value.newWidgetInfo)
                    + RoomIconConfig.ADAPTER.encodedSizeWithTag(6, value.iconConfig)
                    + CtrlInfo.ADAPTER.encodedSizeWithTag(7, value.ctrlInfo)
                    + LimitedInfo.ADAPTER.encodedSizeWithTag(8, value.counter)
                    + LimitedInfo.ADAPTER.encodedSizeWithTag(9, value.vipCounter)
                    + LimitedInfo.ADAPTER.encodedSizeWithTag(10, value.vfansCounter)
                    + SpeedyGiftConfig.ADAPTER.encodedSizeWithTag(11, value.speedyGiftConfig)
                    + BarrageColor.ADAPTER.encodedSizeWithTag(12, value.barrageColor)
                    + TurntableConfig.ADAPTER.asRepeated().encodedSizeWithTag(13, value.turntableConfig)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomAttachmentRsp value) throws IOException {
            // Fields are written in tag order; null values are skipped. Each repeated element is
            // written as its own tagged field, so an empty list writes nothing.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            WidgetInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.widgetInfo);
            RoomAnimationConfig.ADAPTER.encodeWithTag(writer, 3, value.animationConfig);
            ShoppingConfig.ADAPTER.encodeWithTag(writer, 4, value.shoppingConfig);
            NewWidgetInfo.ADAPTER.encodeWithTag(writer, 5, value.newWidgetInfo);
            RoomIconConfig.ADAPTER.encodeWithTag(writer, 6, value.iconConfig);
            CtrlInfo.ADAPTER.encodeWithTag(writer, 7, value.ctrlInfo);
            LimitedInfo.ADAPTER.encodeWithTag(writer, 8, value.counter);
            LimitedInfo.ADAPTER.encodeWithTag(writer, 9, value.vipCounter);
            LimitedInfo.ADAPTER.encodeWithTag(writer, 10, value.vfansCounter);
            SpeedyGiftConfig.ADAPTER.encodeWithTag(writer, 11, value.speedyGiftConfig);
            BarrageColor.ADAPTER.encodeWithTag(writer, 12, value.barrageColor);
            TurntableConfig.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.turntableConfig);
            // Appends previously unrecognised fields unchanged, so data from a newer schema
            // survives a decode and re-encode cycle through this code.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomAttachmentRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the bounds of this message; nextTag returns -1 once its end is
            // reached, and endMessage must receive the same token to restore the reader for an
            // enclosing message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // When a singular tag occurs more than once, each setter call replaces the
                    // earlier value, so the last occurrence wins.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    // Repeated tags append to the builder's list, so elements keep their order on
                    // the wire, and elements may arrive interleaved with other tags.
                    case 2: builder.widgetInfo.add(WidgetInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.setAnimationConfig(RoomAnimationConfig.ADAPTER.decode(reader)); break;
                    case 4: builder.setShoppingConfig(ShoppingConfig.ADAPTER.decode(reader)); break;
                    case 5: builder.setNewWidgetInfo(NewWidgetInfo.ADAPTER.decode(reader)); break;
                    case 6: builder.setIconConfig(RoomIconConfig.ADAPTER.decode(reader)); break;
                    case 7: builder.setCtrlInfo(CtrlInfo.ADAPTER.decode(reader)); break;
                    case 8: builder.setCounter(LimitedInfo.ADAPTER.decode(reader)); break;
                    case 9: builder.setVipCounter(LimitedInfo.ADAPTER.decode(reader)); break;
                    case 10: builder.setVfansCounter(LimitedInfo.ADAPTER.decode(reader)); break;
                    case 11: builder.setSpeedyGiftConfig(SpeedyGiftConfig.ADAPTER.decode(reader)); break;
                    case 12: builder.setBarrageColor(BarrageColor.ADAPTER.decode(reader)); break;
                    case 13: builder.turntableConfig.add(TurntableConfig.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded with the raw adapter for their wire type and
                        // stored with that type, so encode can write them back in the same form.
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
        public GetRoomAttachmentRsp redact(GetRoomAttachmentRsp value) {
            // Works on a builder copy, so the input message is never changed.
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters, recursively. retCode is a
            // scalar and passes through unchanged.
            Internal.redactElements(builder.widgetInfo, WidgetInfo.ADAPTER);
            if (builder.animationConfig != null) builder.animationConfig = RoomAnimationConfig.ADAPTER.redact(builder.animationConfig);
            if (builder.shoppingConfig != null) builder.shoppingConfig = ShoppingConfig.ADAPTER.redact(builder.shoppingConfig);
            if (builder.newWidgetInfo != null) builder.newWidgetInfo = NewWidgetInfo.ADAPTER.redact(builder.newWidgetInfo);
            if (builder.iconConfig != null) builder.iconConfig = RoomIconConfig.ADAPTER.redact(builder.iconConfig);
            if (builder.ctrlInfo != null) builder.ctrlInfo = CtrlInfo.ADAPTER.redact(builder.ctrlInfo);
            if (builder.counter != null) builder.counter = LimitedInfo.ADAPTER.redact(builder.counter);
            if (builder.vipCounter != null) builder.vipCounter = LimitedInfo.ADAPTER.redact(builder.vipCounter);
            if (builder.vfansCounter != null) builder.vfansCounter = LimitedInfo.ADAPTER.redact(builder.vfansCounter);
            if (builder.speedyGiftConfig != null) builder.speedyGiftConfig = SpeedyGiftConfig.ADAPTER.redact(builder.speedyGiftConfig);
            if (builder.barrageColor != null) builder.barrageColor = BarrageColor.ADAPTER.redact(builder.barrageColor);
            Internal.redactElements(builder.turntableConfig, TurntableConfig.ADAPTER);
            // Unknown fields are dropped because their content cannot be inspected for anything
            // that needs hiding.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Decodes a complete serialized message from the array through ADAPTER; malformed input
     * surfaces as an IOException.
     */
    public static final GetRoomAttachmentRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns the stored list, or a new empty list if the reference is null, so callers can
     * iterate without a null check.
     */
    public List<WidgetInfo> getWidgetInfoList() {
        if (widgetInfo == null) {
            return new ArrayList<>();
        }
        return widgetInfo;
    }

    /**
     * When the field is absent, builds a fresh default instance on each call instead of returning
     * null. The same pattern applies to the nested-message getters below, so use
     * hasAnimationConfig and its siblings to tell absence from an empty value.
     */
    public RoomAnimationConfig getAnimationConfig() {
        if (animationConfig == null) {
            return new RoomAnimationConfig.Builder().build();
        }
        return animationConfig;
    }

    public ShoppingConfig getShoppingConfig() {
        if (shoppingConfig == null) {
            return new ShoppingConfig.Builder().build();
        }
        return shoppingConfig;
    }

    public NewWidgetInfo getNewWidgetInfo() {
        if (newWidgetInfo == null) {
            return new NewWidgetInfo.Builder().build();
        }
        return newWidgetInfo;
    }

    public RoomIconConfig getIconConfig() {
        if (iconConfig == null) {
            return new RoomIconConfig.Builder().build();
        }
        return iconConfig;
    }

    public CtrlInfo getCtrlInfo() {
        if (ctrlInfo == null) {
            return new CtrlInfo.Builder().build();
        }
        return ctrlInfo;
    }

    public LimitedInfo getCounter() {
        if (counter == null) {
            return new LimitedInfo.Builder().build();
        }
        return counter;
    }

    public LimitedInfo getVipCounter() {
        if (vipCounter == null) {
            return new LimitedInfo.Builder().build();
        }
        return vipCounter;
    }

    public LimitedInfo getVfansCounter() {
        if (vfansCounter == null) {
            return new LimitedInfo.Builder().build();
        }
        return vfansCounter;
    }

    public SpeedyGiftConfig getSpeedyGiftConfig() {
        if (speedyGiftConfig == null) {
            return new SpeedyGiftConfig.Builder().build();
        }
        return speedyGiftConfig;
    }

    public BarrageColor getBarrageColor() {
        if (barrageColor == null) {
            return new BarrageColor.Builder().build();
        }
        return barrageColor;
    }

    public List<TurntableConfig> getTurntableConfigList() {
        if (turntableConfig == null) {
            return new ArrayList<>();
        }
        return turntableConfig;
    }

    /**
     * An absent retCode reads as DEFAULT_RETCODE (0); hasRetCode separates that case from an
     * explicit 0 sent on the wire.
     */
    public Integer getRetCode() {
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    /**
     * Presence tests check only the stored reference, so they report fields left null by the
     * builder or decoder rather than fields holding default values.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasWidgetInfoList() {
        return widgetInfo != null;
    }

    public boolean hasAnimationConfig() {
        return animationConfig != null;
    }

    public boolean hasShoppingConfig() {
        return shoppingConfig != null;
    }

    public boolean hasNewWidgetInfo() {
        return newWidgetInfo != null;
    }

    public boolean hasIconConfig() {
        return iconConfig != null;
    }

    public boolean hasCtrlInfo() {
        return ctrlInfo != null;
    }

    public boolean hasCounter() {
        return counter != null;
    }

    public boolean hasVipCounter() {
        return vipCounter != null;
    }

    public boolean hasVfansCounter() {
        return vfansCounter != null;
    }

    public boolean hasSpeedyGiftConfig() {
        return speedyGiftConfig != null;
    }

    public boolean hasBarrageColor() {
        return barrageColor != null;
    }

    public boolean hasTurntableConfigList() {
        return turntableConfig != null;
    }
}
