/*
 * Wire protobuf message that pairs a shop type with a repeated list of OrderInfo orders. It is
 * built through its Builder and serialized by the static ADAPTER, which encodes each order through
 * OrderInfo.ADAPTER. Decoding appends every tag-2 record to the builder's list, so the orders keep
 * the order in which they were sent.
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

public final class OrderInfoList extends Message<OrderInfoList, OrderInfoList.Builder> {
  /**
   * Shared adapter used by toByteArray and parseFrom; it encodes each order through
   * OrderInfo.ADAPTER.
   */
  public static final ProtoAdapter<OrderInfoList> ADAPTER = new ProtoAdapter_OrderInfoList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_SHOP_TYPE = 0;

  /**
   * 店铺类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer shop_type;

  /**
   * 订单列表
   */
  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.LiveMall.OrderInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OrderInfo> order_info;

  public OrderInfoList(Integer shop_type, List<OrderInfo> order_info) {
    this(shop_type, order_info, ByteString.EMPTY);
  }

  /**
   * order_info is frozen into an immutable copy, while shop_type is stored as given, null
   * included.
   */
  public OrderInfoList(Integer shop_type, List<OrderInfo> order_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.shop_type = shop_type;
    this.order_info = Internal.immutableCopyOf("order_info", order_info);
  }

  /**
   * Gives the builder a mutable copy of the orders plus the unknown fields, so edits made there
   * leave this list unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.shop_type = shop_type;
    builder.order_info = Internal.copyOf("order_info", order_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderInfoList)) return false;
    OrderInfoList o = (OrderInfoList) other;
    // shop_type is compared null-safely, since build() allows a message without it; unknown
    // fields also take part in equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shop_type, o.shop_type)
        && order_info.equals(o.order_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 as not yet computed; a missing shop type
    // hashes as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (shop_type != null ? shop_type.hashCode() : 0);
      result = result * 37 + order_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // shop_type is always printed, null included, and the order list only when it has entries. For
    // example, shop type 2 with no orders prints OrderInfoList{shop_type=2}.
    builder.append(", shop_type=").append(shop_type);
    if (!order_info.isEmpty()) builder.append(", order_info=").append(order_info);
    return builder.replace(0, 2, "OrderInfoList{").append('}').toString();
  }

  public byte[] toByteArray() {
    return OrderInfoList.ADAPTER.encode(this);
  }

  public static final OrderInfoList parseFrom(byte[] data) throws IOException {
    return OrderInfoList.ADAPTER.decode(data);
  }

  /**
   * Returns 0 for an absent shop type; hasShopType distinguishes that case from an explicit 0.
   */
  public Integer getShopType() {
    if (this.shop_type == null) {
      return DEFAULT_SHOP_TYPE;
    }
    return this.shop_type;
  }

  public List<OrderInfo> getOrderInfoList() {
    if (this.order_info == null) {
      return new ArrayList<OrderInfo>();
    }
    return this.order_info;
  }

  public boolean hasShopType() {
    return this.shop_type != null;
  }

  public boolean hasOrderInfoList() {
    return this.order_info != null;
  }

  public static final class Builder extends Message.Builder<OrderInfoList, Builder> {
    public Integer shop_type;

    public List<OrderInfo> order_info;

    public Builder() {
      // Starts with an empty mutable list so that decode can append tag-2 orders straight into it.
      order_info = Internal.newMutableList();
    }

    /**
     * 店铺类型
     */
    public Builder setShopType(Integer shop_type) {
      this.shop_type = shop_type;
      return this;
    }

    /**
     * 订单列表
     */
    public Builder addAllOrderInfo(List<OrderInfo> order_info) {
      // Fails on a null element, then replaces the current list with the caller's list instead of
      // appending to it.
      Internal.checkElementsNotNull(order_info);
      this.order_info = order_info;
      return this;
    }

    @Override
    public OrderInfoList build() {
      // Passes the fields through unchanged; the unknown fields collected by decode become the
      // message's extra bytes.
      return new OrderInfoList(shop_type, order_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderInfoList extends ProtoAdapter<OrderInfoList> {
    ProtoAdapter_OrderInfoList() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderInfoList.class);
    }

    @Override
    public int encodedSize(OrderInfoList value) {
      // The size is the tag-1 value, plus one length-prefixed record per order, plus the unknown
      // bytes; it must agree with what encode writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.shop_type)
          + OrderInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.order_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderInfoList value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.shop_type);
      OrderInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.order_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderInfoList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setShopType(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 record appends one order, while a repeated tag 1 keeps only its last value.
          case 2: builder.order_info.add(OrderInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // The required shop_type is not checked here, so a decoded list may have a null shop_type.
      return builder.build();
    }

    @Override
    public OrderInfoList redact(OrderInfoList value) {
      // Copies the list, redacts every order through OrderInfo.ADAPTER and drops the unknown
      // fields; shop_type is kept.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.order_info, OrderInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
