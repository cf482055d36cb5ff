/*
 * Carries a request with two required strings (model, os) and two optional ones (engine,
 * app_version), and turns it into protocol buffer bytes with toByteArray or back again through the
 * nested adapter. Values flow from the Builder's setters into build, which rejects a missing model
 * or os before calling the constructor. Decoding fills the same Builder tag by tag, so it runs
 * into the same check. Encoding writes the four strings under tags 1 to 4, followed by any
 * unknown-field bytes kept from decoding.
 */
package com.evteria.live.proto.CloudParams;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetVolumeRequest extends Message<GetVolumeRequest, GetVolumeRequest.Builder> {
  public static final ProtoAdapter<GetVolumeRequest> ADAPTER = new GetVolumeRequestAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MODEL = "";

  public static final String DEFAULT_OS = "";

  public static final String DEFAULT_ENGINE = "";

  public static final String DEFAULT_APP_VERSION = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final String model;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final String os;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String engine;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String app_version;

  public GetVolumeRequest(String model, String os, String engine, String app_version) {
    this(model, os, engine, app_version, ByteString.EMPTY);
  }

  public GetVolumeRequest(String model, String os, String engine, String app_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.model = model;
    this.os = os;
    this.engine = engine;
    this.app_version = app_version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.model = model;
    builder.os = os;
    builder.engine = engine;
    builder.app_version = app_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVolumeRequest)) return false;
    GetVolumeRequest o = (GetVolumeRequest) other;
    // model and os are compared with a direct equals call; instances from build or decode never
    // hold null there. The optional strings go through the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && model.equals(o.model)
        && os.equals(o.os)
        && Internal.equals(engine, o.engine)
        && Internal.equals(app_version, o.app_version);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed; as in equals, model and os are dereferenced directly,
    // while engine and app_version contribute 0 when null.
    int result = hashCode;
    if (result != 0) return result;
    result = unknownFields().hashCode();
    result = result * 37 + model.hashCode();
    result = result * 37 + os.hashCode();
    result = result * 37 + (engine != null ? engine.hashCode() : 0);
    result = result * 37 + (app_version != null ? app_version.hashCode() : 0);
    hashCode = result;
    return result;
  }

  @Override
  public String toString() {
    // model and os are always printed, and the replace turns the leading ", " into the class name
    // and brace; for example, model "a" and os "b" give GetVolumeRequest{model=a, os=b}.
    StringBuilder builder = new StringBuilder();
    builder.append(", model=").append(model);
    builder.append(", os=").append(os);
    if (engine != null) builder.append(", engine=").append(engine);
    if (app_version != null) builder.append(", app_version=").append(app_version);
    return builder.replace(0, 2, "GetVolumeRequest{").append('}').toString();
  }

  public byte[] toByteArray() {
    // The adapter first sizes the message with encodedSize and then writes it with encode.
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetVolumeRequest, Builder> {
    public String model;

    public String os;

    public String engine;

    public String app_version;

    public Builder() {
    }

    public Builder setModel(String model) {
      this.model = model;
      return this;
    }

    public Builder setOs(String os) {
      this.os = os;
      return this;
    }

    public Builder setEngine(String engine) {
      this.engine = engine;
      return this;
    }

    public Builder setAppVersion(String app_version) {
      this.app_version = app_version;
      return this;
    }

    @Override
    public GetVolumeRequest build() {
      if (model == null
          || os == null) {
        // Each value is passed next to its field name, and the resulting exception lists the names
        // whose values are null; with both missing it names model and os.
        throw Internal.missingRequiredFields(model, "model",
            os, "os");
      }
      return new GetVolumeRequest(model, os, engine, app_version, super.buildUnknownFields());
    }
  }

  private static final class GetVolumeRequestAdapter extends ProtoAdapter<GetVolumeRequest> {
    GetVolumeRequestAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVolumeRequest.class);
    }

    @Override
    public int encodedSize(GetVolumeRequest value) {
      // Only null adds nothing; an empty string is still written as a key byte plus a zero length.
      // For example, model "" costs 2 bytes (key 10 for tag 1, length 0), and model "ab" costs 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.model)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.os)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.engine)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVolumeRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.model);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.os);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.engine);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVolumeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The last occurrence of each tag wins, and unrecognised tags are kept as unknown fields.
      // Input that never contains tag 1 or tag 2 makes the final build throw, so decoding fails
      // for it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setModel(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setOs(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setEngine(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setAppVersion(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetVolumeRequest redact(GetVolumeRequest value) {
      // None of the fields is annotated as redacted, so only unknown fields are dropped; model and
      // os are carried over, so the required check in build still passes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
