/*
 * Wire protobuf message for one page of a user's blacklist: a required uint64 userId under tag 1,
 * and optional uint32 offset and limit under tags 2 and 3. Messages are immutable. The Builder
 * collects the fields, and build() rejects a missing userId. The private adapter writes the fields
 * in tag order, followed by any unknown fields kept from decoding. When decoding, it reads tags
 * until the message ends and stores unrecognised ones, so they survive a decode and re-encode
 * round trip.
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

/**
 * 查询用户黑名单
 */
public final class BlockerListRequest extends Message<BlockerListRequest, BlockerListRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<BlockerListRequest> ADAPTER = new BlockerListRequestAdapter();

  public static final Long DEFAULT_USERID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_LIMIT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer limit;

  public BlockerListRequest(Long userId, Integer offset, Integer limit) {
    // Messages made in code carry no unknown fields.
    this(userId, offset, limit, ByteString.EMPTY);
  }

  public BlockerListRequest(Long userId, Integer offset, Integer limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.offset = offset;
    this.limit = limit;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.offset = offset;
    builder.limit = limit;
    // Copying the unknown fields lets a message rebuilt from this builder encode the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlockerListRequest)) return false;
    BlockerListRequest o = (BlockerListRequest) other;
    // Unknown fields count toward equality. offset and limit may be null, so they go through
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && userId.equals(o.userId)
        && Internal.equals(offset, o.offset)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + userId.hashCode();
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ". replace(0, 2, ...) turns the first prefix into the class name,
    // so userId=5, offset=10 prints "BlockerListRequest{userId=5, offset=10}".
    builder.append(", userId=").append(userId);
    if (offset != null) builder.append(", offset=").append(offset);
    if (limit != null) builder.append(", limit=").append(limit);
    return builder.replace(0, 2, "BlockerListRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlockerListRequest, Builder> {
    public Long userId;

    public Integer offset;

    public Integer limit;

    public Builder() {
    }

    public Builder setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder setOffset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public BlockerListRequest build() {
      // Tag 1 is required, so build fails here whether the builder was filled by hand or by
      // decode. offset and limit may stay null.
      if (userId == null) {
        throw Internal.missingRequiredFields(userId, "userId");
      }
      return new BlockerListRequest(userId, offset, limit, super.buildUnknownFields());
    }
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  private static final class BlockerListRequestAdapter extends ProtoAdapter<BlockerListRequest> {
    BlockerListRequestAdapter() {
      // LENGTH_DELIMITED because a message nested in another is written as a length-prefixed byte
      // run.
      super(FieldEncoding.LENGTH_DELIMITED, BlockerListRequest.class);
    }

    @Override
    public int encodedSize(BlockerListRequest value) {
      // A null value adds 0 to the size, so absent offset and limit cost nothing. For example,
      // userId 5 alone takes 2 bytes: one tag byte and one varint byte.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlockerListRequest value) throws IOException {
      // Null values are skipped, so only the fields that are set reach the wire.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
      // Unknown fields are already tagged, encoded bytes, so they are appended as they are.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlockerListRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage, which checks that the reader
      // stopped exactly at this message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setOffset(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.setLimit(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and kept, not
          // dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input without tag 1 makes build throw instead of returning a message.
      return builder.build();
    }

    @Override
    public BlockerListRequest redact(BlockerListRequest value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redacting keeps userId, offset and limit and drops
      // only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
