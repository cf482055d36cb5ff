/*
 * Holds two optional, nullable numbers, a uint64 uuid at tag 1 and an int64 expireTs at tag 2, and
 * turns the pair into protobuf bytes and back through ADAPTER. newBuilder copies the fields and
 * unknown fields into a Builder, and build creates a new immutable instance. decode collects known
 * and unrecognised tags into a Builder until the message ends. encode writes the known fields
 * first and then the kept unknown bytes.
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

/**
 * 禁言信息
 */
public final class ForbidNoiseInfo extends Message<ForbidNoiseInfo, ForbidNoiseInfo.Builder> {
  public static final ProtoAdapter<ForbidNoiseInfo> ADAPTER = new ForbidNoiseInfoAdapter();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UUID = 0L;

  /**
   * getExpireTs returns this for a missing expireTs, so an absent field and an explicit 0 read
   * alike. Only hasExpireTs tells them apart.
   */
  public static final Long DEFAULT_EXPIRETS = 0L;

  /**
   * 禁言uuid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uuid;

  /**
   * 禁言解禁时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long expireTs;

  public ForbidNoiseInfo(Long uuid, Long expireTs) {
    this(uuid, expireTs, ByteString.EMPTY);
  }

  public ForbidNoiseInfo(Long uuid, Long expireTs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.expireTs = expireTs;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.expireTs = expireTs;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ForbidNoiseInfo)) return false;
    ForbidNoiseInfo o = (ForbidNoiseInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(expireTs, o.expireTs);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (expireTs != null ? expireTs.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (expireTs != null) builder.append(", expireTs=").append(expireTs);
    // Only non-null fields are appended, each with a leading ", ", and replace turns the first
    // separator into the prefix. uuid 5 alone gives ForbidNoiseInfo{uuid=5}. With both fields null
    // the builder is empty, replace clamps its end to length 0, and the result is
    // ForbidNoiseInfo{}.
    return builder.replace(0, 2, "ForbidNoiseInfo{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final ForbidNoiseInfo parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * 禁言uuid
   */
  public Long getUuid() {
    if (uuid == null) {
      return DEFAULT_UUID;
    }
    return uuid;
  }

  /**
   * 禁言解禁时间
   */
  public Long getExpireTs() {
    if (expireTs == null) {
      return DEFAULT_EXPIRETS;
    }
    return expireTs;
  }

  /**
   * 禁言uuid
   */
  public boolean hasUuid() {
    return uuid != null;
  }

  /**
   * 禁言解禁时间
   */
  public boolean hasExpireTs() {
    return expireTs != null;
  }

  public static final class Builder extends Message.Builder<ForbidNoiseInfo, Builder> {
    public Long uuid;

    public Long expireTs;

    public Builder() {
    }

    /**
     * 禁言uuid
     */
    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * 禁言解禁时间
     */
    public Builder setExpireTs(Long expireTs) {
      this.expireTs = expireTs;
      return this;
    }

    @Override
    public ForbidNoiseInfo build() {
      return new ForbidNoiseInfo(uuid, expireTs, super.buildUnknownFields());
    }
  }

  private static final class ForbidNoiseInfoAdapter extends ProtoAdapter<ForbidNoiseInfo> {
    public ForbidNoiseInfoAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, ForbidNoiseInfo.class);
    }

    @Override
    public int encodedSize(ForbidNoiseInfo value) {
      // INT64 writes a negative number as a 10-byte varint. So expireTs -1 costs 11 bytes (1 tag
      // byte plus 10), while a uuid below 128 costs 2.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.expireTs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ForbidNoiseInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expireTs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ForbidNoiseInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the message end. A repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setExpireTs(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognised tags are decoded raw by their wire encoding and kept on the builder, so a
          // later encode reproduces them after the known fields.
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
    public ForbidNoiseInfo redact(ForbidNoiseInfo value) {
      // Neither field is redacted, so the result differs from the input only in having no unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
