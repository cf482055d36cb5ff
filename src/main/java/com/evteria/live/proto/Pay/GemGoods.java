/*
 * Holds one purchasable gem offer as an immutable Wire protobuf message and converts it to and
 * from the binary protobuf format. Instances come from the constructors or the nested Builder, and
 * newBuilder copies an instance back into a Builder for edits. The private adapter writes the set
 * fields by tag number. Its decode fills a Builder tag by tag and keeps any unrecognized tag, or
 * an unrecognized act_type number, as unknown fields, so they are written back out unchanged. The
 * getX methods substitute the DEFAULT_ constants for unset fields, while hasX reports whether a
 * field was set at all.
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

/**
 * Fields are public and final; a null field means the value was absent on the wire or never set,
 * and the adapter writes nothing for it.
 */
public final class GemGoods extends Message<GemGoods, GemGoods.Builder> {


    private static final long serialVersionUID = 0L;

    /**
     * Single codec instance handed to the Message superclass and used by toByteArray and
     * parseFrom.
     */
    public static final ProtoAdapter<GemGoods> ADAPTER = new ProtoAdapter_GemGoods();

    /**
     * The DEFAULT_ values are returned only by the getters when the matching field is null;
     * encoding never applies them, so an unset field stays absent on the wire.
     */
    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final Integer DEFAULT_GEM_CNT = 0;

    public static final Integer DEFAULT_PRICE = 0;

    public static final Integer DEFAULT_GIVE_GEM_CNT = 0;

    public static final Integer DEFAULT_MAX_BUY_TIMES = 0;

    public static final Long DEFAULT_BEGIN_TIME = 0L;

    public static final Long DEFAULT_END_TIME = 0L;

    public static final String DEFAULT_SUBTITLE = "";

    public static final String DEFAULT_ICON = "";

    /**
     * Declared fallback for act_type; getActType builds its fallback through ActType's builder
     * instead of returning this constant.
     */
    public static final ActType DEFAULT_ACT_TYPE = ActType.NEWMAN_FIRST_RECHARGE;

    public static final String DEFAULT_SERVICE_ID = "";

    /**
     * 票据id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer goods_id;

    /**
     * 充值的钻
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer gem_cnt;

    /**
     * 票据价格
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer price;

    /**
     * 赠送的钻
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer give_gem_cnt;

    /**
     * 限购次数
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer max_buy_times;

    /**
     * 活动开始时间
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long begin_time;

    /**
     * 活动结束时间
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long end_time;

    /**
     * 活动副标题
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String subtitle;

    /**
     * 票据的icon
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String icon;

    /**
     * 活动类型
     */
    @WireField(
            tag = 10,
            adapter = "com.evteria.live.proto.Pay.ActType#ADAPTER"
    )
    public final ActType act_type;

    /**
     * Uses tag 12, not 11; no field here uses tag 11, so an incoming tag 11 is kept among the
     * unknown fields.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String service_id;

    /**
     * For messages with no unknown fields; delegates with ByteString.EMPTY.
     */
    public GemGoods(Integer goods_id, Integer gem_cnt, Integer price, Integer give_gem_cnt, Integer max_buy_times, Long begin_time, Long end_time, String subtitle, String icon, ActType act_type, String service_id) {
        this(goods_id, gem_cnt, price, give_gem_cnt, max_buy_times, begin_time, end_time, subtitle, icon, act_type, service_id, ByteString.EMPTY);
    }

    /**
     * Stores each value exactly as passed, with no null or range check, so hasX and the getters
     * are the way to test for absent values; unknownFields holds the raw bytes of tags this class
     * does not model.
     */
    public GemGoods(Integer goods_id, Integer gem_cnt, Integer price, Integer give_gem_cnt, Integer max_buy_times, Long begin_time, Long end_time, String subtitle, String icon, ActType act_type, String service_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.gem_cnt = gem_cnt;
        this.price = price;
        this.give_gem_cnt = give_gem_cnt;
        this.max_buy_times = max_buy_times;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.subtitle = subtitle;
        this.icon = icon;
        this.act_type = act_type;
        this.service_id = service_id;
    }

