/*
 * Defines an immutable protobuf message built on the Wire runtime, with three required unsigned
 * 64-bit ids, optional ids, timestamps and names, and one nested FansGroupMemInfo. Values are
 * built through the Builder, turned into bytes by ADAPTER.encode (via toByteArray), and read back
 * by ADAPTER.decode (via parseFrom), which fills a fresh Builder tag by tag. Tags the decoder does
 * not know are kept as unknown fields and written back unchanged after the known ones. The getters
 * replace absent (null) fields with the DEFAULT_ constants, while the has methods report whether a
 * field was actually present.
 */
package com.evteria.live.proto.GroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupMemInfo;

import java.io.IOException;

import okio.ByteString;

/**
 * Instances are immutable, so copying one with changes means going through newBuilder, editing the
 * Builder, and calling build again.
 */
public final class UpdateFansGroupMemNotify extends Message<UpdateFansGroupMemNotify, UpdateFansGroupMemNotify.Builder> {
  /**
   * Every instance passes this adapter to the superclass, and toByteArray, parseFrom and the
   * nested-message adapters all route through it.
   */
  public static final ProtoAdapter<UpdateFansGroupMemNotify> ADAPTER = new ProtoAdapter_UpdateFansGroupMemNotify();

  /**
   * The Wire Message base class is serializable, and this fixes the serial form's version id.
   */
  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only read by the getters below; build, decode and encode never substitute
   * them, so an absent field stays null in the public fields.
   */
  public static final Long DEFAULT_HANDLER = 0L;

  public static final Long DEFAULT_CANDIDATE = 0L;

  public static final Long DEFAULT_FGID = 0L;

  public static final Long DEFAULT_FGOWNER = 0L;

  public static final Long DEFAULT_TS = 0L;

  public static final String DEFAULT_MSG = "";

  public static final String DEFAULT_GROUPNAME = "";

  public static final String DEFAULT_HANDLERNAME = "";

  public static final Long DEFAULT_HANDLERHEADTS = 0L;

  public static final String DEFAULT_CANDINAME = "";

  public static final Long DEFAULT_CANDIHEADTS = 0L;

  public static final String DEFAULT_GROUPICON = "";

  public static final Long DEFAULT_FGOWNERHEADTS = 0L;

  /**
   * UINT64 is carried in a signed Long, so any wire value above Long.MAX_VALUE reads as negative,
   * for example 2^64-1 arrives as -1L.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long handler;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long candidate;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long fgId;

  /**
   * Fields without REQUIRED may be null, and a null field is left out of the encoded bytes
   * entirely rather than written as zero.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fgOwner;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long ts;

  /**
   * The nested message is encoded length-delimited by its own ADAPTER, and redact recurses into
   * it.
   */
  @WireField(
      tag = 6,
      adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemInfo#ADAPTER"
  )
  public final FansGroupMemInfo fgMemInfo;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupName;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String handlerName;

