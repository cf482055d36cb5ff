/*
 * Immutable Wire protocol-buffer message holding an unsigned join_num and three optional image
 * strings; ImageData embeds it as tag 8. ADAPTER.decode reads tags 1 to 4 into a Builder and keeps
 * all other tags as unknown fields. ADAPTER.encode writes the non-null fields in tag order and
 * then the unknown bytes. Getters turn an absent field into 0 or "", while the has methods report
 * whether it was present.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ImageExtData extends Message<ImageExtData, ImageExtData.Builder> {
   public static final ProtoAdapter<ImageExtData> ADAPTER = new ImageExtData.ProtoAdapter_ImageExtData();
   /**
    * Autoboxed 0 returned by getJoinNum when join_num is null; it is never written to the wire.
    */
   public static final Integer DEFAULT_JOIN_NUM = 0;
   private static final long serialVersionUID = 0L;
   /**
    * Stored through UINT32 in a signed Integer, so wire values above 2147483647 appear negative in
    * Java.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer join_num;
   public static final String DEFAULT_IMAGE1 = "";
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String image1;
   public static final String DEFAULT_IMAGE2 = "";
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String image2;
   public static final String DEFAULT_IMAGE3 = "";
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String image3;

   /**
    * Starts with no unknown fields; the five-argument form is used by build to carry them.
    */
   public ImageExtData(Integer join_num, String image1, String image2, String image3) {
      this(join_num, image1, image2, image3, ByteString.EMPTY);
   }

   public ImageExtData(Integer join_num, String image1, String image2, String image3, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.join_num = join_num;
      this.image1 = image1;
      this.image2 = image2;
      this.image3 = image3;
   }

   /**
    * Copies all four fields and the unknown bytes, so newBuilder().build() equals this message.
    */
   public ImageExtData.Builder newBuilder() {
      ImageExtData.Builder builder = new ImageExtData.Builder();
      builder.join_num = this.join_num;
      builder.image1 = this.image1;
      builder.image2 = this.image2;
      builder.image3 = this.image3;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ImageExtData)) {
         return false;
      } else {
         ImageExtData o = (ImageExtData)other;
         // Unknown fields take part in equality, so messages differing only in unrecognised tags
         // are unequal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.join_num, o.join_num)?false:(!Internal.equals(this.image1, o.image1)?false:(!Internal.equals(this.image2, o.image2)?false:Internal.equals(this.image3, o.image3))));
      }
   }

   /**
    * A result of 0 is treated as not cached and is recomputed each call. Absent fields add 0, so
    * with join_num=5 and the rest null the value is ((u*37+h5)*37)*37*37, where u is the
    * unknown-fields hash and h5 is 5's hash.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.join_num != null?this.join_num.hashCode():0);
         result = result * 37 + (this.image1 != null?this.image1.hashCode():0);
         result = result * 37 + (this.image2 != null?this.image2.hashCode():0);
         result = result * 37 + (this.image3 != null?this.image3.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.join_num != null) {
         builder.append(", join_num=").append(this.join_num);
      }

      if(this.image1 != null) {
         builder.append(", image1=").append(this.image1);
      }

      if(this.image2 != null) {
         builder.append(", image2=").append(this.image2);
      }

      if(this.image3 != null) {
         builder.append(", image3=").append(this.image3);
      }

      // Strips the first ", ": join_num=3 alone prints "ImageExtData{join_num=3}", and all-null
      // prints "ImageExtData{}".
      return builder.replace(0, 2, "ImageExtData{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Fields whose tags are missing from the bytes stay null; malformed input raises IOException.
    */
   public static final ImageExtData parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public Integer getJoinNum() {
      return this.join_num == null?DEFAULT_JOIN_NUM:this.join_num;
   }

   /**
    * Gives "" when absent; hasImage1 distinguishes that from an explicit empty string.
    */
   public String getImage1() {
      return this.image1 == null?"":this.image1;
   }

   public String getImage2() {
      return this.image2 == null?"":this.image2;
   }

   public String getImage3() {
      return this.image3 == null?"":this.image3;
   }

   public boolean hasJoinNum() {
      return this.join_num != null;
   }

   public boolean hasImage1() {
      return this.image1 != null;
   }

   public boolean hasImage2() {
      return this.image2 != null;
   }

   public boolean hasImage3() {
      return this.image3 != null;
   }

   private static final class ProtoAdapter_ImageExtData extends ProtoAdapter<ImageExtData> {
      ProtoAdapter_ImageExtData() {
         super(FieldEncoding.LENGTH_DELIMITED, ImageExtData.class);
      }

      public int encodedSize(ImageExtData value) {
         // Must match encode field for field, since nesting in ImageData uses this size as the
         // length prefix.
         return (value.join_num != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.join_num):0) + (value.image1 != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.image1):0) + (value.image2 != null?ProtoAdapter.STRING.encodedSizeWithTag(3, value.image2):0) + (value.image3 != null?ProtoAdapter.STRING.encodedSizeWithTag(4, value.image3):0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ImageExtData value) throws IOException {
         if(value.join_num != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.join_num);
         }

         if(value.image1 != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image1);
         }

         if(value.image2 != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image2);
         }

         if(value.image3 != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image3);
         }

         // Unknown bytes are appended after the known tags, so their original position among known
         // fields is not kept.
         writer.writeBytes(value.unknownFields());
      }

      public ImageExtData decode(ProtoReader reader) throws IOException {
         ImageExtData.Builder builder = new ImageExtData.Builder();
         // Paired with endMessage after the loop; the token ties the two calls to this message's
         // bounds.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               break;
            }

            switch(tag) {
            case 1:
               // Plain setters mean a duplicated tag keeps only its last value.
               builder.setJoinNum(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setImage1(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.setImage2(ProtoAdapter.STRING.decode(reader));
               break;
            case 4:
               builder.setImage3(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               // Unrecognised tags are preserved using the raw adapter for their wire encoding, so
               // a re-encode writes them back.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }

         reader.endMessage(token);
         return builder.build();
      }

      /**
       * With no nested messages and no redacted fields, redaction only removes unknown fields.
       */
      public ImageExtData redact(ImageExtData value) {
         ImageExtData.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable staging object filled by decode or by callers; nothing is required before build.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<ImageExtData, ImageExtData.Builder> {
      public Integer join_num;
      public String image1;
      public String image2;
      public String image3;

      public ImageExtData.Builder setJoinNum(Integer join_num) {
         this.join_num = join_num;
         return this;
      }

      public ImageExtData.Builder setImage1(String image1) {
         this.image1 = image1;
         return this;
      }

      public ImageExtData.Builder setImage2(String image2) {
         this.image2 = image2;
         return this;
      }

      public ImageExtData.Builder setImage3(String image3) {
         this.image3 = image3;
         return this;
      }

      public ImageExtData build() {
         // buildUnknownFields collects the bytes added during decode or newBuilder into the
         // immutable message.
         return new ImageExtData(this.join_num, this.image1, this.image2, this.image3, super.buildUnknownFields());
      }
   }
}
