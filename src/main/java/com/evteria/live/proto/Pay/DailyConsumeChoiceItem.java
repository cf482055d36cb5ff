/*
 * Immutable protobuf message built on the Wire library, holding one optional unsigned 32-bit limit
 * at tag 1. The nested adapter converts between instances and bytes, and carries unrecognised tags
 * as unknown fields so they survive a re-encode. The Builder is the way decode and newBuilder
 * produce new instances. getLimit and hasLimit let callers tell an absent limit apart from one set
 * to zero.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DailyConsumeChoiceItem extends Message<DailyConsumeChoiceItem, DailyConsumeChoiceItem.Builder> {
   public static final ProtoAdapter<DailyConsumeChoiceItem> ADAPTER = new DailyConsumeChoiceItem.DailyConsumeChoiceItemAdapter();
   /**
    * getLimit returns this value in place of a null limit.
    */
   public static final Integer DEFAULT_LIMIT = 0;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
   )
   public final Integer limit;
   private static final long serialVersionUID = 0L;

   /**
    * Creates the message with no unknown fields.
    */
   public DailyConsumeChoiceItem(Integer limit) {
      this(limit, ByteString.EMPTY);
   }

   public DailyConsumeChoiceItem(Integer limit, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.limit = limit;
   }

   @Override
   public DailyConsumeChoiceItem.Builder newBuilder() {
      DailyConsumeChoiceItem.Builder builder = new DailyConsumeChoiceItem.Builder();
      builder.limit = this.limit;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      boolean result;
      if(other == this) {
         result = equal;
      } else {
         if(!(other instanceof DailyConsumeChoiceItem)) {
            return false;
         }

         DailyConsumeChoiceItem item = (DailyConsumeChoiceItem)other;
         if(!this.unknownFields().equals(item.unknownFields()) || !Internal.equals(this.limit, item.limit)) {
            equal = false;
         }

         result = equal;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         byte initial = 0;
         int unknownHash = this.unknownFields().hashCode();
         int limitHash;
         if(this.limit != null) {
            limitHash = this.limit.hashCode();
         } else {
            limitHash = 0;
         }

         result = initial + unknownHash * 37 + limitHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.limit != null) {
         builder.append(", limit=");
         builder.append(this.limit);
      }

      builder.replace(0, 2, "DailyConsumeChoiceItem{");
      builder.append('}');
      return builder.toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Throws IOException when the bytes are not a valid encoding of this message.
    */
   public static final DailyConsumeChoiceItem parseFrom(byte[] bytes) throws IOException {
      return ADAPTER.decode(bytes);
   }

   public Integer getLimit() {
      Integer result;
      if(this.limit == null) {
         result = DEFAULT_LIMIT;
      } else {
         result = this.limit;
      }

      return result;
   }

   public boolean hasLimit() {
      boolean result;
      if(this.limit != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static final class DailyConsumeChoiceItemAdapter extends ProtoAdapter<DailyConsumeChoiceItem> {
      /**
       * The adapter's field encoding is LENGTH_DELIMITED, so this message is written as a
       * length-prefixed field when it is nested inside another message.
       */
      public DailyConsumeChoiceItemAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, DailyConsumeChoiceItem.class);
      }

      @Override
      public int encodedSize(DailyConsumeChoiceItem item) {
         int size;
         if(item.limit != null) {
            size = UINT32.encodedSizeWithTag(1, item.limit);
         } else {
            size = 0;
         }

         return size + item.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DailyConsumeChoiceItem item) throws IOException {
         if(item.limit != null) {
            UINT32.encodeWithTag(writer, 1, item.limit);
         }

         writer.writeBytes(item.unknownFields());
      }

      @Override
      public DailyConsumeChoiceItem decode(ProtoReader reader) throws IOException {
         DailyConsumeChoiceItem.Builder builder = new DailyConsumeChoiceItem.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setLimit(UINT32.decode(reader));
               break;
            default:
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      @Override
      public DailyConsumeChoiceItem redact(DailyConsumeChoiceItem item) {
         DailyConsumeChoiceItem.Builder builder = item.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<DailyConsumeChoiceItem, DailyConsumeChoiceItem.Builder> {
      public Integer limit;

      public Builder() {
      }

      public DailyConsumeChoiceItem.Builder setLimit(Integer limit) {
         this.limit = limit;
         return this;
      }

      @Override
      public DailyConsumeChoiceItem build() {
         // The built message takes the builder's limit as is, including null.
         return new DailyConsumeChoiceItem(this.limit, super.buildUnknownFields());
      }
   }
}
