/*
 * Models a request made of a user id, a type, an owner id, a timestamp and an order value, and
 * maps it to and from protobuf bytes with the Wire runtime. Callers fill a Builder through its
 * chained setters and call build(), which refuses to create the message unless all five fields are
 * set. toByteArray then encodes the message through the nested adapter. Decoding goes the other
 * way: the adapter reads tags into a Builder and finishes with the same build() call, so input
 * missing any of the five fields fails. Unrecognised tags are kept as unknown-field bytes and
 * written again after the five known fields.
 */
package com.evteria.live.proto.Fornotice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetFornoticeRequest extends Message<GetFornoticeRequest, GetFornoticeRequest.Builder> {
  public static final ProtoAdapter<GetFornoticeRequest> ADAPTER = new ProtoAdapter_GetFornoticeRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final Long DEFAULT_FORNTOICE_OWNERID = 0L;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Integer DEFAULT_ORDER = 0;

  /**
   * Encoded as an unsigned 64-bit varint but held in a signed Long, so a wire value of 2^63 or
   * more reads back as negative in Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long uid;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so wire values above 2^31 - 1 appear
   * negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long forntoice_ownerid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long timestamp;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer order;

  public GetFornoticeRequest(Long uid, Integer type, Long forntoice_ownerid, Long timestamp, Integer order) {
    this(uid, type, forntoice_ownerid, timestamp, order, ByteString.EMPTY);
  }

  /**
   * Performs no null checks; the required-field check exists only in Builder.build.
   */
  public GetFornoticeRequest(Long uid, Integer type, Long forntoice_ownerid, Long timestamp, Integer order, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.type = type;
    this.forntoice_ownerid = forntoice_ownerid;
    this.timestamp = timestamp;
    this.order = order;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.type = type;
    builder.forntoice_ownerid = forntoice_ownerid;
    builder.timestamp = timestamp;
    builder.order = order;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFornoticeRequest)) return false;
    GetFornoticeRequest o = (GetFornoticeRequest) other;
    // Each field is dereferenced directly, which holds for any instance made by build(), since
    // build() guarantees that all five are non-null.
    return unknownFields().equals(o.unknownFields())
        && uid.equals(o.uid)
        && type.equals(o.type)
        && forntoice_ownerid.equals(o.forntoice_ownerid)
        && timestamp.equals(o.timestamp)
        && order.equals(o.order);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; combines the fields
    // with multiplier 37 in declaration order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uid.hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + forntoice_ownerid.hashCode();
      result = result * 37 + timestamp.hashCode();
      result = result * 37 + order.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", uid=").append(uid);
    builder.append(", type=").append(type);
    builder.append(", forntoice_ownerid=").append(forntoice_ownerid);
    builder.append(", timestamp=").append(timestamp);
    builder.append(", order=").append(order);
    // Replaces the leading comma and space of the first part, giving for example
    // GetFornoticeRequest{uid=1, type=2, ...}.
    return builder.replace(0, 2, "GetFornoticeRequest{").append('}').toString();
  }

  public byte[] toByteArray() {
    // Encodes with the shared adapter, which sizes the output with encodedSize and fills it with
    // encode.
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<GetFornoticeRequest, Builder> {
    public Long uid;

    public Integer type;

    public Long forntoice_ownerid;

    public Long timestamp;

    public Integer order;

    public Builder() {
    }

    public Builder setUid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder setType(Integer type) {
      this.type = type;
      return this;
    }

    public Builder setForntoiceOwnerid(Long forntoice_ownerid) {
      this.forntoice_ownerid = forntoice_ownerid;
      return this;
    }

    public Builder setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setOrder(Integer order) {
      this.order = order;
      return this;
    }

    @Override
    public GetFornoticeRequest build() {
      // Every field must be set; the thrown exception names each missing one, so an unset
      // timestamp and an unset order are both reported together.
      if (uid == null
          || type == null
          || forntoice_ownerid == null
          || timestamp == null
          || order == null) {
        throw Internal.missingRequiredFields(uid, "uid",
            type, "type",
            forntoice_ownerid, "forntoice_ownerid",
            timestamp, "timestamp",
            order, "order");
      }
      return new GetFornoticeRequest(uid, type, forntoice_ownerid, timestamp, order, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFornoticeRequest extends ProtoAdapter<GetFornoticeRequest> {
    ProtoAdapter_GetFornoticeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFornoticeRequest.class);
    }

    @Override
    public int encodedSize(GetFornoticeRequest value) {
      // Sum of each tagged field's varint size plus the raw unknown bytes; it must stay in step
      // with what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.forntoice_ownerid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.order)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFornoticeRequest value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.forntoice_ownerid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.order);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFornoticeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen twice keeps its last value because each setter overwrites the previous one; for
      // example, two tag-4 entries of 10 and then 20 leave timestamp at 20.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.setForntoiceOwnerid(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.setOrder(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if the input lacked any of the five tags, because build() enforces all of them.
      return builder.build();
    }

    @Override
    public GetFornoticeRequest redact(GetFornoticeRequest value) {
      // No field is redacted and only unknown fields are cleared; rebuilding passes the required
      // check because all five values are copied from an already-built message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
