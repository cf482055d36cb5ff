/*
 * Immutable Wire protobuf message holding one optional unsigned 64-bit count under tag 1.
 * ProtoAdapter_BankInfo writes the count followed by any unknown fields and reads it back tag by
 * tag into a Builder. toByteArray and parseFrom wrap that adapter for byte arrays. getTickets
 * returns 0 for an absent value, while hasTickets reports presence.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BankInfo extends Message<BankInfo, BankInfo.Builder> {
  public static final ProtoAdapter<BankInfo> ADAPTER = new ProtoAdapter_BankInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Returned by getTickets when tickets is null, so a sent 0 and an absent field read the same
   * through that getter.
   */
  public static final Long DEFAULT_TICKETS = 0L;

  /**
   * uint64 held in a signed Long, so a wire value of 2^64 - 1 reads back as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long tickets;

  public BankInfo(Long tickets) {
    this(tickets, ByteString.EMPTY);
  }

  public BankInfo(Long tickets, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tickets = tickets;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tickets = tickets;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BankInfo)) return false;
    BankInfo o = (BankInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tickets, o.tickets);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field; a computed hash of 0 cannot be told apart from "not yet
    // computed", so it is redone on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tickets != null ? tickets.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With tickets null the builder stays empty and replace still works, producing BankInfo{};
    // with tickets 3 it gives BankInfo{tickets=3}.
    if (tickets != null) builder.append(", tickets=").append(tickets);
    return builder.replace(0, 2, "BankInfo{").append('}').toString();
  }

  public byte[] toByteArray() {
    return ADAPTER.encode(this);
  }

  public static final BankInfo parseFrom(byte[] data) throws IOException {
    return ADAPTER.decode(data);
  }

  public Long getTickets() {
    return tickets == null ? DEFAULT_TICKETS : tickets;
  }

  public boolean hasTickets() {
    return tickets != null;
  }

  public static final class Builder extends Message.Builder<BankInfo, Builder> {
    public Long tickets;

    public Builder setTickets(Long tickets) {
      this.tickets = tickets;
      return this;
    }

    @Override
    public BankInfo build() {
      // Attaches any unknown fields collected during decode; tickets is passed as it is, null
      // included.
      return new BankInfo(tickets, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BankInfo extends ProtoAdapter<BankInfo> {
    ProtoAdapter_BankInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, BankInfo.class);
    }

    @Override
    public int encodedSize(BankInfo value) {
      // This size and encode must stay in step, because the size becomes the length prefix when
      // BankInfo is nested in another message.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.tickets)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BankInfo value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.tickets);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BankInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 keeps the last value read; any other tag is preserved as an unknown
          // field.
          case 1: builder.setTickets(ProtoAdapter.UINT64.decode(reader)); break;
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
    public BankInfo redact(BankInfo value) {
      // The result keeps tickets and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
