/*
 * Defines a request carrying exactly two required unsigned 64-bit ids, zuid and uuid, with no
 * optional fields. A Builder collects both, and build() throws unless both are set. Because decode
 * funnels every tag into a Builder, input missing either id is rejected at the end of decoding.
 * toByteArray encodes through the shared ADAPTER, which writes tag 1, then tag 2, then any unknown
 * fields kept from decoding.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetBuyVipPermitReq extends Message<GetBuyVipPermitReq, GetBuyVipPermitReq.Builder> {
   /**
    * Shared codec for this message, used by toByteArray and handed to Message by the constructor.
    */
   public static final ProtoAdapter<GetBuyVipPermitReq> ADAPTER;
   /**
    * Neither build() nor decode applies these defaults, so an unset id makes build() throw rather
    * than fall back to 0.
    */
   public static final Long DEFAULT_ZUID = Long.valueOf(0L);
   public static final Long DEFAULT_UUID = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   /**
    * Both tags are required, enforced only in Builder.build().
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = Label.REQUIRED
   )
   public final Long zuid;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = Label.REQUIRED
   )
   public final Long uuid;

   /**
    * Passes empty unknown fields. Neither constructor checks for null ids.
    */
   public GetBuyVipPermitReq(Long zuid, Long uuid) {
      this(zuid, uuid, ByteString.EMPTY);
   }

   public GetBuyVipPermitReq(Long zuid, Long uuid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.zuid = zuid;
      this.uuid = uuid;
   }

   /**
    * Copies both ids and the unknown fields, so an unchanged rebuild is equal to this message.
    */
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.zuid = this.zuid;
      builder.uuid = this.uuid;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetBuyVipPermitReq)) {
         return false;
      } else {
         GetBuyVipPermitReq o = (GetBuyVipPermitReq)other;
         // Both ids are compared directly, because build() never creates an instance with either
         // one null. The unknown fields must also match.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.zuid.equals(o.zuid)?false:this.uuid.equals(o.uuid));
      }
   }

   /**
    * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    * true hash of 0 is recomputed each call. The unknown fields' hash is multiplied by 37 before
    * each id's hash is added.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.zuid.hashCode();
         result = result * 37 + this.uuid.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", zuid=").append(this.zuid);
      builder.append(", uuid=").append(this.uuid);
      // Both ids are always printed. replace(0, 2, ...) swaps the leading ", ", turning ", zuid=5,
      // uuid=7" into "GetBuyVipPermitReq{zuid=5, uuid=7}".
      return builder.replace(0, 2, "GetBuyVipPermitReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   static {
      // Runs at class initialization, before any constructor can pass ADAPTER to Message.
      ADAPTER = new GetBuyVipPermitReq.Adapter();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetBuyVipPermitReq, Builder> {
      public Long zuid;
      public Long uuid;

      public GetBuyVipPermitReq.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      public GetBuyVipPermitReq.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      /**
       * Attaches any unknown fields collected by decode to the new message.
       */
      public GetBuyVipPermitReq build() {
         if(this.zuid != null && this.uuid != null) {
            return new GetBuyVipPermitReq(this.zuid, this.uuid, super.buildUnknownFields());
         } else {
            // Builds an exception naming each id whose paired value is null. If both are missing,
            // both names are reported.
            throw Internal.missingRequiredFields(new Object[]{this.zuid, "zuid", this.uuid, "uuid"});
         }
      }
   }

   private static final class Adapter extends ProtoAdapter<GetBuyVipPermitReq> {
      public Adapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetBuyVipPermitReq.class);
      }

      /**
       * Two tagged varints plus the raw length of the unknown fields. A larger id needs more
       * varint bytes.
       */
      public int encodedSize(GetBuyVipPermitReq value) {
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid) + value.unknownFields().size();
      }

      /**
       * Known tags are written in ascending order, and unknown fields are appended unchanged after
       * them.
       */
      public void encode(ProtoWriter writer, GetBuyVipPermitReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
         writer.writeBytes(value.unknownFields());
      }

      public GetBuyVipPermitReq decode(ProtoReader reader) throws IOException {
         GetBuyVipPermitReq.Builder builder = new GetBuyVipPermitReq.Builder();
         // The token from beginMessage must be passed to endMessage to close this message's
         // bounds. nextTag returns -1 once they are reached.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setZuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            // Unrecognized tags are read with the raw adapter for their wire encoding and kept as
            // unknown fields, so a round trip preserves them.
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Drops only the unknown fields and keeps both ids. build() still requires both ids to be
       * set.
       */
      public GetBuyVipPermitReq redact(GetBuyVipPermitReq value) {
         GetBuyVipPermitReq.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
