/*
 * Holds a response made of a result code, an optional message, a user id, an envelope id, a list
 * of Winner entries, a timestamp and a count, and converts it to and from protobuf wire bytes
 * through Wire. parseFrom() turns bytes into an instance by running the adapter's decode loop into
 * a Builder and then calling build(). The getX() accessors substitute defaults for absent fields,
 * while the hasX() methods report whether a value was actually present, so a zero can be told
 * apart from a missing field. Winner entries go through Winner.ADAPTER, one tag-5 record per
 * element.
 */
package com.evteria.live.proto.RedEnvelope;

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

public final class GetEnvelopRsp extends Message<GetEnvelopRsp, GetEnvelopRsp.Builder> {
  public static final ProtoAdapter<GetEnvelopRsp> ADAPTER = new ProtoAdapter_GetEnvelopRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RETCODE = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_REDENVELOPID = "";

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Integer DEFAULT_TOPSHOWCNT = 0;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer retCode;

  /**
   * 错误消息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OPTIONAL
  )
  public final String errMsg;

  /**
   * 取红包人
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OPTIONAL
  )
  public final Long userId;

  /**
   * 红包ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OPTIONAL
  )
  public final String redEnvelopId;

  /**
   * 中奖者信息
   */
  @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.RedEnvelope.Winner#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Winner> winners;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OPTIONAL
  )
  public final Long timestamp;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OPTIONAL
  )
  public final Integer topShowCnt;

  public GetEnvelopRsp(Integer retCode, String errMsg, Long userId, String redEnvelopId,
      List<Winner> winners, Long timestamp, Integer topShowCnt) {
    this(retCode, errMsg, userId, redEnvelopId, winners, timestamp, topShowCnt, ByteString.EMPTY);
  }

  public GetEnvelopRsp(Integer retCode, String errMsg, Long userId, String redEnvelopId,
      List<Winner> winners, Long timestamp, Integer topShowCnt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    this.errMsg = errMsg;
    this.userId = userId;
    this.redEnvelopId = redEnvelopId;
    // The list is copied into an immutable list, so later changes to the builder's list do not
    // reach the message.
    this.winners = Internal.immutableCopyOf("winners", winners);
    this.timestamp = timestamp;
    this.topShowCnt = topShowCnt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    builder.errMsg = errMsg;
    builder.userId = userId;
    builder.redEnvelopId = redEnvelopId;
    // A mutable copy lets the builder add or redact winners without touching this message's own
    // list.
    builder.winners = Internal.copyOf("winners", winners);
    builder.timestamp = timestamp;
    builder.topShowCnt = topShowCnt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetEnvelopRsp)) return false;
    GetEnvelopRsp o = (GetEnvelopRsp) other;
    // Optional fields compare through Internal.equals, which treats two nulls as equal; unknown
    // fields also count toward equality.
    return unknownFields().equals(o.unknownFields())
        && retCode.equals(o.retCode)
        && Internal.equals(errMsg, o.errMsg)
        && Internal.equals(userId, o.userId)
        && Internal.equals(redEnvelopId, o.redEnvelopId)
        && winners.equals(o.winners)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(topShowCnt, o.topShowCnt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each null optional field contributes 0 at its position; caching uses zero to mean
      // uncomputed, so a hash that is really zero is recomputed on every call.
      result = unknownFields().hashCode();
      result = result * 37 + retCode.hashCode();
      result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (redEnvelopId != null ? redEnvelopId.hashCode() : 0);
      result = result * 37 + winners.hashCode();
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (topShowCnt != null ? topShowCnt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // retCode is appended unconditionally, so the replace below always finds the leading ", " to
    // swap for the class prefix, even when every optional field is null.
    builder.append(", retCode=").append(retCode);
    if (errMsg != null) builder.append(", errMsg=").append(errMsg);
    if (userId != null) builder.append(", userId=").append(userId);
    if (redEnvelopId != null) builder.append(", redEnvelopId=").append(redEnvelopId);
    // An empty winner list is left out of the text, just like a null field.
    if (!winners.isEmpty()) builder.append(", winners=").append(winners);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (topShowCnt != null) builder.append(", topShowCnt=").append(topShowCnt);
    return builder.replace(0, 2, "GetEnvelopRsp{").append('}').toString();
  }

  public static final GetEnvelopRsp parseFrom(byte[] data) throws IOException {
    // Decoding errors from malformed input surface as the declared IOException.
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    // Absent values map to zero-valued defaults here; use hasRetCode() to tell a missing code from
    // an actual 0, and the same pairing holds for the other getters.
    if (retCode == null) {
      return DEFAULT_RETCODE;
    }
    return retCode;
  }

  public String getErrMsg() {
    if (errMsg == null) {
      return "";
    }
    return errMsg;
  }

  public Long getUserId() {
    if (userId == null) {
      return DEFAULT_USERID;
    }
    return userId;
  }

  public String getRedEnvelopId() {
    if (redEnvelopId == null) {
      return "";
    }
    return redEnvelopId;
  }

  public List<Winner> getWinnersList() {
    if (winners == null) {
      // A fresh list is returned each time winners is null, so callers that add to it do not
      // change this message.
      return new ArrayList<Winner>();
    }
    return winners;
  }

  public Long getTimestamp() {
    if (timestamp == null) {
      return DEFAULT_TIMESTAMP;
    }
    return timestamp;
  }

  public Integer getTopShowCnt() {
    if (topShowCnt == null) {
      return DEFAULT_TOPSHOWCNT;
    }
    return topShowCnt;
  }

  public boolean hasRetCode() {
    return retCode != null;
  }

  public boolean hasErrMsg() {
    return errMsg != null;
  }

  public boolean hasUserId() {
    return userId != null;
  }

  public boolean hasRedEnvelopId() {
    return redEnvelopId != null;
  }

  public boolean hasWinnersList() {
    return winners != null;
  }

  public boolean hasTimestamp() {
    return timestamp != null;
  }

  public boolean hasTopShowCnt() {
    return topShowCnt != null;
  }

  public static final class Builder extends Message.Builder<GetEnvelopRsp, Builder> {
    public Integer retCode;

    public String errMsg;

    public Long userId;

    public String redEnvelopId;

    public List<Winner> winners;

    public Long timestamp;

    public Integer topShowCnt;

    public Builder() {
      // Starting with an empty mutable list lets decode() append each tag-5 winner directly.
      winners = Internal.newMutableList();
    }

    /**
     * 错误码
     */
    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    /**
     * 错误消息
     */
    public Builder setErrMsg(String errMsg) {
      this.errMsg = errMsg;
      return this;
    }

    /**
     * 取红包人
     */
    public Builder setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 红包ID
     */
    public Builder setRedEnvelopId(String redEnvelopId) {
      this.redEnvelopId = redEnvelopId;
      return this;
    }

    /**
     * 中奖者信息
     */
    public Builder addAllWinners(List<Winner> winners) {
      // Elements are checked for null, then the builder's list is replaced by the given list
      // rather than extended, so earlier winners are dropped and the caller's list object is held
      // until build() copies it.
      Internal.checkElementsNotNull(winners);
      this.winners = winners;
      return this;
    }

    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setTopShowCnt(Integer topShowCnt) {
      this.topShowCnt = topShowCnt;
      return this;
    }

    @Override
    public GetEnvelopRsp build() {
      // The constructor snapshots the winners list, so the builder can keep being changed and
      // reused after this call.
      return new GetEnvelopRsp(retCode, errMsg, userId, redEnvelopId, winners, timestamp, topShowCnt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetEnvelopRsp extends ProtoAdapter<GetEnvelopRsp> {
    ProtoAdapter_GetEnvelopRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEnvelopRsp.class);
    }

    @Override
    public int encodedSize(GetEnvelopRsp value) {
      // Null optional fields add zero bytes, and the repeated adapter sizes one tag-5 record per
      // winner; the total must match exactly what encode() writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.redEnvelopId)
          + Winner.ADAPTER.asRepeated().encodedSizeWithTag(5, value.winners)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.timestamp)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.topShowCnt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEnvelopRsp value) throws IOException {
      // Fields are written in tag order with null values skipped, winners one record each,
      // followed by the retained unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redEnvelopId);
      Winner.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.winners);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.timestamp);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.topShowCnt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEnvelopRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setRedEnvelopId(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 occurrence adds one winner, so a list of three arrives as three separate
          // records and is rebuilt in the same order.
          case 5: builder.winners.add(Winner.ADAPTER.decode(reader)); break;
          case 6: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.setTopShowCnt(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are kept raw on the builder, so a re-encode writes them back unchanged.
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
    public GetEnvelopRsp redact(GetEnvelopRsp value) {
      Builder builder = value.newBuilder();
      // Each winner is replaced by its redacted form before unknown fields are cleared; the scalar
      // fields pass through as they are.
      Internal.redactElements(builder.winners, Winner.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
