/*
 * Defines a single-field protobuf message that carries one optional string payload, where null
 * means absent. Instances come from Builder or the constructors, are encoded by ADAPTER through
 * toByteArray and decoded by parseFrom. Tags other than 1 are retained as unknown fields and
 * re-emitted on encode.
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

public final class AdSdkDotArgs extends Message<AdSdkDotArgs, AdSdkDotArgs.Builder> {
  public static final ProtoAdapter<AdSdkDotArgs> ADAPTER = new ProtoAdapter_AdSdkDotArgs();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAYLOAD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payload;

  /**
   * Creates a message with no unknown fields.
   */
  public AdSdkDotArgs(String payload) {
    this(payload, ByteString.EMPTY);
  }

  public AdSdkDotArgs(String payload, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.payload = payload;
  }

  public String getPayload() {
    // Absent is reported as "", so hasPayload is the only way to detect a missing payload.
    return (this.payload == null) ? "" : this.payload;
  }

  public boolean hasPayload() {
    return (this.payload != null);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.payload = payload;
    // Keeps the unrecognised tags so that rebuilding does not drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdSdkDotArgs)) return false;
    AdSdkDotArgs o = (AdSdkDotArgs) other;
    // Equality also requires identical unknown-field bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(payload, o.payload);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored in the inherited field. A stored value of 0 is treated
    // as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (payload != null ? payload.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (payload != null) builder.append(", payload=").append(payload);
    // With payload "p", this yields "AdSdkDotArgs{payload=p}". With payload null, the builder is
    // empty and replace just inserts the prefix, giving "AdSdkDotArgs{}".
    return builder.replace(0, 2, "AdSdkDotArgs{").append('}').toString();
  }

  public byte[] toByteArray() {
    return AdSdkDotArgs.ADAPTER.encode(this);
  }

  public static final AdSdkDotArgs parseFrom(byte[] data) throws IOException {
    return AdSdkDotArgs.ADAPTER.decode(data);
  }

  private static final class ProtoAdapter_AdSdkDotArgs extends ProtoAdapter<AdSdkDotArgs> {
    public ProtoAdapter_AdSdkDotArgs() {
      super(FieldEncoding.LENGTH_DELIMITED, AdSdkDotArgs.class);
    }

    @Override
    public int encodedSize(AdSdkDotArgs value) {
      // A null payload adds nothing, matching encode, which skips it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.payload)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdSdkDotArgs value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payload);
      // Unknown tags follow the payload on the wire.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdSdkDotArgs decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops at -1, the end of this message. If tag 1 repeats, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setPayload(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Every tag other than 1 is preserved by its wire type instead of being discarded.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage via the token, so nested reads stay within bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AdSdkDotArgs redact(AdSdkDotArgs value) {
      Builder builder = value.newBuilder();
      // Redaction keeps payload and strips only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AdSdkDotArgs, Builder> {
    public String payload;

    public Builder() {
    }

    public Builder setPayload(String payload) {
      this.payload = payload;
      return this;
    }

    @Override
    public AdSdkDotArgs build() {
      return new AdSdkDotArgs(payload, super.buildUnknownFields());
    }
  }
}
