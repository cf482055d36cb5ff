/*
 * Holds a Wire protobuf request for recommended topics: a required unsigned 64-bit uuid, an
 * optional Location and an optional country code string. build() throws when uuid is null. Because
 * decode also ends in build(), bytes lacking tag 1 fail to parse instead of producing a message.
 * equals, hashCode and toString read uuid without a null check and depend on that rule. The nested
 * adapter encodes tags 1 to 3 in order, then the unknown fields, and decodes tags in any order
 * into a Builder.
 */
package com.evteria.live.proto.TopicRecommend;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRecommendTopicsReq extends Message<GetRecommendTopicsReq, GetRecommendTopicsReq.Builder> {
  public static final ProtoAdapter<GetRecommendTopicsReq> ADAPTER = new ProtoAdapter_GetRecommendTopicsReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UUID = 0L;

  public static final String DEFAULT_COUNTRYCODE = "";

  /**
   * Required: build() rejects a null uuid, and the methods below dereference it directly.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long uuid;

  @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.TopicRecommend.Location#ADAPTER"
  )
  public final Location location;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String countryCode;

  /**
   * Convenience form with no unknown fields. Unlike build(), neither constructor checks uuid for
   * null.
   */
  public GetRecommendTopicsReq(Long uuid, Location location, String countryCode) {
    this(uuid, location, countryCode, ByteString.EMPTY);
  }

  public GetRecommendTopicsReq(Long uuid, Location location, String countryCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.location = location;
    this.countryCode = countryCode;
  }

  /**
   * Copies references and the unknown fields, so rebuilding an unchanged builder yields an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.location = location;
    builder.countryCode = countryCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecommendTopicsReq)) return false;
    GetRecommendTopicsReq o = (GetRecommendTopicsReq) other;
    // uuid is compared with equals directly, while the optional fields go through null-safe
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && uuid.equals(o.uuid)
        && Internal.equals(location, o.location)
        && Internal.equals(countryCode, o.countryCode);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field with 0 as "not computed". Each step multiplies by 37 before
    // adding the next field's hash, and absent optional fields add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uuid.hashCode();
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (countryCode != null ? countryCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // uuid is always appended, so the first-two-character replacement below always overwrites a
    // real ", " separator.
    builder.append(", uuid=").append(uuid);
    if (location != null) builder.append(", location=").append(location);
    if (countryCode != null) builder.append(", countryCode=").append(countryCode);
    return builder.replace(0, 2, "GetRecommendTopicsReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetRecommendTopicsReq, Builder> {
    public Long uuid;

    public Location location;

    public String countryCode;

    /**
     * A fresh builder leaves uuid null, so build() fails until setUuid is called.
     */
    public Builder() {
    }

    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder setLocation(Location location) {
      this.location = location;
      return this;
    }

    public Builder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    @Override
    public GetRecommendTopicsReq build() {
      // Internal.missingRequiredFields builds the exception that names the missing field. It is
      // thrown here, so no half-filled request is created.
      if (uuid == null) {
        throw Internal.missingRequiredFields(uuid, "uuid");
      }
      return new GetRecommendTopicsReq(uuid, location, countryCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRecommendTopicsReq extends ProtoAdapter<GetRecommendTopicsReq> {
    public ProtoAdapter_GetRecommendTopicsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecommendTopicsReq.class);
    }

    @Override
    public int encodedSize(GetRecommendTopicsReq value) {
      // Sum of each field's tagged size plus the raw unknown-field bytes. A null location or
      // countryCode adds 0.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
          + Location.ADAPTER.encodedSizeWithTag(2, value.location)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.countryCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecommendTopicsReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
      Location.ADAPTER.encodeWithTag(writer, 2, value.location);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.countryCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecommendTopicsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order. A repeated tag overwrites the earlier value, and unknown
      // tags are preserved with their wire type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setLocation(Location.ADAPTER.decode(reader)); break;
          case 3: builder.setCountryCode(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // The required-field check in build() applies here too, so input lacking tag 1 throws
      // instead of returning a message.
      return builder.build();
    }

    @Override
    public GetRecommendTopicsReq redact(GetRecommendTopicsReq value) {
      Builder builder = value.newBuilder();
      if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
