/*
 * Holds a protobuf message with an optional text string under tag 1 and an optional MemberInfo
 * under tag 2, using the Wire runtime. Instances are immutable. To change one, call newBuilder,
 * which copies the fields and unknown fields into a mutable Builder; its build creates a new
 * message. The nested adapter does all the binary work: toByteArray and parseFrom only delegate to
 * it, and decode fills a Builder one tag at a time. Getters put defaults in place of absent
 * fields, while the has methods report whether a field was actually set.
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

public final class DismissGroupSysMessage extends Message<DismissGroupSysMessage, DismissGroupSysMessage.Builder> {
   /**
    * One shared adapter, passed to the base class by both constructors; encoding, decoding, sizing
    * and redaction all go through it.
    */
   public static final ProtoAdapter<DismissGroupSysMessage> ADAPTER = new DismissGroupSysMessage.ProtoAdapter_DismissGroupSysMessage();
   public static final String DEFAULT_MSG = "";
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
   )
   public final String msg;
   @WireField(
      adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo#ADAPTER",
      tag = 2
   )
   public final MemberInfo handler;

   /**
    * Convenience form for messages built in code, so no unknown fields are carried.
    */
   public DismissGroupSysMessage(String msg, MemberInfo handler) {
      this(msg, handler, ByteString.EMPTY);
   }

   /**
    * Fields are stored as given, including null, which marks the field as absent so it is skipped
    * when encoding.
    */
   public DismissGroupSysMessage(String msg, MemberInfo handler, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.msg = msg;
      this.handler = handler;
   }

   public DismissGroupSysMessage.Builder newBuilder() {
      DismissGroupSysMessage.Builder builder = new DismissGroupSysMessage.Builder();
      builder.msg = this.msg;
      builder.handler = this.handler;
      // Carrying the unknown fields over lets a decoded message keep tags this class does not know
      // when it is rebuilt.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(other == this) {
         return true;
      } else if(!(other instanceof DismissGroupSysMessage)) {
         return false;
      } else {
         DismissGroupSysMessage message = (DismissGroupSysMessage)other;
         // Unknown fields count toward equality, so two messages with the same msg and handler but
         // different unrecognised tags are not equal.
         if(!this.unknownFields().equals(message.unknownFields()) || !Internal.equals(this.msg, message.msg) || !Internal.equals(this.handler, message.handler)) {
            result = false;
         }

         return result;
      }
   }

   public int hashCode() {
      int handlerHash = 0;
      int cached = this.hashCode;
      int result = cached;
      // The base class's hashCode field caches the result and zero means not yet computed, so a
      // hash that works out to zero is computed again on every call.
      if(cached == 0) {
         int msgHash;
         if(this.msg != null) {
            msgHash = this.msg.hashCode();
         } else {
            msgHash = 0;
         }

         if(this.handler != null) {
            handlerHash = this.handler.hashCode();
         }

         // Fold with multiplier 37: with msg and handler both null the result is
         // unknownFields().hashCode() * 1369.
         result = (this.unknownFields().hashCode() * 37 + msgHash) * 37 + handlerHash;
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.msg != null) {
         builder.append(", msg=");
         builder.append(this.msg);
      }

      if(this.handler != null) {
         builder.append(", handler=");
         builder.append(this.handler);
      }

      // Each present field starts with ", ", so replacing the first two characters swaps that
      // leading separator for the class name. A msg of "hi" alone gives
      // DismissGroupSysMessage{msg=hi}, and with no fields the empty builder becomes
      // DismissGroupSysMessage{}.
      return builder.replace(0, 2, "DismissGroupSysMessage{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final DismissGroupSysMessage parseFrom(byte[] bytes) throws IOException {
      return ADAPTER.decode(bytes);
   }

   public String getMsg() {
      String result;
      if(this.msg == null) {
         result = "";
      } else {
         result = this.msg;
      }

      return result;
   }

   public MemberInfo getHandler() {
      MemberInfo result;
      if(this.handler == null) {
         // An absent handler gives a newly built empty MemberInfo on each call, never null. It is
         // not stored back, so hasHandler stays false.
         result = (new MemberInfo.Builder()).build();
      } else {
         result = this.handler;
      }

      return result;
   }

   public boolean hasMsg() {
      boolean result;
      if(this.msg != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasHandler() {
      boolean result;
      if(this.handler != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static final class ProtoAdapter_DismissGroupSysMessage extends ProtoAdapter<DismissGroupSysMessage> {
      public ProtoAdapter_DismissGroupSysMessage() {
         // Length-delimited because a nested message is written as a byte-length prefix followed
         // by its fields.
         super(FieldEncoding.LENGTH_DELIMITED, DismissGroupSysMessage.class);
      }

      public int encodedSize(DismissGroupSysMessage message) {
         // Must match what encode writes: null fields add no bytes, and the raw unknown-field
         // bytes are counted as they are.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, message.msg) + MemberInfo.ADAPTER.encodedSizeWithTag(2, message.handler) + message.unknownFields().size();
      }

      public void encode(ProtoWriter writer, DismissGroupSysMessage message) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, message.msg);
         MemberInfo.ADAPTER.encodeWithTag(writer, 2, message.handler);
         // Unknown fields are written last, after the known tags, so a decode-then-encode round
         // trip keeps them.
         writer.writeBytes(message.unknownFields());
      }

      public DismissGroupSysMessage decode(ProtoReader reader) throws IOException {
         DismissGroupSysMessage.Builder builder = new DismissGroupSysMessage.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of this message's bytes, and endMessage must be paired
            // with the token from beginMessage before building.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // If a tag appears more than once, the later value overwrites the earlier one.
               builder.setMsg(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.setHandler(MemberInfo.ADAPTER.decode(reader));
               break;
            default:
               // Unrecognised tags are read with the raw adapter for their wire type and kept on
               // the builder instead of being dropped.
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      public DismissGroupSysMessage redact(DismissGroupSysMessage message) {
         DismissGroupSysMessage.Builder builder = message.newBuilder();
         // The handler is redacted through its own adapter, msg is kept as it is, and the unknown
         // fields are then dropped.
         if(builder.handler != null) {
            builder.handler = MemberInfo.ADAPTER.redact(builder.handler);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<DismissGroupSysMessage, DismissGroupSysMessage.Builder> {
      public MemberInfo handler;
      public String msg;

      public com.xiaomi.channel.proto.MiTalkChatMessage.DismissGroupSysMessage.Builder setMsg(String msg) {
         this.msg = msg;
         return this;
      }

      public com.xiaomi.channel.proto.MiTalkChatMessage.DismissGroupSysMessage.Builder setHandler(MemberInfo handler) {
         this.handler = handler;
         return this;
      }

      /**
       * No field is required, so building never fails on missing values.
       */
      public DismissGroupSysMessage build() {
         return new DismissGroupSysMessage(this.msg, this.handler, super.buildUnknownFields());
      }
   }
}
