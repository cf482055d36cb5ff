/*
 * Defines a protobuf message that pairs an unsigned 64-bit uuid (tag 1) with an unsigned 32-bit
 * ticket (tag 2); the response's repeated items field uses it as its element type. The adapter
 * writes uuid, then ticket, then unknown fields. It decodes by setting Builder fields per tag, so
 * a later occurrence of a tag overwrites an earlier one. The get methods return 0 for absent
 * fields, and the has methods report absence. toByteArray and parseFrom use the shared adapter.
 */
package com.evteria.live.proto.Rank;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class RankItem extends Message<RankItem, RankItem.Builder> {
   public static final ProtoAdapter<RankItem> ADAPTER = new RankItemAdapter();
   private static final long serialVersionUID = 0L;
   /**
    * Values that getUuid and getTicket return when the field is null.
    */
   public static final Long DEFAULT_UUID = 0L;
   public static final Integer DEFAULT_TICKET = 0;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long uuid;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer ticket;

   public RankItem(Long uuid, Integer ticket) {
      this(uuid, ticket, ByteString.EMPTY);
   }

   public RankItem(Long uuid, Integer ticket, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.ticket = ticket;
   }

   public Builder newBuilder() {
      RankItem.Builder builder = new RankItem.Builder();
      builder.uuid = this.uuid;
      builder.ticket = this.ticket;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof RankItem)) {
         return false;
      } else {
         RankItem o = (RankItem)other;
         // A null uuid or ticket can occur here, because build() enforces neither required field.
         return !this.unknownFields().equals(o.unknownFields())?false:(!(this.uuid == null?o.uuid == null:this.uuid.equals(o.uuid))?false:(this.ticket == null?o.ticket == null:this.ticket.equals(o.ticket)));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Null fields add 0, so an item with a null uuid and one with uuid 0 hash alike, yet they
         // differ under equals.
         result = result * 37 + (this.uuid != null?this.uuid.hashCode():0);
         result = result * 37 + (this.ticket != null?this.ticket.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", uuid=").append(this.uuid);
      builder.append(", ticket=").append(this.ticket);
      // uuid 9 and ticket 3 print as RankItem{uuid=9, ticket=3}; a missing field prints as null.
      return builder.replace(0, 2, "RankItem{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final RankItem parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Long getUuid() {
      // Returns 0 for a missing uuid, so a caller needs hasUuid to tell it apart from a real uuid
      // 0.
      return this.uuid == null?DEFAULT_UUID:this.uuid;
   }

   public Integer getTicket() {
      return this.ticket == null?DEFAULT_TICKET:this.ticket;
   }

   public boolean hasUuid() {
      return this.uuid != null;
   }

   public boolean hasTicket() {
      return this.ticket != null;
   }

   private static final class RankItemAdapter extends ProtoAdapter<RankItem> {
      public RankItemAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, RankItem.class);
      }

      public int encodedSize(RankItem value) {
         // uuid 1 takes 1 + 1 bytes and ticket 150 takes 1 + 2 bytes, 5 in all before unknown
         // fields.
         return UINT64.encodedSizeWithTag(1, value.uuid) + UINT32.encodedSizeWithTag(2, value.ticket) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, RankItem value) throws IOException {
         UINT64.encodeWithTag(writer, 1, value.uuid);
         // Fields go out in tag order; decode accepts them in any order.
         UINT32.encodeWithTag(writer, 2, value.ticket);
         writer.writeBytes(value.unknownFields());
      }

      public RankItem decode(ProtoReader reader) throws IOException {
         RankItem.Builder builder = new RankItem.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  // UINT64 is read into a Long, so a value above Long.MAX_VALUE arrives as a
                  // negative number.
                  builder.setUuid(UINT64.decode(reader));
                  break;
               case 2:
                  // If tag 2 appears twice, the later value wins.
                  builder.setTicket(UINT32.decode(reader));
                  break;
               default:
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            reader.endMessage(token);
            return builder.build();
         }
      }

      public RankItem redact(RankItem value) {
         RankItem.Builder builder = value.newBuilder();
         // Keeps uuid and ticket and drops only unknown fields; the response's redact applies this
         // to each item.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<RankItem, RankItem.Builder> {
      public Long uuid;
      public Integer ticket;

      public Builder() {
      }

      public RankItem.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public RankItem.Builder setTicket(Integer ticket) {
         this.ticket = ticket;
         return this;
      }

      public RankItem build() {
         return new RankItem(this.uuid, this.ticket, this.buildUnknownFields());
      }
   }
}
