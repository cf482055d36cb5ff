/*
 * Holds three optional numbers: fgid and uuid as uint64 at tags 1 and 2, and status as int32 at
 * tag 3. It converts them to protobuf bytes and back through ADAPTER. Instances are immutable, so
 * changes go through newBuilder, which copies the fields and unknown fields, and then build.
 * decode reads tags into a Builder until the message ends and keeps unrecognised ones, which
 * encode writes back after the known fields. Getters turn null into 0, while the has methods
 * report whether a field was present.
 */
package com.evteria.live.proto.GroupCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GroupMemInfo extends Message<GroupMemInfo, GroupMemInfo.Builder> {
  public static final ProtoAdapter<GroupMemInfo> ADAPTER = new GroupMemInfoAdapter();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FGID = 0L;

  public static final Long DEFAULT_UUID = 0L;

  /**
   * An absent status and an explicit 0 both make getStatus return 0, so hasStatus is the only way
   * to tell them apart.
   */
  public static final Integer DEFAULT_STATUS = 0;

  /**
   * Java's Long is signed, so a uint64 above Long.MAX_VALUE arrives here as a negative number with
   * the same 64 bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fgid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uuid;

  /**
   * INT32 encodes a negative status as a 10-byte varint, so negative values cost far more on the
   * wire than small positive ones.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer status;

  public GroupMemInfo(Long fgid, Long uuid, Integer status) {
    this(fgid, uuid, status, ByteString.EMPTY);
  }

  public GroupMemInfo(Long fgid, Long uuid, Integer status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fgid = fgid;
    this.uuid = uuid;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fgid = fgid;
    builder.uuid = uuid;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupMemInfo)) return false;
    GroupMemInfo o = (GroupMemInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fgid, o.fgid)
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in a fixed order with multiplier 37. Take unknown-field hash h, fgid 1,
      // no uuid and status 2: the result is ((h*37 + 1)*37 + 0)*37 + 2.
      result = result * 37 + (fgid != null ? fgid.hashCode() : 0);
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fgid != null) builder.append(", fgid=").append(fgid);
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (status != null) builder.append(", status=").append(status);
    // Only present fields are printed, and replace turns the first ", " into the prefix. fgid 9
    // with status 1 gives GroupMemInfo{fgid=9, status=1}, and all-null gives GroupMemInfo{}.
    return builder.replace(0, 2, "GroupMemInfo{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final GroupMemInfo parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Long getFgid() {
    if (fgid == null) {
      return DEFAULT_FGID;
    }
    return fgid;
  }

  public Long getUuid() {
    if (uuid == null) {
      return DEFAULT_UUID;
    }
    return uuid;
  }

  public Integer getStatus() {
    if (status == null) {
      return DEFAULT_STATUS;
    }
    return status;
  }

  public boolean hasFgid() {
    return fgid != null;
  }

  public boolean hasUuid() {
    return uuid != null;
  }

  public boolean hasStatus() {
    return status != null;
  }

  public static final class Builder extends Message.Builder<GroupMemInfo, Builder> {
    public Long fgid;

    public Long uuid;

    public Integer status;

    public Builder() {
    }

    public Builder setFgid(Long fgid) {
      this.fgid = fgid;
      return this;
    }

    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder setStatus(Integer status) {
      this.status = status;
      return this;
    }

    @Override
    public GroupMemInfo build() {
      return new GroupMemInfo(fgid, uuid, status, super.buildUnknownFields());
    }
  }

  private static final class GroupMemInfoAdapter extends ProtoAdapter<GroupMemInfo> {
    public GroupMemInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupMemInfo.class);
    }

    @Override
    public int encodedSize(GroupMemInfo value) {
      // This has to match encode tag for tag and adapter for adapter, or the length prefix will be
      // wrong. For example, fgid 300 takes 1 tag byte plus a 2-byte varint, 3 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupMemInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupMemInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A tag seen twice keeps its last value, because each
      // setter replaces the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setFgid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setStatus(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // The wire encoding is peeked first so the raw adapter reads exactly this unknown
            // field's bytes before it is stored for re-encoding.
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
    public GroupMemInfo redact(GroupMemInfo value) {
      // No field is marked for redaction, so fgid, uuid and status survive and only unknown fields
      // are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
