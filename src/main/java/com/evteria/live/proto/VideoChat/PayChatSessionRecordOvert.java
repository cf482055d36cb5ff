/*
 * Holds a record of 25 numbered protobuf fields as an immutable message, along with its binary
 * codec and a mutable Builder. The Builder collects values, and build() passes them with any
 * retained unknown-field bytes to the full constructor. newBuilder() copies a message back into a
 * Builder so it can be edited. The adapter's decode reads tags into a Builder, while encode writes
 * the non-null fields in tag order followed by the unknown bytes. As a result, parseFrom and
 * toByteArray carry along tags this class does not recognize. An absent field stays null: the get*
 * methods substitute a default, and the has* methods report whether the field is present.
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

public final class PayChatSessionRecordOvert extends Message<PayChatSessionRecordOvert, PayChatSessionRecordOvert.Builder> {
  public static final String DEFAULT_AUDITSTREAMURL = "";

  public static final String DEFAULT_CLIENTID = "";

  public static final String DEFAULT_ITEMID = "";

  public static final String DEFAULT_POSTSCRIPT = "";

  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_SESSIONKEY = "";

  public static final String DEFAULT_UPSTREAMURL = "";

  private static final long serialVersionUID = 0L;

  /**
   * Single shared codec. Every instance hands it to Message in the constructor, and toByteArray
   * and parseFrom both go through it.
   */
  public static final ProtoAdapter<PayChatSessionRecordOvert> ADAPTER = new PayChatSessionRecordOvertAdapter();

  /**
   * Each Long, Integer and Boolean default from here down is what the matching get* method returns
   * when that field is null; nothing in the encoder writes these values onto the wire.
   */
  public static final Long DEFAULT_CALLERID = 0L;

  public static final Long DEFAULT_CALLEDID = 0L;

  public static final Platform DEFAULT_PLATFORM = Platform.IOS;

  public static final Integer DEFAULT_DURATION = 0;

  public static final Integer DEFAULT_STATUS = 0;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Integer DEFAULT_SERVICEID = 1;

  public static final Integer DEFAULT_CLOSETYPE = 0;

  public static final Long DEFAULT_CLOSETIME = 0L;

  public static final Long DEFAULT_TOTALFEE = 0L;

  public static final Integer DEFAULT_LASTUKSTATUS = 0;

  public static final Boolean DEFAULT_FIRSTUK = true;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Integer DEFAULT_ACKTIME = 0;

  public static final Long DEFAULT_ACCEPTTIME = 0L;

  public static final Boolean DEFAULT_USECARD = false;

  public static final Integer DEFAULT_ORDERTYPE = 0;

  /**
   * 会话key
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String sessionKey;

  /**
   * 呼叫者ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long callerId;

  /**
   * 被呼叫者ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long calledId;

  /**
   * 客户端ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String clientId;

  /**
   * 平台
   */
  @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.VideoChat.Platform#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Platform platform;

  /**
   * 聊天时长
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer duration;

  /**
   * UINT32 values travel as unsigned varints but are held in a signed Integer, so a sent
   * 4294967295 reads back as -1. The same applies to each UINT32 field in this class.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer status;

  /**
   * 创建时间
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * 开始时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long startTime;

  /**
   * Left null when absent on the wire. Only getServiceId turns that null into 1, unlike the other
   * counters, which fall back to 0.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer serviceId;

  /**
   * Plain integer code with no range check, so any unsigned 32-bit number decodes into it.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer closeType;

  /**
   * 关闭会话时间
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long closeTime;

  /**
   * 总花费金额
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long totalFee;

  /**
   * 附加信息
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String postscript;

  /**
   * The getter returns 0 both when this is absent and when 0 was sent; hasLastUKStatus is the only
   * way to tell the two apart.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lastUKStatus;

  /**
   * From tag 16 on, the field key no longer fits in one byte: 16<<3 = 128 needs a two-byte varint.
   * A present firstUK therefore costs three bytes: two for the key and one for the value.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean firstUK;

  /**
   * A tag-17 string is written as a two-byte key, a length varint, then the UTF-8 bytes, so a
   * five-character ASCII itemId costs 2 + 1 + 5 = 8 bytes. A present empty string is still written
   * and still makes hasItemId true; only null is skipped.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String itemId;

  /**
   * UINT64 values are held in a signed Long, so anything at or above 2^63 reads back negative; for
   * example, 18446744073709551615 becomes -1. This applies to each UINT64 field here.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ackTime;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long acceptTime;

  /**
   * The lowercase name is used as is by getRoomid, setRoomid, hasRoomid, toString and decode case
   * 21. A rename must touch all of them.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomid;

  /**
   * 上行流url
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String upStreamUrl;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auditStreamUrl;

  /**
   * When absent, getUsecard returns false; hasUsecard tells whether a false was actually sent.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean usecard;

  /**
   * Tag 25 is the highest. A new field needs the next tag in its annotation and must also be added
   * to encodedSize, encode, decode, both constructors, newBuilder, equals, hashCode, toString and
   * the Builder, or round trips will drop it.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer orderType;

  /**
   * Convenience form for a message with no carried-over bytes: it passes ByteString.EMPTY as the
   * unknown fields.
   */
  public PayChatSessionRecordOvert(String sessionKey, Long callerId, Long calledId, String clientId, Platform platform, Integer duration, Integer status, Long createTime, Long startTime, Integer serviceId, Integer closeType, Long closeTime, Long totalFee, String postscript, Integer lastUKStatus, Boolean firstUK, String itemId, Long timestamp, Integer ackTime, Long acceptTime, String roomid, String upStreamUrl, String auditStreamUrl, Boolean usecard, Integer orderType) {
    this(sessionKey, callerId, calledId, clientId, platform, duration, status, createTime, startTime, serviceId, closeType, closeTime, totalFee, postscript, lastUKStatus, firstUK, itemId, timestamp, ackTime, acceptTime, roomid, upStreamUrl, auditStreamUrl, usecard, orderType, ByteString.EMPTY);
  }

  /**
   * Stores each argument exactly as given, nulls included. The trailing unknownFields bytes are
   * what encode appends after the known fields.
   */
  public PayChatSessionRecordOvert(String sessionKey, Long callerId, Long calledId, String clientId, Platform platform, Integer duration, Integer status, Long createTime, Long startTime, Integer serviceId, Integer closeType, Long closeTime, Long totalFee, String postscript, Integer lastUKStatus, Boolean firstUK, String itemId, Long timestamp, Integer ackTime, Long acceptTime, String roomid, String upStreamUrl, String auditStreamUrl, Boolean usecard, Integer orderType, ByteString unknownFields) {
    // Message keeps the adapter and the raw unknown bytes, which unknownFields() later returns to
    // encode, equals, hashCode and newBuilder.
    super(ADAPTER, unknownFields);
    this.sessionKey = sessionKey;
    this.callerId = callerId;
    this.calledId = calledId;
    this.clientId = clientId;
    this.platform = platform;
    this.duration = duration;
    this.status = status;
    this.createTime = createTime;
    this.startTime = startTime;
    this.serviceId = serviceId;
    this.closeType = closeType;
    this.closeTime = closeTime;
    this.totalFee = totalFee;
    this.postscript = postscript;
    this.lastUKStatus = lastUKStatus;
    this.firstUK = firstUK;
    this.itemId = itemId;
    this.timestamp = timestamp;
    this.ackTime = ackTime;
    this.acceptTime = acceptTime;
    this.roomid = roomid;
    this.upStreamUrl = upStreamUrl;
    this.auditStreamUrl = auditStreamUrl;
    this.usecard = usecard;
    this.orderType = orderType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sessionKey = sessionKey;
    builder.callerId = callerId;
    builder.calledId = calledId;
    builder.clientId = clientId;
    builder.platform = platform;
    builder.duration = duration;
    builder.status = status;
    builder.createTime = createTime;
    builder.startTime = startTime;
    builder.serviceId = serviceId;
    builder.closeType = closeType;
    builder.closeTime = closeTime;
    builder.totalFee = totalFee;
    builder.postscript = postscript;
    builder.lastUKStatus = lastUKStatus;
    builder.firstUK = firstUK;
    builder.itemId = itemId;
    builder.timestamp = timestamp;
    builder.ackTime = ackTime;
    builder.acceptTime = acceptTime;
    builder.roomid = roomid;
    builder.upStreamUrl = upStreamUrl;
    builder.auditStreamUrl = auditStreamUrl;
    builder.usecard = usecard;
    builder.orderType = orderType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PayChatSessionRecordOvert)) return false;
    PayChatSessionRecordOvert o = (PayChatSessionRecordOvert) other;
    // Unknown bytes count toward equality, so two messages with equal fields but different
    // retained unknown tags are not equal. The optional fields go through Internal.equals, where
    // two nulls compare equal.
    return unknownFields().equals(o.unknownFields())
        && sessionKey.equals(o.sessionKey)
        && callerId.equals(o.callerId)
        && calledId.equals(o.calledId)
        && clientId.equals(o.clientId)
        && platform.equals(o.platform)
        && Internal.equals(duration, o.duration)
        && Internal.equals(status, o.status)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(startTime, o.startTime)
        && Internal.equals(serviceId, o.serviceId)
        && Internal.equals(closeType, o.closeType)
        && Internal.equals(closeTime, o.closeTime)
        && Internal.equals(totalFee, o.totalFee)
        && Internal.equals(postscript, o.postscript)
        && Internal.equals(lastUKStatus, o.lastUKStatus)
        && Internal.equals(firstUK, o.firstUK)
        && Internal.equals(itemId, o.itemId)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(ackTime, o.ackTime)
        && Internal.equals(acceptTime, o.acceptTime)
        && Internal.equals(roomid, o.roomid)
        && Internal.equals(upStreamUrl, o.upStreamUrl)
        && Internal.equals(auditStreamUrl, o.auditStreamUrl)
        && Internal.equals(usecard, o.usecard)
        && Internal.equals(orderType, o.orderType);
  }

  @Override
  public int hashCode() {
    // hashCode here is the transient cache field inherited from Message; a value of 0 means the
    // hash has not been computed yet.
    int result = hashCode;
    // If the combined hash happens to be exactly 0, it is recomputed on every call, because 0 also
    // serves as the "not computed" marker.
    if (result == 0) {
      // The hash is seeded with the unknown bytes, then each field is folded in tag order as
      // result * 37 + fieldHash, with 0 for a null optional field. For example, a seed of 5 and a
      // next hash of 2 give 187.
      result = unknownFields().hashCode();
      result = result * 37 + sessionKey.hashCode();
      result = result * 37 + callerId.hashCode();
      result = result * 37 + calledId.hashCode();
      result = result * 37 + clientId.hashCode();
      result = result * 37 + platform.hashCode();
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
      result = result * 37 + (serviceId != null ? serviceId.hashCode() : 0);
      result = result * 37 + (closeType != null ? closeType.hashCode() : 0);
      result = result * 37 + (closeTime != null ? closeTime.hashCode() : 0);
      result = result * 37 + (totalFee != null ? totalFee.hashCode() : 0);
      result = result * 37 + (postscript != null ? postscript.hashCode() : 0);
      result = result * 37 + (lastUKStatus != null ? lastUKStatus.hashCode() : 0);
      result = result * 37 + (firstUK != null ? firstUK.hashCode() : 0);
      result = result * 37 + (itemId != null ? itemId.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (ackTime != null ? ackTime.hashCode() : 0);
      result = result * 37 + (acceptTime != null ? acceptTime.hashCode() : 0);
      result = result * 37 + (roomid != null ? roomid.hashCode() : 0);
      result = result * 37 + (upStreamUrl != null ? upStreamUrl.hashCode() : 0);
      result = result * 37 + (auditStreamUrl != null ? auditStreamUrl.hashCode() : 0);
      result = result * 37 + (usecard != null ? usecard.hashCode() : 0);
      result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
      // Caching holds because every field is final, so the message cannot change after
      // construction.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every append starts with a comma and space, and the final replace swaps the first two
    // characters for the class name and brace. For example, ", sessionKey=k, callerId=7" becomes
    // "PayChatSessionRecordOvert{sessionKey=k, callerId=7}".
    StringBuilder builder = new StringBuilder();
    // Tags 1 to 5 are printed even when null, showing "null", so the builder always holds at least
    // two characters before the replace. The optional fields below are left out when absent.
    builder.append(", sessionKey=").append(sessionKey);
    builder.append(", callerId=").append(callerId);
    builder.append(", calledId=").append(calledId);
    builder.append(", clientId=").append(clientId);
    builder.append(", platform=").append(platform);
    if (duration != null) builder.append(", duration=").append(duration);
    if (status != null) builder.append(", status=").append(status);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (startTime != null) builder.append(", startTime=").append(startTime);
    if (serviceId != null) builder.append(", serviceId=").append(serviceId);
    if (closeType != null) builder.append(", closeType=").append(closeType);
    if (closeTime != null) builder.append(", closeTime=").append(closeTime);
    if (totalFee != null) builder.append(", totalFee=").append(totalFee);
    if (postscript != null) builder.append(", postscript=").append(postscript);
    if (lastUKStatus != null) builder.append(", lastUKStatus=").append(lastUKStatus);
    if (firstUK != null) builder.append(", firstUK=").append(firstUK);
    if (itemId != null) builder.append(", itemId=").append(itemId);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (ackTime != null) builder.append(", ackTime=").append(ackTime);
    if (acceptTime != null) builder.append(", acceptTime=").append(acceptTime);
    if (roomid != null) builder.append(", roomid=").append(roomid);
    if (upStreamUrl != null) builder.append(", upStreamUrl=").append(upStreamUrl);
    if (auditStreamUrl != null) builder.append(", auditStreamUrl=").append(auditStreamUrl);
    if (usecard != null) builder.append(", usecard=").append(usecard);
    if (orderType != null) builder.append(", orderType=").append(orderType);
    return builder.replace(0, 2, "PayChatSessionRecordOvert{").append('}').toString();
  }

  /**
   * Returns the full protobuf bytes, with retained unknown fields at the end; parseFrom reads
   * these bytes back.
   */
  public byte[] toByteArray() {
    return PayChatSessionRecordOvert.ADAPTER.encode(this);
  }

  /**
   * Throws IOException when the bytes are truncated or malformed. Tags it does not recognize are
   * kept as unknown fields rather than rejected.
   */
  public static final PayChatSessionRecordOvert parseFrom(byte[] data)
      throws IOException {
    return PayChatSessionRecordOvert.ADAPTER.decode(data);
  }

  /**
   * Each get* below replaces null with a default: the String getters return an empty string, and
   * the number and flag getters return their DEFAULT_ constant.
   */
  public String getSessionKey() {
    if (sessionKey == null) {
      return "";
    }
    return sessionKey;
  }

  public Long getCallerId() {
    if (callerId == null) {
      return DEFAULT_CALLERID;
    }
    return callerId;
  }

  public Long getCalledId() {
    if (calledId == null) {
      return DEFAULT_CALLEDID;
    }
    return calledId;
  }

  public String getClientId() {
    if (clientId == null) {
      return "";
    }
    return clientId;
  }

  /**
   * An absent platform is replaced by a Platform built from an empty Platform.Builder.
   */
  public Platform getPlatform() {
    if (platform == null) {
      return new Platform.Builder().build();
    }
    return platform;
  }

  public Integer getDuration() {
    if (duration == null) {
      return DEFAULT_DURATION;
    }
    return duration;
  }

  public Integer getStatus() {
    if (status == null) {
      return DEFAULT_STATUS;
    }
    return status;
  }

  public Long getCreateTime() {
    if (createTime == null) {
      return DEFAULT_CREATETIME;
    }
    return createTime;
  }

  public Long getStartTime() {
    if (startTime == null) {
      return DEFAULT_STARTTIME;
    }
    return startTime;
  }

  /**
   * Absent reads as 1 here, not 0, so getServiceId() == 1 does not show that a value was sent;
   * check hasServiceId for that.
   */
  public Integer getServiceId() {
    if (serviceId == null) {
      return DEFAULT_SERVICEID;
    }
    return serviceId;
  }

  public Integer getCloseType() {
    if (closeType == null) {
      return DEFAULT_CLOSETYPE;
    }
    return closeType;
  }

  public Long getCloseTime() {
    if (closeTime == null) {
      return DEFAULT_CLOSETIME;
    }
    return closeTime;
  }

  /**
   * Unlike the UINT64 fields, this one is signed INT64, so negative amounts decode as negative
   * values instead of wrapping.
   */
  public Long getTotalFee() {
    if (totalFee == null) {
      return DEFAULT_TOTALFEE;
    }
    return totalFee;
  }

  public String getPostscript() {
    if (postscript == null) {
      return "";
    }
    return postscript;
  }

  public Integer getLastUKStatus() {
    if (lastUKStatus == null) {
      return DEFAULT_LASTUKSTATUS;
    }
    return lastUKStatus;
  }

  /**
   * Absent reads as true, which differs from the false default that getUsecard uses.
   */
  public Boolean getFirstUK() {
    if (firstUK == null) {
      return DEFAULT_FIRSTUK;
    }
    return firstUK;
  }

  public String getItemId() {
    if (itemId == null) {
      return "";
    }
    return itemId;
  }

  public Long getTimestamp() {
    if (timestamp == null) {
      return DEFAULT_TIMESTAMP;
    }
    return timestamp;
  }

  public Integer getAckTime() {
    if (ackTime == null) {
      return DEFAULT_ACKTIME;
    }
    return ackTime;
  }

  public Long getAcceptTime() {
    if (acceptTime == null) {
      return DEFAULT_ACCEPTTIME;
    }
    return acceptTime;
  }

  public String getRoomid() {
    if (roomid == null) {
      return "";
    }
    return roomid;
  }

  public String getUpStreamUrl() {
    if (upStreamUrl == null) {
      return "";
    }
    return upStreamUrl;
  }

  public String getAuditStreamUrl() {
    if (auditStreamUrl == null) {
      return "";
    }
    return auditStreamUrl;
  }

  public Boolean getUsecard() {
    if (usecard == null) {
      return DEFAULT_USECARD;
    }
    return usecard;
  }

  public Integer getOrderType() {
    if (orderType == null) {
      return DEFAULT_ORDERTYPE;
    }
    return orderType;
  }

  /**
   * Each has* method reports whether the value was set or decoded. Since the getters return the
   * default either way, these are the only way to tell an absent field from one sent with its
   * default value.
   */
  public boolean hasSessionKey() {
    return sessionKey != null;
  }

  public boolean hasCallerId() {
    return callerId != null;
  }

  public boolean hasCalledId() {
    return calledId != null;
  }

  public boolean hasClientId() {
    return clientId != null;
  }

  public boolean hasPlatform() {
    return platform != null;
  }

  public boolean hasDuration() {
    return duration != null;
  }

  public boolean hasStatus() {
    return status != null;
  }

  public boolean hasCreateTime() {
    return createTime != null;
  }

  public boolean hasStartTime() {
    return startTime != null;
  }

  public boolean hasServiceId() {
    return serviceId != null;
  }

  public boolean hasCloseType() {
    return closeType != null;
  }

  public boolean hasCloseTime() {
    return closeTime != null;
  }

  public boolean hasTotalFee() {
    return totalFee != null;
  }

  public boolean hasPostscript() {
    return postscript != null;
  }

  public boolean hasLastUKStatus() {
    return lastUKStatus != null;
  }

  public boolean hasFirstUK() {
    return firstUK != null;
  }

  public boolean hasItemId() {
    return itemId != null;
  }

  public boolean hasTimestamp() {
    return timestamp != null;
  }

  public boolean hasAckTime() {
    return ackTime != null;
  }

  public boolean hasAcceptTime() {
    return acceptTime != null;
  }

  public boolean hasRoomid() {
    return roomid != null;
  }

  public boolean hasUpStreamUrl() {
    return upStreamUrl != null;
  }

  public boolean hasAuditStreamUrl() {
    return auditStreamUrl != null;
  }

  public boolean hasUsecard() {
    return usecard != null;
  }

  public boolean hasOrderType() {
    return orderType != null;
  }

  /**
   * LENGTH_DELIMITED means that when this message is nested inside another, it is written as its
   * tag, a byte length, then its own encoded bytes.
   */
  private static final class PayChatSessionRecordOvertAdapter extends ProtoAdapter<PayChatSessionRecordOvert> {
    public PayChatSessionRecordOvertAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PayChatSessionRecordOvert.class);
    }

    @Override
    public int encodedSize(PayChatSessionRecordOvert value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionKey)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.callerId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.calledId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.clientId)
          + Platform.ADAPTER.encodedSizeWithTag(5, value.platform)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.duration)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.status)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.createTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.startTime)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.serviceId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.closeType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.closeTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.totalFee)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.postscript)
          + ProtoAdapter.UINT32.encodedSizeWithTag(15, value.lastUKStatus)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.firstUK)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.itemId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(18, value.timestamp)
          + ProtoAdapter.UINT32.encodedSizeWithTag(19, value.ackTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(20, value.acceptTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(21, value.roomid)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.upStreamUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(23, value.auditStreamUrl)
          + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.usecard)
          + ProtoAdapter.UINT32.encodedSizeWithTag(25, value.orderType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PayChatSessionRecordOvert value) throws IOException {
      // Writes the known fields in ascending tag order, skipping nulls, then writes the retained
      // unknown bytes verbatim. Unrecognized tags therefore survive a decode and encode cycle, but
      // they end up after the known ones.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionKey);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.callerId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.calledId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientId);
      Platform.ADAPTER.encodeWithTag(writer, 5, value.platform);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.duration);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.status);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.createTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.startTime);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.serviceId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.closeType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.closeTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.totalFee);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.postscript);
      ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.lastUKStatus);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.firstUK);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.itemId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 18, value.timestamp);
      ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.ackTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 20, value.acceptTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.roomid);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.upStreamUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.auditStreamUrl);
      ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.usecard);
      ProtoAdapter.UINT32.encodeWithTag(writer, 25, value.orderType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PayChatSessionRecordOvert decode(ProtoReader reader) throws IOException {
      // Fields are collected in a fresh Builder. If a tag appears twice, the later value wins,
      // because each setter overwrites the previous one.
      Builder builder = new Builder();
      // beginMessage and endMessage must pair with the same token. They bound the nested length,
      // so nextTag returns -1 at the end of this message instead of reading into the enclosing
      // one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setSessionKey(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setCallerId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setCalledId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setClientId(ProtoAdapter.STRING.decode(reader)); break;
          // A platform number with no matching constant is not dropped. It is stored as a varint
          // unknown field under tag 5, so platform stays null and hasPlatform is false, yet encode
          // still writes the number back out.
          case 5: {
            try {
              builder.setPlatform(Platform.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.setDuration(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.setStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.setCreateTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.setStartTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.setServiceId(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.setCloseType(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.setCloseTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 13: builder.setTotalFee(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.setPostscript(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.setLastUKStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.setFirstUK(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.setItemId(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 19: builder.setAckTime(ProtoAdapter.UINT32.decode(reader)); break;
          case 20: builder.setAcceptTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 21: builder.setRoomid(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.setUpStreamUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.setAuditStreamUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.setUsecard(ProtoAdapter.BOOL.decode(reader)); break;
          case 25: builder.setOrderType(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag is read raw using the wire encoding that precedes it and kept as an
          // unknown field in arrival order.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PayChatSessionRecordOvert redact(PayChatSessionRecordOvert value) {
      // Keeps every known field as it is and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Builder fields are public and the setters return this, so direct assignment and chained calls
   * can be mixed. Passing null to a setter clears that field.
   */
  public static final class Builder extends Message.Builder<PayChatSessionRecordOvert, Builder> {
    public String sessionKey;

    public Long callerId;

    public Long calledId;

    public String clientId;

    public Platform platform;

    public Integer duration;

    public Integer status;

    public Long createTime;

    public Long startTime;

    public Integer serviceId;

    public Integer closeType;

    public Long closeTime;

    public Long totalFee;

    public String postscript;

    public Integer lastUKStatus;

    public Boolean firstUK;

    public String itemId;

    public Long timestamp;

    public Integer ackTime;

    public Long acceptTime;

    public String roomid;

    public String upStreamUrl;

    public String auditStreamUrl;

    public Boolean usecard;

    public Integer orderType;

    public Builder() {
    }

    /**
     * 会话key
     */
    public Builder setSessionKey(String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    /**
     * 呼叫者ID
     */
    public Builder setCallerId(Long callerId) {
      this.callerId = callerId;
      return this;
    }

    /**
     * 被呼叫者ID
     */
    public Builder setCalledId(Long calledId) {
      this.calledId = calledId;
      return this;
    }

    /**
     * 客户端ID
     */
    public Builder setClientId(String clientId) {
      this.clientId = clientId;
      return this;
    }

    /**
     * 平台
     */
    public Builder setPlatform(Platform platform) {
      this.platform = platform;
      return this;
    }

    /**
     * 聊天时长
     */
    public Builder setDuration(Integer duration) {
      this.duration = duration;
      return this;
    }

    public Builder setStatus(Integer status) {
      this.status = status;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder setCreateTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * 开始时间
     */
    public Builder setStartTime(Long startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder setServiceId(Integer serviceId) {
      this.serviceId = serviceId;
      return this;
    }

    public Builder setCloseType(Integer closeType) {
      this.closeType = closeType;
      return this;
    }

    /**
     * 关闭会话时间
     */
    public Builder setCloseTime(Long closeTime) {
      this.closeTime = closeTime;
      return this;
    }

    /**
     * 总花费金额
     */
    public Builder setTotalFee(Long totalFee) {
      this.totalFee = totalFee;
      return this;
    }

    /**
     * 附加信息
     */
    public Builder setPostscript(String postscript) {
      this.postscript = postscript;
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

    public Builder setItemId(String itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setAckTime(Integer ackTime) {
      this.ackTime = ackTime;
      return this;
    }

    public Builder setAcceptTime(Long acceptTime) {
      this.acceptTime = acceptTime;
      return this;
    }

    public Builder setRoomid(String roomid) {
      this.roomid = roomid;
      return this;
    }

    /**
     * 上行流url
     */
    public Builder setUpStreamUrl(String upStreamUrl) {
      this.upStreamUrl = upStreamUrl;
      return this;
    }

    public Builder setAuditStreamUrl(String auditStreamUrl) {
      this.auditStreamUrl = auditStreamUrl;
      return this;
    }

    public Builder setUsecard(Boolean usecard) {
      this.usecard = usecard;
      return this;
    }

    public Builder setOrderType(Integer orderType) {
      this.orderType = orderType;
      return this;
    }

    /**
     * Takes a snapshot of the current field values plus the unknown bytes gathered through
     * addUnknownField. Changing or reusing the Builder afterwards does not affect the built
     * message.
     */
    @Override
    public PayChatSessionRecordOvert build() {
      return new PayChatSessionRecordOvert(sessionKey, callerId, calledId, clientId, platform, duration, status, createTime, startTime, serviceId, closeType, closeTime, totalFee, postscript, lastUKStatus, firstUK, itemId, timestamp, ackTime, acceptTime, roomid, upStreamUrl, auditStreamUrl, usecard, orderType, super.buildUnknownFields());
    }
  }
}
