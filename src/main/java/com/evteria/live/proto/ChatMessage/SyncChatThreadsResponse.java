/*
 * Defines an immutable protobuf reply, built on the Wire runtime, with a ret code (tag 1, unsigned
 * 32-bit), an error_msg string (tag 2) and a repeated list of ChatThread entries (tag 3).
 * parseFrom hands bytes to the private adapter. Its readMessage fills a Builder tag by tag and
 * then builds the message, and writeMessage and computeEncodedSize walk the same three tags in the
 * other direction. The get methods return defaults in place of absent scalars, and the has methods
 * report presence.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class SyncChatThreadsResponse
  extends Message<SyncChatThreadsResponse, SyncChatThreadsResponse.Builder>
{
  /**
   * Shared adapter; parseFrom decodes through it and the constructor hands it to the superclass.
   */
  public static final ProtoAdapter<SyncChatThreadsResponse> ADAPTER = new ProtoAdapter_SyncChatThreadsResponse();
  public static final String DEFAULT_ERROR_MSG = "";
  public static final Integer DEFAULT_RET = Integer.valueOf(0);
  private static final long serialVersionUID = 0L;
  @WireField(adapter="com.evteria.live.proto.ChatMessage.ChatThread#ADAPTER", label=WireField.Label.REPEATED, tag=3)
  public final List<ChatThread> chat_thread;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#STRING", tag=2)
  public final String error_msg;
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT32", tag=1)
  public final Integer ret;
  
  public SyncChatThreadsResponse(Integer paramInteger, String paramString, List<ChatThread> paramList)
  {
    this(paramInteger, paramString, paramList, ByteString.EMPTY);
  }
  
  public SyncChatThreadsResponse(Integer paramInteger, String paramString, List<ChatThread> paramList, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    this.ret = paramInteger;
    this.error_msg = paramString;
    // Unlike the scalars, the list is passed through Internal.immutableCopyOf before being stored;
    // equals, hashCode and toString below call methods on it without a null check.
    this.chat_thread = Internal.immutableCopyOf("chat_thread", paramList);
  }
  
  public static final SyncChatThreadsResponse parseFrom(byte[] paramArrayOfByte)
    throws IOException
  {
    // Decodes the whole byte array as one message through readMessage; malformed input surfaces as
    // an IOException.
    return ADAPTER.decode(paramArrayOfByte);
  }
  
  public Builder newBuilder()
  {
    Builder localBuilder = new Builder();
    localBuilder.ret = this.ret;
    localBuilder.error_msg = this.error_msg;
    localBuilder.chat_thread = Internal.copyOf("chat_thread", this.chat_thread);
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof SyncChatThreadsResponse)) {
      return false;
    }
    SyncChatThreadsResponse localResponse = (SyncChatThreadsResponse)paramObject;
    // Unknown fields are compared first, and the list is compared with List.equals, so the same
    // threads in a different order make two responses unequal.
    return (unknownFields().equals(localResponse.unknownFields())) && (Internal.equals(this.ret, localResponse.ret)) && (Internal.equals(this.error_msg, localResponse.error_msg)) && (this.chat_thread.equals(localResponse.chat_thread));
  }
  
  public int hashCode()
  {
    // Cached in the inherited hashCode field, with zero meaning not yet computed. Each step
    // multiplies the running value by 37 and adds the next field's hash, and a null scalar adds 0.
    int i = this.hashCode;
    if (i == 0)
    {
      i = unknownFields().hashCode();
      i = i * 37 + (this.ret != null ? this.ret.hashCode() : 0);
      i = i * 37 + (this.error_msg != null ? this.error_msg.hashCode() : 0);
      i = i * 37 + this.chat_thread.hashCode();
      this.hashCode = i;
    }
    return i;
  }
  
  /**
   * Returns 0 when ret was never set; callers that must tell an absent code from an explicit zero
   * should use hasRet.
   */
  public Integer getRet()
  {
    if (this.ret == null) {
      return DEFAULT_RET;
    }
    return this.ret;
  }
  
  /**
   * An absent error_msg reads as an empty string; hasErrorMsg tells absent from empty.
   */
  public String getErrorMsg()
  {
    if (this.error_msg == null) {
      return "";
    }
    return this.error_msg;
  }
  
  public List<ChatThread> getChatThreadList()
  {
    if (this.chat_thread == null) {
      return new ArrayList<>();
    }
    return this.chat_thread;
  }
  
  public boolean hasChatThreadList()
  {
    return this.chat_thread != null;
  }
  
  public boolean hasErrorMsg()
  {
    return this.error_msg != null;
  }
  
  public boolean hasRet()
  {
    return this.ret != null;
  }
  
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if (this.ret != null) {
      localStringBuilder.append(", ret=").append(this.ret);
    }
    if (this.error_msg != null) {
      localStringBuilder.append(", error_msg=").append(this.error_msg);
    }
    // Unlike the scalars, the list is printed only when it holds at least one element.
    if (!this.chat_thread.isEmpty()) {
      localStringBuilder.append(", chat_thread=").append(this.chat_thread);
    }
    return localStringBuilder.replace(0, 2, "SyncChatThreadsResponse{").append('}').toString();
  }
  
  private static final class ProtoAdapter_SyncChatThreadsResponse
    extends ProtoAdapter
  {
    public ProtoAdapter_SyncChatThreadsResponse()
    {
      super(FieldEncoding.LENGTH_DELIMITED, SyncChatThreadsResponse.class);
    }
    
    public Object decode(ProtoReader paramProtoReader)
      throws IOException
    {
      return readMessage(paramProtoReader);
    }
    
    public void encode(ProtoWriter paramProtoWriter, Object paramObject)
      throws IOException
    {
      writeMessage(paramProtoWriter, (SyncChatThreadsResponse)paramObject);
    }
    
    public int encodedSize(Object paramObject)
    {
      return computeEncodedSize((SyncChatThreadsResponse)paramObject);
    }
    
    public Object redact(Object paramObject)
    {
      return redactMessage((SyncChatThreadsResponse)paramObject);
    }
    
    public int computeEncodedSize(SyncChatThreadsResponse paramResponse)
    {
      // Must stay in step with writeMessage. The repeated adapter sizes each thread as its own
      // tag-3 entry, and an absent ret or error_msg adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, paramResponse.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, paramResponse.error_msg) + ChatThread.ADAPTER.asRepeated().encodedSizeWithTag(3, paramResponse.chat_thread) + paramResponse.unknownFields().size();
    }
    
    public void writeMessage(ProtoWriter paramProtoWriter, SyncChatThreadsResponse paramResponse)
      throws IOException
    {
      ProtoAdapter.UINT32.encodeWithTag(paramProtoWriter, 1, paramResponse.ret);
      ProtoAdapter.STRING.encodeWithTag(paramProtoWriter, 2, paramResponse.error_msg);
      // Each thread is written as a separate tag-3 entry in list order, followed by the preserved
      // unknown bytes.
      ChatThread.ADAPTER.asRepeated().encodeWithTag(paramProtoWriter, 3, paramResponse.chat_thread);
      paramProtoWriter.writeBytes(paramResponse.unknownFields());
    }
    
    public SyncChatThreadsResponse readMessage(ProtoReader paramProtoReader)
      throws IOException
    {
      Builder localBuilder = new Builder();
      // The token is handed back to endMessage after the loop ends on tag -1.
      long l = paramProtoReader.beginMessage();
      for (;;)
      {
        int i = paramProtoReader.nextTag();
        if (i == -1) {
          break;
        }
        switch (i)
        {
        case 1: 
          localBuilder.setRet(ProtoAdapter.UINT32.decode(paramProtoReader));
          continue;
        case 2: 
          localBuilder.setErrorMsg(ProtoAdapter.STRING.decode(paramProtoReader));
          continue;
        case 3: 
          // Every tag-3 occurrence appends one decoded thread, so the list keeps the input order;
          // a repeated tag 1 or 2 instead keeps its last value.
          localBuilder.chat_thread.add(ChatThread.ADAPTER.decode(paramProtoReader));
          continue;
        default: 
          FieldEncoding localFieldEncoding = paramProtoReader.peekFieldEncoding();
          localBuilder.addUnknownField(i, localFieldEncoding, localFieldEncoding.rawProtoAdapter().decode(paramProtoReader));
          continue;
        }
      }
      paramProtoReader.endMessage(l);
      return localBuilder.build();
    }
    
    public SyncChatThreadsResponse redactMessage(SyncChatThreadsResponse paramResponse)
    {
      Builder localBuilder = paramResponse.newBuilder();
      // Each thread in the builder's list is replaced by its redacted form and unknown fields are
      // dropped, while ret and error_msg are kept.
      Internal.redactElements(localBuilder.chat_thread, ChatThread.ADAPTER);
      localBuilder.clearUnknownFields();
      return localBuilder.build();
    }
  }
  
  public static final class Builder
    extends Message.Builder<SyncChatThreadsResponse, Builder>
  {
    /**
     * Starts as an empty mutable list so readMessage can append to it without a null check.
     */
    public List<ChatThread> chat_thread = Internal.newMutableList();
    public String error_msg;
    public Integer ret;
    
    public Builder addAllChatThread(List<ChatThread> paramList)
    {
      // Checks the given list for null elements and then uses that list object itself as the
      // field, replacing whatever threads were there.
      Internal.checkElementsNotNull(paramList);
      this.chat_thread = paramList;
      return this;
    }
    
    public SyncChatThreadsResponse build()
    {
      return new SyncChatThreadsResponse(this.ret, this.error_msg, this.chat_thread, super.buildUnknownFields());
    }
    
    public Builder setErrorMsg(String paramString)
    {
      this.error_msg = paramString;
      return this;
    }
    
    public Builder setRet(Integer paramInteger)
    {
      this.ret = paramInteger;
      return this;
    }
  }
}
