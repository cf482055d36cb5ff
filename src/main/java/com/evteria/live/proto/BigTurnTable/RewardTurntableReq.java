/*
 * Represents a request to claim a turntable prize as an immutable protobuf message: two required
 * 64-bit ids, a live id and a prize key. Builder collects the fields, and build() rejects the
 * message if either id is missing. The nested adapter encodes fields in tag order and decodes by
 * filling a Builder, so input without tag 1 or 2 fails at that final build().
 */
package com.evteria.live.proto.BigTurnTable;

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
 *  领取奖励 Req
 */
public final class RewardTurntableReq extends Message<RewardTurntableReq, RewardTurntableReq.Builder> {
  /**
   * Shared codec; decoding through it ends in Builder.build(), which enforces the required ids.
   */
  public static final ProtoAdapter<RewardTurntableReq> ADAPTER = new RewardTurntableReqAdapter();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UUID = 0L;

  public static final Long DEFAULT_ZUID = 0L;

  public static final String DEFAULT_LIVEID = "";

  public static final String DEFAULT_PRIZEKEY = "";

  /**
   * 用户的ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long uuid;

  /**
   * Second required id, encoded as an unsigned 64-bit varint like uuid; Builder.build() refuses a
   * null value.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long zuid;

  /**
   * 直播间用的liveID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String liveId;

  /**
   * 奖品对应的Key
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prizeKey;

  /**
   * Delegates with an empty unknown-field set; the required-id check lives in Builder.build(), not
   * in this constructor.
   */
  public RewardTurntableReq(Long uuid, Long zuid, String liveId, String prizeKey) {
    this(uuid, zuid, liveId, prizeKey, ByteString.EMPTY);
  }

  public RewardTurntableReq(Long uuid, Long zuid, String liveId, String prizeKey,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.zuid = zuid;
    this.liveId = liveId;
    this.prizeKey = prizeKey;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.zuid = zuid;
    builder.liveId = liveId;
    builder.prizeKey = prizeKey;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardTurntableReq)) return false;
    RewardTurntableReq o = (RewardTurntableReq) other;
    // The ids are compared with equals() directly, not with the null-tolerant Internal.equals used
    // for the optional strings, so this relies on both ids being set.
    return unknownFields().equals(o.unknownFields())
        && uuid.equals(o.uuid)
        && zuid.equals(o.zuid)
        && Internal.equals(liveId, o.liveId)
        && Internal.equals(prizeKey, o.prizeKey);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The ids are hashed without a null guard, and absent strings add 0; the result is cached in
      // the superclass field, where 0 means not yet computed.
      result = result * 37 + uuid.hashCode();
      result = result * 37 + zuid.hashCode();
      result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
      result = result * 37 + (prizeKey != null ? prizeKey.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The ids are always appended, so the prefix swap below always replaces ", uuid": uuid 7, zuid
    // 9 and no strings give "RewardTurntableReq{uuid=7, zuid=9}".
    builder.append(", uuid=").append(uuid);
    builder.append(", zuid=").append(zuid);
    if (liveId != null) builder.append(", liveId=").append(liveId);
    if (prizeKey != null) builder.append(", prizeKey=").append(prizeKey);
    return builder.replace(0, 2, "RewardTurntableReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return RewardTurntableReq.ADAPTER.encode(this);
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<RewardTurntableReq, Builder> {
    public Long uuid;

    public Long zuid;

    public String liveId;

    public String prizeKey;

    public Builder() {
    }

    /**
     * 用户的ID
     */
    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder setZuid(Long zuid) {
      this.zuid = zuid;
      return this;
    }

    /**
     * 直播间用的liveID
     */
    public Builder setLiveId(String liveId) {
      this.liveId = liveId;
      return this;
    }

    /**
     * 奖品对应的Key
     */
    public Builder setPrizeKey(String prizeKey) {
      this.prizeKey = prizeKey;
      return this;
    }

    @Override
    public RewardTurntableReq build() {
      // If either id is null, missingRequiredFields builds an exception that names each missing
      // one, for example only "zuid" when just uuid was supplied, and build() throws it.
      if (uuid == null
          || zuid == null) {
        throw Internal.missingRequiredFields(uuid, "uuid",
            zuid, "zuid");
      }
      return new RewardTurntableReq(uuid, zuid, liveId, prizeKey, super.buildUnknownFields());
    }
  }

  private static final class RewardTurntableReqAdapter extends ProtoAdapter<RewardTurntableReq> {
    RewardTurntableReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardTurntableReq.class);
    }

    @Override
    public int encodedSize(RewardTurntableReq value) {
      // Mirrors encode() field by field: a null string adds 0 bytes, and unknown-field bytes are
      // counted as stored.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.prizeKey)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardTurntableReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prizeKey);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardTurntableReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag keeps its last value; finishing without tags 1 and 2 makes the
          // builder.build() below throw.
          case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setLiveId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setPrizeKey(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their own wire encoding, so encode() writes them
            // back after the known fields.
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
    public RewardTurntableReq redact(RewardTurntableReq value) {
      // Only unknown fields are removed, since none of the four fields is marked redacted; build()
      // checks the required ids again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
