/*
 * Wraps an opaque byte payload and a command string as an immutable protobuf message and converts
 * it to and from wire bytes using Wire. The Builder gathers the two values plus any unrecognized
 * fields, build() freezes them, and newBuilder() copies them back for editing. The private adapter
 * writes tag 1 then tag 2 and reads tags in any order, keeping unknown ones. Both fields are
 * nullable: getters swap in empty defaults, while the has methods report whether a value was set.
 */
package com.evteria.live.proto.MiPushData;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MipushData extends Message<MipushData, MipushData.Builder> {
  public static final ProtoAdapter<MipushData> ADAPTER = new ProtoAdapter_MipushData();

  private static final long serialVersionUID = 0L;

  /**
   * getBusibuf returns ByteString.of() rather than this constant; both are empty.
   */
  public static final ByteString DEFAULT_BUSIBUF = ByteString.EMPTY;

  public static final String DEFAULT_PUSH_CMD = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString busibuf;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String push_cmd;

  public MipushData(ByteString busibuf, String push_cmd) {
    this(busibuf, push_cmd, ByteString.EMPTY);
  }

  public MipushData(ByteString busibuf, String push_cmd, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.busibuf = busibuf;
    this.push_cmd = push_cmd;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.busibuf = busibuf;
    builder.push_cmd = push_cmd;
    // Unknown fields are copied too, so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MipushData)) return false;
    MipushData o = (MipushData) other;
    // Unknown fields count toward equality, so matching payload and command alone are not enough.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(busibuf, o.busibuf)
        && Internal.equals(push_cmd, o.push_cmd);
  }

  @Override
  public int hashCode() {
    // Cached in the base class's hashCode field, where 0 means not computed yet; a true hash of 0
    // is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (busibuf != null ? busibuf.hashCode() : 0);
      result = result * 37 + (push_cmd != null ? push_cmd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (busibuf != null) builder.append(", busibuf=").append(busibuf);
    if (push_cmd != null) builder.append(", push_cmd=").append(push_cmd);
    // The leading comma and space of the first present field is replaced by the prefix: with only
    // push_cmd "x" this gives MipushData{push_cmd=x}, and with both null MipushData{}. busibuf
    // prints through ByteString's own toString, not as text.
    return builder.replace(0, 2, "MipushData{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  /**
   * Throws IOException on malformed input; unrecognized tags are kept, not rejected.
   */
  public static final MipushData parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public ByteString getBusibuf() {
    if(busibuf == null) {
       // Returns an empty ByteString when unset; hasBusibuf tells that apart from a payload that
       // was set but empty.
       return ByteString.of();
    }
    return busibuf;
  }

  public String getPushCmd() {
    if(push_cmd == null) {
       return DEFAULT_PUSH_CMD;
    }
    return push_cmd;
  }

  public boolean hasBusibuf() {
    return busibuf != null;
  }

  public boolean hasPushCmd() {
    return push_cmd != null;
  }

  /**
   * Mutable, with public fields as well as setters; build does not check for nulls.
   */
  public static final class Builder extends Message.Builder<MipushData, Builder> {
    public ByteString busibuf;

    public String push_cmd;

    public Builder() {
    }

    public Builder setBusibuf(ByteString busibuf) {
      this.busibuf = busibuf;
      return this;
    }

    public Builder setPushCmd(String push_cmd) {
      this.push_cmd = push_cmd;
      return this;
    }

    @Override
    public MipushData build() {
      // Attaches the unknown fields gathered through addUnknownField, so decoded data round-trips.
      return new MipushData(busibuf, push_cmd, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MipushData extends ProtoAdapter<MipushData> {
    public ProtoAdapter_MipushData() {
      super(FieldEncoding.LENGTH_DELIMITED, MipushData.class);
    }

    @Override
    public int encodedSize(MipushData value) {
      // This must match encode; a null field adds 0 here and is left out of the output.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.busibuf)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.push_cmd)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MipushData value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.busibuf);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.push_cmd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MipushData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier payload instead of being joined to it.
          case 1: builder.setBusibuf(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.setPushCmd(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decodes with the raw adapter for the peeked wire type so the value can be written
            // back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MipushData redact(MipushData value) {
      // No field is redacted; only unknown fields are removed, so the payload and command pass
      // through as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
