/*
 * Holds an immutable article payload made of a list of TagInfo entries and a list of ArticleVideo
 * entries, and converts it to and from protobuf bytes. Decoding runs through the nested adapter,
 * which fills a Builder field by field and then builds the immutable message. Encoding writes the
 * tag 1 entries, then the tag 2 entries, then any unknown fields kept from decoding. newBuilder
 * turns the lists back into mutable copies so a changed message can be built, and redact reuses
 * that path to redact each element and strip the unknown fields.
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Feeds.TagInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class ArticleInfo extends Message<ArticleInfo, ArticleInfo.Builder> {
  /**
   * Single codec shared by parseFrom, toByteArray, the superclass constructor and nested messages
   * that embed this type.
   */
  public static final ProtoAdapter<ArticleInfo> ADAPTER = new ProtoAdapter_ArticleInfo();

  private static final long serialVersionUID = 0L;

  /**
   * 标记信息
   */
  @WireField(
      tag = 1,
      adapter = "com.evteria.live.proto.Feeds.TagInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TagInfo> tags;

  /**
   * 视频信息
   */
  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.Article.ArticleVideo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ArticleVideo> video_info;

  public ArticleInfo(List<TagInfo> tags, List<ArticleVideo> video_info) {
    this(tags, video_info, ByteString.EMPTY);
  }

  /**
   * Both lists are copied into unmodifiable lists, so later changes to the caller's or a builder's
   * list never reach this message; unknownFields holds bytes of unrecognized tags so they are
   * written again on encode.
   */
  public ArticleInfo(List<TagInfo> tags, List<ArticleVideo> video_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tags = Internal.immutableCopyOf("tags", tags);
    this.video_info = Internal.immutableCopyOf("video_info", video_info);
  }

  @Override
  public Builder newBuilder() {
    // Mutable copies let the builder be edited without touching this message's lists.
    Builder builder = new Builder();
    builder.tags = Internal.copyOf("tags", tags);
    builder.video_info = Internal.copyOf("video_info", video_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ArticleInfo)) return false;
    ArticleInfo o = (ArticleInfo) other;
    // Preserved unknown bytes take part in equality, so two messages with equal tags and videos
    // but different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && tags.equals(o.tags)
        && video_info.equals(o.video_info);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on every call; otherwise the result is ((unknownHash * 37) +
    // tagsHash) * 37 + videoHash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tags.hashCode();
      result = result * 37 + video_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    if (!video_info.isEmpty()) builder.append(", video_info=").append(video_info);
    // Each present part starts with ", " and replace(0, 2, ...) swaps the first separator for the
    // class prefix; with both lists empty the builder is empty and the result is "ArticleInfo{}".
    return builder.replace(0, 2, "ArticleInfo{").append('}').toString();
  }
  public static final ArticleInfo parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  /**
   * Returns a new empty list when the field is null instead of the shared field.
   */
  public List<TagInfo> getTagsList() {
    if (tags == null) {
      return new ArrayList<>();
    }
    return tags;
  }
  public List<ArticleVideo> getVideoInfoList() {
    if (video_info == null) {
      return new ArrayList<>();
    }
    return video_info;
  }

  public boolean hasTagsList() {
    return (tags != null);
  }

  public boolean hasVideoInfoList() {
    return (video_info != null);
  }

  public static final class Builder extends Message.Builder<ArticleInfo, Builder> {
    public List<TagInfo> tags;

    public List<ArticleVideo> video_info;

    public Builder() {
      tags = Internal.newMutableList();
      video_info = Internal.newMutableList();
    }

    /**
     * 标记信息
     */
    public Builder addAllTags(List<TagInfo> tags) {
      // Throws if the list or any element is null; the given list itself replaces the builder's
      // list rather than being appended to, so earlier entries are dropped and build() later
      // copies it.
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    /**
     * 视频信息
     */
    public Builder addAllVideoInfo(List<ArticleVideo> video_info) {
      Internal.checkElementsNotNull(video_info);
      this.video_info = video_info;
      return this;
    }

    @Override
    public ArticleInfo build() {
      return new ArticleInfo(tags, video_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ArticleInfo extends ProtoAdapter<ArticleInfo> {
    ProtoAdapter_ArticleInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ArticleInfo.class);
    }

    @Override
    public int encodedSize(ArticleInfo value) {
      // Must equal exactly what encode writes; an empty list adds 0 bytes.
      return TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags)
          + ArticleVideo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.video_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ArticleInfo value) throws IOException {
      TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags);
      ArticleVideo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.video_info);
      // Unknown fields are appended after the known ones, so their original position relative to
      // known tags is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ArticleInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are consumed; endMessage must
      // close that same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element, so entries keep their wire order, e.g.
          // two tag 1 records yield a two-element tags list.
          case 1: builder.tags.add(TagInfo.ADAPTER.decode(reader)); break;
          case 2: builder.video_info.add(ArticleVideo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read in their raw encoding and kept so re-encoding does not
            // lose them.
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
    public ArticleInfo redact(ArticleInfo value) {
      // Each element is replaced by its own adapter's redacted form and unknown fields are
      // discarded.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.tags, TagInfo.ADAPTER);
      Internal.redactElements(builder.video_info, ArticleVideo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
