/*
 * Immutable protobuf message, built on the Wire runtime, that carries a reply of twelve tagged
 * scalar fields plus any unrecognized wire fields. Instances come either from the Builder or from
 * the nested adapter, which reads tags from a ProtoReader into a Builder and then calls build. The
 * same adapter writes an instance back out by tag, appending preserved unknown bytes last, and
 * encodedSize must stay in step with encode. A field holds null when it is absent. The get methods
 * swap in the DEFAULT constants and the has methods report presence, while equals, hashCode and
 * toString use the raw, possibly null, values.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PayChatInviteRsp extends Message<PayChatInviteRsp, PayChatInviteRsp.Builder> {
  /**
   * The single adapter shared by every instance; each constructor hands it to Message, and
   * parseFrom decodes through it.
   */
  public static final ProtoAdapter<PayChatInviteRsp> ADAPTER = new PayChatInviteRspAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT constants are read only by the get methods below; they are never written into the
   * fields or onto the wire, so an absent field stays null and is left out when encoding.
   */
  public static final Integer DEFAULT_RETCODE = 0;

  public static final String DEFAULT_SESSIONKEY = "";

  public static final Integer DEFAULT_USABLEGEMCNT = 0;

  public static final Long DEFAULT_USERASSETTIMESTAMP = 0L;

  public static final Integer DEFAULT_SESSIONSTATUS = 0;

  public static final Integer DEFAULT_CLOSETYPE = 0;

  public static final Integer DEFAULT_LASTUKSTATUS = 0;

  /**
   * Unlike the other defaults this one is not zero: a reply without tag 8 reports getFirstUK() as
   * true while hasFirstUK() is false.
   */
  public static final Boolean DEFAULT_FIRSTUK = true;

  public static final Integer DEFAULT_ACKTIME = 0;

  public static final Integer DEFAULT_CALLEDSTATUS = 0;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Integer DEFAULT_ORDERTYPE = 0;

  /**
   * Each tag here must match the tag used in encodedSize, encode and the decode switch; UINT32
   * values sit in a signed Java Integer, so a wire value above 2147483647, such as 4294967295,
   * reads back as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer retCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sessionKey;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer usableGemCnt;

  /**
   * UINT64 values sit in a signed Java Long, so wire values of 2^63 and above come back negative.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long userAssetTimestamp;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sessionStatus;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer closeType;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lastUKStatus;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean firstUK;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ackTime;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer calledStatus;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer orderType;

  /**
   * Convenience constructor for callers with no unknown fields; it passes ByteString.EMPTY, so the
   * result equals one decoded from bytes that held only known tags with the same values.
   */
  public PayChatInviteRsp(Integer retCode, String sessionKey, Integer usableGemCnt, Long userAssetTimestamp, Integer sessionStatus, Integer closeType, Integer lastUKStatus, Boolean firstUK, Integer ackTime, Integer calledStatus, Long createTime, Integer orderType) {
    this(retCode, sessionKey, usableGemCnt, userAssetTimestamp, sessionStatus, closeType, lastUKStatus, firstUK, ackTime, calledStatus, createTime, orderType, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given; a null argument means that field is absent and will be skipped
   * when encoding.
   */
  public PayChatInviteRsp(Integer retCode, String sessionKey, Integer usableGemCnt, Long userAssetTimestamp, Integer sessionStatus, Integer closeType, Integer lastUKStatus, Boolean firstUK, Integer ackTime, Integer calledStatus, Long createTime, Integer orderType, ByteString unknownFields) {
    // Message keeps unknownFields for equals, hashCode, encoding and newBuilder.
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    this.sessionKey = sessionKey;
    this.usableGemCnt = usableGemCnt;
    this.userAssetTimestamp = userAssetTimestamp;
    this.sessionStatus = sessionStatus;
    this.closeType = closeType;
    this.lastUKStatus = lastUKStatus;
    this.firstUK = firstUK;
    this.ackTime = ackTime;
    this.calledStatus = calledStatus;
    this.createTime = createTime;
    this.orderType = orderType;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so building the untouched
   * builder gives an instance equal to this one; the fields are immutable boxed values and a
   * String, so changing the builder cannot alter this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    builder.sessionKey = sessionKey;
    builder.usableGemCnt = usableGemCnt;
    builder.userAssetTimestamp = userAssetTimestamp;
    builder.sessionStatus = sessionStatus;
    builder.closeType = closeType;
    builder.lastUKStatus = lastUKStatus;
    builder.firstUK = firstUK;
    builder.ackTime = ackTime;
    builder.calledStatus = calledStatus;
    builder.createTime = createTime;
    builder.orderType = orderType;
    // Without this the copy would lose tags this class does not know, and re-encoding it would
    // drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The instanceof test also returns false for a null argument.
    if (!(other instanceof PayChatInviteRsp)) return false;
    PayChatInviteRsp o = (PayChatInviteRsp) other;
    // Any field, retCode included, may be null, and null only equals null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(retCode, o.retCode)
        && Internal.equals(sessionKey, o.sessionKey)
        && Internal.equals(usableGemCnt, o.usableGemCnt)
        && Internal.equals(userAssetTimestamp, o.userAssetTimestamp)
        && Internal.equals(sessionStatus, o.sessionStatus)
        && Internal.equals(closeType, o.closeType)
        && Internal.equals(lastUKStatus, o.lastUKStatus)
        && Internal.equals(firstUK, o.firstUK)
        && Internal.equals(ackTime, o.ackTime)
        && Internal.equals(calledStatus, o.calledStatus)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(orderType, o.orderType);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message that caches the result; 0 means not yet computed,
    // so a message whose hash truly works out to 0 is recomputed on each call, giving the same
    // value each time since the fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the field's hash, with 0 for
      // null, so the result depends on field order and a null field still shifts everything before
      // it.
      result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
      result = result * 37 + (sessionKey != null ? sessionKey.hashCode() : 0);
      result = result * 37 + (usableGemCnt != null ? usableGemCnt.hashCode() : 0);
      result = result * 37 + (userAssetTimestamp != null ? userAssetTimestamp.hashCode() : 0);
      result = result * 37 + (sessionStatus != null ? sessionStatus.hashCode() : 0);
      result = result * 37 + (closeType != null ? closeType.hashCode() : 0);
      result = result * 37 + (lastUKStatus != null ? lastUKStatus.hashCode() : 0);
      result = result * 37 + (firstUK != null ? firstUK.hashCode() : 0);
      result = result * 37 + (ackTime != null ? ackTime.hashCode() : 0);
      result = result * 37 + (calledStatus != null ? calledStatus.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // retCode is printed even when null, as "retCode=null", which also ensures the builder starts
    // with the two characters ", " that the replace below overwrites.
    builder.append(", retCode=").append(retCode);
    if (sessionKey != null) builder.append(", sessionKey=").append(sessionKey);
    if (usableGemCnt != null) builder.append(", usableGemCnt=").append(usableGemCnt);
    if (userAssetTimestamp != null) builder.append(", userAssetTimestamp=").append(userAssetTimestamp);
    if (sessionStatus != null) builder.append(", sessionStatus=").append(sessionStatus);
    if (closeType != null) builder.append(", closeType=").append(closeType);
    if (lastUKStatus != null) builder.append(", lastUKStatus=").append(lastUKStatus);
    if (firstUK != null) builder.append(", firstUK=").append(firstUK);
    if (ackTime != null) builder.append(", ackTime=").append(ackTime);
    if (calledStatus != null) builder.append(", calledStatus=").append(calledStatus);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (orderType != null) builder.append(", orderType=").append(orderType);
    // Swaps the leading ", " for the class name and brace; for example retCode 0 and sessionKey
    // "ab" with all else null gives PayChatInviteRsp{retCode=0, sessionKey=ab}.
    return builder.replace(0, 2, "PayChatInviteRsp{").append('}').toString();
  }

  /**
   * Decodes a whole serialized message through ADAPTER; malformed bytes surface as an IOException,
   * and tags this class does not know are kept as unknown fields rather than rejected.
   */
  public static final PayChatInviteRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * The get methods never return null: an absent retCode reads as 0, the same as one explicitly
   * set to 0, so use hasRetCode to tell them apart.
   */
  public Integer getRetCode() {
    return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
  }

  public String getSessionKey() {
    return this.sessionKey == null ? DEFAULT_SESSIONKEY : this.sessionKey;
  }

  public Integer getUsableGemCnt() {
    return this.usableGemCnt == null ? DEFAULT_USABLEGEMCNT : this.usableGemCnt;
  }

  public Long getUserAssetTimestamp() {
    return this.userAssetTimestamp == null ? DEFAULT_USERASSETTIMESTAMP : this.userAssetTimestamp;
  }

  public Integer getSessionStatus() {
    return this.sessionStatus == null ? DEFAULT_SESSIONSTATUS : this.sessionStatus;
  }

  public Integer getCloseType() {
    return this.closeType == null ? DEFAULT_CLOSETYPE : this.closeType;
  }

  public Integer getLastUKStatus() {
    return this.lastUKStatus == null ? DEFAULT_LASTUKSTATUS : this.lastUKStatus;
  }

  public Boolean getFirstUK() {
    return this.firstUK == null ? DEFAULT_FIRSTUK : this.firstUK;
  }

  public Integer getAckTime() {
    return this.ackTime == null ? DEFAULT_ACKTIME : this.ackTime;
  }

  public Integer getCalledStatus() {
    return this.calledStatus == null ? DEFAULT_CALLEDSTATUS : this.calledStatus;
  }

  public Long getCreateTime() {
    return this.createTime == null ? DEFAULT_CREATETIME : this.createTime;
  }

  public Integer getOrderType() {
    return this.orderType == null ? DEFAULT_ORDERTYPE : this.orderType;
  }

  /**
   * The has methods read the raw field; for example a reply with usableGemCnt set to 0 gives
   * hasUsableGemCnt() true and getUsableGemCnt() 0, while one without tag 3 gives false and also
   * 0.
   */
  public boolean hasRetCode() {
    return this.retCode != null;
  }

  public boolean hasSessionKey() {
    return this.sessionKey != null;
  }

  public boolean hasUsableGemCnt() {
    return this.usableGemCnt != null;
  }

  public boolean hasUserAssetTimestamp() {
    return this.userAssetTimestamp != null;
  }

  public boolean hasSessionStatus() {
    return this.sessionStatus != null;
  }

  public boolean hasCloseType() {
    return this.closeType != null;
  }

  public boolean hasLastUKStatus() {
    return this.lastUKStatus != null;
  }

  public boolean hasFirstUK() {
    return this.firstUK != null;
  }

  public boolean hasAckTime() {
    return this.ackTime != null;
  }

  public boolean hasCalledStatus() {
    return this.calledStatus != null;
  }

  public boolean hasCreateTime() {
    return this.createTime != null;
  }

  public boolean hasOrderType() {
    return this.orderType != null;
  }

  /**
   * Mutable counterpart used both by callers and by the adapter's decode; its public fields start
   * as null, meaning absent, and each setter returns the builder for chaining. Unknown fields
   * collected through the inherited addUnknownField are folded in by build.
   */
  public static final class Builder extends Message.Builder<PayChatInviteRsp, Builder> {
    public Integer retCode;

    public String sessionKey;

    public Integer usableGemCnt;

    public Long userAssetTimestamp;

    public Integer sessionStatus;

    public Integer closeType;

    public Integer lastUKStatus;

    public Boolean firstUK;

    public Integer ackTime;

    public Integer calledStatus;

    public Long createTime;

    public Integer orderType;

    /**
     * Setters accept null, which sets the field back to absent; a later call for the same field
     * replaces an earlier one, which is how the decoder handles a repeated tag.
     */
    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    public Builder setSessionKey(String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    public Builder setUsableGemCnt(Integer usableGemCnt) {
      this.usableGemCnt = usableGemCnt;
      return this;
    }

    public Builder setUserAssetTimestamp(Long userAssetTimestamp) {
      this.userAssetTimestamp = userAssetTimestamp;
      return this;
    }

    public Builder setSessionStatus(Integer sessionStatus) {
      this.sessionStatus = sessionStatus;
      return this;
    }

    public Builder setCloseType(Integer closeType) {
      this.closeType = closeType;
      return this;
    }

    public Builder setLastUKStatus(Integer lastUKStatus) {
      this.lastUKStatus = lastUKStatus;
      return this;
    }

    public Builder setFirstUK(Boolean firstUK) {
      this.firstUK = firstUK;
      return this;
    }

    public Builder setAckTime(Integer ackTime) {
      this.ackTime = ackTime;
      return this;
    }

    public Builder setCalledStatus(Integer calledStatus) {
      this.calledStatus = calledStatus;
      return this;
    }

    public Builder setCreateTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder setOrderType(Integer orderType) {
      this.orderType = orderType;
      return this;
    }

    /**
     * Hands the current values and the collected unknown bytes to the full constructor; null
     * values stay null in the message rather than taking the DEFAULT constants.
     */
    @Override
    public PayChatInviteRsp build() {
      return new PayChatInviteRsp(retCode, sessionKey, usableGemCnt, userAssetTimestamp, sessionStatus, closeType, lastUKStatus, firstUK, ackTime, calledStatus, createTime, orderType, super.buildUnknownFields());
    }
  }

  /**
   * Maps between PayChatInviteRsp and protobuf bytes; LENGTH_DELIMITED is the wire encoding used
   * when this message is nested inside another.
   */
  private static final class PayChatInviteRspAdapter extends ProtoAdapter<PayChatInviteRsp> {
    PayChatInviteRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PayChatInviteRsp.class);
    }

    @Override
    public int encodedSize(PayChatInviteRsp value) {
      // Sums each field's tagged size plus the raw unknown bytes; encodedSizeWithTag yields 0 for
      // null, so absent fields cost nothing, and the total must agree exactly with what encode
      // writes because a parent message writes this length before the body.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionKey)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.usableGemCnt)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.userAssetTimestamp)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.sessionStatus)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.closeType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.lastUKStatus)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.firstUK)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.ackTime)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.calledStatus)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.createTime)
          + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.orderType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PayChatInviteRsp value) throws IOException {
      // Fields are written in ascending tag order; encodeWithTag writes nothing for a null value,
      // so only present fields reach the wire.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionKey);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.usableGemCnt);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.userAssetTimestamp);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.sessionStatus);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.closeType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.lastUKStatus);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.firstUK);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.ackTime);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.calledStatus);
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.createTime);
      ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.orderType);
      // Unknown fields are copied back verbatim after the known ones, so a message passed through
      // this code keeps tags it does not understand.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PayChatInviteRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage so the reader can check it consumed
      // exactly this message's bytes, including when the message is nested.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; tags may arrive in any order, and a repeated
      // tag overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setSessionKey(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setUsableGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.setUserAssetTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.setSessionStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.setCloseType(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.setLastUKStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.setFirstUK(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.setAckTime(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.setCalledStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.setCreateTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.setOrderType(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and stored
            // along with that encoding, so encode can later reproduce it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Tags that never arrived stay null in the builder, so the built message reports them as
      // missing through its has methods.
      return builder.build();
    }

    @Override
    public PayChatInviteRsp redact(PayChatInviteRsp value) {
      // Keeps every declared field, since none is marked redacted, and strips only the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
