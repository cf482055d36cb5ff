/*
 * Holds a client request with a required unsigned 32-bit sourceType and three optional unsigned
 * 64-bit identifiers (yyNum, uid, miId), and converts it to and from protobuf bytes. The nested
 * adapter writes fields in tag order 1 to 4, then any preserved unknown fields. It reads them back
 * into the Builder, which refuses to build without sourceType. Instances are immutable. newBuilder
 * copies every field and the unknown bytes so that a changed copy can be built, and toByteArray
 * encodes through ADAPTER.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetYYAnchorInfoC2sReq extends Message<GetYYAnchorInfoC2sReq, GetYYAnchorInfoC2sReq.Builder> {
   public static final ProtoAdapter<GetYYAnchorInfoC2sReq> ADAPTER = new GetYYAnchorInfoC2sReqAdapter();
   /**
    * These defaults give the schema's zero values; nothing in this class substitutes them for a
    * null field.
    */
   public static final Integer DEFAULT_SOURCETYPE = 0;
   public static final Long DEFAULT_YYNUM = 0L;
   public static final Long DEFAULT_UID = 0L;
   public static final Long DEFAULT_MIID = 0L;
   private static final long serialVersionUID = 0L;
   /**
    * Tag 1 is required: build() throws while it is null, and equals, hashCode and toString read it
    * without a null check.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer sourceType;
   /**
    * Optional tags 2 to 4 may be null, meaning absent; the encoder writes nothing for them and
    * toString leaves them out.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long yyNum;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long uid;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long miId;

   public GetYYAnchorInfoC2sReq(Integer sourceType, Long yyNum, Long uid, Long miId) {
      this(sourceType, yyNum, uid, miId, ByteString.EMPTY);
   }

   /**
    * unknownFields keeps the bytes of tags this schema does not know, so a decode-then-encode
    * round trip keeps them.
    */
   public GetYYAnchorInfoC2sReq(Integer sourceType, Long yyNum, Long uid, Long miId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.sourceType = sourceType;
      this.yyNum = yyNum;
      this.uid = uid;
      this.miId = miId;
   }

   /**
    * Copies references rather than values; Integer and Long are immutable, so changing the builder
    * never touches this message.
    */
   public GetYYAnchorInfoC2sReq.Builder newBuilder() {
      GetYYAnchorInfoC2sReq.Builder builder = new GetYYAnchorInfoC2sReq.Builder();
      builder.sourceType = this.sourceType;
      builder.yyNum = this.yyNum;
      builder.uid = this.uid;
      builder.miId = this.miId;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetYYAnchorInfoC2sReq)) {
         return false;
      } else {
         GetYYAnchorInfoC2sReq o = (GetYYAnchorInfoC2sReq)other;
         // Compares the unknown bytes first, then each field; Internal.equals treats two nulls as
         // equal, which the optional fields need.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.sourceType.equals(o.sourceType)?false:(!Internal.equals(this.yyNum, o.yyNum)?false:(!Internal.equals(this.uid, o.uid)?false:Internal.equals(this.miId, o.miId))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
      // message whose hash really is 0 is recomputed on each call and gets the same answer.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.sourceType.hashCode();
         result = result * 37 + (this.yyNum != null?this.yyNum.hashCode():0);
         result = result * 37 + (this.uid != null?this.uid.hashCode():0);
         result = result * 37 + (this.miId != null?this.miId.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // Each field is appended as ", name=value", and the final replace swaps the first two
      // characters for the class prefix. For sourceType=1 and uid=5 the result is
      // GetYYAnchorInfoC2sReq{sourceType=1, uid=5}. Because sourceType is always appended first,
      // the leading ", " is always there to replace.
      StringBuilder builder = new StringBuilder();
      builder.append(", sourceType=");
      builder.append(this.sourceType);
      if(this.yyNum != null) {
         builder.append(", yyNum=");
         builder.append(this.yyNum);
      }

      if(this.uid != null) {
         builder.append(", uid=");
         builder.append(this.uid);
      }

      if(this.miId != null) {
         builder.append(", miId=");
         builder.append(this.miId);
      }

      return builder.replace(0, 2, "GetYYAnchorInfoC2sReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   private static final class GetYYAnchorInfoC2sReqAdapter extends ProtoAdapter<GetYYAnchorInfoC2sReq> {
      public GetYYAnchorInfoC2sReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetYYAnchorInfoC2sReq.class);
      }

      public int encodedSize(GetYYAnchorInfoC2sReq value) {
         // Adds each tagged field's size to the raw unknown bytes; Wire sizes a null field as 0
         // bytes, matching encode, which writes nothing for it.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sourceType) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.yyNum) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uid) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.miId) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetYYAnchorInfoC2sReq value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sourceType);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.yyNum);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.miId);
         // Unknown fields are appended after the known ones, so their original position among the
         // tags is not kept.
         writer.writeBytes(value.unknownFields());
      }

      public GetYYAnchorInfoC2sReq decode(ProtoReader reader) throws IOException {
         GetYYAnchorInfoC2sReq.Builder builder = new GetYYAnchorInfoC2sReq.Builder();
         // beginMessage and endMessage bracket this message's length, so nextTag returns -1 at
         // this message's end.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               // build() throws here if tag 1 never arrived, so a payload without sourceType fails
               // to decode.
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setSourceType(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setYyNum(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               builder.setUid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.setMiId(ProtoAdapter.UINT64.decode(reader));
               break;
            default:
               // Unrecognised tags are read according to their wire type and stored on the
               // builder, so they can be re-encoded unchanged.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Redaction only drops the unknown fields; all four known fields are kept as they are.
       */
      public GetYYAnchorInfoC2sReq redact(GetYYAnchorInfoC2sReq value) {
         GetYYAnchorInfoC2sReq.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Setters return this for chaining; decode fills the builder one tag at a time.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<GetYYAnchorInfoC2sReq, GetYYAnchorInfoC2sReq.Builder> {
      public Long miId;
      public Integer sourceType;
      public Long uid;
      public Long yyNum;

      public GetYYAnchorInfoC2sReq.Builder setSourceType(Integer sourceType) {
         this.sourceType = sourceType;
         return this;
      }

      public GetYYAnchorInfoC2sReq.Builder setYyNum(Long yyNum) {
         this.yyNum = yyNum;
         return this;
      }

      public GetYYAnchorInfoC2sReq.Builder setUid(Long uid) {
         this.uid = uid;
         return this;
      }

      public GetYYAnchorInfoC2sReq.Builder setMiId(Long miId) {
         this.miId = miId;
         return this;
      }

      /**
       * Only sourceType is checked; unset optional fields pass through as null.
       */
      public GetYYAnchorInfoC2sReq build() {
         if(this.sourceType == null) {
            throw Internal.missingRequiredFields(this.sourceType, new Object[]{"sourceType"});
         } else {
            return new GetYYAnchorInfoC2sReq(this.sourceType, this.yyNum, this.uid, this.miId, super.buildUnknownFields());
         }
      }
   }
}
