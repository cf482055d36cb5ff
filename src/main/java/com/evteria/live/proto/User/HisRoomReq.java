/*
 * Carries a single required unsigned 64-bit value, zuid, as a request message. Builder.build
 * rejects a missing zuid, and decode goes through the Builder, so decoding bytes that lack tag 1
 * fails the same way. Any other tags are kept as unknown fields and written back after zuid by
 * encode.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HisRoomReq
  extends Message<HisRoomReq, HisRoomReq.Builder>
{
  public static final ProtoAdapter<HisRoomReq> ADAPTER = new ProtoAdapter_HisRoomReq();
  public static final Long DEFAULT_ZUID = Long.valueOf(0L);
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", label=WireField.Label.REQUIRED, tag=1)
  public final Long zuid;
  
  public HisRoomReq(Long zuid)
  {
    this(zuid, ByteString.EMPTY);
  }
  
  /**
   * Stores zuid as given; equals and hashCode below call methods on it, so they expect it to be
   * non-null, as Builder.build ensures.
   */
  public HisRoomReq(Long zuid, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.zuid = zuid;
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.zuid = this.zuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Equal only when both the unknown-field bytes and zuid match.
   */
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof HisRoomReq)) {
      return false;
    }
    HisRoomReq req = (HisRoomReq)other;
    return (unknownFields().equals(req.unknownFields())) && (this.zuid.equals(req.zuid));
  }
  
  /**
   * Cached in the inherited hashCode field, with zero meaning not yet computed. The value is the
   * unknown-field hash times 37 plus zuid's hash.
   */
  public int hashCode()
  {
    int result = this.hashCode;
    if (result != 0) {
      return result;
    }
    result = unknownFields().hashCode();
    result = this.zuid.hashCode() + result * 37;
    this.hashCode = result;
    return result;
  }
  
  /**
   * Yields for example "HisRoomReq{zuid=42}" after replacing the leading comma and space with the
   * prefix.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append(", zuid=");
    builder.append(this.zuid);
    builder.replace(0, 2, "HisRoomReq{");
    builder.append('}');
    return builder.toString();
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public static final class Builder
    extends Message.Builder<HisRoomReq, Builder>
  {
    public Long zuid;
    
    /**
     * Throws through Internal.missingRequiredFields when zuid is null. This is also how decode
     * reports a message lacking tag 1.
     */
    public HisRoomReq build()
    {
      if (this.zuid == null) {
        throw Internal.missingRequiredFields(this.zuid, "zuid");
      }
      return new HisRoomReq(this.zuid, super.buildUnknownFields());
    }
    
    public Builder setZuid(Long zuid)
    {
      this.zuid = zuid;
      return this;
    }
  }
  
  private static final class ProtoAdapter_HisRoomReq
    extends ProtoAdapter<HisRoomReq>
  {
    public ProtoAdapter_HisRoomReq()
    {
      super(FieldEncoding.LENGTH_DELIMITED, HisRoomReq.class);
    }
    
    /**
     * Collects tags until nextTag returns -1, inside a beginMessage and endMessage pair that
     * bounds the read to this message's length.
     */
    public HisRoomReq decode(ProtoReader reader)
      throws IOException
    {
      HisRoomReq.Builder builder = new HisRoomReq.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        // Any tag other than 1 is preserved raw. A repeated tag 1 keeps the last value read.
        if (tag != 1)
        {
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
        }
        else
        {
          builder.setZuid(ProtoAdapter.UINT64.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    public void encode(ProtoWriter writer, HisRoomReq req)
      throws IOException
    {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, req.zuid);
      writer.writeBytes(req.unknownFields());
    }
    
    public int encodedSize(HisRoomReq req)
    {
      // Tag 1 with a varint wire type costs one byte, and the uint64 varint itself takes one to
      // ten bytes, plus any unknown-field bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, req.zuid) + req.unknownFields().size();
    }
    
    /**
     * No field is marked redacted, so only unknown fields are removed; build still enforces that
     * zuid is present.
     */
    public HisRoomReq redact(HisRoomReq req)
    {
      HisRoomReq.Builder builder = req.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
