/*
 * A request holding two required numbers: an unsigned 64-bit uuid and an unsigned 32-bit price.
 * toByteArray encodes it through ADAPTER. Builder.build refuses to create an instance when either
 * field is null, and decode ends in build, so bytes missing tag 1 or 2 fail to decode. Callers set
 * both fields on a Builder, call build, then toByteArray.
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

public final class CalGemCntRequest extends Message<CalGemCntRequest, CalGemCntRequest.Builder> {
  public static final ProtoAdapter<CalGemCntRequest> ADAPTER = new ProtoAdapter_CalGemCntRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UUID = 0L;

  public static final Integer DEFAULT_PRICE = 0;

  /**
   * Unsigned 64-bit on the wire but held in a signed Long, so values of 2^63 and above read back
   * negative; 2^63 itself appears as Long.MIN_VALUE.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long uuid;

  /**
   * Unsigned 32-bit on the wire but held in an Integer, so a price of 2^31 or more shows as
   * negative in Java while encoding to the same varint bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer price;

  public CalGemCntRequest(Long uuid, Integer price) {
    this(uuid, price, ByteString.EMPTY);
  }

  public CalGemCntRequest(Long uuid, Integer price, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.price = price;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.price = price;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CalGemCntRequest)) return false;
    CalGemCntRequest o = (CalGemCntRequest) other;
    // Both fields are dereferenced directly; instances made through build always have them set.
    return unknownFields().equals(o.unknownFields())
        && uuid.equals(o.uuid)
        && price.equals(o.price);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uuid.hashCode();
      result = result * 37 + price.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", uuid=").append(uuid);
    builder.append(", price=").append(price);
    // Both fields are always appended, so the leading ", " that the prefix replaces is always
    // present. For example, uuid 7 and price 600 give "CalGemCntRequest{uuid=7, price=600}".
    return builder.replace(0, 2, "CalGemCntRequest{").append('}').toString();
  }

  /**
   * Encodes into a new byte array whose length equals encodedSize.
   */
  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<CalGemCntRequest, Builder> {
    public Long uuid;

    public Integer price;

    public Builder() {
    }

    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder setPrice(Integer price) {
      this.price = price;
      return this;
    }

    @Override
    public CalGemCntRequest build() {
      // If either field is null, missingRequiredFields builds an exception naming the null fields,
      // and build throws it. Since decode ends in build, this also rejects incomplete input.
      if (uuid == null
          || price == null) {
        throw Internal.missingRequiredFields(uuid, "uuid",
            price, "price");
      }
      return new CalGemCntRequest(uuid, price, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CalGemCntRequest extends ProtoAdapter<CalGemCntRequest> {
    public ProtoAdapter_CalGemCntRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CalGemCntRequest.class);
    }

    @Override
    public int encodedSize(CalGemCntRequest value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.price)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CalGemCntRequest value) throws IOException {
      // Writes both fields in tag order, then any unknown fields as raw bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.price);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CalGemCntRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setPrice(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Keeps unknown tags as raw values so they are re-emitted on encode.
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
    public CalGemCntRequest redact(CalGemCntRequest value) {
      // No field here gets redacted, so this only drops unknown fields; uuid and price survive
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
