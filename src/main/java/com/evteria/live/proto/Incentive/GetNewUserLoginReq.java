/*
 * Immutable Wire protobuf request that carries one required unsigned 64-bit uuid. A Builder
 * enforces the requirement and a private adapter handles the wire format. Callers set uuid, call
 * build() and send the bytes from toByteArray. The adapter's decode fills the same Builder, so a
 * payload without tag 1 fails in build() too.
 */
package com.evteria.live.proto.Incentive;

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
 * 新用户登录请求
 */
public final class GetNewUserLoginReq extends Message<GetNewUserLoginReq, GetNewUserLoginReq.Builder> {
  public static final ProtoAdapter<GetNewUserLoginReq> ADAPTER = new GetNewUserLoginReqAdapter();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UUID = 0L;

  /**
   * uuid
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Long uuid;

  public GetNewUserLoginReq(Long uuid) {
    this(uuid, ByteString.EMPTY);
  }

  public GetNewUserLoginReq(Long uuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetNewUserLoginReq)) return false;
    GetNewUserLoginReq o = (GetNewUserLoginReq) other;
    return unknownFields().equals(o.unknownFields())
        && uuid.equals(o.uuid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field, with 0 meaning not computed; the value is the
      // unknown-field hash times 37 plus the uuid hash.
      result = result * 37 + uuid.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // uuid is appended unconditionally and the leading comma and space are replaced by the prefix,
    // so setUuid(42L).build() prints GetNewUserLoginReq{uuid=42}.
    builder.append(", uuid=").append(uuid);
    return builder.replace(0, 2, "GetNewUserLoginReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Encodes through the shared adapter: tag 1 first, then any retained unknown bytes.
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetNewUserLoginReq, Builder> {
    public Long uuid;

    public Builder() {
    }

    /**
     * uuid
     */
    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    @Override
    public GetNewUserLoginReq build() {
      // A missing uuid throws the exception built by Internal.missingRequiredFields instead of
      // producing a message; decoding reaches this same check.
      if (uuid == null) {
        throw Internal.missingRequiredFields(uuid, "uuid");
      }
      return new GetNewUserLoginReq(uuid, super.buildUnknownFields());
    }
  }

  private static final class GetNewUserLoginReqAdapter extends ProtoAdapter<GetNewUserLoginReq> {
    public GetNewUserLoginReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetNewUserLoginReq.class);
    }

    @Override
    public int encodedSize(GetNewUserLoginReq value) {
      // A uint64 varint takes one to ten bytes, so with no unknown fields the size runs from 2
      // bytes (uuid 0 to 127) to 11 bytes, counting the one-byte tag.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetNewUserLoginReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetNewUserLoginReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The uint64 sits in a Java Long, so values of 2^63 and above come back negative; if tag
          // 1 repeats, the last value wins.
          case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire encoding and kept, so encode writes them
            // back.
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
    public GetNewUserLoginReq redact(GetNewUserLoginReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; uuid stays in the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
