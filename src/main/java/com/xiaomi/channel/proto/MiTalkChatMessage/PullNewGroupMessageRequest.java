/*
 * Holds four optional numbers as a Wire protobuf message: three unsigned 64-bit values under tags
 * 1 to 3 and one unsigned 32-bit value under tag 4. A Builder collects values, either from callers
 * or from the nested adapter during decode. Its build call freezes them into the immutable message
 * together with any unknown tags read. The adapter's encode writes only the non-null fields in tag
 * order and then the kept unknown bytes, with toByteArray as the entry point. Equality and hashing
 * cover both the fields and the unknown bytes.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PullNewGroupMessageRequest extends Message<PullNewGroupMessageRequest, PullNewGroupMessageRequest.Builder> {
  /**
   * Shared adapter handed to the base Message; all encoding and decoding of this type goes through
   * it.
   */
  public static final ProtoAdapter<PullNewGroupMessageRequest> ADAPTER = new ProtoAdapter_PullNewGroupMessageRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FROM = 0L;

  public static final Long DEFAULT_GROUP_ID = 0L;

  public static final Long DEFAULT_START_SEQ = 0L;

  public static final Integer DEFAULT_LIMIT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long from;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long group_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long start_seq;

  /**
   * The uint32 is held in an Integer, so a wire value above Integer.MAX_VALUE decodes as a
   * negative number.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer limit;

  public PullNewGroupMessageRequest(Long from, Long group_id, Long start_seq, Integer limit) {
    this(from, group_id, start_seq, limit, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of unrecognised tags so encode can write them back; the
   * shorter constructor passes ByteString.EMPTY.
   */
  public PullNewGroupMessageRequest(Long from, Long group_id, Long start_seq, Integer limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.from = from;
    this.group_id = group_id;
    this.start_seq = start_seq;
    this.limit = limit;
  }

  /**
   * Copies all four fields and the unknown bytes into a new builder, so a modified copy can be
   * built without touching this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.from = from;
    builder.group_id = group_id;
    builder.start_seq = start_seq;
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes must match too, so two messages with equal field values but different
   * unrecognised tags compare unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PullNewGroupMessageRequest)) return false;
    PullNewGroupMessageRequest o = (PullNewGroupMessageRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(from, o.from)
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(start_seq, o.start_seq)
        && Internal.equals(limit, o.limit);
  }

  /**
   * Computed once and cached in the inherited hashCode field, but a result of exactly 0 is
   * recomputed on each call. With unknown hash u, from 1 and the rest null: (((u*37+1)*37)*37)*37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (from != null ? from.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (start_seq != null ? start_seq.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields are printed, and replace strips the leading ", " of whichever came first.
   * With all fields null the builder is empty, so replace just inserts the prefix and the result
   * is PullNewGroupMessageRequest{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (from != null) builder.append(", from=").append(from);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (start_seq != null) builder.append(", start_seq=").append(start_seq);
    if (limit != null) builder.append(", limit=").append(limit);
    return builder.replace(0, 2, "PullNewGroupMessageRequest{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  /**
   * Each setter overwrites its field and returns the builder for chaining; fields left null are
   * not written to the wire.
   */
  public static final class Builder extends Message.Builder<PullNewGroupMessageRequest, Builder> {
    public Long from;

    public Long group_id;

    public Long start_seq;

    public Integer limit;

    public Builder() {
    }

    public Builder setFrom(Long from) {
      this.from = from;
      return this;
    }

    public Builder setGroupId(Long group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder setStartSeq(Long start_seq) {
      this.start_seq = start_seq;
      return this;
    }

    public Builder setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public PullNewGroupMessageRequest build() {
      return new PullNewGroupMessageRequest(from, group_id, start_seq, limit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PullNewGroupMessageRequest extends ProtoAdapter<PullNewGroupMessageRequest> {
    public ProtoAdapter_PullNewGroupMessageRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PullNewGroupMessageRequest.class);
    }

    @Override
    public int encodedSize(PullNewGroupMessageRequest value) {
      // Null fields add nothing. For example from=1, group_id=2, start_seq=3 and limit=20 give
      // four fields of one tag byte plus one varint byte each, 8 bytes plus any unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.start_seq)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PullNewGroupMessageRequest value) throws IOException {
      // Fields are written in tag order 1 to 4, skipping nulls, and unknown bytes are appended
      // after them.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.start_seq);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PullNewGroupMessageRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close this message's byte
      // range.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of the message; a repeated tag overwrites
      // the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.setFrom(ProtoAdapter.UINT64.decode(reader)); break;
          }
          case 2: {
            builder.setGroupId(ProtoAdapter.UINT64.decode(reader)); break;
          }
          case 3: {
            builder.setStartSeq(ProtoAdapter.UINT64.decode(reader)); break;
          }
          case 4: {
            builder.setLimit(ProtoAdapter.UINT32.decode(reader)); break;
          }
          default: {
            // Tags other than 1 to 4 are decoded by their wire type and stored on the builder
            // rather than dropped.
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
    public PullNewGroupMessageRequest redact(PullNewGroupMessageRequest value) {
      // Only unknown fields are removed; all four numbers survive redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
