/*
 * Holds an immutable request with two unsigned 64-bit ids (uuid and pk_uuid), a string liveid and
 * an optional unsigned 32-bit type, and converts it to and from the protobuf wire format with the
 * Wire library. Callers fill a Builder and call build(), which rejects the message unless uuid,
 * liveid and pk_uuid are all set; toByteArray() then passes the instance to the shared ADAPTER for
 * encoding. Decoding runs the other way: the adapter reads tags into a fresh Builder and ends with
 * the same build() check, so a decoded message also has its three required fields non-null. Tags
 * the adapter does not know are kept as unknown fields and written back out after the known ones.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PKEndReq extends Message<PKEndReq, PKEndReq.Builder> {
   /**
    * One codec shared by every instance for sizing, encoding and decoding; the constructor also
    * passes it to the Message superclass.
    */
   public static final ProtoAdapter<PKEndReq> ADAPTER = new PKEndReq.PKEndReqAdapter();
   private static final long serialVersionUID = 0L;
   public static final Long DEFAULT_UUID = 0L;
   public static final String DEFAULT_LIVEID = "";
   public static final Long DEFAULT_PK_UUID = 0L;
   public static final Integer DEFAULT_TYPE = 0;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long uuid;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
   )
   public final String liveid;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long pk_uuid;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer type;

   /**
    * Creates a message with no unknown fields; unlike Builder.build(), this constructor does not
    * check the required fields.
    */
   public PKEndReq(Long uuid, String liveid, Long pk_uuid, Integer type) {
      this(uuid, liveid, pk_uuid, type, ByteString.EMPTY);
   }

   public PKEndReq(Long uuid, String liveid, Long pk_uuid, Integer type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.liveid = liveid;
      this.pk_uuid = pk_uuid;
      this.type = type;
   }

   public PKEndReq.Builder newBuilder() {
      PKEndReq.Builder builder = new PKEndReq.Builder();
      builder.uuid = this.uuid;
      builder.liveid = this.liveid;
      builder.pk_uuid = this.pk_uuid;
      builder.type = this.type;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PKEndReq)) {
         return false;
      } else {
         PKEndReq o = (PKEndReq)other;
         // Compares unknown fields first, then each field in tag order. uuid, liveid and pk_uuid
         // are compared with equals() directly, which relies on build() having made them non-null,
         // while the optional type goes through the null-safe Internal.equals.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:(!this.liveid.equals(o.liveid)?false:(!this.pk_uuid.equals(o.pk_uuid)?false:Internal.equals(this.type, o.type))));
      }
   }

   public int hashCode() {
      // The hash is cached in the superclass field, where 0 means not yet computed; a combination
      // that happens to come out as 0 is simply recomputed on each call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each step multiplies the running value by 37 and adds the next field's hash, so the
         // order of these lines matters; an absent type adds 0.
         result = result * 37 + this.uuid.hashCode();
         result = result * 37 + this.liveid.hashCode();
         result = result * 37 + this.pk_uuid.hashCode();
         result = result * 37 + (this.type != null?this.type.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", uuid=");
      builder.append(this.uuid);
      builder.append(", liveid=");
      builder.append(this.liveid);
      builder.append(", pk_uuid=");
      builder.append(this.pk_uuid);
      if(this.type != null) {
         builder.append(", type=");
         builder.append(this.type);
      }

      // Every part starts with a two-character separator, so replacing the first two characters
      // turns the leading ", " into the class name; for uuid 1, liveid "a", pk_uuid 2 and no type
      // the result is PKEndReq{uuid=1, liveid=a, pk_uuid=2}.
      return builder.replace(0, 2, "PKEndReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * A mutable, unvalidated staging area: fields may be set in any order and stay null until set,
    * and only build() checks them.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<PKEndReq, PKEndReq.Builder> {
      public Long uuid;
      public String liveid;
      public Long pk_uuid;
      public Integer type;

      public Builder() {
      }

      public PKEndReq.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public PKEndReq.Builder setLiveid(String liveid) {
         this.liveid = liveid;
         return this;
      }

      public PKEndReq.Builder setPkUuid(Long pk_uuid) {
         this.pk_uuid = pk_uuid;
         return this;
      }

      public PKEndReq.Builder setType(Integer type) {
         this.type = type;
         return this;
      }

      public PKEndReq build() {
         // type is left out of this check because it is optional, so a message may be built and
         // encoded without it.
         if(this.uuid != null && this.liveid != null && this.pk_uuid != null) {
            return new PKEndReq(this.uuid, this.liveid, this.pk_uuid, this.type, super.buildUnknownFields());
         } else {
            // Internal.missingRequiredFields builds an exception naming whichever of the three
            // fields are null, and that exception is thrown here.
            throw Internal.missingRequiredFields(this.uuid, "uuid", this.liveid, "liveid", this.pk_uuid, "pk_uuid");
         }
      }
   }

   private static final class PKEndReqAdapter extends ProtoAdapter<PKEndReq> {
      public PKEndReqAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, PKEndReq.class);
      }

      public int encodedSize(PKEndReq value) {
         // Adds each field's tag-plus-value size, with a null field adding 0, plus the raw unknown
         // bytes; for example, uuid 300 takes 3 bytes at tag 1: one tag byte and a two-byte
         // varint.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveid) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.pk_uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PKEndReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.pk_uuid);
         ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
         // Unknown fields captured during decode are appended after the known ones, so they
         // survive a decode and re-encode round trip.
         writer.writeBytes(value.unknownFields());
      }

      public PKEndReq decode(ProtoReader reader) throws IOException {
         PKEndReq.Builder builder = new PKEndReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag;
            // nextTag() returns -1 at the end of this message's bytes, which ends the loop; the
            // outer loop body runs only once.
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 2:
                  builder.setLiveid(ProtoAdapter.STRING.decode(reader));
                  break;
               case 3:
                  builder.setPkUuid(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 4:
                  builder.setType(ProtoAdapter.UINT32.decode(reader));
                  break;
               default:
                  // An unrecognised tag is read as a raw value of its wire type and stored on the
                  // builder instead of being dropped.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            reader.endMessage(token);
            // Decoding goes through build(), so bytes that lack tag 1, 2 or 3 fail here with the
            // same missing-field error.
            return builder.build();
         }
      }

      public PKEndReq redact(PKEndReq value) {
         PKEndReq.Builder builder = value.newBuilder();
         // Only the unknown fields are removed; every declared field is kept as it is.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
