/*
 * Holds a request carrying a required user id (tag 1) and an optional Location (tag 2), and
 * converts it to and from protobuf bytes with the Wire library. The nested Builder collects field
 * values, and the private Adapter does the encoding, decoding and redaction. Built instances are
 * immutable. Decoding fills a Builder tag by tag and ends with build, so bytes without tag 1 are
 * rejected at that point. Unrecognised tags are kept as unknown fields and written back after the
 * known ones on encode.
 */
package com.evteria.live.proto.MiChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Location;

import java.io.IOException;

import okio.ByteString;

public final class GetMjReq extends Message<GetMjReq, GetMjReq.Builder> {
   /**
    * Single codec instance, handed to every constructed message through the base constructor and
    * used by toByteArray.
    */
   public static final ProtoAdapter<GetMjReq> ADAPTER = new GetMjReq.Adapter();
   public static final Long DEFAULT_UID = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Long uid;
   @WireField(
      adapter = "com.evteria.live.proto.Common.Location#ADAPTER",
      tag = 2
   )
   public final Location location;

   public GetMjReq(Long uid, Location location) {
      this(uid, location, ByteString.EMPTY);
   }

   public GetMjReq(Long uid, Location location, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.location = location;
   }

   public GetMjReq.Builder newBuilder() {
      GetMjReq.Builder builder = new GetMjReq.Builder();
      builder.uid = this.uid;
      builder.location = this.location;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof GetMjReq)) {
         return false;
      } else {
         GetMjReq o = (GetMjReq)other;
         // Compares unknown fields first, then uid, then location with a null-tolerant check
         // because location is optional. uid is dereferenced directly, so it must be non-null
         // here, which build guarantees.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.uid.equals(o.uid)?false:Internal.equals(this.location, o.location));
      }
   }

   public int hashCode() {
      // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash
      // that really is 0 is therefore recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.uid.hashCode();
         result = result * 37 + (this.location != null?this.location.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", uid=");
      builder.append(this.uid);
      if(this.location != null) {
         builder.append(", location=");
         builder.append(this.location);
      }

      // Each field is appended with a leading ", ", and replacing the first two characters turns
      // that into the prefix. For example, uid 7 with no location gives "GetMjReq{uid=7}".
      return builder.replace(0, 2, "GetMjReq{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   private static final class Adapter extends ProtoAdapter<GetMjReq> {
      public Adapter() {
         super(FieldEncoding.LENGTH_DELIMITED, GetMjReq.class);
      }

      public int encodedSize(GetMjReq value) {
         // Must equal the byte count that encode writes: the tag-1 varint, the tag-2 record and
         // the raw unknown-field bytes.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + Location.ADAPTER.encodedSizeWithTag(2, value.location) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, GetMjReq value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
         Location.ADAPTER.encodeWithTag(writer, 2, value.location);
         writer.writeBytes(value.unknownFields());
      }

      public GetMjReq decode(ProtoReader reader) throws IOException {
         GetMjReq.Builder builder = new GetMjReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            // nextTag returns -1 at the end of this message's bytes. endMessage then closes the
            // span opened by beginMessage.
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
               builder.setUid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 2:
               builder.setLocation(Location.ADAPTER.decode(reader));
               break;
            default:
               // For an unknown tag, the wire type is read so the raw value can be consumed and
               // kept. A later re-encode then reproduces the field unchanged.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Returns a copy in which location goes through its own redact and all unknown fields are
       * dropped; uid is kept as is.
       */
      public GetMjReq redact(GetMjReq value) {
         GetMjReq.Builder builder = value.newBuilder();
         if(builder.location != null) {
            builder.location = Location.ADAPTER.redact(builder.location);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetMjReq, GetMjReq.Builder> {
      public Location location;
      public Long uid;

      public Builder() {
      }

      public GetMjReq.Builder setUid(Long uid) {
         this.uid = uid;
         return this;
      }

      public GetMjReq.Builder setLocation(Location location) {
         this.location = location;
         return this;
      }

      public GetMjReq build() {
         // Rejects a missing uid, both when a caller never set it and when decode finished without
         // seeing tag 1.
         if(this.uid == null) {
            throw Internal.missingRequiredFields(this.uid, new Object[]{"uid"});
         } else {
            return new GetMjReq(this.uid, this.location, super.buildUnknownFields());
         }
      }
   }
}
