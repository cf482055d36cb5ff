/*
 * Holds one immutable attachment record and converts it to and from the protobuf wire format
 * through the Wire library. Values are gathered in the nested Builder, frozen by build into an
 * Attachment, and serialized or parsed by the private adapter held in ADAPTER, which toByteArray
 * and parseFrom both call. Each of the nine fields may be null; the get methods substitute a zero
 * or empty default for null, while the has methods report whether a value is present. Fields whose
 * tags the adapter does not know are kept as raw unknown fields and written back out after the
 * known ones.
 */
package com.evteria.live.proto.Common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Attachment extends Message<Attachment, Attachment.Builder> {
  /**
   * Created once at class load; the constructors hand it to the Message superclass, and encoding,
   * decoding and redaction of every instance go through it.
   */
  public static final ProtoAdapter<Attachment> ADAPTER = new ProtoAdapter_Attachment();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_DURATION = 0;

  public static final Integer DEFAULT_SIZE = 0;

  public static final Long DEFAULT_EXTTYPE = 0L;

  public static final ByteString DEFAULT_EXTDATA = ByteString.EMPTY;

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  /**
   * Marked required in the field metadata, but Builder.build passes a null type through, so
   * readers should go through getType or hasType rather than assume a value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Unsigned on the wire but held in a signed Integer, so a wire value above 2147483647 reads back
   * as a negative number; the same holds for type, size, width and height.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer duration;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer size;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long exttype;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString extdata;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer width;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer height;

  /**
   * For new messages with no preserved unknown fields; it delegates with ByteString.EMPTY.
   */
  public Attachment(Integer type, String text, String url, Integer duration, Integer size,
      Long exttype, ByteString extdata, Integer width, Integer height) {
    this(type, text, url, duration, size, exttype, extdata, width, height, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, without null checks; unknownFields carries the raw bytes of
   * unrecognized tags so they survive a decode and re-encode.
   */
  public Attachment(Integer type, String text, String url, Integer duration, Integer size,
      Long exttype, ByteString extdata, Integer width, Integer height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.text = text;
    this.url = url;
    this.duration = duration;
    this.size = size;
    this.exttype = exttype;
    this.extdata = extdata;
    this.width = width;
    this.height = height;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.text = text;
    builder.url = url;
    builder.duration = duration;
    builder.size = size;
    builder.exttype = exttype;
    builder.extdata = extdata;
    builder.width = width;
    builder.height = height;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Attachment)) return false;
    Attachment o = (Attachment) other;
    // Every field, type included, is compared with Internal.equals, which tolerates null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(text, o.text)
        && Internal.equals(url, o.url)
        && Internal.equals(duration, o.duration)
        && Internal.equals(size, o.size)
        && Internal.equals(exttype, o.exttype)
        && Internal.equals(extdata, o.extdata)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed; a
    // message whose hash really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null type hashes to 0, like the other fields.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (exttype != null ? exttype.hashCode() : 0);
      result = result * 37 + (extdata != null ? extdata.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // type is printed even when absent, showing type=null, while the other fields appear only when
    // set.
    builder.append(", type=").append(type);
    if (text != null) builder.append(", text=").append(text);
    if (url != null) builder.append(", url=").append(url);
    if (duration != null) builder.append(", duration=").append(duration);
    if (size != null) builder.append(", size=").append(size);
    if (exttype != null) builder.append(", exttype=").append(exttype);
    if (extdata != null) builder.append(", extdata=").append(extdata);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    // Every appended piece starts with a comma and space, so replacing the first two characters
    // with the prefix turns type=3 and url=a into Attachment{type=3, url=a}.
    return builder.replace(0, 2, "Attachment{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final Attachment parseFrom(byte[] data) throws IOException {
    // Throws IOException when the bytes are not a well-formed message; tags absent from data leave
    // their fields null.
    return ADAPTER.decode(data);
  }

  /**
   * Returns 0 for a missing type; use hasType to tell an absent value from an explicit 0.
   */
  public Integer getType() {
    if (type == null) {
      return DEFAULT_TYPE;
    }
    return type;
  }

  public String getText() {
    if (text == null) {
      return DEFAULT_TEXT;
    }
    return text;
  }

  public String getUrl() {
    if (url == null) {
      return DEFAULT_URL;
    }
    return url;
  }

  public Integer getDuration() {
    if (duration == null) {
      return DEFAULT_DURATION;
    }
    return duration;
  }

  public Integer getSize() {
    if (size == null) {
      return DEFAULT_SIZE;
    }
    return size;
  }

  public Long getExttype() {
    if (exttype == null) {
      return DEFAULT_EXTTYPE;
    }
    return exttype;
  }

  public ByteString getExtdata() {
    if (extdata == null) {
      // Returns a new empty ByteString, equal in content to DEFAULT_EXTDATA.
      return ByteString.of();
    }
    return extdata;
  }

  public Integer getWidth() {
    if (width == null) {
      return DEFAULT_WIDTH;
    }
    return width;
  }

  public Integer getHeight() {
    if (height == null) {
      return DEFAULT_HEIGHT;
    }
    return height;
  }

  /**
   * Each has method reports presence only; a field explicitly set to its default, such as type 0,
   * still counts as present.
   */
  public boolean hasType() {
    return type != null;
  }

  public boolean hasText() {
    return text != null;
  }

  public boolean hasUrl() {
    return url != null;
  }

  public boolean hasDuration() {
    return duration != null;
  }

  public boolean hasSize() {
    return size != null;
  }

  public boolean hasExttype() {
    return exttype != null;
  }

  public boolean hasExtdata() {
    return extdata != null;
  }

  public boolean hasWidth() {
    return width != null;
  }

  public boolean hasHeight() {
    return height != null;
  }

  /**
   * Mutable staging area whose public fields can be written directly or through the chained
   * setters; setting a field to null marks it absent.
   */
  public static final class Builder extends Message.Builder<Attachment, Builder> {
    public Integer type;

    public String text;

    public String url;

    public Integer duration;

    public Integer size;

    public Long exttype;

    public ByteString extdata;

    public Integer width;

    public Integer height;

    public Builder() {
    }

    public Builder setType(Integer type) {
      this.type = type;
      return this;
    }

    public Builder setText(String text) {
      this.text = text;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setDuration(Integer duration) {
      this.duration = duration;
      return this;
    }

    public Builder setSize(Integer size) {
      this.size = size;
      return this;
    }

    public Builder setExttype(Long exttype) {
      this.exttype = exttype;
      return this;
    }

    public Builder setExtdata(ByteString extdata) {
      this.extdata = extdata;
      return this;
    }

    public Builder setWidth(Integer width) {
      this.width = width;
      return this;
    }

    public Builder setHeight(Integer height) {
      this.height = height;
      return this;
    }

    @Override
    public Attachment build() {
      // No required-field check happens here, so any field, type included, can be null in the
      // result.
      return new Attachment(type, text, url, duration, size, exttype, extdata, width, height, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Attachment extends ProtoAdapter<Attachment> {
    public ProtoAdapter_Attachment() {
      // LENGTH_DELIMITED is how an Attachment is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, Attachment.class);
    }

    @Override
    public int encodedSize(Attachment value) {
      // Must sum exactly the bytes encode writes; encodedSizeWithTag contributes 0 for a null
      // field, which is how absent fields drop out.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.duration)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.size)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.exttype)
          + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.extdata)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.width)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.height)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Attachment value) throws IOException {
      // Known fields go out in tag order 1 to 9 with null ones skipped, then the unknown-field
      // bytes verbatim.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.duration);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.size);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.exttype);
      ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.extdata);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.width);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.height);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Attachment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop so the reader
      // restores its bounds for this message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a tag seen twice is decoded twice and the
      // later value wins, since each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setText(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setDuration(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.setSize(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.setExttype(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.setExtdata(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.setWidth(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.setHeight(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding and kept on
            // the builder, so encode writes them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Attachment redact(Attachment value) {
      // Keeps every known field and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
