/*
 * Immutable protobuf message holding from (tag 1), to (tag 2) and cid (tag 4) as unsigned 64-bit
 * values, and idx (tag 3) as an unsigned 32-bit value. It is assembled through the nested Builder
 * and serialized by the private adapter held in ADAPTER. toByteArray encodes through that adapter,
 * which writes the four fields in tag order followed by any unknown fields kept from decoding.
 * decode fills a Builder tag by tag before calling build. Each field may be null, meaning absent,
 * and absent fields are omitted from the bytes, equals, hashCode and toString.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AckSystemNotificationRequest
  extends Message<AckSystemNotificationRequest, AckSystemNotificationRequest.Builder>
{
  public static final ProtoAdapter<AckSystemNotificationRequest> ADAPTER = new ProtoAdapter_AckSystemNotificationRequest();
  public static final Long DEFAULT_CID;
  public static final Long DEFAULT_FROM;
  public static final Integer DEFAULT_IDX;
  public static final Long DEFAULT_TO;
  private static final long serialVersionUID = 0L;
  /**
   * Declared first, but carries tag 4, so it is written last among the known fields.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=4)
  public final Long cid;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=1)
  public final Long from;
  /**
   * An unsigned 32-bit value in a signed Integer, so values from 2^31 upward appear negative.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=3)
  public final Integer idx;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=2)
  public final Long to;
  
  /**
   * All four defaults are zero.
   */
  static
  {
    DEFAULT_FROM = Long.valueOf(0L);
    DEFAULT_TO = Long.valueOf(0L);
    DEFAULT_IDX = Integer.valueOf(0);
    DEFAULT_CID = Long.valueOf(0L);
  }
  
  public AckSystemNotificationRequest(Long from, Long to, Integer idx, Long cid)
  {
    // Starts with no unknown fields.
    this(from, to, idx, cid, ByteString.EMPTY);
  }
  
  /**
   * Parameter order is from, to, idx, cid, matching the tag order rather than the order in which
   * the fields are declared.
   */
  public AckSystemNotificationRequest(Long from, Long to, Integer idx, Long cid, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.from = from;
    this.to = to;
    this.idx = idx;
    this.cid = cid;
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.from = this.from;
    builder.to = this.to;
    builder.idx = this.idx;
    builder.cid = this.cid;
    // Carries the unknown fields over so a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof AckSystemNotificationRequest)) {
      return false;
    }
    other = (AckSystemNotificationRequest)other;
    // All four fields and the unknown fields must match; a null field equals only another null.
    return (unknownFields().equals(((AckSystemNotificationRequest)other).unknownFields())) && (Internal.equals(this.from, ((AckSystemNotificationRequest)other).from)) && (Internal.equals(this.to, ((AckSystemNotificationRequest)other).to)) && (Internal.equals(this.idx, ((AckSystemNotificationRequest)other).idx)) && (Internal.equals(this.cid, ((AckSystemNotificationRequest)other).cid));
  }
  
  public int hashCode()
  {
    // Cached after the first call; fields are mixed in the order from, to, idx, cid with
    // multiplier 37, and 0 means not yet computed.
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.from != null ? this.from.hashCode() : 0);
      result = result * 37 + (this.to != null ? this.to.hashCode() : 0);
      result = result * 37 + (this.idx != null ? this.idx.hashCode() : 0);
      result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.from != null) {
      builder.append(", from=").append(this.from);
    }
    if (this.to != null) {
      builder.append(", to=").append(this.to);
    }
    if (this.idx != null) {
      builder.append(", idx=").append(this.idx);
    }
    if (this.cid != null) {
      builder.append(", cid=").append(this.cid);
    }
    // Each present field appends ", name=value", and the first two characters are then replaced
    // with the class name. For example, from=1 and idx=3 give
    // "AckSystemNotificationRequest{from=1, idx=3}", while all fields null give
    // "AckSystemNotificationRequest{}".
    return builder.replace(0, 2, "AckSystemNotificationRequest{").append('}').toString();
  }
  
  public byte[] toByteArray()
  {
    // The output length equals the adapter's encodedSize; a message with every field null and no
    // unknown fields encodes to zero bytes.
    return ADAPTER.encode(this);
  }
  
  public static final class Builder
    extends Message.Builder<AckSystemNotificationRequest, Builder>
  {
    public Long cid;
    public Long from;
    public Integer idx;
    public Long to;
    
    public Builder setCid(Long cid)
    {
      this.cid = cid;
      return this;
    }
    
    public AckSystemNotificationRequest build()
    {
      // Arguments follow the constructor's from, to, idx, cid order; null fields stay null.
      return new AckSystemNotificationRequest(this.from, this.to, this.idx, this.cid, super.buildUnknownFields());
    }
    
    public Builder setFrom(Long from)
    {
      this.from = from;
      return this;
    }
    
    public Builder setIdx(Integer idx)
    {
      this.idx = idx;
      return this;
    }
    
    public Builder setTo(Long to)
    {
      this.to = to;
      return this;
    }
  }
  
  private static final class ProtoAdapter_AckSystemNotificationRequest
    extends ProtoAdapter<AckSystemNotificationRequest>
  {
    public ProtoAdapter_AckSystemNotificationRequest()
    {
      super(FieldEncoding.LENGTH_DELIMITED, AckSystemNotificationRequest.class);
    }
    
    public int encodedSize(AckSystemNotificationRequest request)
    {
      // Must match encode exactly; each null field contributes 0 because Wire skips nulls.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, request.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, request.to) + ProtoAdapter.UINT32.encodedSizeWithTag(3, request.idx) + ProtoAdapter.UINT64.encodedSizeWithTag(4, request.cid) + request.unknownFields().size();
    }
    
    public AckSystemNotificationRequest redact(AckSystemNotificationRequest request)
    {
      AckSystemNotificationRequest.Builder builder = request.newBuilder();
      // Only unknown fields are removed; all four known fields are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
    
    public AckSystemNotificationRequest decode(ProtoReader reader)
      throws IOException
    {
      AckSystemNotificationRequest.Builder builder = new AckSystemNotificationRequest.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        // -1 signals the end of this message.
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Unrecognized tags are kept as raw values with their wire encoding and re-emitted by
          // encode.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          builder.setFrom(ProtoAdapter.UINT64.decode(reader));
          break;
        case 2: 
          builder.setTo(ProtoAdapter.UINT64.decode(reader));
          break;
        case 3: 
          builder.setIdx(ProtoAdapter.UINT32.decode(reader));
          break;
        case 4: 
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          builder.setCid(ProtoAdapter.UINT64.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    public void encode(ProtoWriter writer, AckSystemNotificationRequest request)
      throws IOException
    {
      // Fields are written in ascending tag order, and the saved unknown bytes are appended after
      // them.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, request.from);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, request.to);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, request.idx);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, request.cid);
      writer.writeBytes(request.unknownFields());
    }
  }
}
