/*
 * Holds a reply with one unsigned 32-bit return code, encoded and parsed with Wire through the
 * private adapter. The field is labelled required, but build performs no presence check. A message
 * without a code can therefore be built, encoded with nothing written for tag 1, and parsed back.
 * getRetCode then reports 0, and hasRetCode tells that case apart from a real 0.
 */
package com.evteria.live.proto.Effect;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class AddGiftEffectResponse extends Message<AddGiftEffectResponse, AddGiftEffectResponse.Builder> {
  public static final ProtoAdapter<AddGiftEffectResponse> ADAPTER = new AddGiftEffectResponseAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RET_CODE = 0;

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer ret_code;

  public AddGiftEffectResponse(Integer ret_code) {
    this(ret_code, ByteString.EMPTY);
  }

  public AddGiftEffectResponse(Integer ret_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret_code = ret_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret_code = ret_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddGiftEffectResponse)) return false;
    AddGiftEffectResponse o = (AddGiftEffectResponse) other;
    return unknownFields().equals(o.unknownFields())
        && ret_code.equals(o.ret_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached the same way as the other messages: 37 times the unknown-field hash plus the hash
      // of the code, recomputed only while the stored result is 0.
      result = result * 37 + ret_code.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is swapped for the class name, giving for example
    // AddGiftEffectResponse{ret_code=0}.
    builder.append(", ret_code=").append(ret_code);
    return builder.replace(0, 2, "AddGiftEffectResponse{").append('}').toString();
  }

  public static final AddGiftEffectResponse parseFrom(byte[] data) throws IOException {
    // Decodes the whole array as one message; malformed input surfaces as an IOException.
    return ADAPTER.decode(data);
  }

  public Integer getRetCode() {
    // An unset code reads as 0, the same as an explicit 0; use hasRetCode to tell them apart.
    if (null == ret_code) {
      return DEFAULT_RET_CODE;
    }
    return ret_code;
  }

  public boolean hasRetCode() {
    return null != ret_code;
  }

  public static final class Builder extends Message.Builder<AddGiftEffectResponse, Builder> {
    public Integer ret_code;

    public Builder() {
    }

    public Builder setRetCode(Integer ret_code) {
      this.ret_code = ret_code;
      return this;
    }

    @Override
    public AddGiftEffectResponse build() {
      // No required-field check happens here, so ret_code may be null in the built message.
      return new AddGiftEffectResponse(ret_code, super.buildUnknownFields());
    }
  }

  private static final class AddGiftEffectResponseAdapter extends ProtoAdapter<AddGiftEffectResponse> {
    public AddGiftEffectResponseAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, AddGiftEffectResponse.class);
    }

    @Override
    public int encodedSize(AddGiftEffectResponse value) {
      // UINT32 on the wire but stored in a signed Integer, so codes above Integer.MAX_VALUE read
      // back negative; a null code adds no bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddGiftEffectResponse value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddGiftEffectResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are kept raw so that re-encoding writes them back.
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
    public AddGiftEffectResponse redact(AddGiftEffectResponse value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; the return code is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
