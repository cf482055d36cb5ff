/*
 * Defines a Wire protobuf message that holds one optional nested PkRewardAndPunishConfig under
 * field tag 1, along with its adapter and builder. Bytes go through parseFrom into the adapter's
 * decode, which fills a Builder and builds an immutable instance; toByteArray runs the reverse
 * through encode. Tags the adapter does not recognise are kept as unknown fields, so a
 * decode-then-encode round trip preserves them. The getter hides absence by returning an empty
 * config, so callers that must tell absent from empty use hasPkRewardAndPunishConfig.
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

public final class PkRewardAndPunishMsg extends Message<PkRewardAndPunishMsg, PkRewardAndPunishMsg.Builder> {
  public static final ProtoAdapter<PkRewardAndPunishMsg> ADAPTER = new PkRewardAndPunishMsgAdapter();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.evteria.live.proto.LivePk.PkRewardAndPunishConfig#ADAPTER"
  )
  public final PkRewardAndPunishConfig pkRewardAndPunishConfig;

  public PkRewardAndPunishMsg(PkRewardAndPunishConfig pkRewardAndPunishConfig) {
    this(pkRewardAndPunishConfig, ByteString.EMPTY);
  }

  /**
   * build() and the adapter reach this constructor with the unknown-field bytes gathered during
   * decoding, while the one-argument form passes ByteString.EMPTY.
   */
  public PkRewardAndPunishMsg(PkRewardAndPunishConfig pkRewardAndPunishConfig, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pkRewardAndPunishConfig = pkRewardAndPunishConfig;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pkRewardAndPunishConfig = pkRewardAndPunishConfig;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PkRewardAndPunishMsg)) return false;
    PkRewardAndPunishMsg o = (PkRewardAndPunishMsg) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pkRewardAndPunishConfig, o.pkRewardAndPunishConfig);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message where 0 means not yet computed, so a
    // message whose hash works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pkRewardAndPunishConfig != null ? pkRewardAndPunishConfig.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pkRewardAndPunishConfig != null) builder.append(", pkRewardAndPunishConfig=").append(pkRewardAndPunishConfig);
    // Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for
    // the class name; with no field set the builder is empty and the result is
    // PkRewardAndPunishMsg{}.
    return builder.replace(0, 2, "PkRewardAndPunishMsg{").append('}').toString();
  }

  public byte[] toByteArray() {
    return PkRewardAndPunishMsg.ADAPTER.encode(this);
  }

  public static final PkRewardAndPunishMsg parseFrom(byte[] data) throws
      IOException {
    return PkRewardAndPunishMsg.ADAPTER.decode(data);
  }

  /**
   * When the field is absent this builds a new empty config on every call without storing it, so
   * two calls return distinct objects.
   */
  public PkRewardAndPunishConfig getPkRewardAndPunishConfig() {
    if(pkRewardAndPunishConfig == null) {
      return new PkRewardAndPunishConfig.Builder().build();
    } else {
      return pkRewardAndPunishConfig;
    }
  }

  public boolean hasPkRewardAndPunishConfig() {
    return pkRewardAndPunishConfig != null;
  }

  private static final class PkRewardAndPunishMsgAdapter extends ProtoAdapter<PkRewardAndPunishMsg> {
    public PkRewardAndPunishMsgAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PkRewardAndPunishMsg.class);
    }

    @Override
    public int encodedSize(PkRewardAndPunishMsg value) {
      // encodedSizeWithTag yields 0 for a null value, so an absent config adds nothing; this sum
      // must match exactly what encode writes.
      return PkRewardAndPunishConfig.ADAPTER.encodedSizeWithTag(1, value.pkRewardAndPunishConfig)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PkRewardAndPunishMsg value) throws
        IOException {
      PkRewardAndPunishConfig.ADAPTER.encodeWithTag(writer, 1, value.pkRewardAndPunishConfig);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PkRewardAndPunishMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up; a repeated tag 1
      // simply overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setPkRewardAndPunishConfig(PkRewardAndPunishConfig.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // encode later writes it back after the known field.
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
    public PkRewardAndPunishMsg redact(PkRewardAndPunishMsg value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested config, and unknown fields are dropped because their
      // content cannot be inspected.
      if (builder.pkRewardAndPunishConfig != null) builder.pkRewardAndPunishConfig = PkRewardAndPunishConfig.ADAPTER.redact(builder.pkRewardAndPunishConfig);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PkRewardAndPunishMsg, Builder> {
    public PkRewardAndPunishConfig pkRewardAndPunishConfig;

    public Builder setPkRewardAndPunishConfig(PkRewardAndPunishConfig pkRewardAndPunishConfig) {
      this.pkRewardAndPunishConfig = pkRewardAndPunishConfig;
      return this;
    }

    @Override
    public PkRewardAndPunishMsg build() {
      return new PkRewardAndPunishMsg(pkRewardAndPunishConfig, super.buildUnknownFields());
    }
  }
}
