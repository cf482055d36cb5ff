/*
 * Defines an immutable Wire protobuf message and its codec, holding one optional string, coverUrl,
 * under tag 1. Instances come from Builder or the constructors. toByteArray turns them into bytes
 * and parseFrom turns bytes back, both through the nested adapter. That adapter keeps unrecognised
 * tags as unknown fields so they are written back on re-encoding. getCoverUrl and hasCoverUrl let
 * callers read the field without handling null themselves.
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

public final class LiveCover extends Message<LiveCover, LiveCover.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<LiveCover> ADAPTER = new LiveCoverAdapter();

  public static final String DEFAULT_COVERURL = "";

  /**
   * 房间封面
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coverUrl;

  public LiveCover(String coverUrl) {
    this(coverUrl, ByteString.EMPTY);
  }

  public LiveCover(String coverUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.coverUrl = coverUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coverUrl = coverUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveCover)) return false;
    LiveCover o = (LiveCover) other;
    // Internal.equals treats two null coverUrl values as equal, and the unknown fields must match
    // as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(coverUrl, o.coverUrl);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With coverUrl null, the hash is just the unknown-fields hash times 37.
      result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When coverUrl is null the buffer stays empty, and replace(0, 2, ...) clamps its end to the
    // length, so the output is LiveCover{} rather than an exception.
    if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
    return builder.replace(0, 2, "LiveCover{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final LiveCover parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public String getCoverUrl() {
    if (coverUrl == null) {
      // Unset reads as the empty string; hasCoverUrl separates that from a value that was
      // explicitly set empty.
      return "";
    } else {
      return coverUrl;
    }
  }

  public boolean hasCoverUrl() {
     return coverUrl != null;
  }

  public static final class Builder extends Message.Builder<LiveCover, Builder> {
    public String coverUrl;

    public Builder() {
    }

    /**
     * 房间封面
     */
    public Builder setCoverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }

    @Override
    public LiveCover build() {
      return new LiveCover(coverUrl, super.buildUnknownFields());
    }
  }

  private static final class LiveCoverAdapter extends ProtoAdapter<LiveCover> {
    LiveCoverAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveCover.class);
    }

    @Override
    public int encodedSize(LiveCover value) {
      // Tag 1 costs a key byte, a length varint and the UTF-8 bytes, so coverUrl abc takes 1 + 1 +
      // 3 = 5 bytes. A null coverUrl adds 0, so with no unknown fields the message encodes to no
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.coverUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveCover value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coverUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveCover decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1, and a repeated tag 1 overwrites, so the last coverUrl
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setCoverUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by the raw adapter for its wire type and kept so
            // encode can write it back.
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
    public LiveCover redact(LiveCover value) {
      // Only unknown fields are dropped; coverUrl is not marked redacted and survives.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
