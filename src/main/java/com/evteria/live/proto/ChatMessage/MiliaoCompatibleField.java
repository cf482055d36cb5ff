/*
 * Declares no fields of its own, so every field found while decoding is kept in unknownFields and
 * written back byte for byte when encoding. Equality, hashing and encoded size all come from those
 * unknown bytes alone. redact strips them, leaving an empty message. Decoding then encoding
 * therefore reproduces the fields as read, without interpreting any of them.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class MiliaoCompatibleField extends Message<MiliaoCompatibleField, MiliaoCompatibleField.Builder> {
  public static final ProtoAdapter<MiliaoCompatibleField> ADAPTER = new ProtoAdapter_MiliaoCompatibleField();

  private static final long serialVersionUID = 0L;

  public MiliaoCompatibleField() {
    this(ByteString.EMPTY);
  }

  public MiliaoCompatibleField(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MiliaoCompatibleField)) return false;
    return unknownFields().equals(((MiliaoCompatibleField) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed on each call from the unknown bytes, with no caching, unlike the messages that
    // declare fields.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) just inserts the prefix, and the result is
    // always MiliaoCompatibleField{}, even when unknown fields are present.
    return builder.replace(0, 2, "MiliaoCompatibleField{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final MiliaoCompatibleField parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public static final class Builder extends Message.Builder<MiliaoCompatibleField, Builder> {
    public Builder() {
    }

    @Override
    public MiliaoCompatibleField build() {
      return new MiliaoCompatibleField(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MiliaoCompatibleField extends ProtoAdapter<MiliaoCompatibleField> {
    ProtoAdapter_MiliaoCompatibleField() {
      super(FieldEncoding.LENGTH_DELIMITED, MiliaoCompatibleField.class);
    }

    @Override
    public int encodedSize(MiliaoCompatibleField value) {
      // Equals the raw unknown byte count, since nothing else is written.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MiliaoCompatibleField value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MiliaoCompatibleField decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag goes through the raw adapter for its peeked wire type and is appended as an
      // unknown field, so repeated tags are all kept in the order read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MiliaoCompatibleField redact(MiliaoCompatibleField value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
