/*
 * Defines a protobuf request message, built with the Wire library, whose only field is a repeated
 * list of uint64 values named uuid under tag 1. Callers fill the nested Builder, where addAllUuid
 * swaps in a whole list, and build() passes it to the constructor, which keeps an immutable copy.
 * toByteArray encodes through the shared adapter. Decoding appends one value per tag-1 field to
 * the builder's list and keeps any other tag as an unknown field for re-encoding.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetWhiteListReq extends Message<GetWhiteListReq, GetWhiteListReq.Builder> {
  public static final ProtoAdapter<GetWhiteListReq> ADAPTER = new ProtoAdapter_GetWhiteListReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> uuid;

  public GetWhiteListReq(List<Long> uuid) {
    this(uuid, ByteString.EMPTY);
  }

  public GetWhiteListReq(List<Long> uuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so the message's contents stay fixed after
    // construction.
    this.uuid = Internal.immutableCopyOf("uuid", uuid);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = Internal.copyOf("uuid", uuid);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetWhiteListReq)) return false;
    GetWhiteListReq o = (GetWhiteListReq) other;
    return unknownFields().equals(o.unknownFields())
        && uuid.equals(o.uuid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, with an unknown-fields hash h and the list [1, 2], the list hash is
      // (31*1+1)*31+2 = 994, so the result is h*37+994.
      result = result * 37 + uuid.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When the list is empty nothing is appended, and replace on the empty buffer still gives
    // GetWhiteListReq{} because the end index is clamped to the buffer length.
    if (!uuid.isEmpty()) builder.append(", uuid=").append(uuid);
    return builder.replace(0, 2, "GetWhiteListReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetWhiteListReq, Builder> {
    public List<Long> uuid;

    public Builder() {
      uuid = Internal.newMutableList();
    }

    public Builder addAllUuid(List<Long> uuid) {
      Internal.checkElementsNotNull(uuid);
      // This replaces the builder's list rather than appending to it, and the builder keeps the
      // caller's list itself, so changes made to that list before build() show up in the message.
      this.uuid = uuid;
      return this;
    }

    @Override
    public GetWhiteListReq build() {
      return new GetWhiteListReq(uuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetWhiteListReq extends ProtoAdapter<GetWhiteListReq> {
    ProtoAdapter_GetWhiteListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetWhiteListReq.class);
    }

    @Override
    public int encodedSize(GetWhiteListReq value) {
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.uuid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetWhiteListReq value) throws IOException {
      // Each value is written in list order under tag 1.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetWhiteListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // One uint64 is read for each tag-1 field and appended, so the values keep their wire
          // order and duplicates are kept.
          case 1: builder.uuid.add(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept on the
            // builder, so re-encoding writes them back.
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
    public GetWhiteListReq redact(GetWhiteListReq value) {
      // Only the unknown fields are removed; the uuid values stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
