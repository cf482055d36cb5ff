/*
 * Holds three unsigned 64-bit numbers under tags 1, 2 and 3 as a Wire protobuf message and turns
 * it to and from bytes. The nested adapter does the wire work. Its encode writes the set fields in
 * tag order and then any unknown bytes kept from decoding. Its decode reads tags until the message
 * ends, feeding a Builder whose build call makes the immutable instance. toByteArray and parseFrom
 * are thin entry points onto that adapter, the get methods put zero in place of a missing field,
 * and the has methods tell a missing field apart from a real zero.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Wire message with three required uint64 fields; equals and hashCode treat a null field as a
 * value of its own.
 */
public final class PplAddTime extends Message<PplAddTime, PplAddTime.Builder> {
  /**
   * Single shared adapter handed to the base Message by the constructor, so every instance is
   * encoded and decoded through the nested adapter class below.
   */
  public static final ProtoAdapter<PplAddTime> ADAPTER = new ProtoAdapter_PplAddTime();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_REQUEST_ID = 0L;

  public static final Long DEFAULT_RECIEVE_ID = 0L;

  public static final Long DEFAULT_ALL_TIME = 0L;

  /**
   * Null when tag 1 was absent from the decoded bytes or never set on the builder.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long request_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long recieve_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long all_time;

  /**
   * No check is made here that the required fields are present, so a field may be null.
   */
  public PplAddTime(Long request_id, Long recieve_id, Long all_time) {
    this(request_id, recieve_id, all_time, ByteString.EMPTY);
  }

  /**
   * Keeps the bytes of tags this class does not handle, so a decode-then-encode round trip writes
   * them back out after the known fields.
   */
  public PplAddTime(Long request_id, Long recieve_id, Long all_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_id = request_id;
    this.recieve_id = recieve_id;
    this.all_time = all_time;
  }

  /**
   * Copies the fields and unknown bytes into a fresh builder; changing that builder leaves this
   * instance as it was, since its fields are final and Long values are immutable.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_id = request_id;
    builder.recieve_id = recieve_id;
    builder.all_time = all_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PplAddTime)) return false;
    PplAddTime o = (PplAddTime) other;
    // Null-safe equals on the fields, so an instance that has a null field compares without
    // throwing.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_id, o.request_id)
        && Internal.equals(recieve_id, o.recieve_id)
        && Internal.equals(all_time, o.all_time);
  }

  /**
   * Caches the hash in the inherited hashCode field; a computed value of 0 looks the same as not
   * yet computed, so it is recomputed on each call. Example with unknown-field hash u, request_id
   * 5, recieve_id 7 and all_time null: ((u*37+5)*37+7)*37+0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (recieve_id != null ? recieve_id.hashCode() : 0);
      result = result * 37 + (all_time != null ? all_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every field is appended, even a null one, which prints as null. replace(0, 2, ...) swaps the
   * leading ", " of the first entry for the class name, giving e.g. PplAddTime{request_id=1,
   * recieve_id=2, all_time=30}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", request_id=").append(request_id);
    builder.append(", recieve_id=").append(recieve_id);
    builder.append(", all_time=").append(all_time);
    return builder.replace(0, 2, "PplAddTime{").append('}').toString();
  }

  /**
   * Output holds tags 1 to 3 for the non-null fields, followed by any kept unknown bytes.
   */
  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final PplAddTime parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  /**
   * @return requestId : 请求id
   */
  public Long getRequestId() {
    // Returns 0 when the field is absent, so use hasRequestId to tell absent from an explicit 0.
    return request_id == null ? DEFAULT_REQUEST_ID : request_id;
  }

  public Long getRecieveId() {
    return recieve_id == null ? DEFAULT_RECIEVE_ID : recieve_id;
  }

  /**
   * @return allTime : 当前累计时间
   */
  public Long getAllTime() {
    return all_time == null ? DEFAULT_ALL_TIME : all_time;
  }

  public boolean hasRequestId() {
    return request_id != null;
  }

  public boolean hasRecieveId() {
    return recieve_id != null;
  }

  public boolean hasAllTime() {
    return all_time != null;
  }

  /**
   * Filled field by field, either by callers through the chained setters or by the adapter while
   * decoding; setting a field again overwrites the earlier value.
   */
  public static final class Builder extends Message.Builder<PplAddTime, Builder> {
    public Long request_id;

    public Long recieve_id;

    public Long all_time;

    public Builder() {
    }

    /**
     * @param requestId : 请求id
     */
    public Builder setRequestId(Long requestId) {
      this.request_id = requestId;
      return this;
    }

    public Builder setRecieveId(Long recieveId) {
      this.recieve_id = recieveId;
      return this;
    }

    /**
     * @param allTime : 当前累计时间
     */
    public Builder setAllTime(Long allTime) {
      this.all_time = allTime;
      return this;
    }

    @Override
    public PplAddTime build() {
      return new PplAddTime(request_id, recieve_id, all_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PplAddTime extends ProtoAdapter<PplAddTime> {
    public ProtoAdapter_PplAddTime() {
      super(FieldEncoding.LENGTH_DELIMITED, PplAddTime.class);
    }

    @Override
    public int encodedSize(PplAddTime value) {
      // A null field costs 0 bytes; each present field costs one tag byte (tags 1 to 15 fit in
      // one) plus its varint, so request_id 300, which needs a 2-byte varint, takes 3 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.request_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.recieve_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.all_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PplAddTime value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.request_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.recieve_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.all_time);
      // Unknown bytes always go last, after the known fields, whatever position their tags had in
      // the original input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PplAddTime decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read; the token from the first must be passed to
      // the second so the reader returns to the enclosing message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag repeated in the input goes
      // through the setter again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A uint64 above Long.MAX_VALUE arrives as a negative Long, since Java has no unsigned
            // long.
            builder.setRequestId(ProtoAdapter.UINT64.decode(reader)); break;
          }
          case 2: {
            builder.setRecieveId(ProtoAdapter.UINT64.decode(reader)); break;
          }
          case 3: {
            builder.setAllTime(ProtoAdapter.UINT64.decode(reader)); break;
          }
          default: {
            // An unknown tag is read with the raw adapter for its wire type and stored on the
            // builder, so its bytes survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build makes no check for the required tags, so input missing tag 3 decodes with all_time
      // null and getAllTime then returns 0.
      return builder.build();
    }

    @Override
    public PplAddTime redact(PplAddTime value) {
      // Redaction here only drops unknown fields; the three numbers are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
