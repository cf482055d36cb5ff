/*
 * Holds the outcome of a request to join a fan group as an immutable protobuf message, and
 * converts it to and from the wire format with the Wire library. Values are collected in the
 * nested Builder, frozen by build, and turned back into a Builder by newBuilder when a changed
 * copy is needed. The private adapter writes the fields in tag order followed by any preserved
 * unknown bytes. On reading, it routes each tag into a Builder and keeps unrecognized tags and
 * unrecognized enum numbers as unknown fields, so they survive a round trip. Getters replace
 * absent values with defaults, while the has methods report whether a value was actually present.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.VFansComm.ApplyJoinResult;
import com.evteria.live.proto.VFansComm.GroupMemType;
import com.evteria.live.proto.VFansComm.JoinIntentionType;

import java.io.IOException;

import okio.ByteString;

/** 通知 拒绝加入 or 同意加入 **/
public final class HandleJoinVFansGroupNotify extends Message<HandleJoinVFansGroupNotify, HandleJoinVFansGroupNotify.Builder> {
  /**
   * Single shared codec for this message: the constructor hands it to the superclass, and
   * toByteArray, parseFrom and the Message machinery all encode and decode through it.
   */
  public static final ProtoAdapter<HandleJoinVFansGroupNotify> ADAPTER = new HandleJoinVFansGroupNotifyAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for the Long fields, which the matching getters return when a field is null. From
   * a getter alone a caller cannot tell whether zero was sent or nothing was, so use the has
   * methods for that.
   */
  public static final Long DEFAULT_HANDLER = 0L;

  public static final Long DEFAULT_CANDIDATE = 0L;

  public static final Long DEFAULT_FGID = 0L;

  public static final Long DEFAULT_FGOWNER = 0L;

  public static final ApplyJoinResult DEFAULT_HANDLERESULT = ApplyJoinResult.UNDO;

  public static final GroupMemType DEFAULT_MEMTYPE = GroupMemType.OWNER;

  public static final JoinIntentionType DEFAULT_JOINTYPE = JoinIntentionType.UNKNOWN;

  public static final Long DEFAULT_REFERRER = 0L;

  public static final String DEFAULT_MSG = "";

  public static final Long DEFAULT_HANDLENOTIFYID = 0L;

  public static final String DEFAULT_GROUPNAME = "";

  public static final String DEFAULT_HANDLERNAME = "";

  public static final Long DEFAULT_HANDLERHEADTS = 0L;

  public static final String DEFAULT_CANDINAME = "";

  public static final Long DEFAULT_CANDIHEADTS = 0L;

  public static final String DEFAULT_GROUPICON = "";

  public static final Long DEFAULT_FGOWNERHEADTS = 0L;

