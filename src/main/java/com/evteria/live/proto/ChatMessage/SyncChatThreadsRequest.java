/*
 * Defines an immutable protobuf message, built on the Wire runtime, that holds two unsigned 64-bit
 * numbers, from (tag 1) and cid (tag 2), and a nested MiliaoCompatibleField (tag 3). Instances
 * come from the constructors or from the nested Builder. The private adapter turns them to and
 * from bytes. It walks the fields in tag order and keeps any unrecognised tags as raw bytes, so
 * decoding and then re-encoding keeps them. newBuilder copies an instance back into a Builder, and
 * redaction and edits go through that copy.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SyncChatThreadsRequest
  extends Message<SyncChatThreadsRequest, SyncChatThreadsRequest.Builder>
{
  /**
   * Shared by every instance; the constructor hands it to the superclass and toByteArray encodes
   * through it.
   */
  public static final ProtoAdapter<SyncChatThreadsRequest> ADAPTER = new ProtoAdapter_SyncChatThreadsRequest();
  /**
   * Zero defaults are declared, but nothing in this class puts them in place of a null field, so a
   * null from or cid simply stays absent.
   */
  public static final Long DEFAULT_CID = Long.valueOf(0L);
  public static final Long DEFAULT_FROM = Long.valueOf(0L);
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=2)
  public final Long cid;
  @WireField(adapter="com.evteria.live.proto.ChatMessage.MiliaoCompatibleField#ADAPTER", tag=3)
  public final MiliaoCompatibleField compatible;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=1)
  public final Long from;
  
  /**
   * Convenience constructor for a message with no unknown fields; it delegates with an empty
   * ByteString.
   */
  public SyncChatThreadsRequest(Long paramLong1, Long paramLong2, MiliaoCompatibleField paramMiliaoCompatibleField)
  {
    this(paramLong1, paramLong2, paramMiliaoCompatibleField, ByteString.EMPTY);
  }
  
  /**
   * Values are stored as given, including null, which marks a field as absent so that it is left
   * out when encoded.
   */
  public SyncChatThreadsRequest(Long paramLong1, Long paramLong2, MiliaoCompatibleField paramMiliaoCompatibleField, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    this.from = paramLong1;
    this.cid = paramLong2;
    this.compatible = paramMiliaoCompatibleField;
  }
  
  /**
   * Copies each field and the unknown-field bytes into a fresh Builder, so a caller can change a
   * value and build a new message while this instance stays unaltered.
   */
  public Builder newBuilder()
  {
    Builder localBuilder = new Builder();
    localBuilder.from = this.from;
    localBuilder.cid = this.cid;
    localBuilder.compatible = this.compatible;
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof SyncChatThreadsRequest)) {
      return false;
    }
    SyncChatThreadsRequest localRequest = (SyncChatThreadsRequest)paramObject;
    // Unknown fields take part in equality, so two requests with the same known values but
    // different extra tags compare unequal; Internal.equals counts two nulls as equal.
    return (unknownFields().equals(localRequest.unknownFields())) && (Internal.equals(this.from, localRequest.from)) && (Internal.equals(this.cid, localRequest.cid)) && (Internal.equals(this.compatible, localRequest.compatible));
  }
  
  public int hashCode()
  {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // message whose real hash is zero is recomputed on every call.
    int i = this.hashCode;
    if (i == 0)
    {
      i = unknownFields().hashCode();
      i = i * 37 + (this.from != null ? this.from.hashCode() : 0);
      i = i * 37 + (this.cid != null ? this.cid.hashCode() : 0);
      i = i * 37 + (this.compatible != null ? this.compatible.hashCode() : 0);
      this.hashCode = i;
    }
    return i;
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public String toString()
  {
    // Each present field adds a leading comma and space, and the replace below swaps the first two
    // characters for the class name. For from=5 and cid=7 the buffer holds ", from=5, cid=7" and
    // becomes SyncChatThreadsRequest{from=5, cid=7}. With nothing set, the empty buffer becomes
    // SyncChatThreadsRequest{}.
    StringBuilder localStringBuilder = new StringBuilder();
    if (this.from != null) {
      localStringBuilder.append(", from=").append(this.from);
    }
    if (this.cid != null) {
      localStringBuilder.append(", cid=").append(this.cid);
    }
    if (this.compatible != null) {
      localStringBuilder.append(", compatible=").append(this.compatible);
    }
    return localStringBuilder.replace(0, 2, "SyncChatThreadsRequest{").append('}').toString();
  }
  
  private static final class ProtoAdapter_SyncChatThreadsRequest
    extends ProtoAdapter
  {
    public ProtoAdapter_SyncChatThreadsRequest()
    {
      super(FieldEncoding.LENGTH_DELIMITED, SyncChatThreadsRequest.class);
    }
    
    public Object decode(ProtoReader paramProtoReader)
      throws IOException
    {
      return readMessage(paramProtoReader);
    }
    
    public void encode(ProtoWriter paramProtoWriter, Object paramObject)
      throws IOException
    {
      writeMessage(paramProtoWriter, (SyncChatThreadsRequest)paramObject);
    }
    
    public int encodedSize(Object paramObject)
    {
      return computeEncodedSize((SyncChatThreadsRequest)paramObject);
    }
    
    public Object redact(Object paramObject)
    {
      return redactMessage((SyncChatThreadsRequest)paramObject);
    }
    
    public int computeEncodedSize(SyncChatThreadsRequest paramRequest)
    {
      // Must match exactly what writeMessage writes, so a field added to one must be added to the
      // other. For from=300, the tag-1 key takes one byte and the varint 300 two more, giving 3.
      // Null fields contribute nothing.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, paramRequest.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, paramRequest.cid) + MiliaoCompatibleField.ADAPTER.encodedSizeWithTag(3, paramRequest.compatible) + paramRequest.unknownFields().size();
    }
    
    public void writeMessage(ProtoWriter paramProtoWriter, SyncChatThreadsRequest paramRequest)
      throws IOException
    {
      // Fields go out in ascending tag order, and the preserved unknown bytes are appended last,
      // unchanged.
      ProtoAdapter.UINT64.encodeWithTag(paramProtoWriter, 1, paramRequest.from);
      ProtoAdapter.UINT64.encodeWithTag(paramProtoWriter, 2, paramRequest.cid);
      MiliaoCompatibleField.ADAPTER.encodeWithTag(paramProtoWriter, 3, paramRequest.compatible);
      paramProtoWriter.writeBytes(paramRequest.unknownFields());
    }
    
    public SyncChatThreadsRequest readMessage(ProtoReader paramProtoReader)
      throws IOException
    {
      Builder localBuilder = new Builder();
      // The token from beginMessage must be passed to endMessage once nextTag reports -1, closing
      // this message's scope in the reader.
      long l = paramProtoReader.beginMessage();
      for (;;)
      {
        int i = paramProtoReader.nextTag();
        if (i == -1) {
          break;
        }
        switch (i)
        {
        // A tag seen twice is overwritten through the setter, so the last value in the input wins.
        case 1: 
          localBuilder.setFrom(ProtoAdapter.UINT64.decode(paramProtoReader));
          continue;
        case 2: 
          localBuilder.setCid(ProtoAdapter.UINT64.decode(paramProtoReader));
          continue;
        case 3: 
          localBuilder.setCompatible(MiliaoCompatibleField.ADAPTER.decode(paramProtoReader));
          continue;
        default: 
          // Unknown tags are decoded with the raw adapter for their peeked wire encoding and
          // stored in the builder, which is how they survive a round trip.
          FieldEncoding localFieldEncoding = paramProtoReader.peekFieldEncoding();
          localBuilder.addUnknownField(i, localFieldEncoding, localFieldEncoding.rawProtoAdapter().decode(paramProtoReader));
          continue;
        }
      }
      paramProtoReader.endMessage(l);
      return localBuilder.build();
    }
    
    public SyncChatThreadsRequest redactMessage(SyncChatThreadsRequest paramRequest)
    {
      // Redaction works on a copy. The nested field is redacted by its own adapter and all unknown
      // fields are dropped, while from and cid are kept as they are.
      Builder localBuilder = paramRequest.newBuilder();
      if (localBuilder.compatible != null) {
        localBuilder.compatible = MiliaoCompatibleField.ADAPTER.redact(localBuilder.compatible);
      }
      localBuilder.clearUnknownFields();
      return localBuilder.build();
    }
  }
  
  /**
   * Mutable holder whose public fields can be set directly or through the chaining setters; build
   * accepts any of them as null.
   */
  public static final class Builder
    extends Message.Builder<SyncChatThreadsRequest, Builder>
  {
    public Long cid;
    public MiliaoCompatibleField compatible;
    public Long from;
    
    public SyncChatThreadsRequest build()
    {
      return new SyncChatThreadsRequest(this.from, this.cid, this.compatible, super.buildUnknownFields());
    }
    
    public Builder setCid(Long paramLong)
    {
      this.cid = paramLong;
      return this;
    }
    
    public Builder setCompatible(MiliaoCompatibleField paramMiliaoCompatibleField)
    {
      this.compatible = paramMiliaoCompatibleField;
      return this;
    }
    
    public Builder setFrom(Long paramLong)
    {
      this.from = paramLong;
      return this;
    }
  }
}
