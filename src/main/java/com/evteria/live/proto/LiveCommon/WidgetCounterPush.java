/*
 * Holds a counter update keyed by an unsigned 32-bit widget number with an optional signed 64-bit
 * value, and converts it to and from protobuf bytes through Wire. Readers use getters that return
 * 0 for an absent field and has-methods that report presence. A Builder comes from new Builder()
 * or from newBuilder(), which copies the fields and unknown bytes. Decoding returns whatever tags
 * were present and never rejects input for missing fields.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class WidgetCounterPush extends com.squareup.wire.Message<WidgetCounterPush, WidgetCounterPush.Builder> {
  public static final com.squareup.wire.ProtoAdapter<WidgetCounterPush> ADAPTER = new ProtoAdapter_WidgetCounterPush();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_WIDGETID = 0;

  public static final Long DEFAULT_COUNTERVALUE = 0L;

  /**
   * UINT32 is held in an Integer, so ids above 2147483647 read back as negative; for example
   * 4294967295 arrives as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer widgetID;

  /**
   * INT64 is signed, so negative counts are allowed; each negative value is encoded as a ten-byte
   * varint.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long counterValue;

  public WidgetCounterPush(Integer widgetID, Long counterValue) {
    this(widgetID, counterValue, ByteString.EMPTY);
  }

  public WidgetCounterPush(Integer widgetID, Long counterValue, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.widgetID = widgetID;
    this.counterValue = counterValue;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.widgetID = widgetID;
    builder.counterValue = counterValue;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WidgetCounterPush)) return false;
    WidgetCounterPush o = (WidgetCounterPush) other;
    // widgetID is compared null-safely because build() does not enforce it; a message
    // built without widgetID is handled here and in hashCode.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(widgetID, o.widgetID)
        && Internal.equals(counterValue, o.counterValue);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An absent field and a zero value both add 0 to the hash, so they collide but stay unequal
      // under equals.
      result = result * 37 + (widgetID != null ? widgetID.hashCode() : 0);
      result = result * 37 + (counterValue != null ? counterValue.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // widgetID is always printed, even as null, while counterValue appears only when set; for
    // widgetID 3 alone the result is WidgetCounterPush{widgetID=3}.
    builder.append(", widgetID=").append(widgetID);
    if (counterValue != null) builder.append(", counterValue=").append(counterValue);
    return builder.replace(0, 2, "WidgetCounterPush{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final WidgetCounterPush parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Integer getWidgetID() {
    if (widgetID == null) {
      // An absent id reads as 0, so check hasWidgetID wherever 0 could be a real id.
      return DEFAULT_WIDGETID;
    }
    return widgetID;
  }

  public Long getCounterValue() {
    if (counterValue == null) {
      return DEFAULT_COUNTERVALUE;
    }
    return counterValue;
  }

  public boolean hasWidgetID() {
    return widgetID != null;
  }

  public boolean hasCounterValue() {
    return counterValue != null;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<WidgetCounterPush, Builder> {
    public Integer widgetID;

    public Long counterValue;

    public Builder() {
    }

    public Builder setWidgetID(Integer widgetID) {
      this.widgetID = widgetID;
      return this;
    }

    public Builder setCounterValue(Long counterValue) {
      this.counterValue = counterValue;
      return this;
    }

    @Override
    public WidgetCounterPush build() {
      return new WidgetCounterPush(widgetID, counterValue, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WidgetCounterPush extends ProtoAdapter<WidgetCounterPush> {
    ProtoAdapter_WidgetCounterPush() {
      super(FieldEncoding.LENGTH_DELIMITED, WidgetCounterPush.class);
    }

    @Override
    public int encodedSize(WidgetCounterPush value) {
      // This covers the same fields as encode and must stay in step with it; a null field adds 0
      // bytes here and is skipped when writing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.widgetID)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.counterValue)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WidgetCounterPush value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.widgetID);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.counterValue);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WidgetCounterPush decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 1 and 2 overwrite on repeat, and any other tag is kept as an unknown field for encode
      // to write back after the known ones.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setWidgetID(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setCounterValue(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input that never carried tag 1 still yields a message here, with a null widgetID.
      return builder.build();
    }

    @Override
    public WidgetCounterPush redact(WidgetCounterPush value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; widgetID and counterValue are copied through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
