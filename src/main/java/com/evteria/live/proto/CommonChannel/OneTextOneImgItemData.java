/*
 * Carries one item made of text, imgUrl, jumpSchemeUri and a nested UserInfo message, as an
 * immutable protobuf message handled by the Wire library. Values enter through the constructors or
 * the Builder. The nested adapter writes tags 1 to 4 in order, delegating the UserInfo to
 * UserInfo.ADAPTER, and decode reads tags into a Builder until the message ends. Any field may be
 * null, meaning absent; get methods fill in defaults and has methods report presence. Redaction
 * descends into the nested UserInfo before dropping this message's unknown fields.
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

public final class OneTextOneImgItemData extends Message<OneTextOneImgItemData, OneTextOneImgItemData.Builder> {
   public static final ProtoAdapter<OneTextOneImgItemData> ADAPTER = new OneTextOneImgItemData.OneTextOneImgItemDataAdapter();
   public static final String DEFAULT_TEXT = "";
   public static final String DEFAULT_IMGURL = "";
   public static final String DEFAULT_JUMPSCHEMEURI = "";
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
   )
   public final String text;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
   )
   public final String imgUrl;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
   )
   public final String jumpSchemeUri;
   /**
    * Nested message field, encoded as a length-delimited submessage through the adapter named in
    * the annotation.
    */
   @WireField(
      adapter = "com.evteria.live.proto.CommonChannel.UserInfo#ADAPTER",
      tag = 4
   )
   public final UserInfo userInfo;

   public OneTextOneImgItemData(String text, String imgUrl, String jumpSchemeUri, UserInfo userInfo) {
      // Uses ByteString.EMPTY, so a message made this way carries no unknown fields into encoding,
      // equals or hashCode.
      this(text, imgUrl, jumpSchemeUri, userInfo, ByteString.EMPTY);
   }

   public OneTextOneImgItemData(String text, String imgUrl, String jumpSchemeUri, UserInfo userInfo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.text = text;
      this.imgUrl = imgUrl;
      this.jumpSchemeUri = jumpSchemeUri;
      this.userInfo = userInfo;
   }

   /**
    * Shares the same UserInfo reference rather than building a new one, and carries over the
    * unknown-field bytes, so an untouched builder rebuilds an equal message.
    */
   public OneTextOneImgItemData.Builder newBuilder() {
      OneTextOneImgItemData.Builder builder = new OneTextOneImgItemData.Builder();
      builder.text = this.text;
      builder.imgUrl = this.imgUrl;
      builder.jumpSchemeUri = this.jumpSchemeUri;
      builder.userInfo = this.userInfo;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof OneTextOneImgItemData)) {
         return false;
      } else {
         OneTextOneImgItemData o = (OneTextOneImgItemData)other;
         // The nested userInfo takes part through its own equals; unknown fields are checked first
         // and any difference there makes the messages unequal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.text, o.text)?false:(!Internal.equals(this.imgUrl, o.imgUrl)?false:(!Internal.equals(this.jumpSchemeUri, o.jumpSchemeUri)?false:Internal.equals(this.userInfo, o.userInfo))));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // Combines the unknown-field hash and the four field hashes with the factor 37, counting
         // a null field as 0, and caches the result unless it happens to be 0.
         result = (((this.unknownFields().hashCode() * 37 + (this.text != null?this.text.hashCode():0)) * 37 + (this.imgUrl != null?this.imgUrl.hashCode():0)) * 37 + (this.jumpSchemeUri != null?this.jumpSchemeUri.hashCode():0)) * 37 + (this.userInfo != null?this.userInfo.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.text != null) {
         builder.append(", text=");
         builder.append(this.text);
      }

      if(this.imgUrl != null) {
         builder.append(", imgUrl=");
         builder.append(this.imgUrl);
      }

      if(this.jumpSchemeUri != null) {
         builder.append(", jumpSchemeUri=");
         builder.append(this.jumpSchemeUri);
      }

      if(this.userInfo != null) {
         builder.append(", userInfo=");
         builder.append(this.userInfo);
      }

      // Each present field adds ", name=value"; the first two characters are then replaced by the
      // prefix, so an all-null message prints as OneTextOneImgItemData{} and userInfo prints
      // through its own toString.
      return builder.replace(0, 2, "OneTextOneImgItemData{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final OneTextOneImgItemData parseFrom(byte[] data) throws IOException {
      // Decodes the whole array as one message and throws IOException on malformed or truncated
      // input.
      return ADAPTER.decode(data);
   }

   /**
    * Absent text is reported as an empty string; use hasText to tell that case from an explicitly
    * empty text.
    */
   public String getText() {
      if(this.text == null) {
         return "";
      } else {
         return this.text;
      }
   }

   public String getImgUrl() {
      if(this.imgUrl == null) {
         return "";
      } else {
         return this.imgUrl;
      }
   }

   public String getJumpSchemeUri() {
      if(this.jumpSchemeUri == null) {
         return "";
      } else {
         return this.jumpSchemeUri;
      }
   }

   /**
    * When userInfo is absent, a new empty UserInfo is built on every call, so callers never get
    * null but receive a different instance each time; hasUserInfo is the presence test.
    */
   public UserInfo getUserInfo() {
      if(this.userInfo == null) {
         return new UserInfo.Builder().build();
      } else {
         return this.userInfo;
      }
   }

   public boolean hasText() {
      return this.text != null;
   }

   public boolean hasImgUrl() {
      return this.imgUrl != null;
   }

   public boolean hasJumpSchemeUri() {
      return this.jumpSchemeUri != null;
   }

   /**
    * Reflects only whether tag 4 was set or decoded, not whether the nested message has any
    * content.
    */
   public boolean hasUserInfo() {
      return this.userInfo != null;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<OneTextOneImgItemData, OneTextOneImgItemData.Builder> {
      public String text;
      public String imgUrl;
      public String jumpSchemeUri;
      public UserInfo userInfo;

      public OneTextOneImgItemData.Builder setText(String text) {
         this.text = text;
         return this;
      }

      public OneTextOneImgItemData.Builder setImgUrl(String imgUrl) {
         this.imgUrl = imgUrl;
         return this;
      }

      public OneTextOneImgItemData.Builder setJumpSchemeUri(String jumpSchemeUri) {
         this.jumpSchemeUri = jumpSchemeUri;
         return this;
      }

      public OneTextOneImgItemData.Builder setUserInfo(UserInfo userInfo) {
         this.userInfo = userInfo;
         return this;
      }

      /**
       * Accepts any nulls, since no field is required; the unknown fields gathered during decode
       * or by addUnknownFields are attached here.
       */
      public OneTextOneImgItemData build() {
         return new OneTextOneImgItemData(this.text, this.imgUrl, this.jumpSchemeUri, this.userInfo, this.buildUnknownFields());
      }
   }

   private static final class OneTextOneImgItemDataAdapter extends ProtoAdapter<OneTextOneImgItemData> {
      public OneTextOneImgItemDataAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, OneTextOneImgItemData.class);
      }

      public int encodedSize(OneTextOneImgItemData value) {
         // UserInfo.ADAPTER computes the nested size including tag and length prefix, and a null
         // userInfo adds nothing; this sum has to match the bytes encode writes.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.imgUrl) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.jumpSchemeUri) + UserInfo.ADAPTER.encodedSizeWithTag(4, value.userInfo) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, OneTextOneImgItemData value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imgUrl);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.jumpSchemeUri);
         // The nested message is written as a length-prefixed block under tag 4, after the three
         // strings and before the preserved unknown fields.
         UserInfo.ADAPTER.encodeWithTag(writer, 4, value.userInfo);
         writer.writeBytes(value.unknownFields());
      }

      public OneTextOneImgItemData decode(ProtoReader reader) throws IOException {
         OneTextOneImgItemData.Builder builder = new OneTextOneImgItemData.Builder();
         // beginMessage's token is passed back to endMessage when nextTag returns -1, closing this
         // message's bounds before build runs.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setText(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.setImgUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.setJumpSchemeUri(ProtoAdapter.STRING.decode(reader));
               break;
            case 4:
               // A second tag 4 replaces the UserInfo read earlier instead of merging with it,
               // because the setter simply overwrites the field.
               builder.setUserInfo(UserInfo.ADAPTER.decode(reader));
               break;
            default:
               // Unknown tags are decoded with the raw adapter for their wire type and stored, so
               // a later encode reproduces them unchanged after the known fields.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public OneTextOneImgItemData redact(OneTextOneImgItemData value) {
         OneTextOneImgItemData.Builder builder = value.newBuilder();
         // The nested value is passed through UserInfo's own redact, and the null check keeps an
         // absent field absent.
         if(builder.userInfo != null) {
            builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
         }

         // Unknown fields are dropped because redaction cannot know what they contain.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
