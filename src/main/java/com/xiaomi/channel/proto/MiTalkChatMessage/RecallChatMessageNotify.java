/*
 * Carries three unsigned 64-bit values under tags 1 to 3 (from, to, del_seq) in an immutable
 * message. The nested Builder collects the fields, and the nested adapter decodes bytes into a
 * Builder and encodes an instance back, with parseFrom and toByteArray as the two ends of a round
 * trip. Unrecognized tags are carried along as unknown-field bytes and written again on encode.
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

public final class RecallChatMessageNotify extends Message<RecallChatMessageNotify, RecallChatMessageNotify.Builder> {
  public static final ProtoAdapter<RecallChatMessageNotify> ADAPTER = new ProtoAdapter_RecallChatMessageNotify();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FROM = 0L;

  public static final Long DEFAULT_TO = 0L;

  public static final Long DEFAULT_DEL_SEQ = 0L;

  /**
   * All three fields are uint64 on the wire but held in signed Longs, so values past
   * Long.MAX_VALUE come back negative; null marks an absent tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long from;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long to;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long del_seq;

  public RecallChatMessageNotify(Long from, Long to, Long del_seq) {
    this(from, to, del_seq, ByteString.EMPTY);
  }

  public RecallChatMessageNotify(Long from, Long to, Long del_seq, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.from = from;
    this.to = to;
    this.del_seq = del_seq;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.from = from;
    builder.to = to;
    builder.del_seq = del_seq;
    // Copies the unknown fields as well, so a notice rebuilt unchanged through the builder encodes
    // to the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecallChatMessageNotify)) return false;
    RecallChatMessageNotify o = (RecallChatMessageNotify) other;
    // Unknown-field bytes are compared first, so equal known values with different extra tags
    // still make the notices unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
           && Internal.equals(from, o.from)
           && Internal.equals(to, o.to)
           && Internal.equals(del_seq, o.del_seq);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Long.valueOf(0).hashCode() is 0, so an absent from and a from of 0 add the same term here;
      // equals still tells them apart because it compares null against 0.
      result = result * 37 + (from != null ? from.hashCode() : 0);
      result = result * 37 + (to != null ? to.hashCode() : 0);
      result = result * 37 + (del_seq != null ? del_seq.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (from != null) builder.append(", from=").append(from);
    if (to != null) builder.append(", to=").append(to);
    if (del_seq != null) builder.append(", del_seq=").append(del_seq);
    // With only del_seq=5 set, the builder holds ", del_seq=5" and the result is
    // RecallChatMessageNotify{del_seq=5}.
    return builder.replace(0, 2, "RecallChatMessageNotify{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Writes tags 1, 2 and 3 for each non-null field and then any unknown bytes; parseFrom reads
    // such bytes back into an equal notice.
    return RecallChatMessageNotify.ADAPTER.encode(this);
  }

  public static final RecallChatMessageNotify parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * Returns 0 for an absent tag; hasFrom separates that case from a from actually sent as 0, and
   * the other getters follow the same rule.
   */
  public Long getFrom() {
    if(this.from == null)
      return DEFAULT_FROM;
    return this.from;
  }

  public Long getTo() {
    if(this.to == null)
      return DEFAULT_TO;
    return this.to;
  }

  public Long getDelSeq() {
    if(this.del_seq == null)
      return DEFAULT_DEL_SEQ;
    return this.del_seq;
  }

  public boolean hasFrom() {
    return this.from != null;
  }

  public boolean hasTo() {
    return this.to != null;
  }

  public boolean hasDelSeq() {
    return this.del_seq != null;
  }

  private static final class ProtoAdapter_RecallChatMessageNotify extends ProtoAdapter<RecallChatMessageNotify> {
    public ProtoAdapter_RecallChatMessageNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, RecallChatMessageNotify.class);
    }

    @Override
    public int encodedSize(RecallChatMessageNotify value) {
      // For from=1, to=300 and del_seq absent: tag 1 takes a one-byte key plus a one-byte varint,
      // tag 2 a one-byte key plus two varint bytes because 300 needs two 7-bit groups, and tag 3
      // adds nothing, giving 5 bytes plus any unknown bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
           + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to)
           + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.del_seq)
           + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecallChatMessageNotify value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.del_seq);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecallChatMessageNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's span; a tag repeated inside the span
      // overwrites the earlier value because each case calls a setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setFrom(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setTo(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setDelSeq(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire encoding and kept on the builder instead of
            // being discarded.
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
    public RecallChatMessageNotify redact(RecallChatMessageNotify value) {
      // None of the three fields is marked as redacted, so only the unknown fields are dropped and
      // the values stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RecallChatMessageNotify, Builder> {
    public Long from;

    public Long to;

    public Long del_seq;

    public Builder() {
    }

    public Builder setFrom(Long from) {
      this.from = from;
      return this;
    }

    public Builder setTo(Long to) {
      this.to = to;
      return this;
    }

    public Builder setDelSeq(Long del_seq) {
      this.del_seq = del_seq;
      return this;
    }

    @Override
    public RecallChatMessageNotify build() {
      // Joins the three values with the unknown fields collected by addUnknownField during
      // decoding.
      return new RecallChatMessageNotify(from, to, del_seq, super.buildUnknownFields());
    }
  }
}
