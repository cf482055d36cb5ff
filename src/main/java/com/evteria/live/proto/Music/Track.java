/*
 * Describes one track as an immutable Wire protobuf message: a required numeric id, a name, an
 * embedded Singer, unsigned numbers for length, quality and size, and two URL strings. Decoding
 * reads tags into a Builder, and encoding writes tags 1 to 8 in order. In both directions tag 3 is
 * handed to Singer's adapter. Getters give typed defaults for unset fields, while the has methods
 * report whether a field was present. Redaction recurses into the singer.
 */
package com.evteria.live.proto.Music;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Track extends Message<Track, Track.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Track> ADAPTER = new ProtoAdapter_Track();

  /**
   * The getters return these defaults for unset fields: 0 for numbers and an empty string for
   * text.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_LENGTH = 0;

  public static final Integer DEFAULT_QUALITY = 0;

  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_SIZE = 0;

  public static final String DEFAULT_LYRIC_URL = "";

  /**
   * The field is marked required, yet build performs no check, so a Track may hold a null id.
   * getId then returns 0 and hasId returns false.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.Music.Singer#ADAPTER"
  )
  public final Singer singer;

  /**
   * UINT32 values are kept in a signed Integer, so a wire value of 2^31 or more reads back as a
   * negative number here. This holds for all four unsigned fields.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer length;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer quality;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer size;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lyric_url;

  public Track(Integer id, String name, Singer singer, Integer length, Integer quality, String url, Integer size, String lyric_url) {
    this(id, name, singer, length, quality, url, size, lyric_url, ByteString.EMPTY);
  }

  public Track(Integer id, String name, Singer singer, Integer length, Integer quality, String url, Integer size, String lyric_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.singer = singer;
    this.length = length;
    this.quality = quality;
    this.url = url;
    this.size = size;
    this.lyric_url = lyric_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    // The builder holds the same Singer instance; its fields are final, so neither side can change
    // it through the other.
    builder.singer = singer;
    builder.length = length;
    builder.quality = quality;
    builder.url = url;
    builder.size = size;
    builder.lyric_url = lyric_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Track)) return false;
    Track o = (Track) other;
    // id is compared null-safely here and in hashCode, like the optional fields, so a Track whose
    // id is null does not throw.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(singer, o.singer)
        && Internal.equals(length, o.length)
        && Internal.equals(quality, o.quality)
        && Internal.equals(url, o.url)
        && Internal.equals(size, o.size)
        && Internal.equals(lyric_url, o.lyric_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result * 37 plus its hash. The singer contributes Singer's own
      // cached hash, and null fields add 0.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (singer != null ? singer.hashCode() : 0);
      result = result * 37 + (length != null ? length.hashCode() : 0);
      result = result * 37 + (quality != null ? quality.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (lyric_url != null ? lyric_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // id is printed even when null, while the other fields appear only when set. An id of 7 with
    // only a name x gives Track{id=7, name=x}.
    builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (singer != null) builder.append(", singer=").append(singer);
    if (length != null) builder.append(", length=").append(length);
    if (quality != null) builder.append(", quality=").append(quality);
    if (url != null) builder.append(", url=").append(url);
    if (size != null) builder.append(", size=").append(size);
    if (lyric_url != null) builder.append(", lyric_url=").append(lyric_url);
    return builder.replace(0, 2, "Track{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final Track parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getId() {
        return (id == null) ? DEFAULT_ID : id;
    }

  public String getName() {
        return (name == null) ? DEFAULT_NAME : name;
    }

  public Singer getSinger() {
        // An unset singer yields a new empty Singer on each call, and its getters return empty
        // strings. Two calls give different instances that are still equal, so use hasSinger to
        // tell this case from a real singer.
        return (singer == null) ? new Singer.Builder().build() : singer;
    }

  public Integer getLength() {
        return (length == null) ? DEFAULT_LENGTH : length;
    }

  public Integer getQuality() {
        return (quality == null) ? DEFAULT_QUALITY : quality;
    }

  public String getUrl() {
        return (url == null) ? DEFAULT_URL : url;
    }

  public Integer getSize() {
        return (size == null) ? DEFAULT_SIZE : size;
    }

  public String getLyricUrl() {
        return (lyric_url == null) ? DEFAULT_LYRIC_URL : lyric_url;
    }

  public boolean hasId() {
        return id != null;
    }

  public boolean hasName() {
        return name != null;
    }

  public boolean hasSinger() {
        return singer != null;
    }

  public boolean hasLength() {
        return length != null;
    }

  public boolean hasQuality() {
        return quality != null;
    }

  public boolean hasUrl() {
        return url != null;
    }

  public boolean hasSize() {
        return size != null;
    }

  public boolean hasLyricUrl() {
        return lyric_url != null;
    }

  public static final class Builder extends Message.Builder<Track, Builder> {
    public Integer id;

    public String name;

    public Singer singer;

    public Integer length;

    public Integer quality;

    public String url;

    public Integer size;

    public String lyric_url;

    public Builder() {
    }

    public Builder setId(Integer id) {
      this.id = id;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    /**
     * Takes a finished Singer. Decoding and redact replace it whole rather than merging fields
     * into it.
     */
    public Builder setSinger(Singer singer) {
      this.singer = singer;
      return this;
    }

    public Builder setLength(Integer length) {
      this.length = length;
      return this;
    }

    public Builder setQuality(Integer quality) {
      this.quality = quality;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setSize(Integer size) {
      this.size = size;
      return this;
    }

    public Builder setLyricUrl(String lyric_url) {
      this.lyric_url = lyric_url;
      return this;
    }

    @Override
    public Track build() {
      // Unknown fields gathered through addUnknownField while decoding, or added by newBuilder,
      // are attached to the new message here.
      return new Track(id, name, singer, length, quality, url, size, lyric_url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Track extends ProtoAdapter<Track> {
    public ProtoAdapter_Track() {
      super(FieldEncoding.LENGTH_DELIMITED, Track.class);
    }

    @Override
    public int encodedSize(Track value) {
      // Mirrors encode. The singer's share comes from Singer's adapter and covers its tag, length
      // prefix and body. Null fields add nothing, and the raw unknown bytes are added last.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + Singer.ADAPTER.encodedSizeWithTag(3, value.singer)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.length)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.quality)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.url)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.size)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.lyric_url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Track value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      Singer.ADAPTER.encodeWithTag(writer, 3, value.singer);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.length);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.quality);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.size);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.lyric_url);
      // Unknown fields are written after all known tags, wherever they sat in the decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Track decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each known tag goes to its setter, so a repeated tag keeps its last value. Tag 3 recurses
      // into Singer's adapter, which reads its own length-delimited span, and any other tag is
      // kept raw as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setSinger(Singer.ADAPTER.decode(reader)); break;
          case 4: builder.setLength(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.setQuality(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setSize(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.setLyricUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage to close this message's span, so the reader
      // can continue past it when this Track is embedded.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Track redact(Track value) {
      Builder builder = value.newBuilder();
      // The nested singer is redacted first, which for Singer drops only its unknown fields. After
      // that, this message's own unknown fields are cleared, and all eight known fields are kept.
      if (builder.singer != null) builder.singer = Singer.ADAPTER.redact(builder.singer);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
