/*
 * Defines an immutable protobuf message built on the Wire runtime, holding an unsigned return
 * code, a repeated list of GiftInfo entries and two unsigned values, count and time. The nested
 * Builder collects field values, and build() turns them into a message. The private adapter
 * decodes tags 1 to 4 into a fresh Builder, keeps any other tag as an unknown field, and writes
 * fields back out in the same tag order followed by those unknown bytes. Getters substitute the
 * DEFAULT constants when a scalar field is absent, while the has methods report whether it was
 * set.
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

public final class ReceiveUserWatchLiveRewardRsp extends Message<ReceiveUserWatchLiveRewardRsp, ReceiveUserWatchLiveRewardRsp.Builder> {
  /**
   * Shared codec: every instance passes it to super(ADAPTER, ...) and parseFrom decodes with it,
   * so all wire-format logic lives in the nested adapter below.
   */
  public static final ProtoAdapter<ReceiveUserWatchLiveRewardRsp> ADAPTER = new ProtoAdapter_ReceiveUserWatchLiveRewardRsp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only returned by the getters and are never stored, so a decoded message
   * without tag 1 keeps retCode null and hasRetCode() stays false.
   */
  public static final Integer DEFAULT_RETCODE = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public static final Integer DEFAULT_TIME = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer retCode;

  /**
   * Repeated field: equals, hashCode and toString call methods on giftInfo without a null check,
   * so they rely on the list being non-null.
   */
  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.Incentive.GiftInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GiftInfo> giftInfo;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer count;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer time;

  /**
   * Builds a message with no unknown fields. Use the five-argument form to carry unknown data
   * through.
   */
  public ReceiveUserWatchLiveRewardRsp(Integer retCode, List<GiftInfo> giftInfo, Integer count, Integer time) {
    this(retCode, giftInfo, count, time, ByteString.EMPTY);
  }

  public ReceiveUserWatchLiveRewardRsp(Integer retCode, List<GiftInfo> giftInfo, Integer count, Integer time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    this.giftInfo = Internal.immutableCopyOf("giftInfo", giftInfo);
    this.count = count;
    this.time = time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    // The builder gets its list through Internal.copyOf rather than the message's own reference.
    // Unknown fields are carried over, so newBuilder().build() keeps them.
    builder.giftInfo = Internal.copyOf("giftInfo", giftInfo);
    builder.count = count;
    builder.time = time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReceiveUserWatchLiveRewardRsp)) return false;
    ReceiveUserWatchLiveRewardRsp o = (ReceiveUserWatchLiveRewardRsp) other;
    // Scalar fields go through Internal.equals because any of them may be null. The list is
    // compared directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(retCode, o.retCode)
        && giftInfo.equals(o.giftInfo)
        && Internal.equals(count, o.count)
        && Internal.equals(time, o.time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose computed hash is exactly 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
      result = result * 37 + giftInfo.hashCode();
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class prefix. With only count=5 set, ", count=5" becomes
    // "ReceiveUserWatchLiveRewardRsp{count=5}". With nothing set, the empty builder becomes
    // "ReceiveUserWatchLiveRewardRsp{}".
    if (retCode != null) builder.append(", retCode=").append(retCode);
    if (!giftInfo.isEmpty()) builder.append(", giftInfo=").append(giftInfo);
    if (count != null) builder.append(", count=").append(count);
    if (time != null) builder.append(", time=").append(time);
    return builder.replace(0, 2, "ReceiveUserWatchLiveRewardRsp{").append('}').toString();
  }

  /**
   * Decodes a complete serialized message. Malformed input surfaces as IOException from the
   * adapter.
   */
  public static final ReceiveUserWatchLiveRewardRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    if (retCode == null) {
      return DEFAULT_RETCODE;
    }
    return retCode;
  }

  /**
   * Returns the message's own list, or a new empty ArrayList only when the field is null.
   */
  public List<GiftInfo> getGiftInfoList() {
    if (giftInfo == null) {
      return new ArrayList<>();
    }
    return giftInfo;
  }

  public Integer getCount() {
    if (count == null) {
      return DEFAULT_COUNT;
    }
    return count;
  }

  public Integer getTime() {
    if (time == null) {
      return DEFAULT_TIME;
    }
    return time;
  }

  public boolean hasRetCode() {
    return retCode != null;
  }

  /**
   * This tests for a null reference, not for emptiness, so an empty list still reports true.
   */
  public boolean hasGiftInfoList() {
    return giftInfo != null;
  }

  public boolean hasCount() {
    return count != null;
  }

  public boolean hasTime() {
    return time != null;
  }

  public static final class Builder extends Message.Builder<ReceiveUserWatchLiveRewardRsp, Builder> {
    public Integer retCode;

    public List<GiftInfo> giftInfo;

    public Integer count;

    public Integer time;

    public Builder() {
      // Starts with a mutable list because decode appends one GiftInfo per tag-2 occurrence
      // straight into this field.
      giftInfo = Internal.newMutableList();
    }

    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    /**
     * Despite the name, this replaces the list reference rather than appending, after checking
     * that no element is null. The builder then holds the caller's list, so later add calls write
     * into it.
     */
    public Builder addAllGiftInfo(List<GiftInfo> giftInfo) {
      Internal.checkElementsNotNull(giftInfo);
      this.giftInfo = giftInfo;
      return this;
    }

    public Builder setCount(Integer count) {
      this.count = count;
      return this;
    }

    public Builder setTime(Integer time) {
      this.time = time;
      return this;
    }

    @Override
    public ReceiveUserWatchLiveRewardRsp build() {
      // No required-field check is made here, so every field may be null in the result. Unknown
      // fields gathered by addUnknownField are attached.
      return new ReceiveUserWatchLiveRewardRsp(retCode, giftInfo, count, time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReceiveUserWatchLiveRewardRsp extends ProtoAdapter<ReceiveUserWatchLiveRewardRsp> {
    public ProtoAdapter_ReceiveUserWatchLiveRewardRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReceiveUserWatchLiveRewardRsp.class);
    }

    @Override
    public int encodedSize(ReceiveUserWatchLiveRewardRsp value) {
      // Must account for exactly what encode writes: the four tagged fields plus the raw
      // unknown-field bytes. Otherwise length prefixes computed from this size would not match the
      // output.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + GiftInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.giftInfo)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.count)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReceiveUserWatchLiveRewardRsp value) throws IOException {
      // Fields are written in ascending tag order, then the saved unknown bytes are appended
      // unchanged, so data from unrecognized tags survives a decode and encode round trip.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      GiftInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.giftInfo);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.count);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReceiveUserWatchLiveRewardRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 record adds one element, so repeated entries accumulate in wire order.
          case 2: builder.giftInfo.add(GiftInfo.ADAPTER.decode(reader)); break;
          case 3: builder.setCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.setTime(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read according to its wire type and kept, rather than
            // skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage. It needs the token returned there.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReceiveUserWatchLiveRewardRsp redact(ReceiveUserWatchLiveRewardRsp value) {
      // The list elements are redacted through GiftInfo's adapter and unknown fields are dropped,
      // while the scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.giftInfo, GiftInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
