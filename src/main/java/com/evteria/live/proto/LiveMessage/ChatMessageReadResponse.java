/*
 * Defines the read-response message of the live chat protocol as an immutable Wire message with
 * three optional fields: an unsigned status code, an error text and a cid. Instances are built
 * through the nested Builder or decoded from bytes by the private adapter. The adapter reads tags
 * 1 to 3 into a Builder and keeps any other tag as unknown fields, so re-encoding writes them
 * back. Getters replace absent fields with the declared defaults, while the has-methods tell an
 * absent field from an explicitly set one.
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

public final class ChatMessageReadResponse extends Message<ChatMessageReadResponse, ChatMessageReadResponse.Builder>
{
  /**
   * Single codec for the class: the Message base class uses it for encoding and parseFrom uses it
   * for decoding. It is declared before the other statics, so it exists before any instance is
   * constructed.
   */
  public static final ProtoAdapter<ChatMessageReadResponse> ADAPTER = new ReadResponseAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Fallbacks returned by the getters when a field was absent on the wire or left unset in the
   * Builder. The fields themselves stay null.
   */
  public static final Integer DEFAULT_RET = Integer.valueOf(0);
  public static final String DEFAULT_ERROR_MSG = "";
  public static final Long DEFAULT_CID = Long.valueOf(0L);

  /**
   * Carried as proto uint32 in a Java Integer, so wire values above 2147483647 read back as
   * negative numbers.
   */
  @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#UINT32",
          tag = 1
  )
  public final Integer ret;

  @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          tag = 2
  )
  public final String error_msg;

  @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#UINT64",
          tag = 3
  )
  public final Long cid;

  public ChatMessageReadResponse(Integer ret, String error_msg, Long cid)
  {
    this(ret, error_msg, cid, ByteString.EMPTY);
  }

  public ChatMessageReadResponse(Integer ret, String error_msg, Long cid, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.error_msg = error_msg;
    this.cid = cid;
  }

  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.error_msg = error_msg;
    builder.cid = cid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other)
  {
    if (other == this) return true;
    if (!(other instanceof ChatMessageReadResponse)) return false;
    ChatMessageReadResponse o = (ChatMessageReadResponse)other;
    // Unknown fields take part in equality, so two messages with the same three values but
    // different preserved extra tags are not equal. Internal.equals treats two nulls as equal.
    return ((!unknownFields().equals(o.unknownFields())) || (!Internal.equals(ret, o.ret)) || (!Internal.equals(error_msg, o.error_msg)) || (!Internal.equals(cid, o.cid))) ? false : true;
  }

  public int hashCode()
  {
    // The hash is cached in the base class's hashCode field, with zero meaning not yet computed,
    // so a message whose hash really is zero is recomputed on each call. Example: with unknown
    // fields of hash h and only ret=1 set, the result is ((h*37+1)*37+0)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + (cid != null ? cid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public String toString()
  {
    // Each present field gets a ", " prefix, and replace then swaps the first two characters for
    // the class name. So ret=1 and cid=5 give ChatMessageReadResponse{ret=1, cid=5}. With no
    // fields set, replace clamps its end to the empty length and still yields
    // ChatMessageReadResponse{}.
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (cid != null) builder.append(", cid=").append(cid);
    return builder.replace(0, 2, "ChatMessageReadResponse{").append('}').toString();
  }

  /**
   * Throws IOException when the bytes are not a well-formed encoding. Since no field is required,
   * missing tags simply stay null.
   */
  public static final ChatMessageReadResponse parseFrom(byte[] data)
          throws IOException
  {
    return ADAPTER.decode(data);
  }

    /**
     * The getters never return null: an absent value maps to its default. Callers who must know
     * whether the sender set the field should use the matching has-method.
     */
    public Integer getRet() {
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public String getErrorMsg() {
        if (this.error_msg == null) {
            return "";
        }
        return this.error_msg;
    }

    public Long getCid() {
        if (this.cid == null) {
            return DEFAULT_CID;
        }
        return this.cid;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        return this.error_msg != null;
    }

    public boolean hasCid() {
        return this.cid != null;
    }

    /**
     * Mutable accumulator used both by callers and by the adapter's decode. Each setter
     * overwrites, so a tag repeated on the wire keeps its last value.
     */
    public static final class Builder extends Message.Builder<ChatMessageReadResponse, ChatMessageReadResponse.Builder>
    {
        public Integer ret;
        public String error_msg;
        public Long cid;

        public Builder setRet(Integer ret)
        {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg)
        {
            this.error_msg = error_msg;
            return this;
        }

        public Builder setCid(Long cid)
        {
            this.cid = cid;
            return this;
        }

        /**
         * No field is checked, so build succeeds with any mix of nulls. buildUnknownFields hands
         * over whatever the decoder or newBuilder added.
         */
        public ChatMessageReadResponse build()
        {
            return new ChatMessageReadResponse(this.ret, this.error_msg, this.cid, super.buildUnknownFields());
        }
    }

  private static final class ReadResponseAdapter extends ProtoAdapter<ChatMessageReadResponse>
  {
    public ReadResponseAdapter()
    {
      super(FieldEncoding.LENGTH_DELIMITED, ChatMessageReadResponse.class);
    }

    public int encodedSize(ChatMessageReadResponse value)
    {
      // Must agree byte for byte with encode. Null fields add nothing, and a set field adds one
      // key byte plus its payload. So ret=0 and cid=5, with no error text and no unknown fields,
      // give 2 + 2 = 4 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cid) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, ChatMessageReadResponse value)
            throws IOException
    {
      // encodeWithTag skips null fields, and unknown fields are appended after the known tags.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cid);
      writer.writeBytes(value.unknownFields());
    }

    public ChatMessageReadResponse decode(ProtoReader reader)
            throws IOException
    {
      ChatMessageReadResponse.Builder builder = new ChatMessageReadResponse.Builder();
      // beginMessage and endMessage bracket the field loop, and nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1:
            builder.setRet(ProtoAdapter.UINT32.decode(reader));
            break;
          case 2:
            builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
            break;
          case 3:
            builder.setCid(ProtoAdapter.UINT64.decode(reader));
            break;
          default:
            // Any other tag is read in its raw wire form and kept, so extra fields from a sender
            // survive a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
      }

      reader.endMessage(token);
      return builder.build();
    }

    /**
     * No field is marked redacted, so only the unknown fields are dropped here.
     */
    public ChatMessageReadResponse redact(ChatMessageReadResponse value)
    {
      ChatMessageReadResponse.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
