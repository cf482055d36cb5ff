/*
 * Carries a response message with a required return code and optional counters, a
 * history-generation flag and its message, a ticket buyer count and a duration, built on the Wire
 * library. Callers either fill a Builder and call build(), or pass bytes to parseFrom; parseFrom
 * runs the nested adapter's decode loop into the same Builder. The adapter's encodedSize and
 * encode both walk the eight tags in the same order. Any field change must therefore be made in
 * the adapter, the constructors, newBuilder, equals, hashCode and toString together. Absent fields
 * stay null: the get methods substitute the DEFAULT constants, and the has methods report whether
 * a field is present.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class EndLiveRsp extends Message<EndLiveRsp, EndLiveRsp.Builder> {
  /**
   * Single codec for this type. parseFrom decodes through it and the constructor hands it to the
   * Message base, so the wire format is defined only here.
   */
  public static final ProtoAdapter<EndLiveRsp> ADAPTER = new ProtoAdapter_EndLiveRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The get methods return these DEFAULT constants when a field is null. encode uses the raw
   * fields and never these constants, so a field that is absent stays absent on the wire.
   */
  public static final Integer DEFAULT_RETCODE = 0;

  public static final Integer DEFAULT_HISVIEWERCNT = 0;

  public static final Boolean DEFAULT_GENERATEHISTORYSUCC = false;

  public static final String DEFAULT_GENERATEHISTORYMSG = "";

  public static final Integer DEFAULT_TICKETBUYERCOUNT = 0;

  public static final Long DEFAULT_HISBEGINLIVECNT = 0L;

  public static final Long DEFAULT_DURATION = 0L;

  public static final Long DEFAULT_NEWFOLLOWERCNT = 0L;

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer retCode;

  /**
   * 历史观看人数
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer hisViewerCnt;

  /**
   * 生成历史消息是否成功
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean generateHistorySucc;

  /**
   * 生成历史消息返回信息
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String generateHistoryMsg;

  /**
   * A UINT32 value arrives in a signed Integer, so a count above 2147483647 reads as negative; for
   * example, 4294967295 decodes to -1. The same holds for the other UINT32 fields, and the UINT64
   * fields behave the same way in Long.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ticketBuyerCount;

  /**
   * 历史开播数
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long hisBeginLiveCnt;

  /**
   * 直播时长
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long duration;

  /**
   * 新粉丝数
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long newFollowerCnt;

  /**
   * Starts with no unknown fields. Messages decoded from bytes go through the Builder and the
   * nine-argument form instead.
   */
  public EndLiveRsp(Integer retCode, Integer hisViewerCnt, Boolean generateHistorySucc, String generateHistoryMsg, Integer ticketBuyerCount, Long hisBeginLiveCnt, Long duration, Long newFollowerCnt) {
    this(retCode, hisViewerCnt, generateHistorySucc, generateHistoryMsg, ticketBuyerCount, hisBeginLiveCnt, duration, newFollowerCnt, ByteString.EMPTY);
  }

  /**
   * Assigns each argument as given and checks none of them. equals and hashCode call methods on
   * retCode, so callers must supply it.
   */
  public EndLiveRsp(Integer retCode, Integer hisViewerCnt, Boolean generateHistorySucc, String generateHistoryMsg, Integer ticketBuyerCount, Long hisBeginLiveCnt, Long duration, Long newFollowerCnt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    this.hisViewerCnt = hisViewerCnt;
    this.generateHistorySucc = generateHistorySucc;
    this.generateHistoryMsg = generateHistoryMsg;
    this.ticketBuyerCount = ticketBuyerCount;
    this.hisBeginLiveCnt = hisBeginLiveCnt;
    this.duration = duration;
    this.newFollowerCnt = newFollowerCnt;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so building the returned builder unchanged yields
    // a message equal to this one.
    Builder builder = new Builder();
    builder.retCode = retCode;
    builder.hisViewerCnt = hisViewerCnt;
    builder.generateHistorySucc = generateHistorySucc;
    builder.generateHistoryMsg = generateHistoryMsg;
    builder.ticketBuyerCount = ticketBuyerCount;
    builder.hisBeginLiveCnt = hisBeginLiveCnt;
    builder.duration = duration;
    builder.newFollowerCnt = newFollowerCnt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EndLiveRsp)) return false;
    EndLiveRsp o = (EndLiveRsp) other;
    // retCode is compared with its own equals, so both messages must have it set; the optional
    // fields go through Internal.equals. Unknown fields take part, so two messages with equal
    // known fields but different unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && retCode.equals(o.retCode)
        && Internal.equals(hisViewerCnt, o.hisViewerCnt)
        && Internal.equals(generateHistorySucc, o.generateHistorySucc)
        && Internal.equals(generateHistoryMsg, o.generateHistoryMsg)
        && Internal.equals(ticketBuyerCount, o.ticketBuyerCount)
        && Internal.equals(hisBeginLiveCnt, o.hisBeginLiveCnt)
        && Internal.equals(duration, o.duration)
        && Internal.equals(newFollowerCnt, o.newFollowerCnt);
  }

  @Override
  public int hashCode() {
    // hashCode here is an inherited cache where 0 means not yet computed. A message whose hash
    // really is 0 therefore recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0. For
      // example, with unknown-field hash h and retCode 5, the running value after this line is
      // h*37+5.
      result = result * 37 + retCode.hashCode();
      result = result * 37 + (hisViewerCnt != null ? hisViewerCnt.hashCode() : 0);
      result = result * 37 + (generateHistorySucc != null ? generateHistorySucc.hashCode() : 0);
      result = result * 37 + (generateHistoryMsg != null ? generateHistoryMsg.hashCode() : 0);
      result = result * 37 + (ticketBuyerCount != null ? ticketBuyerCount.hashCode() : 0);
      result = result * 37 + (hisBeginLiveCnt != null ? hisBeginLiveCnt.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (newFollowerCnt != null ? newFollowerCnt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // retCode is appended unconditionally, so the builder is never empty and replace(0, 2, ...)
    // always swaps the leading comma and space for the type name. With retCode 0 and only duration
    // 30 set, the result is EndLiveRsp{retCode=0, duration=30}.
    builder.append(", retCode=").append(retCode);
    if (hisViewerCnt != null) builder.append(", hisViewerCnt=").append(hisViewerCnt);
    if (generateHistorySucc != null) builder.append(", generateHistorySucc=").append(generateHistorySucc);
    if (generateHistoryMsg != null) builder.append(", generateHistoryMsg=").append(generateHistoryMsg);
    if (ticketBuyerCount != null) builder.append(", ticketBuyerCount=").append(ticketBuyerCount);
    if (hisBeginLiveCnt != null) builder.append(", hisBeginLiveCnt=").append(hisBeginLiveCnt);
    if (duration != null) builder.append(", duration=").append(duration);
    if (newFollowerCnt != null) builder.append(", newFollowerCnt=").append(newFollowerCnt);
    return builder.replace(0, 2, "EndLiveRsp{").append('}').toString();
  }

  /**
   * Reads the array as one complete message through ADAPTER.decode, which drives the decode loop
   * in the adapter below.
   */
  public static final EndLiveRsp parseFrom(byte[] data) throws IOException  {
    return ADAPTER.decode(data);
  }

  /**
   * Each get method returns the stored value, or the field's DEFAULT constant when it is absent,
   * so a missing field looks the same as one set to the default. Use the matching has method to
   * tell them apart.
   */
  public Integer getRetCode() {
    return retCode == null ? DEFAULT_RETCODE : retCode;
  }

  public Integer getHisViewerCnt() {
    return hisViewerCnt == null ? DEFAULT_HISVIEWERCNT : hisViewerCnt;
  }

  public Boolean getGenerateHistorySucc() {
    return generateHistorySucc == null ? DEFAULT_GENERATEHISTORYSUCC : generateHistorySucc;
  }

  public String getGenerateHistoryMsg() {
    return generateHistoryMsg == null ? "" : generateHistoryMsg;
  }

  public Integer getTicketBuyerCount() {
    return ticketBuyerCount == null ? DEFAULT_TICKETBUYERCOUNT : ticketBuyerCount;
  }

  public Long getHisBeginLiveCnt() {
    return hisBeginLiveCnt == null ? DEFAULT_HISBEGINLIVECNT : hisBeginLiveCnt;
  }

  public Long getDuration() {
    return duration == null ? DEFAULT_DURATION : duration;
  }

  public Long getNewFollowerCnt() {
    return newFollowerCnt == null ? DEFAULT_NEWFOLLOWERCNT : newFollowerCnt;
  }

  /**
   * Each has method tests only for null, so a field explicitly set to its default value still
   * reports as present.
   */
  public boolean hasRetCode() {
    return retCode != null;
  }

  public boolean hasHisViewerCnt() {
    return hisViewerCnt != null;
  }

  public boolean hasGenerateHistorySucc() {
    return generateHistorySucc != null;
  }

  public boolean hasGenerateHistoryMsg() {
    return generateHistoryMsg != null;
  }

  public boolean hasTicketBuyerCount() {
    return ticketBuyerCount != null;
  }

  public boolean hasHisBeginLiveCnt() {
    return hisBeginLiveCnt != null;
  }

  public boolean hasDuration() {
    return duration != null;
  }

  public boolean hasNewFollowerCnt() {
    return newFollowerCnt != null;
  }

  /**
   * Mutable accumulator used by decode and by callers. Its fields are public and can be set
   * directly or through the chained setters, and build() passes them on together with any
   * collected unknown fields.
   */
  public static final class Builder extends Message.Builder<EndLiveRsp, Builder> {
    public Integer retCode;

    public Integer hisViewerCnt;

    public Boolean generateHistorySucc;

    public String generateHistoryMsg;

    public Integer ticketBuyerCount;

    public Long hisBeginLiveCnt;

    public Long duration;

    public Long newFollowerCnt;

    public Builder() {
    }

    /**
     * 返回码
     */
    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    /**
     * 历史观看人数
     */
    public Builder setHisViewerCnt(Integer hisViewerCnt) {
      this.hisViewerCnt = hisViewerCnt;
      return this;
    }

    /**
     * 生成历史消息是否成功
     */
    public Builder setGenerateHistorySucc(Boolean generateHistorySucc) {
      this.generateHistorySucc = generateHistorySucc;
      return this;
    }

    /**
     * 生成历史消息返回信息
     */
    public Builder setGenerateHistoryMsg(String generateHistoryMsg) {
      this.generateHistoryMsg = generateHistoryMsg;
      return this;
    }

    /**
     * Like the other setters, this only assigns and returns this for chaining. Passing null makes
     * the field absent again.
     */
    public Builder setTicketBuyerCount(Integer ticketBuyerCount) {
      this.ticketBuyerCount = ticketBuyerCount;
      return this;
    }

    /**
     * 历史开播数
     */
    public Builder setHisBeginLiveCnt(Long hisBeginLiveCnt) {
      this.hisBeginLiveCnt = hisBeginLiveCnt;
      return this;
    }

    /**
     * 直播时长
     */
    public Builder setDuration(Long duration) {
      this.duration = duration;
      return this;
    }

    /**
     * 新粉丝数
     */
    public Builder setNewFollowerCnt(Long newFollowerCnt) {
      this.newFollowerCnt = newFollowerCnt;
      return this;
    }

    @Override
    public EndLiveRsp build() {
      // super.buildUnknownFields() gathers the unknown fields added by decode or newBuilder, so
      // they are written again when the built message is encoded.
      return new EndLiveRsp(retCode, hisViewerCnt, generateHistorySucc, generateHistoryMsg, ticketBuyerCount, hisBeginLiveCnt, duration, newFollowerCnt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EndLiveRsp extends ProtoAdapter<EndLiveRsp> {
    public ProtoAdapter_EndLiveRsp() {
      // LENGTH_DELIMITED sets how this message is framed when it is nested as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, EndLiveRsp.class);
    }

    @Override
    public int encodedSize(EndLiveRsp value) {
      // Sums the same eight tag/adapter pairs that encode writes, plus the raw unknown bytes. If
      // encode changes, this sum must change with it, or the length prefix written for a nested
      // message will not match its bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.hisViewerCnt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.generateHistorySucc)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.generateHistoryMsg)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.ticketBuyerCount)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.hisBeginLiveCnt)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.duration)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.newFollowerCnt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EndLiveRsp value) throws IOException {
      // Fields go out in tag order 1 through 8 using the adapters named in the WireField
      // annotations, and the unknown bytes are then appended verbatim.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.hisViewerCnt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.generateHistorySucc);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.generateHistoryMsg);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.ticketBuyerCount);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.hisBeginLiveCnt);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.duration);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.newFollowerCnt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EndLiveRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive after the loop; together they
      // mark where this message's bytes end.
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message. If a tag appears twice, the later value
      // stays in the builder, because each setter simply assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setHisViewerCnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.setGenerateHistorySucc(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.setGenerateHistoryMsg(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setTicketBuyerCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.setHisBeginLiveCnt(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.setDuration(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.setNewFollowerCnt(ProtoAdapter.UINT64.decode(reader)); break;
          // A tag this class does not define is read with the raw adapter for its wire encoding
          // and kept on the builder. That keeps such fields through a decode and re-encode.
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
    public EndLiveRsp redact(EndLiveRsp value) {
      // Only unknown fields are dropped. No field here is marked for redaction, so all eight known
      // values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
