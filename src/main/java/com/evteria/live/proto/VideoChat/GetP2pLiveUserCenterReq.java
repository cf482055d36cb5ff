/*
 * Holds a request carrying a required unsigned 64-bit uuid and an optional boolean, and converts
 * it to and from Wire protobuf bytes. toByteArray encodes through the nested adapter. The
 * adapter's decode fills a Builder tag by tag, and build refuses to produce a message without a
 * uuid. Unrecognized tags are kept as unknown fields and written back after the known ones.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetP2pLiveUserCenterReq extends Message<GetP2pLiveUserCenterReq, GetP2pLiveUserCenterReq.Builder> {
   public static final ProtoAdapter<GetP2pLiveUserCenterReq> ADAPTER = new GetP2pLiveUserCenterReq.GetP2pLiveUserCenterReqAdapter();
   private static final long serialVersionUID = 0L;
   public static final Long DEFAULT_UUID = Long.valueOf(0L);
   public static final Boolean DEFAULT_NOTAG = Boolean.valueOf(false);
   /**
    * The Builder's build throws when uuid is null, so every message built or decoded here has one.
    * The public constructors themselves do not check.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long uuid;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean noTag;

   public GetP2pLiveUserCenterReq(Long uuid, Boolean noTag) {
      this(uuid, noTag, ByteString.EMPTY);
   }

   public GetP2pLiveUserCenterReq(Long uuid, Boolean noTag, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.noTag = noTag;
   }

   public Builder newBuilder() {
      GetP2pLiveUserCenterReq.Builder builder = new GetP2pLiveUserCenterReq.Builder();
      builder.uuid = this.uuid;
      builder.noTag = this.noTag;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof GetP2pLiveUserCenterReq)) {
         return false;
      } else {
         GetP2pLiveUserCenterReq o = (GetP2pLiveUserCenterReq)other;
         // uuid is compared with its own equals because it is required, while noTag goes through
         // Internal.equals so that two nulls count as equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:Internal.equals(this.noTag, o.noTag));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // The result is the unknown-field hash times 37 plus uuid, then times 37 plus the noTag
         // hash, with 0 used when noTag is null.
         result = result * 37 + this.uuid.hashCode();
         result = result * 37 + (this.noTag != null?this.noTag.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", uuid=");
      builder.append(this.uuid);
      if(this.noTag != null) {
         builder.append(", noTag=");
         builder.append(this.noTag);
      }

      // The leading ", " of the first part is replaced by the class prefix. For example, uuid 5
      // with no noTag gives "GetP2pLiveUserCenterReq{uuid=5}".
      return builder.replace(0, 2, "GetP2pLiveUserCenterReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   private static final class GetP2pLiveUserCenterReqAdapter extends ProtoAdapter<GetP2pLiveUserCenterReq> {
      public GetP2pLiveUserCenterReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetP2pLiveUserCenterReq.class);
      }

      public int encodedSize(GetP2pLiveUserCenterReq value) {
         // uuid is sized as an unsigned 64-bit varint under tag 1. A null noTag adds nothing to
         // the size.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.noTag) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetP2pLiveUserCenterReq value) throws IOException {
         // The writes follow tag order, and the retained unknown fields come last.
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
         ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.noTag);
         writer.writeBytes(value.unknownFields());
      }

      public GetP2pLiveUserCenterReq decode(ProtoReader reader) throws IOException {
         GetP2pLiveUserCenterReq.Builder builder = new GetP2pLiveUserCenterReq.Builder();
         long token = reader.beginMessage();

         int tag;
         while((tag = reader.nextTag()) != -1) {
            switch(tag) {
            case 1:
               // A repeated tag overwrites the earlier value.
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setNoTag(ProtoAdapter.BOOL.decode(reader));
               break;
            default:
               // For an unknown tag, the wire type is peeked so the raw value can be read and kept
               // for re-encoding.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }

         reader.endMessage(token);
         // If tag 1 never appeared, build throws here, so decoding such bytes fails instead of
         // returning a message.
         return builder.build();
      }

      /**
       * No field is marked for redaction, so the copy differs from the input only in having no
       * unknown fields.
       */
      public GetP2pLiveUserCenterReq redact(GetP2pLiveUserCenterReq value) {
         GetP2pLiveUserCenterReq.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetP2pLiveUserCenterReq, GetP2pLiveUserCenterReq.Builder> {
      public Long uuid;
      public Boolean noTag;

      public GetP2pLiveUserCenterReq.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public GetP2pLiveUserCenterReq.Builder setNoTag(Boolean noTag) {
         this.noTag = noTag;
         return this;
      }

      public GetP2pLiveUserCenterReq build() {
         // The exception comes from Internal.missingRequiredFields and names uuid as the missing
         // field.
         if(this.uuid == null) {
            throw Internal.missingRequiredFields(this.uuid, new Object[]{"uuid"});
         } else {
            return new GetP2pLiveUserCenterReq(this.uuid, this.noTag, super.buildUnknownFields());
         }
      }
   }
}
