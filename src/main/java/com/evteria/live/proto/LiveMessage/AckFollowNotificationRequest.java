/*
 * Immutable protobuf message with two unsigned 64-bit values, from (tag 1) and cid (tag 2). It is
 * built through the nested Builder and converted to and from wire bytes by the private adapter
 * held in ADAPTER. Decoding reads tags into a Builder, keeps any unrecognized fields as raw bytes,
 * and then calls build. Encoding writes the two fields in tag order and then appends those saved
 * bytes, so unknown data survives a decode-encode round trip. Either field may be null, meaning
 * absent, and is then left out of the encoding, equals, hashCode and toString.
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

public final class AckFollowNotificationRequest
  extends Message<AckFollowNotificationRequest, AckFollowNotificationRequest.Builder>
{
  /**
   * Shared codec handed to every instance through the superclass constructor; toByteArray and all
   * decoding go through it.
   */
  public static final ProtoAdapter<AckFollowNotificationRequest> ADAPTER = new ProtoAdapter_AckFollowNotificationRequest();
  public static final Long DEFAULT_CID;
  public static final Long DEFAULT_FROM;
  private static final long serialVersionUID = 0L;
  /**
   * Java long is signed, so a UINT64 value above Long.MAX_VALUE appears here as a negative number.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=2)
  public final Long cid;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=1)
  public final Long from;
  
  static
  {
    DEFAULT_FROM = Long.valueOf(0L);
    DEFAULT_CID = Long.valueOf(0L);
  }
  
  public AckFollowNotificationRequest(Long from, Long cid)
  {
    this(from, cid, ByteString.EMPTY);
  }
  
  public AckFollowNotificationRequest(Long from, Long cid, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.from = from;
    this.cid = cid;
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.from = this.from;
    builder.cid = this.cid;
    // Copies the retained unknown fields so that a message rebuilt from this builder still
    // re-emits them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof AckFollowNotificationRequest)) {
      return false;
    }
    other = (AckFollowNotificationRequest)other;
    // Unknown fields take part in equality, so two messages with the same from and cid but
    // different unrecognized data are not equal.
    return (unknownFields().equals(((AckFollowNotificationRequest)other).unknownFields())) && (Internal.equals(this.from, ((AckFollowNotificationRequest)other).from)) && (Internal.equals(this.cid, ((AckFollowNotificationRequest)other).cid));
  }
  
  public int hashCode()
  {
    // The hash is cached in a superclass field, and 0 means not yet computed, so a message whose
    // real hash is 0 recomputes it on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.from != null ? this.from.hashCode() : 0);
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
    if (this.cid != null) {
      builder.append(", cid=").append(this.cid);
    }
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first pair for the
    // class name. For example, from=5 and cid=7 give "AckFollowNotificationRequest{from=5,
    // cid=7}". With both fields null the buffer is empty, the end index is clamped to 0, and the
    // result is "AckFollowNotificationRequest{}".
    return builder.replace(0, 2, "AckFollowNotificationRequest{").append('}').toString();
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public static final class Builder
    extends Message.Builder<AckFollowNotificationRequest, Builder>
  {
    public Long cid;
    public Long from;
    
    public Builder setCid(Long cid)
    {
      this.cid = cid;
      return this;
    }
    
    public AckFollowNotificationRequest build()
    {
      // Passes the fields as they are with no defaults filled in, so unset values stay null in the
      // built message.
      return new AckFollowNotificationRequest(this.from, this.cid, super.buildUnknownFields());
    }
    
    public Builder setFrom(Long from)
    {
      this.from = from;
      return this;
    }
  }
  
  private static final class ProtoAdapter_AckFollowNotificationRequest
    extends ProtoAdapter<AckFollowNotificationRequest>
  {
    public ProtoAdapter_AckFollowNotificationRequest()
    {
      super(FieldEncoding.LENGTH_DELIMITED, AckFollowNotificationRequest.class);
    }
    
    public int encodedSize(AckFollowNotificationRequest request)
    {
      // Must match encode byte for byte; a null field adds 0 because Wire skips null values when
      // sizing and writing.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, request.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, request.cid) + request.unknownFields().size();
    }
    
    public AckFollowNotificationRequest redact(AckFollowNotificationRequest request)
    {
      AckFollowNotificationRequest.Builder builder = request.newBuilder();
      // Only unknown fields are dropped; from and cid are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
    
    public AckFollowNotificationRequest decode(ProtoReader reader)
      throws IOException
    {
      AckFollowNotificationRequest.Builder builder = new AckFollowNotificationRequest.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        // -1 marks the end of this message's bytes.
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // An unrecognized tag is read in its raw wire type and stored, so encode can write it
          // back later.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          builder.setFrom(ProtoAdapter.UINT64.decode(reader));
          break;
        case 2: 
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          builder.setCid(ProtoAdapter.UINT64.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    public void encode(ProtoWriter writer, AckFollowNotificationRequest request)
      throws IOException
    {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, request.from);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, request.cid);
      writer.writeBytes(request.unknownFields());
    }
  }
}
