/*
 * Immutable Wire protobuf response to the new-user login request. It carries a return code and
 * message, a new-user flag, a day counter, a day status, a reward amount and a repeated list of
 * future amounts. The Builder gathers fields and build() passes them straight to the full
 * constructor. parseFrom runs the adapter's decode loop into a fresh Builder, and encode writes
 * tags 1 to 7 in order, followed by any unknown bytes kept from decoding. Each getter substitutes
 * a default for an absent field, so a 0, false or 0.0 from a getter may mean unset; the matching
 * has-method reports whether the field was actually set.
 */
package com.evteria.live.proto.Incentive;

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

/**
 * 新用户登录 回包
 */
public final class GetNewUserLoginRsp extends Message<GetNewUserLoginRsp, GetNewUserLoginRsp.Builder> {
  public static final ProtoAdapter<GetNewUserLoginRsp> ADAPTER = new GetNewUserLoginRspAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are what the getters return for absent fields; getRetMsg uses its own literal
   * instead of reading DEFAULT_RET_MSG.
   */
  public static final Integer DEFAULT_RET_CODE = 0;

  public static final String DEFAULT_RET_MSG = "";

  public static final Boolean DEFAULT_ISNEW = false;

  public static final Integer DEFAULT_COUNTDAY = 0;

  public static final Integer DEFAULT_DAYSTATUS = 0;

  public static final Double DEFAULT_REWARDMONEY = 0D;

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
   * 返回信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String ret_msg;

  /**
   * 新老用户标记值,true为新用户,false为老用户
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean isNew;

  /**
   * 第几天
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer countDay;

  /**
   * 当天状态
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer dayStatus;

  /**
   * 奖励金额
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 6
  )
  public final Double rewardMoney;

  /**
   * 未来可得金额
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REPEATED,
      tag = 7
  )
  public final List<Double> futureMoney;

  public GetNewUserLoginRsp(Integer ret_code, String ret_msg, Boolean isNew, Integer countDay,
      Integer dayStatus, Double rewardMoney, List<Double> futureMoney) {
    this(ret_code, ret_msg, isNew, countDay, dayStatus, rewardMoney, futureMoney, ByteString.EMPTY);
  }

  public GetNewUserLoginRsp(Integer ret_code, String ret_msg, Boolean isNew, Integer countDay,
      Integer dayStatus, Double rewardMoney, List<Double> futureMoney, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret_code = ret_code;
    this.ret_msg = ret_msg;
    this.isNew = isNew;
    this.countDay = countDay;
    this.dayStatus = dayStatus;
    this.rewardMoney = rewardMoney;
    this.futureMoney = Internal.immutableCopyOf("futureMoney", futureMoney);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret_code = ret_code;
    builder.ret_msg = ret_msg;
    builder.isNew = isNew;
    builder.countDay = countDay;
    builder.dayStatus = dayStatus;
    builder.rewardMoney = rewardMoney;
    builder.futureMoney = Internal.copyOf("futureMoney", futureMoney);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetNewUserLoginRsp)) return false;
    GetNewUserLoginRsp o = (GetNewUserLoginRsp) other;
    // Nullable scalars compare through Internal.equals, so two absent fields match. futureMoney is
    // compared element by element through List.equals. Double.equals compares bit patterns, so a
    // rewardMoney of 0.0 and one of -0.0 make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret_code, o.ret_code)
        && Internal.equals(ret_msg, o.ret_msg)
        && Internal.equals(isNew, o.isNew)
        && Internal.equals(countDay, o.countDay)
        && Internal.equals(dayStatus, o.dayStatus)
        && Internal.equals(rewardMoney, o.rewardMoney)
        && futureMoney.equals(o.futureMoney);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash in declaration order, using 0
      // for a null scalar, and finishes with the list hash. The result is memoised in the
      // inherited field unless it comes out as 0.
      result = unknownFields().hashCode();
      result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
      result = result * 37 + (ret_msg != null ? ret_msg.hashCode() : 0);
      result = result * 37 + (isNew != null ? isNew.hashCode() : 0);
      result = result * 37 + (countDay != null ? countDay.hashCode() : 0);
      result = result * 37 + (dayStatus != null ? dayStatus.hashCode() : 0);
      result = result * 37 + (rewardMoney != null ? rewardMoney.hashCode() : 0);
      result = result * 37 + futureMoney.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // ret_code is printed even when null, as ret_code=null, while the other fields appear only
    // when set. With ret_code 0 and isNew true the result is GetNewUserLoginRsp{ret_code=0,
    // isNew=true}.
    builder.append(", ret_code=").append(ret_code);
    if (ret_msg != null) builder.append(", ret_msg=").append(ret_msg);
    if (isNew != null) builder.append(", isNew=").append(isNew);
    if (countDay != null) builder.append(", countDay=").append(countDay);
    if (dayStatus != null) builder.append(", dayStatus=").append(dayStatus);
    if (rewardMoney != null) builder.append(", rewardMoney=").append(rewardMoney);
    if (!futureMoney.isEmpty()) builder.append(", futureMoney=").append(futureMoney);
    return builder.replace(0, 2, "GetNewUserLoginRsp{").append('}').toString();
  }

  public static final GetNewUserLoginRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    return this.ret_code == null?DEFAULT_RET_CODE:this.ret_code;
  }

  public String getRetMsg() {
    // An absent message yields an empty string rather than null, so callers can use the result
    // directly.
    return this.ret_msg == null?"":this.ret_msg;
  }

  public Boolean getIsNew() {
    return this.isNew == null?DEFAULT_ISNEW:this.isNew;
  }

  public Integer getCountDay() {
    return this.countDay == null?DEFAULT_COUNTDAY:this.countDay;
  }

  public Integer getDayStatus() {
    return this.dayStatus == null?DEFAULT_DAYSTATUS:this.dayStatus;
  }

  public Double getRewardMoney() {
    return this.rewardMoney == null?DEFAULT_REWARDMONEY:this.rewardMoney;
  }

  public List<Double> getFutureMoneyList() {
    return this.futureMoney == null?new ArrayList<>():this.futureMoney;
  }

  public boolean hasRetCode() {
    return this.ret_code != null;
  }

  public boolean hasRetMsg() {
    return this.ret_msg != null;
  }

  public boolean hasIsNew() {
    return this.isNew != null;
  }

  public boolean hasCountDay() {
    return this.countDay != null;
  }

  public boolean hasDayStatus() {
    return this.dayStatus != null;
  }

  public boolean hasRewardMoney() {
    return this.rewardMoney != null;
  }

  public boolean hasFutureMoneyList() {
    return this.futureMoney != null;
  }

  public static final class Builder extends Message.Builder<GetNewUserLoginRsp, Builder> {
    public Integer ret_code;

    public String ret_msg;

    public Boolean isNew;

    public Integer countDay;

    public Integer dayStatus;

    public Double rewardMoney;

    public List<Double> futureMoney;

    public Builder() {
      // Starts with an empty mutable list so that decode can add tag-7 values straight into it.
      futureMoney = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder setRetCode(Integer ret_code) {
      this.ret_code = ret_code;
      return this;
    }

    /**
     * 返回信息
     */
    public Builder setRetMsg(String ret_msg) {
      this.ret_msg = ret_msg;
      return this;
    }

