/*
 * Defines a Wire protobuf message with three optional unsigned 32-bit fields, rescueGiftId,
 * rescueGiftCnt and rescueGiftOwnedCnt, under tags 1 to 3, along with its adapter and builder.
 * parseFrom hands bytes to the adapter's decode, which fills a Builder tag by tag and builds an
 * immutable instance; toByteArray encodes in tag order and then appends the preserved unknown
 * fields. Each field is a nullable Integer where null means not present on the wire. The getters
 * map null to 0 and the has methods tell the two cases apart.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RescueGift extends Message<RescueGift, RescueGift.Builder> {
  public static final ProtoAdapter<RescueGift> ADAPTER = new RescueGiftAdapter();

  /**
   * These defaults are what the getters return for an absent field, so through the getters a
   * present 0 and a missing field look the same.
   */
  public static final Integer DEFAULT_RESCUEGIFTID = 0;

  public static final Integer DEFAULT_RESCUEGIFTCNT = 0;

  public static final Integer DEFAULT_RESCUEGIFTOWNEDCNT = 0;

  private static final long serialVersionUID = 0L;

  /**
   * UINT32 values travel in a signed Integer, so a wire value above 2147483647 comes back
   * negative; for example 4294967295 decodes to -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rescueGiftId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rescueGiftCnt;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rescueGiftOwnedCnt;

  public RescueGift(Integer rescueGiftId, Integer rescueGiftCnt, Integer rescueGiftOwnedCnt) {
    this(rescueGiftId, rescueGiftCnt, rescueGiftOwnedCnt, ByteString.EMPTY);
  }

  /**
   * build() calls this constructor with the unknown bytes collected while decoding, and the
   * three-argument form passes ByteString.EMPTY.
   */
  public RescueGift(Integer rescueGiftId, Integer rescueGiftCnt, Integer rescueGiftOwnedCnt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rescueGiftId = rescueGiftId;
    this.rescueGiftCnt = rescueGiftCnt;
    this.rescueGiftOwnedCnt = rescueGiftOwnedCnt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rescueGiftId = rescueGiftId;
    builder.rescueGiftCnt = rescueGiftCnt;
    builder.rescueGiftOwnedCnt = rescueGiftOwnedCnt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RescueGift)) return false;
    RescueGift o = (RescueGift) other;
    // Unknown fields take part in equality, so two messages with the same three values but
    // different extra tags are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rescueGiftId, o.rescueGiftId)
        && Internal.equals(rescueGiftCnt, o.rescueGiftCnt)
        && Internal.equals(rescueGiftOwnedCnt, o.rescueGiftOwnedCnt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The unknown fields' hash is the seed and each field is folded in with multiplier 37, with
      // an absent field adding 0; with seed h and only rescueGiftCnt = 5 the result is
      // ((h*37+0)*37+5)*37+0. The value is cached in hashCode unless it comes out as 0.
      result = unknownFields().hashCode();
      result = result * 37 + (rescueGiftId != null ? rescueGiftId.hashCode() : 0);
      result = result * 37 + (rescueGiftCnt != null ? rescueGiftCnt.hashCode() : 0);
      result = result * 37 + (rescueGiftOwnedCnt != null ? rescueGiftOwnedCnt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rescueGiftId != null) builder.append(", rescueGiftId=").append(rescueGiftId);
    if (rescueGiftCnt != null) builder.append(", rescueGiftCnt=").append(rescueGiftCnt);
    if (rescueGiftOwnedCnt != null) builder.append(", rescueGiftOwnedCnt=").append(rescueGiftOwnedCnt);
    // With no field set the builder is empty and replace yields RescueGift{}; otherwise the
    // leading ", " of the first field is replaced.
    return builder.replace(0, 2, "RescueGift{").append('}').toString();
  }

  public byte[] toByteArray() {
    return RescueGift.ADAPTER.encode(this);
  }

  public static final RescueGift parseFrom(byte[] data) throws
      IOException {
    return RescueGift.ADAPTER.decode(data);
  }

  /**
   * Returns 0 when the field is absent; use hasRescueGiftId to tell that case from a real 0.
   */
  public Integer getRescueGiftId() {
    if (rescueGiftId == null) {
      return DEFAULT_RESCUEGIFTID;
    } else {
      return rescueGiftId;
    }
  }

  public Integer getRescueGiftCnt() {
    if (rescueGiftCnt == null) {
      return DEFAULT_RESCUEGIFTCNT;
    } else {
      return rescueGiftCnt;
    }
  }

  public Integer getRescueGiftOwnedCnt() {
    if (rescueGiftOwnedCnt == null) {
      return DEFAULT_RESCUEGIFTOWNEDCNT;
    } else {
      return rescueGiftOwnedCnt;
    }
  }

  public boolean hasRescueGiftId() {
    return rescueGiftId != null;
  }

  public boolean hasRescueGiftCnt() {
    return rescueGiftCnt != null;
  }

  public boolean hasRescueGiftOwnedCnt() {
    return rescueGiftOwnedCnt != null;
  }

  private static final class RescueGiftAdapter extends ProtoAdapter<RescueGift> {
    public RescueGiftAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RescueGift.class);
    }

    @Override
    public int encodedSize(RescueGift value) {
      // Null fields contribute 0 bytes here, matching encode, which writes nothing for them; the
      // unknown bytes are counted as-is.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rescueGiftId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rescueGiftCnt)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rescueGiftOwnedCnt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RescueGift value) throws
        IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rescueGiftId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rescueGiftCnt);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rescueGiftOwnedCnt);
      // Unknown fields are written last, after the three known tags, whatever order they arrived
      // in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RescueGift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag repeated within one message overwrites the earlier value through its setter, so the
      // last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRescueGiftId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setRescueGiftCnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.setRescueGiftOwnedCnt(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RescueGift redact(RescueGift value) {
      // Redaction keeps all three numeric values and only clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The builder's public fields can be set directly or through the chaining setters, and build()
   * attaches the unknown fields accumulated by addUnknownField during decoding.
   */
  public static final class Builder extends Message.Builder<RescueGift, Builder> {
    public Integer rescueGiftId;

    public Integer rescueGiftCnt;

    public Integer rescueGiftOwnedCnt;

    public Builder setRescueGiftId(Integer rescueGiftId) {
      this.rescueGiftId = rescueGiftId;
      return this;
    }

    public Builder setRescueGiftCnt(Integer rescueGiftCnt) {
      this.rescueGiftCnt = rescueGiftCnt;
      return this;
    }

    public Builder setRescueGiftOwnedCnt(Integer rescueGiftOwnedCnt) {
      this.rescueGiftOwnedCnt = rescueGiftOwnedCnt;
      return this;
    }

    @Override
    public RescueGift build() {
      return new RescueGift(rescueGiftId, rescueGiftCnt, rescueGiftOwnedCnt, super.buildUnknownFields());
    }
  }
}
