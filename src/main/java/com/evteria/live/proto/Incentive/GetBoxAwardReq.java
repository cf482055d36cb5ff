/*
 * Holds a protobuf request with a single required unsigned 64-bit uuid and converts it to and from
 * wire bytes through Wire. Builder.build rejects a missing uuid, and ProtoAdapter_GetBoxAwardReq
 * decodes through Builder, so bytes lacking tag 1 make decoding throw instead of producing an
 * instance. Unrecognized tags are preserved as unknownFields and written after uuid on encode.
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

public final class GetBoxAwardReq extends Message<GetBoxAwardReq, GetBoxAwardReq.Builder> {
  public static final ProtoAdapter<GetBoxAwardReq> ADAPTER = new ProtoAdapter_GetBoxAwardReq();

  public static final Long DEFAULT_UUID = Long.valueOf(0L);

  private static final long serialVersionUID = 0L;

  /**
   * Declared UINT64 but stored in a signed Long, so values above Long.MAX_VALUE read as negative
   * numbers while keeping the same 64 bits on the wire.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1,
      label = WireField.Label.REQUIRED
  )
  public final Long uuid;

  public GetBoxAwardReq(Long uuid) {
    this(uuid, ByteString.EMPTY);
  }

  /**
   * The constructor accepts any uuid; the null check lives only in Builder.build.
   */
  public GetBoxAwardReq(Long uuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBoxAwardReq)) return false;
    GetBoxAwardReq o = (GetBoxAwardReq) other;
    return unknownFields().equals(o.unknownFields())
        && uuid.equals(o.uuid);
  }

  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Computed once and cached in the inherited field; Long.hashCode folds the high and low 32
      // bits together, so uuid 42 with unknown hash h gives h*37+42.
      result = result * 37 + uuid.hashCode();
      hashCode = result;
    }
    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    // uuid is always printed, so uuid 42 gives "GetBoxAwardReq{uuid=42}".
    builder.append(", uuid=").append(uuid);
    return builder.replace(0, 2, "GetBoxAwardReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetBoxAwardReq, Builder> {
    public Long uuid;

    public Builder() {
    }

    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    @Override
    public GetBoxAwardReq build() {
      if (uuid == null) {
        // Internal.missingRequiredFields builds an exception naming the absent field, which is
        // thrown here; decode reaches this same check.
        throw Internal.missingRequiredFields(uuid, "uuid");
      }
      return new GetBoxAwardReq(uuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBoxAwardReq extends ProtoAdapter<GetBoxAwardReq> {
    public ProtoAdapter_GetBoxAwardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBoxAwardReq.class);
    }

    @Override
    public int encodedSize(GetBoxAwardReq value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBoxAwardReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBoxAwardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag 1 overwrites the earlier uuid.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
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
    public GetBoxAwardReq redact(GetBoxAwardReq value) {
      // Keeps uuid and drops only the unknown bytes; rebuilding goes through build, so the uuid
      // check applies again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
