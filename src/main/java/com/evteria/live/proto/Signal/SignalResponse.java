/*
 * Defines an immutable protobuf message with twenty-three fields, using the Wire library. It has
 * three parts: the message class, a nested adapter that converts it to and from the wire format,
 * and a mutable Builder that assembles it. Decoding runs through the adapter's decode, which fills
 * a Builder tag by tag, and then through build, which passes every field and any buffered unknown
 * fields to the full constructor. Encoding goes the other way: encodedSize and encode walk the
 * same fields in tag order and then append the unknown bytes the message kept. Getters turn absent
 * fields into defaults, and the has methods report whether a field was set at all. A new field has
 * to be added to the constructor, newBuilder, equals, hashCode, toString, all three adapter
 * methods and the Builder together.
 */
package com.evteria.live.proto.Signal;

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
 * Instances cannot change after construction: every field is final, repeated fields hold immutable
 * copies, and the inherited hashCode field only caches a value derived from them.
 */
public final class SignalResponse extends Message<SignalResponse, SignalResponse.Builder> {
  /**
   * The one shared adapter behind parseFrom, encoding, decoding and redaction. It is also passed
   * to the base Message in the constructor, so the message can serialize itself through it.
   */
  public static final ProtoAdapter<SignalResponse> ADAPTER = new ProtoAdapter_SignalResponse();

  private static final long serialVersionUID = 0L;

  public static final SignalAction DEFAULT_ACTION = SignalAction.UNKNOWN;

  public static final String DEFAULT_SIGNALSEQ = "";

  /**
   * This numeric default and the others like it are what the matching getters return when a field
   * is absent, so an absent field and an explicit zero look the same through a getter.
   */
  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_ERRORCODE = 0;

  public static final String DEFAULT_ERRORMSG = "";

  public static final Long DEFAULT_TOVUID = 0L;

  public static final String DEFAULT_ENGINE = "";

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Long DEFAULT_GROUPID = 0L;

  public static final Long DEFAULT_SINGLEROOMID = 0L;

  public static final Integer DEFAULT_GROUPINVITETYPE = 0;

  public static final String DEFAULT_MEDIAACC = "";

  public static final String DEFAULT_SIGNALACC = "";

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_ENGINESS = "";

  public static final ByteString DEFAULT_GSLBINFO = ByteString.EMPTY;

  public static final Integer DEFAULT_CAPTCHA = 0;

  public static final String DEFAULT_CLIENTPASSTHROUGH = "";

  public static final Integer DEFAULT_ENGINE_TYPE = 0;

  /**
   * Decoded as an enum value. A number with no matching constant goes into the unknown fields
   * instead, and this field stays null.
   */
  @WireField(
      tag = 1,
      adapter = "com.evteria.live.proto.Signal.SignalAction#ADAPTER"
  )
  public final SignalAction action;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String signalSeq;

