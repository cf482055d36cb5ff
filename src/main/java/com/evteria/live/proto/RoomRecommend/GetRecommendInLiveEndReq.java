/*
 * Defines an immutable Wire protobuf request message and its codec: a required unsigned 64-bit
 * uuid plus optional zuid, liveId and source. Instances come from Builder, which refuses to build
 * without uuid, or from the public constructors. The nested adapter writes set fields under tags 1
 * to 4 and reads them back into a Builder. It keeps unrecognised tags as unknown fields so they
 * survive re-encoding. equals and hashCode include those unknown bytes, and hashCode caches its
 * result in the field inherited from Message.
 */
package com.evteria.live.proto.RoomRecommend;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRecommendInLiveEndReq extends Message<GetRecommendInLiveEndReq, GetRecommendInLiveEndReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetRecommendInLiveEndReq> ADAPTER = new GetRecommendInLiveEndReqAdapter();

  public static final Long DEFAULT_UUID = 0L;

  public static final Long DEFAULT_ZUID = 0L;

  public static final String DEFAULT_LIVEID = "";

  public static final Integer DEFAULT_SOURCE = 0;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long uuid;

  /**
   * 主播id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long zuid;

  /**
   * 直播Id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String liveId;

  /**
   * 来源
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer source;

  public GetRecommendInLiveEndReq(Long uuid, Long zuid, String liveId, Integer source) {
    this(uuid, zuid, liveId, source, ByteString.EMPTY);
  }

  public GetRecommendInLiveEndReq(Long uuid, Long zuid, String liveId, Integer source, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.zuid = zuid;
    this.liveId = liveId;
    this.source = source;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder, so an altered copy can be
    // built without touching this immutable instance.
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.zuid = zuid;
    builder.liveId = liveId;
    builder.source = source;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecommendInLiveEndReq)) return false;
    GetRecommendInLiveEndReq o = (GetRecommendInLiveEndReq) other;
    // The required uuid is compared with a plain equals call, while the optional fields use the
    // null-tolerant Internal.equals. Unknown fields count too, so two messages differing only in
    // unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && uuid.equals(o.uuid)
        && Internal.equals(zuid, o.zuid)
        && Internal.equals(liveId, o.liveId)
        && Internal.equals(source, o.source);
  }

  @Override
  public int hashCode() {
    // hashCode is the field inherited from Message and starts at 0, which marks it as not yet
    // computed; a hash that really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + its hash, and a null optional field adds 0, so field
      // order affects the result.
      result = result * 37 + uuid.hashCode();
      result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
      result = result * 37 + (liveId != null ? liveId.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every piece starts with ", " and the replace below swaps those first two characters for the
    // class name and brace; with uuid=5 and zuid=7 the result is GetRecommendInLiveEndReq{uuid=5,
    // zuid=7}.
    builder.append(", uuid=").append(uuid);
    if (zuid != null) builder.append(", zuid=").append(zuid);
    if (liveId != null) builder.append(", liveId=").append(liveId);
    if (source != null) builder.append(", source=").append(source);
    return builder.replace(0, 2, "GetRecommendInLiveEndReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Encodes through ADAPTER, whose encodedSize sizes the output and whose encode writes the
    // fields.
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetRecommendInLiveEndReq, Builder> {
    public Long uuid;

    public Long zuid;

    public String liveId;

    public Integer source;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * 主播id
     */
    public Builder setZuid(Long zuid) {
      this.zuid = zuid;
      return this;
    }

    /**
     * 直播Id
     */
    public Builder setLiveId(String liveId) {
      this.liveId = liveId;
      return this;
    }

    /**
     * 来源
     */
    public Builder setSource(Integer source) {
      this.source = source;
      return this;
    }

    @Override
    public GetRecommendInLiveEndReq build() {
      // uuid is the only field checked here, so a Builder without it fails with the exception from
      // Internal.missingRequiredFields. This includes a Builder filled by decode from bytes
      // lacking tag 1.
      if (uuid == null) {
        throw Internal.missingRequiredFields(uuid, "uuid");
      }
      return new GetRecommendInLiveEndReq(uuid, zuid, liveId, source, super.buildUnknownFields());
    }
  }

  private static final class GetRecommendInLiveEndReqAdapter extends ProtoAdapter<GetRecommendInLiveEndReq> {
    GetRecommendInLiveEndReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecommendInLiveEndReq.class);
    }

    @Override
    public int encodedSize(GetRecommendInLiveEndReq value) {
      // Must count exactly the bytes encode writes, and a null field adds 0. For uuid=300, tag 1
      // takes one key byte and the varint two more, 3 in all; liveId abc costs key, length and 3
      // bytes, 5 in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.source)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecommendInLiveEndReq value) throws IOException {
      // encodeWithTag skips null values, so only set fields are written, in tag order, followed by
      // the raw unknown bytes kept from decoding.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.source);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecommendInLiveEndReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice is decoded twice,
      // and the later value wins because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setLiveId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setSource(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored on the
            // builder, so encode writes it back out unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage and must receive the same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRecommendInLiveEndReq redact(GetRecommendInLiveEndReq value) {
      // No field is marked redacted, so redaction keeps every known field and only drops the
      // unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
