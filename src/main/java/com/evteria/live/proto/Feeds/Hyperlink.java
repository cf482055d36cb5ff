/*
 * Holds an immutable Wire protocol-buffer message for a link with optional desc and url strings
 * and an is_inner flag, plus an adapter for the binary form and a Builder to assemble instances.
 * The adapter decodes into a Builder tag by tag and calls build, which passes the values and the
 * retained unknown-field bytes to the constructor. newBuilder copies an instance back into a
 * Builder, and redact uses that copy to drop unknown fields. toByteArray and parseFrom encode and
 * decode through the same adapter, and getters replace nulls with empty strings or false.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Hyperlink extends Message<Hyperlink, Hyperlink.Builder> {
   public static final ProtoAdapter<Hyperlink> ADAPTER = new Hyperlink.HyperlinkAdapter();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_DESC = "";
   public static final String DEFAULT_URL = "";
   public static final Boolean DEFAULT_IS_INNER = Boolean.valueOf(false);
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
   )
   public final String desc;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
   )
   public final String url;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
   )
   public final Boolean is_inner;

   public Hyperlink(String desc, String url, Boolean is_inner) {
      this(desc, url, is_inner, ByteString.EMPTY);
   }

   public Hyperlink(String desc, String url, Boolean is_inner, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.desc = desc;
      this.url = url;
      this.is_inner = is_inner;
   }

   public Hyperlink.Builder newBuilder() {
      Hyperlink.Builder builder = new Hyperlink.Builder();
      builder.desc = this.desc;
      builder.url = this.url;
      builder.is_inner = this.is_inner;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Hyperlink)) {
         return false;
      } else {
         Hyperlink o = (Hyperlink)other;
         // Internal.equals compares field pairs so that two nulls count as equal; unknown fields
         // are compared first.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.desc, o.desc)?false:(!Internal.equals(this.url, o.url)?false:Internal.equals(this.is_inner, o.is_inner)));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // Each null field adds 0 before the next multiplication by 37; the result is cached, with
         // 0 meaning not yet computed.
         result = ((this.unknownFields().hashCode() * 37 + (this.desc != null?this.desc.hashCode():0)) * 37 + (this.url != null?this.url.hashCode():0)) * 37 + (this.is_inner != null?this.is_inner.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.desc != null) {
         builder.append(", desc=");
         builder.append(this.desc);
      }

      if(this.url != null) {
         builder.append(", url=");
         builder.append(this.url);
      }

      if(this.is_inner != null) {
         builder.append(", is_inner=");
         builder.append(this.is_inner);
      }

      // When every field is null the buffer is empty, and replace clamps its end to the length, so
      // the output is "Hyperlink{}"; otherwise the leading ", " of the first field is what gets
      // replaced.
      return builder.replace(0, 2, "Hyperlink{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final Hyperlink parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * An unset desc and an empty desc both return "", so hasDesc is the only way to tell them
    * apart.
    */
   public String getDesc() {
      return this.desc == null?"":this.desc;
   }

   public String getUrl() {
      return this.url == null?"":this.url;
   }

   public Boolean getIsInner() {
      return this.is_inner == null?DEFAULT_IS_INNER:this.is_inner;
   }

   public boolean hasDesc() {
      return this.desc != null;
   }

   public boolean hasUrl() {
      return this.url != null;
   }

   public boolean hasIsInner() {
      return this.is_inner != null;
   }

   private static final class HyperlinkAdapter extends ProtoAdapter<Hyperlink> {
      public HyperlinkAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, Hyperlink.class);
      }

      /**
       * Null fields add 0 bytes; desc "ab" adds 4 (one key byte, one length byte, two characters),
       * and is_inner adds 2 when set.
       */
      public int encodedSize(Hyperlink value) {
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.desc) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_inner) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, Hyperlink value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.desc);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
         ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_inner);
         writer.writeBytes(value.unknownFields());
      }

      /**
       * Tag 1 is desc, tag 2 is url and tag 3 is is_inner; a repeated tag simply overwrites the
       * value read before it.
       */
      public Hyperlink decode(ProtoReader reader) throws IOException {
         Hyperlink.Builder builder = new Hyperlink.Builder();
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               int tag = reader.nextTag();
               if(tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  builder.setDesc(ProtoAdapter.STRING.decode(reader));
                  break;
               case 2:
                  builder.setUrl(ProtoAdapter.STRING.decode(reader));
                  break;
               case 3:
                  builder.setIsInner(ProtoAdapter.BOOL.decode(reader));
                  break;
               // Unknown tags are kept as raw bytes of their wire type, so that re-encoding
               // preserves them.
               default:
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
               }
            }
         }
      }

      /**
       * No field is marked for redaction, so only the unknown fields are removed.
       */
      public Hyperlink redact(Hyperlink value) {
         Hyperlink.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<Hyperlink, Hyperlink.Builder> {
      public String desc;
      public String url;
      public Boolean is_inner;

      public Hyperlink.Builder setDesc(String desc) {
         this.desc = desc;
         return this;
      }

      public Hyperlink.Builder setUrl(String url) {
         this.url = url;
         return this;
      }

      public Hyperlink.Builder setIsInner(Boolean is_inner) {
         this.is_inner = is_inner;
         return this;
      }

      /**
       * No field is required, so build succeeds even with every field left null.
       */
      public Hyperlink build() {
         return new Hyperlink(this.desc, this.url, this.is_inner, super.buildUnknownFields());
      }
   }
}
