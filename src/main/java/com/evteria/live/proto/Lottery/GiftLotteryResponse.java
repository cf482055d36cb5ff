/*
 * Holds an immutable Wire protobuf message with three fields: a uint32 result code under tag 1, an
 * error string under tag 2, and a repeated list of LuckyUser entries under tag 3. Messages are
 * made through the Builder or the constructors. The nested adapter kept in ADAPTER turns them into
 * bytes and back. Decoding fills a fresh Builder tag by tag and then calls build(), and any tags
 * it does not recognise are kept as unknown fields and written out again on encode. Unset fields
 * stay null: the get methods swap in the DEFAULT_ constants or an empty list, and the has methods
 * report whether a value was present.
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

public final class GiftLotteryResponse extends Message<GiftLotteryResponse, GiftLotteryResponse.Builder> {
  /**
   * This is the shared codec for this type: both constructors hand it to Message, and parseFrom
   * decodes through it.
   */
  public static final ProtoAdapter<GiftLotteryResponse> ADAPTER = new ProtoAdapter_GiftLotteryResponse();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET = 0;

  public static final String DEFAULT_ERROR_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  /**
   * 幸运用户列表
   */
  @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.Lottery.LuckyUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LuckyUser> lucky_user;

  public GiftLotteryResponse(Integer ret, String error_msg, List<LuckyUser> lucky_user) {
    this(ret, error_msg, lucky_user, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not define, so a decode followed by an
   * encode carries them through. The list is stored through Internal.immutableCopyOf rather than
   * as passed in.
   */
  public GiftLotteryResponse(Integer ret, String error_msg, List<LuckyUser> lucky_user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.error_msg = error_msg;
    this.lucky_user = Internal.immutableCopyOf("lucky_user", lucky_user);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.error_msg = error_msg;
    builder.lucky_user = Internal.copyOf("lucky_user", lucky_user);
    // Carries the unknown bytes over too, so calling build() on an untouched builder gives back an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftLotteryResponse)) return false;
    GiftLotteryResponse o = (GiftLotteryResponse) other;
    // Unknown fields count toward equality. Two messages with the same ret, error_msg and
    // lucky_user but different unknown bytes are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(error_msg, o.error_msg)
        && lucky_user.equals(o.lucky_user);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Caching is sound because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + lucky_user.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (!lucky_user.isEmpty()) builder.append(", lucky_user=").append(lucky_user);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // prefix for the class name. For example, with only ret=0 set the text ", ret=0" becomes
    // "GiftLotteryResponse{ret=0}"; with nothing set the result is "GiftLotteryResponse{}".
    return builder.replace(0, 2, "GiftLotteryResponse{").append('}').toString();
  }

  public static final GiftLotteryResponse parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * An unset ret reads as 0, so use hasRet to tell an absent code from an explicit 0.
   */
  public Integer getRet() {
    if (ret == null) {
      return DEFAULT_RET;
    } else {
      return ret;
    }
  }

  public String getErrorMsg() {
    if (error_msg == null) {
      return DEFAULT_ERROR_MSG;
    } else {
      return error_msg;
    }
  }

  public List<LuckyUser> getLuckyUserList() {
    if (lucky_user == null) {
      return new ArrayList<LuckyUser>();
    } else {
      return lucky_user;
    }
  }

  public boolean hasRet() {
    return ret != null;
  }

  public boolean hasErrorMsg() {
    return error_msg != null;
  }

  public boolean hasLuckyUserList() {
    return lucky_user != null;
  }

  public static final class Builder extends Message.Builder<GiftLotteryResponse, Builder> {
    public Integer ret;

    public String error_msg;

    public List<LuckyUser> lucky_user;

    public Builder() {
      // The builder starts with a mutable list because decode appends each tag-3 element straight
      // onto builder.lucky_user.
      lucky_user = Internal.newMutableList();
    }

    public Builder setRet(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder setErrorMsg(String error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    /**
     * 幸运用户列表
     */
    public Builder addAllLuckyUser(List<LuckyUser> lucky_user) {
      // Despite the name, this replaces the builder's list with the given one instead of appending
      // to it, after checking that no element is null.
      Internal.checkElementsNotNull(lucky_user);
      this.lucky_user = lucky_user;
      return this;
    }

    @Override
    public GiftLotteryResponse build() {
      return new GiftLotteryResponse(ret, error_msg, lucky_user, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GiftLotteryResponse extends ProtoAdapter<GiftLotteryResponse> {
    ProtoAdapter_GiftLotteryResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GiftLotteryResponse.class);
    }

    @Override
    public int encodedSize(GiftLotteryResponse value) {
      // Must stay in step with encode below: the same tag and adapter for each field, plus the
      // size of the raw unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
          + LuckyUser.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lucky_user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiftLotteryResponse value) throws IOException {
      // Known fields are written in tag order, then the kept unknown bytes are appended unchanged.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
      LuckyUser.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lucky_user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftLotteryResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRet(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setErrorMsg(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 3 may occur many times; each occurrence decodes one LuckyUser and appends it in
          // wire order.
          case 3: builder.lucky_user.add(LuckyUser.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so encode can
            // write it back.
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
    public GiftLotteryResponse redact(GiftLotteryResponse value) {
      // ret and error_msg pass through as they are; only each LuckyUser is redacted through its
      // own adapter, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.lucky_user, LuckyUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
