/*
 * Holds an immutable Wire protobuf message with five fields under tags 1 to 5: a room id string, a
 * uint64 time, a uint32 round number, a LotteryType enum value, and a repeated list of LuckyUser
 * entries. The Builder collects values, and build() passes them with the gathered unknown bytes to
 * the full constructor. The nested adapter in ADAPTER converts messages to and from bytes, with
 * toByteArray and parseFrom as thin wrappers over it. Decoding fills a new Builder tag by tag,
 * keeping unfamiliar tags and unrecognised enum numbers as unknown fields that encode writes back
 * after the known ones. The get methods stand in defaults for null fields, while the has methods
 * report presence.
 */
package com.evteria.live.proto.Lottery;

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

public final class LotteryDetailItem extends Message<LotteryDetailItem, LotteryDetailItem.Builder> {
  /**
   * This is the shared codec: both constructors pass it to Message, and toByteArray and parseFrom
   * run through it.
   */
  public static final ProtoAdapter<LotteryDetailItem> ADAPTER = new ProtoAdapter_LotteryDetailItem();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ROOM_ID = "";

  public static final Long DEFAULT_LOTTERY_TIME = 0L;

  public static final Integer DEFAULT_LOTTERY_ROUND = 0;

  public static final LotteryType DEFAULT_LOTTERY_TYPE = LotteryType.UNKNOWN;

  /**
   * 直播间id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String room_id;

  /**
   * 抽奖时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long lottery_time;

  /**
   * 第几轮
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lottery_round;

  /**
   * 抽奖类型
   */
  @WireField(
      tag = 4,
      adapter = "com.evteria.live.proto.Lottery.LotteryType#ADAPTER"
  )
  public final LotteryType lottery_type;

  /**
   * 该轮抽奖时的幸运用户列表
   */
  @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.Lottery.LuckyUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LuckyUser> lucky_user;

