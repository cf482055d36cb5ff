/*
 * Defines an immutable protobuf message, built on the Wire runtime, with a single unsigned 64-bit
 * group_id at tag 1. parseFrom and toByteArray go through the private adapter. On reading, it puts
 * tag 1 into a Builder and keeps every other tag as raw unknown bytes. On writing, it emits
 * group_id and then those bytes. getGroupId puts zero in place of an absent id, and hasGroupId
 * tells the two cases apart.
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

public final class SyncGroupMessageNotify
  extends Message<SyncGroupMessageNotify, SyncGroupMessageNotify.Builder>
{
  public static final ProtoAdapter<SyncGroupMessageNotify> ADAPTER = new ProtoAdapter_SyncGroupMessageNotify();
  public static final Long DEFAULT_GROUP_ID = Long.valueOf(0L);
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=1)
  public final Long group_id;
  
  /**
   * Convenience constructor for a notification with no unknown fields.
   */
  public SyncGroupMessageNotify(Long paramLong)
  {
    this(paramLong, ByteString.EMPTY);
  }
  
  public SyncGroupMessageNotify(Long paramLong, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    this.group_id = paramLong;
  }
  
  public static final SyncGroupMessageNotify parseFrom(byte[] paramArrayOfByte)
    throws IOException
  {
    return ADAPTER.decode(paramArrayOfByte);
  }
  
  public Builder newBuilder()
  {
    Builder localBuilder = new Builder();
    localBuilder.group_id = this.group_id;
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof SyncGroupMessageNotify)) {
      return false;
    }
    SyncGroupMessageNotify localNotify = (SyncGroupMessageNotify)paramObject;
    // Equal only when both the unknown bytes and group_id match, with two null ids counted as
    // equal.
    return (unknownFields().equals(localNotify.unknownFields())) && (Internal.equals(this.group_id, localNotify.group_id));
  }
  
  public int hashCode()
  {
    int i = this.hashCode;
    if (i == 0)
    {
      // With an unknown-field hash h and group_id 5, whose Long hash is 5, the cached value is
      // h*37+5, and an absent id contributes 0. Zero means not yet computed, so a real hash of
      // zero is recomputed on each call.
      i = unknownFields().hashCode() * 37 + (this.group_id != null ? this.group_id.hashCode() : 0);
      this.hashCode = i;
    }
    return i;
  }
  
  public Long getGroupId()
  {
    // An absent id reads as DEFAULT_GROUP_ID, which is zero.
    if (this.group_id == null) {
      return DEFAULT_GROUP_ID;
    }
    return this.group_id;
  }
  
  public boolean hasGroupId()
  {
    return this.group_id != null;
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if (this.group_id != null) {
      localStringBuilder.append(", group_id=").append(this.group_id);
    }
    // With group_id 42 the buffer holds ", group_id=42" and the replace yields
    // SyncGroupMessageNotify{group_id=42}; with no id it yields SyncGroupMessageNotify{}.
    return localStringBuilder.replace(0, 2, "SyncGroupMessageNotify{").append('}').toString();
  }
  
  private static final class ProtoAdapter_SyncGroupMessageNotify
    extends ProtoAdapter
  {
    public ProtoAdapter_SyncGroupMessageNotify()
    {
      super(FieldEncoding.LENGTH_DELIMITED, SyncGroupMessageNotify.class);
    }
    
    public Object decode(ProtoReader paramProtoReader)
      throws IOException
    {
      return readMessage(paramProtoReader);
    }
    
    public void encode(ProtoWriter paramProtoWriter, Object paramObject)
      throws IOException
    {
      writeMessage(paramProtoWriter, (SyncGroupMessageNotify)paramObject);
    }
    
    public int encodedSize(Object paramObject)
    {
      return computeEncodedSize((SyncGroupMessageNotify)paramObject);
    }
    
    public Object redact(Object paramObject)
    {
      return redactMessage((SyncGroupMessageNotify)paramObject);
    }
    
    public int computeEncodedSize(SyncGroupMessageNotify paramNotify)
    {
      // For group_id 300 this is one key byte plus two varint bytes, 3 in all, plus the unknown
      // bytes; a null id adds nothing. The total must match what writeMessage emits.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, paramNotify.group_id) + paramNotify.unknownFields().size();
    }
    
    public void writeMessage(ProtoWriter paramProtoWriter, SyncGroupMessageNotify paramNotify)
      throws IOException
    {
      ProtoAdapter.UINT64.encodeWithTag(paramProtoWriter, 1, paramNotify.group_id);
      paramProtoWriter.writeBytes(paramNotify.unknownFields());
    }
    
    public SyncGroupMessageNotify readMessage(ProtoReader paramProtoReader)
      throws IOException
    {
      Builder localBuilder = new Builder();
      // The token is passed back to endMessage once nextTag returns -1.
      long l = paramProtoReader.beginMessage();
      for (;;)
      {
        int i = paramProtoReader.nextTag();
        if (i == -1) {
          break;
        }
        // Any tag other than 1 is kept as an unknown field under its peeked wire encoding. Tag 1
        // falls through to setGroupId, so a repeated tag 1 keeps its last value.
        if (i != 1)
        {
          FieldEncoding localFieldEncoding = paramProtoReader.peekFieldEncoding();
          localBuilder.addUnknownField(i, localFieldEncoding, localFieldEncoding.rawProtoAdapter().decode(paramProtoReader));
          continue;
        }
        localBuilder.setGroupId(ProtoAdapter.UINT64.decode(paramProtoReader));
      }
      paramProtoReader.endMessage(l);
      return localBuilder.build();
    }
    
    public SyncGroupMessageNotify redactMessage(SyncGroupMessageNotify paramNotify)
    {
      // Only the unknown fields are dropped; group_id carries over unchanged.
      Builder localBuilder = paramNotify.newBuilder();
      localBuilder.clearUnknownFields();
      return localBuilder.build();
    }
  }
  
  /**
   * Mutable holder for group_id; build accepts a null id, which gives a message with the field
   * absent.
   */
  public static final class Builder
    extends Message.Builder<SyncGroupMessageNotify, Builder>
  {
    public Long group_id;
    
    public SyncGroupMessageNotify build()
    {
      return new SyncGroupMessageNotify(this.group_id, super.buildUnknownFields());
    }
    
    public Builder setGroupId(Long paramLong)
    {
      this.group_id = paramLong;
      return this;
    }
  }
}
