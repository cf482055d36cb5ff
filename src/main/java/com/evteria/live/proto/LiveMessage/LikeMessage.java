/*
 * Holds one optional unsigned 32-bit id in an immutable Wire protobuf message and converts it to
 * and from bytes. toByteArray and parseFrom hand off to the shared ADAPTER, which calls
 * writeMessage, sizeOf and decodeMessage. Decoding fills a Builder and then calls build, so each
 * parsed instance comes out of the constructor that takes unknown fields. Tags other than 1 are
 * kept as raw unknown fields and written back out unchanged on the next encode.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LikeMessage
  extends com.squareup.wire.Message<LikeMessage, LikeMessage.Builder>
{
  public static final ProtoAdapter<LikeMessage> ADAPTER = new LikeMessageAdapter();
  /**
   * getId returns this when id is unset, while the field itself stays null, so hasId can tell an
   * absent id from an explicit 0.
   */
  public static final Integer DEFAULT_ID = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=1)
  public final Integer id;
  
  public LikeMessage(Integer id)
  {
    this(id, ByteString.EMPTY);
  }
  
  public LikeMessage(Integer id, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.id = id;
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.id = this.id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof LikeMessage)) {
      return false;
    }
    LikeMessage message = (LikeMessage)other;
    // Unknown fields count toward equality, so two messages with the same id but different extra
    // tagged data are not equal.
    return (unknownFields().equals(message.unknownFields())) && (Internal.equals(this.id, message.id));
  }
  
  public int hashCode()
  {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. With
    // id 5 and unknown-field hash u the value is u * 37 + 5, and a result of 0 is recomputed on
    // every call.
    int j = this.hashCode;
    int i = j;
    if (j == 0)
    {
      if (this.id != null) {
        i = this.id.hashCode();
      }
      i = unknownFields().hashCode() * 37 + i;
      this.hashCode = i;
    }
    return i;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.id != null) {
      builder.append(", id=").append(this.id);
    }
    // Each present field is written with a leading ", " and the first two characters are then
    // replaced by the class name, so id 7 gives "LikeMessage{id=7}" and a null id gives
    // "LikeMessage{}".
    return builder.replace(0, 2, "LikeMessage{").append('}').toString();
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public static final LikeMessage parseFrom(byte[] bytes)
    throws IOException
  {
    return ADAPTER.decode(bytes);
  }
  
  public Integer getId()
  {
    if (this.id == null) {
      return DEFAULT_ID;
    }
    return this.id;
  }
  
  public boolean hasId()
  {
    return this.id != null;
  }
  
  public static final class Builder
    extends com.squareup.wire.Message.Builder<LikeMessage, Builder>
  {
    public Integer id;
    
    public LikeMessage build()
    {
      return new LikeMessage(this.id, super.buildUnknownFields());
    }
    
    public Builder setId(Integer id)
    {
      this.id = id;
      return this;
    }
  }
  
  private static final class LikeMessageAdapter
    extends ProtoAdapter
  {
    public LikeMessageAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, LikeMessage.class);
    }
    
    @Override
    public Object decode(ProtoReader reader)
      throws IOException
    {
      return decodeMessage(reader);
    }
    
    @Override
    public void encode(ProtoWriter writer, Object value)
      throws IOException
    {
      writeMessage(writer, (LikeMessage)value);
    }
    
    @Override
    public int encodedSize(Object value)
    {
      return sizeOf((LikeMessage)value);
    }
    
    @Override
    public Object redact(Object value)
    {
      return redactMessage((LikeMessage)value);
    }
    
    public LikeMessage decodeMessage(ProtoReader reader)
      throws IOException
    {
      LikeMessage.Builder builder = new LikeMessage.Builder();
      long token = reader.beginMessage();
      int tag = reader.nextTag();
      // Reads until nextTag returns -1 at the end of this message; if tag 1 appears twice, the
      // later id overwrites the earlier one.
      while (tag != -1)
      {
        switch (tag)
        {
        default: 
          // An unrecognized tag is decoded raw by its wire type and stored in the builder so it
          // survives a re-encode.
          FieldEncoding encoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          builder.setId(ProtoAdapter.UINT32.decode(reader));
        }
        tag = reader.nextTag();
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    /**
     * Only unknown fields are dropped; the id is kept as it is.
     */
    public LikeMessage redactMessage(LikeMessage message)
    {
      LikeMessage.Builder builder = message.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
    
    public int sizeOf(LikeMessage message)
    {
      // A null id adds no bytes. Id 1 costs one key byte plus one varint byte, 2 in all, while id
      // 300 needs a two-byte varint, 3 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, message.id) + message.unknownFields().size();
    }
    
    public void writeMessage(ProtoWriter writer, LikeMessage message)
      throws IOException
    {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, message.id);
      // Unknown fields are written last, after the known field.
      writer.writeBytes(message.unknownFields());
    }
  }
}
