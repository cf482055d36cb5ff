/*
 * Immutable protobuf request message built on the Wire library, holding one optional unsigned
 * 64-bit uuid at tag 1. The nested adapter writes the uuid when present and reads it back.
 * Unrecognised tags are kept as unknown fields that are re-emitted on encode. The Builder collects
 * the decoded values into a new instance, and newBuilder copies an existing one for editing.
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

public final class GetDailyConsumeConfigReq extends Message<GetDailyConsumeConfigReq, GetDailyConsumeConfigReq.Builder> {
   public static final ProtoAdapter<GetDailyConsumeConfigReq> ADAPTER = new GetDailyConsumeConfigReq.GetDailyConsumeConfigReqAdapter();
   public static final Long DEFAULT_UUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
   )
   public final Long uuid;
   private static final long serialVersionUID = 0L;

   /**
    * Creates the request with no unknown fields.
    */
   public GetDailyConsumeConfigReq(Long uuid) {
      this(uuid, ByteString.EMPTY);
   }

   public GetDailyConsumeConfigReq(Long uuid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
   }

   @Override
   public GetDailyConsumeConfigReq.Builder newBuilder() {
      GetDailyConsumeConfigReq.Builder builder = new GetDailyConsumeConfigReq.Builder();
      builder.uuid = this.uuid;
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
         if(!(other instanceof GetDailyConsumeConfigReq)) {
            return false;
         }

         GetDailyConsumeConfigReq req = (GetDailyConsumeConfigReq)other;
         if(!this.unknownFields().equals(req.unknownFields()) || !Internal.equals(this.uuid, req.uuid)) {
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
         int uuidHash;
         if(this.uuid != null) {
            uuidHash = this.uuid.hashCode();
         } else {
            uuidHash = 0;
         }

         result = initial + unknownHash * 37 + uuidHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.uuid != null) {
         builder.append(", uuid=");
         builder.append(this.uuid);
      }

      builder.replace(0, 2, "GetDailyConsumeConfigReq{");
      builder.append('}');
      return builder.toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   private static final class GetDailyConsumeConfigReqAdapter extends ProtoAdapter<GetDailyConsumeConfigReq> {
      public GetDailyConsumeConfigReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetDailyConsumeConfigReq.class);
      }

      @Override
      public int encodedSize(GetDailyConsumeConfigReq req) {
         int size;
         if(req.uuid != null) {
            size = UINT64.encodedSizeWithTag(1, req.uuid);
         } else {
            size = 0;
         }

         return size + req.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetDailyConsumeConfigReq req) throws IOException {
         if(req.uuid != null) {
            UINT64.encodeWithTag(writer, 1, req.uuid);
         }

         writer.writeBytes(req.unknownFields());
      }

      @Override
      public GetDailyConsumeConfigReq decode(ProtoReader reader) throws IOException {
         GetDailyConsumeConfigReq.Builder builder = new GetDailyConsumeConfigReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setUuid(UINT64.decode(reader));
               break;
            default:
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      @Override
      public GetDailyConsumeConfigReq redact(GetDailyConsumeConfigReq req) {
         GetDailyConsumeConfigReq.Builder builder = req.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetDailyConsumeConfigReq, GetDailyConsumeConfigReq.Builder> {
      public Long uuid;

      public Builder() {
      }

      public GetDailyConsumeConfigReq.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      @Override
      public GetDailyConsumeConfigReq build() {
         // Whatever the builder holds for uuid, including null, goes into the new request.
         return new GetDailyConsumeConfigReq(this.uuid, super.buildUnknownFields());
      }
   }
}
