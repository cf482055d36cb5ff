/*
 * Defines the protobuf message that carries three optional jump targets: a deeplink, a link URL
 * and a package name, each held as a nullable string. Values are created through Builder or the
 * constructors, written to bytes by ADAPTER via toByteArray, and read back by parseFrom, which
 * feeds each decoded field into a Builder. Tags the adapter does not recognise are kept as unknown
 * fields, so they survive a decode, rebuild and encode cycle. A null field means absent: it is
 * skipped when encoding, in equality and hashing, and in toString.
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

public final class AdJumpArgs extends Message<AdJumpArgs, AdJumpArgs.Builder> {
  public static final ProtoAdapter<AdJumpArgs> ADAPTER = new ProtoAdapter_AdJumpArgs();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEEPLINK = "";

  public static final String DEFAULT_LINK_URL = "";

  public static final String DEFAULT_PACKAGE_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deeplink;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String package_name;

  /**
   * Convenience form for locally built messages, which carry no unrecognised tags.
   */
  public AdJumpArgs(String deeplink, String link_url, String package_name) {
    this(deeplink, link_url, package_name, ByteString.EMPTY);
  }

  public AdJumpArgs(String deeplink, String link_url, String package_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.deeplink = deeplink;
    this.link_url = link_url;
    this.package_name = package_name;
  }

  public String getDeeplink() {
    // Maps absent to the empty string, so callers cannot tell a missing deeplink from an empty one
    // here; hasDeeplink makes that distinction.
    return (this.deeplink == null) ? "" : this.deeplink;
  }

  public String getLinkUrl() {
    return (this.link_url == null) ? "" : this.link_url;
  }

  public String getPackageName() {
    return (this.package_name == null) ? "" : this.package_name;
  }

  /**
   * True for any non-null value, including an empty string set explicitly.
   */
  public boolean hasDeeplink() {
    return (this.deeplink != null);
  }

  public boolean hasLinkUrl() {
    return (this.link_url != null);
  }

  public boolean hasPackageName() {
    return (this.package_name != null);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.deeplink = deeplink;
    builder.link_url = link_url;
    builder.package_name = package_name;
    // Copying the unknown fields lets a message edited through its builder keep the tags this
    // class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdJumpArgs)) return false;
    AdJumpArgs o = (AdJumpArgs) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(deeplink, o.deeplink)
        && Internal.equals(link_url, o.link_url)
        && Internal.equals(package_name, o.package_name);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with zero meaning not yet computed; a
    // message whose hash really is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (deeplink != null ? deeplink.hashCode() : 0);
      result = result * 37 + (link_url != null ? link_url.hashCode() : 0);
      result = result * 37 + (package_name != null ? package_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (deeplink != null) builder.append(", deeplink=").append(deeplink);
    if (link_url != null) builder.append(", link_url=").append(link_url);
    if (package_name != null) builder.append(", package_name=").append(package_name);
    // Each present field is prefixed with ", ", and replace swaps the first two characters for the
    // class name. With only link_url set to "x", the result is "AdJumpArgs{link_url=x}". With
    // nothing set, the empty builder yields "AdJumpArgs{}".
    return builder.replace(0, 2, "AdJumpArgs{").append('}').toString();
  }

  public byte[] toByteArray() {
    return AdJumpArgs.ADAPTER.encode(this);
  }

  public static final AdJumpArgs parseFrom(byte[] data) throws IOException {
    return AdJumpArgs.ADAPTER.decode(data);
  }

  private static final class ProtoAdapter_AdJumpArgs extends ProtoAdapter<AdJumpArgs> {
    public ProtoAdapter_AdJumpArgs() {
      super(FieldEncoding.LENGTH_DELIMITED, AdJumpArgs.class);
    }

    @Override
    public int encodedSize(AdJumpArgs value) {
      // Null fields add zero bytes because they are not written, which keeps this size consistent
      // with what encode emits.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.link_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.package_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdJumpArgs value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.package_name);
      // Raw unknown bytes are written after the known tags, so their order on the wire can differ
      // from the order in the input that was decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdJumpArgs decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until the reader reports the end of this message (-1). If a tag appears twice,
      // the later setter call overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setDeeplink(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setLinkUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setPackageName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any unrecognised tag is decoded by its wire type and stored on the builder rather
            // than dropped, so it can be re-encoded later.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here so the reader returns to the
      // enclosing message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AdJumpArgs redact(AdJumpArgs value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redacting only strips the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AdJumpArgs, Builder> {
    public String deeplink;

    public String link_url;

    public String package_name;

    public Builder() {
    }

    public Builder setDeeplink(String deeplink) {
      this.deeplink = deeplink;
      return this;
    }

    public Builder setLinkUrl(String link_url) {
      this.link_url = link_url;
      return this;
    }

    public Builder setPackageName(String package_name) {
      this.package_name = package_name;
      return this;
    }

    @Override
    public AdJumpArgs build() {
      return new AdJumpArgs(deeplink, link_url, package_name, super.buildUnknownFields());
    }
  }
}
