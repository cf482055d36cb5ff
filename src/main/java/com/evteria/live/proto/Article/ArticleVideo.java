/*
 * Holds one video entry with six optional fields (url, duration, file size, md5, title, videoId)
 * and converts it to and from protobuf bytes. A null field means absent: the get methods
 * substitute the DEFAULT_ constants, while the has methods report whether a value was really
 * present. Decoding goes through the nested adapter, which fills a Builder and then builds the
 * immutable message; encoding writes tags 1 to 6 in order, skipping null fields, and appends any
 * unknown fields kept from decoding. ArticleInfo embeds this type through ADAPTER as its repeated
 * tag 2 field.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ArticleVideo extends Message<ArticleVideo, ArticleVideo.Builder> {
  public static final ProtoAdapter<ArticleVideo> ADAPTER = new ProtoAdapter_ArticleVideo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are only what getters return for null fields; encode skips only null, so a
   * field explicitly set to "" or 0L is still written.
   */
  public static final String DEFAULT_URL = "";

  public static final Long DEFAULT_DURATION = 0L;

  public static final Long DEFAULT_FILE_SIZE = 0L;

  public static final String DEFAULT_MD5 = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_VIDEOID = "";

  /**
   * 文件url
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * 时长
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long duration;

  /**
   * 文件大小
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long file_size;

  /**
   * 文件的md5
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String md5;

  /**
   * 视频标题
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 视频id
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String videoId;

  public ArticleVideo(String url, Long duration, Long file_size, String md5, String title, String videoId) {
    this(url, duration, file_size, md5, title, videoId, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, with no copying or null checks, so any of the six fields may be
   * null.
   */
  public ArticleVideo(String url, Long duration, Long file_size, String md5, String title, String videoId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.duration = duration;
    this.file_size = file_size;
    this.md5 = md5;
    this.title = title;
    this.videoId = videoId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.duration = duration;
    builder.file_size = file_size;
    builder.md5 = md5;
    builder.title = title;
    builder.videoId = videoId;
    // Carrying the unknown fields over lets a rebuilt copy re-encode the same extra bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ArticleVideo)) return false;
    ArticleVideo o = (ArticleVideo) other;
    // Internal.equals treats two nulls as equal and null versus a value as unequal, so an absent
    // url differs from an empty one.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(duration, o.duration)
        && Internal.equals(file_size, o.file_size)
        && Internal.equals(md5, o.md5)
        && Internal.equals(title, o.title)
        && Internal.equals(videoId, o.videoId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0, the same as an empty string's hash, so absent and empty url hash
      // alike while equals still tells them apart; 0 in the cache slot means not yet computed.
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
      result = result * 37 + (md5 != null ? md5.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (videoId != null ? videoId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (duration != null) builder.append(", duration=").append(duration);
    if (file_size != null) builder.append(", file_size=").append(file_size);
    if (md5 != null) builder.append(", md5=").append(md5);
    if (title != null) builder.append(", title=").append(title);
    if (videoId != null) builder.append(", videoId=").append(videoId);
    // Only non-null fields are listed; with none set and no unknown fields the result is
    // "ArticleVideo{}".
    return builder.replace(0, 2, "ArticleVideo{").append('}').toString();
  }
  public static final ArticleVideo parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public String getUrl() {
    if (url == null) {
      return DEFAULT_URL;
    }
    return url;
  }





  /**
   * A missing duration comes back as 0L, so callers must use hasDuration to tell absent from zero.
   */
  public Long getDuration() {
    if (duration == null) {
      return DEFAULT_DURATION;
    }
    return duration;
  }





  /**
   * Same rule as getDuration: absent and an encoded 0 both return 0L.
   */
  public Long getFileSize() {
    if (file_size == null) {
      return DEFAULT_FILE_SIZE;
    }
    return file_size;
  }



  public String getMd5() {
    if (md5 == null) {
      return DEFAULT_MD5;
    }
    return md5;
  }



  public String getTitle() {
    if (title == null) {
      return DEFAULT_TITLE;
    }
    return title;
  }



  public String getVideoId() {
    if (videoId == null) {
      return DEFAULT_VIDEOID;
    }
    return videoId;
  }



  /**
   * The has methods test only for null; an explicitly set default such as "" still reports true.
   */
  public boolean hasUrl() {
    return (url != null);
  }

  public boolean hasDuration() {
    return (duration != null);
  }

  public boolean hasFileSize() {
    return (file_size != null);
  }

  public boolean hasMd5() {
    return (md5 != null);
  }

  public boolean hasTitle() {
    return (title != null);
  }

  public boolean hasVideoId() {
    return (videoId != null);
  }

  public static final class Builder extends Message.Builder<ArticleVideo, Builder> {
    public String url;

    public Long duration;

    public Long file_size;

    public String md5;

    public String title;

    public String videoId;

    /**
     * All fields start null, so build() with no setters gives a message where every field is
     * absent and nothing is encoded.
     */
    public Builder() {
    }

    /**
     * 文件url
     */
    public Builder setUrl(String url) {
      // The setters accept null, which clears the field so it is skipped on encode.
      this.url = url;
      return this;
    }

    /**
     * 时长
     */
    public Builder setDuration(Long duration) {
      this.duration = duration;
      return this;
    }

    /**
     * 文件大小
     */
    public Builder setFileSize(Long file_size) {
      this.file_size = file_size;
      return this;
    }

    /**
     * 文件的md5
     */
    public Builder setMd5(String md5) {
      this.md5 = md5;
      return this;
    }

    /**
     * 视频标题
     */
    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    /**
     * 视频id
     */
    public Builder setVideoId(String videoId) {
      this.videoId = videoId;
      return this;
    }

    @Override
    public ArticleVideo build() {
      // buildUnknownFields collects the fields recorded by addUnknownField during decode or copied
      // in by newBuilder.
      return new ArticleVideo(url, duration, file_size, md5, title, videoId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ArticleVideo extends ProtoAdapter<ArticleVideo> {
    ProtoAdapter_ArticleVideo() {
      super(FieldEncoding.LENGTH_DELIMITED, ArticleVideo.class);
    }

    @Override
    public int encodedSize(ArticleVideo value) {
      // Null fields add 0; for example url "ab" adds 4 bytes: one key byte for tag 1, one length
      // byte and two data bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.duration)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.file_size)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.md5)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.videoId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ArticleVideo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      // UINT64 writes the Long's bits as an unsigned varint, so a negative Long takes the full 10
      // bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.duration);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.file_size);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.md5);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.videoId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ArticleVideo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1 at the end of the bounds opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A field repeated on the wire is set again, so the last occurrence wins.
          case 1: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Values of 2^63 or more come back as negative Longs because Java's long is signed.
          case 2: builder.setDuration(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.setFileSize(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setMd5(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setTitle(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setVideoId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags keep their raw encoding so they are written again on encode.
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
    public ArticleVideo redact(ArticleVideo value) {
      // All six known fields survive redaction; only the preserved unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