    /**
     * 新老用户标记值,true为新用户,false为老用户
     */
    public Builder setIsNew(Boolean isNew) {
      this.isNew = isNew;
      return this;
    }

    /**
     * 第几天
     */
    public Builder setCountDay(Integer countDay) {
      this.countDay = countDay;
      return this;
    }

    /**
     * 当天状态
     */
    public Builder setDayStatus(Integer dayStatus) {
      this.dayStatus = dayStatus;
      return this;
    }

    /**
     * 奖励金额
     */
    public Builder setRewardMoney(Double rewardMoney) {
      this.rewardMoney = rewardMoney;
      return this;
    }

    /**
     * 未来可得金额
     */
    public Builder addAllFutureMoney(List<Double> futureMoney) {
      // After the null-element check, the caller's list replaces the builder's list, so
      // futureMoney values added earlier are discarded rather than merged.
      Internal.checkElementsNotNull(futureMoney);
      this.futureMoney = futureMoney;
      return this;
    }

    @Override
    public GetNewUserLoginRsp build() {
      // ret_code is passed on without a presence check, so a response decoded without tag 1 still
      // builds, with ret_code null and getRetCode returning 0.
      return new GetNewUserLoginRsp(ret_code, ret_msg, isNew, countDay, dayStatus, rewardMoney, futureMoney, super.buildUnknownFields());
    }
  }

  private static final class GetNewUserLoginRspAdapter extends ProtoAdapter<GetNewUserLoginRsp> {
    public GetNewUserLoginRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetNewUserLoginRsp.class);
    }

    @Override
    public int encodedSize(GetNewUserLoginRsp value) {
      // Must match encode term by term; absent fields add 0. For example, ret_code 300 takes 3
      // bytes (tag plus a two-byte varint) and rewardMoney 1.5 takes 9 (tag plus a fixed 8 bytes).
      // Three futureMoney values take 27, because each is written as its own tagged 9-byte entry.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ret_msg) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isNew) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.countDay) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.dayStatus) + ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.rewardMoney) + ProtoAdapter.DOUBLE.asRepeated().encodedSizeWithTag(7, value.futureMoney) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetNewUserLoginRsp value) throws IOException {
      // Fields go out in tag order, and null scalars write nothing, so an absent field stays
      // absent after a round trip instead of becoming its default.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ret_msg);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isNew);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.countDay);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.dayStatus);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.rewardMoney);
      ProtoAdapter.DOUBLE.asRepeated().encodeWithTag(writer, 7, value.futureMoney);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetNewUserLoginRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage; the loop ends when nextTag
      // returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 values map onto Java Integer, so a ret_code, countDay or dayStatus of 2^31 or
          // above reads back negative.
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setRetMsg(ProtoAdapter.STRING.decode(reader)); break;
          // A scalar tag that appears twice keeps the later value, because each occurrence calls
          // its setter again.
          case 3: builder.setIsNew(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.setCountDay(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.setDayStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.setRewardMoney(ProtoAdapter.DOUBLE.decode(reader)); break;
          // Each tag-7 entry adds one double, so futureMoney keeps the order of the wire.
          case 7: builder.futureMoney.add(ProtoAdapter.DOUBLE.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their peeked wire encoding and stored as unknown
            // fields for re-encoding.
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
    public GetNewUserLoginRsp redact(GetNewUserLoginRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; every declared field, including both money amounts, is
      // carried into the redacted copy unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
