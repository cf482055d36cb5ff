/*
 * Holds a Wire protobuf notification about a change to group members: group summary, sponsor, an
 * unsigned 64-bit timestamp, a free-text message and the member info after the operation.
 * Instances are immutable. newBuilder() copies the field references into a Builder, and build()
 * passes them, with any collected unknown fields, to the full constructor. The nested adapter
 * writes tags 1 to 5 in order and then appends the unknown bytes. Decoding fills a Builder from
 * tags in any order and keeps unrecognised tags so they survive re-encoding. All five fields are
 * optional and may be null; the get methods substitute defaults and the has methods report
 * presence.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateGroupMemberNotify extends Message<UpdateGroupMemberNotify, UpdateGroupMemberNotify.Builder> {
  /**
   * Shared codec used by the constructor, parseFrom, toByteArray and the generic Message encode
   * path.
   */
  public static final ProtoAdapter<UpdateGroupMemberNotify> ADAPTER = new ProtoAdapter_UpdateGroupMemberNotify();

  private static final long serialVersionUID = 0L;

  /**
   * Returned by getTs when ts is absent; the field itself stays null, so the message still encodes
   * without tag 3.
   */
  public static final Long DEFAULT_TS = 0L;

  public static final String DEFAULT_MSG = "";

  /**
   * 群信息
   */
  @WireField(
      tag = 1,
      adapter = "com.evteria.live.proto.TianGroupNotification.GroupBriefInfo#ADAPTER"
  )
  public final GroupBriefInfo gBrief;

  /**
   * 操作发起人信息
   */
  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.TianGroupNotification.SponsorInfo#ADAPTER"
  )
  public final SponsorInfo sponsor;

  /**
   * 时间戳
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long ts;

  /**
   * Encoded as tag 4; when absent it stays null rather than taking DEFAULT_MSG, which only getMsg
   * substitutes.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  /**
   * 操作后群成员列表
   */
  @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.TianGroupNotification.GroupMemInfo#ADAPTER"
  )
  public final GroupMemInfo memInfo;

  /**
   * Convenience form for messages built in code, which carry no unknown fields.
   */
  public UpdateGroupMemberNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg, GroupMemInfo memInfo) {
    this(gBrief, sponsor, ts, msg, memInfo, ByteString.EMPTY);
  }

  public UpdateGroupMemberNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg, GroupMemInfo memInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gBrief = gBrief;
    this.sponsor = sponsor;
    this.ts = ts;
    this.msg = msg;
    this.memInfo = memInfo;
  }

  /**
   * Copies references, not deep copies, which is enough because nested messages are immutable.
   * Unknown fields are carried over so a rebuilt message re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gBrief = gBrief;
    builder.sponsor = sponsor;
    builder.ts = ts;
    builder.msg = msg;
    builder.memInfo = memInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known fields but different
   * extra tags are unequal. Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateGroupMemberNotify)) return false;
    UpdateGroupMemberNotify o = (UpdateGroupMemberNotify) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gBrief, o.gBrief)
        && Internal.equals(sponsor, o.sponsor)
        && Internal.equals(ts, o.ts)
        && Internal.equals(msg, o.msg)
        && Internal.equals(memInfo, o.memInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gBrief != null ? gBrief.hashCode() : 0);
      result = result * 37 + (sponsor != null ? sponsor.hashCode() : 0);
      result = result * 37 + (ts != null ? ts.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (memInfo != null ? memInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gBrief != null) builder.append(", gBrief=").append(gBrief);
    if (sponsor != null) builder.append(", sponsor=").append(sponsor);
    if (ts != null) builder.append(", ts=").append(ts);
    if (msg != null) builder.append(", msg=").append(msg);
    if (memInfo != null) builder.append(", memInfo=").append(memInfo);
    // Each present field adds ", name=value". Replacing the first two characters turns that
    // leading ", " into the class prefix; for example, only ts=5 gives ", ts=5", which becomes
    // "UpdateGroupMemberNotify{ts=5}". With no fields set, the empty buffer becomes
    // "UpdateGroupMemberNotify{}".
    return builder.replace(0, 2, "UpdateGroupMemberNotify{").append('}').toString();
  }

  /**
   * Decodes through ADAPTER and throws IOException when the bytes are not a well-formed message.
   */
  public static final UpdateGroupMemberNotify parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * When the field is absent, returns a newly built empty instance on every call rather than a
   * cached one, so results from separate calls are not identical objects.
   */
  public GroupBriefInfo getGBrief() {
    if (gBrief == null) {
      return new GroupBriefInfo.Builder().build();
    }
    return gBrief;
  }

  public SponsorInfo getSponsor() {
    if (sponsor == null) {
      return new SponsorInfo.Builder().build();
    }
    return sponsor;
  }

  /**
   * Returns 0 for an absent timestamp; use hasTs to tell an absent value from a real 0.
   */
  public Long getTs() {
    if (ts == null) {
      return DEFAULT_TS;
    }
    return ts;
  }

  public String getMsg() {
    if (msg == null) {
      return DEFAULT_MSG;
    }
    return msg;
  }

  public GroupMemInfo getMemInfo() {
    if (memInfo == null) {
      return new GroupMemInfo.Builder().build();
    }
    return memInfo;
  }

  /**
   * The has methods test only for null. They say whether the field was set or decoded, not whether
   * its value differs from the default.
   */
  public boolean hasGBrief() {
    return gBrief != null;
  }

  public boolean hasSponsor() {
    return sponsor != null;
  }

  public boolean hasTs() {
    return ts != null;
  }

  public boolean hasMsg() {
    return msg != null;
  }

  public boolean hasMemInfo() {
    return memInfo != null;
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  /**
   * Setters assign without validation, and every field is optional, so build() never rejects a
   * builder for missing values.
   */
  public static final class Builder extends Message.Builder<UpdateGroupMemberNotify, Builder> {
    public GroupBriefInfo gBrief;

    public SponsorInfo sponsor;

    public Long ts;

    public String msg;

    public GroupMemInfo memInfo;

    public Builder() {
    }

    /**
     * 群信息
     */
    public Builder setGBrief(GroupBriefInfo gBrief) {
      this.gBrief = gBrief;
      return this;
    }

    /**
     * 操作发起人信息
     */
    public Builder setSponsor(SponsorInfo sponsor) {
      this.sponsor = sponsor;
      return this;
    }

    /**
     * 时间戳
     */
    public Builder setTs(Long ts) {
      this.ts = ts;
      return this;
    }

    public Builder setMsg(String msg) {
      this.msg = msg;
      return this;
    }

    /**
     * 操作后群成员列表
     */
    public Builder setMemInfo(GroupMemInfo memInfo) {
      this.memInfo = memInfo;
      return this;
    }

    @Override
    public UpdateGroupMemberNotify build() {
      return new UpdateGroupMemberNotify(gBrief, sponsor, ts, msg, memInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateGroupMemberNotify extends ProtoAdapter<UpdateGroupMemberNotify> {
    public ProtoAdapter_UpdateGroupMemberNotify() {
      // LENGTH_DELIMITED because the message is embedded in others as a length-prefixed byte
      // block.
      super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupMemberNotify.class);
    }

    @Override
    public int encodedSize(UpdateGroupMemberNotify value) {
      // Must match what encode writes. Wire's encodedSizeWithTag counts 0 bytes for a null value,
      // so absent fields add nothing, and unknown fields add their raw byte length.
      return GroupBriefInfo.ADAPTER.encodedSizeWithTag(1, value.gBrief)
          + SponsorInfo.ADAPTER.encodedSizeWithTag(2, value.sponsor)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ts)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg)
          + GroupMemInfo.ADAPTER.encodedSizeWithTag(5, value.memInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateGroupMemberNotify value) throws IOException {
      // Fields are written in ascending tag order; null values write nothing.
      GroupBriefInfo.ADAPTER.encodeWithTag(writer, 1, value.gBrief);
      SponsorInfo.ADAPTER.encodeWithTag(writer, 2, value.sponsor);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ts);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg);
      GroupMemInfo.ADAPTER.encodeWithTag(writer, 5, value.memInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateGroupMemberNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's scope. If a tag repeats, the setter
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setGBrief(GroupBriefInfo.ADAPTER.decode(reader)); break;
          case 2: builder.setSponsor(SponsorInfo.ADAPTER.decode(reader)); break;
          case 3: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setMsg(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setMemInfo(GroupMemInfo.ADAPTER.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type is peeked to choose a raw adapter. The value
            // is stored as an unknown field so a later encode writes it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be given the token from beginMessage so the reader returns to the enclosing message's
      // limits.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UpdateGroupMemberNotify redact(UpdateGroupMemberNotify value) {
      Builder builder = value.newBuilder();
      if (builder.gBrief != null) builder.gBrief = GroupBriefInfo.ADAPTER.redact(builder.gBrief);
      if (builder.sponsor != null) builder.sponsor = SponsorInfo.ADAPTER.redact(builder.sponsor);
      if (builder.memInfo != null) builder.memInfo = GroupMemInfo.ADAPTER.redact(builder.memInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
