/*
 * Holds an immutable request with four optional fields, two strings and two unsigned integers, and
 * converts it to and from the protobuf wire format through the Wire library. Callers fill a
 * Builder, call build, and turn the result into bytes with toByteArray. The nested adapter does
 * the byte work, and its decode reads tags back into a fresh Builder. Tags the adapter does not
 * know are kept as raw unknown fields, so a decode followed by an encode writes them back out.
 * Unset fields stay null rather than taking the DEFAULT_ constants, and null fields are left out
 * of the encoding.
 */
package com.evteria.live.proto.Report;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryIpReq extends Message<QueryIpReq, QueryIpReq.Builder> {
  public static final ProtoAdapter<QueryIpReq> ADAPTER = new ProtoAdapter_QueryIpReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IP = "";

  public static final String DEFAULT_URL = "";

  public static final Long DEFAULT_UUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ip;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Decoded as a Java long, so an unsigned value above Long.MAX_VALUE shows up as a negative
   * number.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uuid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  public QueryIpReq(String ip, String url, Long uuid, Integer type) {
    this(ip, url, uuid, type, ByteString.EMPTY);
  }

  public QueryIpReq(String ip, String url, Long uuid, Integer type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ip = ip;
    this.url = url;
    this.uuid = uuid;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ip = ip;
    builder.url = url;
    builder.uuid = uuid;
    builder.type = type;
    // Unknown fields are carried over, so a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryIpReq)) return false;
    QueryIpReq o = (QueryIpReq) other;
    // Unknown fields take part in equality, so two requests with the same four values but
    // different unrecognised tags are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ip, o.ip)
        && Internal.equals(url, o.url)
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
    // message whose hash really is zero recomputes it on each call, which gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ip != null ? ip.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ip != null) builder.append(", ip=").append(ip);
    if (url != null) builder.append(", url=").append(url);
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (type != null) builder.append(", type=").append(type);
    // The leading ", " of the first appended field is swapped for the class prefix. With only url
    // set to "a", the buffer ", url=a" becomes "QueryIpReq{url=a}", and with nothing set the empty
    // buffer becomes "QueryIpReq{}".
    return builder.replace(0, 2, "QueryIpReq{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final class Builder extends Message.Builder<QueryIpReq, Builder> {
    public String ip;

    public String url;

    public Long uuid;

    public Integer type;

    public Builder() {
    }

    public Builder setIp(String ip) {
      this.ip = ip;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setUuid(Long uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder setType(Integer type) {
      this.type = type;
      return this;
    }

    @Override
    public QueryIpReq build() {
      // No field is required, so build never rejects the builder; unknown fields collected during
      // decode are attached here.
      return new QueryIpReq(ip, url, uuid, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryIpReq extends ProtoAdapter<QueryIpReq> {
    ProtoAdapter_QueryIpReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryIpReq.class);
    }

    @Override
    public int encodedSize(QueryIpReq value) {
      // Null fields add nothing to the size. This total serves as the length prefix when the
      // message is nested in another, so it has to count exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uuid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryIpReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uuid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryIpReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites its earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setIp(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unknown tag is read by its wire type alone and kept, so its data survives a round
            // trip.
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
    public QueryIpReq redact(QueryIpReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; all four known values survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
