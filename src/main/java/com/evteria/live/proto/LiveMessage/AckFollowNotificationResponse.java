/*
 * Immutable protobuf reply with a status code, ret (unsigned 32-bit, tag 1), and a text, err_msg
 * (tag 2). It is created through the nested Builder or parsed from bytes by parseFrom, and both
 * paths end in the private adapter held in ADAPTER. Decoding loops over tags into a Builder and
 * saves unrecognized fields as raw bytes. Encoding writes ret, then err_msg, then those saved
 * bytes. Null fields mean absent: they are skipped on the wire and in toString, while the getters
 * substitute 0 or an empty string and the has methods report whether a value was present.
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

public final class AckFollowNotificationResponse
  extends Message<AckFollowNotificationResponse, AckFollowNotificationResponse.Builder>
{
  public static final ProtoAdapter<AckFollowNotificationResponse> ADAPTER = new ProtoAdapter_AckFollowNotificationResponse();
  public static final String DEFAULT_ERR_MSG = "";
  public static final Integer DEFAULT_RET = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String err_msg;
  /**
   * UINT32 is held in a signed Integer, so values from 2^31 upward read as negative here.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=1)
  public final Integer ret;
  
  public AckFollowNotificationResponse(Integer ret, String err_msg)
  {
    this(ret, err_msg, ByteString.EMPTY);
  }
  
  public AckFollowNotificationResponse(Integer ret, String err_msg, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.err_msg = err_msg;
  }
  
  /**
   * Decodes the whole array as one message; malformed input raises IOException, and fields missing
   * from the bytes stay null.
   */
  public static final AckFollowNotificationResponse parseFrom(byte[] bytes)
    throws IOException
  {
    return ADAPTER.decode(bytes);
  }
  
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.ret = this.ret;
    builder.err_msg = this.err_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof AckFollowNotificationResponse)) {
      return false;
    }
    other = (AckFollowNotificationResponse)other;
    // Equality covers ret, err_msg and the unknown fields.
    return (unknownFields().equals(((AckFollowNotificationResponse)other).unknownFields())) && (Internal.equals(this.ret, ((AckFollowNotificationResponse)other).ret)) && (Internal.equals(this.err_msg, ((AckFollowNotificationResponse)other).err_msg));
  }
  
  public String getErrMsg()
  {
    // An absent text reads as an empty string, so only hasErrMsg can tell absent from empty.
    if (this.err_msg == null) {
      return "";
    }
    return this.err_msg;
  }
  
  public Integer getRet()
  {
    if (this.ret == null) {
      // An absent code reads as 0, so use hasRet to tell an explicit 0 from a missing field.
      return DEFAULT_RET;
    }
    return this.ret;
  }
  
  public boolean hasErrMsg()
  {
    return this.err_msg != null;
  }
  
  public boolean hasRet()
  {
    return this.ret != null;
  }
  
  public int hashCode()
  {
    // The hash is cached after the first call, and 0 means not yet computed, so a true hash of 0
    // is recomputed each time.
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (this.ret != null ? this.ret.hashCode() : 0);
      result = result * 37 + (this.err_msg != null ? this.err_msg.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.ret != null) {
      builder.append(", ret=").append(this.ret);
    }
    if (this.err_msg != null) {
      builder.append(", err_msg=").append(this.err_msg);
    }
    // Strips the first ", " and prefixes the class name; ret=0 with no err_msg prints
    // "AckFollowNotificationResponse{ret=0}", and no fields print
    // "AckFollowNotificationResponse{}".
    return builder.replace(0, 2, "AckFollowNotificationResponse{").append('}').toString();
  }
  
  public static final class Builder
    extends Message.Builder<AckFollowNotificationResponse, Builder>
  {
    public String err_msg;
    public Integer ret;
    
    public AckFollowNotificationResponse build()
    {
      // Null fields pass through unchanged; the getters, not build, supply defaults.
      return new AckFollowNotificationResponse(this.ret, this.err_msg, super.buildUnknownFields());
    }
    
    public Builder setErrMsg(String err_msg)
    {
      this.err_msg = err_msg;
      return this;
    }
    
    public Builder setRet(Integer ret)
    {
      this.ret = ret;
      return this;
    }
  }
  
  private static final class ProtoAdapter_AckFollowNotificationResponse
    extends ProtoAdapter<AckFollowNotificationResponse>
  {
    public ProtoAdapter_AckFollowNotificationResponse()
    {
      super(FieldEncoding.LENGTH_DELIMITED, AckFollowNotificationResponse.class);
    }
    
    public int encodedSize(AckFollowNotificationResponse response)
    {
      // Must agree with encode; a null ret or err_msg contributes 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, response.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, response.err_msg) + response.unknownFields().size();
    }
    
    public AckFollowNotificationResponse redact(AckFollowNotificationResponse response)
    {
      AckFollowNotificationResponse.Builder builder = response.newBuilder();
      // Drops only the unknown fields; ret and err_msg are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
    
    public AckFollowNotificationResponse decode(ProtoReader reader)
      throws IOException
    {
      AckFollowNotificationResponse.Builder builder = new AckFollowNotificationResponse.Builder();
      long token = reader.beginMessage();
      for (;;)
      {
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        switch (tag)
        {
        default: 
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          // Unrecognized tags are preserved with their wire encoding so a re-encode reproduces
          // them.
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          break;
        case 1: 
          builder.setRet(ProtoAdapter.UINT32.decode(reader));
          break;
        case 2: 
          // A repeated tag replaces the earlier value, so the last one wins.
          builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
    
    public void encode(ProtoWriter writer, AckFollowNotificationResponse response)
      throws IOException
    {
      // Known fields go out in tag order, and the preserved unknown bytes are appended after them.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, response.ret);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, response.err_msg);
      writer.writeBytes(response.unknownFields());
    }
  }
}