  /**
   * A required {@code uint64} with a default of {@link #DEFAULT_HANDLER}.
   * <p>
   * 处理人
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long handler;

  /**
   * A required {@code uint64} with a default of {@link #DEFAULT_CANDIDATE}.
   * <p>
   * 申请人
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long candidate;

  /**
   *  粉丝团
   *
   * A required {@code uint64} with a default of {@link #DEFAULT_FGID}.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long fgId;

  /**
   *  粉丝团Owner(如果存在的话)
   *
   * An optional {@code uint64} with a default of {@link #DEFAULT_FGOWNER}.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fgOwner;

  /**
   * 处理结果
   *
   * An optional {@code ApplyJoinResult} with a default of {@link #DEFAULT_HANDLERESULT}.
   */
  @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.VFansComm.ApplyJoinResult#ADAPTER"
  )
  public final ApplyJoinResult handleResult;

  /**
   *  申请人的类型
   *
   * An optional {@code GroupMemType} with a default of {@link #DEFAULT_MEMTYPE}.
   */
  @WireField(
      tag = 6,
      adapter = "com.evteria.live.proto.VFansComm.GroupMemType#ADAPTER"
  )
  public final GroupMemType memType;

  /**
   * 申请人加入意向类型
   *
   * An optional {@code JoinIntentionType} with a default of {@link #DEFAULT_JOINTYPE}.
   */
  @WireField(
      tag = 7,
      adapter = "com.evteria.live.proto.VFansComm.JoinIntentionType#ADAPTER"
  )
  public final JoinIntentionType joinType;

  /**
   * 推荐人
   *
   * An optional {@code uint64} with a default of {@link #DEFAULT_REFERRER}.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long referrer;

  /**
   * 申请人申请留言
   *
   * An optional {@code string} with a default of {@link #DEFAULT_MSG}.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  /**
   * An optional {@code uint64} with a default of {@link #DEFAULT_HANDLENOTIFYID}.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long handleNotifyId;

  /**
   * 粉丝团名称
   *
   * An optional {@code string} with a default of {@link #DEFAULT_GROUPNAME}.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupName;

  /**
   * 处理人昵称
   *
   * An optional {@code string} with a default of {@link #DEFAULT_HANDLERNAME}.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String handlerName;

  /**
   *  处理人头像最后更新时间
   *
   * An optional {@code uint64} with a default of {@link #DEFAULT_HANDLERHEADTS}.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long handlerHeadTs;

  /**
   * 申请人昵称
   *
   * An optional {@code string} with a default of {@link #DEFAULT_CANDINAME}.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String candiName;

  /**
   * 申请人头像最后更新时间
   *
   * An optional {@code uint64} with a default of {@link #DEFAULT_CANDIHEADTS}.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long candiHeadTs;

  /**
   *  粉丝团图标头像
   *
   * An optional {@code string} with a default of {@link #DEFAULT_GROUPICON}.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupIcon;

  /**
   *  粉丝团Owner头像更新时间
   *
   * An optional {@code uint64} with a default of {@link #DEFAULT_FGOWNERHEADTS}.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fgOwnerHeadTs;

  /**
   * Convenience constructor for a message with no unknown fields: it delegates with
   * ByteString.EMPTY, so unknownFields() is empty and adds nothing to the encoded bytes.
   */
  public HandleJoinVFansGroupNotify(Long handler, Long candidate, Long fgId, Long fgOwner,
      ApplyJoinResult handleResult, GroupMemType memType, JoinIntentionType joinType,
      Long referrer, String msg, Long handleNotifyId, String groupName, String handlerName,
      Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon,
      Long fgOwnerHeadTs) {
    this(handler, candidate, fgId, fgOwner, handleResult, memType, joinType, referrer, msg, handleNotifyId, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build and by the convenience constructor. It stores each
   * argument as given, so a null argument stays null and later reads as absent through the has
   * methods.
   */
  public HandleJoinVFansGroupNotify(Long handler, Long candidate, Long fgId, Long fgOwner,
      ApplyJoinResult handleResult, GroupMemType memType, JoinIntentionType joinType,
      Long referrer, String msg, Long handleNotifyId, String groupName, String handlerName,
      Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon,
      Long fgOwnerHeadTs, ByteString unknownFields) {
    // Java requires the superclass call to come first; it records the adapter and the unknown
    // bytes that unknownFields(), encoding and hashCode read later.
    super(ADAPTER, unknownFields);
    this.handler = handler;
    this.candidate = candidate;
    this.fgId = fgId;
    this.fgOwner = fgOwner;
    this.handleResult = handleResult;
    this.memType = memType;
    this.joinType = joinType;
    this.referrer = referrer;
    this.msg = msg;
    this.handleNotifyId = handleNotifyId;
    this.groupName = groupName;
    this.handlerName = handlerName;
    this.handlerHeadTs = handlerHeadTs;
    this.candiName = candiName;
    this.candiHeadTs = candiHeadTs;
    this.groupIcon = groupIcon;
    this.fgOwnerHeadTs = fgOwnerHeadTs;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so editing the builder and
   * calling build yields a new message while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.handler = handler;
    builder.candidate = candidate;
    builder.fgId = fgId;
    builder.fgOwner = fgOwner;
    builder.handleResult = handleResult;
    builder.memType = memType;
    builder.joinType = joinType;
    builder.referrer = referrer;
    builder.msg = msg;
    builder.handleNotifyId = handleNotifyId;
    builder.groupName = groupName;
    builder.handlerName = handlerName;
    builder.handlerHeadTs = handlerHeadTs;
    builder.candiName = candiName;
    builder.candiHeadTs = candiHeadTs;
    builder.groupIcon = groupIcon;
    builder.fgOwnerHeadTs = fgOwnerHeadTs;
    // Without this step, rebuilding from the builder would drop tags this class does not
    // recognize, and the re-encoded bytes would lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // An identity match returns at once; any object of another type is unequal.
    if (other == this) return true;
    if (!(other instanceof HandleJoinVFansGroupNotify)) return false;
    HandleJoinVFansGroupNotify o = (HandleJoinVFansGroupNotify) other;
    // Equality needs matching unknown bytes and matching values in all seventeen fields. The three
    // fields labelled required are compared with their own equals; the rest go through
    // Internal.equals, which treats two nulls as equal and a null against a value as unequal.
    return unknownFields().equals(o.unknownFields())
        && handler.equals(o.handler)
        && candidate.equals(o.candidate)
        && fgId.equals(o.fgId)
        && Internal.equals(fgOwner, o.fgOwner)
        && Internal.equals(handleResult, o.handleResult)
        && Internal.equals(memType, o.memType)
        && Internal.equals(joinType, o.joinType)
        && Internal.equals(referrer, o.referrer)
        && Internal.equals(msg, o.msg)
        && Internal.equals(handleNotifyId, o.handleNotifyId)
        && Internal.equals(groupName, o.groupName)
        && Internal.equals(handlerName, o.handlerName)
        && Internal.equals(handlerHeadTs, o.handlerHeadTs)
        && Internal.equals(candiName, o.candiName)
        && Internal.equals(candiHeadTs, o.candiHeadTs)
        && Internal.equals(groupIcon, o.groupIcon)
        && Internal.equals(fgOwnerHeadTs, o.fgOwnerHeadTs);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed. A message whose computed hash is itself 0 is recomputed on each call, which still
    // gives the same result because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, so the order
      // of these lines decides the result; a running value of 5 and a handler of 1L (hash 1) give
      // 5*37+1 = 186.
      result = result * 37 + handler.hashCode();
      result = result * 37 + candidate.hashCode();
      result = result * 37 + fgId.hashCode();
      // A null optional field adds 0, the same as an fgOwner of 0L whose Long hash is 0; equals
      // still tells the two apart, so only the hash collides.
      result = result * 37 + (fgOwner != null ? fgOwner.hashCode() : 0);
      result = result * 37 + (handleResult != null ? handleResult.hashCode() : 0);
      result = result * 37 + (memType != null ? memType.hashCode() : 0);
      result = result * 37 + (joinType != null ? joinType.hashCode() : 0);
      result = result * 37 + (referrer != null ? referrer.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (handleNotifyId != null ? handleNotifyId.hashCode() : 0);
      result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
      result = result * 37 + (handlerName != null ? handlerName.hashCode() : 0);
      result = result * 37 + (handlerHeadTs != null ? handlerHeadTs.hashCode() : 0);
      result = result * 37 + (candiName != null ? candiName.hashCode() : 0);
      result = result * 37 + (candiHeadTs != null ? candiHeadTs.hashCode() : 0);
      result = result * 37 + (groupIcon != null ? groupIcon.hashCode() : 0);
      result = result * 37 + (fgOwnerHeadTs != null ? fgOwnerHeadTs.hashCode() : 0);
      // Caching is sound because the message cannot change after construction.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every entry is appended with a leading ", " that is swapped for the class name at the end;
    // with handler 1, candidate 2, fgId 3 and nothing else set, the result is
    // HandleJoinVFansGroupNotify{handler=1, candidate=2, fgId=3}.
    StringBuilder builder = new StringBuilder();
    // The three required fields are appended unconditionally; optional ones from fgOwner onward
    // appear only when non-null.
    builder.append(", handler=").append(handler);
    builder.append(", candidate=").append(candidate);
    builder.append(", fgId=").append(fgId);
    if (fgOwner != null) builder.append(", fgOwner=").append(fgOwner);
    if (handleResult != null) builder.append(", handleResult=").append(handleResult);
    if (memType != null) builder.append(", memType=").append(memType);
    if (joinType != null) builder.append(", joinType=").append(joinType);
    if (referrer != null) builder.append(", referrer=").append(referrer);
    if (msg != null) builder.append(", msg=").append(msg);
    if (handleNotifyId != null) builder.append(", handleNotifyId=").append(handleNotifyId);
    if (groupName != null) builder.append(", groupName=").append(groupName);
    if (handlerName != null) builder.append(", handlerName=").append(handlerName);
    if (handlerHeadTs != null) builder.append(", handlerHeadTs=").append(handlerHeadTs);
    if (candiName != null) builder.append(", candiName=").append(candiName);
    if (candiHeadTs != null) builder.append(", candiHeadTs=").append(candiHeadTs);
    if (groupIcon != null) builder.append(", groupIcon=").append(groupIcon);
    if (fgOwnerHeadTs != null) builder.append(", fgOwnerHeadTs=").append(fgOwnerHeadTs);
    // replace(0, 2, ...) overwrites the ", " from the first append. This relies on that first
    // append always running, which the unconditional handler line guarantees; if the first entry
    // could be skipped, the replace would cut into the next field's text.
    return builder.replace(0, 2, "HandleJoinVFansGroupNotify{").append('}').toString();
  }

  /**
   * Serializes this message with ADAPTER, including any preserved unknown fields after the known
   * ones.
   */
  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  /**
   * Parses one complete encoded message. Malformed input surfaces as IOException from the adapter,
   * while tags outside 1 to 17 are kept in unknownFields instead of causing a failure.
   */
  public static final HandleJoinVFansGroupNotify parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * Each Long getter returns the stored value, or the matching DEFAULT constant when the field is
   * null, so none of the Long getters returns null.
   */
  public Long getHandler() {
    if(handler == null) {
      return DEFAULT_HANDLER ;
    }   
    return handler;
  }

  public Long getCandidate() {
    if(candidate == null) {
      return DEFAULT_CANDIDATE ;
    }   
    return candidate;
  }

  public Long getFgId() {
    if(fgId == null) {
      return DEFAULT_FGID ;
    }   
    return fgId;
  }

  public Long getFgOwner() {
    if(fgOwner == null) {
      return DEFAULT_FGOWNER ;
    }   
    return fgOwner;
  }

  public ApplyJoinResult getHandleResult() {
    if(handleResult == null) {
      return new ApplyJoinResult.Builder().build();  
    }   
    return handleResult;
  }

  public GroupMemType getMemType() {
    if(memType == null) {
      return new GroupMemType.Builder().build();  
    }   
    return memType;
  }

  public JoinIntentionType getJoinType() {
    if(joinType == null) {
      return new JoinIntentionType.Builder().build();  
    }   
    return joinType;
  }

  public Long getReferrer() {
    if(referrer == null) {
      return DEFAULT_REFERRER ;
    }   
    return referrer;
  }

  /**
   * The String getters follow the same pattern and return an empty literal for a null field, so
   * they never hand back null either.
   */
  public String getMsg() {
    if(msg == null) {
      return ""; 
    }   
    return msg;
  }

  public Long getHandleNotifyId() {
    if(handleNotifyId == null) {
      return DEFAULT_HANDLENOTIFYID ;
    }   
    return handleNotifyId;
  }

  public String getGroupName() {
    if(groupName == null) {
      return ""; 
    }   
    return groupName;
  }

  public String getHandlerName() {
    if(handlerName == null) {
      return ""; 
    }   
    return handlerName;
  }

  public Long getHandlerHeadTs() {
    if(handlerHeadTs == null) {
      return DEFAULT_HANDLERHEADTS ;
    }   
    return handlerHeadTs;
  }

  public String getCandiName() {
    if(candiName == null) {
      return ""; 
    }   
    return candiName;
  }

  public Long getCandiHeadTs() {
    if(candiHeadTs == null) {
      return DEFAULT_CANDIHEADTS ;
    }   
    return candiHeadTs;
  }

  public String getGroupIcon() {
    if(groupIcon == null) {
      return ""; 
    }   
    return groupIcon;
  }

  public Long getFgOwnerHeadTs() {
    if(fgOwnerHeadTs == null) {
      return DEFAULT_FGOWNERHEADTS ;
    }   
    return fgOwnerHeadTs;
  }

  /**
   * Each has method reports what the getters hide: an fgOwner sent as 0 gives getFgOwner() of 0
   * and hasFgOwner() true, while an absent fgOwner gives 0 and false.
   */
  public boolean  hasHandler() {
    return handler != null;
  }

  public boolean  hasCandidate() {
    return candidate != null;
  }

  public boolean  hasFgId() {
    return fgId != null;
  }

  public boolean  hasFgOwner() {
    return fgOwner != null;
  }

  public boolean  hasHandleResult() {
    return handleResult != null;
  }

  public boolean  hasMemType() {
    return memType != null;
  }

  public boolean  hasJoinType() {
    return joinType != null;
  }

  public boolean  hasReferrer() {
    return referrer != null;
  }

  public boolean  hasMsg() {
    return msg != null;
  }

  public boolean  hasHandleNotifyId() {
    return handleNotifyId != null;
  }

  public boolean  hasGroupName() {
    return groupName != null;
  }

  public boolean  hasHandlerName() {
    return handlerName != null;
  }

  public boolean  hasHandlerHeadTs() {
    return handlerHeadTs != null;
  }

  public boolean  hasCandiName() {
    return candiName != null;
  }

  public boolean  hasCandiHeadTs() {
    return candiHeadTs != null;
  }

  public boolean  hasGroupIcon() {
    return groupIcon != null;
  }

  public boolean  hasFgOwnerHeadTs() {
    return fgOwnerHeadTs != null;
  }

  /**
   * Mutable accumulator for the message fields. Setters store values as given and return this for
   * chaining, and the decode loop fills one builder a tag at a time before calling build. build
   * copies references, so several messages built from one builder share the same field objects.
   */
  public static final class Builder extends Message.Builder<HandleJoinVFansGroupNotify, Builder> {
    public Long handler;

    public Long candidate;

    public Long fgId;

    public Long fgOwner;

    public ApplyJoinResult handleResult;

    public GroupMemType memType;

    public JoinIntentionType joinType;

    public Long referrer;

    public String msg;

    public Long handleNotifyId;

    public String groupName;

    public String handlerName;

    public Long handlerHeadTs;

    public String candiName;

    public Long candiHeadTs;

    public String groupIcon;

    public Long fgOwnerHeadTs;

    /**
     * 处理人
     */
    public Builder setHandler(Long handler) {
      this.handler = handler;
      return this;
    }

    /**
     * 申请人
     */
    public Builder setCandidate(Long candidate) {
      this.candidate = candidate;
      return this;
    }

    /**
     *  粉丝团
     */
    public Builder setFgId(Long fgId) {
      this.fgId = fgId;
      return this;
    }

    /**
     *  粉丝团Owner(如果存在的话)
     */
    public Builder setFgOwner(Long fgOwner) {
      this.fgOwner = fgOwner;
      return this;
    }

    /**
     * 处理结果
     */
    public Builder setHandleResult(ApplyJoinResult handleResult) {
      this.handleResult = handleResult;
      return this;
    }

    /**
     *  申请人的类型
     */
    public Builder setMemType(GroupMemType memType) {
      this.memType = memType;
      return this;
    }

    /**
     * 申请人加入意向类型
     */
    public Builder setJoinType(JoinIntentionType joinType) {
      this.joinType = joinType;
      return this;
    }

    /**
     * 推荐人
     */
    public Builder setReferrer(Long referrer) {
      this.referrer = referrer;
      return this;
    }

    /**
     * 申请人申请留言
     */
    public Builder setMsg(String msg) {
      this.msg = msg;
      return this;
    }

    /**
     * Unlike most setters here it carries no description, but it behaves the same way, storing the
     * value and returning this.
     */
    public Builder setHandleNotifyId(Long handleNotifyId) {
      this.handleNotifyId = handleNotifyId;
      return this;
    }

    /**
     * 粉丝团名称
     */
    public Builder setGroupName(String groupName) {
      this.groupName = groupName;
      return this;
    }

    /**
     * 处理人昵称
     */
    public Builder setHandlerName(String handlerName) {
      this.handlerName = handlerName;
      return this;
    }

    /**
     *  处理人头像最后更新时间
     */
    public Builder setHandlerHeadTs(Long handlerHeadTs) {
      this.handlerHeadTs = handlerHeadTs;
      return this;
    }

    /**
     * 申请人昵称
     */
    public Builder setCandiName(String candiName) {
      this.candiName = candiName;
      return this;
    }

    /**
     * 申请人头像最后更新时间
     */
    public Builder setCandiHeadTs(Long candiHeadTs) {
      this.candiHeadTs = candiHeadTs;
      return this;
    }

    /**
     *  粉丝团图标头像
     */
    public Builder setGroupIcon(String groupIcon) {
      this.groupIcon = groupIcon;
      return this;
    }

    /**
     *  粉丝团Owner头像更新时间
     */
    public Builder setFgOwnerHeadTs(Long fgOwnerHeadTs) {
      this.fgOwnerHeadTs = fgOwnerHeadTs;
      return this;
    }

    @Override
    public HandleJoinVFansGroupNotify build() {
      // Passes in super.buildUnknownFields(), so values recorded by addUnknownField during
      // decoding, or copied in by newBuilder, reach the new message.
      return new HandleJoinVFansGroupNotify(handler, candidate, fgId, fgOwner, handleResult, memType, joinType, referrer, msg, handleNotifyId, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, super.buildUnknownFields());
    }
  }

  /**
   * Converts the message to and from protobuf wire format; it is private and reached only through
   * ADAPTER.
   */
  private static final class HandleJoinVFansGroupNotifyAdapter extends ProtoAdapter<HandleJoinVFansGroupNotify> {
    HandleJoinVFansGroupNotifyAdapter() {
      // LENGTH_DELIMITED tells Wire that this message is written as a length-prefixed field when
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, HandleJoinVFansGroupNotify.class);
    }

    @Override
    public int encodedSize(HandleJoinVFansGroupNotify value) {
      // Sums the tagged size of every field plus the raw unknown bytes. Wire counts 0 for a null
      // value, so absent optional fields cost nothing; a handler of 300 costs one tag byte plus a
      // two-byte varint, 3 bytes in all. This list must match encode, or the length prefix written
      // for a nested copy would disagree with the bytes that follow.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.candidate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.fgId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.fgOwner)
          + ApplyJoinResult.ADAPTER.encodedSizeWithTag(5, value.handleResult)
          + GroupMemType.ADAPTER.encodedSizeWithTag(6, value.memType)
          + JoinIntentionType.ADAPTER.encodedSizeWithTag(7, value.joinType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.referrer)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.msg)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.handleNotifyId)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.groupName)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.handlerName)
          + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.handlerHeadTs)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.candiName)
          + ProtoAdapter.UINT64.encodedSizeWithTag(15, value.candiHeadTs)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.groupIcon)
          + ProtoAdapter.UINT64.encodedSizeWithTag(17, value.fgOwnerHeadTs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HandleJoinVFansGroupNotify value) throws IOException {
      // Fields are written in ascending tag order, and a null value writes nothing, so absent
      // optional fields are left off the wire.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.candidate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.fgId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.fgOwner);
      ApplyJoinResult.ADAPTER.encodeWithTag(writer, 5, value.handleResult);
      GroupMemType.ADAPTER.encodeWithTag(writer, 6, value.memType);
      JoinIntentionType.ADAPTER.encodeWithTag(writer, 7, value.joinType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.referrer);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.msg);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.handleNotifyId);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.groupName);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.handlerName);
      ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.handlerHeadTs);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.candiName);
      ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.candiHeadTs);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.groupIcon);
      ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.fgOwnerHeadTs);
      // Unknown bytes go last, so a decoded message re-encodes its known fields first and then the
      // preserved ones, which can differ in order from the original bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HandleJoinVFansGroupNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive after the loop; together they
      // bound reading to this message's length when it is nested.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag seen twice just overwrites
      // the earlier value through its setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setHandler(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setCandidate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setFgOwner(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags 5 to 7 hold enum values, and the adapters of those enum types throw
          // EnumConstantNotFoundException for a number they do not define, so each of these cases
          // catches that instead of failing the whole decode.
          case 5: {
            try {
              builder.setHandleResult(ApplyJoinResult.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unknown number is kept as a varint under tag 5, so handleResult stays null and
              // hasHandleResult() is false. encode still writes the number back out through the
              // unknown bytes, so it is not lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.setMemType(GroupMemType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for memType: an unknown number leaves the field null and travels on
              // as a varint unknown field under tag 6.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.setJoinType(JoinIntentionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for joinType under tag 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.setReferrer(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.setMsg(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.setHandleNotifyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.setGroupName(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.setHandlerName(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.setHandlerHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
          case 14: builder.setCandiName(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.setCandiHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
          case 16: builder.setGroupIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.setFgOwnerHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag, such as 18, is read with the raw adapter for its wire encoding and
            // stored verbatim, so it reappears when the message is encoded again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must run after the loop to close the scope opened by beginMessage; skipping it would leave
      // the reader positioned wrongly for an enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HandleJoinVFansGroupNotify redact(HandleJoinVFansGroupNotify value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields. No field carries a redacted mark, so every known
      // value, including msg and the names, is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
