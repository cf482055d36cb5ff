/*
 * Holds a request with three required values, two unsigned 64-bit numbers and a string, and
 * converts it to and from protobuf bytes through the Wire library. Instances are immutable. To
 * change one, call newBuilder(), which copies the fields and any unknown bytes into a mutable
 * Builder; its build() rejects a message missing any of the three values. The adapter in ADAPTER
 * does the wire work: decode fills a Builder tag by tag and then calls build(), and encode writes
 * tags 1 to 3 and then the preserved unknown bytes.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ViewerInfoReq extends com.squareup.wire.Message<ViewerInfoReq, ViewerInfoReq.Builder> {
  public static final com.squareup.wire.ProtoAdapter<ViewerInfoReq> ADAPTER = new ProtoAdapter_ViewerInfoReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UUID = 0L;

  public static final Long DEFAULT_ZUID = 0L;

  public static final String DEFAULT_LIVEID = "";

  /**
   * UINT64 maps to a Java Long, so values at or above 2^63 read back as negative; the unsigned
   * maximum arrives as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long uuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long zuid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String liveId;

  public ViewerInfoReq(Long uuid, Long zuid, String liveId) {
    this(uuid, zuid, liveId, ByteString.EMPTY);
  }

  public ViewerInfoReq(Long uuid, Long zuid, String liveId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.zuid = zuid;
    this.liveId = liveId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.zuid = zuid;
    builder.liveId = liveId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ViewerInfoReq)) return false;
    ViewerInfoReq o = (ViewerInfoReq) other;
    // The fields are dereferenced without null checks, which relies on all three being set as
    // build() enforces. Unknown fields take part, so equal known values with different extra bytes
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && uuid.equals(o.uuid)
        && zuid.equals(o.zuid)
        && liveId.equals(o.liveId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, with 0 meaning not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uuid.hashCode();
      result = result * 37 + zuid.hashCode();
      result = result * 37 + liveId.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", uuid=").append(uuid);
    builder.append(", zuid=").append(zuid);
    builder.append(", liveId=").append(liveId);
    // Each part starts with a two-character separator that is swapped for the prefix. For uuid 5,
    // zuid 7 and liveId abc the result is ViewerInfoReq{uuid=5, zuid=7, liveId=abc}.
    return builder.replace(0, 2, "ViewerInfoReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<ViewerInfoReq, Builder> {
    public Long uuid;

    public Long zuid;

    public String liveId;

    public Builder() {
    }

    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder setZuid(Long zuid) {
      this.zuid = zuid;
      return this;
    }

    public Builder setLiveId(String liveId) {
      this.liveId = liveId;
      return this;
    }

    @Override
    public ViewerInfoReq build() {
      if (uuid == null
          || zuid == null
          || liveId == null) {
        // The helper builds an exception that names each null field, for example only liveId when
        // the other two are set.
        throw Internal.missingRequiredFields(uuid, "uuid",
            zuid, "zuid",
            liveId, "liveId");
      }
      return new ViewerInfoReq(uuid, zuid, liveId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ViewerInfoReq extends ProtoAdapter<ViewerInfoReq> {
    ProtoAdapter_ViewerInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ViewerInfoReq.class);
    }

    @Override
    public int encodedSize(ViewerInfoReq value) {
      // This must stay in step with encode, because Wire uses the size to write the length prefix
      // when this message is nested.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ViewerInfoReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ViewerInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice keeps its last value
      // because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setLiveId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with their raw encoding and stored, so encode can write
            // them back.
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
    public ViewerInfoReq redact(ViewerInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the three known fields pass through as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
