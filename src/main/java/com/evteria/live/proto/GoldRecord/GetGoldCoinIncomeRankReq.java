/*
 * Defines a protobuf request message, run through the Wire runtime, with a required unsigned
 * 64-bit uuid (tag 1) and an optional unsigned 32-bit rankType (tag 2). The nested adapter turns
 * instances into bytes and back. The Builder collects fields during decoding or manual
 * construction, and build() then rejects a missing uuid. Tags the adapter does not recognise are
 * kept as unknown fields, so they survive a decode-then-encode round trip and count in equality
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

import okio.ByteString;

public final class GetGoldCoinIncomeRankReq extends Message<GetGoldCoinIncomeRankReq, GetGoldCoinIncomeRankReq.Builder> {
   /**
    * This single adapter instance is passed to the base class by every constructor and is used by
    * toByteArray, so it has to be initialised before any instance is created.
    */
   public static final ProtoAdapter<GetGoldCoinIncomeRankReq> ADAPTER = new GetGoldCoinIncomeRankReq.RankReqAdapter();
   public static final Long DEFAULT_UUID = Long.valueOf(0L);
   public static final Integer DEFAULT_RANKTYPE = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Long uuid;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
   )
   public final Integer rankType;

   public GetGoldCoinIncomeRankReq(Long uuid, Integer rankType) {
      this(uuid, rankType, ByteString.EMPTY);
   }

   /**
    * Only Builder.build() checks that uuid is non-null. This constructor stores both values as
    * given.
    */
   public GetGoldCoinIncomeRankReq(Long uuid, Integer rankType, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.rankType = rankType;
   }

   /**
    * Copies the field references and unknown fields into a fresh Builder. That lets an edited
    * variant be built while this message stays unchanged.
    */
   public Builder newBuilder() {
      GetGoldCoinIncomeRankReq.Builder builder = new GetGoldCoinIncomeRankReq.Builder();
      builder.uuid = this.uuid;
      builder.rankType = this.rankType;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetGoldCoinIncomeRankReq)) {
         return false;
      } else {
         GetGoldCoinIncomeRankReq o = (GetGoldCoinIncomeRankReq)other;
         // The code calls uuid.equals directly because it treats uuid as always present. rankType
         // may be null, so it goes through the null-tolerant Internal.equals.
         return this.unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && Internal.equals(this.rankType, o.rankType);
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
      // hash that really works out to 0 is therefore recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.uuid.hashCode();
         result = result * 37 + (this.rankType != null?this.rankType.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every part starts with ", ", and the first two characters are later swapped for the class
      // name and a brace. For example, uuid 7 and rankType 1 give GetGoldCoinIncomeRankReq{uuid=7,
      // rankType=1}.
      builder.append(", uuid=");
      builder.append(this.uuid);
      if(this.rankType != null) {
         builder.append(", rankType=");
         builder.append(this.rankType);
      }

      return builder.replace(0, 2, "GetGoldCoinIncomeRankReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   private static final class RankReqAdapter extends ProtoAdapter<GetGoldCoinIncomeRankReq> {
      public RankReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetGoldCoinIncomeRankReq.class);
      }

      public int encodedSize(GetGoldCoinIncomeRankReq value) {
         // The total must match exactly what encode writes. Unknown fields add their raw byte
         // length after the two tagged fields.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rankType) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetGoldCoinIncomeRankReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
         ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rankType);
         writer.writeBytes(value.unknownFields());
      }

      public GetGoldCoinIncomeRankReq decode(ProtoReader reader) throws IOException {
         GetGoldCoinIncomeRankReq.Builder builder = new GetGoldCoinIncomeRankReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // A tag of -1 means this message's bytes are used up. endMessage(token) closes the
            // scope opened by beginMessage before the builder validates and builds.
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // An unsigned 64-bit value above Long.MAX_VALUE arrives here as a negative long.
               builder.setUuid(ProtoAdapter.UINT64.decode(reader).longValue());
               break;
            case 2:
               builder.setRankType(ProtoAdapter.UINT32.decode(reader).intValue());
               break;
            default:
               // Any unrecognised tag is read raw using its wire encoding and stored, so
               // re-encoding writes it back unchanged.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public GetGoldCoinIncomeRankReq redact(GetGoldCoinIncomeRankReq value) {
         GetGoldCoinIncomeRankReq.Builder builder = value.newBuilder();
         // Neither field is marked as redacted, so redaction only removes unknown fields and keeps
         // uuid and rankType.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetGoldCoinIncomeRankReq, GetGoldCoinIncomeRankReq.Builder> {
      public Long uuid;
      public Integer rankType;

      public GetGoldCoinIncomeRankReq.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public GetGoldCoinIncomeRankReq.Builder setRankType(Integer rankType) {
         this.rankType = rankType;
         return this;
      }

      public GetGoldCoinIncomeRankReq build() {
         // Decoding bytes that carry only tag 2 ends here with an exception, because tag 1 never
         // set uuid.
         if(this.uuid == null) {
            throw Internal.missingRequiredFields(this.uuid, "uuid");
         } else {
            return new GetGoldCoinIncomeRankReq(this.uuid, this.rankType, super.buildUnknownFields());
         }
      }
   }
}
