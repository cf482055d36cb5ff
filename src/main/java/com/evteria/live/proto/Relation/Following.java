/*
 * Represents one follow relation: a target id, a creation time and two flags, all optional, and
 * converts it to and from protobuf bytes through its nested adapter. Any field may be null. The
 * get* methods substitute 0L or false for a missing value, and the has* methods report whether the
 * value was actually set. Decoding fills a Builder tag by tag, keeps unrecognized tags as unknown
 * fields and builds without any required-field check. Encoding writes tags 1 to 4 in order,
 * skipping nulls, and then the unknown bytes.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Following extends Message<Following, Following.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Following> ADAPTER = new FollowingAdapter();

  public static final Long DEFAULT_TARGETID = 0L;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Boolean DEFAULT_PUSHABLE = false;

  public static final Boolean DEFAULT_ISBOTHWAY = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long targetId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean pushable;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isBothway;

  /**
   * This convenience form starts with no unknown fields, and any argument may be null.
   */
  public Following(Long targetId, Long createTime, Boolean pushable, Boolean isBothway) {
    this(targetId, createTime, pushable, isBothway, ByteString.EMPTY);
  }

  public Following(Long targetId, Long createTime, Boolean pushable, Boolean isBothway, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.targetId = targetId;
    this.createTime = createTime;
    this.pushable = pushable;
    this.isBothway = isBothway;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.targetId = targetId;
    builder.createTime = createTime;
    builder.pushable = pushable;
    builder.isBothway = isBothway;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Following)) return false;
    Following o = (Following) other;
    // Every field goes through Internal.equals, so two messages with the same fields null compare
    // equal. Unknown fields must also match byte for byte.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(targetId, o.targetId)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(pushable, o.pushable)
        && Internal.equals(isBothway, o.isBothway);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field. A null field contributes 0 to its
    // result * 37 step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (targetId != null ? targetId.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (pushable != null ? pushable.hashCode() : 0);
      result = result * 37 + (isBothway != null ? isBothway.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Because every field is optional, the text may be empty. In that case replace(0, 2, ...)
    // clamps to the empty length and yields Following{}. Otherwise the leading ", " of the first
    // field is overwritten, as in Following{targetId=7, pushable=true}.
    if (targetId != null) builder.append(", targetId=").append(targetId);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (pushable != null) builder.append(", pushable=").append(pushable);
    if (isBothway != null) builder.append(", isBothway=").append(isBothway);
    return builder.replace(0, 2, "Following{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Following, Builder> {
    public Long targetId;

    public Long createTime;

    public Boolean pushable;

    public Boolean isBothway;

    public Builder() {
    }

    public Builder setTargetId(Long targetId) {
      this.targetId = targetId;
      return this;
    }

    public Builder setCreateTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder setPushable(Boolean pushable) {
      this.pushable = pushable;
      return this;
    }

    public Builder setIsBothway(Boolean isBothway) {
      this.isBothway = isBothway;
      return this;
    }

    @Override
    public Following build() {
      // There are no required fields, so any combination of nulls builds successfully.
      return new Following(targetId, createTime, pushable, isBothway, super.buildUnknownFields());
    }
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  /**
   * Decodes the whole array as one message, and malformed bytes surface as an IOException.
   */
  public static final Following parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * Returns 0L for an absent id, so pair it with hasTargetId wherever 0 could be a real value.
   */
  public Long getTargetId() {
    if (this.targetId == null) {
      return Following.DEFAULT_TARGETID;
    }
    return this.targetId;
  }

  public Long getCreateTime() {
    if (this.createTime == null) {
      return Following.DEFAULT_CREATETIME;
    }
    return this.createTime;
  }

  /**
   * An unset flag reads as false here while hasPushable returns false. A flag decoded as false
   * also reads as false, but hasPushable then returns true.
   */
  public Boolean getPushable() {
    if (this.pushable == null) {
      return Following.DEFAULT_PUSHABLE;
    }
    return this.pushable;
  }

  public Boolean getIsBothway() {
    if (this.isBothway == null) {
      return Following.DEFAULT_ISBOTHWAY;
    }
    return this.isBothway;
  }

  public boolean hasTargetId() {
    return this.targetId != null;
  }

  public boolean hasCreateTime() {
    return this.createTime != null;
  }

  public boolean hasPushable() {
    return this.pushable != null;
  }

  public boolean hasIsBothway() {
    return this.isBothway != null;
  }

  private static final class FollowingAdapter extends ProtoAdapter<Following> {
    FollowingAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, Following.class);
    }

    @Override
    public int encodedSize(Following value) {
      // This must agree byte for byte with encode. A set BOOL costs two bytes, one tag byte and
      // one varint byte. createTime 300 costs three bytes, because 300 needs two varint bytes. So
      // targetId 1, createTime 300 and both flags set come to 2 + 3 + 2 + 2 = 9 bytes plus the
      // unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.targetId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.createTime)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.pushable)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isBothway)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Following value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.targetId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.createTime);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.pushable);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isBothway);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Following decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a field appears more than once on the wire, it is decoded each time and the setter
      // keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setTargetId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setCreateTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setPushable(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.setIsBothway(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // peekFieldEncoding reads the current tag's wire type so that the matching raw adapter
            // consumes exactly that field's bytes.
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
    public Following redact(Following value) {
      // All four fields are kept, and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
