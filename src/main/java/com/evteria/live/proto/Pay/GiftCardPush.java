/*
 * Carries a pay push made of a required unsigned return code, a repeated list of gift cards, three
 * unsigned gem counts and an unsigned 64-bit asset timestamp, and converts it to and from protobuf
 * bytes. The message is immutable, so changes go through newBuilder, the setters and build. The
 * nested adapter reads wire tags into a Builder and builds the result, and it writes the fields
 * back in tag order followed by any retained unknown fields. Getters substitute zero or an empty
 * list for unset fields, while the has methods report whether a field was actually set.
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

public final class GiftCardPush extends Message<GiftCardPush, GiftCardPush.Builder> {
  /**
   * One shared codec instance, created during class initialization and handed to every message
   * through super; toByteArray and parseFrom both delegate to it.
   */
  public static final ProtoAdapter<GiftCardPush> ADAPTER = new ProtoAdapter_GiftCardPush();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are what the getters return when a field is null. They are never
   * written to the wire and do not change what the has methods report.
   */
  public static final Integer DEFAULT_RET_CODE = 0;

  public static final Integer DEFAULT_IOS_USABLE_GEM_CNT = 0;

  public static final Integer DEFAULT_AND_USABLE_GEM_CNT = 0;

  public static final Long DEFAULT_USER_ASSET_TIMESTAMP = 0L;

  public static final Integer DEFAULT_USABLE_VIRTUAL_GEM_CNT = 0;

  /**
   * 返回码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer ret_code;

  /**
   * 赠送的卡片
   */
  @WireField(
      adapter = "com.evteria.live.proto.Pay.GiftCard#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<GiftCard> gift_cards;

  /**
   * ios用户可用的钻石数量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer ios_usable_gem_cnt;

  /**
   * 安卓用户可用的钻石数量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer and_usable_gem_cnt;

  /**
   * 用户资产时间戳
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 5
  )
  public final Long user_asset_timestamp;

  /**
   * 当前可用的钻石数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer usable_virtual_gem_cnt;

  public GiftCardPush(Integer ret_code, List<GiftCard> gift_cards, Integer ios_usable_gem_cnt, Integer and_usable_gem_cnt, Long user_asset_timestamp, Integer usable_virtual_gem_cnt) {
    this(ret_code, gift_cards, ios_usable_gem_cnt, and_usable_gem_cnt, user_asset_timestamp, usable_virtual_gem_cnt, ByteString.EMPTY);
  }

  /**
   * Main constructor, also reached from Builder.build and therefore from decode. unknownFields
   * holds the raw bytes of tags this class does not know, so those bytes survive a decode and
   * re-encode round trip.
   */
  public GiftCardPush(Integer ret_code, List<GiftCard> gift_cards, Integer ios_usable_gem_cnt, Integer and_usable_gem_cnt, Long user_asset_timestamp, Integer usable_virtual_gem_cnt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret_code = ret_code;
    // The list is stored through Wire's immutableCopyOf rather than by reference, so later adds to
    // a builder's list do not show up in an already built message.
    this.gift_cards = Internal.immutableCopyOf("gift_cards", gift_cards);
    this.ios_usable_gem_cnt = ios_usable_gem_cnt;
    this.and_usable_gem_cnt = and_usable_gem_cnt;
    this.user_asset_timestamp = user_asset_timestamp;
    this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret_code = ret_code;
    // The builder gets a mutable list, so callers can add cards before rebuilding.
    builder.gift_cards = Internal.copyOf("gift_cards", gift_cards);
    builder.ios_usable_gem_cnt = ios_usable_gem_cnt;
    builder.and_usable_gem_cnt = and_usable_gem_cnt;
    builder.user_asset_timestamp = user_asset_timestamp;
    builder.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftCardPush)) return false;
    GiftCardPush o = (GiftCardPush) other;
    // ret_code is REQUIRED but may still be unset on a built message, so it is compared null-safely.
    return !(!unknownFields().equals(o.unknownFields())
        || !Internal.equals(ret_code, o.ret_code)
        || !gift_cards.equals(o.gift_cards)
        || !Internal.equals(ios_usable_gem_cnt, o.ios_usable_gem_cnt)
        || !Internal.equals(and_usable_gem_cnt, o.and_usable_gem_cnt)
        || !Internal.equals(user_asset_timestamp, o.user_asset_timestamp)
        || !Internal.equals(usable_virtual_gem_cnt, o.usable_virtual_gem_cnt));
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base Message field, where 0 means not yet computed. Each field is
    // folded in with multiplier 37, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Like equals, this tolerates an unset ret_code.
      result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
      result = result * 37 + gift_cards.hashCode();
      result = result * 37 + (ios_usable_gem_cnt != null ? ios_usable_gem_cnt.hashCode() : 0);
      result = result * 37 + (and_usable_gem_cnt != null ? and_usable_gem_cnt.hashCode() : 0);
      result = result * 37 + (user_asset_timestamp != null ? user_asset_timestamp.hashCode() : 0);
      result = result * 37 + (usable_virtual_gem_cnt != null ? usable_virtual_gem_cnt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // ret_code is always appended, and prints "null" when unset; the other fields appear only when
    // set. Every piece starts with ", ".
    builder.append(", ret_code=").append(ret_code);
    if (!gift_cards.isEmpty()) builder.append(", gift_cards=").append(gift_cards);
    if (ios_usable_gem_cnt != null) builder.append(", ios_usable_gem_cnt=").append(ios_usable_gem_cnt);
    if (and_usable_gem_cnt != null) builder.append(", and_usable_gem_cnt=").append(and_usable_gem_cnt);
    if (user_asset_timestamp != null) builder.append(", user_asset_timestamp=").append(user_asset_timestamp);
    if (usable_virtual_gem_cnt != null) builder.append(", usable_virtual_gem_cnt=").append(usable_virtual_gem_cnt);
    // The first ", " is swapped for the class name. For example, ", ret_code=0,
    // ios_usable_gem_cnt=5" becomes "GiftCardPush{ret_code=0, ios_usable_gem_cnt=5}".
    return builder.replace(0, 2, "GiftCardPush{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  /**
   * Decodes a complete byte array through ADAPTER and reports malformed input as an IOException.
   */
  public static final GiftCardPush parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRetCode(){
      if (this.ret_code == null){
          return DEFAULT_RET_CODE;
      } else {
          return ret_code;
      }
  }

  /**
   * Returns the stored list itself rather than a fresh one whenever the field is non-null.
   */
  public List<GiftCard> getGiftCardsList(){
      if (this.gift_cards == null){
          return new ArrayList<GiftCard>();
      } else {
          return gift_cards;
      }
  }

  /**
   * For example, a message decoded without tag 3 returns 0 here, while hasIosUsableGemCnt returns
   * false.
   */
  public Integer getIosUsableGemCnt(){
      if (this.ios_usable_gem_cnt == null){
          return DEFAULT_IOS_USABLE_GEM_CNT;
      } else {
          return ios_usable_gem_cnt;
      }
  }

  public Integer getAndUsableGemCnt(){
      if (this.and_usable_gem_cnt == null){
          return DEFAULT_AND_USABLE_GEM_CNT;
      } else {
          return and_usable_gem_cnt;
      }
  }

  public Long getUserAssetTimestamp(){
      if (this.user_asset_timestamp == null){
          return DEFAULT_USER_ASSET_TIMESTAMP;
      } else {
          return user_asset_timestamp;
      }
  }

  public Integer getUsableVirtualGemCnt(){
      if (this.usable_virtual_gem_cnt == null){
          return DEFAULT_USABLE_VIRTUAL_GEM_CNT;
      } else {
          return usable_virtual_gem_cnt;
      }
  }

  /**
   * The has methods separate "absent" from "sent as zero". A tag sent with value 0 decodes to a
   * non-null 0, so has is true even though the getter returns the same 0 as for an absent field.
   */
  public boolean hasRetCode() {
      return ret_code != null;
  }

  public boolean hasGiftCardsList() {
      return gift_cards != null;
  }

  public boolean hasIosUsableGemCnt() {
      return ios_usable_gem_cnt != null;
  }

  public boolean hasAndUsableGemCnt() {
      return and_usable_gem_cnt != null;
  }

  public boolean hasUserAssetTimestamp() {
      return user_asset_timestamp != null;
  }

  public boolean hasUsableVirtualGemCnt() {
      return usable_virtual_gem_cnt != null;
  }


  /**
   * A mutable accumulator with public fields, which decode writes into directly before calling
   * build.
   */
  public static final class Builder extends Message.Builder<GiftCardPush, Builder> {

    public Integer ret_code;

    public List<GiftCard> gift_cards;

    public Integer ios_usable_gem_cnt;

    public Integer and_usable_gem_cnt;

    public Long user_asset_timestamp;

    public Integer usable_virtual_gem_cnt;

    public Builder() {
      // Starts with an empty mutable list so decode can append cards without a null check.
      gift_cards = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder setRetCode(Integer ret_code) {
      this.ret_code = ret_code;
      return this;
    }

    /**
     * 赠送的卡片
     */
    public Builder addAllGiftCards(List<GiftCard> gift_cards) {
      // Every element is checked for null before assignment, and the argument then replaces the
      // current list rather than being appended to it.
      Internal.checkElementsNotNull(gift_cards);
      this.gift_cards = gift_cards;
      return this;
    }

    /**
     * ios用户可用的钻石数量
     */
    public Builder setIosUsableGemCnt(Integer ios_usable_gem_cnt) {
      this.ios_usable_gem_cnt = ios_usable_gem_cnt;
      return this;
    }

    /**
     * 安卓用户可用的钻石数量
     */
    public Builder setAndUsableGemCnt(Integer and_usable_gem_cnt) {
      this.and_usable_gem_cnt = and_usable_gem_cnt;
      return this;
    }

    /**
     * 用户资产时间戳
     */
    public Builder setUserAssetTimestamp(Long user_asset_timestamp) {
      this.user_asset_timestamp = user_asset_timestamp;
      return this;
    }

    /**
     * 当前可用的钻石数
     */
    public Builder setUsableVirtualGemCnt(Integer usable_virtual_gem_cnt) {
      this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
      return this;
    }

    @Override
    public GiftCardPush build() {
      // Passes along the unknown fields collected by addUnknownField during decode.
      return new GiftCardPush(ret_code, gift_cards, ios_usable_gem_cnt, and_usable_gem_cnt, user_asset_timestamp, usable_virtual_gem_cnt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GiftCardPush extends ProtoAdapter<GiftCardPush> {
    public ProtoAdapter_GiftCardPush() {
      // With LENGTH_DELIMITED encoding, this message is written with a length prefix when it is
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, GiftCardPush.class);
    }

    @Override
    public int encodedSize(GiftCardPush value) {
      // Must agree exactly with encode: the same adapters, the same tags and the same unknown
      // bytes, since the writer relies on this size for length prefixes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
          + GiftCard.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gift_cards)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ios_usable_gem_cnt)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.and_usable_gem_cnt)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.user_asset_timestamp)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.usable_virtual_gem_cnt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiftCardPush value) throws IOException {
      // Writes fields in ascending tag order, then appends the retained unknown bytes verbatim.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
      GiftCard.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gift_cards);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ios_usable_gem_cnt);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.and_usable_gem_cnt);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.user_asset_timestamp);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.usable_virtual_gem_cnt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftCardPush decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader returns to the
      // enclosing message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are exhausted.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that appears twice keeps its last value; for example, tag 1 sent with 3
          // and then 7 leaves ret_code at 7.
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag 2 occurrence appends one card, so three tag 2 fields give a three-element
          // list in wire order.
          case 2: builder.gift_cards.add(GiftCard.ADAPTER.decode(reader)); break;
          case 3: builder.setIosUsableGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.setAndUsableGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.setUserAssetTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.setUsableVirtualGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
          // For unrecognized tags, the value is read with the raw adapter that matches its wire
          // type and stored so that re-encoding reproduces it.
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

    @Override
    public GiftCardPush redact(GiftCardPush value) {
      // Redaction replaces each gift card with its redacted form from GiftCard.ADAPTER and drops
      // unknown fields. The scalar fields here carry no redacted marker, so they are kept.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.gift_cards, GiftCard.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
