/*
 * Holds one prize entry as an immutable protobuf message with ten optional fields, and converts it
 * to and from bytes through the nested adapter. Instances come from the constructors or from
 * Builder, whose build() passes the collected fields plus any unknown fields to the full
 * constructor; newBuilder() goes the other way for copy-and-modify. On the wire, decode() fills a
 * Builder tag by tag, and encode() writes fields 1 to 10 in tag order followed by the preserved
 * unknown bytes. Any field may be null, meaning absent; the get methods substitute defaults and
 * the has methods report presence.
 */
package com.evteria.live.proto.BigTurnTable;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PrizeItem extends Message<PrizeItem, PrizeItem.Builder> {
  /**
   * Shared codec passed to every instance through the Message superclass; toByteArray and
   * parseFrom both go through it.
   */
  public static final ProtoAdapter<PrizeItem> ADAPTER = new PrizeItemAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Fallbacks for absent fields; getNum, getGiftId, getIsCustom, getGiftValue and getNeedGlobalMsg
   * return the matching constant when their field is null.
   */
  public static final GiftType DEFAULT_GIFTTYPE = GiftType.VIRTUAL_GIFT;

  public static final Integer DEFAULT_NUM = 0;

  public static final Integer DEFAULT_GIFTID = 0;

  public static final ToWhom DEFAULT_TOWHOM = ToWhom.ANCHOR;

  public static final String DEFAULT_TIMES = "";

  public static final Boolean DEFAULT_ISCUSTOM = false;

  public static final String DEFAULT_CUSTOMPRIZENAME = "";

  public static final String DEFAULT_GIFTNAME = "";

  public static final Integer DEFAULT_GIFTVALUE = 0;

  public static final Boolean DEFAULT_NEEDGLOBALMSG = false;

  /**
   * 奖品类型
   */
  @WireField(
      tag = 1,
      adapter = "com.evteria.live.proto.BigTurnTable.GiftType#ADAPTER"
  )
  public final GiftType giftType;

  /**
   * 数量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer num;

  /**
   * 礼物ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer giftId;

  /**
   * 赠送对象
   */
  @WireField(
      tag = 4,
      adapter = "com.evteria.live.proto.BigTurnTable.ToWhom#ADAPTER"
  )
  public final ToWhom toWhom;

  /**
   * Carried as free text, not a number; when absent it is null, and getTimes() turns that into an
   * empty string.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String times;

  /**
   * 是否自定义
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isCustom;

  /**
   * 奖品名称
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customPrizeName;

  /**
   * 礼物名称
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String giftName;

  /**
   * 礼物价值
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer giftValue;

  /**
   * 是否带有全区广播
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean needGlobalMsg;

  /**
   * Delegates with ByteString.EMPTY, so an item built here equals a decoded item that has the same
   * fields and carried no extra tags.
   */
  public PrizeItem(GiftType giftType, Integer num, Integer giftId, ToWhom toWhom, String times,
      Boolean isCustom, String customPrizeName, String giftName, Integer giftValue,
      Boolean needGlobalMsg) {
    this(giftType, num, giftId, toWhom, times, isCustom, customPrizeName, giftName, giftValue, needGlobalMsg, ByteString.EMPTY);
  }

  public PrizeItem(GiftType giftType, Integer num, Integer giftId, ToWhom toWhom, String times,
      Boolean isCustom, String customPrizeName, String giftName, Integer giftValue,
      Boolean needGlobalMsg, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; encode() writes those bytes
    // back, and equals and hashCode include them.
    super(ADAPTER, unknownFields);
    this.giftType = giftType;
    this.num = num;
    this.giftId = giftId;
    this.toWhom = toWhom;
    this.times = times;
    this.isCustom = isCustom;
    this.customPrizeName = customPrizeName;
    this.giftName = giftName;
    this.giftValue = giftValue;
    this.needGlobalMsg = needGlobalMsg;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown-field bytes into a fresh Builder, so build() on an
    // unchanged builder gives an equal message, while edits to the builder leave this immutable
    // instance untouched.
    Builder builder = new Builder();
    builder.giftType = giftType;
    builder.num = num;
    builder.giftId = giftId;
    builder.toWhom = toWhom;
    builder.times = times;
    builder.isCustom = isCustom;
    builder.customPrizeName = customPrizeName;
    builder.giftName = giftName;
    builder.giftValue = giftValue;
    builder.needGlobalMsg = needGlobalMsg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrizeItem)) return false;
    PrizeItem o = (PrizeItem) other;
    // Unknown fields are compared first, so two items with identical known fields but different
    // extra tags from the wire are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(giftType, o.giftType)
        && Internal.equals(num, o.num)
        && Internal.equals(giftId, o.giftId)
        && Internal.equals(toWhom, o.toWhom)
        && Internal.equals(times, o.times)
        && Internal.equals(isCustom, o.isCustom)
        && Internal.equals(customPrizeName, o.customPrizeName)
        && Internal.equals(giftName, o.giftName)
        && Internal.equals(giftValue, o.giftValue)
        && Internal.equals(needGlobalMsg, o.needGlobalMsg);
  }

  @Override
  public int hashCode() {
    // hashCode is the value cached in the Message superclass, and zero means not yet computed; a
    // message whose hash really is zero is recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for an absent field; with
      // unknown-field hash h, only num = 3 set and the rest null, this gives h*37, then the next
      // line gives (h*37)*37+3, and eight more steps multiply by 37.
      result = result * 37 + (giftType != null ? giftType.hashCode() : 0);
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
      result = result * 37 + (toWhom != null ? toWhom.hashCode() : 0);
      result = result * 37 + (times != null ? times.hashCode() : 0);
      result = result * 37 + (isCustom != null ? isCustom.hashCode() : 0);
      result = result * 37 + (customPrizeName != null ? customPrizeName.hashCode() : 0);
      result = result * 37 + (giftName != null ? giftName.hashCode() : 0);
      result = result * 37 + (giftValue != null ? giftValue.hashCode() : 0);
      result = result * 37 + (needGlobalMsg != null ? needGlobalMsg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps that
    // first separator for the class prefix: with only num = 3 set, ", num=3" becomes
    // "PrizeItem{num=3}"; with every field null the buffer is empty, replace clamps the end to 0
    // and the result is "PrizeItem{}".
    StringBuilder builder = new StringBuilder();
    if (giftType != null) builder.append(", giftType=").append(giftType);
    if (num != null) builder.append(", num=").append(num);
    if (giftId != null) builder.append(", giftId=").append(giftId);
    if (toWhom != null) builder.append(", toWhom=").append(toWhom);
    if (times != null) builder.append(", times=").append(times);
    if (isCustom != null) builder.append(", isCustom=").append(isCustom);
    if (customPrizeName != null) builder.append(", customPrizeName=").append(customPrizeName);
    if (giftName != null) builder.append(", giftName=").append(giftName);
    if (giftValue != null) builder.append(", giftValue=").append(giftValue);
    if (needGlobalMsg != null) builder.append(", needGlobalMsg=").append(needGlobalMsg);
    return builder.replace(0, 2, "PrizeItem{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Null fields produce no bytes, so an item with every field null and no unknown fields encodes
    // to an empty array.
    return PrizeItem.ADAPTER.encode(this);
  }

  public static final PrizeItem parseFrom(byte[] data) throws IOException {
    // Malformed input raises IOException; since no field is required, an empty array decodes to an
    // item with every field null.
    return PrizeItem.ADAPTER.decode(data);
  }

  /**
   * 奖品类型
   */
  public GiftType getGiftType() {
    if (giftType == null) {
      return new GiftType.Builder().build();
    }
    return giftType;
  }

  /**
   * 数量
   */
  public Integer getNum() {
    // An absent num and an explicit 0 both read as 0 here; hasNum() tells them apart, and the
    // other scalar getters follow the same pattern.
    if (num == null) {
      return DEFAULT_NUM;
    }
    return num;
  }

  /**
   * 礼物ID
   */
  public Integer getGiftId() {
    if (giftId == null) {
      return DEFAULT_GIFTID;
    }
    return giftId;
  }

  /**
   * 赠送对象
   */
  public ToWhom getToWhom() {
    if (toWhom == null) {
      return new ToWhom.Builder().build();
    }
    return toWhom;
  }

  public String getTimes() {
    // An absent times and an empty one both read as ""; only hasTimes() separates the two.
    if (times == null) {
      return "";
    }
    return times;
  }

  /**
   * 是否自定义
   */
  public Boolean getIsCustom() {
    if (isCustom == null) {
      return DEFAULT_ISCUSTOM;
    }
    return isCustom;
  }

  /**
   * 奖品名称
   */
  public String getCustomPrizeName() {
    if (customPrizeName == null) {
      return "";
    }
    return customPrizeName;
  }

  /**
   * 礼物名称
   */
  public String getGiftName() {
    if (giftName == null) {
      return "";
    }
    return giftName;
  }

  /**
   * 礼物价值
   */
  public Integer getGiftValue() {
    if (giftValue == null) {
      return DEFAULT_GIFTVALUE;
    }
    return giftValue;
  }

  /**
   * 是否带有全区广播
   */
  public Boolean getNeedGlobalMsg() {
    if (needGlobalMsg == null) {
      return DEFAULT_NEEDGLOBALMSG;
    }
    return needGlobalMsg;
  }

  /**
   * 奖品类型
   */
  public boolean hasGiftType() {
    // Presence checks ignore the value itself, so for example hasIsCustom() is true when isCustom
    // was set to false.
    return giftType != null;
  }

  /**
   * 数量
   */
  public boolean hasNum() {
    return num != null;
  }

  /**
   * 礼物ID
   */
  public boolean hasGiftId() {
    return giftId != null;
  }

  /**
   * 赠送对象
   */
  public boolean hasToWhom() {
    return toWhom != null;
  }

  public boolean hasTimes() {
    return times != null;
  }

  /**
   * 是否自定义
   */
  public boolean hasIsCustom() {
    return isCustom != null;
  }

  /**
   * 奖品名称
   */
  public boolean hasCustomPrizeName() {
    return customPrizeName != null;
  }

  /**
   * 礼物名称
   */
  public boolean hasGiftName() {
    return giftName != null;
  }

  /**
   * 礼物价值
   */
  public boolean hasGiftValue() {
    return giftValue != null;
  }

  /**
   * 是否带有全区广播
   */
  public boolean hasNeedGlobalMsg() {
    return needGlobalMsg != null;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<PrizeItem, Builder> {
    /**
     * Builder fields are public and the setters only assign them, with no validation, so any field
     * may stay null; unknown fields collected by decode() are kept through the inherited
     * addUnknownField methods.
     */
    public GiftType giftType;

    public Integer num;

    public Integer giftId;

    public ToWhom toWhom;

    public String times;

    public Boolean isCustom;

    public String customPrizeName;

    public String giftName;

    public Integer giftValue;

    public Boolean needGlobalMsg;

    public Builder() {
    }

    /**
     * 奖品类型
     */
    public Builder setGiftType(GiftType giftType) {
      this.giftType = giftType;
      return this;
    }

    /**
     * 数量
     */
    public Builder setNum(Integer num) {
      this.num = num;
      return this;
    }

    /**
     * 礼物ID
     */
    public Builder setGiftId(Integer giftId) {
      this.giftId = giftId;
      return this;
    }

    /**
     * 赠送对象
     */
    public Builder setToWhom(ToWhom toWhom) {
      this.toWhom = toWhom;
      return this;
    }

    public Builder setTimes(String times) {
      this.times = times;
      return this;
    }

    /**
     * 是否自定义
     */
    public Builder setIsCustom(Boolean isCustom) {
      this.isCustom = isCustom;
      return this;
    }

    /**
     * 奖品名称
     */
    public Builder setCustomPrizeName(String customPrizeName) {
      this.customPrizeName = customPrizeName;
      return this;
    }

    /**
     * 礼物名称
     */
    public Builder setGiftName(String giftName) {
      this.giftName = giftName;
      return this;
    }

    /**
     * 礼物价值
     */
    public Builder setGiftValue(Integer giftValue) {
      this.giftValue = giftValue;
      return this;
    }

    /**
     * 是否带有全区广播
     */
    public Builder setNeedGlobalMsg(Boolean needGlobalMsg) {
      this.needGlobalMsg = needGlobalMsg;
      return this;
    }

    @Override
    public PrizeItem build() {
      // Every field is optional, so build() does not check for missing values;
      // buildUnknownFields() packages the unknown tags gathered while decoding.
      return new PrizeItem(giftType, num, giftId, toWhom, times, isCustom, customPrizeName, giftName, giftValue, needGlobalMsg, super.buildUnknownFields());
    }
  }

  private static final class PrizeItemAdapter extends ProtoAdapter<PrizeItem> {
    PrizeItemAdapter() {
      // LENGTH_DELIMITED means that when a PrizeItem is nested in another message it is written as
      // a length prefix followed by the bytes from encode().
      super(FieldEncoding.LENGTH_DELIMITED, PrizeItem.class);
    }

    @Override
    public int encodedSize(PrizeItem value) {
      // Must total exactly what encode() writes, because an enclosing message uses it for the
      // length prefix; encodedSizeWithTag gives 0 for a null value, matching encode() skipping
      // that field.
      return GiftType.ADAPTER.encodedSizeWithTag(1, value.giftType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.num)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.giftId)
          + ToWhom.ADAPTER.encodedSizeWithTag(4, value.toWhom)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.times)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isCustom)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.customPrizeName)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.giftName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.giftValue)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.needGlobalMsg)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrizeItem value) throws IOException {
      // Known fields go out in ascending tag order and the raw unknown bytes go last, so an item
      // that is decoded and then encoded keeps tags this class does not know.
      GiftType.ADAPTER.encodeWithTag(writer, 1, value.giftType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.num);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.giftId);
      ToWhom.ADAPTER.encodeWithTag(writer, 4, value.toWhom);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.times);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isCustom);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.customPrizeName);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.giftName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.giftValue);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.needGlobalMsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrizeItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's bytes; nextTag() returns -1 at that limit,
      // and endMessage must get the same token to restore the enclosing reader state.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no matching enum constant is not dropped: it is stored as an unknown
              // VARINT field under the same tag, so giftType stays null but re-encoding writes the
              // number back.
              builder.setGiftType(GiftType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a tag repeats in the input, the later value wins, because each setter simply
          // replaces the field.
          case 2: builder.setNum(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.setGiftId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: {
            try {
              builder.setToWhom(ToWhom.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.setTimes(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setIsCustom(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.setCustomPrizeName(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setGiftName(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setGiftValue(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.setNeedGlobalMsg(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and kept as
            // unknown fields, so encode() can reproduce them.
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
    public PrizeItem redact(PrizeItem value) {
      // Redaction only strips unknown fields here, because none of the ten fields is marked
      // redacted; all known values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
