/*
 * Defines the protobuf message with two optional strings, a URL and an event, both nullable, where
 * null means the field is absent. Builder or the constructors create instances, toByteArray
 * encodes them through ADAPTER, and parseFrom decodes bytes by filling a Builder tag by tag. Any
 * unrecognised tags are held as unknown fields and written back out after the known ones.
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

import okio.ByteString;

public final class AdOtherTypeDotArgs extends Message<AdOtherTypeDotArgs, AdOtherTypeDotArgs.Builder> {
  public static final ProtoAdapter<AdOtherTypeDotArgs> ADAPTER = new ProtoAdapter_AdOtherTypeDotArgs();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_EVENT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event;

  /**
   * Starts with no unknown fields, which suits messages built in code rather than decoded.
   */
  public AdOtherTypeDotArgs(String url, String event) {
    this(url, event, ByteString.EMPTY);
  }

  public AdOtherTypeDotArgs(String url, String event, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.event = event;
  }

  public String getUrl() {
    // Returns "" for an absent url; use hasUrl to tell an absent value from an empty one.
    return (this.url == null) ? "" : this.url;
  }

  public String getEvent() {
    return (this.event == null) ? "" : this.event;
  }

  /**
   * An explicitly set empty string still counts as present.
   */
  public boolean hasUrl() {
    return (this.url != null);
  }

  public boolean hasEvent() {
    return (this.event != null);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.event = event;
    // Carries the unrecognised tags into the builder so that build() preserves them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdOtherTypeDotArgs)) return false;
    AdOtherTypeDotArgs o = (AdOtherTypeDotArgs) other;
    // Unknown fields are compared as well, so an otherwise identical message with extra
    // unrecognised tags is not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(event, o.event);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 marks it as not computed. Example with no
    // unknown fields and only event set: the result is (emptyHash*37 + 0)*37 + event.hashCode().
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (event != null ? event.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (event != null) builder.append(", event=").append(event);
    // Replacing the first two characters removes the leading ", " of the first present field. With
    // only url set to "a", the result is "AdOtherTypeDotArgs{url=a}"; with neither field set, it
    // is "AdOtherTypeDotArgs{}".
    return builder.replace(0, 2, "AdOtherTypeDotArgs{").append('}').toString();
  }

  public byte[] toByteArray() {
    return AdOtherTypeDotArgs.ADAPTER.encode(this);
  }

  public static final AdOtherTypeDotArgs parseFrom(byte[] data) throws IOException {
    return AdOtherTypeDotArgs.ADAPTER.decode(data);
  }

  private static final class ProtoAdapter_AdOtherTypeDotArgs extends ProtoAdapter<AdOtherTypeDotArgs> {
    public ProtoAdapter_AdOtherTypeDotArgs() {
      super(FieldEncoding.LENGTH_DELIMITED, AdOtherTypeDotArgs.class);
    }

    @Override
    public int encodedSize(AdOtherTypeDotArgs value) {
      // Null fields contribute zero size because encode omits them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.event)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdOtherTypeDotArgs value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.event);
      // Unrecognised tags are written verbatim after tags 1 and 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdOtherTypeDotArgs decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until -1 signals the end of this message. A repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setEvent(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read by their wire encoding and kept on the builder, so they
            // are not lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage to close this message's scope in the reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AdOtherTypeDotArgs redact(AdOtherTypeDotArgs value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; url and event are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AdOtherTypeDotArgs, Builder> {
    public String url;

    public String event;

    public Builder() {
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setEvent(String event) {
      this.event = event;
      return this;
    }

    @Override
    public AdOtherTypeDotArgs build() {
      // Passes along any unknown fields accumulated through addUnknownField during decode or
      // copied by newBuilder.
      return new AdOtherTypeDotArgs(url, event, super.buildUnknownFields());
    }
  }
}
