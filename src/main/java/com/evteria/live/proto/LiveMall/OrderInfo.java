/*
 * Immutable Wire protobuf message for one shop order: a required uid, optional ids, prices,
 * status, timestamps and strings, and a repeated list of GoodsInfo entries. Instances come from
 * the nested Builder, filled either by hand or by ProtoAdapter_OrderInfo.decode, which sets the
 * builder tag by tag and then calls build(). The static ADAPTER drives toByteArray and parseFrom,
 * and also encodes this message when it is nested inside another one. Absent fields hold null. The
 * getters map null to the DEFAULT_ constants, while the has methods report presence. Tags the
 * class does not know are kept as unknown fields, so they survive a decode followed by a
 * re-encode.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class OrderInfo extends Message<OrderInfo, OrderInfo.Builder> {
  /**
   * Single shared adapter that all serialization goes through: the Message base, toByteArray,
   * parseFrom and OrderInfoList's adapter.
   */
  public static final ProtoAdapter<OrderInfo> ADAPTER = new ProtoAdapter_OrderInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The getters below return these values when the matching field is null; the constants
   * themselves are never written to the wire.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_HOST_ID = 0L;

  public static final Integer DEFAULT_SHOP_TYPE = 0;

  public static final Long DEFAULT_ORDER_ID = 0L;

  public static final Double DEFAULT_TOTAL_PRICE = 0D;

  public static final Integer DEFAULT_ORDER_STATUS = 0;

  public static final Double DEFAULT_INCOME_VALUE = 0D;

  public static final Long DEFAULT_CREATE_TIME = 0L;

  public static final Long DEFAULT_UPDATE_TIME = 0L;

  public static final String DEFAULT_ROOM_ID = "";

  public static final String DEFAULT_INCOME_CONTENT = "";

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
  )
  public final Long uid;

  /**
   * ownerUid
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long host_id;

  /**
   * 店铺类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer shop_type;

  /**
   * 订单ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long order_id;

  /**
   * 商品信息
   */
  @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.LiveMall.GoodsInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsInfo> goods_info;

  /**
   * 订单总价
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double total_price;

  /**
   * 订单状态
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer order_status;

  /**
   * 订单产生的收益
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double income_value;

  /**
   * 创建时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long create_time;

  /**
   * 更新时间
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long update_time;

  /**
   * 订单产生的直播间ID
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String room_id;

  /**
   * 收益描述
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String income_content;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public OrderInfo(Long uid, Long host_id, Integer shop_type, Long order_id, List<GoodsInfo> goods_info, Double total_price, Integer order_status, Double income_value, Long create_time, Long update_time, String room_id, String income_content) {
    this(uid, host_id, shop_type, order_id, goods_info, total_price, order_status, income_value, create_time, update_time, room_id, income_content, ByteString.EMPTY);
  }

  /**
   * goods_info is copied into an immutable list, so later changes to the caller's list or builder
   * do not reach this message; every other field is stored as given, null included.
   */
  public OrderInfo(Long uid, Long host_id, Integer shop_type, Long order_id, List<GoodsInfo> goods_info, Double total_price, Integer order_status, Double income_value, Long create_time, Long update_time, String room_id, String income_content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.host_id = host_id;
    this.shop_type = shop_type;
    this.order_id = order_id;
    this.goods_info = Internal.immutableCopyOf("goods_info", goods_info);
    this.total_price = total_price;
    this.order_status = order_status;
    this.income_value = income_value;
    this.create_time = create_time;
    this.update_time = update_time;
    this.room_id = room_id;
    this.income_content = income_content;
  }

  /**
   * Copies every field back into a fresh Builder. The goods list becomes a mutable copy, so
   * editing the builder leaves this message untouched. Unknown fields are carried over so that a
   * rebuilt message re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.host_id = host_id;
    builder.shop_type = shop_type;
    builder.order_id = order_id;
    builder.goods_info = Internal.copyOf("goods_info", goods_info);
    builder.total_price = total_price;
    builder.order_status = order_status;
    builder.income_value = income_value;
    builder.create_time = create_time;
    builder.update_time = update_time;
    builder.room_id = room_id;
    builder.income_content = income_content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderInfo)) return false;
    OrderInfo o = (OrderInfo) other;
    // Unknown fields take part in equality, so two orders with the same known values but different
    // extra tags are not equal; a null uid compares equal only to another null uid.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(host_id, o.host_id)
        && Internal.equals(shop_type, o.shop_type)
        && Internal.equals(order_id, o.order_id)
        && goods_info.equals(o.goods_info)
        && Internal.equals(total_price, o.total_price)
        && Internal.equals(order_status, o.order_status)
        && Internal.equals(income_value, o.income_value)
        && Internal.equals(create_time, o.create_time)
        && Internal.equals(update_time, o.update_time)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(income_content, o.income_content);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash and folds in each field in tag order as result*37 plus
      // the field's hash. For example, with unknown-field hash h0 and only uid=5 set, the first
      // step gives h0*37+5.
      result = unknownFields().hashCode();
      // A message built without a uid hashes that field as 0, like the optional fields.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (host_id != null ? host_id.hashCode() : 0);
      result = result * 37 + (shop_type != null ? shop_type.hashCode() : 0);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + goods_info.hashCode();
      result = result * 37 + (total_price != null ? total_price.hashCode() : 0);
      result = result * 37 + (order_status != null ? order_status.hashCode() : 0);
      result = result * 37 + (income_value != null ? income_value.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      result = result * 37 + (update_time != null ? update_time.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (income_content != null ? income_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // uid is always printed, even when null; optional fields appear only when set, and the goods
    // list only when it is non-empty.
    builder.append(", uid=").append(uid);
    if (host_id != null) builder.append(", host_id=").append(host_id);
    if (shop_type != null) builder.append(", shop_type=").append(shop_type);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (!goods_info.isEmpty()) builder.append(", goods_info=").append(goods_info);
    if (total_price != null) builder.append(", total_price=").append(total_price);
    if (order_status != null) builder.append(", order_status=").append(order_status);
    if (income_value != null) builder.append(", income_value=").append(income_value);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    if (update_time != null) builder.append(", update_time=").append(update_time);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (income_content != null) builder.append(", income_content=").append(income_content);
    // Every part begins with ", ", so replacing the first two characters with the class name turns
    // ", uid=5" into "OrderInfo{uid=5}".
    return builder.replace(0, 2, "OrderInfo{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Encodes through ADAPTER: the set fields in tag order, then the unknown-field bytes.
    return OrderInfo.ADAPTER.encode(this);
  }

  public static final OrderInfo parseFrom(byte[] data) throws IOException {
    // Reads one complete message from the array and throws IOException on malformed input. The
    // result can still have a null uid when the bytes carry no tag 1, because build() stores
    // whatever decode collected.
    return OrderInfo.ADAPTER.decode(data);
  }

  /**
   * Returns 0 when uid is absent, so this getter cannot tell an unset uid from 0; hasUid makes
   * that distinction.
   */
  public Long getUid() {
    if (this.uid == null) {
      return DEFAULT_UID;
    }
    return this.uid;
  }

  public Long getHostId() {
    if (this.host_id == null) {
      return DEFAULT_HOST_ID;
    }
    return this.host_id;
  }

  public Integer getShopType() {
    if (this.shop_type == null) {
      return DEFAULT_SHOP_TYPE;
    }
    return this.shop_type;
  }

  public Long getOrderId() {
    if (this.order_id == null) {
      return DEFAULT_ORDER_ID;
    }
    return this.order_id;
  }

  /**
   * Returns the immutable copy made by the constructor, so callers cannot add to it; the new-list
   * branch applies only when goods_info is null.
   */
  public List<GoodsInfo> getGoodsInfoList() {
    if (this.goods_info == null) {
      return new ArrayList<GoodsInfo>();
    }
    return this.goods_info;
  }

  /**
   * total_price and income_value fall back to 0.0 when absent, the same as an explicit zero.
   */
  public Double getTotalPrice() {
    if (this.total_price == null) {
      return DEFAULT_TOTAL_PRICE;
    }
    return this.total_price;
  }

  public Integer getOrderStatus() {
    if (this.order_status == null) {
      return DEFAULT_ORDER_STATUS;
    }
    return this.order_status;
  }

  public Double getIncomeValue() {
    if (this.income_value == null) {
      return DEFAULT_INCOME_VALUE;
    }
    return this.income_value;
  }

  public Long getCreateTime() {
    if (this.create_time == null) {
      return DEFAULT_CREATE_TIME;
    }
    return this.create_time;
  }

  public Long getUpdateTime() {
    if (this.update_time == null) {
      return DEFAULT_UPDATE_TIME;
    }
    return this.update_time;
  }

  public String getRoomId() {
    if (this.room_id == null) {
      return DEFAULT_ROOM_ID;
    }
    return this.room_id;
  }

  public String getIncomeContent() {
    if (this.income_content == null) {
      return DEFAULT_INCOME_CONTENT;
    }
    return this.income_content;
  }

  /**
   * Presence checks depend only on whether a value was set or decoded, not on what it is, so a uid
   * explicitly set to 0 still returns true.
   */
  public boolean hasUid() {
    return this.uid != null;
  }

  public boolean hasHostId() {
    return this.host_id != null;
  }

  public boolean hasShopType() {
    return this.shop_type != null;
  }

  public boolean hasOrderId() {
    return this.order_id != null;
  }

  public boolean hasGoodsInfoList() {
    return this.goods_info != null;
  }

  public boolean hasTotalPrice() {
    return this.total_price != null;
  }

  public boolean hasOrderStatus() {
    return this.order_status != null;
  }

  public boolean hasIncomeValue() {
    return this.income_value != null;
  }

  public boolean hasCreateTime() {
    return this.create_time != null;
  }

  public boolean hasUpdateTime() {
    return this.update_time != null;
  }

  public boolean hasRoomId() {
    return this.room_id != null;
  }

  public boolean hasIncomeContent() {
    return this.income_content != null;
  }

  /**
   * Mutable accumulator with public fields, which decode writes into directly. build() snapshots
   * the fields into an OrderInfo and leaves them in place, so the builder can be reused.
   */
  public static final class Builder extends Message.Builder<OrderInfo, Builder> {
    public Long uid;

    public Long host_id;

    public Integer shop_type;

    public Long order_id;

    public List<GoodsInfo> goods_info;

    public Double total_price;

    public Integer order_status;

    public Double income_value;

    public Long create_time;

    public Long update_time;

    public String room_id;

    public String income_content;

    public Builder() {
      // Starts with an empty mutable list because decode appends each tag-5 record to goods_info
      // directly instead of going through a setter.
      goods_info = Internal.newMutableList();
    }

    /**
     * 用户id
     */
    public Builder setUid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * ownerUid
     */
    public Builder setHostId(Long host_id) {
      this.host_id = host_id;
      return this;
    }

    /**
     * 店铺类型
     */
    public Builder setShopType(Integer shop_type) {
      this.shop_type = shop_type;
      return this;
    }

    /**
     * 订单ID
     */
    public Builder setOrderId(Long order_id) {
      this.order_id = order_id;
      return this;
    }

    /**
     * 商品信息
     */
    public Builder addAllGoodsInfo(List<GoodsInfo> goods_info) {
      // Fails on any null element. Otherwise it stores the given list itself in place of the
      // current one, so goods added earlier are discarded rather than appended to.
      Internal.checkElementsNotNull(goods_info);
      this.goods_info = goods_info;
      return this;
    }

    /**
     * 订单总价
     */
    public Builder setTotalPrice(Double total_price) {
      this.total_price = total_price;
      return this;
    }

    /**
     * 订单状态
     */
    public Builder setOrderStatus(Integer order_status) {
      this.order_status = order_status;
      return this;
    }

    /**
     * 订单产生的收益
     */
    public Builder setIncomeValue(Double income_value) {
      this.income_value = income_value;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder setCreateTime(Long create_time) {
      this.create_time = create_time;
      return this;
    }

    /**
     * 更新时间
     */
    public Builder setUpdateTime(Long update_time) {
      this.update_time = update_time;
      return this;
    }

    /**
     * 订单产生的直播间ID
     */
    public Builder setRoomId(String room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 收益描述
     */
    public Builder setIncomeContent(String income_content) {
      this.income_content = income_content;
      return this;
    }

    @Override
    public OrderInfo build() {
      // Passes the fields through unchanged, nulls included, and turns the collected unknown
      // fields into bytes; the constructor then freezes a copy of the goods list.
      return new OrderInfo(uid, host_id, shop_type, order_id, goods_info, total_price, order_status, income_value, create_time, update_time, room_id, income_content, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderInfo extends ProtoAdapter<OrderInfo> {
    ProtoAdapter_OrderInfo() {
      // LENGTH_DELIMITED because an OrderInfo nested in another message is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, OrderInfo.class);
    }

    @Override
    public int encodedSize(OrderInfo value) {
      // Adds up each field's tag-plus-value size, where null fields and an empty goods list add
      // nothing, plus the raw unknown-field bytes. The total must match what encode writes,
      // because a nested OrderInfo is length-prefixed with this size.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.host_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.shop_type)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.order_id)
          + GoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.goods_info)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.total_price)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.order_status)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.income_value)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.create_time)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.update_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.room_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.income_content)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderInfo value) throws IOException {
      // Fields are written in ascending tag order and each null field is skipped; every GoodsInfo
      // is written as its own tag-5 record.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.host_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.shop_type);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.order_id);
      GoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.goods_info);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.total_price);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.order_status);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.income_value);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.create_time);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.update_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.room_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.income_content);
      // Unknown fields are appended verbatim after the known ones, so tags this class does not
      // define survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage once nextTag returns -1,
      // which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a scalar tag appears more than once, its last value wins, because each setter
          // overwrites the previous one.
          case 1: builder.setUid(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.setHostId(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.setShopType(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.setOrderId(ProtoAdapter.INT64.decode(reader)); break;
          // Each tag-5 record appends one decoded GoodsInfo, so repeated entries accumulate in
          // wire order.
          case 5: builder.goods_info.add(GoodsInfo.ADAPTER.decode(reader)); break;
          case 6: builder.setTotalPrice(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 7: builder.setOrderStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.setIncomeValue(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 9: builder.setCreateTime(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.setUpdateTime(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.setIncomeContent(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with a raw adapter chosen by its wire type and stored on
            // the builder, so encode can write it out again later.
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
    public OrderInfo redact(OrderInfo value) {
      // Copies the message, redacts each GoodsInfo through its own adapter and drops the unknown
      // fields; the scalar fields are kept unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.goods_info, GoodsInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
