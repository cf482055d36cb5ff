/*
 * Defines a protobuf message, run through Wire, that describes one coin change. It holds an
 * optional description string (tag 1), an unsigned 64-bit timestamp (tag 2) and a signed 32-bit
 * change amount (tag 3). Every field is optional. Getters return a default when a field is unset,
 * and has-methods report whether it was set. The nested adapter encodes and decodes the three
 * fields plus any unknown tags. The Builder gathers values, and build() applies no required-field
 * check.
 */
package com.evteria.live.proto.GoldRecord;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GoldCoinCosumeItem extends Message<GoldCoinCosumeItem, GoldCoinCosumeItem.Builder> {
   /**
    * This adapter is shared by all instances. toByteArray and parseFrom both go through it.
    */
   public static final ProtoAdapter<GoldCoinCosumeItem> ADAPTER = new GoldCoinCosumeItem.CosumeItemAdapter();
   public static final String DEFAULT_CONSUMEDESC = "";
   public static final Long DEFAULT_TIMESTAMP = Long.valueOf(0L);
   public static final Integer DEFAULT_CHANGENUM = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
   )
   public final String consumeDesc;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
   )
   public final Long timestamp;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
   )
   public final Integer changeNum;

   public GoldCoinCosumeItem(String consumeDesc, Long timestamp, Integer changeNum) {
      this(consumeDesc, timestamp, changeNum, ByteString.EMPTY);
   }

   /**
    * All three fields may be null. A null field means it was absent from the encoded bytes or
    * never set on the builder.
    */
   public GoldCoinCosumeItem(String consumeDesc, Long timestamp, Integer changeNum, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.consumeDesc = consumeDesc;
      this.timestamp = timestamp;
      this.changeNum = changeNum;
   }

   public Builder newBuilder() {
      GoldCoinCosumeItem.Builder builder = new GoldCoinCosumeItem.Builder();
      builder.consumeDesc = this.consumeDesc;
      builder.timestamp = this.timestamp;
      builder.changeNum = this.changeNum;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GoldCoinCosumeItem)) {
         return false;
      } else {
         GoldCoinCosumeItem o = (GoldCoinCosumeItem)other;
         // Each field is compared with the null-tolerant Internal.equals. Two items match only
         // when every field and the unknown bytes are equal, and a null field is not equal to its
         // default value.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.consumeDesc, o.consumeDesc) && Internal.equals(this.timestamp, o.timestamp) && Internal.equals(this.changeNum, o.changeNum);
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // A null field contributes 0 to the hash. An unset changeNum and a changeNum of 0
         // therefore hash the same but are not equal.
         result = result * 37 + (this.consumeDesc != null?this.consumeDesc.hashCode():0);
         result = result * 37 + (this.timestamp != null?this.timestamp.hashCode():0);
         result = result * 37 + (this.changeNum != null?this.changeNum.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // A part is appended only when its field is set. With no fields set the buffer is empty, and
      // replace just writes the prefix, giving GoldCoinCosumeItem{}.
      if(this.consumeDesc != null) {
         builder.append(", consumeDesc=");
         builder.append(this.consumeDesc);
      }

      if(this.timestamp != null) {
         builder.append(", timestamp=");
         builder.append(this.timestamp);
      }

      if(this.changeNum != null) {
         builder.append(", changeNum=");
         builder.append(this.changeNum);
      }

      // With only changeNum -5 set, the text is ", changeNum=-5", and replacing its first two
      // characters gives GoldCoinCosumeItem{changeNum=-5}.
      return builder.replace(0, 2, "GoldCoinCosumeItem{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final GoldCoinCosumeItem parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public String getConsumeDesc() {
      // A missing description reads as an empty string here, so check hasConsumeDesc() to tell it
      // apart from a description that is actually empty.
      return this.consumeDesc == null?"":this.consumeDesc;
   }

   public Long getTimestamp() {
      return this.timestamp == null?DEFAULT_TIMESTAMP:this.timestamp;
   }

   public Integer getChangeNum() {
      // For example, an item decoded from bytes with no tag 3 returns 0 here, while hasChangeNum()
      // returns false.
      return this.changeNum == null?DEFAULT_CHANGENUM:this.changeNum;
   }

   public boolean hasConsumeDesc() {
      return this.consumeDesc != null;
   }

   public boolean hasTimestamp() {
      return this.timestamp != null;
   }

   public boolean hasChangeNum() {
      return this.changeNum != null;
   }

   private static final class CosumeItemAdapter extends ProtoAdapter<GoldCoinCosumeItem> {
      public CosumeItemAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GoldCoinCosumeItem.class);
      }

      public int encodedSize(GoldCoinCosumeItem value) {
         // The size of each field is added in tag order, and a null field contributes no bytes.
         // The sum has to match exactly what encode writes.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.consumeDesc) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.changeNum) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GoldCoinCosumeItem value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.consumeDesc);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
         // INT32 is a plain signed varint, so a negative changeNum such as -1 is written in the
         // full ten-byte varint form.
         ProtoAdapter.INT32.encodeWithTag(writer, 3, value.changeNum);
         writer.writeBytes(value.unknownFields());
      }

      public GoldCoinCosumeItem decode(ProtoReader reader) throws IOException {
         GoldCoinCosumeItem.Builder builder = new GoldCoinCosumeItem.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // The end-of-message marker closes the nested read scope. An item built from an empty
            // byte sequence has all three fields null.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setConsumeDesc(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               // Timestamps above Long.MAX_VALUE come back as negative longs, because an unsigned
               // 64-bit value is held in a signed Long.
               builder.setTimestamp(ProtoAdapter.UINT64.decode(reader).longValue());
               break;
            case 3:
               builder.setChangeNum(ProtoAdapter.INT32.decode(reader).intValue());
               break;
            default:
               // An unrecognised tag is kept together with its wire encoding so that encode can
               // later write it back after the known fields.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public GoldCoinCosumeItem redact(GoldCoinCosumeItem value) {
         GoldCoinCosumeItem.Builder builder = value.newBuilder();
         // No field is marked as redacted, so redaction keeps the description, timestamp and
         // amount and removes only unknown fields.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GoldCoinCosumeItem, GoldCoinCosumeItem.Builder> {
      public String consumeDesc;
      public Long timestamp;
      public Integer changeNum;

      public GoldCoinCosumeItem.Builder setConsumeDesc(String consumeDesc) {
         this.consumeDesc = consumeDesc;
         return this;
      }

      public GoldCoinCosumeItem.Builder setTimestamp(Long timestamp) {
         this.timestamp = timestamp;
         return this;
      }

      public GoldCoinCosumeItem.Builder setChangeNum(Integer changeNum) {
         this.changeNum = changeNum;
         return this;
      }

      public GoldCoinCosumeItem build() {
         // Every field is optional, so build() accepts any combination of set and unset values,
         // including none.
         return new GoldCoinCosumeItem(this.consumeDesc, this.timestamp, this.changeNum, super.buildUnknownFields());
      }
   }
}
