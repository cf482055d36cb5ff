/*
 * Immutable Wire protobuf request message with a required unsigned 64-bit fgId (tag 1) and an
 * optional unsigned 64-bit uuid (tag 2). The nested adapter decodes bytes into a Builder and
 * builds the message, and it encodes the fields in tag order followed by any preserved unknown
 * bytes. toByteArray is the entry point for serializing an instance, and the Builder's build
 * method enforces that fgId is set.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetListFansGroupManagerReq extends Message<GetListFansGroupManagerReq, GetListFansGroupManagerReq.Builder> {
   public static final ProtoAdapter<GetListFansGroupManagerReq> ADAPTER = new GetListFansGroupManagerReq.ProtoAdapter_GetListFansGroupManagerReq();
   private static final long serialVersionUID = 0L;
   /**
    * Neither default constant is used by the code shown; absent fields stay null.
    */
   public static final Long DEFAULT_FGID = Long.valueOf(0L);
   public static final Long DEFAULT_UUID = Long.valueOf(0L);
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long fgId;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long uuid;

   public GetListFansGroupManagerReq(Long fgId, Long uuid) {
      this(fgId, uuid, ByteString.EMPTY);
   }

   public GetListFansGroupManagerReq(Long fgId, Long uuid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.fgId = fgId;
      this.uuid = uuid;
   }

   public GetListFansGroupManagerReq.Builder newBuilder() {
      GetListFansGroupManagerReq.Builder builder = new GetListFansGroupManagerReq.Builder();
      builder.fgId = this.fgId;
      builder.uuid = this.uuid;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetListFansGroupManagerReq)) {
         return false;
      } else {
         GetListFansGroupManagerReq req = (GetListFansGroupManagerReq)other;
         // fgId is compared with a direct equals call, so it must be non-null in this instance.
         // uuid goes through Internal.equals because it may be null.
         return !this.unknownFields().equals(req.unknownFields())?false:(!this.fgId.equals(req.fgId)?false:Internal.equals(this.uuid, req.uuid));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      // Lazily computes and caches the hash: unknownFields hash × 37 + fgId hash, then × 37 + uuid
      // hash, with 0 added when uuid is null.
      if(result == 0) {
         result = this.unknownFields().hashCode() * 37 + this.fgId.hashCode();
         int uuidHash;
         if(this.uuid != null) {
            uuidHash = this.uuid.hashCode();
         } else {
            uuidHash = 0;
         }

         result = result * 37 + uuidHash;
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", fgId=");
      builder.append(this.fgId);
      if(this.uuid != null) {
         builder.append(", uuid=");
         builder.append(this.uuid);
      }

      // Drops the leading ", " and prefixes the class name, so fgId 5 with no uuid prints
      // "GetListFansGroupManagerReq{fgId=5}".
      return builder.replace(0, 2, "GetListFansGroupManagerReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   private static final class ProtoAdapter_GetListFansGroupManagerReq extends ProtoAdapter<GetListFansGroupManagerReq> {
      public ProtoAdapter_GetListFansGroupManagerReq() {
         super(FieldEncoding.LENGTH_DELIMITED, GetListFansGroupManagerReq.class);
      }

      public int encodedSize(GetListFansGroupManagerReq req) {
         // The UINT64 size is a varint size that depends on each value, and it must match exactly
         // what encode writes.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, req.fgId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, req.uuid) + req.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetListFansGroupManagerReq req) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, req.fgId);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, req.uuid);
         writer.writeBytes(req.unknownFields());
      }

      public GetListFansGroupManagerReq decode(ProtoReader reader) throws IOException {
         GetListFansGroupManagerReq.Builder builder = new GetListFansGroupManagerReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               // A stream with no tag 1 reaches build and fails there, because fgId is required.
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // If tag 1 appears more than once, the last value wins.
               builder.setFgId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // Unknown tags are kept raw so that re-encoding reproduces them.
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      public GetListFansGroupManagerReq redact(GetListFansGroupManagerReq req) {
         GetListFansGroupManagerReq.Builder builder = req.newBuilder();
         // Only unknown fields are dropped; fgId and uuid pass through unchanged.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetListFansGroupManagerReq, GetListFansGroupManagerReq.Builder> {
      public Long fgId;
      public Long uuid;

      public GetListFansGroupManagerReq.Builder setFgId(Long fgId) {
         this.fgId = fgId;
         return this;
      }

      public GetListFansGroupManagerReq.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public GetListFansGroupManagerReq build() {
         // Throws the library's missing-required-fields exception naming fgId, so no instance
         // built through this path has a null fgId.
         if(this.fgId == null) {
            throw Internal.missingRequiredFields(this.fgId, new Object[]{"fgId"});
         } else {
            return new GetListFansGroupManagerReq(this.fgId, this.uuid, super.buildUnknownFields());
         }
      }
   }
}
