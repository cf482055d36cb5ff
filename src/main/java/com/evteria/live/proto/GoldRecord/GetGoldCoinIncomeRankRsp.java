/*
 * Defines a protobuf response message for the Wire runtime, holding an unsigned 32-bit retCode
 * (tag 1) and a repeated list of GoldCoinIncomeRankItem messages (tag 2). The adapter writes each
 * list element as its own tag-2 entry. When decoding, it appends entries to the builder's list in
 * the order they arrive on the wire, then builds the message. Getter and has-methods let callers
 * tell a missing value apart from a default. Unknown tags are carried through encoding, equality
 * and hashing.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetGoldCoinIncomeRankRsp extends Message<GetGoldCoinIncomeRankRsp, GetGoldCoinIncomeRankRsp.Builder> {
   /**
    * This adapter is shared by every instance and by parseFrom. It delegates each list element to
    * GoldCoinIncomeRankItem.ADAPTER.
    */
   public static final ProtoAdapter<GetGoldCoinIncomeRankRsp> ADAPTER = new GetGoldCoinIncomeRankRsp.RankRspAdapter();
   public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Integer retCode;
   @WireField(
      adapter = "com.evteria.live.proto.GoldRecord.GoldCoinIncomeRankItem#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
   )
   public final List<GoldCoinIncomeRankItem> items;

   public GetGoldCoinIncomeRankRsp(Integer retCode, List<GoldCoinIncomeRankItem> itemList) {
      this(retCode, itemList, ByteString.EMPTY);
   }

   public GetGoldCoinIncomeRankRsp(Integer retCode, List<GoldCoinIncomeRankItem> itemList, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.retCode = retCode;
      // The list is passed through Internal.immutableCopyOf, so code reading items must not try to
      // modify it.
      this.items = Internal.immutableCopyOf("items", itemList);
   }

   public Builder newBuilder() {
      GetGoldCoinIncomeRankRsp.Builder builder = new GetGoldCoinIncomeRankRsp.Builder();
      builder.retCode = this.retCode;
      // The builder gets its list through Internal.copyOf, which gives decoding or caller code a
      // separate list to edit.
      builder.items = Internal.copyOf("items", this.items);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetGoldCoinIncomeRankRsp)) {
         return false;
      } else {
         GetGoldCoinIncomeRankRsp o = (GetGoldCoinIncomeRankRsp)other;
         // List equality is order-sensitive. The same items in a different order make two
         // responses unequal.
         return this.unknownFields().equals(o.unknownFields()) && this.retCode.equals(o.retCode) && this.items.equals(o.items);
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.retCode.hashCode();
         // The list hash is combined after retCode using the same multiply-by-37 scheme as the
         // other fields, and the result is cached in the inherited hashCode field.
         result = result * 37 + this.items.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", retCode=");
      builder.append(this.retCode);
      // An empty list is left out of the text entirely. For example, retCode 0 with no items
      // prints GetGoldCoinIncomeRankRsp{retCode=0}.
      if(!this.items.isEmpty()) {
         builder.append(", items=");
         builder.append(this.items);
      }

      return builder.replace(0, 2, "GetGoldCoinIncomeRankRsp{").append('}').toString();
   }

   public static final GetGoldCoinIncomeRankRsp parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getRetCode() {
      // If retCode is unset, this returns DEFAULT_RETCODE (0). Use hasRetCode() to tell an absent
      // value from a real 0.
      return this.retCode == null?DEFAULT_RETCODE:this.retCode;
   }

   public List<GoldCoinIncomeRankItem> getItemsList() {
      return this.items == null?new ArrayList():this.items;
   }

   public boolean hasRetCode() {
      return this.retCode != null;
   }

   public boolean hasItemsList() {
      return this.items != null;
   }

   private static final class RankRspAdapter extends ProtoAdapter<GetGoldCoinIncomeRankRsp> {
      public RankRspAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetGoldCoinIncomeRankRsp.class);
      }

      public int encodedSize(GetGoldCoinIncomeRankRsp value) {
         // The repeated adapter sizes every element with its own tag and length prefix. An empty
         // list therefore adds nothing.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + GoldCoinIncomeRankItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetGoldCoinIncomeRankRsp value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
         GoldCoinIncomeRankItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
         writer.writeBytes(value.unknownFields());
      }

      public GetGoldCoinIncomeRankRsp decode(ProtoReader reader) throws IOException {
         GetGoldCoinIncomeRankRsp.Builder builder = new GetGoldCoinIncomeRankRsp.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setRetCode(ProtoAdapter.UINT32.decode(reader).intValue());
               break;
            case 2:
               // Each tag-2 occurrence is one length-delimited item that is decoded and appended.
               // Two such entries in the bytes give a two-element list, in wire order.
               builder.items.add(GoldCoinIncomeRankItem.ADAPTER.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public GetGoldCoinIncomeRankRsp redact(GetGoldCoinIncomeRankRsp value) {
         GetGoldCoinIncomeRankRsp.Builder builder = value.newBuilder();
         // Redaction is applied to each item through the item adapter, and then unknown fields are
         // dropped. retCode is kept.
         Internal.redactElements(builder.items, GoldCoinIncomeRankItem.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetGoldCoinIncomeRankRsp, GetGoldCoinIncomeRankRsp.Builder> {
      public Integer retCode;
      /**
       * The list starts mutable and empty, so decode can append to it without any setup first.
       */
      public List<GoldCoinIncomeRankItem> items = Internal.newMutableList();

      public GetGoldCoinIncomeRankRsp.Builder setRetCode(Integer retCode) {
         this.retCode = retCode;
         return this;
      }

      /**
       * The given list replaces the builder's current one instead of being appended to it. A null
       * element makes checkElementsNotNull throw before the swap happens.
       */
      public GetGoldCoinIncomeRankRsp.Builder addAllItems(List<GoldCoinIncomeRankItem> items) {
         Internal.checkElementsNotNull(items);
         this.items = items;
         return this;
      }

      public GetGoldCoinIncomeRankRsp build() {
         // build() does not check retCode, so a response decoded without tag 1 is built with a
         // null retCode.
         return new GetGoldCoinIncomeRankRsp(this.retCode, this.items, super.buildUnknownFields());
      }
   }
}
