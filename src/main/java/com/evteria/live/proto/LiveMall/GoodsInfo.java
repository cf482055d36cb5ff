/*
 * Defines an immutable protocol-buffers message for a goods item: a required int64 key at tag 1
 * and 28 optional string, int32, double and bool fields at tags 2 through 29. Values are collected
 * in the mutable Builder, frozen by build() into a GoodsInfo, and turned to and from bytes by the
 * nested GoodsInfoAdapter. The adapter writes fields in ascending tag order and decodes them back
 * through a fresh Builder. Any tag it does not recognise is kept as raw bytes in unknownFields and
 * written out again on the next encode. Getters replace an absent (null) field with a default,
 * while the has-methods report whether the field is present at all.
 */
package com.evteria.live.proto.LiveMall;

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
 * Each instance is immutable once constructed. The Message base class holds the preserved
 * unknown-field bytes and the cached hash used by hashCode().
 */
public final class GoodsInfo extends Message<GoodsInfo, GoodsInfo.Builder> {
    /**
     * There is one shared adapter, created in the static block. The constructor hands it to
     * Message, so the inherited serialization helpers and toByteArray/parseFrom all use this same
     * encoder and decoder.
     */
    public static final ProtoAdapter<GoodsInfo> ADAPTER;
    /**
     * These string defaults all equal the empty string, and the string getters below return a
     * literal "" that has the same value. Changing one of these constants alone would not change
     * what a getter returns.
     */
    public static final String DEFAULT_BRAND_ID = "";
    public static final String DEFAULT_BRAND_NAME = "";
    public static final String DEFAULT_CATEGORY = "";
    public static final String DEFAULT_COUPON_NAME = "";
    public static final String DEFAULT_COUPON_URL = "";
    public static final String DEFAULT_GOODS_URL = "";
    public static final String DEFAULT_HOST_LABEL = "";
    public static final String DEFAULT_IMG = "";
    /**
     * The boxed numeric and boolean defaults are declared here without a value and assigned in the
     * static block. The getters return them whenever the matching field is null.
     */
    public static final Integer DEFAULT_BUY_NUMBER;
    public static final Integer DEFAULT_SHOP_TYPE;
    public static final Integer DEFAULT_STATUS;
    public static final Integer DEFAULT_STOCK_STATE;
    public static final Long DEFAULT_SKU;
    public static final String DEFAULT_LABEL = "";
    public static final String DEFAULT_MILIVE_HOST_GIFT = "";
    public static final String DEFAULT_MILIVE_HOST_INCOME = "";
    public static final String DEFAULT_MILIVE_INCOME = "";
    public static final String DEFAULT_MILIVE_USER_GIFT = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PRICE_LABEL = "";
    public static final String DEFAULT_PROMOTION_LABEL = "";
    public static final String DEFAULT_SHOP_LABEL = "";
    public static final String DEFAULT_SHOP_LOGO = "";
    public static final String DEFAULT_SHOP_URL = "";
    public static final String DEFAULT_STOCK_STATE_NAME = "";
    public static final Boolean DEFAULT_IS_ADDED_GOODS;
    public static final Double DEFAULT_INCOME_RATE;
    public static final Double DEFAULT_MPRICE;
    public static final Double DEFAULT_PRICE;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in alphabetical order, but on the wire each one is identified only by
     * the tag in its annotation. Renumbering a tag would make bytes already encoded with the old
     * number decode into the wrong field, or land in unknownFields. Every field is a nullable box,
     * so null means "not present" and is different from a present zero or empty string.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String brand_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String brand_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 17)
    public final Integer buy_number;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String category;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 24)
    public final String coupon_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 25)
    public final String coupon_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final String goods_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 20)
    public final String host_label;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String img;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 16)
    public final Double income_rate;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
    public final Boolean is_added_goods;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 22)
    public final String label;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 28)
    public final String milive_host_gift;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 27)
    public final String milive_host_income;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 26)
    public final String milive_income;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 29)
    public final String milive_user_gift;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 9)
    public final Double mprice;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 10)
    public final Double price;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 23)
    public final String price_label;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 21)
    public final String promotion_label;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 19)
    public final String shop_label;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String shop_logo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 14)
    public final Integer shop_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String shop_url;
    /**
     * This is the only field labelled REQUIRED, and it is the only one that equals() and
     * hashCode() compare without a null check. Every other field goes through a null-tolerant
     * comparison or a null test.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long sku;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 11)
    public final Integer status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 12)
    public final Integer stock_state;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
    public final String stock_state_name;

    /**
     * The adapter is the single place where the byte layout is defined. encodedSize, encode and
     * decode must all list the same tag, field and scalar-adapter triples. If one changes without
     * the others, the size prefix and the written bytes disagree, or the decoded field differs
     * from the encoded one.
     */
    private static final class GoodsInfoAdapter extends ProtoAdapter<GoodsInfo> {
        public GoodsInfoAdapter() {
            // LENGTH_DELIMITED is the wire type a message takes when it is nested inside another
            // message or a repeated field. The outer writer uses encodedSize to emit the length
            // prefix before calling encode.
            super(FieldEncoding.LENGTH_DELIMITED, GoodsInfo.class);
        }

        @Override
        public int encodedSize(GoodsInfo value) {
            // Each encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. A
            // present field costs its key varint plus its payload. For example, sku=5 costs 1+1=2
            // bytes, name="ab" costs 1 key+1 length+2 chars=4, and price costs 1+8=9 because
            // doubles are fixed 8 bytes. Tags 16 to 29 need a 2-byte key, so income_rate costs
            // 2+8=10.
            int size = (((((((((((((((((((((((((((ProtoAdapter.INT64.encodedSizeWithTag(1, value.sku) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.category)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.brand_id)) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.brand_name)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.shop_logo)) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.shop_url)) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.img)) + ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.mprice)) + ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.price)) + ProtoAdapter.INT32.encodedSizeWithTag(11, value.status)) + ProtoAdapter.INT32.encodedSizeWithTag(12, value.stock_state)) + ProtoAdapter.STRING.encodedSizeWithTag(13, value.stock_state_name)) + ProtoAdapter.INT32.encodedSizeWithTag(14, value.shop_type)) + ProtoAdapter.STRING.encodedSizeWithTag(15, value.goods_url)) + ProtoAdapter.DOUBLE.encodedSizeWithTag(16, value.income_rate)) + ProtoAdapter.INT32.encodedSizeWithTag(17, value.buy_number)) + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.is_added_goods)) + ProtoAdapter.STRING.encodedSizeWithTag(19, value.shop_label)) + ProtoAdapter.STRING.encodedSizeWithTag(20, value.host_label)) + ProtoAdapter.STRING.encodedSizeWithTag(21, value.promotion_label)) + ProtoAdapter.STRING.encodedSizeWithTag(22, value.label)) + ProtoAdapter.STRING.encodedSizeWithTag(23, value.price_label)) + ProtoAdapter.STRING.encodedSizeWithTag(24, value.coupon_name)) + ProtoAdapter.STRING.encodedSizeWithTag(25, value.coupon_url)) + ProtoAdapter.STRING.encodedSizeWithTag(26, value.milive_income)) + ProtoAdapter.STRING.encodedSizeWithTag(27, value.milive_host_income)) + ProtoAdapter.STRING.encodedSizeWithTag(28, value.milive_host_gift)) + ProtoAdapter.STRING.encodedSizeWithTag(29, value.milive_user_gift);
            // Preserved unknown fields are already complete key-and-value bytes, so their raw
            // length is added as-is. This matches the writeBytes call at the end of encode.
            return size + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsInfo value) throws IOException {
            // Fields go out in ascending tag order, and null fields are skipped by encodeWithTag.
            // A field set to its default, such as price 0.0 or name "", is still non-null and is
            // written. A decoder can therefore tell "present as zero" from "absent".
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.sku);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.category);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.brand_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.brand_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.shop_logo);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.shop_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.img);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.mprice);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.price);
            ProtoAdapter.INT32.encodeWithTag(writer, 11, value.status);
            ProtoAdapter.INT32.encodeWithTag(writer, 12, value.stock_state);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.stock_state_name);
            ProtoAdapter.INT32.encodeWithTag(writer, 14, value.shop_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.goods_url);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 16, value.income_rate);
            ProtoAdapter.INT32.encodeWithTag(writer, 17, value.buy_number);
            ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.is_added_goods);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.shop_label);
            ProtoAdapter.STRING.encodeWithTag(writer, 20, value.host_label);
            ProtoAdapter.STRING.encodeWithTag(writer, 21, value.promotion_label);
            ProtoAdapter.STRING.encodeWithTag(writer, 22, value.label);
            ProtoAdapter.STRING.encodeWithTag(writer, 23, value.price_label);
            ProtoAdapter.STRING.encodeWithTag(writer, 24, value.coupon_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 25, value.coupon_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 26, value.milive_income);
            ProtoAdapter.STRING.encodeWithTag(writer, 27, value.milive_host_income);
            ProtoAdapter.STRING.encodeWithTag(writer, 28, value.milive_host_gift);
            ProtoAdapter.STRING.encodeWithTag(writer, 29, value.milive_user_gift);
            // Unrecognised fields captured during decode are written back after all known fields.
            // A decode then encode round trip keeps their bytes, though it may move them relative
            // to the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoodsInfo decode(ProtoReader reader) throws IOException {
            // Values are gathered in a Builder rather than the immutable message, because tags can
            // arrive in any order and the message can only be constructed once all of them are
            // read.
            Builder builder = new Builder();
            // The token marks where this message's bytes end. endMessage must receive the same
            // token once nextTag reports the end, so nested decoding stays aligned.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the bytes belonging to this message are used up. Only
                // then are the collected values turned into a GoodsInfo. An empty input therefore
                // yields a message with every field null, sku included.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Each case overwrites the builder field. If a tag appears twice, the last value
                // read wins, for example two tag-10 entries of 1.5 then 2.0 leave price = 2.0.
                switch (tag) {
                    case 1:
                        builder.setSku(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setCategory(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setBrandId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setBrandName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.setShopLogo(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setShopUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setImg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.setMprice(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 10:
                        builder.setPrice(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 11:
                        builder.setStatus(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 12:
                        builder.setStockState(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 13:
                        builder.setStockStateName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 14:
                        builder.setShopType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 15:
                        builder.setGoodsUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 16:
                        builder.setIncomeRate(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 17:
                        builder.setBuyNumber(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 18:
                        builder.setIsAddedGoods(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 19:
                        builder.setShopLabel(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.setHostLabel(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 21:
                        builder.setPromotionLabel(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 22:
                        builder.setLabel(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 23:
                        builder.setPriceLabel(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 24:
                        builder.setCouponName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 25:
                        builder.setCouponUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 26:
                        builder.setMiliveIncome(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 27:
                        builder.setMiliveHostIncome(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 28:
                        builder.setMiliveHostGift(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 29:
                        builder.setMiliveUserGift(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // For a tag outside 1 to 29, the wire type is peeked so the matching raw
                        // adapter can consume exactly that value. The value is then stored under
                        // its tag instead of being dropped, which keeps the reader positioned on
                        // the next field and preserves data from newer senders.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public GoodsInfo redact(GoodsInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The Builder's public fields can be assigned directly or through the chaining setters.
     * build() snapshots them, so later changes to the builder do not affect a message already
     * built.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GoodsInfo, Builder> {
        public String brand_id;
        public String brand_name;
        public Integer buy_number;
        public String category;
        public String coupon_name;
        public String coupon_url;
        public String goods_url;
        public String host_label;
        public String img;
        public Double income_rate;
        public Boolean is_added_goods;
        public String label;
        public String milive_host_gift;
        public String milive_host_income;
        public String milive_income;
        public String milive_user_gift;
        public Double mprice;
        public String name;
        public Double price;
        public String price_label;
        public String promotion_label;
        public String shop_label;
        public String shop_logo;
        public Integer shop_type;
        public String shop_url;
        public Long sku;
        public Integer status;
        public Integer stock_state;
        public String stock_state_name;

        /**
         * Each setter stores the value as given, null included, and returns this for chaining.
         * Passing null makes the field absent, so it is skipped on encode and has-methods report
         * false.
         */
        public Builder setSku(Long sku) {
            this.sku = sku;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setBrandId(String brand_id) {
            this.brand_id = brand_id;
            return this;
        }

        public Builder setBrandName(String brand_name) {
            this.brand_name = brand_name;
            return this;
        }

        public Builder setShopLogo(String shop_logo) {
            this.shop_logo = shop_logo;
            return this;
        }

        public Builder setShopUrl(String shop_url) {
            this.shop_url = shop_url;
            return this;
        }

        public Builder setImg(String img) {
            this.img = img;
            return this;
        }

        public Builder setMprice(Double mprice) {
            this.mprice = mprice;
            return this;
        }

        public Builder setPrice(Double price) {
            this.price = price;
            return this;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Builder setStockState(Integer stock_state) {
            this.stock_state = stock_state;
            return this;
        }

        public Builder setStockStateName(String stock_state_name) {
            this.stock_state_name = stock_state_name;
            return this;
        }

        public Builder setShopType(Integer shop_type) {
            this.shop_type = shop_type;
            return this;
        }

        public Builder setGoodsUrl(String goods_url) {
            this.goods_url = goods_url;
            return this;
        }

        public Builder setIncomeRate(Double income_rate) {
            this.income_rate = income_rate;
            return this;
        }

        public Builder setBuyNumber(Integer buy_number) {
            this.buy_number = buy_number;
            return this;
        }

        public Builder setIsAddedGoods(Boolean is_added_goods) {
            this.is_added_goods = is_added_goods;
            return this;
        }

        public Builder setShopLabel(String shop_label) {
            this.shop_label = shop_label;
            return this;
        }

        public Builder setHostLabel(String host_label) {
            this.host_label = host_label;
            return this;
        }

        public Builder setPromotionLabel(String promotion_label) {
            this.promotion_label = promotion_label;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setPriceLabel(String price_label) {
            this.price_label = price_label;
            return this;
        }

        public Builder setCouponName(String coupon_name) {
            this.coupon_name = coupon_name;
            return this;
        }

        public Builder setCouponUrl(String coupon_url) {
            this.coupon_url = coupon_url;
            return this;
        }

        public Builder setMiliveIncome(String milive_income) {
            this.milive_income = milive_income;
            return this;
        }

        public Builder setMiliveHostIncome(String milive_host_income) {
            this.milive_host_income = milive_host_income;
            return this;
        }

        public Builder setMiliveHostGift(String milive_host_gift) {
            this.milive_host_gift = milive_host_gift;
            return this;
        }

        public Builder setMiliveUserGift(String milive_user_gift) {
            this.milive_user_gift = milive_user_gift;
            return this;
        }

        @Override
        public GoodsInfo build() {
            // The argument order must match the constructor's parameter order exactly. Because
            // most neighbouring parameters share a type, swapping two would still compile but
            // store values in the wrong fields. buildUnknownFields() supplies whatever decode or
            // newBuilder added as unknown fields.
            return new GoodsInfo(this.sku, this.name, this.category, this.brand_id, this.brand_name, this.shop_logo, this.shop_url, this.img, this.mprice, this.price, this.status, this.stock_state, this.stock_state_name, this.shop_type, this.goods_url, this.income_rate, this.buy_number, this.is_added_goods, this.shop_label, this.host_label, this.promotion_label, this.label, this.price_label, this.coupon_name, this.coupon_url, this.milive_income, this.milive_host_income, this.milive_host_gift, this.milive_user_gift, super.buildUnknownFields());
        }
    }

    static {
        // ADAPTER is assigned first, ahead of the boxed defaults. All of these are ready before
        // any instance is built, since the constructor passes ADAPTER to its superclass.
        ADAPTER = new GoodsInfoAdapter();
        DEFAULT_SKU = Long.valueOf(0);
        DEFAULT_STATUS = Integer.valueOf(0);
        DEFAULT_STOCK_STATE = Integer.valueOf(0);
        DEFAULT_SHOP_TYPE = Integer.valueOf(0);
        DEFAULT_BUY_NUMBER = Integer.valueOf(0);
        DEFAULT_IS_ADDED_GOODS = Boolean.valueOf(false);
        DEFAULT_INCOME_RATE = Double.valueOf(0.0d);
        DEFAULT_MPRICE = Double.valueOf(0.0d);
        DEFAULT_PRICE = Double.valueOf(0.0d);
    }

    /**
     * This convenience constructor is for messages built in code, and attaches ByteString.EMPTY as
     * the unknown-field bytes.
     */
    public GoodsInfo(Long sku, String name, String category, String brand_id, String brand_name, String shop_logo, String shop_url, String img, Double mprice, Double price, Integer status, Integer stock_state, String stock_state_name, Integer shop_type, String goods_url, Double income_rate, Integer buy_number, Boolean is_added_goods, String shop_label, String host_label, String promotion_label, String label, String price_label, String coupon_name, String coupon_url, String milive_income, String milive_host_income, String milive_host_gift, String milive_user_gift) {
        this(sku, name, category, brand_id, brand_name, shop_logo, shop_url, img, mprice, price, status, stock_state, stock_state_name, shop_type, goods_url, income_rate, buy_number, is_added_goods, shop_label, host_label, promotion_label, label, price_label, coupon_name, coupon_url, milive_income, milive_host_income, milive_host_gift, milive_user_gift, ByteString.EMPTY);
    }

    public GoodsInfo(Long sku, String name, String category, String brand_id, String brand_name, String shop_logo, String shop_url, String img, Double mprice, Double price, Integer status, Integer stock_state, String stock_state_name, Integer shop_type, String goods_url, Double income_rate, Integer buy_number, Boolean is_added_goods, String shop_label, String host_label, String promotion_label, String label, String price_label, String coupon_name, String coupon_url, String milive_income, String milive_host_income, String milive_host_gift, String milive_user_gift, ByteString unknownFields) {
        // The adapter and unknown bytes go to Message first. Every field is then copied as given,
        // with no defaulting or validation, so a null stays null and means absent.
        super(ADAPTER, unknownFields);
        this.sku = sku;
        this.name = name;
        this.category = category;
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.shop_logo = shop_logo;
        this.shop_url = shop_url;
        this.img = img;
        this.mprice = mprice;
        this.price = price;
        this.status = status;
        this.stock_state = stock_state;
        this.stock_state_name = stock_state_name;
        this.shop_type = shop_type;
        this.goods_url = goods_url;
        this.income_rate = income_rate;
        this.buy_number = buy_number;
        this.is_added_goods = is_added_goods;
        this.shop_label = shop_label;
        this.host_label = host_label;
        this.promotion_label = promotion_label;
        this.label = label;
        this.price_label = price_label;
        this.coupon_name = coupon_name;
        this.coupon_url = coupon_url;
        this.milive_income = milive_income;
        this.milive_host_income = milive_host_income;
        this.milive_host_gift = milive_host_gift;
        this.milive_user_gift = milive_user_gift;
    }

    @Override
    public Builder newBuilder() {
        // The new builder receives every known field plus the unknown bytes. Editing it and
        // calling build() produces a modified copy while this instance stays unchanged; redact
        // relies on exactly this.
        Builder builder = new Builder();
        builder.sku = this.sku;
        builder.name = this.name;
        builder.category = this.category;
        builder.brand_id = this.brand_id;
        builder.brand_name = this.brand_name;
        builder.shop_logo = this.shop_logo;
        builder.shop_url = this.shop_url;
        builder.img = this.img;
        builder.mprice = this.mprice;
        builder.price = this.price;
        builder.status = this.status;
        builder.stock_state = this.stock_state;
        builder.stock_state_name = this.stock_state_name;
        builder.shop_type = this.shop_type;
        builder.goods_url = this.goods_url;
        builder.income_rate = this.income_rate;
        builder.buy_number = this.buy_number;
        builder.is_added_goods = this.is_added_goods;
        builder.shop_label = this.shop_label;
        builder.host_label = this.host_label;
        builder.promotion_label = this.promotion_label;
        builder.label = this.label;
        builder.price_label = this.price_label;
        builder.coupon_name = this.coupon_name;
        builder.coupon_url = this.coupon_url;
        builder.milive_income = this.milive_income;
        builder.milive_host_income = this.milive_host_income;
        builder.milive_host_gift = this.milive_host_gift;
        builder.milive_user_gift = this.milive_user_gift;
        // Without this line, a copy made through the builder would lose any fields this instance
        // carried from a newer sender.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Any object that is not a GoodsInfo, null included,
        // falls through to false.
        if (other == this) {
            return true;
        }
        if (other instanceof GoodsInfo) {
            GoodsInfo o = (GoodsInfo) other;
            // Unknown bytes are compared first, so two messages with identical known fields but
            // different preserved extras are not equal. Internal.equals treats two nulls as equal
            // and null against a value as unequal, so an absent field never equals a present
            // default such as 0 or "".
            if (unknownFields().equals(o.unknownFields()) && this.sku.equals(o.sku) && Internal.equals(this.name, o.name) && Internal.equals(this.category, o.category) && Internal.equals(this.brand_id, o.brand_id) && Internal.equals(this.brand_name, o.brand_name) && Internal.equals(this.shop_logo, o.shop_logo) && Internal.equals(this.shop_url, o.shop_url) && Internal.equals(this.img, o.img) && Internal.equals(this.mprice, o.mprice) && Internal.equals(this.price, o.price) && Internal.equals(this.status, o.status) && Internal.equals(this.stock_state, o.stock_state) && Internal.equals(this.stock_state_name, o.stock_state_name) && Internal.equals(this.shop_type, o.shop_type) && Internal.equals(this.goods_url, o.goods_url) && Internal.equals(this.income_rate, o.income_rate) && Internal.equals(this.buy_number, o.buy_number) && Internal.equals(this.is_added_goods, o.is_added_goods) && Internal.equals(this.shop_label, o.shop_label) && Internal.equals(this.host_label, o.host_label) && Internal.equals(this.promotion_label, o.promotion_label) && Internal.equals(this.label, o.label) && Internal.equals(this.price_label, o.price_label) && Internal.equals(this.coupon_name, o.coupon_name) && Internal.equals(this.coupon_url, o.coupon_url) && Internal.equals(this.milive_income, o.milive_income) && Internal.equals(this.milive_host_income, o.milive_host_income) && Internal.equals(this.milive_host_gift, o.milive_host_gift) && Internal.equals(this.milive_user_gift, o.milive_user_gift)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means "not computed yet".
        // This is sound only because every field is final. A message whose real hash is 0 is
        // simply recomputed on each call.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int hashCode2;
            int hashCode3;
            int hashCode4;
            int hashCode5;
            int hashCode6;
            int hashCode7;
            int hashCode8;
            int hashCode9;
            int hashCode10;
            int hashCode11;
            int hashCode12;
            int hashCode13;
            int hashCode14;
            int hashCode15;
            int hashCode16;
            int hashCode17;
            int hashCode18;
            int hashCode19;
            int hashCode20;
            int miliveUserGiftHash = 0;
            // The hash is built with the 37-multiplier chain: start from the unknown-field hash,
            // then for each field in tag order the running value r becomes (r + fieldHash) * 37. A
            // null field contributes 0. Fields must be folded in the same order on every call, or
            // equal messages would hash differently.
            int partial = ((unknownFields().hashCode() * 37) + this.sku.hashCode()) * 37;
            if (this.name != null) {
                hashCode2 = this.name.hashCode();
            } else {
                hashCode2 = 0;
            }
            // Each hashCodeN variable first holds one field's hash and is then reused for the
            // running total. For instance, after name the running value is (partial +
            // name.hashCode()) * 37.
            hashCode2 = (partial + hashCode2) * 37;
            if (this.category != null) {
                hashCode3 = this.category.hashCode();
            } else {
                hashCode3 = 0;
            }
            hashCode3 = (hashCode2 + hashCode3) * 37;
            if (this.brand_id != null) {
                hashCode4 = this.brand_id.hashCode();
            } else {
                hashCode4 = 0;
            }
            hashCode4 = (hashCode3 + hashCode4) * 37;
            if (this.brand_name != null) {
                hashCode5 = this.brand_name.hashCode();
            } else {
                hashCode5 = 0;
            }
            hashCode5 = (hashCode4 + hashCode5) * 37;
            if (this.shop_logo != null) {
                hashCode6 = this.shop_logo.hashCode();
            } else {
                hashCode6 = 0;
            }
            hashCode6 = (hashCode5 + hashCode6) * 37;
            if (this.shop_url != null) {
                hashCode7 = this.shop_url.hashCode();
            } else {
                hashCode7 = 0;
            }
            hashCode7 = (hashCode6 + hashCode7) * 37;
            if (this.img != null) {
                hashCode8 = this.img.hashCode();
            } else {
                hashCode8 = 0;
            }
            hashCode8 = (hashCode7 + hashCode8) * 37;
            if (this.mprice != null) {
                hashCode9 = this.mprice.hashCode();
            } else {
                hashCode9 = 0;
            }
            hashCode9 = (hashCode8 + hashCode9) * 37;
            if (this.price != null) {
                hashCode10 = this.price.hashCode();
            } else {
                hashCode10 = 0;
            }
            hashCode10 = (hashCode9 + hashCode10) * 37;
            if (this.status != null) {
                hashCode11 = this.status.hashCode();
            } else {
                hashCode11 = 0;
            }
            hashCode11 = (hashCode10 + hashCode11) * 37;
            if (this.stock_state != null) {
                hashCode12 = this.stock_state.hashCode();
            } else {
                hashCode12 = 0;
            }
            hashCode12 = (hashCode11 + hashCode12) * 37;
            if (this.stock_state_name != null) {
                hashCode13 = this.stock_state_name.hashCode();
            } else {
                hashCode13 = 0;
            }
            hashCode13 = (hashCode12 + hashCode13) * 37;
            if (this.shop_type != null) {
                hashCode14 = this.shop_type.hashCode();
            } else {
                hashCode14 = 0;
            }
            hashCode14 = (hashCode13 + hashCode14) * 37;
            if (this.goods_url != null) {
                hashCode15 = this.goods_url.hashCode();
            } else {
                hashCode15 = 0;
            }
            hashCode15 = (hashCode14 + hashCode15) * 37;
            if (this.income_rate != null) {
                hashCode16 = this.income_rate.hashCode();
            } else {
                hashCode16 = 0;
            }
            hashCode16 = (hashCode15 + hashCode16) * 37;
            if (this.buy_number != null) {
                hashCode17 = this.buy_number.hashCode();
            } else {
                hashCode17 = 0;
            }
            hashCode17 = (hashCode16 + hashCode17) * 37;
            if (this.is_added_goods != null) {
                hashCode18 = this.is_added_goods.hashCode();
            } else {
                hashCode18 = 0;
            }
            hashCode18 = (hashCode17 + hashCode18) * 37;
            if (this.shop_label != null) {
                hashCode19 = this.shop_label.hashCode();
            } else {
                hashCode19 = 0;
            }
            hashCode19 = (hashCode18 + hashCode19) * 37;
            if (this.host_label != null) {
                hashCode20 = this.host_label.hashCode();
            } else {
                hashCode20 = 0;
            }
            // The fields from promotion_label through milive_host_gift are folded inline in the
            // same (r + h) * 37 pattern, again using 0 for null. The running total is stored back
            // in hashCode9 only to carry it into the last step.
            hashCode9 = (((((((((((((((((hashCode19 + hashCode20) * 37) + (this.promotion_label != null ? this.promotion_label.hashCode() : 0)) * 37) + (this.label != null ? this.label.hashCode() : 0)) * 37) + (this.price_label != null ? this.price_label.hashCode() : 0)) * 37) + (this.coupon_name != null ? this.coupon_name.hashCode() : 0)) * 37) + (this.coupon_url != null ? this.coupon_url.hashCode() : 0)) * 37) + (this.milive_income != null ? this.milive_income.hashCode() : 0)) * 37) + (this.milive_host_income != null ? this.milive_host_income.hashCode() : 0)) * 37) + (this.milive_host_gift != null ? this.milive_host_gift.hashCode() : 0)) * 37;
            if (this.milive_user_gift != null) {
                miliveUserGiftHash = this.milive_user_gift.hashCode();
            }
            // The final field's hash is added without a trailing multiply. The last step is
            // therefore r + hash(milive_user_gift), not (r + hash) * 37.
            hashCode = miliveUserGiftHash + hashCode9;
            // The result is written back once, so repeated hashing of the same immutable message
            // costs a single field read.
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry begins with ", " so each can be appended the same way. sku is always
        // appended, even when null, so the buffer always starts with those two characters for the
        // replace at the end. Other fields appear only when non-null.
        builder.append(", sku=").append(this.sku);
        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }
        if (this.category != null) {
            builder.append(", category=").append(this.category);
        }
        if (this.brand_id != null) {
            builder.append(", brand_id=").append(this.brand_id);
        }
        if (this.brand_name != null) {
            builder.append(", brand_name=").append(this.brand_name);
        }
        if (this.shop_logo != null) {
            builder.append(", shop_logo=").append(this.shop_logo);
        }
        if (this.shop_url != null) {
            builder.append(", shop_url=").append(this.shop_url);
        }
        if (this.img != null) {
            builder.append(", img=").append(this.img);
        }
        if (this.mprice != null) {
            builder.append(", mprice=").append(this.mprice);
        }
        if (this.price != null) {
            builder.append(", price=").append(this.price);
        }
        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }
        if (this.stock_state != null) {
            builder.append(", stock_state=").append(this.stock_state);
        }
        if (this.stock_state_name != null) {
            builder.append(", stock_state_name=").append(this.stock_state_name);
        }
        if (this.shop_type != null) {
            builder.append(", shop_type=").append(this.shop_type);
        }
        if (this.goods_url != null) {
            builder.append(", goods_url=").append(this.goods_url);
        }
        if (this.income_rate != null) {
            builder.append(", income_rate=").append(this.income_rate);
        }
        if (this.buy_number != null) {
            builder.append(", buy_number=").append(this.buy_number);
        }
        if (this.is_added_goods != null) {
            builder.append(", is_added_goods=").append(this.is_added_goods);
        }
        if (this.shop_label != null) {
            builder.append(", shop_label=").append(this.shop_label);
        }
        if (this.host_label != null) {
            builder.append(", host_label=").append(this.host_label);
        }
        if (this.promotion_label != null) {
            builder.append(", promotion_label=").append(this.promotion_label);
        }
        if (this.label != null) {
            builder.append(", label=").append(this.label);
        }
        if (this.price_label != null) {
            builder.append(", price_label=").append(this.price_label);
        }
        if (this.coupon_name != null) {
            builder.append(", coupon_name=").append(this.coupon_name);
        }
        if (this.coupon_url != null) {
            builder.append(", coupon_url=").append(this.coupon_url);
        }
        if (this.milive_income != null) {
            builder.append(", milive_income=").append(this.milive_income);
        }
        if (this.milive_host_income != null) {
            builder.append(", milive_host_income=").append(this.milive_host_income);
        }
        if (this.milive_host_gift != null) {
            builder.append(", milive_host_gift=").append(this.milive_host_gift);
        }
        if (this.milive_user_gift != null) {
            builder.append(", milive_user_gift=").append(this.milive_user_gift);
        }
        // The leading ", " is swapped for the class-name prefix and the brace closed. For example,
        // sku=7 and name="x" give "GoodsInfo{sku=7, name=x}".
        return builder.replace(0, 2, "GoodsInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        // This encodes the whole message, unknown fields included, into a new array sized by
        // encodedSize.
        return ADAPTER.encode(this);
    }

    public static final GoodsInfo parseFrom(byte[] data) throws IOException {
        // Malformed or truncated bytes raise IOException instead of returning a partial message.
        // Tags this class does not know end up in unknownFields.
        return ADAPTER.decode(data);
    }

    public Long getSku() {
        // The getters never return null: an absent field yields its default. Because of that,
        // getSku() returning 0 cannot distinguish "absent" from "sent as 0"; hasSku() answers
        // that.
        return this.sku == null ? DEFAULT_SKU : this.sku;
    }

    public String getName() {
        // String getters substitute "" for null, so hasName() is the only way to tell an empty
        // name that was sent from one that was never set.
        return this.name == null ? "" : this.name;
    }

    public String getCategory() {
        return this.category == null ? "" : this.category;
    }

    public String getBrandId() {
        return this.brand_id == null ? "" : this.brand_id;
    }

    public String getBrandName() {
        return this.brand_name == null ? "" : this.brand_name;
    }

    public String getShopLogo() {
        return this.shop_logo == null ? "" : this.shop_logo;
    }

    public String getShopUrl() {
        return this.shop_url == null ? "" : this.shop_url;
    }

    public String getImg() {
        return this.img == null ? "" : this.img;
    }

    public Double getMprice() {
        // Absent mprice and price read as 0.0, the same as a sent 0.0. Code that treats 0.0 as
        // "free" should check hasMprice/hasPrice first if the two cases must differ.
        return this.mprice == null ? DEFAULT_MPRICE : this.mprice;
    }

    public Double getPrice() {
        return this.price == null ? DEFAULT_PRICE : this.price;
    }

    public Integer getStatus() {
        return this.status == null ? DEFAULT_STATUS : this.status;
    }

    public Integer getStockState() {
        return this.stock_state == null ? DEFAULT_STOCK_STATE : this.stock_state;
    }

    public String getStockStateName() {
        return this.stock_state_name == null ? "" : this.stock_state_name;
    }

    public Integer getShopType() {
        return this.shop_type == null ? DEFAULT_SHOP_TYPE : this.shop_type;
    }

    public String getGoodsUrl() {
        return this.goods_url == null ? "" : this.goods_url;
    }

    public Double getIncomeRate() {
        return this.income_rate == null ? DEFAULT_INCOME_RATE : this.income_rate;
    }

    public Integer getBuyNumber() {
        return this.buy_number == null ? DEFAULT_BUY_NUMBER : this.buy_number;
    }

    public Boolean getIsAddedGoods() {
        // An absent is_added_goods reads as false, just like an explicit false. Only
        // hasIsAddedGoods separates the two.
        return this.is_added_goods == null ? DEFAULT_IS_ADDED_GOODS : this.is_added_goods;
    }

    public String getShopLabel() {
        return this.shop_label == null ? "" : this.shop_label;
    }

    public String getHostLabel() {
        return this.host_label == null ? "" : this.host_label;
    }

    public String getPromotionLabel() {
        return this.promotion_label == null ? "" : this.promotion_label;
    }

    public String getLabel() {
        return this.label == null ? "" : this.label;
    }

    public String getPriceLabel() {
        return this.price_label == null ? "" : this.price_label;
    }

    public String getCouponName() {
        return this.coupon_name == null ? "" : this.coupon_name;
    }

    public String getCouponUrl() {
        return this.coupon_url == null ? "" : this.coupon_url;
    }

    public String getMiliveIncome() {
        return this.milive_income == null ? "" : this.milive_income;
    }

    public String getMiliveHostIncome() {
        return this.milive_host_income == null ? "" : this.milive_host_income;
    }

    public String getMiliveHostGift() {
        return this.milive_host_gift == null ? "" : this.milive_host_gift;
    }

    public String getMiliveUserGift() {
        return this.milive_user_gift == null ? "" : this.milive_user_gift;
    }

    public boolean hasSku() {
        // Each has-method is a plain null check on the field. This matches what encode writes,
        // since exactly the non-null fields are written, and what decode sets, since only tags
        // present in the input become non-null.
        return this.sku != null;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasCategory() {
        return this.category != null;
    }

    public boolean hasBrandId() {
        return this.brand_id != null;
    }

    public boolean hasBrandName() {
        return this.brand_name != null;
    }

    public boolean hasShopLogo() {
        return this.shop_logo != null;
    }

    public boolean hasShopUrl() {
        return this.shop_url != null;
    }

    public boolean hasImg() {
        return this.img != null;
    }

    public boolean hasMprice() {
        return this.mprice != null;
    }

    public boolean hasPrice() {
        return this.price != null;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public boolean hasStockState() {
        return this.stock_state != null;
    }

    public boolean hasStockStateName() {
        return this.stock_state_name != null;
    }

    public boolean hasShopType() {
        return this.shop_type != null;
    }

    public boolean hasGoodsUrl() {
        return this.goods_url != null;
    }

    public boolean hasIncomeRate() {
        return this.income_rate != null;
    }

    public boolean hasBuyNumber() {
        return this.buy_number != null;
    }

    public boolean hasIsAddedGoods() {
        return this.is_added_goods != null;
    }

    public boolean hasShopLabel() {
        return this.shop_label != null;
    }

    public boolean hasHostLabel() {
        return this.host_label != null;
    }

    public boolean hasPromotionLabel() {
        return this.promotion_label != null;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean hasPriceLabel() {
        return this.price_label != null;
    }

    public boolean hasCouponName() {
        return this.coupon_name != null;
    }

    public boolean hasCouponUrl() {
        return this.coupon_url != null;
    }

    public boolean hasMiliveIncome() {
        return this.milive_income != null;
    }

    public boolean hasMiliveHostIncome() {
        return this.milive_host_income != null;
    }

    public boolean hasMiliveHostGift() {
        return this.milive_host_gift != null;
    }

    public boolean hasMiliveUserGift() {
        return this.milive_user_gift != null;
    }
}
