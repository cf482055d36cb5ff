/*
 * Carries an audit outcome as an optional zone number and optional text, converted to and from
 * protobuf through Wire. Callers fill the Builder, build creates the immutable message, and the
 * private adapter maps tag 1 to zoneId as UINT32 and tag 2 to msgContent as STRING when reading
 * and writing. toByteArray and parseFrom both delegate to the shared ADAPTER. When a field is
 * null, its getter falls back to a default, while its has method reports whether the field was
 * actually set.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AuditResultMsg
  extends Message<AuditResultMsg, AuditResultMsg.Builder>
{
  public static final ProtoAdapter<AuditResultMsg> ADAPTER = new ProtoAdapter_AuditResultMsg();
  public static final String DEFAULT_MSGCONTENT = "";
  public static final Integer DEFAULT_ZONEID = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String msgContent;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=1)
  public final Integer zoneId;
  
  public AuditResultMsg(Integer zoneId, String msgContent)
  {
    // Messages made through this constructor carry no unknown fields.
    this(zoneId, msgContent, ByteString.EMPTY);
  }
  
  public AuditResultMsg(Integer zoneId, String msgContent, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.zoneId = zoneId;
    this.msgContent = msgContent;
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.zoneId = this.zoneId;
    builder.msgContent = this.msgContent;
    // Copying the unknown fields keeps tags this class does not model, so they are written again
    // on encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    boolean bool = true;
    if (other == this) {
      return bool;
    }
    if (!(other instanceof AuditResultMsg)) {
      return false;
    }
    // Unknown fields are compared too, so matching zoneId and msgContent alone does not make two
    // messages equal.
    AuditResultMsg msg = (AuditResultMsg)other;
    if ((!unknownFields().equals(msg.unknownFields())) || (!Internal.equals(this.zoneId, msg.zoneId)) || (!Internal.equals(this.msgContent, msg.msgContent))) {
      bool = false;
    }
    return bool;
  }
  
  public int hashCode()
  {
    // A cached value of 0 means "not computed", so a hash that really is 0 is recalculated on each
    // call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.zoneId != null ? this.zoneId.hashCode() : 0);
      result = result * 37 + (this.msgContent != null ? this.msgContent.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    StringBuilder stringBuilder = new StringBuilder();
    // With both fields null, the buffer is empty; replace then clamps its end to length 0 and the
    // result is "AuditResultMsg{}". With only zoneId 7 set, it is "AuditResultMsg{zoneId=7}".
    if (this.zoneId != null) {
      stringBuilder.append(", zoneId=").append(this.zoneId);
    }
    if (this.msgContent != null) {
      stringBuilder.append(", msgContent=").append(this.msgContent);
    }
    return stringBuilder.replace(0, 2, "AuditResultMsg{").append('}').toString();
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public static final AuditResultMsg parseFrom(byte[] bytes)
    throws IOException
  {
    return ADAPTER.decode(bytes);
  }
  
  public Integer getZoneId()
  {
    if (this.zoneId == null) {
      // An absent zone reads as 0; use hasZoneId to tell that case from an explicit 0.
      return DEFAULT_ZONEID;
    }
    return this.zoneId;
  }
  
  public String getMsgContent()
  {
    if (this.msgContent == null) {
      // An absent text reads as ""; use hasMsgContent to tell that case from an explicit empty
      // string.
      return "";
    }
    return this.msgContent;
  }
  
  public boolean hasZoneId()
  {
    return this.zoneId != null;
  }
  
  public boolean hasMsgContent()
  {
    return this.msgContent != null;
  }
  
  public static final class Builder
    extends Message.Builder<AuditResultMsg, Builder>
  {
    public String msgContent;
    public Integer zoneId;
    
    public AuditResultMsg build()
    {
      return new AuditResultMsg(this.zoneId, this.msgContent, super.buildUnknownFields());
    }
    
    public Builder setMsgContent(String msgContent)
    {
      this.msgContent = msgContent;
      return this;
    }
    
    public Builder setZoneId(Integer zoneId)
    {
      this.zoneId = zoneId;
      return this;
    }
  }
  
  private static final class ProtoAdapter_AuditResultMsg
    extends ProtoAdapter<AuditResultMsg>
  {
    public ProtoAdapter_AuditResultMsg()
    {
      super(FieldEncoding.LENGTH_DELIMITED, AuditResultMsg.class);
    }
    
    public AuditResultMsg decode(ProtoReader reader)
      throws IOException
    {
      AuditResultMsg.Builder builder = new AuditResultMsg.Builder();
      // The token must reach endMessage after the loop; nextTag returns -1 once this message's
      // bytes are exhausted.
      long token = reader.beginMessage();
      int tag;
      for (;;)
      {
        tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          // Unmodelled tags are read raw by their wire encoding and stored on the builder, so they
          // round-trip.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          // A repeated tag 1 overwrites the earlier value, so the last one read is kept.
          builder.setZoneId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 2: 
          // STRING reads the length-delimited bytes as UTF-8 text.
          builder.setMsgContent(ProtoAdapter.STRING.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    public void encode(ProtoWriter writer, AuditResultMsg msg)
      throws IOException
    {
      // Null fields are skipped by encodeWithTag; the unknown fields follow the known ones.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, msg.zoneId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, msg.msgContent);
      writer.writeBytes(msg.unknownFields());
    }
    
    public int encodedSize(AuditResultMsg msg)
    {
      // For example, zoneId 300 needs a two-byte varint plus one key byte, so 3 bytes, and
      // msgContent "ok" takes a key, a length and 2 bytes, so 4; the total is 7 plus any unknown
      // bytes.
      int zoneIdSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, msg.zoneId);
      int msgContentSize = ProtoAdapter.STRING.encodedSizeWithTag(2, msg.msgContent);
      return msg.unknownFields().size() + (zoneIdSize + msgContentSize);
    }
    
    public AuditResultMsg redact(AuditResultMsg msg)
    {
      // Redaction removes only the unknown fields; zoneId and msgContent stay as they were.
      AuditResultMsg.Builder builder = msg.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
