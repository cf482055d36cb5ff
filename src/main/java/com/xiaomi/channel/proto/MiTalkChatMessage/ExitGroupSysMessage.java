/*
 * Holds a protobuf message with an optional unsigned number byWay under tag 1, an optional
 * MemberInfo handler under tag 2 and a repeated list of MemberInfo entries under tag 3, using the
 * Wire runtime. The message is immutable and keeps an immutable copy of its list. newBuilder hands
 * back a mutable copy, and Builder.build passes the builder's current list to the constructor,
 * which copies it again. The nested adapter handles sizing, encoding, decoding and redaction, and
 * toByteArray and parseFrom delegate to it. Getters put defaults in place of absent fields, while
 * the has methods expose whether a field is present.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class ExitGroupSysMessage extends Message<ExitGroupSysMessage, ExitGroupSysMessage.Builder> {
   public static final ProtoAdapter<ExitGroupSysMessage> ADAPTER = new ExitGroupSysMessage.ProtoAdapter_ExitGroupSysMessage();
   /**
    * Returned by getByWay when byWay is null. A null byWay is still left out when encoding, so
    * this default appears only through the getter.
    */
   public static final Integer DEFAULT_BYWAY = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
   )
   public final Integer byWay;
   @WireField(
      adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo#ADAPTER",
      tag = 2
   )
   public final MemberInfo handler;
   /**
    * Repeated field: each element is its own tag-3 entry on the wire, in list order.
    */
   @WireField(
      adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
   )
   public final List<MemberInfo> deleteors;

   public ExitGroupSysMessage(Integer byWay, MemberInfo handler, List<MemberInfo> deleteors) {
      this(byWay, handler, deleteors, ByteString.EMPTY);
   }

   public ExitGroupSysMessage(Integer byWay, MemberInfo handler, List<MemberInfo> deleteors, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.byWay = byWay;
      this.handler = handler;
      // Copying into an immutable list means later changes to the caller's list or the builder's
      // list do not reach this message.
      this.deleteors = Internal.immutableCopyOf("deleteors", deleteors);
   }

   public ExitGroupSysMessage.Builder newBuilder() {
      ExitGroupSysMessage.Builder builder = new ExitGroupSysMessage.Builder();
      builder.byWay = this.byWay;
      builder.handler = this.handler;
      // A mutable copy, so adding to or redacting the builder's list leaves this message's list
      // unchanged.
      builder.deleteors = Internal.copyOf("deleteors", this.deleteors);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(other == this) {
         return true;
      } else if(!(other instanceof ExitGroupSysMessage)) {
         return false;
      } else {
         ExitGroupSysMessage message = (ExitGroupSysMessage)other;
         // Lists compare element by element in order, so the same members in a different order
         // make the messages unequal.
         if(!this.unknownFields().equals(message.unknownFields()) || !Internal.equals(this.byWay, message.byWay) || !Internal.equals(this.handler, message.handler) || !this.deleteors.equals(message.deleteors)) {
            result = false;
         }

         return result;
      }
   }

   public int hashCode() {
      int handlerHash = 0;
      int cached = this.hashCode;
      int result = cached;
      if(cached == 0) {
         int byWayHash;
         if(this.byWay != null) {
            byWayHash = this.byWay.hashCode();
         } else {
            byWayHash = 0;
         }

         if(this.handler != null) {
            handlerHash = this.handler.hashCode();
         }

         // Same fold as in the other fields, with the list hash added last. With byWay and handler
         // null and an empty list, the result is unknownFields().hashCode() * 50653 + 1, since an
         // empty list hashes to 1.
         result = ((this.unknownFields().hashCode() * 37 + byWayHash) * 37 + handlerHash) * 37 + this.deleteors.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.byWay != null) {
         builder.append(", byWay=");
         builder.append(this.byWay);
      }

      if(this.handler != null) {
         builder.append(", handler=");
         builder.append(this.handler);
      }

      // An empty list is left out of the text, the same way absent single fields are.
      if(!this.deleteors.isEmpty()) {
         builder.append(", deleteors=");
         builder.append(this.deleteors);
      }

      return builder.replace(0, 2, "ExitGroupSysMessage{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final ExitGroupSysMessage parseFrom(byte[] bytes) throws IOException {
      return ADAPTER.decode(bytes);
   }

   public Integer getByWay() {
      Integer result;
      if(this.byWay == null) {
         result = DEFAULT_BYWAY;
      } else {
         result = this.byWay;
      }

      return result;
   }

   public MemberInfo getHandler() {
      MemberInfo result;
      if(this.handler == null) {
         // An absent handler gives a newly built empty MemberInfo on each call, never null, and
         // hasHandler stays false.
         result = (new MemberInfo.Builder()).build();
      } else {
         result = this.handler;
      }

      return result;
   }

   public List<MemberInfo> getDeleteorsList() {
      List<MemberInfo> result;
      if(this.deleteors == null) {
         // A null list gives a new empty ArrayList, which the caller may change without affecting
         // the message.
         result = new ArrayList<>();
      } else {
         result = this.deleteors;
      }

      return result;
   }

   public boolean hasByWay() {
      boolean result;
      if(this.byWay != null) {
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

   public boolean hasDeleteorsList() {
      boolean result;
      if(this.deleteors != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static final class ProtoAdapter_ExitGroupSysMessage extends ProtoAdapter<ExitGroupSysMessage> {
      public ProtoAdapter_ExitGroupSysMessage() {
         super(FieldEncoding.LENGTH_DELIMITED, ExitGroupSysMessage.class);
      }

      public int encodedSize(ExitGroupSysMessage message) {
         // Each list element adds its own tag and length prefix, so an empty list adds zero bytes,
         // as do the null single fields.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, message.byWay) + MemberInfo.ADAPTER.encodedSizeWithTag(2, message.handler) + MemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, message.deleteors) + message.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ExitGroupSysMessage message) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, message.byWay);
         MemberInfo.ADAPTER.encodeWithTag(writer, 2, message.handler);
         MemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, message.deleteors);
         // Unknown fields go last so that decoding and then encoding keeps them.
         writer.writeBytes(message.unknownFields());
      }

      public ExitGroupSysMessage decode(ProtoReader reader) throws IOException {
         ExitGroupSysMessage.Builder builder = new ExitGroupSysMessage.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // -1 marks the end of this message; endMessage must be paired with the beginMessage
            // token before building.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // byWay is read as an unsigned 32-bit varint, and if the tag appears more than once
               // the last value wins.
               builder.setByWay(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setHandler(MemberInfo.ADAPTER.decode(reader));
               break;
            case 3:
               // Each tag-3 entry appends one member to the builder's starting mutable list, so
               // the elements keep their order on the wire.
               builder.deleteors.add(MemberInfo.ADAPTER.decode(reader));
               break;
            default:
               // Unrecognised tags are decoded with the raw adapter for their wire type and kept
               // as unknown fields.
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      public ExitGroupSysMessage redact(ExitGroupSysMessage message) {
         ExitGroupSysMessage.Builder builder = message.newBuilder();
         if(builder.handler != null) {
            builder.handler = MemberInfo.ADAPTER.redact(builder.handler);
         }

         // Each list element is redacted through MemberInfo's adapter. This works on the builder's
         // own copy, so the original message is not touched, and the unknown fields are then
         // cleared.
         Internal.redactElements(builder.deleteors, MemberInfo.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ExitGroupSysMessage, ExitGroupSysMessage.Builder> {
      public Integer byWay;
      /**
       * Starts as an empty mutable list so decode can append to it without a null check.
       */
      public List<MemberInfo> deleteors = Internal.newMutableList();
      public MemberInfo handler;

      /**
       * Replaces the whole list with the caller's list instead of appending. It fails if any
       * element is null, and it keeps the given list object itself, not a copy.
       */
      public com.xiaomi.channel.proto.MiTalkChatMessage.ExitGroupSysMessage.Builder addAllDeleteors(List<MemberInfo> deleteors) {
         Internal.checkElementsNotNull(deleteors);
         this.deleteors = deleteors;
         return this;
      }

      public com.xiaomi.channel.proto.MiTalkChatMessage.ExitGroupSysMessage.Builder setByWay(Integer byWay) {
         this.byWay = byWay;
         return this;
      }

      public com.xiaomi.channel.proto.MiTalkChatMessage.ExitGroupSysMessage.Builder setHandler(MemberInfo handler) {
         this.handler = handler;
         return this;
      }

      public ExitGroupSysMessage build() {
         // The constructor makes the immutable copy, so the builder can still be changed and
         // reused after build.
         return new ExitGroupSysMessage(this.byWay, this.handler, this.deleteors, super.buildUnknownFields());
      }
   }
}