  /**
   * An unsigned 64-bit value held in a signed Long, so values from 2^63 upward read back as
   * negative numbers; for example, 2^63 becomes Long.MIN_VALUE. The bits are re-encoded unchanged.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long roomId;

  /**
   * An unsigned 32-bit value held in a signed Integer, so 4294967295 on the wire reads as -1 here.
   * toVuid, timestamp, groupId and the other UINT fields behave the same way, by width.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer errorCode;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errorMsg;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long toVuid;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String engine;

  /**
   * A repeated field: each tag-8 record on the wire appends one element, in the order it arrives.
   */
  @WireField(
      tag = 8,
      adapter = "com.evteria.live.proto.Signal.User#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<User> members;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long groupId;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long singleRoomId;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer groupInviteType;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mediaAcc;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String signalAcc;

  @WireField(
      tag = 15,
      adapter = "com.evteria.live.proto.Signal.RoomStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RoomStatus> roomStatuses;

  /**
   * Written as one tagged varint per element through asRepeated, not as a packed block. Each
   * element has the same sign caveat as roomId.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> blackVuid;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sessionId;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String engineSS;

  /**
   * Opaque bytes that this class stores and passes through without interpreting them.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString gslbInfo;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer captcha;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientPassThrough;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer engine_type;

  /**
   * A nested message that redact walks into and redacts recursively.
   */
  @WireField(
      tag = 23,
      adapter = "com.evteria.live.proto.Signal.EngineServerConfig#ADAPTER"
  )
  public final EngineServerConfig engine_server;

  /**
   * A convenience constructor for a message with no unknown fields. It delegates with an empty
   * ByteString.
   */
  public SignalResponse(SignalAction action, String signalSeq, Long roomId, Integer errorCode,
      String errorMsg, Long toVuid, String engine, List<User> members, Long timestamp,
      Long groupId, Long singleRoomId, Integer groupInviteType, String mediaAcc, String signalAcc,
      List<RoomStatus> roomStatuses, List<Long> blackVuid, String sessionId, String engineSS,
      ByteString gslbInfo, Integer captcha, String clientPassThrough, Integer engine_type,
      EngineServerConfig engine_server) {
    this(action, signalSeq, roomId, errorCode, errorMsg, toVuid, engine, members, timestamp, groupId, singleRoomId, groupInviteType, mediaAcc, signalAcc, roomStatuses, blackVuid, sessionId, engineSS, gslbInfo, captcha, clientPassThrough, engine_type, engine_server, ByteString.EMPTY);
  }

  public SignalResponse(SignalAction action, String signalSeq, Long roomId, Integer errorCode,
      String errorMsg, Long toVuid, String engine, List<User> members, Long timestamp,
      Long groupId, Long singleRoomId, Integer groupInviteType, String mediaAcc, String signalAcc,
      List<RoomStatus> roomStatuses, List<Long> blackVuid, String sessionId, String engineSS,
      ByteString gslbInfo, Integer captcha, String clientPassThrough, Integer engine_type,
      EngineServerConfig engine_server, ByteString unknownFields) {
    // The base class keeps the unknown bytes. encode writes them back out, and they take part in
    // equals and hashCode.
    super(ADAPTER, unknownFields);
    this.action = action;
    this.signalSeq = signalSeq;
    this.roomId = roomId;
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
    this.toVuid = toVuid;
    this.engine = engine;
    // The immutable copy means later changes to the builder's list, or to a list the caller passed
    // in, cannot reach this message.
    this.members = Internal.immutableCopyOf("members", members);
    this.timestamp = timestamp;
    this.groupId = groupId;
    this.singleRoomId = singleRoomId;
    this.groupInviteType = groupInviteType;
    this.mediaAcc = mediaAcc;
    this.signalAcc = signalAcc;
    this.roomStatuses = Internal.immutableCopyOf("roomStatuses", roomStatuses);
    this.blackVuid = Internal.immutableCopyOf("blackVuid", blackVuid);
    this.sessionId = sessionId;
    this.engineSS = engineSS;
    this.gslbInfo = gslbInfo;
    this.captcha = captcha;
    this.clientPassThrough = clientPassThrough;
    this.engine_type = engine_type;
    this.engine_server = engine_server;
  }

  /**
   * Copies every field back into a fresh Builder, so a changed message can be built from this one
   * without touching it.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.action = action;
    builder.signalSeq = signalSeq;
    builder.roomId = roomId;
    builder.errorCode = errorCode;
    builder.errorMsg = errorMsg;
    builder.toVuid = toVuid;
    builder.engine = engine;
    // copyOf gives the builder mutable lists of its own, so adding or removing entries there
    // leaves this message's lists untouched.
    builder.members = Internal.copyOf("members", members);
    builder.timestamp = timestamp;
    builder.groupId = groupId;
    builder.singleRoomId = singleRoomId;
    builder.groupInviteType = groupInviteType;
    builder.mediaAcc = mediaAcc;
    builder.signalAcc = signalAcc;
    builder.roomStatuses = Internal.copyOf("roomStatuses", roomStatuses);
    builder.blackVuid = Internal.copyOf("blackVuid", blackVuid);
    builder.sessionId = sessionId;
    builder.engineSS = engineSS;
    builder.gslbInfo = gslbInfo;
    builder.captcha = captcha;
    builder.clientPassThrough = clientPassThrough;
    builder.engine_type = engine_type;
    builder.engine_server = engine_server;
    // Unknown fields are carried over so a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares unknown bytes first, then each field in tag order. Two messages that differ only in
   * unrecognized data are therefore unequal. Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignalResponse)) return false;
    SignalResponse o = (SignalResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(action, o.action)
        && Internal.equals(signalSeq, o.signalSeq)
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(errorCode, o.errorCode)
        && Internal.equals(errorMsg, o.errorMsg)
        && Internal.equals(toVuid, o.toVuid)
        && Internal.equals(engine, o.engine)
        && members.equals(o.members)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(groupId, o.groupId)
        && Internal.equals(singleRoomId, o.singleRoomId)
        && Internal.equals(groupInviteType, o.groupInviteType)
        && Internal.equals(mediaAcc, o.mediaAcc)
        && Internal.equals(signalAcc, o.signalAcc)
        && roomStatuses.equals(o.roomStatuses)
        && blackVuid.equals(o.blackVuid)
        && Internal.equals(sessionId, o.sessionId)
        && Internal.equals(engineSS, o.engineSS)
        && Internal.equals(gslbInfo, o.gslbInfo)
        && Internal.equals(captcha, o.captcha)
        && Internal.equals(clientPassThrough, o.clientPassThrough)
        && Internal.equals(engine_type, o.engine_type)
        && Internal.equals(engine_server, o.engine_server);
  }

  /**
   * The hash is computed lazily and stored in the inherited hashCode field, where 0 means "not yet
   * computed". A message whose hash really is 0 is recomputed on every call, which is harmless
   * because the fields are final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Folds each field in with result * 37 + fieldHash, counting null as 0 and letting int
      // overflow wrap. For example, an unknown-fields hash of 1 with action and signalSeq both
      // null gives 37, then 1369.
      result = unknownFields().hashCode();
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (signalSeq != null ? signalSeq.hashCode() : 0);
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (errorCode != null ? errorCode.hashCode() : 0);
      result = result * 37 + (errorMsg != null ? errorMsg.hashCode() : 0);
      result = result * 37 + (toVuid != null ? toVuid.hashCode() : 0);
      result = result * 37 + (engine != null ? engine.hashCode() : 0);
      result = result * 37 + members.hashCode();
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (groupId != null ? groupId.hashCode() : 0);
      result = result * 37 + (singleRoomId != null ? singleRoomId.hashCode() : 0);
      result = result * 37 + (groupInviteType != null ? groupInviteType.hashCode() : 0);
      result = result * 37 + (mediaAcc != null ? mediaAcc.hashCode() : 0);
      result = result * 37 + (signalAcc != null ? signalAcc.hashCode() : 0);
      result = result * 37 + roomStatuses.hashCode();
      result = result * 37 + blackVuid.hashCode();
      result = result * 37 + (sessionId != null ? sessionId.hashCode() : 0);
      result = result * 37 + (engineSS != null ? engineSS.hashCode() : 0);
      result = result * 37 + (gslbInfo != null ? gslbInfo.hashCode() : 0);
      result = result * 37 + (captcha != null ? captcha.hashCode() : 0);
      result = result * 37 + (clientPassThrough != null ? clientPassThrough.hashCode() : 0);
      result = result * 37 + (engine_type != null ? engine_type.hashCode() : 0);
      result = result * 37 + (engine_server != null ? engine_server.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds a ", name=value" piece. Null scalars and empty lists are left out.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (action != null) builder.append(", action=").append(action);
    if (signalSeq != null) builder.append(", signalSeq=").append(signalSeq);
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (errorCode != null) builder.append(", errorCode=").append(errorCode);
    if (errorMsg != null) builder.append(", errorMsg=").append(errorMsg);
    if (toVuid != null) builder.append(", toVuid=").append(toVuid);
    if (engine != null) builder.append(", engine=").append(engine);
    if (!members.isEmpty()) builder.append(", members=").append(members);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (groupId != null) builder.append(", groupId=").append(groupId);
    if (singleRoomId != null) builder.append(", singleRoomId=").append(singleRoomId);
    if (groupInviteType != null) builder.append(", groupInviteType=").append(groupInviteType);
    if (mediaAcc != null) builder.append(", mediaAcc=").append(mediaAcc);
    if (signalAcc != null) builder.append(", signalAcc=").append(signalAcc);
    if (!roomStatuses.isEmpty()) builder.append(", roomStatuses=").append(roomStatuses);
    if (!blackVuid.isEmpty()) builder.append(", blackVuid=").append(blackVuid);
    if (sessionId != null) builder.append(", sessionId=").append(sessionId);
    if (engineSS != null) builder.append(", engineSS=").append(engineSS);
    if (gslbInfo != null) builder.append(", gslbInfo=").append(gslbInfo);
    if (captcha != null) builder.append(", captcha=").append(captcha);
    if (clientPassThrough != null) builder.append(", clientPassThrough=").append(clientPassThrough);
    if (engine_type != null) builder.append(", engine_type=").append(engine_type);
    if (engine_server != null) builder.append(", engine_server=").append(engine_server);
    // Replaces the first separator with the class name. For example, ", roomId=5, captcha=2"
    // becomes "SignalResponse{roomId=5, captcha=2}". With no fields set, the builder is empty; the
    // end of the range is clamped to length 0, so the result is "SignalResponse{}".
    return builder.replace(0, 2, "SignalResponse{").append('}').toString();
  }

  /**
   * Decodes the whole array as a single message. Malformed or truncated input surfaces as an
   * IOException.
   */
  public static final SignalResponse parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * 通用动作
   */
  public SignalAction getAction() {
    // When the field is absent, returns an instance built from a fresh SignalAction builder
    // instead of null, so the caller cannot tell absent from set without hasAction.
    return  this.action == null?new SignalAction.Builder().build():this.action;
  }

  /**
   * 信令发送的序列号
   */
  public String getSignalSeq() {
    // Like every String getter here, returns an empty string instead of null. Use the matching has
    // method to tell an absent field from an explicitly empty one.
    return  this.signalSeq == null?"":this.signalSeq;
  }

  /**
   * 房间ID
   */
  public Long getRoomId() {
    // An absent field and an explicit 0 both return 0 here; only hasRoomId separates the two
    // cases.
    return  this.roomId == null?DEFAULT_ROOMID:this.roomId;
  }

  /**
   * 错误号
   */
  public Integer getErrorCode() {
    return  this.errorCode == null?DEFAULT_ERRORCODE:this.errorCode;
  }

  public String getErrorMsg() {
    // Falls back to an empty string. errorCode and errorMsg are independent fields, so either one
    // can be present without the other.
    return  this.errorMsg == null?"":this.errorMsg;
  }

  /**
   * 对方ID 
   */
  public Long getToVuid() {
    return  this.toVuid == null?DEFAULT_TOVUID:this.toVuid;
  }

  /**
   * 引擎ID
   */
  public String getEngine() {
    return  this.engine == null?"":this.engine;
  }

  /**
   * 成员
   */
  public List<User> getMembersList() {
    // Returns the stored unmodifiable list when present, so callers must copy it before changing
    // it. The ArrayList fallback is mutable but detached from this message.
    return  this.members == null?new ArrayList<User>():this.members;
  }

  /**
   * 时间戳
   */
  public Long getTimestamp() {
    return  this.timestamp == null?DEFAULT_TIMESTAMP:this.timestamp;
  }

  /**
   * 群ID
   */
  public Long getGroupId() {
    return  this.groupId == null?DEFAULT_GROUPID:this.groupId;
  }

  /**
   * 单人房间Id
   */
  public Long getSingleRoomId() {
    return  this.singleRoomId == null?DEFAULT_SINGLEROOMID:this.singleRoomId;
  }

  public Integer getGroupInviteType() {
    return  this.groupInviteType == null?DEFAULT_GROUPINVITETYPE:this.groupInviteType;
  }

  /**
   * 媒体帐号
   */
  public String getMediaAcc() {
    return  this.mediaAcc == null?"":this.mediaAcc;
  }

  /**
   * 信令的signalAcc
   */
  public String getSignalAcc() {
    return  this.signalAcc == null?"":this.signalAcc;
  }

  public List<RoomStatus> getRoomStatusesList() {
    // Follows the same pattern as getMembersList: the stored list cannot be changed, and the
    // fallback is a new, unattached list.
    return  this.roomStatuses == null?new ArrayList<RoomStatus>():this.roomStatuses;
  }

  /**
   * 黑名单id
   */
  public List<Long> getBlackVuidList() {
    return  this.blackVuid == null?new ArrayList<Long>():this.blackVuid;
  }

  public String getSessionId() {
    return  this.sessionId == null?"":this.sessionId;
  }

  /**
   * 语音引擎ss
   */
  public String getEngineSS() {
    return  this.engineSS == null?"":this.engineSS;
  }

  public ByteString getGslbInfo() {
    // Falls back to an empty ByteString, so length() is 0 when the field is absent.
    return  this.gslbInfo == null? ByteString.of():this.gslbInfo;
  }

  /**
   * 图片验证码
   */
  public Integer getCaptcha() {
    return  this.captcha == null?DEFAULT_CAPTCHA:this.captcha;
  }

  /**
   * 透传数据
   */
  public String getClientPassThrough() {
    return  this.clientPassThrough == null?"":this.clientPassThrough;
  }

  /**
   * 语音引擎类型
   */
  public Integer getEngineType() {
    // The getter is named in camel case but reads the engine_type field, which is tag 22 on the
    // wire.
    return  this.engine_type == null?DEFAULT_ENGINE_TYPE:this.engine_type;
  }

  /**
   * 语音引擎服务配置
   */
  public EngineServerConfig getEngineServer() {
    // Builds a new default instance on every call when the field is absent. Results from separate
    // calls are therefore different objects; compare them with equals, not ==.
    return  this.engine_server == null?new EngineServerConfig.Builder().build():this.engine_server;
  }

  public boolean hasAction() {
    // Also false when the wire carried an enum number with no matching constant, because decode
    // keeps that number among the unknown fields instead.
    return  this.action != null;
  }

  public boolean hasSignalSeq() {
    return  this.signalSeq != null;
  }

  public boolean hasRoomId() {
    return  this.roomId != null;
  }

  public boolean hasErrorCode() {
    return  this.errorCode != null;
  }

  public boolean hasErrorMsg() {
    return  this.errorMsg != null;
  }

  public boolean hasToVuid() {
    return  this.toVuid != null;
  }

  public boolean hasEngine() {
    return  this.engine != null;
  }

  public boolean hasMembersList() {
    // Tests the reference, not the contents. To check for elements, use
    // getMembersList().isEmpty().
    return  this.members != null;
  }

  public boolean hasTimestamp() {
    return  this.timestamp != null;
  }

  public boolean hasGroupId() {
    return  this.groupId != null;
  }

  public boolean hasSingleRoomId() {
    return  this.singleRoomId != null;
  }

  public boolean hasGroupInviteType() {
    return  this.groupInviteType != null;
  }

  public boolean hasMediaAcc() {
    return  this.mediaAcc != null;
  }

  public boolean hasSignalAcc() {
    return  this.signalAcc != null;
  }

  public boolean hasRoomStatusesList() {
    return  this.roomStatuses != null;
  }

  public boolean hasBlackVuidList() {
    return  this.blackVuid != null;
  }

  public boolean hasSessionId() {
    return  this.sessionId != null;
  }

  public boolean hasEngineSS() {
    return  this.engineSS != null;
  }

  public boolean hasGslbInfo() {
    return  this.gslbInfo != null;
  }

  public boolean hasCaptcha() {
    return  this.captcha != null;
  }

  public boolean hasClientPassThrough() {
    return  this.clientPassThrough != null;
  }

  public boolean hasEngineType() {
    return  this.engine_type != null;
  }

  public boolean hasEngineServer() {
    return  this.engine_server != null;
  }

  /**
   * Declared LENGTH_DELIMITED because a message is carried as length-prefixed bytes when nested
   * inside another message.
   */
  private static final class ProtoAdapter_SignalResponse extends ProtoAdapter<SignalResponse> {
    ProtoAdapter_SignalResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SignalResponse.class);
    }

    @Override
    public int encodedSize(SignalResponse value) {
      // Must agree byte for byte with encode, because writers use this size for length prefixes
      // when the message is nested. A null field adds nothing, and a repeated field adds one
      // tagged element per entry.
      return SignalAction.ADAPTER.encodedSizeWithTag(1, value.action)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.signalSeq)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.roomId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.errorCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.errorMsg)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.toVuid)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.engine)
          + User.ADAPTER.asRepeated().encodedSizeWithTag(8, value.members)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.timestamp)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.groupId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.singleRoomId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.groupInviteType)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.mediaAcc)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.signalAcc)
          + RoomStatus.ADAPTER.asRepeated().encodedSizeWithTag(15, value.roomStatuses)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(16, value.blackVuid)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.sessionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.engineSS)
          + ProtoAdapter.BYTES.encodedSizeWithTag(19, value.gslbInfo)
          + ProtoAdapter.UINT32.encodedSizeWithTag(20, value.captcha)
          + ProtoAdapter.STRING.encodedSizeWithTag(21, value.clientPassThrough)
          + ProtoAdapter.UINT32.encodedSizeWithTag(22, value.engine_type)
          + EngineServerConfig.ADAPTER.encodedSizeWithTag(23, value.engine_server)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignalResponse value) throws IOException {
      // Fields are written in ascending tag order, and null fields produce no bytes. A field added
      // here needs the same tag and adapter in encodedSize and decode.
      SignalAction.ADAPTER.encodeWithTag(writer, 1, value.action);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.signalSeq);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.roomId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.errorCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.errorMsg);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.toVuid);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.engine);
      User.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.members);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.timestamp);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.groupId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.singleRoomId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.groupInviteType);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.mediaAcc);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.signalAcc);
      RoomStatus.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.roomStatuses);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 16, value.blackVuid);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.sessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.engineSS);
      ProtoAdapter.BYTES.encodeWithTag(writer, 19, value.gslbInfo);
      ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.captcha);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.clientPassThrough);
      ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.engine_type);
      EngineServerConfig.ADAPTER.encodeWithTag(writer, 23, value.engine_server);
      // Unknown bytes go last and unchanged, so data from a newer schema survives a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignalResponse decode(ProtoReader reader) throws IOException {
      // Decoding goes through a Builder, so the message is only created once every tag has been
      // read.
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once the loop ends, so the
      // reader can close this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. Tags may arrive in any order, and a repeated
      // scalar tag overwrites the earlier value: two tag-3 values, 5 and then 7, leave roomId at
      // 7.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.setAction(SignalAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized enum number is kept as a varint unknown field, so it is re-emitted
              // on encode instead of being lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.setSignalSeq(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setRoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setErrorCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.setErrorMsg(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setToVuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.setEngine(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append instead of overwriting. This relies on the Builder constructor
          // having created a mutable list.
          case 8: builder.members.add(User.ADAPTER.decode(reader)); break;
          case 9: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.setGroupId(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.setSingleRoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.setGroupInviteType(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.setMediaAcc(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.setSignalAcc(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.roomStatuses.add(RoomStatus.ADAPTER.decode(reader)); break;
          // Reads one UINT64 per tag occurrence and appends it, matching the one-element-per-tag
          // form that encode writes.
          case 16: builder.blackVuid.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 17: builder.setSessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.setEngineSS(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.setGslbInfo(ProtoAdapter.BYTES.decode(reader)); break;
          case 20: builder.setCaptcha(ProtoAdapter.UINT32.decode(reader)); break;
          case 21: builder.setClientPassThrough(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.setEngineType(ProtoAdapter.UINT32.decode(reader)); break;
          case 23: builder.setEngineServer(EngineServerConfig.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read raw, according to its own wire encoding, and stored as
            // an unknown field so it can be written back later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Redacts the elements of both message lists and the nested engine_server, and drops the
     * unknown fields. No field in this message is marked redacted, so its own scalar values pass
     * through unchanged.
     */
    @Override
    public SignalResponse redact(SignalResponse value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.members, User.ADAPTER);
      Internal.redactElements(builder.roomStatuses, RoomStatus.ADAPTER);
      if (builder.engine_server != null) builder.engine_server = EngineServerConfig.ADAPTER.redact(builder.engine_server);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable builder whose public fields may be written directly, which is how decode appends to
   * the repeated lists.
   */
  public static final class Builder extends Message.Builder<SignalResponse, Builder> {
    public SignalAction action;

    public String signalSeq;

    public Long roomId;

    public Integer errorCode;

    public String errorMsg;

    public Long toVuid;

    public String engine;

    public List<User> members;

    public Long timestamp;

    public Long groupId;

    public Long singleRoomId;

    public Integer groupInviteType;

    public String mediaAcc;

    public String signalAcc;

    public List<RoomStatus> roomStatuses;

    public List<Long> blackVuid;

    public String sessionId;

    public String engineSS;

    public ByteString gslbInfo;

    public Integer captcha;

    public String clientPassThrough;

    public Integer engine_type;

    public EngineServerConfig engine_server;

    /**
     * The lists start empty and mutable, so decode can add to them without null checks.
     */
    public Builder() {
      members = Internal.newMutableList();
      roomStatuses = Internal.newMutableList();
      blackVuid = Internal.newMutableList();
    }

    /**
     * 通用动作
     */
    public Builder setAction(SignalAction action) {
      // Setters return the builder so calls can be chained. They accept null, which clears the
      // field so encode writes nothing for it.
      this.action = action;
      return this;
    }

    /**
     * 信令发送的序列号
     */
    public Builder setSignalSeq(String signalSeq) {
      this.signalSeq = signalSeq;
      return this;
    }

    /**
     * 房间ID
     */
    public Builder setRoomId(Long roomId) {
      this.roomId = roomId;
      return this;
    }

    /**
     * 错误号
     */
    public Builder setErrorCode(Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    public Builder setErrorMsg(String errorMsg) {
      this.errorMsg = errorMsg;
      return this;
    }

    /**
     * 对方ID 
     */
    public Builder setToVuid(Long toVuid) {
      this.toVuid = toVuid;
      return this;
    }

    /**
     * 引擎ID
     */
    public Builder setEngine(String engine) {
      this.engine = engine;
      return this;
    }

    /**
     * 成员
     */
    public Builder addAllMembers(List<User> members) {
      // Rejects a list that contains null elements. It then stores the caller's list itself,
      // replacing any members already held instead of appending to them. The caller's later
      // changes to that list show through until build takes its immutable copy.
      Internal.checkElementsNotNull(members);
      this.members = members;
      return this;
    }

    /**
     * 时间戳
     */
    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * 群ID
     */
    public Builder setGroupId(Long groupId) {
      this.groupId = groupId;
      return this;
    }

    /**
     * 单人房间Id
     */
    public Builder setSingleRoomId(Long singleRoomId) {
      this.singleRoomId = singleRoomId;
      return this;
    }

    public Builder setGroupInviteType(Integer groupInviteType) {
      this.groupInviteType = groupInviteType;
      return this;
    }

    /**
     * 媒体帐号
     */
    public Builder setMediaAcc(String mediaAcc) {
      this.mediaAcc = mediaAcc;
      return this;
    }

    /**
     * 信令的signalAcc
     */
    public Builder setSignalAcc(String signalAcc) {
      this.signalAcc = signalAcc;
      return this;
    }

    public Builder addAllRoomStatuses(List<RoomStatus> roomStatuses) {
      // Works like addAllMembers: checks the elements, then replaces the current list with the
      // caller's list rather than merging the two.
      Internal.checkElementsNotNull(roomStatuses);
      this.roomStatuses = roomStatuses;
      return this;
    }

    /**
     * 黑名单id
     */
    public Builder addAllBlackVuid(List<Long> blackVuid) {
      // Also replaces the current list. Note that once this is called, decode-style add calls
      // would write into the caller's own list.
      Internal.checkElementsNotNull(blackVuid);
      this.blackVuid = blackVuid;
      return this;
    }

    public Builder setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    /**
     * 语音引擎ss
     */
    public Builder setEngineSS(String engineSS) {
      this.engineSS = engineSS;
      return this;
    }

    public Builder setGslbInfo(ByteString gslbInfo) {
      this.gslbInfo = gslbInfo;
      return this;
    }

    /**
     * 图片验证码
     */
    public Builder setCaptcha(Integer captcha) {
      this.captcha = captcha;
      return this;
    }

    /**
     * 透传数据
     */
    public Builder setClientPassThrough(String clientPassThrough) {
      this.clientPassThrough = clientPassThrough;
      return this;
    }

    /**
     * 语音引擎类型
     */
    public Builder setEngineType(Integer engine_type) {
      // Sets tag 22. The field keeps its underscored name, while the setter uses camel case.
      this.engine_type = engine_type;
      return this;
    }

    /**
     * 语音引擎服务配置
     */
    public Builder setEngineServer(EngineServerConfig engine_server) {
      // A null value clears the nested message, so neither encode nor redact touches it.
      this.engine_server = engine_server;
      return this;
    }

    @Override
    public SignalResponse build() {
      // No field is required, so build never fails over missing values. Buffered unknown fields
      // are handed over so they are re-encoded with the message.
      return new SignalResponse(action, signalSeq, roomId, errorCode, errorMsg, toVuid, engine, members, timestamp, groupId, singleRoomId, groupInviteType, mediaAcc, signalAcc, roomStatuses, blackVuid, sessionId, engineSS, gslbInfo, captcha, clientPassThrough, engine_type, engine_server, super.buildUnknownFields());
    }
  }
}
