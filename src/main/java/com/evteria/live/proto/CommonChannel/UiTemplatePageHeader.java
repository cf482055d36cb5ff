/*
 * Holds one record of twelve fields: five strings, five unsigned 32-bit integers, one float and a
 * repeated list of NavigationData. It converts the record to and from protobuf bytes with the Wire
 * library. On decode, the nested adapter reads bytes into a Builder, and the Builder's build()
 * produces an immutable message; newBuilder() copies a message back into a Builder for edits. The
 * adapter's encodedSize, encode and decode must agree on the same tag numbers and wire types. Tags
 * the adapter does not recognise are kept as unknown fields, written back on encode and counted in
 * equals and hashCode.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class UiTemplatePageHeader extends Message<UiTemplatePageHeader, UiTemplatePageHeader.Builder> {
  /**
   * Shared codec for every instance; the constructor hands it to the superclass, and toByteArray
   * and parseFrom delegate to it.
   */
  public static final ProtoAdapter<UiTemplatePageHeader> ADAPTER = new ProtoAdapter_UiTemplatePageHeader();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are returned only by the get methods when a field is null; the constructor
   * never stores them, so an unset field stays null and its has method still returns false.
   */
  public static final String DEFAULT_COVER_URL = "";

  public static final String DEFAULT_COVER_SCHEME_URI = "";

  public static final String DEFAULT_VIDEO_URL = "";

  public static final String DEFAULT_VIDEO_COVER_URL = "";

  public static final String DEFAULT_VIDEO_SCHEME_URI = "";

  public static final Integer DEFAULT_COVER_WIDTH = 0;

  public static final Integer DEFAULT_COVER_HEIGHT = 0;

  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_VIDEO_WIDTH = 0;

  public static final Integer DEFAULT_VIDEO_HEIGHT = 0;

  public static final Float DEFAULT_VIDEO_CUTOUT_NUM = 0f;

  /**
   * 封面图片URL
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover_url;

  /**
   * 封面图片链接URI
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover_scheme_uri;

  /**
   * 视频链接
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_url;

  /**
   * Tag numbers are part of the wire format: changing one breaks decoding of bytes written with
   * the old number, and encodedSize, encode and decode must be edited together.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_cover_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String video_scheme_uri;

  /**
   * Repeated field: each tag-6 record in the input adds one element, in input order, instead of
   * replacing earlier ones.
   */
  @WireField(
      tag = 6,
      adapter = "com.evteria.live.proto.CommonChannel.NavigationData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NavigationData> navi_data;

  /**
   * UINT32 values are held in a signed Integer, so a wire value above 2147483647 reads as
   * negative; for example, 4294967295 becomes -1.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cover_width;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cover_height;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  /**
   * 视频宽度
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer video_width;

  /**
   * 视频高度
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer video_height;

  /**
   * Encoded as a fixed four-byte float under tag 12, unlike the varint UINT32 fields before it.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float video_cutout_num;

  /**
   * Convenience constructor for code that creates a message directly; it supplies an empty
   * unknown-field set.
   */
  public UiTemplatePageHeader(String cover_url, String cover_scheme_uri, String video_url, String video_cover_url, String video_scheme_uri, List<NavigationData> navi_data, Integer cover_width, Integer cover_height, Integer type, Integer video_width, Integer video_height, Float video_cutout_num) {
    this(cover_url, cover_scheme_uri, video_url, video_cover_url, video_scheme_uri, navi_data, cover_width, cover_height, type, video_width, video_height, video_cutout_num, ByteString.EMPTY);
  }

  /**
   * Main constructor, used by Builder.build(); the list is copied into an immutable list, so later
   * changes to the caller's list do not reach this message.
   */
  public UiTemplatePageHeader(String cover_url, String cover_scheme_uri, String video_url, String video_cover_url, String video_scheme_uri, List<NavigationData> navi_data, Integer cover_width, Integer cover_height, Integer type, Integer video_width, Integer video_height, Float video_cutout_num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cover_url = cover_url;
    this.cover_scheme_uri = cover_scheme_uri;
    this.video_url = video_url;
    this.video_cover_url = video_cover_url;
    this.video_scheme_uri = video_scheme_uri;
    this.navi_data = Internal.immutableCopyOf("navi_data", navi_data);
    this.cover_width = cover_width;
    this.cover_height = cover_height;
    this.type = type;
    this.video_width = video_width;
    this.video_height = video_height;
    this.video_cutout_num = video_cutout_num;
  }

  /**
   * Returns an editable copy: the list is copied into a new mutable list so builder edits never
   * touch this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cover_url = cover_url;
    builder.cover_scheme_uri = cover_scheme_uri;
    builder.video_url = video_url;
    builder.video_cover_url = video_cover_url;
    builder.video_scheme_uri = video_scheme_uri;
    builder.navi_data = Internal.copyOf("navi_data", navi_data);
    builder.cover_width = cover_width;
    builder.cover_height = cover_height;
    builder.type = type;
    builder.video_width = video_width;
    builder.video_height = video_height;
    builder.video_cutout_num = video_cutout_num;
    // Without this step, rebuilding the message would lose the unrecognised tags it was decoded
    // with, and re-encoding would drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality covers unknown fields too, so two messages with identical known fields differ if one
   * was decoded from bytes that carried an extra tag.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UiTemplatePageHeader)) return false;
    UiTemplatePageHeader o = (UiTemplatePageHeader) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cover_url, o.cover_url)
        && Internal.equals(cover_scheme_uri, o.cover_scheme_uri)
        && Internal.equals(video_url, o.video_url)
        && Internal.equals(video_cover_url, o.video_cover_url)
        && Internal.equals(video_scheme_uri, o.video_scheme_uri)
        && navi_data.equals(o.navi_data)
        && Internal.equals(cover_width, o.cover_width)
        && Internal.equals(cover_height, o.cover_height)
        && Internal.equals(type, o.type)
        && Internal.equals(video_width, o.video_width)
        && Internal.equals(video_height, o.video_height)
        && Internal.equals(video_cutout_num, o.video_cutout_num);
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning "not yet computed", so a
   * message whose hash really is 0 recomputes it on each call. Fields are mixed in declaration
   * order with multiplier 37, and a null field contributes 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cover_url != null ? cover_url.hashCode() : 0);
      result = result * 37 + (cover_scheme_uri != null ? cover_scheme_uri.hashCode() : 0);
      result = result * 37 + (video_url != null ? video_url.hashCode() : 0);
      result = result * 37 + (video_cover_url != null ? video_cover_url.hashCode() : 0);
      result = result * 37 + (video_scheme_uri != null ? video_scheme_uri.hashCode() : 0);
      result = result * 37 + navi_data.hashCode();
      result = result * 37 + (cover_width != null ? cover_width.hashCode() : 0);
      result = result * 37 + (cover_height != null ? cover_height.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (video_width != null ? video_width.hashCode() : 0);
      result = result * 37 + (video_height != null ? video_height.hashCode() : 0);
      result = result * 37 + (video_cutout_num != null ? video_cutout_num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and the final replace swaps those first
   * two characters for the class name and brace. With nothing set the buffer is empty, replace(0,
   * 2) clamps to its length, and the result is "UiTemplatePageHeader{}". An empty list is left
   * out, like a null field.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cover_url != null) builder.append(", cover_url=").append(cover_url);
    if (cover_scheme_uri != null) builder.append(", cover_scheme_uri=").append(cover_scheme_uri);
    if (video_url != null) builder.append(", video_url=").append(video_url);
    if (video_cover_url != null) builder.append(", video_cover_url=").append(video_cover_url);
    if (video_scheme_uri != null) builder.append(", video_scheme_uri=").append(video_scheme_uri);
    if (!navi_data.isEmpty()) builder.append(", navi_data=").append(navi_data);
    if (cover_width != null) builder.append(", cover_width=").append(cover_width);
    if (cover_height != null) builder.append(", cover_height=").append(cover_height);
    if (type != null) builder.append(", type=").append(type);
    if (video_width != null) builder.append(", video_width=").append(video_width);
    if (video_height != null) builder.append(", video_height=").append(video_height);
    if (video_cutout_num != null) builder.append(", video_cutout_num=").append(video_cutout_num);
    return builder.replace(0, 2, "UiTemplatePageHeader{").append('}').toString();
  }

  /**
   * Serializes through ADAPTER; parseFrom reverses it, so parseFrom(x.toByteArray()) yields a
   * message equal to x, unknown fields included.
   */
  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  /**
   * Decoding failures from ADAPTER.decode surface here as IOException.
   */
  public static final UiTemplatePageHeader parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * These getters never return null: an unset string reads as the empty default, so callers that
   * must tell unset from empty use hasCoverUrl instead.
   */
  public String getCoverUrl() {
    if (cover_url == null) {
      return DEFAULT_COVER_URL;
    }
    return cover_url;
  }

  public String getCoverSchemeUri() {
    if (cover_scheme_uri == null) {
      return DEFAULT_COVER_SCHEME_URI;
    }
    return cover_scheme_uri;
  }

  public String getVideoUrl() {
    if (video_url == null) {
      return DEFAULT_VIDEO_URL;
    }
    return video_url;
  }

  public String getVideoCoverUrl() {
    if (video_cover_url == null) {
      return DEFAULT_VIDEO_COVER_URL;
    }
    return video_cover_url;
  }

  public String getVideoSchemeUri() {
    if (video_scheme_uri == null) {
      return DEFAULT_VIDEO_SCHEME_URI;
    }
    return video_scheme_uri;
  }

  /**
   * Returns a new empty list, not a shared one, when the field is null; otherwise it returns the
   * message's own immutable list, which callers cannot modify.
   */
  public List<NavigationData> getNaviDataList() {
    if (navi_data == null) {
      return new ArrayList<NavigationData>();
    }
    return navi_data;
  }

  /**
   * An unset width reads as 0, the same as an explicit 0; hasCoverWidth tells the two apart.
   */
  public Integer getCoverWidth() {
    if (cover_width == null) {
      return DEFAULT_COVER_WIDTH;
    }
    return cover_width;
  }

  public Integer getCoverHeight() {
    if (cover_height == null) {
      return DEFAULT_COVER_HEIGHT;
    }
    return cover_height;
  }

  public Integer getType() {
    if (type == null) {
      return DEFAULT_TYPE;
    }
    return type;
  }

  public Integer getVideoWidth() {
    if (video_width == null) {
      return DEFAULT_VIDEO_WIDTH;
    }
    return video_width;
  }

  public Integer getVideoHeight() {
    if (video_height == null) {
      return DEFAULT_VIDEO_HEIGHT;
    }
    return video_height;
  }

  /**
   * Same null-to-default rule as the integer getters, with 0f for the float.
   */
  public Float getVideoCutoutNum() {
    if (video_cutout_num == null) {
      return DEFAULT_VIDEO_CUTOUT_NUM;
    }
    return video_cutout_num;
  }

  /**
   * The has methods report whether the field was set on the builder or present in decoded bytes,
   * regardless of its value; an explicitly set empty string still returns true.
   */
  public boolean hasCoverUrl() {
    return cover_url != null;
  }

  public boolean hasCoverSchemeUri() {
    return cover_scheme_uri != null;
  }

  public boolean hasVideoUrl() {
    return video_url != null;
  }

  public boolean hasVideoCoverUrl() {
    return video_cover_url != null;
  }

  public boolean hasVideoSchemeUri() {
    return video_scheme_uri != null;
  }

  public boolean hasNaviDataList() {
    return navi_data != null;
  }

  public boolean hasCoverWidth() {
    return cover_width != null;
  }

  public boolean hasCoverHeight() {
    return cover_height != null;
  }

  public boolean hasType() {
    return type != null;
  }

  public boolean hasVideoWidth() {
    return video_width != null;
  }

  public boolean hasVideoHeight() {
    return video_height != null;
  }

  public boolean hasVideoCutoutNum() {
    return video_cutout_num != null;
  }

  /**
   * Mutable staging object: its fields are public and set freely, and nothing is combined until
   * build(), which passes the list and unknown fields into a new immutable message.
   */
  public static final class Builder extends Message.Builder<UiTemplatePageHeader, Builder> {
    public String cover_url;

    public String cover_scheme_uri;

    public String video_url;

    public String video_cover_url;

    public String video_scheme_uri;

    public List<NavigationData> navi_data;

    public Integer cover_width;

    public Integer cover_height;

    public Integer type;

    public Integer video_width;

    public Integer video_height;

    public Float video_cutout_num;

    /**
     * The list starts mutable and non-null because decode appends tag-6 elements straight into it.
     */
    public Builder() {
      navi_data = Internal.newMutableList();
    }

    /**
     * 封面图片URL
     */
    public Builder setCoverUrl(String cover_url) {
      this.cover_url = cover_url;
      return this;
    }

    /**
     * 封面图片链接URI
     */
    public Builder setCoverSchemeUri(String cover_scheme_uri) {
      this.cover_scheme_uri = cover_scheme_uri;
      return this;
    }

    /**
     * 视频链接
     */
    public Builder setVideoUrl(String video_url) {
      this.video_url = video_url;
      return this;
    }

    public Builder setVideoCoverUrl(String video_cover_url) {
      this.video_cover_url = video_cover_url;
      return this;
    }

    public Builder setVideoSchemeUri(String video_scheme_uri) {
      this.video_scheme_uri = video_scheme_uri;
      return this;
    }

    /**
     * Replaces the whole list rather than appending to it, after checking its elements. The
     * caller's list object itself is kept until build() copies it, so changes made to it before
     * build() show up in the message.
     */
    public Builder addAllNaviData(List<NavigationData> navi_data) {
      Internal.checkElementsNotNull(navi_data);
      this.navi_data = navi_data;
      return this;
    }

    /**
     * Like the other setters, this overwrites any earlier value; decode relies on that, so a tag
     * repeated in the input keeps its last value.
     */
    public Builder setCoverWidth(Integer cover_width) {
      this.cover_width = cover_width;
      return this;
    }

    public Builder setCoverHeight(Integer cover_height) {
      this.cover_height = cover_height;
      return this;
    }

    public Builder setType(Integer type) {
      this.type = type;
      return this;
    }

    /**
     * 视频宽度
     */
    public Builder setVideoWidth(Integer video_width) {
      this.video_width = video_width;
      return this;
    }

    /**
     * 视频高度
     */
    public Builder setVideoHeight(Integer video_height) {
      this.video_height = video_height;
      return this;
    }

    public Builder setVideoCutoutNum(Float video_cutout_num) {
      this.video_cutout_num = video_cutout_num;
      return this;
    }

    /**
     * The constructor makes an immutable copy of the builder's list, so editing the builder after
     * this call does not change the built message.
     */
    @Override
    public UiTemplatePageHeader build() {
      return new UiTemplatePageHeader(cover_url, cover_scheme_uri, video_url, video_cover_url, video_scheme_uri, navi_data, cover_width, cover_height, type, video_width, video_height, video_cutout_num, super.buildUnknownFields());
    }
  }

  /**
   * Codec for this message; its size, write and read methods mirror each other tag by tag.
   */
  private static final class ProtoAdapter_UiTemplatePageHeader extends ProtoAdapter<UiTemplatePageHeader> {
    public ProtoAdapter_UiTemplatePageHeader() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length prefix followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, UiTemplatePageHeader.class);
    }

    /**
     * Must equal the byte count that encode writes, because an enclosing message's length prefix
     * is taken from it; unknown fields add their raw size because they are written back verbatim.
     */
    @Override
    public int encodedSize(UiTemplatePageHeader value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cover_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cover_scheme_uri)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.video_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.video_cover_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.video_scheme_uri)
          + NavigationData.ADAPTER.asRepeated().encodedSizeWithTag(6, value.navi_data)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.cover_width)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.cover_height)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.video_width)
          + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.video_height)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.video_cutout_num)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in tag order, then the raw unknown-field bytes last. A message decoded
     * with unrecognised tags therefore re-encodes with those tags placed after the known ones.
     */
    @Override
    public void encode(ProtoWriter writer, UiTemplatePageHeader value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cover_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cover_scheme_uri);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.video_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.video_cover_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.video_scheme_uri);
      NavigationData.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.navi_data);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.cover_width);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.cover_height);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.video_width);
      ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.video_height);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.video_cutout_num);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message; beginMessage and endMessage
     * must be paired with the same token to bound a nested message.
     */
    @Override
    public UiTemplatePageHeader decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setCoverUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setCoverSchemeUri(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setVideoUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setVideoCoverUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setVideoSchemeUri(ProtoAdapter.STRING.decode(reader)); break;
          // Appends instead of setting, so three tag-6 records give a three-element list.
          case 6: builder.navi_data.add(NavigationData.ADAPTER.decode(reader)); break;
          case 7: builder.setCoverWidth(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.setCoverHeight(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.setVideoWidth(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.setVideoHeight(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.setVideoCutoutNum(ProtoAdapter.FLOAT.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored as an unknown
          // field instead of being dropped.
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

    /**
     * Keeps every known scalar field, redacts each NavigationData element with that type's own
     * adapter, and removes all unknown fields from the copy.
     */
    @Override
    public UiTemplatePageHeader redact(UiTemplatePageHeader value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.navi_data, NavigationData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
