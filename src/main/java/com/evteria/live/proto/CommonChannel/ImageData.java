/*
 * Immutable Wire protocol-buffer message for an image entry. It holds image_url and jump_uri
 * strings, unsigned width and height, a title, a nested RichText mark, an unsigned ext_ui value
 * and a nested ImageExtData. Instances come from the Builder or from ADAPTER.decode, which reads
 * tags 1 to 8 into a Builder and keeps every other tag as unknown fields. ADAPTER.encode writes
 * the non-null fields in tag order and then those unknown bytes, so unrecognised data survives a
 * decode and re-encode. Null means absent throughout: encode skips it, the has methods report it,
 * and the get methods substitute a default.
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

public final class ImageData extends Message<ImageData, ImageData.Builder> {
   /**
    * Single codec instance that the constructors hand to Message, and that toByteArray and
    * parseFrom delegate to.
    */
   public static final ProtoAdapter<ImageData> ADAPTER = new ImageData.ProtoAdapter_ImageData();
   public static final String DEFAULT_IMAGE_URL = "";
   /**
    * Returned by getWidth and getHeight when the field is null and never written to the wire. An
    * absent width and an explicit 0 therefore differ in hasWidth and equals, but both read as 0
    * through getWidth.
    */
   public static final Integer DEFAULT_WIDTH = Integer.valueOf(0);
   public static final Integer DEFAULT_HEIGHT = Integer.valueOf(0);
   public static final String DEFAULT_JUMP_URI = "";
   private static final long serialVersionUID = 0L;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String image_url;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String jump_uri;
   /**
    * Decoded through UINT32 into a signed Integer, so a wire value above 2147483647 reads back
    * negative; encode writes the same 32 bits back, so the round trip keeps the value.
    */
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer width;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer height;
   public static final String DEFAULT_TITLE = "";
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String title;
   /**
    * Null when tag 6 was absent; getMark then returns an empty RichText instead.
    */
   @WireField(
      tag = 6,
      adapter = "com.evteria.live.proto.CommonChannel.RichText#ADAPTER"
   )
   public final RichText mark;
   public static final Integer DEFAULT_EXT_UI = Integer.valueOf(0);
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer ext_ui;
   @WireField(
      tag = 8,
      adapter = "com.evteria.live.proto.CommonChannel.ImageExtData#ADAPTER"
   )
   public final ImageExtData ext_data;

   /**
    * Convenience form for messages built in code, which start with no unknown fields.
    */
   public ImageData(String image_url, String jump_uri, Integer width, Integer height, String title, RichText mark, Integer ext_ui, ImageExtData ext_data) {
      this(image_url, jump_uri, width, height, title, mark, ext_ui, ext_data, ByteString.EMPTY);
   }

   /**
    * Assigns each argument as given with no validation or defaulting, so null fields stay null and
    * are omitted by encode.
    */
   public ImageData(String image_url, String jump_uri, Integer width, Integer height, String title, RichText mark, Integer ext_ui, ImageExtData ext_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.image_url = image_url;
      this.jump_uri = jump_uri;
      this.width = width;
      this.height = height;
      this.title = title;
      this.mark = mark;
      this.ext_ui = ext_ui;
      this.ext_data = ext_data;
   }

   /**
    * Copies references rather than nested contents, which is enough because the nested messages
    * are immutable. Carrying the unknown fields over means newBuilder().build() yields a message
    * equal to this one.
    */
   public ImageData.Builder newBuilder() {
      ImageData.Builder builder = new ImageData.Builder();
      builder.image_url = this.image_url;
      builder.jump_uri = this.jump_uri;
      builder.width = this.width;
      builder.height = this.height;
      builder.title = this.title;
      builder.mark = this.mark;
      builder.ext_ui = this.ext_ui;
      builder.ext_data = this.ext_data;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ImageData)) {
         return false;
      } else {
         ImageData o = (ImageData)other;
         // Unknown fields are compared first, so two messages with identical known fields but
         // different unrecognised tags are unequal. Internal.equals treats two nulls as equal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.image_url, o.image_url)?false:(!Internal.equals(this.jump_uri, o.jump_uri)?false:(!Internal.equals(this.width, o.width)?false:(!Internal.equals(this.height, o.height)?false:(!Internal.equals(this.title, o.title)?false:(!Internal.equals(this.mark, o.mark)?false:(!Internal.equals(this.ext_ui, o.ext_ui)?false:Internal.equals(this.ext_data, o.ext_data))))))));
      }
   }

   /**
    * Caches in the inherited hashCode field, where 0 means not yet computed; a message whose hash
    * happens to be 0 is recomputed on every call. Each step is result*37 plus the field hash (0
    * for null), so fields a then b give (u*37+a)*37+b with int overflow wrapping.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.image_url != null?this.image_url.hashCode():0);
         result = result * 37 + (this.jump_uri != null?this.jump_uri.hashCode():0);
         result = result * 37 + (this.width != null?this.width.hashCode():0);
         result = result * 37 + (this.height != null?this.height.hashCode():0);
         result = result * 37 + (this.title != null?this.title.hashCode():0);
         result = result * 37 + (this.mark != null?this.mark.hashCode():0);
         result = result * 37 + (this.ext_ui != null?this.ext_ui.hashCode():0);
         result = result * 37 + (this.ext_data != null?this.ext_data.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.image_url != null) {
         builder.append(", image_url=").append(this.image_url);
      }

      if(this.jump_uri != null) {
         builder.append(", jump_uri=").append(this.jump_uri);
      }

      if(this.width != null) {
         builder.append(", width=").append(this.width);
      }

      if(this.height != null) {
         builder.append(", height=").append(this.height);
      }

      if(this.title != null) {
         builder.append(", title=").append(this.title);
      }

      if(this.mark != null) {
         builder.append(", mark=").append(this.mark);
      }

      if(this.ext_ui != null) {
         builder.append(", ext_ui=").append(this.ext_ui);
      }

      if(this.ext_data != null) {
         builder.append(", ext_data=").append(this.ext_data);
      }

      // Each present field appended a leading ", ", and replace swaps the first two characters for
      // the prefix. With only width=10 this turns ", width=10" into "ImageData{width=10}". When
      // every field is null the buffer is empty, replace clamps its end, and the result is
      // "ImageData{}".
      return builder.replace(0, 2, "ImageData{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Throws IOException on malformed input; tags missing from the bytes leave their fields null.
    */
   public static final ImageData parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * Gives "" when absent; use hasImageUrl to tell that apart from an explicit empty string.
    */
   public String getImageUrl() {
      return this.image_url == null?"":this.image_url;
   }

   public String getJumpUri() {
      return this.jump_uri == null?"":this.jump_uri;
   }

   public Integer getWidth() {
      return this.width == null?DEFAULT_WIDTH:this.width;
   }

   public Integer getHeight() {
      return this.height == null?DEFAULT_HEIGHT:this.height;
   }

   public String getTitle() {
      return this.title == null?"":this.title;
   }

   /**
    * When absent, builds a new empty RichText on every call, so repeated calls return equal but
    * distinct objects.
    */
   public RichText getMark() {
      return this.mark == null?(new RichText.Builder()).build():this.mark;
   }

   public Integer getExtUi() {
      return this.ext_ui == null?DEFAULT_EXT_UI:this.ext_ui;
   }

   public ImageExtData getExtData() {
      return this.ext_data == null?(new ImageExtData.Builder()).build():this.ext_data;
   }

   /**
    * Presence checks read the raw fields, which are null exactly when the tag was not decoded or
    * not set.
    */
   public boolean hasImageUrl() {
      return this.image_url != null;
   }

   public boolean hasJumpUri() {
      return this.jump_uri != null;
   }

   public boolean hasWidth() {
      return this.width != null;
   }

   public boolean hasHeight() {
      return this.height != null;
   }

   public boolean hasTitle() {
      return this.title != null;
   }

   public boolean hasMark() {
      return this.mark != null;
   }

   public boolean hasExtUi() {
      return this.ext_ui != null;
   }

   public boolean hasExtData() {
      return this.ext_data != null;
   }

   private static final class ProtoAdapter_ImageData extends ProtoAdapter<ImageData> {
      ProtoAdapter_ImageData() {
         // LENGTH_DELIMITED because the encoded message is embedded as a length-prefixed field
         // when nested.
         super(FieldEncoding.LENGTH_DELIMITED, ImageData.class);
      }

      public int encodedSize(ImageData value) {
         // Must mirror encode's null checks and tags exactly, since encodeWithTag writes this
         // value as the length prefix when the message is nested. A field added to one method but
         // not the other corrupts the framing.
         return (value.image_url != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_url):0) + (value.jump_uri != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.jump_uri):0) + (value.width != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width):0) + (value.height != null?ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height):0) + (value.title != null?ProtoAdapter.STRING.encodedSizeWithTag(5, value.title):0) + (value.mark != null?RichText.ADAPTER.encodedSizeWithTag(6, value.mark):0) + (value.ext_ui != null?ProtoAdapter.UINT32.encodedSizeWithTag(7, value.ext_ui):0) + (value.ext_data != null?ImageExtData.ADAPTER.encodedSizeWithTag(8, value.ext_data):0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ImageData value) throws IOException {
         if(value.image_url != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url);
         }

         if(value.jump_uri != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jump_uri);
         }

         if(value.width != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
         }

         if(value.height != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
         }

         if(value.title != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.title);
         }

         if(value.mark != null) {
            RichText.ADAPTER.encodeWithTag(writer, 6, value.mark);
         }

         if(value.ext_ui != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.ext_ui);
         }

         if(value.ext_data != null) {
            ImageExtData.ADAPTER.encodeWithTag(writer, 8, value.ext_data);
         }

         // Unknown fields go last, after all known tags, so a decoded message whose unknown tags
         // sat between known ones re-encodes in a different byte order.
         writer.writeBytes(value.unknownFields());
      }

      public ImageData decode(ProtoReader reader) throws IOException {
         ImageData.Builder builder = new ImageData.Builder();
         // The token from beginMessage must be passed back to endMessage after the loop, which
         // finishes reading this message's bounds.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once this message's bytes are used up.
            if(tag == -1) {
               break;
            }

            switch(tag) {
            case 1:
               // Each case uses a plain setter, so a tag repeated in the input keeps only its last
               // value; for tags 6 and 8 a later nested message replaces the earlier one rather
               // than merging with it.
               builder.setImageUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.setJumpUri(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.setWidth(ProtoAdapter.UINT32.decode(reader));
               break;
            case 4:
               builder.setHeight(ProtoAdapter.UINT32.decode(reader));
               break;
            case 5:
               builder.setTitle(ProtoAdapter.STRING.decode(reader));
               break;
            case 6:
               builder.setMark(RichText.ADAPTER.decode(reader));
               break;
            case 7:
               builder.setExtUi(ProtoAdapter.UINT32.decode(reader));
               break;
            case 8:
               builder.setExtData(ImageExtData.ADAPTER.decode(reader));
               break;
            default:
               // Unrecognised tags are read with the raw adapter for their wire encoding and
               // stored on the Builder, so encode can replay them unchanged.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }

         reader.endMessage(token);
         return builder.build();
      }

      /**
       * No field here is marked redacted, so scalars pass through unchanged. The nested mark and
       * ext_data go through their own adapters' redact, and unknown fields are dropped.
       */
      public ImageData redact(ImageData value) {
         ImageData.Builder builder = value.newBuilder();
         if(builder.mark != null) {
            builder.mark = RichText.ADAPTER.redact(builder.mark);
         }

         if(builder.ext_data != null) {
            builder.ext_data = ImageExtData.ADAPTER.redact(builder.ext_data);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable staging area used by decode and by callers. The fields are public, setters return
    * this for chaining, and build requires no field to be set.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<ImageData, ImageData.Builder> {
      public String image_url;
      public String jump_uri;
      public Integer width;
      public Integer height;
      public String title;
      public RichText mark;
      public Integer ext_ui;
      public ImageExtData ext_data;

      public ImageData.Builder setImageUrl(String image_url) {
         this.image_url = image_url;
         return this;
      }

      public ImageData.Builder setJumpUri(String jump_uri) {
         this.jump_uri = jump_uri;
         return this;
      }

      public ImageData.Builder setWidth(Integer width) {
         this.width = width;
         return this;
      }

      public ImageData.Builder setHeight(Integer height) {
         this.height = height;
         return this;
      }

      public ImageData.Builder setTitle(String title) {
         this.title = title;
         return this;
      }

      public ImageData.Builder setMark(RichText mark) {
         this.mark = mark;
         return this;
      }

      public ImageData.Builder setExtUi(Integer ext_ui) {
         this.ext_ui = ext_ui;
         return this;
      }

      public ImageData.Builder setExtData(ImageExtData ext_data) {
         this.ext_data = ext_data;
         return this;
      }

      public ImageData build() {
         // Unknown fields collected through addUnknownField or addUnknownFields are frozen into a
         // ByteString here.
         return new ImageData(this.image_url, this.jump_uri, this.width, this.height, this.title, this.mark, this.ext_ui, this.ext_data, super.buildUnknownFields());
      }
   }
}
