/*
 * Holds one banner entry made of four optional strings: a background URL (tag 1), a link URL (tag
 * 2), a banner description (tag 3) and a link description (tag 4). It is encoded and decoded with
 * Wire. GetMjRsp uses it as the element type of its repeated tag-2 list. The Builder collects the
 * strings and the private Adapter converts them to and from bytes. Getters turn an absent field
 * into an empty string, and the has* methods report whether it was actually set.
 */
package com.evteria.live.proto.MiChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MjBanner extends Message<MjBanner, MjBanner.Builder> {
   public static final String DEFAULT_BANNER_DESC = "";
   public static final String DEFAULT_BG_URL = "";
   public static final String DEFAULT_LINK_DESC = "";
   public static final String DEFAULT_LINK_URL = "";
   private static final long serialVersionUID = 0L;
   /**
    * Codec used by toByteArray and parseFrom, and by GetMjRsp for each element of its banner list.
    */
   public static final ProtoAdapter<MjBanner> ADAPTER = new MjBanner.Adapter();
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
   )
   public final String bg_url;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
   )
   public final String link_url;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
   )
   public final String banner_desc;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
   )
   public final String link_desc;

   public MjBanner(String bg_url, String link_url, String banner_desc, String link_desc) {
      this(bg_url, link_url, banner_desc, link_desc, ByteString.EMPTY);
   }

   /**
    * Strings are stored as given. A null means the field is absent and is not replaced by the
    * DEFAULT_ constants.
    */
   public MjBanner(String bg_url, String link_url, String banner_desc, String link_desc, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.bg_url = bg_url;
      this.link_url = link_url;
      this.banner_desc = banner_desc;
      this.link_desc = link_desc;
   }

   public MjBanner.Builder newBuilder() {
      MjBanner.Builder builder = new MjBanner.Builder();
      builder.bg_url = this.bg_url;
      builder.link_url = this.link_url;
      builder.banner_desc = this.banner_desc;
      builder.link_desc = this.link_desc;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof MjBanner)) {
         return false;
      } else {
         MjBanner o = (MjBanner)other;
         // Internal.equals treats two nulls as equal, but null and a set value as unequal. A
         // banner missing link_desc is therefore not equal to one whose link_desc is set, even to
         // an empty value.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.bg_url, o.bg_url)?false:(!Internal.equals(this.link_url, o.link_url)?false:(!Internal.equals(this.banner_desc, o.banner_desc)?false:Internal.equals(this.link_desc, o.link_desc))));
      }
   }

   public int hashCode() {
      // Caches in the inherited hashCode field, with 0 meaning not yet computed. Each absent
      // string contributes 0 before the multiply by 37.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.bg_url != null?this.bg_url.hashCode():0);
         result = result * 37 + (this.link_url != null?this.link_url.hashCode():0);
         result = result * 37 + (this.banner_desc != null?this.banner_desc.hashCode():0);
         result = result * 37 + (this.link_desc != null?this.link_desc.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Only non-null fields are appended, each with a leading ", " that the final replace turns into
    * the prefix.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.bg_url != null) {
         builder.append(", bg_url=");
         builder.append(this.bg_url);
      }

      if(this.link_url != null) {
         builder.append(", link_url=");
         builder.append(this.link_url);
      }

      if(this.banner_desc != null) {
         builder.append(", banner_desc=");
         builder.append(this.banner_desc);
      }

      if(this.link_desc != null) {
         builder.append(", link_desc=");
         builder.append(this.link_desc);
      }

      // When all four fields are null the builder is empty; StringBuilder.replace limits the end
      // index to the length, so the result is "MjBanner{}". With only link_url set to "x" it gives
      // "MjBanner{link_url=x}".
      return builder.replace(0, 2, "MjBanner{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final MjBanner parseFrom(byte[] data) throws IOException {
      // Throws IOException on malformed input. Since no field is required, well-formed bytes
      // always build.
      return ADAPTER.decode(data);
   }

   public String getBgUrl() {
      // Returns an empty string when the field is absent, so an absent value and a set empty value
      // look the same here. Use hasBgUrl to tell them apart.
      return this.bg_url == null?"":this.bg_url;
   }

   public String getLinkUrl() {
      return this.link_url == null?"":this.link_url;
   }

   public String getBannerDesc() {
      return this.banner_desc == null?"":this.banner_desc;
   }

   public String getLinkDesc() {
      return this.link_desc == null?"":this.link_desc;
   }

   public boolean hasBgUrl() {
      // True only when tag 1 was set or decoded, even if its value is empty.
      return this.bg_url != null;
   }

   public boolean hasLinkUrl() {
      return this.link_url != null;
   }

   public boolean hasBannerDesc() {
      return this.banner_desc != null;
   }

   public boolean hasLinkDesc() {
      return this.link_desc != null;
   }

   private static final class Adapter extends ProtoAdapter<MjBanner> {
      public Adapter() {
         super(FieldEncoding.LENGTH_DELIMITED, MjBanner.class);
      }

      public int encodedSize(MjBanner value) {
         // A null string adds nothing here, and encode skips it too, so the computed size and the
         // written bytes agree.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bg_url) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.link_url) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.banner_desc) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.link_desc) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, MjBanner value) throws IOException {
         // Fields are written in tag order 1 to 4, with preserved unknown bytes after them.
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bg_url);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link_url);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.banner_desc);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link_desc);
         writer.writeBytes(value.unknownFields());
      }

      public MjBanner decode(ProtoReader reader) throws IOException {
         MjBanner.Builder builder = new MjBanner.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A later record with the same tag overwrites the earlier value, so the last one
               // wins.
               builder.setBgUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.setLinkUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.setBannerDesc(ProtoAdapter.STRING.decode(reader));
               break;
            case 4:
               builder.setLinkDesc(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               // An unknown tag is read by its wire type and kept on the builder, so re-encoding
               // this banner keeps it.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * No field is marked for redaction, so all four strings are kept and only the unknown fields
       * are dropped.
       */
      public MjBanner redact(MjBanner value) {
         MjBanner.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Fields stay null until set, which the built message treats as absent.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<MjBanner, MjBanner.Builder> {
      public String banner_desc;
      public String bg_url;
      public String link_desc;
      public String link_url;

      public Builder() {
      }

      public MjBanner.Builder setBgUrl(String bg_url) {
         this.bg_url = bg_url;
         return this;
      }

      public MjBanner.Builder setLinkUrl(String link_url) {
         this.link_url = link_url;
         return this;
      }

      public MjBanner.Builder setBannerDesc(String banner_desc) {
         this.banner_desc = banner_desc;
         return this;
      }

      public MjBanner.Builder setLinkDesc(String link_desc) {
         this.link_desc = link_desc;
         return this;
      }

      public MjBanner build() {
         // Cannot fail, because no field is required. Unknown fields collected during decode are
         // attached to the new message.
         return new MjBanner(this.bg_url, this.link_url, this.banner_desc, this.link_desc, super.buildUnknownFields());
      }
   }
}
