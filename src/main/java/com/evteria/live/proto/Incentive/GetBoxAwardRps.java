/*
 * Holds a protobuf response with an unsigned 32-bit retCode and an optional nested GiftInfo, and
 * converts it to and from wire bytes through Wire. Decoding fills a Builder tag by tag and
 * finishes with Builder.build, which attaches the preserved unknown bytes. The getters fall back
 * to 0 or an empty GiftInfo when a field is unset, while the has methods report whether it was
 * actually present.
 */
package com.evteria.live.proto.Incentive;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveCommon.GiftInfo;

import java.io.IOException;

import okio.ByteString;

public final class GetBoxAwardRps extends Message<GetBoxAwardRps, GetBoxAwardRps.Builder> {
  public static final ProtoAdapter<GetBoxAwardRps> ADAPTER = new ProtoAdapter_GetBoxAwardRps();

  public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);

  private static final long serialVersionUID = 0L;

  /**
   * Declared UINT32 but stored in a signed Integer, so codes above Integer.MAX_VALUE read as
   * negative numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1,
      label = WireField.Label.REQUIRED
  )
  public final Integer retCode;

  @WireField(
      adapter = "com.evteria.live.proto.LiveCommon.GiftInfo#ADAPTER",
      tag = 2
  )
  public final GiftInfo giftInfo;

  public GetBoxAwardRps(Integer retCode, GiftInfo giftInfo) {
    this(retCode, giftInfo, ByteString.EMPTY);
  }

  public GetBoxAwardRps(Integer retCode, GiftInfo giftInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.retCode = retCode;
    this.giftInfo = giftInfo;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.retCode = retCode;
    // The nested GiftInfo is shared by reference with the new builder, not copied.
    builder.giftInfo = giftInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBoxAwardRps)) return false;
    GetBoxAwardRps o = (GetBoxAwardRps) other;
    return unknownFields().equals(o.unknownFields())
        && retCode.equals(o.retCode)
        && Internal.equals(giftInfo, o.giftInfo);
  }

  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + retCode.hashCode();
      // An absent giftInfo contributes 0, so with unknown-field hash h and retCode 0 the result is
      // (h*37+0)*37+0, cached afterwards.
      result = result * 37 + (giftInfo != null ? giftInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", retCode=").append(retCode);
    // retCode is printed even when unset, giftInfo only when present, so retCode 0 alone gives
    // "GetBoxAwardRps{retCode=0}".
    if (giftInfo != null) builder.append(", giftInfo=").append(giftInfo);
    return builder.replace(0, 2, "GetBoxAwardRps{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final GetBoxAwardRps parseFrom(byte[] bytes) throws IOException {
    return ADAPTER.decode(bytes);
  }

  public Integer getRetCode() {
    if (retCode == null) {
      return DEFAULT_RETCODE;
    }
    return retCode;
  }

  public GiftInfo getGiftInfo() {
    if (giftInfo == null) {
      // A new empty GiftInfo is built on every call while the field is absent, so results compare
      // equal but are distinct objects.
      return new GiftInfo.Builder().build();
    }
    return giftInfo;
  }

  public boolean hasRetCode() {
    return retCode != null;
  }

  public boolean hasGiftInfo() {
    return giftInfo != null;
  }

  public static final class Builder extends Message.Builder<GetBoxAwardRps, Builder> {
    public Integer retCode;

    public GiftInfo giftInfo;

    public Builder() {
    }

    public Builder setRetCode(Integer retCode) {
      this.retCode = retCode;
      return this;
    }

    public Builder setGiftInfo(GiftInfo giftInfo) {
      this.giftInfo = giftInfo;
      return this;
    }

    @Override
    public GetBoxAwardRps build() {
      // Passes the fields as they stand, together with the unknown bytes gathered during decoding.
      return new GetBoxAwardRps(retCode, giftInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBoxAwardRps extends ProtoAdapter<GetBoxAwardRps> {
    public ProtoAdapter_GetBoxAwardRps() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBoxAwardRps.class);
    }

    @Override
    public int encodedSize(GetBoxAwardRps value) {
      // Must match what encode writes; an absent giftInfo adds nothing to the size.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
          + GiftInfo.ADAPTER.encodedSizeWithTag(2, value.giftInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBoxAwardRps value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
      GiftInfo.ADAPTER.encodeWithTag(writer, 2, value.giftInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBoxAwardRps decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag replaces the earlier value rather than
      // merging nested GiftInfo messages.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.setGiftInfo(GiftInfo.ADAPTER.decode(reader)); break;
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
    public GetBoxAwardRps redact(GetBoxAwardRps value) {
      // Drops the unknown bytes and passes giftInfo through its own redact; retCode is kept
      // unchanged.
      Builder builder = value.newBuilder();
      if (builder.giftInfo != null) builder.giftInfo = GiftInfo.ADAPTER.redact(builder.giftInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
