/*
 * Holds three unsigned 64-bit values under tags 1 to 3 (uid, peer, seq) in an immutable message
 * built through the nested Builder. toByteArray encodes an instance through the nested adapter,
 * whose decode reads bytes back into a Builder and keeps unrecognized tags as unknown-field bytes
 * that are written again on encode.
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

public final class RecallChatMessageRequest extends Message<RecallChatMessageRequest, RecallChatMessageRequest.Builder> {
  public static final ProtoAdapter<RecallChatMessageRequest> ADAPTER = new ProtoAdapter_RecallChatMessageRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_PEER = 0L;

  public static final Long DEFAULT_SEQ = 0L;

  /**
   * uint64 on the wire but held in a signed Long, so large values read as negative; null means the
   * tag was absent, and the same holds for peer and seq.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long peer;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long seq;

  public RecallChatMessageRequest(Long uid, Long peer, Long seq) {
    this(uid, peer, seq, ByteString.EMPTY);
  }

  public RecallChatMessageRequest(Long uid, Long peer, Long seq, ByteString unknownFields) {
    // The superclass keeps ADAPTER and the unknown bytes; the three values are stored exactly as
    // given, null included, with no range check.
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.peer = peer;
    this.seq = seq;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.peer = peer;
    builder.seq = seq;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecallChatMessageRequest)) return false;
    RecallChatMessageRequest o = (RecallChatMessageRequest) other;
    // Unknown fields count toward equality, so identical uid, peer and seq with different extra
    // tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
           && Internal.equals(uid, o.uid)
           && Internal.equals(peer, o.peer)
           && Internal.equals(seq, o.seq);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; each step
    // multiplies by 37 and adds the next field's hash, and absent fields add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (peer != null ? peer.hashCode() : 0);
      result = result * 37 + (seq != null ? seq.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (peer != null) builder.append(", peer=").append(peer);
    if (seq != null) builder.append(", seq=").append(seq);
    // With only seq=7 set, ", seq=7" loses its leading separator and becomes
    // RecallChatMessageRequest{seq=7}.
    return builder.replace(0, 2, "RecallChatMessageRequest{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Encodes only non-null fields, in tag order 1, 2, 3, followed by any unknown bytes kept from
    // decoding.
    return RecallChatMessageRequest.ADAPTER.encode(this);
  }

  private static final class ProtoAdapter_RecallChatMessageRequest extends ProtoAdapter<RecallChatMessageRequest> {
    public ProtoAdapter_RecallChatMessageRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RecallChatMessageRequest.class);
    }

    @Override
    public int encodedSize(RecallChatMessageRequest value) {
      // Must agree with encode: each non-null value costs a one-byte key plus its varint length,
      // for example 1 plus 2 bytes for a seq of 300, while null values cost nothing.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
           + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.peer)
           + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.seq)
           + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecallChatMessageRequest value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.peer);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.seq);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecallChatMessageRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if a tag appears twice, the later value overwrites the
      // earlier one through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setPeer(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setSeq(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are decoded by their wire encoding and stored as unknown
            // fields so that encode can write them back.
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
    public RecallChatMessageRequest redact(RecallChatMessageRequest value) {
      // Only the unknown fields are cleared; uid, peer and seq pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RecallChatMessageRequest, Builder> {
    public Long uid;

    public Long peer;

    public Long seq;

    public Builder() {
    }

    /**
     * Each setter returns the builder for chaining, and passing null clears the field so that it
     * is left out when encoding.
     */
    public Builder setUid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder setPeer(Long peer) {
      this.peer = peer;
      return this;
    }

    public Builder setSeq(Long seq) {
      this.seq = seq;
      return this;
    }

    @Override
    public RecallChatMessageRequest build() {
      // Adds the unknown fields collected on this builder to the three values in the new immutable
      // request.
      return new RecallChatMessageRequest(uid, peer, seq, super.buildUnknownFields());
    }
  }
}