    /**
     * Copies every field plus the unknown-field bytes, so calling build on the result without
     * changes gives an instance equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.goods_id = goods_id;
        builder.gem_cnt = gem_cnt;
        builder.price = price;
        builder.give_gem_cnt = give_gem_cnt;
        builder.max_buy_times = max_buy_times;
        builder.begin_time = begin_time;
        builder.end_time = end_time;
        builder.subtitle = subtitle;
        builder.icon = icon;
        builder.act_type = act_type;
        builder.service_id = service_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, then each field; the three fields labelled REQUIRED are
     * compared with a direct equals call, the rest through Internal.equals, which counts two nulls
     * as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GemGoods)) return false;
        GemGoods o = (GemGoods) other;
        return unknownFields().equals(o.unknownFields())
                && goods_id.equals(o.goods_id)
                && gem_cnt.equals(o.gem_cnt)
                && price.equals(o.price)
                && Internal.equals(give_gem_cnt, o.give_gem_cnt)
                && Internal.equals(max_buy_times, o.max_buy_times)
                && Internal.equals(begin_time, o.begin_time)
                && Internal.equals(end_time, o.end_time)
                && Internal.equals(subtitle, o.subtitle)
                && Internal.equals(icon, o.icon)
                && Internal.equals(act_type, o.act_type)
                && Internal.equals(service_id, o.service_id);
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed; fields
     * are folded in the same order as equals with multiplier 37, using 0 for a null optional
     * field. A hash that really comes out 0 is just recomputed on each call, giving the same value
     * since the instance is immutable.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + goods_id.hashCode();
            result = result * 37 + gem_cnt.hashCode();
            result = result * 37 + price.hashCode();
            result = result * 37 + (give_gem_cnt != null ? give_gem_cnt.hashCode() : 0);
            result = result * 37 + (max_buy_times != null ? max_buy_times.hashCode() : 0);
            result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (subtitle != null ? subtitle.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (act_type != null ? act_type.hashCode() : 0);
            result = result * 37 + (service_id != null ? service_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Every part starts with ", " and null optional fields are skipped; the final replace swaps
     * the leading ", " for the class name, so ", goods_id=1, gem_cnt=60, price=6" becomes
     * "GemGoods{goods_id=1, gem_cnt=60, price=6}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", goods_id=").append(goods_id);
        builder.append(", gem_cnt=").append(gem_cnt);
        builder.append(", price=").append(price);
        if (give_gem_cnt != null) builder.append(", give_gem_cnt=").append(give_gem_cnt);
        if (max_buy_times != null) builder.append(", max_buy_times=").append(max_buy_times);
        if (begin_time != null) builder.append(", begin_time=").append(begin_time);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        if (subtitle != null) builder.append(", subtitle=").append(subtitle);
        if (icon != null) builder.append(", icon=").append(icon);
        if (act_type != null) builder.append(", act_type=").append(act_type);
        if (service_id != null) builder.append(", service_id=").append(service_id);
        return builder.replace(0, 2, "GemGoods{").append('}').toString();
    }

    /**
     * Encodes to protobuf bytes, leaving out any null field.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through the adapter; malformed input surfaces as an IOException, and fields absent
     * from the bytes come back as null, not as defaults.
     */
    public static final GemGoods parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns DEFAULT_GOODS_ID (0) when unset, so a 0 here does not show whether goods_id was
     * sent; hasGoodsId tells that apart. The other getters below follow the same pattern with
     * their own DEFAULT_ constant.
     */
    public Integer getGoodsId() {
        if (goods_id == null) {
            return DEFAULT_GOODS_ID;
        } else {
            return goods_id;
        }
    }

    public Integer getGemCnt() {
        if (gem_cnt == null) {
            return DEFAULT_GEM_CNT;
        } else {
            return gem_cnt;
        }
    }

    public Integer getPrice() {
        if (price == null) {
            return DEFAULT_PRICE;
        } else {
            return price;
        }
    }

    public Integer getGiveGemCnt() {
        if (give_gem_cnt == null) {
            return DEFAULT_GIVE_GEM_CNT;
        } else {
            return give_gem_cnt;
        }
    }

    public Integer getMaxBuyTimes() {
        if (max_buy_times == null) {
            return DEFAULT_MAX_BUY_TIMES;
        } else {
            return max_buy_times;
        }
    }

    public Long getBeginTime() {
        if (begin_time == null) {
            return DEFAULT_BEGIN_TIME;
        } else {
            return begin_time;
        }
    }

    public Long getEndTime() {
        if (end_time == null) {
            return DEFAULT_END_TIME;
        } else {
            return end_time;
        }
    }

    public String getSubtitle() {
        if (subtitle == null) {
            return DEFAULT_SUBTITLE;
        } else {
            return subtitle;
        }
    }

    public String getIcon() {
        if (icon == null) {
            return DEFAULT_ICON;
        } else {
            return icon;
        }
    }

    /**
     * When unset, returns whatever ActType's builder produces rather than DEFAULT_ACT_TYPE.
     */
    public ActType getActType() {
        if (act_type == null) {
            return new ActType.Builder().build();
        } else {
            return act_type;
        }
    }

    public String getServiceId() {
        if (service_id == null) {
            return DEFAULT_SERVICE_ID;
        } else {
            return service_id;
        }
    }

