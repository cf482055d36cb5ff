/*
 * Carries two optional unsigned 64-bit values, from under tag 1 and group_id under tag 2, as an
 * immutable Wire protobuf message. Callers set them on a Builder, call build(), and serialize with
 * toByteArray through the shared ADAPTER. The adapter's decode loop reverses this, keeping any
 * unrecognized tags as raw bytes that encode writes back after the two known fields. A null field
 * is omitted from the output.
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

public final class ClearGroupMessageRequest extends Message<ClearGroupMessageRequest, ClearGroupMessageRequest.Builder> {
   public static final ProtoAdapter<ClearGroupMessageRequest> ADAPTER;
   public static final Long DEFAULT_FROM = Long.valueOf(0L);
   public static final Long DEFAULT_GROUP_ID = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   /**
    * UINT64 is stored in a signed Long, so values of 2^63 or more appear negative on the Java
    * side; group_id below behaves the same way.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long from;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long group_id;

   public ClearGroupMessageRequest(Long from, Long groupId) {
      this(from, groupId, ByteString.EMPTY);
   }

   /**
    * Used by build() and decode; unknownFields keeps the bytes of unrecognized tags so that they
    * are re-emitted on encode.
    */
   public ClearGroupMessageRequest(Long from, Long groupId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.from = from;
      this.group_id = groupId;
   }

   /**
    * Copies both ids and the unknown bytes, so an unchanged builder rebuilds an equal message.
    */
   public ClearGroupMessageRequest.Builder newBuilder() {
      ClearGroupMessageRequest.Builder builder = new ClearGroupMessageRequest.Builder();
      builder.from = this.from;
      builder.group_id = this.group_id;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ClearGroupMessageRequest)) {
         return false;
      } else {
         ClearGroupMessageRequest o = (ClearGroupMessageRequest)other;
         // Unknown bytes are compared first, then from, then group_id, and any mismatch returns
         // false; two null ids count as equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.from, o.from)?false:Internal.equals(this.group_id, o.group_id));
      }
   }

   public int hashCode() {
      // Stored in the inherited hashCode field after the first call. With an unknown-bytes hash h,
      // from 1 and group_id 2, the result is (h*37+1)*37+2.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.from != null?this.from.hashCode():0);
         result = result * 37 + (this.group_id != null?this.group_id.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.from != null) {
         builder.append(", from=");
         builder.append(this.from);
      }

      if(this.group_id != null) {
         builder.append(", group_id=");
         builder.append(this.group_id);
      }

      // from 1 and group_id 2 give ClearGroupMessageRequest{from=1, group_id=2}; when only
      // group_id is set, its own leading ", " is the part that gets replaced.
      return builder.replace(0, 2, "ClearGroupMessageRequest{").append('}').toString();
   }

   public byte[] toByteArray() {
      // If both ids are null and no unknown bytes are kept, the result is an empty array.
      return ADAPTER.encode(this);
   }

   static {
      ADAPTER = new ProtoAdapter_ClearGroupMessageRequest();
   }

   private static final class ProtoAdapter_ClearGroupMessageRequest extends ProtoAdapter<ClearGroupMessageRequest> {
      public ProtoAdapter_ClearGroupMessageRequest() {
         super(FieldEncoding.LENGTH_DELIMITED, ClearGroupMessageRequest.class);
      }

      public int encodedSize(ClearGroupMessageRequest value) {
         // from 1 takes 2 bytes (key and one-byte varint) and group_id 300 takes 3 (key and
         // two-byte varint), 5 in total plus any kept unknown bytes.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ClearGroupMessageRequest value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
         // The unknown bytes are written after both ids, which is why encodedSize counts their
         // length.
         writer.writeBytes(value.unknownFields());
      }

      public ClearGroupMessageRequest decode(ProtoReader reader) throws IOException {
         ClearGroupMessageRequest.Builder builder = new ClearGroupMessageRequest.Builder();
         long token = reader.beginMessage();

         int nextTag;
         // The loop runs until nextTag returns -1; when a tag repeats, the later value replaces
         // the earlier one through the setter.
         while((nextTag = reader.nextTag()) != -1) {
            switch(nextTag) {
            case 1:
               builder.setFrom(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // Any tag other than 1 or 2 is read raw for its wire type and stored, so it
               // reappears if the message is encoded again.
               builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }

         reader.endMessage(token);
         return builder.build();
      }

      /**
       * Clears only the unknown bytes; both ids are kept because neither is annotated as redacted.
       */
      public ClearGroupMessageRequest redact(ClearGroupMessageRequest value) {
         ClearGroupMessageRequest.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ClearGroupMessageRequest, ClearGroupMessageRequest.Builder> {
      public Long from;
      public Long group_id;

      public ClearGroupMessageRequest.Builder setFrom(Long from) {
         this.from = from;
         return this;
      }

      public ClearGroupMessageRequest.Builder setGroupId(Long groupId) {
         this.group_id = groupId;
         return this;
      }

      public ClearGroupMessageRequest build() {
         // Neither id is required, so build accepts nulls and passes them through unchanged.
         return new ClearGroupMessageRequest(this.from, this.group_id, super.buildUnknownFields());
      }
   }
}
