/*
 * Defines an immutable Wire protobuf reply holding a required unsigned 32-bit ret_code, an
 * optional unsigned 32-bit usable_gem_cnt and any unrecognised field bytes. parseFrom decodes a
 * byte array through the nested adapter, which fills a Builder and then builds. The getters return
 * 0 for an absent field, while the has methods tell an absent field apart from an explicit 0.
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

public final class CheckOrderResponse extends Message<CheckOrderResponse, CheckOrderResponse.Builder> {
  public static final ProtoAdapter<CheckOrderResponse> ADAPTER = new ProtoAdapter_CheckOrderResponse();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET_CODE = 0;

  public static final Integer DEFAULT_USABLE_GEM_CNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ret_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer usable_gem_cnt;

  public CheckOrderResponse(Integer ret_code, Integer usable_gem_cnt) {
    this(ret_code, usable_gem_cnt, ByteString.EMPTY);
  }

  public CheckOrderResponse(Integer ret_code, Integer usable_gem_cnt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret_code = ret_code;
    this.usable_gem_cnt = usable_gem_cnt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret_code = ret_code;
    builder.usable_gem_cnt = usable_gem_cnt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckOrderResponse)) return false;
    CheckOrderResponse o = (CheckOrderResponse) other;
    // usable_gem_cnt may be null, so it is compared through Internal.equals, while ret_code is
    // compared with its own equals.
    return unknownFields().equals(o.unknownFields())
        && ret_code.equals(o.ret_code)
        && Internal.equals(usable_gem_cnt, o.usable_gem_cnt);
  }

  @Override
  public int hashCode() {
    // The hash is cached the same way as in the request message: 0 means not yet computed, and the
    // fields are final, so the cached value stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + ret_code.hashCode();
      result = result * 37 + (usable_gem_cnt != null ? usable_gem_cnt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", ret_code=").append(ret_code);
    if (usable_gem_cnt != null) builder.append(", usable_gem_cnt=").append(usable_gem_cnt);
    // The leading ", " is swapped for the class name. For example, ret_code 0 with usable_gem_cnt
    // 12 prints "CheckOrderResponse{ret_code=0, usable_gem_cnt=12}", and an absent count is left
    // out.
    return builder.replace(0, 2, "CheckOrderResponse{").append('}').toString();
  }

  public static final CheckOrderResponse parseFrom(byte[] data) throws IOException {
    // Decodes the whole array as a single message; malformed or truncated input throws
    // IOException.
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    // Returns 0 when the field is absent, so a missing code and an explicit 0 look the same here;
    // hasRetCode tells them apart.
    return ret_code == null ? DEFAULT_RET_CODE : ret_code;
  }

  public Integer getUsableGemCnt() {
    return usable_gem_cnt == null ? DEFAULT_USABLE_GEM_CNT : usable_gem_cnt;
  }

  /**
   * True only when a value was set or decoded, even if that value is 0.
   */
  public boolean hasRetCode() {
    return ret_code != null;
  }

  public boolean hasUsableGemCnt() {
    return usable_gem_cnt != null;
  }

  public static final class Builder extends Message.Builder<CheckOrderResponse, Builder> {
    public Integer ret_code;

    public Integer usable_gem_cnt;

    public Builder setRetCode(Integer ret_code) {
      this.ret_code = ret_code;
      return this;
    }

    public Builder setUsableGemCnt(Integer usable_gem_cnt) {
      this.usable_gem_cnt = usable_gem_cnt;
      return this;
    }

    @Override
    public CheckOrderResponse build() {
      // Builds from whatever was set, together with the unknown bytes that decode collected
      // through addUnknownField.
      return new CheckOrderResponse(ret_code, usable_gem_cnt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckOrderResponse extends ProtoAdapter<CheckOrderResponse> {
    public ProtoAdapter_CheckOrderResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckOrderResponse.class);
    }

    @Override
    public int encodedSize(CheckOrderResponse value) {
      // A null usable_gem_cnt adds zero bytes, and this total has to match what encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.usable_gem_cnt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckOrderResponse value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.usable_gem_cnt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckOrderResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag repeats, the last value wins. Tags other than 1 and 2 are read raw and kept as
      // unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setUsableGemCnt(ProtoAdapter.UINT32.decode(reader)); break;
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
    public CheckOrderResponse redact(CheckOrderResponse value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; ret_code and usable_gem_cnt are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
