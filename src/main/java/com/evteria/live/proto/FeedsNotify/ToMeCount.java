/*
 * Wire protobuf message pairing an optional int32 count (tag 2) with an optional embedded
 * NotifyUserMsg (tag 3); tag 1 is not used. ToMeCountAdapter encodes the fields in tag order
 * followed by any preserved unknown bytes, and decodes into a Builder whose build produces the
 * message. getCount and getMsg return a zero count or a freshly built empty NotifyUserMsg when a
 * field is unset. redact hands the nested message to NotifyUserMsg's adapter.
 */
package com.evteria.live.proto.FeedsNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ToMeCount extends Message<ToMeCount, ToMeCount.Builder> {
   public static final ProtoAdapter<ToMeCount> ADAPTER = new ToMeCount.ToMeCountAdapter();
   public static final Integer DEFAULT_COUNT = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   /**
    * Numbering starts at 2, so a tag 1 found on the wire falls through to the decoder's
    * unknown-field branch.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
   )
   public final Integer count;
   @WireField(
      tag = 3,
      adapter = "com.evteria.live.proto.FeedsNotify.NotifyUserMsg#ADAPTER"
   )
   public final NotifyUserMsg msg;

   public ToMeCount(Integer count, NotifyUserMsg msg) {
      this(count, msg, ByteString.EMPTY);
   }

   public ToMeCount(Integer count, NotifyUserMsg msg, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.count = count;
      this.msg = msg;
   }

   public ToMeCount.Builder newBuilder() {
      ToMeCount.Builder builder = new ToMeCount.Builder();
      builder.count = this.count;
      builder.msg = this.msg;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ToMeCount)) {
         return false;
      } else {
         ToMeCount o = (ToMeCount)other;
         // Compares the unknown fields, then count, then the nested message with the null-tolerant
         // Internal.equals. Equality of msg therefore depends on NotifyUserMsg's own equals.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.count, o.count)?false:Internal.equals(this.msg, o.msg));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.count != null?this.count.hashCode():0);
         result = result * 37 + (this.msg != null?this.msg.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.count != null) {
         builder.append(", count=").append(this.count);
      }

      if(this.msg != null) {
         builder.append(", msg=").append(this.msg);
      }

      // When neither field is set, the builder is empty and replace clamps to it, which gives
      // "ToMeCount{}". A count of 3 alone gives "ToMeCount{count=3}".
      return builder.replace(0, 2, "ToMeCount{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final ToMeCount parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getCount() {
      return this.count == null?DEFAULT_COUNT:this.count;
   }

   public NotifyUserMsg getMsg() {
      // When msg is unset, each call builds a new empty instance, so two calls return different
      // objects; use hasMsg to test for presence.
      return this.msg == null?(new NotifyUserMsg.Builder()).build():this.msg;
   }

   public boolean hasCount() {
      return this.count != null;
   }

   public boolean hasMsg() {
      return this.msg != null;
   }

   private static final class ToMeCountAdapter extends ProtoAdapter<ToMeCount> {
      public ToMeCountAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, ToMeCount.class);
      }

      public int encodedSize(ToMeCount value) {
         // The nested message is counted as a tag, a varint length and its encoded bytes, and each
         // unset field adds 0. For example, a count of 5 alone gives 2 bytes: one tag byte and one
         // varint byte.
         return ProtoAdapter.INT32.encodedSizeWithTag(2, value.count) + NotifyUserMsg.ADAPTER.encodedSizeWithTag(3, value.msg) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ToMeCount value) throws IOException {
         ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count);
         NotifyUserMsg.ADAPTER.encodeWithTag(writer, 3, value.msg);
         writer.writeBytes(value.unknownFields());
      }

      public ToMeCount decode(ProtoReader reader) throws IOException {
         ToMeCount.Builder builder = new ToMeCount.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 2:
                  // A second tag-3 record replaces the earlier nested message instead of merging
                  // with it, and the same applies to a repeated count.
                  builder.setCount(ProtoAdapter.INT32.decode(reader));
                  break;
               case 3:
                  builder.setMsg(NotifyUserMsg.ADAPTER.decode(reader));
                  break;
               default:
                  // Unrecognised tags, including tag 1, are stored raw so encode writes them back
                  // after the known fields.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            // Matches the beginMessage token, so the reader leaves this message's bounds before
            // build runs.
            reader.endMessage(token);
            return builder.build();
         }
      }

      public ToMeCount redact(ToMeCount value) {
         ToMeCount.Builder builder = value.newBuilder();
         // A nested message, when present, is redacted through NotifyUserMsg's adapter. count is
         // kept and the unknown fields are cleared.
         if(builder.msg != null) {
            builder.msg = NotifyUserMsg.ADAPTER.redact(builder.msg);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<ToMeCount, ToMeCount.Builder> {
      public Integer count;
      public NotifyUserMsg msg;

      public ToMeCount.Builder setCount(Integer count) {
         this.count = count;
         return this;
      }

      /**
       * Stores the nested message reference as given; null unsets the field so it is not encoded.
       */
      public ToMeCount.Builder setMsg(NotifyUserMsg msg) {
         this.msg = msg;
         return this;
      }

      public ToMeCount build() {
         return new ToMeCount(this.count, this.msg, super.buildUnknownFields());
      }
   }
}
