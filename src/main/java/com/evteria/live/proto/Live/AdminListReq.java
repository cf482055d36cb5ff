/*
 * Defines a Wire protobuf request message carrying one required string, liveId, under tag 1. The
 * Builder enforces that liveId is set when build() is called, which is also the step decoding goes
 * through. The private adapter writes the field followed by any unknown bytes, and toByteArray
 * serializes the message through that adapter. Any unrecognized tag found while decoding is
 * preserved as an unknown field.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AdminListReq extends Message<AdminListReq, AdminListReq.Builder> {
  public static final ProtoAdapter<AdminListReq> ADAPTER = new ProtoAdapter_AdminListReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_LIVEID = "";

  /**
   * Marked required: build() throws when liveId is null, so decoding bytes that lack tag 1 fails
   * at the final builder.build() call.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String liveId;

  public AdminListReq(String liveId) {
    this(liveId, ByteString.EMPTY);
  }

  /**
   * Callers must pass a non-null liveId. Unlike build(), this constructor does not check it, and
   * equals, hashCode and toString use it directly.
   */
  public AdminListReq(String liveId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.liveId = liveId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.liveId = liveId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminListReq)) return false;
    AdminListReq o = (AdminListReq) other;
    return unknownFields().equals(o.unknownFields())
        && liveId.equals(o.liveId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + liveId.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The required field is always appended. For liveId "abc", ", liveId=abc" becomes
    // "AdminListReq{liveId=abc}".
    builder.append(", liveId=").append(liveId);
    return builder.replace(0, 2, "AdminListReq{").append('}').toString();
  }

  /**
   * Serializes through ADAPTER, whose encode writes tag 1 and then the unknown fields.
   */
  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<AdminListReq, Builder> {
    public String liveId;

    public Builder setLiveId(String liveId) {
      this.liveId = liveId;
      return this;
    }

    @Override
    public AdminListReq build() {
      // Signals the missing required field by name through an exception built by
      // Internal.missingRequiredFields.
      if (liveId == null) {
        throw Internal.missingRequiredFields(liveId, "liveId");
      }
      return new AdminListReq(liveId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminListReq extends ProtoAdapter<AdminListReq> {
    public ProtoAdapter_AdminListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminListReq.class);
    }

    @Override
    public int encodedSize(AdminListReq value) {
      // Must match encode: the tagged liveId plus the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminListReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1. A repeated tag 1 overwrites the earlier value, and
      // other tags are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setLiveId(ProtoAdapter.STRING.decode(reader)); break;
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
    public AdminListReq redact(AdminListReq value) {
      // Keeps liveId and drops only the unknown fields. build() still requires liveId, which a
      // message built through the builder always has.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
