/*
 * Holds an immutable request for a room's special gift list, made of a room id, user id, anchor id
 * and numeric type, and converts it to and from protobuf bytes with the Wire library. Every field
 * is optional: build() checks nothing, so decode succeeds even on empty input and any field may be
 * null. The nested adapter writes tags 1 to 4 in order followed by preserved unknown bytes. decode
 * reads tags back into a Builder and keeps unrecognised ones as unknown fields.
 */
package com.evteria.live.proto.Effect;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRoomSpecialGiftListRequest extends Message<GetRoomSpecialGiftListRequest, GetRoomSpecialGiftListRequest.Builder> {
  public static final ProtoAdapter<GetRoomSpecialGiftListRequest> ADAPTER = new ProtoAdapter_GetRoomSpecialGiftListRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These are schema defaults only: the constructors, Builder and decode leave unset fields null
   * rather than applying them.
   */
  public static final Long DEFAULT_USER_ID = 0L;

  public static final Long DEFAULT_ANCHOR_ID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_ROOM_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
  )
  public final Long anchor_id;

  /**
   * The value is held as a Java Integer but written as an unsigned 32-bit varint.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer type;

  /**
   * Tag 1 is optional here, so equals, hashCode and toString all allow a null room_id.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String room_id;

  public GetRoomSpecialGiftListRequest(String room_id, Long user_id, Long anchor_id, Integer type) {
    this(room_id, user_id, anchor_id, type, ByteString.EMPTY);
  }

  public GetRoomSpecialGiftListRequest(String room_id, Long user_id, Long anchor_id, Integer type, ByteString unknownFields) {
    // The superclass keeps the adapter and unknown bytes for equals, hashCode, newBuilder and
    // encode.
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.user_id = user_id;
    this.anchor_id = anchor_id;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields and the unknown bytes, so an unchanged rebuild is equal to this
    // message.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.user_id = user_id;
    builder.anchor_id = anchor_id;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomSpecialGiftListRequest)) return false;
    GetRoomSpecialGiftListRequest o = (GetRoomSpecialGiftListRequest) other;
    // Unknown bytes are compared first, and then each field with a null-tolerant comparison.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(anchor_id, o.anchor_id)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning uncomputed. Each field is folded
    // in as result * 37 plus its hash, and a null adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (anchor_id != null ? anchor_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // If every field is null the builder is empty, and replace(0, 2, ...) clamps to the length,
    // giving GetRoomSpecialGiftListRequest{}.
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (anchor_id != null) builder.append(", anchor_id=").append(anchor_id);
    if (type != null) builder.append(", type=").append(type);
    return builder.replace(0, 2, "GetRoomSpecialGiftListRequest{").append('}').toString();
  }

  /**
   * Encodes through the same adapter as everything else, so the bytes match encode below.
   */
  public byte[] toByteArray() { return ADAPTER.encode(this); }

  /**
   * The Builder's public fields let newBuilder copy values directly. The setters return the
   * builder so calls can be chained.
   */
  public static final class Builder extends Message.Builder<GetRoomSpecialGiftListRequest, Builder> {
    public Long user_id;

    public Long anchor_id;

    public Integer type;

    public String room_id;

    public Builder() {
    }

    public Builder setRoomId(String room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder setUserId(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder setAnchorId(Long anchor_id) {
      this.anchor_id = anchor_id;
      return this;
    }

    public Builder setType(Integer type) {
      this.type = type;
      return this;
    }

    @Override
    public GetRoomSpecialGiftListRequest build() {
      // With no required-field check, an empty builder yields a message whose fields are all null.
      return new GetRoomSpecialGiftListRequest(room_id, user_id, anchor_id, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRoomSpecialGiftListRequest extends ProtoAdapter<GetRoomSpecialGiftListRequest> {
    public ProtoAdapter_GetRoomSpecialGiftListRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomSpecialGiftListRequest.class);
    }

    @Override
    public int encodedSize(GetRoomSpecialGiftListRequest value) {
      // Null fields add 0. For example, room_id "r" costs 3 bytes (key, length, 1 byte) and type 2
      // costs 2, for 5 in total.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.anchor_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomSpecialGiftListRequest value) throws IOException {
      // Tags go out in ascending order with nulls skipped, then the unknown bytes, matching
      // encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.anchor_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomSpecialGiftListRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage, which confirms the reader stopped at this message's end.
      final long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setAnchorId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are read by their wire type and stored, so they are re-emitted on
          // encode.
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
    public GetRoomSpecialGiftListRequest redact(GetRoomSpecialGiftListRequest value) {
      // No field is a nested message, so redaction only drops unknown bytes and copies the known
      // fields unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
