/*
 * Carries one optional unsigned 64-bit uid under tag 1 as an immutable Wire protobuf message.
 * Callers fill a Builder, call build(), and turn the result into bytes with toByteArray through
 * the shared ADAPTER. The adapter's decode loop rebuilds an instance from bytes and keeps any
 * unrecognized tags as raw bytes, which encode writes back after uid. A null uid is left off the
 * wire entirely.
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

public final class ClearGreetThreadsRequest extends Message<ClearGreetThreadsRequest, ClearGreetThreadsRequest.Builder> {
   public static final ProtoAdapter<ClearGreetThreadsRequest> ADAPTER;
   public static final Long DEFAULT_UID = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   /**
    * UINT64 values are held in a signed Long, so a uid at or above 2^63 shows up as negative in
    * Java.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long uid;

   public ClearGreetThreadsRequest(Long uid) {
      this(uid, ByteString.EMPTY);
   }

   /**
    * Both build() and decode end here; unknownFields holds the unrecognized tag bytes so that they
    * are re-emitted on encode.
    */
   public ClearGreetThreadsRequest(Long uid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
   }

   /**
    * The new builder gets uid and the kept unknown bytes, so build() on it without changes yields
    * an equal message.
    */
   public ClearGreetThreadsRequest.Builder newBuilder() {
      ClearGreetThreadsRequest.Builder builder = new ClearGreetThreadsRequest.Builder();
      builder.uid = this.uid;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ClearGreetThreadsRequest)) {
         return false;
      } else {
         ClearGreetThreadsRequest o = (ClearGreetThreadsRequest)other;
         // Differing unknown bytes make two requests unequal even when uid matches; a null uid
         // equals only another null uid.
         return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.uid, o.uid);
      }
   }

   public int hashCode() {
      // The hash is computed once and stored in the inherited hashCode field; with an
      // unknown-bytes hash h and uid 7, it is h*37+7.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.uid != null?this.uid.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.uid != null) {
         builder.append(", uid=");
         builder.append(this.uid);
      }

      // uid 42 gives ClearGreetThreadsRequest{uid=42}, and a null uid gives
      // ClearGreetThreadsRequest{} because replace on an empty builder only inserts the prefix.
      return builder.replace(0, 2, "ClearGreetThreadsRequest{").append('}').toString();
   }

   public byte[] toByteArray() {
      // A message with a null uid and no kept unknown bytes encodes to an empty array.
      return ADAPTER.encode(this);
   }

   static {
      ADAPTER = new ProtoAdapter_ClearGreetThreadsRequest();
   }

   private static final class ProtoAdapter_ClearGreetThreadsRequest extends ProtoAdapter<ClearGreetThreadsRequest> {
      public ProtoAdapter_ClearGreetThreadsRequest() {
         super(FieldEncoding.LENGTH_DELIMITED, ClearGreetThreadsRequest.class);
      }

      public int encodedSize(ClearGreetThreadsRequest value) {
         // uid 300 needs a one-byte key and a two-byte varint, 3 bytes in all, plus the length of
         // any kept unknown bytes.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ClearGreetThreadsRequest value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
         writer.writeBytes(value.unknownFields());
      }

      public ClearGreetThreadsRequest decode(ProtoReader reader) throws IOException {
         ClearGreetThreadsRequest.Builder builder = new ClearGreetThreadsRequest.Builder();
         long token = reader.beginMessage();

         int nextTag;
         // The loop ends when nextTag returns -1. A repeated tag 1 leaves the last uid read.
         while((nextTag = reader.nextTag()) != -1) {
            switch(nextTag) {
            case 1:
               builder.setUid(ProtoAdapter.UINT64.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // Tags other than 1 are decoded raw for their wire type and kept on the builder, so
               // nothing is lost when the message is re-encoded.
               builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }

         reader.endMessage(token);
         return builder.build();
      }

      /**
       * Removes only the unknown bytes; uid is kept because it is not annotated as redacted.
       */
      public ClearGreetThreadsRequest redact(ClearGreetThreadsRequest value) {
         ClearGreetThreadsRequest.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ClearGreetThreadsRequest, ClearGreetThreadsRequest.Builder> {
      public Long uid;

      public ClearGreetThreadsRequest.Builder setUid(Long uid) {
         this.uid = uid;
         return this;
      }

      public ClearGreetThreadsRequest build() {
         // The uid may be null, since build performs no check.
         return new ClearGreetThreadsRequest(this.uid, super.buildUnknownFields());
      }
   }
}
