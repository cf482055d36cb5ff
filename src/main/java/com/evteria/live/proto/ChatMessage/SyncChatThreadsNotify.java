/*
 * Wire protobuf message with no declared fields. Decoding keeps every tag it reads as an unknown
 * field, and encode writes those bytes back unchanged, so they are the message's only content.
 * newBuilder and Builder only carry the unknown fields from one instance to the next.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SyncChatThreadsNotify extends Message<SyncChatThreadsNotify, SyncChatThreadsNotify.Builder> {
   public static final ProtoAdapter<SyncChatThreadsNotify> ADAPTER = new SyncChatThreadsNotify.SyncChatThreadsNotifyAdapter();
   private static final long serialVersionUID = 0L;

   public SyncChatThreadsNotify() {
      this(ByteString.EMPTY);
   }

   public SyncChatThreadsNotify(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
   }

   public SyncChatThreadsNotify.Builder newBuilder() {
      SyncChatThreadsNotify.Builder builder = new SyncChatThreadsNotify.Builder();
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      // Returns true for any instance of this class, whatever its unknown fields are.
      return other instanceof SyncChatThreadsNotify;
   }

   public int hashCode() {
      return this.unknownFields().hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The buffer is always empty, so replace clamps its range to the start and the result is
      // always "SyncChatThreadsNotify{}".
      return builder.replace(0, 2, "SyncChatThreadsNotify{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final SyncChatThreadsNotify parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   private static final class SyncChatThreadsNotifyAdapter extends ProtoAdapter<SyncChatThreadsNotify> {
      public SyncChatThreadsNotifyAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, SyncChatThreadsNotify.class);
      }

      public int encodedSize(SyncChatThreadsNotify value) {
         // The size is just the raw unknown-field bytes, which is zero for an instance built with
         // the no-argument constructor.
         return value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, SyncChatThreadsNotify value) throws IOException {
         writer.writeBytes(value.unknownFields());
      }

      public SyncChatThreadsNotify decode(ProtoReader reader) throws IOException {
         SyncChatThreadsNotify.Builder builder = new SyncChatThreadsNotify.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // No tag is recognised, so every field is read with the raw adapter for its wire type
            // and kept.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
         }
      }

      /**
       * Redaction keeps nothing, since unknown fields are the only content and they are cleared.
       */
      public SyncChatThreadsNotify redact(SyncChatThreadsNotify value) {
         SyncChatThreadsNotify.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<SyncChatThreadsNotify, SyncChatThreadsNotify.Builder> {
      public SyncChatThreadsNotify build() {
         return new SyncChatThreadsNotify(this.buildUnknownFields());
      }
   }
}