    /**
     * Each hasX reports only whether the field is non-null, that is, whether it was set or
     * decoded, not whether it differs from its default.
     */
    public boolean hasGoodsId() {
        return goods_id != null;
    }

    public boolean hasGemCnt() {
        return gem_cnt != null;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasGiveGemCnt() {
        return give_gem_cnt != null;
    }

    public boolean hasMaxBuyTimes() {
        return max_buy_times != null;
    }

    public boolean hasBeginTime() {
        return begin_time != null;
    }

    public boolean hasEndTime() {
        return end_time != null;
    }

    public boolean hasSubtitle() {
        return subtitle != null;
    }

    public boolean hasIcon() {
        return icon != null;
    }

    public boolean hasActType() {
        return act_type != null;
    }

    public boolean hasServiceId() {
        return service_id != null;
    }

    /**
     * Mutable holder whose public fields can be assigned directly or through the chaining setters;
     * each setter overwrites, so the last value set wins.
     */
    public static final class Builder extends Message.Builder<GemGoods, Builder> {
        public Integer goods_id;

        public Integer gem_cnt;

        public Integer price;

        public Integer give_gem_cnt;

        public Integer max_buy_times;

        public Long begin_time;

        public Long end_time;

        public String subtitle;

        public String icon;

        public ActType act_type;

        public String service_id;

        public Builder() {
        }

        public Builder setGoodsId(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public Builder setGemCnt(Integer gem_cnt) {
            this.gem_cnt = gem_cnt;
            return this;
        }

        public Builder setPrice(Integer price) {
            this.price = price;
            return this;
        }

        public Builder setGiveGemCnt(Integer give_gem_cnt) {
            this.give_gem_cnt = give_gem_cnt;
            return this;
        }

        public Builder setMaxBuyTimes(Integer max_buy_times) {
            this.max_buy_times = max_buy_times;
            return this;
        }

        public Builder setBeginTime(Long begin_time) {
            this.begin_time = begin_time;
            return this;
        }

        public Builder setEndTime(Long end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder setActType(ActType act_type) {
            this.act_type = act_type;
            return this;
        }

        public Builder setServiceId(String service_id) {
            this.service_id = service_id;
            return this;
        }

        /**
         * Passes every field through unchecked, so a built GemGoods may hold null in any field,
         * including those labelled REQUIRED; the unknown fields gathered through
         * addUnknownField(s) are attached.
         */
        @Override
        public GemGoods build() {
            return new GemGoods(goods_id, gem_cnt, price, give_gem_cnt, max_buy_times, begin_time, end_time, subtitle, icon, act_type, service_id, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED because this message, when embedded in another, is written as a
     * length-prefixed field.
     */
    private static final class ProtoAdapter_GemGoods extends ProtoAdapter<GemGoods> {
        ProtoAdapter_GemGoods() {
            super(FieldEncoding.LENGTH_DELIMITED, GemGoods.class);
        }

        /**
         * Must add up to exactly the bytes encode writes, using the same tags and adapters field
         * by field; encodedSizeWithTag counts 0 for a null value, and the unknown-field bytes are
         * counted as they are.
         */
        @Override
        public int encodedSize(GemGoods value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gem_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.price)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.give_gem_cnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.max_buy_times)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.begin_time)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.end_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.subtitle)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.icon)
                    + ActType.ADAPTER.encodedSizeWithTag(10, value.act_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, value.service_id)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order, skipping nulls, then appends the unknown-field bytes
         * unchanged, so tags this class does not know survive a decode and re-encode.
         */
        @Override
        public void encode(ProtoWriter writer, GemGoods value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.price);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.give_gem_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.max_buy_times);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.begin_time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.end_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.subtitle);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.icon);
            ActType.ADAPTER.encodeWithTag(writer, 10, value.act_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.service_id);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message; a tag seen twice keeps
         * its last value because the setters overwrite.
         */
        @Override
        public GemGoods decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage after the loop, which
            // reads only this message's fields.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setGoodsId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setPrice(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setGiveGemCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setMaxBuyTimes(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setBeginTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.setEndTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 8:
                        builder.setSubtitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        // A number with no ActType constant raises EnumConstantNotFoundException;
                        // instead of failing, the raw number is kept as an unknown varint under
                        // tag 10, leaving act_type null while the number is still written back out
                        // on encode.
                        try {
                            builder.setActType(ActType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 12:
                        builder.setServiceId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag, tag 11 included, is read with the raw adapter for its
                        // wire type and stored as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy with the unknown fields dropped; every modeled field is kept.
         */
        @Override
        public GemGoods redact(GemGoods value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
