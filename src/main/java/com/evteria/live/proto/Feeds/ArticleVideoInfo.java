/*
 * Immutable Wire protobuf message describing a video: a required string id, an optional url, an
 * unsigned duration and file size, an optional title and a required signed creation time.
 * ProtoAdapter_ArticleVideoInfo encodes the fields in tag order 1 to 6, followed by any preserved
 * unknown fields. Its decode reads tags in whatever order they arrive into a Builder and then
 * builds. toByteArray and parseFrom wrap the adapter for whole-message byte arrays. Each getter
 * falls back to its DEFAULT_ constant when its field is null, and each has-method reports whether
 * the field was present.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ArticleVideoInfo extends Message<ArticleVideoInfo, ArticleVideoInfo.Builder> {
  public static final ProtoAdapter<ArticleVideoInfo> ADAPTER = new ProtoAdapter_ArticleVideoInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are returned by the getters when a field is null; this class never stores them
   * into the fields themselves.
   */
  public static final String DEFAULT_VIDEOID = "";

  public static final String DEFAULT_URL = "";

  public static final Long DEFAULT_DURATION = 0L;

  public static final Long DEFAULT_FILE_SIZE = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final Long DEFAULT_CREATE_TIME = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String videoId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * uint64 fields are held in a signed Long, so values at or above 2^63 read back as negative
   * numbers.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long duration;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long file_size;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * Signed int64 on the wire, so a negative value such as -1 takes ten bytes as a varint.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
  )
  public final Long create_time;

  public ArticleVideoInfo(String videoId, String url, Long duration, Long file_size, String title,
      Long create_time) {
    this(videoId, url, duration, file_size, title, create_time, ByteString.EMPTY);
  }

  /**
   * Main constructor; the six-argument form delegates here with ByteString.EMPTY, so a hand-built
   * message has no unknown fields.
   */
  public ArticleVideoInfo(String videoId, String url, Long duration, Long file_size, String title,
      Long create_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.videoId = videoId;
    this.url = url;
    this.duration = duration;
    this.file_size = file_size;
    this.title = title;
    this.create_time = create_time;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown fields, so calling build on an unchanged builder yields
    // a message equal to this one.
    Builder builder = new Builder();
    builder.videoId = videoId;
    builder.url = url;
    builder.duration = duration;
    builder.file_size = file_size;
    builder.title = title;
    builder.create_time = create_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ArticleVideoInfo)) return false;
    ArticleVideoInfo o = (ArticleVideoInfo) other;
    // Every field, required or optional, is compared null-safely with Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(videoId, o.videoId)
        && Internal.equals(url, o.url)
        && Internal.equals(duration, o.duration)
        && Internal.equals(file_size, o.file_size)
        && Internal.equals(title, o.title)
        && Internal.equals(create_time, o.create_time);
  }

  @Override
  public int hashCode() {
    // Cached hash; a real hash of 0 is recomputed on every call. A null field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (videoId != null ? videoId.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // videoId and create_time are always printed, even when null, while the optional fields appear
    // only when set; for example, videoId a with create_time 7 gives ArticleVideoInfo{videoId=a,
    // create_time=7}.
    builder.append(", videoId=").append(videoId);
    if (url != null) builder.append(", url=").append(url);
    if (duration != null) builder.append(", duration=").append(duration);
    if (file_size != null) builder.append(", file_size=").append(file_size);
    if (title != null) builder.append(", title=").append(title);
    builder.append(", create_time=").append(create_time);
    return builder.replace(0, 2, "ArticleVideoInfo{").append('}').toString();
  }

  /**
   * Encodes the whole message into a new byte array; calling parseFrom on the result gives back an
   * equal message, unknown fields included.
   */
  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final ArticleVideoInfo parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * Returns an empty string when videoId is absent, so check hasVideoId to tell a missing id from
   * an empty one.
   */
  public String getVideoId() {
    return videoId == null ? DEFAULT_VIDEOID : videoId;
  }

  public String getUrl() {
    return url == null ? DEFAULT_URL : url;
  }

  public Long getDuration() {
    return duration == null ? DEFAULT_DURATION : duration;
  }

  public Long getFileSize() {
    return file_size == null ? DEFAULT_FILE_SIZE : file_size;
  }

  public String getTitle() {
    return title == null ? DEFAULT_TITLE : title;
  }

  /**
   * Returns 0 when create_time is absent; hasCreateTime separates that case from a sent 0.
   */
  public Long getCreateTime() {
    return create_time == null ? DEFAULT_CREATE_TIME : create_time;
  }

  public boolean hasVideoId() {
    return videoId != null;
  }

  public boolean hasUrl() {
    return url != null;
  }

  public boolean hasDuration() {
    return duration != null;
  }

  public boolean hasFileSize() {
    return file_size != null;
  }

  public boolean hasTitle() {
    return title != null;
  }

  public boolean hasCreateTime() {
    return create_time != null;
  }

  /**
   * Mutable builder with no synchronisation. Fields may be set directly or through the chaining
   * setters, and passing null clears a field.
   */
  public static final class Builder extends Message.Builder<ArticleVideoInfo, Builder> {
    public String videoId;

    public String url;

    public Long duration;

    public Long file_size;

    public String title;

    public Long create_time;

    public Builder setVideoId(String videoId) {
      this.videoId = videoId;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setDuration(Long duration) {
      this.duration = duration;
      return this;
    }

    public Builder setFileSize(Long file_size) {
      this.file_size = file_size;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setCreateTime(Long create_time) {
      this.create_time = create_time;
      return this;
    }

    @Override
    public ArticleVideoInfo build() {
      // Passes the fields through unchanged and attaches the unknown fields gathered by
      // addUnknownField during decode.
      return new ArticleVideoInfo(videoId, url, duration, file_size, title, create_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ArticleVideoInfo extends ProtoAdapter<ArticleVideoInfo> {
    ProtoAdapter_ArticleVideoInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ArticleVideoInfo.class);
    }

    @Override
    public int encodedSize(ArticleVideoInfo value) {
      // The sum must match what encode writes byte for byte, because the length prefix of a nested
      // message is taken from it. Adding a field means updating this method, encode and decode
      // together.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.videoId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.duration)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.file_size)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.title)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.create_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ArticleVideoInfo value) throws IOException {
      // Known fields are written in tag order, then the preserved unknown bytes, so re-encoding a
      // decoded message can move unknown fields after the known ones.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.videoId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.duration);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.file_size);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.create_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ArticleVideoInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Tags may arrive in any order, and a
      // repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setVideoId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setDuration(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setFileSize(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.setTitle(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setCreateTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire type and kept for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage, which bounds the nested read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ArticleVideoInfo redact(ArticleVideoInfo value) {
      // Keeps every known field, including url and title, and removes only the unknown fields,
      // since no field here is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