  public LotteryDetailItem(String room_id, Long lottery_time, Integer lottery_round, LotteryType lottery_type, List<LuckyUser> lucky_user) {
    this(room_id, lottery_time, lottery_round, lottery_type, lucky_user, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps bytes for tags this class does not define, including tag-4 numbers that
   * LotteryType lacks. The list is stored through Internal.immutableCopyOf rather than as passed
   * in.
   */
  public LotteryDetailItem(String room_id, Long lottery_time, Integer lottery_round, LotteryType lottery_type, List<LuckyUser> lucky_user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.lottery_time = lottery_time;
    this.lottery_round = lottery_round;
    this.lottery_type = lottery_type;
    this.lucky_user = Internal.immutableCopyOf("lucky_user", lucky_user);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.lottery_time = lottery_time;
    builder.lottery_round = lottery_round;
    builder.lottery_type = lottery_type;
    builder.lucky_user = Internal.copyOf("lucky_user", lucky_user);
    // Copies every field and the unknown bytes, so calling build() on an untouched builder yields
    // an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LotteryDetailItem)) return false;
    LotteryDetailItem o = (LotteryDetailItem) other;
    // All five fields and the unknown bytes must match. Messages that differ only in kept unknown
    // data, such as an unrecognised lottery type number, are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(lottery_time, o.lottery_time)
        && Internal.equals(lottery_round, o.lottery_round)
        && Internal.equals(lottery_type, o.lottery_type)
        && lucky_user.equals(o.lucky_user);
  }

  @Override
  public int hashCode() {
    // The hash starts from the unknown bytes and folds in each field in tag order with multiplier
    // 37, with null fields adding 0. The result is cached in the inherited hashCode field, and 0
    // counts as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (lottery_time != null ? lottery_time.hashCode() : 0);
      result = result * 37 + (lottery_round != null ? lottery_round.hashCode() : 0);
      result = result * 37 + (lottery_type != null ? lottery_type.hashCode() : 0);
      result = result * 37 + lucky_user.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (lottery_time != null) builder.append(", lottery_time=").append(lottery_time);
    if (lottery_round != null) builder.append(", lottery_round=").append(lottery_round);
    if (lottery_type != null) builder.append(", lottery_type=").append(lottery_type);
    if (!lucky_user.isEmpty()) builder.append(", lucky_user=").append(lucky_user);
    // The leading ", " of the first present field is replaced by the class name. For example,
    // room_id "r1" with lottery_round 2 gives "LotteryDetailItem{room_id=r1, lottery_round=2}".
    return builder.replace(0, 2, "LotteryDetailItem{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Encodes the message through ADAPTER; parseFrom below turns these bytes back into an equal
    // message.
    return ADAPTER.encode(this);
  }

  public static final LotteryDetailItem parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public String getRoomId() {
    if (room_id == null) {
      return DEFAULT_ROOM_ID;
    } else {
      return room_id;
    }
  }

  /**
   * The wire type is uint64 but it is held in a signed Long, so values above Long.MAX_VALUE read
   * as negative. An unset time reads as 0.
   */
  public Long getLotteryTime() {
    if (lottery_time == null) {
      return DEFAULT_LOTTERY_TIME;
    } else {
      return lottery_time;
    }
  }

  /**
   * The wire type is uint32 but it is held in an Integer, so values above Integer.MAX_VALUE read
   * as negative. An unset round reads as 0; use hasLotteryRound to tell it from an explicit 0.
   */
  public Integer getLotteryRound() {
    if (lottery_round == null) {
      return DEFAULT_LOTTERY_ROUND;
    } else {
      return lottery_round;
    }
  }

  public LotteryType getLotteryType() {
    if (lottery_type == null) {
      return new LotteryType.Builder().build();
    } else {
      return lottery_type;
    }
  }

  public List<LuckyUser> getLuckyUserList() {
    if (lucky_user == null) {
      return new ArrayList<LuckyUser>();
    } else {
      return lucky_user;
    }
  }

  public boolean hasRoomId() {
    return room_id != null;
  }

  public boolean hasLotteryTime() {
    return lottery_time != null;
  }

  public boolean hasLotteryRound() {
    return lottery_round != null;
  }

  public boolean hasLotteryType() {
    return lottery_type != null;
  }

  public boolean hasLuckyUserList() {
    return lucky_user != null;
  }

  public static final class Builder extends Message.Builder<LotteryDetailItem, Builder> {
    public String room_id;

    public Long lottery_time;

    public Integer lottery_round;

    public LotteryType lottery_type;

    public List<LuckyUser> lucky_user;

    public Builder() {
      // The builder starts with a mutable list because decode appends each tag-5 element directly
      // onto builder.lucky_user.
      lucky_user = Internal.newMutableList();
    }

    /**
     * 直播间id
     */
    public Builder setRoomId(String room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 抽奖时间
     */
    public Builder setLotteryTime(Long lottery_time) {
      this.lottery_time = lottery_time;
      return this;
    }

    /**
     * 第几轮
     */
    public Builder setLotteryRound(Integer lottery_round) {
      this.lottery_round = lottery_round;
      return this;
    }

    /**
     * 抽奖类型
     */
    public Builder setLotteryType(LotteryType lottery_type) {
      this.lottery_type = lottery_type;
      return this;
    }

    /**
     * 该轮抽奖时的幸运用户列表
     */
    public Builder addAllLuckyUser(List<LuckyUser> lucky_user) {
      // Replaces the builder's whole list rather than adding to it, after checking that no element
      // is null.
      Internal.checkElementsNotNull(lucky_user);
      this.lucky_user = lucky_user;
      return this;
    }

    @Override
    public LotteryDetailItem build() {
      return new LotteryDetailItem(room_id, lottery_time, lottery_round, lottery_type, lucky_user, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LotteryDetailItem extends ProtoAdapter<LotteryDetailItem> {
    ProtoAdapter_LotteryDetailItem() {
      super(FieldEncoding.LENGTH_DELIMITED, LotteryDetailItem.class);
    }

    @Override
    public int encodedSize(LotteryDetailItem value) {
      // Must match encode term for term: the same tags and adapters in the same order, plus the
      // size of the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.lottery_time)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.lottery_round)
          + LotteryType.ADAPTER.encodedSizeWithTag(4, value.lottery_type)
          + LuckyUser.ADAPTER.asRepeated().encodedSizeWithTag(5, value.lucky_user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LotteryDetailItem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.lottery_time);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.lottery_round);
      // The enum is written as its number under tag 4. A null value adds nothing here, just as it
      // adds nothing to encodedSize.
      LotteryType.ADAPTER.encodeWithTag(writer, 4, value.lottery_type);
      LuckyUser.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.lucky_user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LotteryDetailItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1, which marks the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setLotteryTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setLotteryRound(ProtoAdapter.UINT32.decode(reader)); break;
          // A number that LotteryType does not define throws EnumConstantNotFoundException. The
          // raw number is then kept as an unknown varint under tag 4, so re-encoding preserves it,
          // and the builder's lottery_type keeps whatever it held before.
          case 4: {
            try {
              builder.setLotteryType(LotteryType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tag 5 may repeat; each occurrence decodes one LuckyUser and appends it in wire order.
          case 5: builder.lucky_user.add(LuckyUser.ADAPTER.decode(reader)); break;
          default: {
            // Unfamiliar tags are read with the raw adapter for their wire type and stored, so
            // they survive a decode and encode round trip.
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
    public LotteryDetailItem redact(LotteryDetailItem value) {
      // Room id, time, round and type pass through unchanged; only each LuckyUser is redacted
      // through its own adapter, and all unknown fields are discarded.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.lucky_user, LuckyUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
