/*
 * Carries a single unsigned 32-bit retCode as a protobuf message, with a nested adapter for
 * encoding and decoding and a Builder for construction. parseFrom() decodes bytes through the
 * adapter, which reads tag 1 into a Builder and keeps any other tags as unknown fields. build()
 * performs no null check on retCode, so a decoded message may hold null; getRetCode() then reports
 * 0, while hasRetCode() tells the two cases apart.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class AdminSettingRsp extends Message<AdminSettingRsp, AdminSettingRsp.Builder> {
  public static final ProtoAdapter<AdminSettingRsp> ADAPTER = new ProtoAdapter_AdminSettingRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RETCODE = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer retCode;

  public AdminSettingRsp(Integer retCode) {
    this(retCode, ByteString.EMPTY);
  }

  public AdminSettingRsp(Integer retCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdminSettingRsp)) return false;
    AdminSettingRsp o = (AdminSettingRsp) other;
    // Dereferences retCode directly, so this comparison presumes a non-null retCode on this
    // instance.
    return unknownFields().equals(o.unknownFields())
        && retCode.equals(o.retCode);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first nonzero result. With unknown-field hash u and retCode 5,
    // the hash is u*37+5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + retCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", retCode=").append(retCode);
    // Swaps the leading ", " for the class name, so retCode 3 prints as
    // "AdminSettingRsp{retCode=3}".
    return builder.replace(0, 2, "AdminSettingRsp{").append('}').toString();
  }

  public static final AdminSettingRsp parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    // An absent retCode reads as DEFAULT_RETCODE, which is 0; use hasRetCode() to tell an explicit
    // 0 from no value.
    return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
  }

  public boolean hasRetCode() {
    return this.retCode != null;
  }

  public static final class Builder extends Message.Builder<AdminSettingRsp, Builder> {
    public Integer retCode;

    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    @Override
    public AdminSettingRsp build() {
      return new AdminSettingRsp(retCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdminSettingRsp extends ProtoAdapter<AdminSettingRsp> {
    ProtoAdapter_AdminSettingRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AdminSettingRsp.class);
    }

    @Override
    public int encodedSize(AdminSettingRsp value) {
      // A null retCode contributes 0 bytes. retCode 5 costs one key byte plus one varint byte, 2
      // bytes in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdminSettingRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdminSettingRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A repeated tag 1 leaves the last value, and other tags go
      // to the unknown-field buffer.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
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
    public AdminSettingRsp redact(AdminSettingRsp value) {
      // Drops only unknown fields and keeps retCode.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
