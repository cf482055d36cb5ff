/*
 * Holds a request with two optional fields, an unsigned 64-bit uuid and an unsigned 32-bit
 * assessType, and converts it to and from Wire protobuf bytes. toByteArray encodes through the
 * nested adapter, and the adapter's decode fills a Builder whose build performs no checks. Either
 * field may be null, so equality, hashing, text output and encoding all handle null.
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

public final class GetTagInfoReq extends Message<GetTagInfoReq, GetTagInfoReq.Builder> {
   public static final ProtoAdapter<GetTagInfoReq> ADAPTER = new GetTagInfoReq.GetTagInfoReqAdapter();
   private static final long serialVersionUID = 0L;
   public static final Long DEFAULT_UUID = Long.valueOf(0L);
   public static final Integer DEFAULT_ASSESSTYPE = Integer.valueOf(0);
   /**
    * Optional here: nothing requires it, so a decoded message without tag 1 keeps uuid as null.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long uuid;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer assessType;

   public GetTagInfoReq(Long uuid, Integer assessType) {
      this(uuid, assessType, ByteString.EMPTY);
   }

   public GetTagInfoReq(Long uuid, Integer assessType, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.assessType = assessType;
   }

   public Builder newBuilder() {
      GetTagInfoReq.Builder builder = new GetTagInfoReq.Builder();
      builder.uuid = this.uuid;
      builder.assessType = this.assessType;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof GetTagInfoReq)) {
         return false;
      } else {
         GetTagInfoReq o = (GetTagInfoReq)other;
         // Both fields go through Internal.equals, which treats two nulls as equal. The unknown
         // fields must match as well.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.uuid, o.uuid)?false:Internal.equals(this.assessType, o.assessType));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // A null field adds 0 after multiplying by 37, so a message with neither field set hashes
         // to 37 * 37 times the unknown-field hash.
         result = result * 37 + (this.uuid != null?this.uuid.hashCode():0);
         result = result * 37 + (this.assessType != null?this.assessType.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // A field is printed only when it is set.
      if(this.uuid != null) {
         builder.append(", uuid=");
         builder.append(this.uuid);
      }

      if(this.assessType != null) {
         builder.append(", assessType=");
         builder.append(this.assessType);
      }

      // With neither field set, the builder is empty and replace simply inserts the prefix, which
      // gives "GetTagInfoReq{}".
      return builder.replace(0, 2, "GetTagInfoReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   private static final class GetTagInfoReqAdapter extends ProtoAdapter<GetTagInfoReq> {
      public GetTagInfoReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetTagInfoReq.class);
      }

      public int encodedSize(GetTagInfoReq value) {
         // encodedSizeWithTag returns 0 for null, so a message with no fields and no unknown
         // fields encodes to zero bytes.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.assessType) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetTagInfoReq value) throws IOException {
         // Null fields are skipped. The unknown fields are written after the known tags.
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
         ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.assessType);
         writer.writeBytes(value.unknownFields());
      }

      public GetTagInfoReq decode(ProtoReader reader) throws IOException {
         GetTagInfoReq.Builder builder = new GetTagInfoReq.Builder();
         long token = reader.beginMessage();

         int tag;
         while((tag = reader.nextTag()) != -1) {
            switch(tag) {
            case 1:
               // A repeated tag overwrites the earlier value.
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setAssessType(ProtoAdapter.UINT32.decode(reader));
               break;
            default:
               // For an unknown tag, the wire type is peeked, the raw value is read, and it is
               // kept so re-encoding can write it back.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }

         reader.endMessage(token);
         return builder.build();
      }

      /**
       * No field is marked for redaction, so the copy only drops the unknown fields.
       */
      public GetTagInfoReq redact(GetTagInfoReq value) {
         GetTagInfoReq.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetTagInfoReq, GetTagInfoReq.Builder> {
      public Long uuid;
      public Integer assessType;

      public GetTagInfoReq.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public GetTagInfoReq.Builder setAssessType(Integer assessType) {
         this.assessType = assessType;
         return this;
      }

      public GetTagInfoReq build() {
         // No field is required, so build always succeeds, and unset fields stay null.
         return new GetTagInfoReq(this.uuid, this.assessType, super.buildUnknownFields());
      }
   }
}
