/*
 * Holds a text string paired with a region string, both optional protobuf strings, and converts
 * the pair to and from bytes through the nested adapter. decode fills a Builder tag by tag and
 * then builds; encode writes region, then text, then any retained unknown fields. Getters return
 * the declared default for an unset field, and the has methods tell unset apart from a value that
 * equals the default.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Language extends Message<Language, Language.Builder> {
  public static final ProtoAdapter<Language> ADAPTER = new ProtoAdapter_Language();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_REGION = "";

  public static final String DEFAULT_TEXT = "";

  /**
   * 地区
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String region;

  /**
   * 文字内容
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String text;

  public Language(String region, String text) {
    this(region, text, ByteString.EMPTY);
  }

  /**
   * Keeps the raw bytes of unrecognized tags so that a decoded message re-encodes them unchanged.
   */
  public Language(String region, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.region = region;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.region = region;
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Language)) return false;
    Language o = (Language) other;
    // Unknown bytes take part in equality, so two messages with the same region and text but
    // different unknown fields are not equal.
    return !(!unknownFields().equals(o.unknownFields())
        || !Internal.equals(region, o.region)
        || !Internal.equals(text, o.text));
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the base class, with each null field counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (region != null ? region.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", "-prefixed piece. For example, a region of "US" alone gives ",
    // region=US", which the replace below turns into "Language{region=US}".
    if (region != null) builder.append(", region=").append(region);
    if (text != null) builder.append(", text=").append(text);
    // When both fields are null the buffer is empty, and replace(0, 2, ...) still works on it,
    // producing "Language{}".
    return builder.replace(0, 2, "Language{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final Language parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public String getRegion(){
      if (this.region == null){
          return DEFAULT_REGION;
      } else {
          return region;
      }
  }

  public String getText(){
      if (this.text == null){
          return DEFAULT_TEXT;
      } else {
          return text;
      }
  }

  /**
   * Checks for null rather than comparing with DEFAULT_REGION, so a region received on the wire
   * counts as present whatever its content.
   */
  public boolean hasRegion() {
      return region != null;
  }

  public boolean hasText() {
      return text != null;
  }


  public static final class Builder extends Message.Builder<Language, Builder> {

    public String region;

    public String text;

    public Builder() {
    }

    /**
     * 地区
     */
    public Builder setRegion(String region) {
      this.region = region;
      return this;
    }

    /**
     * 文字内容
     */
    public Builder setText(String text) {
      this.text = text;
      return this;
    }

    @Override
    public Language build() {
      return new Language(region, text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Language extends ProtoAdapter<Language> {
    public ProtoAdapter_Language() {
      super(FieldEncoding.LENGTH_DELIMITED, Language.class);
    }

    @Override
    public int encodedSize(Language value) {
      // Must stay in step with encode, using the same adapters, the same tags and the same unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.region)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Language value) throws IOException {
      // Writes region, then text, then the retained unknown bytes exactly as received.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.region);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Language decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later string overwrites the earlier one.
          case 1: builder.setRegion(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setText(ProtoAdapter.STRING.decode(reader)); break;
          // For an unrecognized tag, the value is read with the raw adapter for its wire type and
          // stored so that re-encoding reproduces it.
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
    public Language redact(Language value) {
      // Redaction drops only the unknown fields and leaves region and text unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
