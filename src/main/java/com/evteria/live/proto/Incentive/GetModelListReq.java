/*
 * Holds a protobuf request that declares no fields, so its whole content is whatever unknown bytes
 * it carries, and converts it to and from wire bytes through Wire. Decoding routes every tag into
 * unknownFields and encoding writes those bytes back unchanged, so fields a sender includes
 * survive a round trip. An instance without unknown bytes encodes to zero bytes.
 */
package com.evteria.live.proto.Incentive;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetModelListReq extends Message<GetModelListReq, GetModelListReq.Builder> {
  public static final ProtoAdapter<GetModelListReq> ADAPTER = new ProtoAdapter_GetModelListReq();

  private static final long serialVersionUID = 0L;

  public GetModelListReq() {
    this(ByteString.EMPTY);
  }

  public GetModelListReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    return other instanceof GetModelListReq;
  }

  public int hashCode() {
    return unknownFields().hashCode();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) only inserts the header and the result is always
    // "GetModelListReq{}".
    return builder.replace(0, 2, "GetModelListReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetModelListReq, Builder> {
    public Builder() {
    }

    @Override
    public GetModelListReq build() {
      // The only state to carry is the unknown bytes collected during decoding.
      return new GetModelListReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetModelListReq extends ProtoAdapter<GetModelListReq> {
    public ProtoAdapter_GetModelListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetModelListReq.class);
    }

    @Override
    public int encodedSize(GetModelListReq value) {
      // The encoded size is just the length of the unknown bytes, zero for a plain new
      // GetModelListReq().
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetModelListReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetModelListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no declared tags, every tag falls into default and is kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public GetModelListReq redact(GetModelListReq value) {
      // Dropping the unknown bytes leaves nothing, so the redacted copy encodes to zero bytes,
      // just like new GetModelListReq().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
