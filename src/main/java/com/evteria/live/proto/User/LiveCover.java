/*
 * Wraps a single optional cover URL string as an immutable protobuf message, with a nested adapter
 * for the wire format and a Builder for construction. Decoding fills a Builder through the
 * adapter, toByteArray and parseFrom run that same adapter in opposite directions, and unknown
 * tags are carried along so a round trip keeps them.
 */
package com.evteria.live.proto.User;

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
 * 直播间封面
 */
public final class LiveCover extends Message<LiveCover, LiveCover.Builder> {
  public static final ProtoAdapter<LiveCover> ADAPTER = new ProtoAdapter_LiveCover();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COVERURL = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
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
    // Equality also compares unknown fields, so a cover parsed with extra tags differs from one
    // built with the same URL.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(coverUrl, o.coverUrl);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
    // With coverUrl null the StringBuilder is empty, and replace(0, 2, ...) clamps its end to the
    // length, giving LiveCover{}; with x it yields LiveCover{coverUrl=x}.
    return builder.replace(0, 2, "LiveCover{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Encodes with the same adapter parseFrom uses, so parseFrom(toByteArray()) returns an equal
    // message, unknown fields included.
    return ADAPTER.encode(this);
  }

  public static final LiveCover parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public String getCoverUrl() {
    // Null reads as empty; hasCoverUrl() separates an absent URL from an empty one.
    return this.coverUrl == null?"":this.coverUrl;
  }

  public boolean hasCoverUrl() {
    return this.coverUrl != null;
  }

  public static final class Builder extends Message.Builder<LiveCover, Builder> {
    public String coverUrl;

    public Builder() {
    }

    public Builder setCoverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }

    public LiveCover build() {
      return new LiveCover(coverUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveCover extends ProtoAdapter<LiveCover> {
    ProtoAdapter_LiveCover() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveCover.class);
    }

    @Override
    public int encodedSize(LiveCover value) {
      // A null coverUrl adds no bytes, so an absent URL with no unknown fields encodes to an empty
      // array.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.coverUrl) + value.unknownFields().size();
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
      // Loops until nextTag() returns -1; any tag other than 1 is stored raw as an unknown field,
      // and a repeated tag 1 keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setCoverUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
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
      // Only the unknown fields are dropped; the URL is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
