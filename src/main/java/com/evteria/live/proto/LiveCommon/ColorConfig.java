/*
 * Holds one uint32 value under protobuf tag 1 as an immutable Wire message, plus a builder for
 * making copies and an adapter for the binary form. Encoding writes tag 1 and then any preserved
 * unknown fields. Decoding reads tags until the message ends, fills a builder and builds the
 * message. Fields with other tags are kept rather than dropped, so they come out again when the
 * message is re-encoded.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * 颜色信息
 */
public final class ColorConfig extends Message<ColorConfig, ColorConfig.Builder> {
  public static final ProtoAdapter<ColorConfig> ADAPTER = new ProtoAdapter_ColorConfig();

  private static final long serialVersionUID = 0L;

  /**
   * getRgb returns this when rgb is null, so only hasRgb tells an absent value apart from an
   * explicit 0.
   */
  public static final Integer DEFAULT_RGB = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer rgb;

  /**
   * Passes an empty unknown-field set, so equals compares only rgb against a message built the
   * same way.
   */
  public ColorConfig(Integer rgb) {
    this(rgb, ByteString.EMPTY);
  }

  public ColorConfig(Integer rgb, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rgb = rgb;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rgb = rgb;
    // Copying the unknown fields keeps them in the result when the builder rebuilds the message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ColorConfig)) return false;
    ColorConfig o = (ColorConfig) other;
    return unknownFields().equals(o.unknownFields())
        && (rgb == null ? o.rgb == null : rgb.equals(o.rgb));
  }

  @Override
  public int hashCode() {
    // The cached hash lives in an inherited field where 0 means not yet computed, so a message
    // whose hash is really 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rgb != null ? rgb.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", rgb=").append(rgb);
    // Swaps the leading ", " for the class prefix, so rgb=5 gives "ColorConfig{rgb=5}".
    return builder.replace(0, 2, "ColorConfig{").append('}').toString();
  }

  public byte[] toByteArray() {
		return ColorConfig.ADAPTER.encode(this);
	}

	public static final ColorConfig parseFrom(byte[] data) throws IOException {
		return ColorConfig.ADAPTER.decode(data);
	}

  public Integer getRgb() {
    if (rgb == null) {
      return DEFAULT_RGB;
    }
    return rgb;
  }

  public boolean hasRgb() {
    return rgb != null;
  }

  public static final class Builder extends Message.Builder<ColorConfig, Builder> {
    public Integer rgb;

    public Builder() {
    }

    public Builder setRgb(Integer rgb) {
      this.rgb = rgb;
      return this;
    }

    @Override
    public ColorConfig build() {
      return new ColorConfig(rgb, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ColorConfig extends ProtoAdapter<ColorConfig> {
    public ProtoAdapter_ColorConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, ColorConfig.class);
    }

    @Override
    public int encodedSize(ColorConfig value) {
      // The size must add up the same parts that encode writes, in the same way.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rgb)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ColorConfig value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rgb);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ColorConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the current message ends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRgb(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeps the raw value with its tag and wire type so it can be written back out
            // unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back to close this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ColorConfig redact(ColorConfig value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed, and rgb is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
