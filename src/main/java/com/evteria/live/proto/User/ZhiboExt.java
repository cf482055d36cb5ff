/*
 * An immutable protobuf message, built on the Wire library, that carries eight optional fields:
 * six embedded messages, a boolean and an unsigned 32-bit integer, under tags 1 to 7 and 9.
 * Instances are made through the nested Builder, either directly or by the adapter's decode loop.
 * ADAPTER turns instances into bytes and back in tag order, and keeps any tag it does not
 * recognise as unknown fields so that re-encoding preserves them. A null field means the field is
 * absent: the has* methods report that, while the get* methods substitute a default value.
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

public final class ZhiboExt extends Message<ZhiboExt, ZhiboExt.Builder> {
   /**
    * The constructor passes this adapter to super, and toByteArray and parseFrom rely on it.
    */
   public static final ProtoAdapter<ZhiboExt> ADAPTER = new ZhiboExt.ZhiboExtAdapter();
   private static final long serialVersionUID = 0L;
   /**
    * Returned by getIsHaveMedal when tag 2 is absent. It is never written to the wire because of
    * that.
    */
   public static final Boolean DEFAULT_IS_HAVE_MEDAL = Boolean.valueOf(false);
   /**
    * Returned by getIgnoreAntispam when tag 5 is absent. The field is decoded as UINT32 but held
    * in a signed Integer.
    */
   public static final Integer DEFAULT_IGNORE_ANTISPAM = Integer.valueOf(0);
   @WireField(
      adapter = "com.evteria.live.proto.User.UserNobleInfo#ADAPTER",
      tag = 1
   )
   public final UserNobleInfo noble_info;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
   )
   public final Boolean is_have_medal;
   @WireField(
      adapter = "com.evteria.live.proto.User.EffectInfo#ADAPTER",
      tag = 3
   )
   public final EffectInfo effectUse;
   @WireField(
      adapter = "com.evteria.live.proto.User.BulletScreen#ADAPTER",
      tag = 4
   )
   public final BulletScreen bulletUse;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
   )
   public final Integer ignore_antispam;
   @WireField(
      adapter = "com.evteria.live.proto.User.ColorNickname#ADAPTER",
      tag = 6
   )
   public final ColorNickname colorName;
   @WireField(
      adapter = "com.evteria.live.proto.User.BulletScreen#ADAPTER",
      tag = 7
   )
   public final BulletScreen inUseBullet;
   /**
    * Tag 8 is skipped, so a tag-8 field in the input goes down decode's unknown-field path and is
    * kept only inside unknownFields.
    */
   @WireField(
      adapter = "com.evteria.live.proto.User.BindPhoneInfo#ADAPTER",
      tag = 9
   )
   public final BindPhoneInfo phoneInfo;

   /**
    * Same as the full constructor, with no unknown fields attached.
    */
   public ZhiboExt(UserNobleInfo noble_info, Boolean is_have_medal, EffectInfo effectUse, BulletScreen bulletUse, Integer ignore_antispam, ColorNickname colorName, BulletScreen inUseBullet, BindPhoneInfo phoneInfo) {
      this(noble_info, is_have_medal, effectUse, bulletUse, ignore_antispam, colorName, inUseBullet, phoneInfo, ByteString.EMPTY);
   }

   /**
    * Stores each argument as given, nulls included. A null stands for an absent field, not for the
    * default value.
    */
   public ZhiboExt(UserNobleInfo noble_info, Boolean is_have_medal, EffectInfo effectUse, BulletScreen bulletUse, Integer ignore_antispam, ColorNickname colorName, BulletScreen inUseBullet, BindPhoneInfo phoneInfo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.noble_info = noble_info;
      this.is_have_medal = is_have_medal;
      this.effectUse = effectUse;
      this.bulletUse = bulletUse;
      this.ignore_antispam = ignore_antispam;
      this.colorName = colorName;
      this.inUseBullet = inUseBullet;
      this.phoneInfo = phoneInfo;
   }

   /**
    * Copies every field reference and the unknown bytes, so calling build() on an unchanged
    * builder yields a message equal to this one.
    */
   public ZhiboExt.Builder newBuilder() {
      ZhiboExt.Builder builder = new ZhiboExt.Builder();
      builder.noble_info = this.noble_info;
      builder.is_have_medal = this.is_have_medal;
      builder.effectUse = this.effectUse;
      builder.bulletUse = this.bulletUse;
      builder.ignore_antispam = this.ignore_antispam;
      builder.colorName = this.colorName;
      builder.inUseBullet = this.inUseBullet;
      builder.phoneInfo = this.phoneInfo;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ZhiboExt)) {
         return false;
      } else {
         ZhiboExt o = (ZhiboExt)other;
         // Compares unknown fields first, then each field in declaration order, stopping at the
         // first mismatch. Internal.equals counts two nulls as equal, so an absent field matches
         // only another absent field, never an explicit default such as false.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.noble_info, o.noble_info)?false:(!Internal.equals(this.is_have_medal, o.is_have_medal)?false:(!Internal.equals(this.effectUse, o.effectUse)?false:(!Internal.equals(this.bulletUse, o.bulletUse)?false:(!Internal.equals(this.ignore_antispam, o.ignore_antispam)?false:(!Internal.equals(this.colorName, o.colorName)?false:(!Internal.equals(this.inUseBullet, o.inUseBullet)?false:Internal.equals(this.phoneInfo, o.phoneInfo))))))));
      }
   }

   /**
    * Caches the result in the inherited hashCode field and treats 0 as "not yet computed". A
    * message whose hash really is 0 is therefore recomputed on every call. Each step computes
    * result*37 plus the field's hash, with 0 for an absent field. If u is the hash of the unknown
    * fields and only is_have_medal is set to true, the result is ((u*37+0)*37 +
    * Boolean.TRUE.hashCode())*37^6.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.noble_info != null?this.noble_info.hashCode():0);
         result = result * 37 + (this.is_have_medal != null?this.is_have_medal.hashCode():0);
         result = result * 37 + (this.effectUse != null?this.effectUse.hashCode():0);
         result = result * 37 + (this.bulletUse != null?this.bulletUse.hashCode():0);
         result = result * 37 + (this.ignore_antispam != null?this.ignore_antispam.hashCode():0);
         result = result * 37 + (this.colorName != null?this.colorName.hashCode():0);
         result = result * 37 + (this.inUseBullet != null?this.inUseBullet.hashCode():0);
         result = result * 37 + (this.phoneInfo != null?this.phoneInfo.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Each present field adds ", name=value". The leading ", " is then replaced by "ZhiboExt{".
    * With only ignore_antispam set to 3, the text ", ignore_antispam=3" becomes
    * "ZhiboExt{ignore_antispam=3}". With no fields set, StringBuilder.replace clamps the end to
    * the empty length and the result is "ZhiboExt{}".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.noble_info != null) {
         builder.append(", noble_info=").append(this.noble_info);
      }

      if(this.is_have_medal != null) {
         builder.append(", is_have_medal=").append(this.is_have_medal);
      }

      if(this.effectUse != null) {
         builder.append(", effectUse=").append(this.effectUse);
      }

      if(this.bulletUse != null) {
         builder.append(", bulletUse=").append(this.bulletUse);
      }

      if(this.ignore_antispam != null) {
         builder.append(", ignore_antispam=").append(this.ignore_antispam);
      }

      if(this.colorName != null) {
         builder.append(", colorName=").append(this.colorName);
      }

      if(this.inUseBullet != null) {
         builder.append(", inUseBullet=").append(this.inUseBullet);
      }

      if(this.phoneInfo != null) {
         builder.append(", phoneInfo=").append(this.phoneInfo);
      }

      return builder.replace(0, 2, "ZhiboExt{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Throws IOException on malformed input. Unknown tags do not fail; they are kept.
    */
   public static final ZhiboExt parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * When the field is absent, a fresh empty message is built on every call rather than a cached
    * one. The result is never null, so use hasNobleInfo to tell an absent field from an empty one.
    */
   public UserNobleInfo getNobleInfo() {
      if(this.noble_info == null) {
         return new UserNobleInfo.Builder().build();
      } else {
         return this.noble_info;
      }
   }

   /**
    * Yields false when the field is absent, so hasIsHaveMedal is the only way to tell an unset
    * field from an explicit false.
    */
   public Boolean getIsHaveMedal() {
      return this.is_have_medal == null?DEFAULT_IS_HAVE_MEDAL:this.is_have_medal;
   }

   public EffectInfo getEffectUse() {
      if(this.effectUse == null) {
         return new EffectInfo.Builder().build();
      } else {
         return this.effectUse;
      }
   }

   /**
    * Works like getNobleInfo. Tags 4 and 7 share the BulletScreen type but are separate fields.
    */
   public BulletScreen getBulletUse() {
      if(this.bulletUse == null) {
         return new BulletScreen.Builder().build();
      } else {
         return this.bulletUse;
      }
   }

   /**
    * Yields 0 when the field is absent, so check hasIgnoreAntispam to tell it apart from an
    * explicit 0.
    */
   public Integer getIgnoreAntispam() {
      return this.ignore_antispam == null?DEFAULT_IGNORE_ANTISPAM:this.ignore_antispam;
   }

   public ColorNickname getColorName() {
      if(this.colorName == null) {
         return new ColorNickname.Builder().build();
      } else {
         return this.colorName;
      }
   }

   public BulletScreen getInUseBullet() {
      if(this.inUseBullet == null) {
         return new BulletScreen.Builder().build();
      } else {
         return this.inUseBullet;
      }
   }

   public BindPhoneInfo getPhoneInfo() {
      if(this.phoneInfo == null) {
         return new BindPhoneInfo.Builder().build();
      } else {
         return this.phoneInfo;
      }
   }

   /**
    * True only when the field was present on the wire or set on the builder, even if its value
    * equals the default.
    */
   public boolean hasNobleInfo() {
      return this.noble_info != null;
   }

   public boolean hasIsHaveMedal() {
      return this.is_have_medal != null;
   }

   public boolean hasEffectUse() {
      return this.effectUse != null;
   }

   public boolean hasBulletUse() {
      return this.bulletUse != null;
   }

   public boolean hasIgnoreAntispam() {
      return this.ignore_antispam != null;
   }

   public boolean hasColorName() {
      return this.colorName != null;
   }

   public boolean hasInUseBullet() {
      return this.inUseBullet != null;
   }

   public boolean hasPhoneInfo() {
      return this.phoneInfo != null;
   }

   /**
    * The whole message is written as one length-delimited record whenever it is nested inside
    * another message.
    */
   private static final class ZhiboExtAdapter extends ProtoAdapter<ZhiboExt> {
      public ZhiboExtAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, ZhiboExt.class);
      }

      /**
       * Must add up to exactly what encode writes. encodedSizeWithTag gives 0 for a null value, so
       * absent fields cost nothing. The unknown bytes are counted at their raw size because encode
       * writes them verbatim.
       */
      public int encodedSize(ZhiboExt value) {
         return UserNobleInfo.ADAPTER.encodedSizeWithTag(1, value.noble_info) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_have_medal) + EffectInfo.ADAPTER.encodedSizeWithTag(3, value.effectUse) + BulletScreen.ADAPTER.encodedSizeWithTag(4, value.bulletUse) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.ignore_antispam) + ColorNickname.ADAPTER.encodedSizeWithTag(6, value.colorName) + BulletScreen.ADAPTER.encodedSizeWithTag(7, value.inUseBullet) + BindPhoneInfo.ADAPTER.encodedSizeWithTag(9, value.phoneInfo) + value.unknownFields().size();
      }

      /**
       * Fields go out in ascending tag order, and the unknown bytes are appended last. Unknown
       * fields that sat between known ones in the input therefore move to the end when re-encoded.
       */
      public void encode(ProtoWriter writer, ZhiboExt value) throws IOException {
         UserNobleInfo.ADAPTER.encodeWithTag(writer, 1, value.noble_info);
         ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_have_medal);
         EffectInfo.ADAPTER.encodeWithTag(writer, 3, value.effectUse);
         BulletScreen.ADAPTER.encodeWithTag(writer, 4, value.bulletUse);
         ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.ignore_antispam);
         ColorNickname.ADAPTER.encodeWithTag(writer, 6, value.colorName);
         BulletScreen.ADAPTER.encodeWithTag(writer, 7, value.inUseBullet);
         BindPhoneInfo.ADAPTER.encodeWithTag(writer, 9, value.phoneInfo);
         writer.writeBytes(value.unknownFields());
      }

      /**
       * beginMessage returns a token that endMessage needs to close this nested length-delimited
       * scope. nextTag returns -1 once the scope's bytes are used up.
       */
      public ZhiboExt decode(ProtoReader reader) throws IOException {
         ZhiboExt.Builder builder = new ZhiboExt.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // Each case replaces the builder's field, so if a tag appears more than once the last
            // occurrence wins. Embedded messages are not merged.
            switch(tag) {
            case 1:
               builder.setNobleInfo(UserNobleInfo.ADAPTER.decode(reader));
               break;
            case 2:
               builder.setIsHaveMedal(ProtoAdapter.BOOL.decode(reader));
               break;
            case 3:
               builder.setEffectUse(EffectInfo.ADAPTER.decode(reader));
               break;
            case 4:
               builder.setBulletUse(BulletScreen.ADAPTER.decode(reader));
               break;
            case 5:
               builder.setIgnoreAntispam(ProtoAdapter.UINT32.decode(reader));
               break;
            case 6:
               builder.setColorName(ColorNickname.ADAPTER.decode(reader));
               break;
            case 7:
               builder.setInUseBullet(BulletScreen.ADAPTER.decode(reader));
               break;
            case 9:
               builder.setPhoneInfo(BindPhoneInfo.ADAPTER.decode(reader));
               break;
            default:
               // An unrecognised tag, including 8, is read with a raw adapter chosen by its wire
               // type, then stored along with that type so encode can write it back unchanged.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Works on a copy made by newBuilder. Each present embedded message is passed through its
       * own adapter's redact. The scalar fields at tags 2 and 5 are kept as they are.
       */
      public ZhiboExt redact(ZhiboExt value) {
         Builder builder = value.newBuilder();
         if(builder.noble_info != null) {
            builder.noble_info = UserNobleInfo.ADAPTER.redact(builder.noble_info);
         }

         if(builder.effectUse != null) {
            builder.effectUse = EffectInfo.ADAPTER.redact(builder.effectUse);
         }

         if(builder.bulletUse != null) {
            builder.bulletUse = BulletScreen.ADAPTER.redact(builder.bulletUse);
         }

         if(builder.colorName != null) {
            builder.colorName = ColorNickname.ADAPTER.redact(builder.colorName);
         }

         if(builder.inUseBullet != null) {
            builder.inUseBullet = BulletScreen.ADAPTER.redact(builder.inUseBullet);
         }

         if(builder.phoneInfo != null) {
            builder.phoneInfo = BindPhoneInfo.ADAPTER.redact(builder.phoneInfo);
         }

         // Unknown fields are dropped because the adapter cannot tell whether they hold data that
         // ought to be redacted.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Public fields and chaining setters are all it holds. None of the fields is required, so build
    * never rejects a builder, even an empty one.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<ZhiboExt, ZhiboExt.Builder> {
      public UserNobleInfo noble_info;
      public Boolean is_have_medal;
      public EffectInfo effectUse;
      public BulletScreen bulletUse;
      public Integer ignore_antispam;
      public ColorNickname colorName;
      public BulletScreen inUseBullet;
      public BindPhoneInfo phoneInfo;

      public ZhiboExt.Builder setNobleInfo(UserNobleInfo noble_info) {
         this.noble_info = noble_info;
         return this;
      }

      public ZhiboExt.Builder setIsHaveMedal(Boolean is_have_medal) {
         this.is_have_medal = is_have_medal;
         return this;
      }

      public ZhiboExt.Builder setEffectUse(EffectInfo effectUse) {
         this.effectUse = effectUse;
         return this;
      }

      public ZhiboExt.Builder setBulletUse(BulletScreen bulletUse) {
         this.bulletUse = bulletUse;
         return this;
      }

      public ZhiboExt.Builder setIgnoreAntispam(Integer ignore_antispam) {
         this.ignore_antispam = ignore_antispam;
         return this;
      }

      public ZhiboExt.Builder setColorName(ColorNickname colorName) {
         this.colorName = colorName;
         return this;
      }

      public ZhiboExt.Builder setInUseBullet(BulletScreen inUseBullet) {
         this.inUseBullet = inUseBullet;
         return this;
      }

      public ZhiboExt.Builder setPhoneInfo(BindPhoneInfo phoneInfo) {
         this.phoneInfo = phoneInfo;
         return this;
      }

      /**
       * Fields left unset stay null and become absent fields in the message. buildUnknownFields
       * supplies whatever addUnknownField or addUnknownFields gathered.
       */
      public ZhiboExt build() {
         return new ZhiboExt(this.noble_info, this.is_have_medal, this.effectUse, this.bulletUse, this.ignore_antispam, this.colorName, this.inUseBullet, this.phoneInfo, this.buildUnknownFields());
      }
   }
}
