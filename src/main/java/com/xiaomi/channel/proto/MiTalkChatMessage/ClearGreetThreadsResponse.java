/*
 * Holds a result as an immutable Wire protobuf message with two optional fields: an unsigned
 * 32-bit ret under tag 1 and a string error_msg under tag 2. parseFrom passes bytes to the shared
 * ADAPTER, whose decode loop sets fields on a Builder before build() creates the instance. Absent
 * fields stay null, and getRet and getErrorMsg replace them with 0 and an empty string while
 * hasRet and hasErrorMsg report whether each was sent. Unrecognized tags are preserved as raw
 * bytes and appended after the known fields when encoding.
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

public final class ClearGreetThreadsResponse extends Message<ClearGreetThreadsResponse, ClearGreetThreadsResponse.Builder> {
   public static final ProtoAdapter<ClearGreetThreadsResponse> ADAPTER;
   /**
    * Used by getRet for a missing ret; hasRet is the only way to tell that case from an explicit
    * 0.
    */
   public static final Integer DEFAULT_RET = Integer.valueOf(0);
   public static final String DEFAULT_ERROR_MSG = "";
   private static final long serialVersionUID = 0L;
   /**
    * UINT32 is held in a signed Integer, so a ret of 2^31 or more reads as negative in Java.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer ret;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String error_msg;

   public ClearGreetThreadsResponse(Integer ret, String errorMsg) {
      this(ret, errorMsg, ByteString.EMPTY);
   }

   /**
    * Target of both build() and decode; unknownFields carries unrecognized tag bytes so that they
    * are written again on encode.
    */
   public ClearGreetThreadsResponse(Integer ret, String errorMsg, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ret = ret;
      this.error_msg = errorMsg;
   }

   /**
    * The builder receives ret, error_msg and the kept unknown bytes, so it can change one field
    * and build a copy without touching this instance.
    */
   public ClearGreetThreadsResponse.Builder newBuilder() {
      ClearGreetThreadsResponse.Builder builder = new ClearGreetThreadsResponse.Builder();
      builder.ret = this.ret;
      builder.error_msg = this.error_msg;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ClearGreetThreadsResponse)) {
         return false;
      } else {
         ClearGreetThreadsResponse o = (ClearGreetThreadsResponse)other;
         // Checks the unknown bytes before ret and error_msg, so any difference in unrecognized
         // tags alone makes the objects unequal; Internal.equals matches null with null.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.ret, o.ret)?false:Internal.equals(this.error_msg, o.error_msg));
      }
   }

   public int hashCode() {
      // Cached in the inherited hashCode field, where 0 marks not yet computed. For an
      // unknown-bytes hash h, ret 1 and error_msg "e", the result is (h*37+1)*37 plus the string's
      // own hash.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.ret != null?this.ret.hashCode():0);
         result = result * 37 + (this.error_msg != null?this.error_msg.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.ret != null) {
         builder.append(", ret=");
         builder.append(this.ret);
      }

      if(this.error_msg != null) {
         builder.append(", error_msg=");
         builder.append(this.error_msg);
      }

      // Swaps the leading ", " of the first present field for the class name: ret 3 alone gives
      // ClearGreetThreadsResponse{ret=3}, and no fields give ClearGreetThreadsResponse{}.
      return builder.replace(0, 2, "ClearGreetThreadsResponse{").append('}').toString();
   }

   /**
    * Throws IOException if the bytes are truncated or otherwise malformed.
    */
   public static final ClearGreetThreadsResponse parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getRet() {
      return this.ret == null?DEFAULT_RET:this.ret;
   }

   public String getErrorMsg() {
      // An absent error_msg reads as an empty string; hasErrorMsg still returns false in that
      // case.
      return this.error_msg == null?"":this.error_msg;
   }

   public boolean hasRet() {
      return this.ret != null;
   }

   public boolean hasErrorMsg() {
      return this.error_msg != null;
   }

   static {
      ADAPTER = new ProtoAdapter_ClearGreetThreadsResponse();
   }

   private static final class ProtoAdapter_ClearGreetThreadsResponse extends ProtoAdapter<ClearGreetThreadsResponse> {
      public ProtoAdapter_ClearGreetThreadsResponse() {
         super(FieldEncoding.LENGTH_DELIMITED, ClearGreetThreadsResponse.class);
      }

      public int encodedSize(ClearGreetThreadsResponse value) {
         // A null field adds nothing. ret 0 with error_msg "fail" takes 2 bytes for ret and 6 for
         // error_msg (key, length, four characters), 8 before the unknown bytes.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ClearGreetThreadsResponse value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
         // Unknown bytes are written last, matching the final term of encodedSize.
         writer.writeBytes(value.unknownFields());
      }

      public ClearGreetThreadsResponse decode(ProtoReader reader) throws IOException {
         ClearGreetThreadsResponse.Builder builder = new ClearGreetThreadsResponse.Builder();
         long token = reader.beginMessage();

         int nextTag;
         // nextTag yields -1 once the message ends; a field sent twice ends up holding its last
         // value.
         while((nextTag = reader.nextTag()) != -1) {
            switch(nextTag) {
            case 1:
               builder.setRet(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // An unknown tag is read raw according to its wire type and kept on the builder
               // rather than discarded.
               builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }

         reader.endMessage(token);
         return builder.build();
      }

      /**
       * Strips the unknown bytes and keeps both known fields, since neither is annotated as
       * redacted.
       */
      public ClearGreetThreadsResponse redact(ClearGreetThreadsResponse value) {
         ClearGreetThreadsResponse.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ClearGreetThreadsResponse, ClearGreetThreadsResponse.Builder> {
      public Integer ret;
      public String error_msg;

      public ClearGreetThreadsResponse.Builder setRet(Integer ret) {
         this.ret = ret;
         return this;
      }

      public ClearGreetThreadsResponse.Builder setErrorMsg(String errorMsg) {
         this.error_msg = errorMsg;
         return this;
      }

      public ClearGreetThreadsResponse build() {
         // build never rejects input; fields left unset reach the message as null.
         return new ClearGreetThreadsResponse(this.ret, this.error_msg, super.buildUnknownFields());
      }
   }
}
