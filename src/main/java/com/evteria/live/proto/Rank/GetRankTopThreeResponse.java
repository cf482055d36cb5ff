/*
 * Defines a protobuf response carrying a required unsigned 32-bit ret_code (tag 1) and a repeated
 * list of RankItem entries (tag 2), on the Wire runtime. The adapter writes ret_code, then each
 * item as a nested RankItem message, then unknown fields. Decoding appends the items one at a time
 * to the Builder's mutable list, and the constructor wraps that list as an immutable one.
 * parseFrom is the byte-array entry point. The get methods substitute defaults for absent values.
 */
package com.evteria.live.proto.Rank;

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

public final class GetRankTopThreeResponse extends Message<GetRankTopThreeResponse, GetRankTopThreeResponse.Builder> {
   public static final ProtoAdapter<GetRankTopThreeResponse> ADAPTER = new GetRankTopThreeResponseAdapter();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_RET_CODE = Integer.valueOf(0);
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer ret_code;
   /**
    * Holds items in the order they were decoded or added; nothing here sorts them or removes
    * duplicates.
    */
   @WireField(
      tag = 2,
      adapter = "com.evteria.live.proto.Rank.RankItem#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<RankItem> items;

   public GetRankTopThreeResponse(Integer ret_code, List<RankItem> items) {
      this(ret_code, items, ByteString.EMPTY);
   }

   public GetRankTopThreeResponse(Integer ret_code, List<RankItem> items, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ret_code = ret_code;
      // Internal.immutableCopyOf gives the message its own unmodifiable list, separate from the
      // builder's or caller's list.
      this.items = Internal.immutableCopyOf("items", items);
   }

   public Builder newBuilder() {
      GetRankTopThreeResponse.Builder builder = new GetRankTopThreeResponse.Builder();
      builder.ret_code = this.ret_code;
      // The builder needs a mutable list, because decode and redact add or replace elements in
      // place.
      builder.items = Internal.copyOf("items", this.items);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetRankTopThreeResponse)) {
         return false;
      } else {
         GetRankTopThreeResponse o = (GetRankTopThreeResponse)other;
         // Compares unknown fields first, then ret_code, then items in order; a null ret_code here
         // is compared as a value, since the builder does not enforce it.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.ret_code, o.ret_code)?false:this.items.equals(o.items));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // A null ret_code adds 0. The items hash depends on element order, so the same items in
         // another order give a different hash.
         result = result * 37 + (this.ret_code != null ? this.ret_code.hashCode() : 0);
         result = result * 37 + this.items.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", ret_code=").append(this.ret_code);
      // An empty item list is left out, so ret_code 0 with no items prints
      // GetRankTopThreeResponse{ret_code=0}.
      if(!this.items.isEmpty()) {
         builder.append(", items=").append(this.items);
      }

      return builder.replace(0, 2, "GetRankTopThreeResponse{").append('}').toString();
   }

   public static final GetRankTopThreeResponse parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getRetCode() {
      // An absent ret_code reads as 0; use hasRetCode to tell an explicit 0 from a missing value.
      return this.ret_code == null?DEFAULT_RET_CODE:this.ret_code;
   }

   public List<RankItem> getItemsList() {
      return this.items == null?new ArrayList<RankItem>():this.items;
   }

   public boolean hasRetCode() {
      return this.ret_code != null;
   }

   public boolean hasItemsList() {
      return this.items != null;
   }

   private static final class GetRankTopThreeResponseAdapter extends ProtoAdapter<GetRankTopThreeResponse> {
      public GetRankTopThreeResponseAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetRankTopThreeResponse.class);
      }

      public int encodedSize(GetRankTopThreeResponse value) {
         // The repeated adapter sizes each item as its own tag-2 entry: the key, a length prefix
         // and the item's encoded bytes. An empty list adds nothing.
         return UINT32.encodedSizeWithTag(1, value.ret_code) + RankItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetRankTopThreeResponse value) throws IOException {
         UINT32.encodeWithTag(writer, 1, value.ret_code);
         // Items are written in list order, each under tag 2, and decode restores them in that
         // same order.
         RankItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
         writer.writeBytes(value.unknownFields());
      }

      public GetRankTopThreeResponse decode(ProtoReader reader) throws IOException {
         GetRankTopThreeResponse.Builder builder = new GetRankTopThreeResponse.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag;
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  // UINT32 is read into a Java int, so a wire value above Integer.MAX_VALUE
                  // arrives as a negative Integer.
                  builder.setRetCode(UINT32.decode(reader));
                  break;
               case 2:
                  // Each tag-2 occurrence is one nested RankItem appended to the builder's list,
                  // so repeated tags add items rather than overwrite them.
                  builder.items.add(RankItem.ADAPTER.decode(reader));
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

      public GetRankTopThreeResponse redact(GetRankTopThreeResponse value) {
         GetRankTopThreeResponse.Builder builder = value.newBuilder();
         // Replaces each item with its redacted form, so unknown fields inside the items are
         // dropped along with the response's own.
         Internal.redactElements(builder.items, RankItem.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetRankTopThreeResponse, GetRankTopThreeResponse.Builder> {
      public Integer ret_code;
      public List<RankItem> items = Internal.newMutableList();

      public Builder() {
      }

      public GetRankTopThreeResponse.Builder setRetCode(Integer ret_code) {
         this.ret_code = ret_code;
         return this;
      }

      public GetRankTopThreeResponse.Builder addAllItems(List<RankItem> items) {
         // Rejects a list that contains null elements before storing it.
         Internal.checkElementsNotNull(items);
         // Keeps the caller's list itself, replacing whatever the builder held instead of
         // extending it; the message constructor later takes its own copy.
         this.items = items;
         return this;
      }

      public GetRankTopThreeResponse build() {
         return new GetRankTopThreeResponse(this.ret_code, this.items, this.buildUnknownFields());
      }
   }
}
