/*
 * Defines a protobuf request message on the Wire runtime. It has three required fields (two
 * unsigned 64-bit ids and a string) and four optional ones, one of them a nested PKSetting.
 * Instances are immutable and come either from Builder, whose build() enforces the required
 * fields, or from the nested adapter while decoding. The single ADAPTER instance serves encoding,
 * decoding, toByteArray and redaction, and its encodedSize must count exactly the bytes encode
 * writes. Fields absent on the wire stay null rather than taking the DEFAULT_ constants.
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

public final class PKInviteReq extends Message<PKInviteReq, PKInviteReq.Builder> {
   /**
    * ADAPTER is created during class initialization and handed to every instance through the
    * Message constructor, so all encoding goes through this one object.
    */
   public static final ProtoAdapter<PKInviteReq> ADAPTER = new PKInviteReq.PKInviteReqAdapter();
   private static final long serialVersionUID = 0L;
   public static final Long DEFAULT_UUID = Long.valueOf(0L);
   public static final String DEFAULT_LIVEID = "";
   public static final Long DEFAULT_PK_UUID = Long.valueOf(0L);
   public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
   public static final Long DEFAULT_ADMIN_UUID = Long.valueOf(0L);
   public static final Integer DEFAULT_PK_TYPE = Integer.valueOf(0);
   /**
    * uuid, liveid and pk_uuid are REQUIRED: Builder.build() throws if any is null, and decode ends
    * in build(), so decoding a message that lacks one of them fails.
    */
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
   /**
    * Optional fields such as this one may be null, and the adapter then writes nothing for them.
    */
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer type;
   @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.LivePk.PKSetting#ADAPTER"
   )
   public final PKSetting setting;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long admin_uuid;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer pk_type;

   public PKInviteReq(Long uuid, String liveid, Long pk_uuid, Integer type, PKSetting setting, Long admin_uuid, Integer pk_type) {
      this(uuid, liveid, pk_uuid, type, setting, admin_uuid, pk_type, ByteString.EMPTY);
   }

   /**
    * unknownFields holds the raw bytes of tags this class does not recognize, so re-encoding
    * reproduces them; the shorter constructor passes ByteString.EMPTY. This constructor does no
    * null checks of its own.
    */
   public PKInviteReq(Long uuid, String liveid, Long pk_uuid, Integer type, PKSetting setting, Long admin_uuid, Integer pk_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.liveid = liveid;
      this.pk_uuid = pk_uuid;
      this.type = type;
      this.setting = setting;
      this.admin_uuid = admin_uuid;
      this.pk_type = pk_type;
   }

   /**
    * Copies every field and the unknown bytes into a fresh Builder, so a caller can change some
    * fields and build a new message while this one stays unchanged; setting is shared by
    * reference.
    */
   public PKInviteReq.Builder newBuilder() {
      PKInviteReq.Builder builder = new PKInviteReq.Builder();
      builder.uuid = this.uuid;
      builder.liveid = this.liveid;
      builder.pk_uuid = this.pk_uuid;
      builder.type = this.type;
      builder.setting = this.setting;
      builder.admin_uuid = this.admin_uuid;
      builder.pk_type = this.pk_type;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PKInviteReq)) {
         return false;
      } else {
         PKInviteReq o = (PKInviteReq)other;
         // Unknown bytes are compared first. The three required fields use their own equals and
         // the four optional ones the null-safe Internal.equals, so messages are equal only when
         // every field and the unknown bytes match.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:(!this.liveid.equals(o.liveid)?false:(!this.pk_uuid.equals(o.pk_uuid)?false:(!Internal.equals(this.type, o.type)?false:(!Internal.equals(this.setting, o.setting)?false:(!Internal.equals(this.admin_uuid, o.admin_uuid)?false:Internal.equals(this.pk_type, o.pk_type)))))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
      // message whose hash really is 0 recomputes it on each call.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Each step multiplies by 37 and adds the next field's hash, and a null optional field
         // adds 0; with an unknown-bytes hash h and uuid 5, result here becomes h*37+5.
         result = result * 37 + this.uuid.hashCode();
         result = result * 37 + this.liveid.hashCode();
         result = result * 37 + this.pk_uuid.hashCode();
         result = result * 37 + (this.type != null?this.type.hashCode():0);
         result = result * 37 + (this.setting != null?this.setting.hashCode():0);
         result = result * 37 + (this.admin_uuid != null?this.admin_uuid.hashCode():0);
         result = result * 37 + (this.pk_type != null?this.pk_type.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every piece starts with ", " so the final replace can swap the first separator for the
      // class name; uuid 5, liveid a, pk_uuid 9 and no optional fields give PKInviteReq{uuid=5,
      // liveid=a, pk_uuid=9}.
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

      if(this.setting != null) {
         builder.append(", setting=");
         builder.append(this.setting);
      }

      if(this.admin_uuid != null) {
         builder.append(", admin_uuid=");
         builder.append(this.admin_uuid);
      }

      if(this.pk_type != null) {
         builder.append(", pk_type=");
         builder.append(this.pk_type);
      }

      return builder.replace(0, 2, "PKInviteReq{").append('}').toString();
   }

   /**
    * Serializes through ADAPTER, giving the same bytes that encode writes.
    */
   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Builder fields are public and mutable, and any of them may be null until build(); setters
    * return this so calls chain.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<PKInviteReq, PKInviteReq.Builder> {
      public Long uuid;
      public String liveid;
      public Long pk_uuid;
      public Integer type;
      public PKSetting setting;
      public Long admin_uuid;
      public Integer pk_type;

      public PKInviteReq.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public PKInviteReq.Builder setLiveid(String liveid) {
         this.liveid = liveid;
         return this;
      }

      public PKInviteReq.Builder setPkUuid(Long pk_uuid) {
         this.pk_uuid = pk_uuid;
         return this;
      }

      public PKInviteReq.Builder setType(Integer type) {
         this.type = type;
         return this;
      }

      public PKInviteReq.Builder setSetting(PKSetting setting) {
         this.setting = setting;
         return this;
      }

      public PKInviteReq.Builder setAdminUuid(Long admin_uuid) {
         this.admin_uuid = admin_uuid;
         return this;
      }

      public PKInviteReq.Builder setPkType(Integer pk_type) {
         this.pk_type = pk_type;
         return this;
      }

      public PKInviteReq build() {
         // Only the three required fields are checked; the optional ones pass through as null.
         if(this.uuid != null && this.liveid != null && this.pk_uuid != null) {
            return new PKInviteReq(this.uuid, this.liveid, this.pk_uuid, this.type, this.setting, this.admin_uuid, this.pk_type, super.buildUnknownFields());
         } else {
            // Internal.missingRequiredFields builds an exception naming each listed field that is
            // null, and throwing it keeps a partial message from being created.
            throw Internal.missingRequiredFields(this.uuid, "uuid", this.liveid, "liveid", this.pk_uuid, "pk_uuid");
         }
      }
   }

   private static final class PKInviteReqAdapter extends ProtoAdapter<PKInviteReq> {
      public PKInviteReqAdapter() {
         // LENGTH_DELIMITED is the wire type this message uses when nested inside another message.
         super(FieldEncoding.LENGTH_DELIMITED, PKInviteReq.class);
      }

      public int encodedSize(PKInviteReq value) {
         // Must add up to exactly the bytes encode writes: each field's size with its tag (0 for a
         // null field) plus the raw length of the unknown bytes.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveid) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.pk_uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type) + PKSetting.ADAPTER.encodedSizeWithTag(5, value.setting) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.admin_uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.pk_type) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PKInviteReq value) throws IOException {
         // Fields go out in tag order 1 to 7, with the unknown bytes appended last, unchanged.
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.pk_uuid);
         ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
         PKSetting.ADAPTER.encodeWithTag(writer, 5, value.setting);
         ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.admin_uuid);
         ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.pk_type);
         writer.writeBytes(value.unknownFields());
      }

      public PKInviteReq decode(ProtoReader reader) throws IOException {
         PKInviteReq.Builder builder = new PKInviteReq.Builder();

         long token;
         int tag;
         // beginMessage returns a token that endMessage needs to close this message, and nextTag
         // returns -1 at its end. A repeated tag overwrites the earlier value through the setter.
         for(token = reader.beginMessage(); (tag = reader.nextTag()) != -1; ) {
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
            case 5:
               builder.setSetting(PKSetting.ADAPTER.decode(reader));
               break;
            case 6:
               builder.setAdminUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            case 7:
               builder.setPkType(ProtoAdapter.UINT32.decode(reader));
               break;
            default:
               // Unknown tags are read with the raw adapter for their wire type and kept in the
               // builder, so they survive a decode followed by a re-encode.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }

         reader.endMessage(token);
         // build() throws here if tag 1, 2 or 3 never appeared in the input.
         return builder.build();
      }

      public PKInviteReq redact(PKInviteReq value) {
         // Returns a copy whose nested setting is redacted by PKSetting's adapter and whose
         // unknown fields are dropped; the scalar fields are kept as they are.
         PKInviteReq.Builder builder = value.newBuilder();
         if(builder.setting != null) {
            builder.setting = PKSetting.ADAPTER.redact(builder.setting);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
