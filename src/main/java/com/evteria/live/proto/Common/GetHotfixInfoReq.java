/*
 * Immutable message carrying channel, currentVersion and app values plus optional device, uid and
 * md5, encoded to the protobuf wire format with the Wire library. Values are collected in the
 * nested Builder, whose build refuses to produce a message unless channel, currentVersion and app
 * are all set. The private adapter in ADAPTER sizes, writes and reads the message, and toByteArray
 * uses it; decoding also ends in build, so input lacking one of those three tags fails.
 * Unrecognized tags are preserved as unknown fields and written back after the known ones.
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

public final class GetHotfixInfoReq extends Message<GetHotfixInfoReq, GetHotfixInfoReq.Builder> {
  public static final ProtoAdapter<GetHotfixInfoReq> ADAPTER = new ProtoAdapter_GetHotfixInfoReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHANNEL = "";

  public static final Long DEFAULT_CURRENTVERSION = 0L;

  public static final String DEFAULT_APP = "";

  public static final String DEFAULT_DEVICE = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_MD5 = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String channel;

  /**
   * Signed INT64, so a negative version is accepted and takes ten bytes as a varint on the wire.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
  )
  public final Long currentVersion;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String app;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long uid;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String md5;

  public GetHotfixInfoReq(String channel, Long currentVersion, String app, String device,
      Long uid, String md5) {
    this(channel, currentVersion, app, device, uid, md5, ByteString.EMPTY);
  }

  /**
   * Stores values without checks; equals, hashCode and toString dereference channel,
   * currentVersion and app, so callers of this constructor must pass non-null values for them, as
   * build ensures.
   */
  public GetHotfixInfoReq(String channel, Long currentVersion, String app, String device,
      Long uid, String md5, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel = channel;
    this.currentVersion = currentVersion;
    this.app = app;
    this.device = device;
    this.uid = uid;
    this.md5 = md5;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel = channel;
    builder.currentVersion = currentVersion;
    builder.app = app;
    builder.device = device;
    builder.uid = uid;
    builder.md5 = md5;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetHotfixInfoReq)) return false;
    GetHotfixInfoReq o = (GetHotfixInfoReq) other;
    // The three required fields are compared with their own equals and so rely on being non-null;
    // the optional ones go through the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && channel.equals(o.channel)
        && currentVersion.equals(o.currentVersion)
        && app.equals(o.app)
        && Internal.equals(device, o.device)
        && Internal.equals(uid, o.uid)
        && Internal.equals(md5, o.md5);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field, with 0 meaning not yet computed; required fields are
    // hashed without null guards, optional ones count 0 when null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + channel.hashCode();
      result = result * 37 + currentVersion.hashCode();
      result = result * 37 + app.hashCode();
      result = result * 37 + (device != null ? device.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (md5 != null ? md5.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Required fields are printed unconditionally, optional ones only when set; the leading comma
    // and space are later replaced by the prefix, giving for example GetHotfixInfoReq{channel=c,
    // currentVersion=5, app=a}.
    builder.append(", channel=").append(channel);
    builder.append(", currentVersion=").append(currentVersion);
    builder.append(", app=").append(app);
    if (device != null) builder.append(", device=").append(device);
    if (uid != null) builder.append(", uid=").append(uid);
    if (md5 != null) builder.append(", md5=").append(md5);
    return builder.replace(0, 2, "GetHotfixInfoReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Encodes through ADAPTER; decoding goes through ADAPTER.decode, which ends in Builder.build.
    return ADAPTER.encode(this);
  }

  /**
   * All fields start null; the three required ones must be set before build.
   */
  public static final class Builder extends Message.Builder<GetHotfixInfoReq, Builder> {
    public String channel;

    public Long currentVersion;

    public String app;

    public String device;

    public Long uid;

    public String md5;

    public Builder() {
    }

    public Builder setChannel(String channel) {
      this.channel = channel;
      return this;
    }

    public Builder setCurrentVersion(Long currentVersion) {
      this.currentVersion = currentVersion;
      return this;
    }

    public Builder setApp(String app) {
      this.app = app;
      return this;
    }

    public Builder setDevice(String device) {
      this.device = device;
      return this;
    }

    public Builder setUid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder setMd5(String md5) {
      this.md5 = md5;
      return this;
    }

    @Override
    public GetHotfixInfoReq build() {
      // Example: with channel and app set but currentVersion null, build throws the exception
      // Internal.missingRequiredFields creates, naming currentVersion as missing.
      if (channel == null
          || currentVersion == null
          || app == null) {
        throw Internal.missingRequiredFields(channel, "channel",
            currentVersion, "currentVersion",
            app, "app");
      }
      return new GetHotfixInfoReq(channel, currentVersion, app, device, uid, md5, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetHotfixInfoReq extends ProtoAdapter<GetHotfixInfoReq> {
    public ProtoAdapter_GetHotfixInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHotfixInfoReq.class);
    }

    @Override
    public int encodedSize(GetHotfixInfoReq value) {
      // encodedSizeWithTag returns 0 for null, so absent optional fields add nothing; the sum must
      // equal what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.currentVersion)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.app)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.device)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.md5)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHotfixInfoReq value) throws IOException {
      // Written in tag order 1 to 6 with null fields skipped, followed by the raw unknown-field
      // bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.currentVersion);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.app);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.md5);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHotfixInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1; a repeated tag overwrites the earlier value, and required
      // tags may arrive in any order because the check waits for build.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setChannel(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setCurrentVersion(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.setApp(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setDevice(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setUid(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.setMd5(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are decoded with the raw adapter for their wire encoding and kept,
            // so encode writes them back unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Throws if channel, currentVersion or app never appeared in the input.
      return builder.build();
    }

    @Override
    public GetHotfixInfoReq redact(GetHotfixInfoReq value) {
      // Drops only the unknown fields; build reruns the required check, which passes when the
      // source holds all three required values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
