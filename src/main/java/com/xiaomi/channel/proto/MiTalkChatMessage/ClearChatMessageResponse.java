/*
 * Holds a status code and an error text as an immutable Wire protobuf message, with an unsigned
 * 32-bit ret under tag 1 and a string error_msg under tag 2, both optional. Bytes enter through
 * parseFrom, which hands them to the shared ADAPTER; its decode loop fills a Builder and build()
 * creates the instance. Fields missing from the wire stay null: the get methods substitute
 * defaults and the has methods report presence. Tags this class does not recognize are kept as raw
 * bytes and written back after the known fields.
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

public final class ClearChatMessageResponse extends Message<ClearChatMessageResponse, ClearChatMessageResponse.Builder> {
   public static final ProtoAdapter<ClearChatMessageResponse> ADAPTER;
   /**
    * getRet returns this when tag 1 was absent, so a missing ret and an explicit 0 are told apart
    * only through hasRet.
    */
   public static final Integer DEFAULT_RET = Integer.valueOf(0);
   public static final String DEFAULT_ERROR_MSG = "";
   private static final long serialVersionUID = 0L;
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

   public ClearChatMessageResponse(Integer ret, String errorMsg) {
      this(ret, errorMsg, ByteString.EMPTY);
   }

   /**
    * Builder.build and decode both end here; unknownFields carries the raw bytes of unrecognized
    * tags so that encoding the instance again reproduces them.
    */
   public ClearChatMessageResponse(Integer ret, String errorMsg, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ret = ret;
      this.error_msg = errorMsg;
   }

   /**
    * Copies both fields and the kept unknown bytes into a new Builder, so edits to the builder
    * leave this immutable instance unchanged.
    */
   public ClearChatMessageResponse.Builder newBuilder() {
      ClearChatMessageResponse.Builder builder = new ClearChatMessageResponse.Builder();
      builder.ret = this.ret;
      builder.error_msg = this.error_msg;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ClearChatMessageResponse)) {
         return false;
      } else {
         ClearChatMessageResponse o = (ClearChatMessageResponse)other;
         // Unknown bytes are compared first, so two responses with the same ret and error_msg but
         // different unrecognized tags are unequal; Internal.equals counts two nulls as equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.ret, o.ret)?false:Internal.equals(this.error_msg, o.error_msg));
      }
   }

   public int hashCode() {
      // The result is cached in the inherited hashCode field, where 0 means not yet computed; for
      // an unknown-bytes hash h, ret 5 and no error_msg, it is (h*37+5)*37. A true hash of 0 is
      // simply recomputed on every call.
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

      // Each present field adds a leading ", ", and replacing the first two characters swaps that
      // prefix for the class name: ret 0 and error_msg "ok" give ClearChatMessageResponse{ret=0,
      // error_msg=ok}. With both fields null, the empty builder yields ClearChatMessageResponse{}.
      return builder.replace(0, 2, "ClearChatMessageResponse{").append('}').toString();
   }

   /**
    * Throws IOException when the bytes are not a well-formed message.
    */
   public static final ClearChatMessageResponse parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getRet() {
      return this.ret == null?DEFAULT_RET:this.ret;
   }

   public String getErrorMsg() {
      return this.error_msg == null?"":this.error_msg;
   }

   public boolean hasRet() {
      return this.ret != null;
   }

   public boolean hasErrorMsg() {
      return this.error_msg != null;
   }

   static {
      ADAPTER = new ProtoAdapter_ClearChatMessageResponse();
   }

   private static final class ProtoAdapter_ClearChatMessageResponse extends ProtoAdapter<ClearChatMessageResponse> {
      public ProtoAdapter_ClearChatMessageResponse() {
         super(FieldEncoding.LENGTH_DELIMITED, ClearChatMessageResponse.class);
      }

      public int encodedSize(ClearChatMessageResponse value) {
         // Wire counts a null field as 0 bytes. For ret 5 and error_msg "ok", ret needs 2 bytes
         // (key plus a one-byte varint) and error_msg needs 4 (key, length, two characters), 6 in
         // all before the unknown bytes.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ClearChatMessageResponse value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
         // The kept unknown bytes go last, after the known fields, which is why encodedSize adds
         // their length too.
         writer.writeBytes(value.unknownFields());
      }

      public ClearChatMessageResponse decode(ProtoReader reader) throws IOException {
         ClearChatMessageResponse.Builder builder = new ClearChatMessageResponse.Builder();
         long token = reader.beginMessage();

         int nextTag;
         // nextTag returns -1 at the end of this message. A tag that appears twice keeps its last
         // value, because the setter overwrites the earlier one.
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
               // An unrecognized tag is read with the raw adapter for its wire type and stored
               // rather than skipped, so it survives a decode followed by an encode.
               builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }

         reader.endMessage(token);
         return builder.build();
      }

      /**
       * Drops only the unknown bytes; ret and error_msg are kept because neither field is
       * annotated as redacted.
       */
      public ClearChatMessageResponse redact(ClearChatMessageResponse value) {
         ClearChatMessageResponse.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ClearChatMessageResponse, ClearChatMessageResponse.Builder> {
      public Integer ret;
      public String error_msg;

      public ClearChatMessageResponse.Builder setRet(Integer ret) {
         this.ret = ret;
         return this;
      }

      public ClearChatMessageResponse.Builder setErrorMsg(String errorMsg) {
         this.error_msg = errorMsg;
         return this;
      }

      /**
       * No field is required, so build cannot fail, and unset values become null fields.
       */
      public ClearChatMessageResponse build() {
         return new ClearChatMessageResponse(this.ret, this.error_msg, super.buildUnknownFields());
      }
   }
}
