/*
 * Models an immutable Wire protobuf request that carries a required `zuid`, an optional `uuid`, a
 * paging window (`start`, `limit`) and two enum selectors, plus any unknown fields. Callers fill a
 * `Builder`, and `build()` rejects it if `zuid` is unset. The nested adapter writes tags 1 to 6
 * and then the unknown-field bytes. On decoding, it replays each tag into a fresh `Builder` and
 * finishes with that same `build()` check. Unrecognized tags and unknown enum numbers are kept as
 * unknown fields, so they survive a decode/encode round trip and take part in `equals` and
 * `hashCode`.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.VFansComm.MemRankType;
import com.evteria.live.proto.VFansComm.RankDateType;

import java.io.IOException;

import okio.ByteString;

/**
 * 获取粉丝列表
 */
public final class MemberListReq extends Message<MemberListReq, MemberListReq.Builder> {
  /**
   * A single shared adapter, passed to the superclass in the constructor and used by
   * `toByteArray()`.
   */
  public static final ProtoAdapter<MemberListReq> ADAPTER = new ProtoAdapter_MemberListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Only exposed as constants: the constructors and `decode` leave an absent field `null` rather
   * than substituting these values.
   */
  public static final Long DEFAULT_ZUID = 0L;

  public static final Long DEFAULT_UUID = 0L;

  public static final Integer DEFAULT_START = 0;

  public static final Integer DEFAULT_LIMIT = 0;

  public static final MemRankType DEFAULT_RANK_TYPE = MemRankType.ORDER_BY_EXP;

  public static final RankDateType DEFAULT_DATE_TYPE = RankDateType.TOTAL_TYPE;

  /**
   * Marked `REQUIRED`, so `build()` refuses a `null` value; `equals`, `hashCode` and `toString`
   * read it without a null check.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long zuid;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uuid;

  /**
   * 排名开始值
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer start;

  /**
   * 获取个数
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  /**
   * 排名类型
   */
  @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.VFansComm.MemRankType#ADAPTER"
  )
  public final MemRankType rank_type;

  /**
   * 日期类型
   */
  @WireField(
      tag = 6,
      adapter = "com.evteria.live.proto.VFansComm.RankDateType#ADAPTER"
  )
  public final RankDateType date_type;

  public MemberListReq(Long zuid, Long uuid, Integer start, Integer limit, MemRankType rank_type,
      RankDateType date_type) {
    // Builds a message with no unknown fields.
    this(zuid, uuid, start, limit, rank_type, date_type, ByteString.EMPTY);
  }

  public MemberListReq(Long zuid, Long uuid, Integer start, Integer limit, MemRankType rank_type,
      RankDateType date_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.zuid = zuid;
    this.uuid = uuid;
    this.start = start;
    this.limit = limit;
    this.rank_type = rank_type;
    this.date_type = date_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.zuid = zuid;
    builder.uuid = uuid;
    builder.start = start;
    builder.limit = limit;
    builder.rank_type = rank_type;
    builder.date_type = date_type;
    // Copying the unknown fields means a message rebuilt from this builder still re-encodes any
    // tags it did not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MemberListReq)) return false;
    MemberListReq o = (MemberListReq) other;
    // Unknown fields are part of identity: two requests with equal declared fields but different
    // retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && zuid.equals(o.zuid)
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(start, o.start)
        && Internal.equals(limit, o.limit)
        && Internal.equals(rank_type, o.rank_type)
        && Internal.equals(date_type, o.date_type);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited `hashCode` field, where `0` means "not yet computed". A
    // combination that happens to hash to `0` is recomputed on every call. Each field is folded in
    // as `result * 37 + fieldHash`, with `0` for a `null` field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + zuid.hashCode();
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (start != null ? start.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (rank_type != null ? rank_type.hashCode() : 0);
      result = result * 37 + (date_type != null ? date_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", zuid=").append(zuid);
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (start != null) builder.append(", start=").append(start);
    if (limit != null) builder.append(", limit=").append(limit);
    if (rank_type != null) builder.append(", rank_type=").append(rank_type);
    if (date_type != null) builder.append(", date_type=").append(date_type);
    // Every field is appended behind a leading ", ", and `zuid` always comes first, so replacing
    // the first two characters turns ", zuid=5, limit=10" into "MemberListReq{zuid=5, limit=10}".
    return builder.replace(0, 2, "MemberListReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Produces the same bytes the adapter's `encode` writes, sized by `encodedSize`.
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<MemberListReq, Builder> {
    public Long zuid;

    public Long uuid;

    public Integer start;

    public Integer limit;

    public MemRankType rank_type;

    public RankDateType date_type;

    public Builder() {
    }

    public Builder setZuid(Long zuid) {
      this.zuid = zuid;
      return this;
    }

    /**
     * 用户id
     */
    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * 排名开始值
     */
    public Builder setStart(Integer start) {
      this.start = start;
      return this;
    }

    /**
     * 获取个数
     */
    public Builder setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * 排名类型
     */
    public Builder setRankType(MemRankType rank_type) {
      this.rank_type = rank_type;
      return this;
    }

    /**
     * 日期类型
     */
    public Builder setDateType(RankDateType date_type) {
      this.date_type = date_type;
      return this;
    }

    @Override
    public MemberListReq build() {
      // This check also runs at the end of `decode`, so input bytes without tag 1 fail to decode
      // instead of yielding a message with a `null` `zuid`.
      if (zuid == null) {
        throw Internal.missingRequiredFields(zuid, "zuid");
      }
      return new MemberListReq(zuid, uuid, start, limit, rank_type, date_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MemberListReq extends ProtoAdapter<MemberListReq> {
    ProtoAdapter_MemberListReq() {
      // `LENGTH_DELIMITED` is the wire type used when this message is embedded in another message
      // as a field.
      super(FieldEncoding.LENGTH_DELIMITED, MemberListReq.class);
    }

    @Override
    public int encodedSize(MemberListReq value) {
      // `encodedSizeWithTag` counts nothing for a `null` value, so unset optional fields add no
      // bytes. This sum must match exactly what `encode` writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.start)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.limit)
          + MemRankType.ADAPTER.encodedSizeWithTag(5, value.rank_type)
          + RankDateType.ADAPTER.encodedSizeWithTag(6, value.date_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MemberListReq value) throws IOException {
      // Declared fields go out in ascending tag order, and the retained unknown bytes are appended
      // after them unchanged.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.start);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.limit);
      MemRankType.ADAPTER.encodeWithTag(writer, 5, value.rank_type);
      RankDateType.ADAPTER.encodeWithTag(writer, 6, value.date_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MemberListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // `nextTag` returns -1 once the message's bytes are exhausted. A tag that repeats is handled
      // again, and each setter overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setStart(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.setLimit(ProtoAdapter.INT32.decode(reader)); break;
          case 5: {
            try {
              builder.setRankType(MemRankType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number missing from `MemRankType`, for example 99, leaves `rank_type` unchanged
              // and is stored as a varint unknown field under tag 5, so it is written back out on
              // re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.setDateType(RankDateType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for tag 6: an unrecognized `RankDateType` number is stored as a
              // tag-6 varint unknown field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw according to its wire type and kept as an unknown field
            // rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // `endMessage` closes the region opened by `beginMessage` using the saved token; it must run
      // before `build()`, which may throw.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MemberListReq redact(MemberListReq value) {
      // No declared field is treated as sensitive here, so redaction only strips the unknown
      // fields and keeps every declared value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
