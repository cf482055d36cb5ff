/*
 * Holds a request that names a user id and an envelope id, and converts it to and from protobuf
 * wire bytes through the Wire library. The Builder collects the two values, either from caller
 * setters or from the adapter's decode loop, and build() refuses to create a message when either
 * value is missing. The nested adapter writes tag 1 as an unsigned 64-bit varint and tag 2 as a
 * string, then appends any unrecognised fields kept from decoding. Instances are immutable, so the
 * cached hash code and the copy returned by newBuilder() stay consistent.
 */
package com.evteria.live.proto.RedEnvelope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetEnvelopReq extends Message<GetEnvelopReq, GetEnvelopReq.Builder> {
  public static final ProtoAdapter<GetEnvelopReq> ADAPTER = new ProtoAdapter_GetEnvelopReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_REDENVELOPID = "";

  /**
   * 取红包人
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long userId;

  /**
   * 红包id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String redEnvelopId;

  public GetEnvelopReq(Long userId, String redEnvelopId) {
    this(userId, redEnvelopId, ByteString.EMPTY);
  }

  public GetEnvelopReq(Long userId, String redEnvelopId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.redEnvelopId = redEnvelopId;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the retained unknown bytes, so building the result without changes
    // gives an equal message.
    Builder builder = new Builder();
    builder.userId = userId;
    builder.redEnvelopId = redEnvelopId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so two requests with the same user and envelope id
    // differ if only one of them was decoded with extra tags.
    if (other == this) return true;
    if (!(other instanceof GetEnvelopReq)) return false;
    GetEnvelopReq o = (GetEnvelopReq) other;
    return unknownFields().equals(o.unknownFields())
        && userId.equals(o.userId)
        && redEnvelopId.equals(o.redEnvelopId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and zero means not yet computed, so a hash that
    // really works out to zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + userId.hashCode();
      result = result * 37 + redEnvelopId.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", userId=").append(userId);
    builder.append(", redEnvelopId=").append(redEnvelopId);
    // Each field is appended with a leading comma, and the first two characters are then swapped
    // for the class prefix: for userId 5 and id a, the text ", userId=5, redEnvelopId=a" becomes
    // "GetEnvelopReq{userId=5, redEnvelopId=a}".
    return builder.replace(0, 2, "GetEnvelopReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetEnvelopReq, Builder> {
    public Long userId;

    public String redEnvelopId;

    public Builder() {
    }

    /**
     * 取红包人
     */
    public Builder setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 红包id
     */
    public Builder setRedEnvelopId(String redEnvelopId) {
      this.redEnvelopId = redEnvelopId;
      return this;
    }

    @Override
    public GetEnvelopReq build() {
      // Both fields are required, so a decode whose input lacks tag 1 or tag 2 fails here instead
      // of returning a half-filled request.
      if (userId == null
          || redEnvelopId == null) {
        throw Internal.missingRequiredFields(userId, "userId", redEnvelopId, "redEnvelopId");
      }
      return new GetEnvelopReq(userId, redEnvelopId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetEnvelopReq extends ProtoAdapter<GetEnvelopReq> {
    ProtoAdapter_GetEnvelopReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEnvelopReq.class);
    }

    @Override
    public int encodedSize(GetEnvelopReq value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.redEnvelopId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEnvelopReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.redEnvelopId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEnvelopReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; fields may arrive in any order, and
      // a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setRedEnvelopId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with their raw wire encoding and kept on the builder, so
            // re-encoding writes them back after the known fields.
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
    public GetEnvelopReq redact(GetEnvelopReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
