/*
 * Holds one audit record, made of a numeric audit type and an opaque byte payload, and converts it
 * to and from the protobuf wire format through the Wire library. Values are collected on the
 * nested Builder, and build creates the immutable message. The private adapter maps tag 1 to
 * auditType and tag 2 to auditMsg in both directions. toByteArray and parseFrom are thin entry
 * points onto that one shared ADAPTER. Either field may be null: the get methods substitute
 * defaults, while the has methods report whether the field is present.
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

public final class AuditMsg
  extends Message<AuditMsg, AuditMsg.Builder>
{
  /**
   * One adapter instance is shared by all messages; the constructors hand it to Message, and
   * encoding and decoding both go through it.
   */
  public static final ProtoAdapter<AuditMsg> ADAPTER = new ProtoAdapter_AuditMsg();
  public static final ByteString DEFAULT_AUDITMSG;
  public static final Integer DEFAULT_AUDITTYPE = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#BYTES", tag=2)
  public final ByteString auditMsg;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", label=WireField.Label.REQUIRED, tag=1)
  public final Integer auditType;
  
  static
  {
    // Empty-payload default; getAuditMsg returns its own empty ByteString when the field is null,
    // rather than reading this constant.
    DEFAULT_AUDITMSG = ByteString.EMPTY;
  }
  
  public AuditMsg(Integer auditType, ByteString auditMsg)
  {
    // Messages made through this constructor carry no unknown fields.
    this(auditType, auditMsg, ByteString.EMPTY);
  }
  
  public AuditMsg(Integer auditType, ByteString auditMsg, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.auditType = auditType;
    this.auditMsg = auditMsg;
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.auditType = this.auditType;
    builder.auditMsg = this.auditMsg;
    // Copying the unknown fields lets a rebuilt message still re-encode tags that this class does
    // not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    boolean bool = true;
    if (other == this) {
      return bool;
    }
    if (!(other instanceof AuditMsg)) {
      return false;
    }
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised tags are unequal.
    AuditMsg msg = (AuditMsg)other;
    // auditType is compared null-safely, so a message whose auditType is null still compares
    // without throwing.
    if ((!unknownFields().equals(msg.unknownFields())) || (!Internal.equals(this.auditType, msg.auditType)) || (!Internal.equals(this.auditMsg, msg.auditMsg))) {
      bool = false;
    }
    return bool;
  }
  
  public int hashCode()
  {
    // The cached hash uses 0 to mean "not computed yet", so a message whose hash happens to come
    // out as exactly 0 is recomputed on every call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      // Like equals, this treats a null auditType as a value of its own.
      result = result * 37 + (this.auditType != null ? this.auditType.hashCode() : 0);
      result = result * 37 + (this.auditMsg != null ? this.auditMsg.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    StringBuilder stringBuilder = new StringBuilder();
    // auditType is appended even when null (printed as "null"), so the buffer always starts with
    // ", ", which replace swaps for the prefix; for example, type 3 with no payload gives
    // "AuditMsg{auditType=3}".
    stringBuilder.append(", auditType=").append(this.auditType);
    if (this.auditMsg != null) {
      stringBuilder.append(", auditMsg=").append(this.auditMsg);
    }
    return stringBuilder.replace(0, 2, "AuditMsg{").append('}').toString();
  }
  
  public byte[] toByteArray()
  {
    return ADAPTER.encode(this);
  }
  
  public static final AuditMsg parseFrom(byte[] bytes)
    throws IOException
  {
    return ADAPTER.decode(bytes);
  }
  
  public Integer getAuditType()
  {
    if (this.auditType == null) {
      // A null type reads back as 0, so hasAuditType is the only way to tell an absent type from
      // an explicit 0.
      return DEFAULT_AUDITTYPE;
    }
    return this.auditType;
  }
  
  public ByteString getAuditMsg()
  {
    if (this.auditMsg == null) {
      return ByteString.of();
    }
    return this.auditMsg;
  }
  
  public boolean hasAuditType()
  {
    return this.auditType != null;
  }
  
  public boolean hasAuditMsg()
  {
    return this.auditMsg != null;
  }
  
  public static final class Builder
    extends Message.Builder<AuditMsg, Builder>
  {
    public ByteString auditMsg;
    public Integer auditType;
    
    public AuditMsg build()
    {
      // buildUnknownFields returns whatever addUnknownField or addUnknownFields put on this
      // builder.
      return new AuditMsg(this.auditType, this.auditMsg, super.buildUnknownFields());
    }
    
    public Builder setAuditMsg(ByteString auditMsg)
    {
      this.auditMsg = auditMsg;
      return this;
    }
    
    public Builder setAuditType(Integer auditType)
    {
      this.auditType = auditType;
      return this;
    }
  }
  
  private static final class ProtoAdapter_AuditMsg
    extends ProtoAdapter<AuditMsg>
  {
    public ProtoAdapter_AuditMsg()
    {
      super(FieldEncoding.LENGTH_DELIMITED, AuditMsg.class);
    }
    
    public AuditMsg decode(ProtoReader reader)
      throws IOException
    {
      AuditMsg.Builder builder = new AuditMsg.Builder();
      // The token from beginMessage must be passed to endMessage once the loop ends; nextTag
      // returns -1 when the message's bytes are used up.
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
          // An unrecognised tag is decoded raw according to its wire encoding and kept on the
          // builder, so it survives a decode and re-encode.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          // If tag 1 appears more than once, each setter call replaces the value, so the last
          // occurrence wins.
          builder.setAuditType(ProtoAdapter.UINT32.decode(reader));
          break;
        case 2: 
          builder.setAuditMsg(ProtoAdapter.BYTES.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    public void encode(ProtoWriter writer, AuditMsg msg)
      throws IOException
    {
      // Wire's encodeWithTag writes nothing for a null value, so absent fields cost no bytes; the
      // unknown fields are written after the known ones.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, msg.auditType);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, msg.auditMsg);
      writer.writeBytes(msg.unknownFields());
    }
    
    public int encodedSize(AuditMsg msg)
    {
      // For example, auditType 5 costs 2 bytes (one key byte and one varint byte), and a 3-byte
      // auditMsg costs 5 (key, length and payload), giving 7 plus any unknown bytes; a null field
      // counts 0.
      int auditTypeSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, msg.auditType);
      int auditMsgSize = ProtoAdapter.BYTES.encodedSizeWithTag(2, msg.auditMsg);
      return msg.unknownFields().size() + (auditTypeSize + auditMsgSize);
    }
    
    public AuditMsg redact(AuditMsg msg)
    {
      // Only the unknown fields are dropped; auditType and auditMsg are kept unchanged.
      AuditMsg.Builder builder = msg.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