  /**
   * 头像信息
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long handlerHeadTs;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String candiName;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long candiHeadTs;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupIcon;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fgOwnerHeadTs;

  /**
   * Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
   */
  public UpdateFansGroupMemNotify(Long handler, Long candidate, Long fgId, Long fgOwner, Long ts,
      FansGroupMemInfo fgMemInfo, String msg, String groupName, String handlerName,
      Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon,
      Long fgOwnerHeadTs) {
    this(handler, candidate, fgId, fgOwner, ts, fgMemInfo, msg, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not know; the superclass stores them
   * and encode writes them back verbatim.
   */
  public UpdateFansGroupMemNotify(Long handler, Long candidate, Long fgId, Long fgOwner, Long ts,
      FansGroupMemInfo fgMemInfo, String msg, String groupName, String handlerName,
      Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon,
      Long fgOwnerHeadTs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.handler = handler;
    this.candidate = candidate;
    this.fgId = fgId;
    this.fgOwner = fgOwner;
    this.ts = ts;
    this.fgMemInfo = fgMemInfo;
    this.msg = msg;
    this.groupName = groupName;
    this.handlerName = handlerName;
    this.handlerHeadTs = handlerHeadTs;
    this.candiName = candiName;
    this.candiHeadTs = candiHeadTs;
    this.groupIcon = groupIcon;
    this.fgOwnerHeadTs = fgOwnerHeadTs;
  }

  /**
   * The Builder gets every field plus the unknown fields, so build on an unchanged Builder yields
   * an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.handler = handler;
    builder.candidate = candidate;
    builder.fgId = fgId;
    builder.fgOwner = fgOwner;
    builder.ts = ts;
    builder.fgMemInfo = fgMemInfo;
    builder.msg = msg;
    builder.groupName = groupName;
    builder.handlerName = handlerName;
    builder.handlerHeadTs = handlerHeadTs;
    builder.candiName = candiName;
    builder.candiHeadTs = candiHeadTs;
    builder.groupIcon = groupIcon;
    builder.fgOwnerHeadTs = fgOwnerHeadTs;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known fields but different
   * extra tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateFansGroupMemNotify)) return false;
    UpdateFansGroupMemNotify o = (UpdateFansGroupMemNotify) other;
    // handler, candidate and fgId are compared by calling equals on them directly, so these three
    // must be non-null on this instance; the optional fields go through Internal.equals, which
    // accepts nulls.
    return unknownFields().equals(o.unknownFields())
        && handler.equals(o.handler)
        && candidate.equals(o.candidate)
        && fgId.equals(o.fgId)
        && Internal.equals(fgOwner, o.fgOwner)
        && Internal.equals(ts, o.ts)
        && Internal.equals(fgMemInfo, o.fgMemInfo)
        && Internal.equals(msg, o.msg)
        && Internal.equals(groupName, o.groupName)
        && Internal.equals(handlerName, o.handlerName)
        && Internal.equals(handlerHeadTs, o.handlerHeadTs)
        && Internal.equals(candiName, o.candiName)
        && Internal.equals(candiHeadTs, o.candiHeadTs)
        && Internal.equals(groupIcon, o.groupIcon)
        && Internal.equals(fgOwnerHeadTs, o.fgOwnerHeadTs);
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a message
   * whose real hash is 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash; for example a running value of
      // 2 followed by a field hash of 5 gives 2*37+5 = 79.
      result = unknownFields().hashCode();
      // As in equals, the three required fields are dereferenced without a null check, while the
      // optional ones below count as 0 when null.
      result = result * 37 + handler.hashCode();
      result = result * 37 + candidate.hashCode();
      result = result * 37 + fgId.hashCode();
      result = result * 37 + (fgOwner != null ? fgOwner.hashCode() : 0);
      result = result * 37 + (ts != null ? ts.hashCode() : 0);
      result = result * 37 + (fgMemInfo != null ? fgMemInfo.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
      result = result * 37 + (handlerName != null ? handlerName.hashCode() : 0);
      result = result * 37 + (handlerHeadTs != null ? handlerHeadTs.hashCode() : 0);
      result = result * 37 + (candiName != null ? candiName.hashCode() : 0);
      result = result * 37 + (candiHeadTs != null ? candiHeadTs.hashCode() : 0);
      result = result * 37 + (groupIcon != null ? groupIcon.hashCode() : 0);
      result = result * 37 + (fgOwnerHeadTs != null ? fgOwnerHeadTs.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each part is written with a leading ", " and the first two characters are swapped for the
    // class name afterwards, which avoids tracking whether a part is the first.
    StringBuilder builder = new StringBuilder();
    // The required fields are always appended, even when null, which guarantees at least two
    // characters for the replace at the end.
    builder.append(", handler=").append(handler);
    builder.append(", candidate=").append(candidate);
    builder.append(", fgId=").append(fgId);
    if (fgOwner != null) builder.append(", fgOwner=").append(fgOwner);
    if (ts != null) builder.append(", ts=").append(ts);
    if (fgMemInfo != null) builder.append(", fgMemInfo=").append(fgMemInfo);
    if (msg != null) builder.append(", msg=").append(msg);
    if (groupName != null) builder.append(", groupName=").append(groupName);
    if (handlerName != null) builder.append(", handlerName=").append(handlerName);
    if (handlerHeadTs != null) builder.append(", handlerHeadTs=").append(handlerHeadTs);
    if (candiName != null) builder.append(", candiName=").append(candiName);
    if (candiHeadTs != null) builder.append(", candiHeadTs=").append(candiHeadTs);
    if (groupIcon != null) builder.append(", groupIcon=").append(groupIcon);
    if (fgOwnerHeadTs != null) builder.append(", fgOwnerHeadTs=").append(fgOwnerHeadTs);
    // With handler=5, candidate=6, fgId=7 and nothing else set, ", handler=5, candidate=6, fgId=7"
    // becomes "UpdateFansGroupMemNotify{handler=5, candidate=6, fgId=7}".
    return builder.replace(0, 2, "UpdateFansGroupMemNotify{").append('}').toString();
  }

  /**
   * Returns the same bytes as ADAPTER.encode, with known tags in ascending order followed by any
   * unknown fields.
   */
  public byte[] toByteArray() {
    return UpdateFansGroupMemNotify.ADAPTER.encode(this);
  }

  /**
   * Throws IOException when the bytes are not a well-formed protobuf stream; tags 1 to 3 being
   * absent does not make this method throw.
   */
  public static final UpdateFansGroupMemNotify parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * Each getter of this form returns the field, or its DEFAULT_ constant when the field is null,
   * so callers cannot tell an absent field from one sent as zero or empty without the matching has
   * method.
   */
  public Long getHandler() {
    if (handler == null) {
      return DEFAULT_HANDLER;
    }
    return handler;
  }

  public Long getCandidate() {
    if (candidate == null) {
      return DEFAULT_CANDIDATE;
    }
    return candidate;
  }

  public Long getFgId() {
    if (fgId == null) {
      return DEFAULT_FGID;
    }
    return fgId;
  }

  public Long getFgOwner() {
    if (fgOwner == null) {
      return DEFAULT_FGOWNER;
    }
    return fgOwner;
  }

  public Long getTs() {
    if (ts == null) {
      return DEFAULT_TS;
    }
    return ts;
  }

  /**
   * Builds a new empty FansGroupMemInfo on every call when the field is absent, so two calls
   * return different instances that compare equal.
   */
  public FansGroupMemInfo getFgMemInfo() {
    if (fgMemInfo == null) {
      return (new FansGroupMemInfo.Builder()).build();
    }
    return fgMemInfo;
  }

  public String getMsg() {
    if (msg == null) {
      return DEFAULT_MSG;
    }
    return msg;
  }

  public String getGroupName() {
    if (groupName == null) {
      return DEFAULT_GROUPNAME;
    }
    return groupName;
  }

  public String getHandlerName() {
    if (handlerName == null) {
      return DEFAULT_HANDLERNAME;
    }
    return handlerName;
  }

  public Long getHandlerHeadTs() {
    if (handlerHeadTs == null) {
      return DEFAULT_HANDLERHEADTS;
    }
    return handlerHeadTs;
  }

  public String getCandiName() {
    if (candiName == null) {
      return DEFAULT_CANDINAME;
    }
    return candiName;
  }

  public Long getCandiHeadTs() {
    if (candiHeadTs == null) {
      return DEFAULT_CANDIHEADTS;
    }
    return candiHeadTs;
  }

  public String getGroupIcon() {
    if (groupIcon == null) {
      return DEFAULT_GROUPICON;
    }
    return groupIcon;
  }

  public Long getFgOwnerHeadTs() {
    if (fgOwnerHeadTs == null) {
      return DEFAULT_FGOWNERHEADTS;
    }
    return fgOwnerHeadTs;
  }

  /**
   * Each has method is true only when the field was set, either by a constructor or Builder or by
   * its tag being present when decoding.
   */
  public boolean hasHandler() {
    return handler != null;
  }

  public boolean hasCandidate() {
    return candidate != null;
  }

  public boolean hasFgId() {
    return fgId != null;
  }

  public boolean hasFgOwner() {
    return fgOwner != null;
  }

  public boolean hasTs() {
    return ts != null;
  }

  public boolean hasFgMemInfo() {
    return fgMemInfo != null;
  }

  public boolean hasMsg() {
    return msg != null;
  }

  public boolean hasGroupName() {
    return groupName != null;
  }

  public boolean hasHandlerName() {
    return handlerName != null;
  }

  public boolean hasHandlerHeadTs() {
    return handlerHeadTs != null;
  }

  public boolean hasCandiName() {
    return candiName != null;
  }

  public boolean hasCandiHeadTs() {
    return candiHeadTs != null;
  }

  public boolean hasGroupIcon() {
    return groupIcon != null;
  }

  public boolean hasFgOwnerHeadTs() {
    return fgOwnerHeadTs != null;
  }

  /**
   * Instances are written as length-delimited fields when nested inside other messages.
   */
  private static final class ProtoAdapter_UpdateFansGroupMemNotify extends ProtoAdapter<UpdateFansGroupMemNotify> {
    ProtoAdapter_UpdateFansGroupMemNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateFansGroupMemNotify.class);
    }

    /**
     * Sums the tag-plus-value size of each field, where a null field adds 0, and adds the raw
     * length of the unknown fields; it must match what encode writes.
     */
    @Override
    public int encodedSize(UpdateFansGroupMemNotify value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.candidate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.fgId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.fgOwner)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.ts)
          + FansGroupMemInfo.ADAPTER.encodedSizeWithTag(6, value.fgMemInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.msg)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.groupName)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.handlerName)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.handlerHeadTs)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.candiName)
          + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.candiHeadTs)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.groupIcon)
          + ProtoAdapter.UINT64.encodedSizeWithTag(14, value.fgOwnerHeadTs)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in tag order 1 to 14 and skips any null field, so optional fields that are
     * absent take no bytes.
     */
    @Override
    public void encode(ProtoWriter writer, UpdateFansGroupMemNotify value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.candidate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.fgId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.fgOwner);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.ts);
      FansGroupMemInfo.ADAPTER.encodeWithTag(writer, 6, value.fgMemInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.msg);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.groupName);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.handlerName);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.handlerHeadTs);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.candiName);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.candiHeadTs);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.groupIcon);
      ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.fgOwnerHeadTs);
      // Unknown fields go last as already-encoded bytes, which keeps tags from a newer schema
      // intact through a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the end of this message, so a field that appears twice keeps its last
     * value, and a repeated tag 6 replaces the earlier nested message instead of merging into it.
     */
    @Override
    public UpdateFansGroupMemNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end, so a message nested in a larger stream
      // stops at its own boundary.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setHandler(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setCandidate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setFgOwner(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.setFgMemInfo(FansGroupMemInfo.ADAPTER.decode(reader)); break;
          case 7: builder.setMsg(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setGroupName(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setHandlerName(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.setHandlerHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.setCandiName(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.setCandiHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
          case 13: builder.setGroupIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.setFgOwnerHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
          // An unknown tag is decoded with the raw adapter for its wire type and stored with that
          // type, so encode can write it back the same way.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with beginMessage before build; it closes the message scope opened by the token.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * No field here is marked for redaction, so only the nested message is passed to its own
     * redact, and unknown fields are dropped because their meaning is not known.
     */
    @Override
    public UpdateFansGroupMemNotify redact(UpdateFansGroupMemNotify value) {
      Builder builder = value.newBuilder();
      // The null check keeps an absent nested message absent instead of passing null to the nested
      // adapter.
      if (builder.fgMemInfo != null) builder.fgMemInfo = FansGroupMemInfo.ADAPTER.redact(builder.fgMemInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable builder with public fields that can be set directly or through the chaining setters;
   * build does not check that the required fields are set.
   */
  public static final class Builder extends Message.Builder<UpdateFansGroupMemNotify, Builder> {
    /**
     * All fields start as null, which means absent until a setter or direct assignment gives them
     * a value.
     */
    public Long handler;

    public Long candidate;

    public Long fgId;

    public Long fgOwner;

    public Long ts;

    public FansGroupMemInfo fgMemInfo;

    public String msg;

    public String groupName;

    public String handlerName;

    /**
     * 头像信息
     */
    public Long handlerHeadTs;

    public String candiName;

    public Long candiHeadTs;

    public String groupIcon;

    public Long fgOwnerHeadTs;

    public Builder() {
    }

    /**
     * Each setter stores the value as given, null included, and returns this so calls can be
     * chained.
     */
    public Builder setHandler(Long handler) {
      this.handler = handler;
      return this;
    }

    public Builder setCandidate(Long candidate) {
      this.candidate = candidate;
      return this;
    }

    public Builder setFgId(Long fgId) {
      this.fgId = fgId;
      return this;
    }

    public Builder setFgOwner(Long fgOwner) {
      this.fgOwner = fgOwner;
      return this;
    }

    public Builder setTs(Long ts) {
      this.ts = ts;
      return this;
    }

    public Builder setFgMemInfo(FansGroupMemInfo fgMemInfo) {
      this.fgMemInfo = fgMemInfo;
      return this;
    }

    public Builder setMsg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder setGroupName(String groupName) {
      this.groupName = groupName;
      return this;
    }

    public Builder setHandlerName(String handlerName) {
      this.handlerName = handlerName;
      return this;
    }

    public Builder setHandlerHeadTs(Long handlerHeadTs) {
      this.handlerHeadTs = handlerHeadTs;
      return this;
    }

    public Builder setCandiName(String candiName) {
      this.candiName = candiName;
      return this;
    }

    public Builder setCandiHeadTs(Long candiHeadTs) {
      this.candiHeadTs = candiHeadTs;
      return this;
    }

    public Builder setGroupIcon(String groupIcon) {
      this.groupIcon = groupIcon;
      return this;
    }

    public Builder setFgOwnerHeadTs(Long fgOwnerHeadTs) {
      this.fgOwnerHeadTs = fgOwnerHeadTs;
      return this;
    }

    /**
     * Passes the unknown fields gathered by addUnknownField or addUnknownFields into the new
     * message; each call makes a new instance from the builder's current values.
     */
    @Override
    public UpdateFansGroupMemNotify build() {
      return new UpdateFansGroupMemNotify(handler, candidate, fgId, fgOwner, ts, fgMemInfo, msg, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, super.buildUnknownFields());
    }
  }
}
