/*
 * Holds five optional numeric fields (user_id, group_id, last_seq, cid, limit) as an immutable
 * Wire protobuf message. Instances come from the constructors or from Builder, and the nested
 * adapter is the only path to and from bytes. encode writes tags 1 to 5 in order and then any
 * unknown fields; decode fills a Builder tag by tag and then calls build. newBuilder copies a
 * message back into a Builder so it can be changed and rebuilt, and it carries unknown fields
 * along so they survive a decode and re-encode round trip.
 */
package com.evteria.live.proto.GroupMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGroupHistoryMessageRequest extends Message<GetGroupHistoryMessageRequest, GetGroupHistoryMessageRequest.Builder> {
  /**
   * The Message base class receives this adapter in every constructor call, and toByteArray
   * encodes through it.
   */
  public static final ProtoAdapter<GetGroupHistoryMessageRequest> ADAPTER = new ProtoAdapter_GetGroupHistoryMessageRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults that this class itself never substitutes for a null field; a null field is
   * simply not written.
   */
  public static final Long DEFAULT_USER_ID = 0L;

  public static final Long DEFAULT_GROUP_ID = 0L;

  public static final Long DEFAULT_LAST_SEQ = 0L;

  public static final Long DEFAULT_CID = 0L;

  public static final Integer DEFAULT_LIMIT = 0;

  /**
   * The Long holds all 64 bits of the unsigned value, so a value above Long.MAX_VALUE reads back
   * as a negative Long; null means the field is absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long group_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long last_seq;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long cid;

  /**
   * Same rule as the UINT64 fields, but in 32 bits: an unsigned value above Integer.MAX_VALUE
   * appears as a negative Integer.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer limit;

  public GetGroupHistoryMessageRequest(Long user_id, Long group_id, Long last_seq, Long cid, Integer limit) {
    // Delegates with no unknown fields, for messages built in code rather than decoded from bytes.
    this(user_id, group_id, last_seq, cid, limit, ByteString.EMPTY);
  }

  public GetGroupHistoryMessageRequest(Long user_id, Long group_id, Long last_seq, Long cid, Integer limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.group_id = group_id;
    this.last_seq = last_seq;
    this.cid = cid;
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.group_id = group_id;
    builder.last_seq = last_seq;
    builder.cid = cid;
    builder.limit = limit;
    // Copying the unknown fields keeps them in a rebuilt message, so re-encoding it writes them
    // back out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetGroupHistoryMessageRequest, Builder> {
    public Long user_id;

    public Long group_id;

    public Long last_seq;

    public Long cid;

    public Integer limit;

    public Builder() {
    }

    public Builder setUserId(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder setGroupId(Long group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder setLastSeq(Long last_seq) {
      this.last_seq = last_seq;
      return this;
    }

    public Builder setCid(Long cid) {
      this.cid = cid;
      return this;
    }

    public Builder setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetGroupHistoryMessageRequest build() {
      // No field is required, so build never rejects missing values; each field that was not set
      // stays null.
      return new GetGroupHistoryMessageRequest(user_id, group_id, last_seq, cid, limit, super.buildUnknownFields());
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupHistoryMessageRequest)) return false;
    GetGroupHistoryMessageRequest o = (GetGroupHistoryMessageRequest) other;
    // Unknown fields count toward equality, so two messages with the same five values but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(last_seq, o.last_seq)
        && Internal.equals(cid, o.cid)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    // hashCode is the base class's cache field, where 0 means not yet computed. Because the fields
    // are final, the cached value stays valid. A message whose hash really comes out as 0 is
    // recomputed on every call; for example, all fields null and empty unknown fields give 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (last_seq != null ? last_seq.hashCode() : 0);
      result = result * 37 + (cid != null ? cid.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (last_seq != null) builder.append(", last_seq=").append(last_seq);
    if (cid != null) builder.append(", cid=").append(cid);
    if (limit != null) builder.append(", limit=").append(limit);
    // Each present field adds a leading ", " separator, and replacing the first two characters
    // swaps that separator for the class name. For example, only limit=20 gives
    // "GetGroupHistoryMessageRequest{limit=20}". With no field set, the buffer is empty and
    // replace just inserts the prefix.
    return builder.replace(0, 2, "GetGroupHistoryMessageRequest{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  private static final class ProtoAdapter_GetGroupHistoryMessageRequest extends ProtoAdapter<GetGroupHistoryMessageRequest> {
    ProtoAdapter_GetGroupHistoryMessageRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupHistoryMessageRequest.class);
    }

    @Override
    public int encodedSize(GetGroupHistoryMessageRequest value) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields add nothing; this
      // total has to match exactly what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.last_seq)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupHistoryMessageRequest value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.last_seq);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.limit);
      // Unknown fields are appended last, in their raw encoded form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupHistoryMessageRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setGroupId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setLastSeq(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setCid(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.setLimit(ProtoAdapter.UINT32.decode(reader)); break;
          // Fields with any tag other than 1 to 5 are read in their own wire encoding and kept as
          // unknown fields rather than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope that beginMessage opened; the token ties the two calls
      // together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetGroupHistoryMessageRequest redact(GetGroupHistoryMessageRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
