/*
 * Defines a protobuf request message, built with the Wire library, that carries a required uint64
 * fgId under tag 1 and an optional uint64 uuid under tag 2. Instances come from the constructors
 * or from the nested Builder, whose build() rejects a missing fgId. The nested adapter writes the
 * fields in tag order followed by any unknown fields, and it decodes by feeding each tag into a
 * Builder. toByteArray encodes through the shared ADAPTER, and newBuilder copies the values back
 * out so a message can be changed and rebuilt.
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

import okio.ByteString;

public final class GetTopGroupMemReq extends Message<GetTopGroupMemReq, GetTopGroupMemReq.Builder> {
  public static final ProtoAdapter<GetTopGroupMemReq> ADAPTER = new ProtoAdapter_GetTopGroupMemReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FGID = 0L;

  public static final Long DEFAULT_UUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long fgId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uuid;

  public GetTopGroupMemReq(Long fgId, Long uuid) {
    this(fgId, uuid, ByteString.EMPTY);
  }

  public GetTopGroupMemReq(Long fgId, Long uuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fgId = fgId;
    this.uuid = uuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fgId = fgId;
    builder.uuid = uuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTopGroupMemReq)) return false;
    GetTopGroupMemReq o = (GetTopGroupMemReq) other;
    // fgId is dereferenced directly because build() requires it to be set, while the optional uuid
    // goes through the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && fgId.equals(o.fgId)
        && Internal.equals(uuid, o.uuid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37; for example, with an unknown-fields hash of 0,
      // fgId 5 and uuid null, the result is (0*37+5)*37+0 = 185.
      result = result * 37 + fgId.hashCode();
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", fgId=").append(fgId);
    if (uuid != null) builder.append(", uuid=").append(uuid);
    // Every part starts with ", ", so swapping the first two characters for the class name and a
    // brace gives, for fgId 5 and no uuid, GetTopGroupMemReq{fgId=5}.
    return builder.replace(0, 2, "GetTopGroupMemReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetTopGroupMemReq, Builder> {
    public Long fgId;

    public Long uuid;

    public Builder() {
    }

    public Builder setFgId(Long fgId) {
      this.fgId = fgId;
      return this;
    }

    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    @Override
    public GetTopGroupMemReq build() {
      // fgId is the only required field, so this is the only check; a null uuid is allowed and
      // stays null in the message.
      if (fgId == null) {
        throw Internal.missingRequiredFields(fgId, "fgId");
      }
      return new GetTopGroupMemReq(fgId, uuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTopGroupMemReq extends ProtoAdapter<GetTopGroupMemReq> {
    ProtoAdapter_GetTopGroupMemReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTopGroupMemReq.class);
    }

    @Override
    public int encodedSize(GetTopGroupMemReq value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fgId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTopGroupMemReq value) throws IOException {
      // Fields are written in tag order, and the unknown fields are then appended as raw bytes so
      // that data from a newer schema survives a decode and re-encode.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fgId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTopGroupMemReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; if tag 1 or tag 2 appears twice,
      // the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept on the
            // builder instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws here if the input never contained tag 1.
      return builder.build();
    }

    @Override
    public GetTopGroupMemReq redact(GetTopGroupMemReq value) {
      // Redaction only strips the unknown fields; both known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
