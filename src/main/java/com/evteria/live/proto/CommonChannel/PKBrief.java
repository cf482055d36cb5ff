/*
 * Holds the boolean is_pk and showPkIcon fields and the unsigned pkGrade field as an immutable
 * protobuf message handled by the Wire library. Instances come from the constructors or the
 * Builder. The nested adapter encodes tags 1 to 3 in order followed by preserved unknown fields,
 * and decodes them back into a Builder. A null field means absent on the wire; getters map absence
 * to false or 0, and has methods expose presence.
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

public final class PKBrief extends Message<PKBrief, PKBrief.Builder> {
   public static final ProtoAdapter<PKBrief> ADAPTER = new PKBrief.PKBriefAdapter();
   /**
    * Getters return these when a field is absent; Boolean.valueOf(false) yields the shared
    * Boolean.FALSE instance.
    */
   public static final Boolean DEFAULT_IS_PK = Boolean.valueOf(false);
   public static final Boolean DEFAULT_SHOWPKICON = Boolean.valueOf(false);
   public static final Integer DEFAULT_PKGRADE = Integer.valueOf(0);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
   )
   public final Boolean is_pk;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
   )
   public final Boolean showPkIcon;
   /**
    * UINT32 is held in a signed Integer, so a wire value of 4294967295 reads back as -1, and a
    * negative Integer is written as a large unsigned number.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
   )
   public final Integer pkGrade;

   public PKBrief(Boolean is_pk, Boolean showPkIcon, Integer pkGrade) {
      // Uses ByteString.EMPTY, so the message starts with no unknown fields.
      this(is_pk, showPkIcon, pkGrade, ByteString.EMPTY);
   }

   public PKBrief(Boolean is_pk, Boolean showPkIcon, Integer pkGrade, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.is_pk = is_pk;
      this.showPkIcon = showPkIcon;
      this.pkGrade = pkGrade;
   }

   public PKBrief.Builder newBuilder() {
      PKBrief.Builder builder = new PKBrief.Builder();
      builder.is_pk = this.is_pk;
      builder.showPkIcon = this.showPkIcon;
      builder.pkGrade = this.pkGrade;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PKBrief)) {
         return false;
      } else {
         PKBrief o = (PKBrief)other;
         // Compares unknown fields first, then the three fields with null-safe Internal.equals,
         // stopping at the first mismatch.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.is_pk, o.is_pk)?false:(!Internal.equals(this.showPkIcon, o.showPkIcon)?false:Internal.equals(this.pkGrade, o.pkGrade)));
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // Starts from the unknown-field hash and, for each field, multiplies by 37 and adds its
         // hash or 0 when null; a result of 0 is never kept as cached and is recomputed on each
         // call.
         result = ((this.unknownFields().hashCode() * 37 + (this.is_pk != null?this.is_pk.hashCode():0)) * 37 + (this.showPkIcon != null?this.showPkIcon.hashCode():0)) * 37 + (this.pkGrade != null?this.pkGrade.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.is_pk != null) {
         builder.append(", is_pk=");
         builder.append(this.is_pk);
      }

      if(this.showPkIcon != null) {
         builder.append(", showPkIcon=");
         builder.append(this.showPkIcon);
      }

      if(this.pkGrade != null) {
         builder.append(", pkGrade=");
         builder.append(this.pkGrade);
      }

      // Drops the leading ", " of the first present field; with every field null the output is
      // PKBrief{}.
      return builder.replace(0, 2, "PKBrief{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final PKBrief parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * getIsPk and setIsPk read and write the is_pk field; an absent value reads as false, and only
    * hasIsPk shows whether false was actually sent.
    */
   public Boolean getIsPk() {
      if(this.is_pk == null) {
         return DEFAULT_IS_PK;
      } else {
         return this.is_pk;
      }
   }

   public Boolean getShowPkIcon() {
      if(this.showPkIcon == null) {
         return DEFAULT_SHOWPKICON;
      } else {
         return this.showPkIcon;
      }
   }

   public Integer getPkGrade() {
      if(this.pkGrade == null) {
         return DEFAULT_PKGRADE;
      } else {
         return this.pkGrade;
      }
   }

   /**
    * False after decoding only when tag 1 was missing from the input, since any decoded value,
    * false included, is stored.
    */
   public boolean hasIsPk() {
      return this.is_pk != null;
   }

   public boolean hasShowPkIcon() {
      return this.showPkIcon != null;
   }

   public boolean hasPkGrade() {
      return this.pkGrade != null;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<PKBrief, PKBrief.Builder> {
      public Boolean is_pk;
      public Boolean showPkIcon;
      public Integer pkGrade;

      public PKBrief.Builder setIsPk(Boolean is_pk) {
         this.is_pk = is_pk;
         return this;
      }

      public PKBrief.Builder setShowPkIcon(Boolean showPkIcon) {
         this.showPkIcon = showPkIcon;
         return this;
      }

      public PKBrief.Builder setPkGrade(Integer pkGrade) {
         this.pkGrade = pkGrade;
         return this;
      }

      public PKBrief build() {
         // No validation is done, so any field may stay null, and the builder's collected unknown
         // fields are attached.
         return new PKBrief(this.is_pk, this.showPkIcon, this.pkGrade, this.buildUnknownFields());
      }
   }

   private static final class PKBriefAdapter extends ProtoAdapter<PKBrief> {
      public PKBriefAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, PKBrief.class);
      }

      public int encodedSize(PKBrief value) {
         // A present bool costs a tag byte plus a value byte; with is_pk true, showPkIcon false
         // and pkGrade 3 the size is 2 + 2 + 2 = 6 bytes, since false is still written when
         // non-null.
         return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_pk) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.showPkIcon) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pkGrade) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, PKBrief value) throws IOException {
         // Writes in tag order and skips null fields, mirroring encodedSize exactly so length
         // prefixes computed from it stay correct.
         ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_pk);
         ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.showPkIcon);
         ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pkGrade);
         writer.writeBytes(value.unknownFields());
      }

      public PKBrief decode(ProtoReader reader) throws IOException {
         PKBrief.Builder builder = new PKBrief.Builder();
         // The token from beginMessage goes back to endMessage once nextTag returns -1.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.setIsPk(ProtoAdapter.BOOL.decode(reader));
               break;
            case 2:
               builder.setShowPkIcon(ProtoAdapter.BOOL.decode(reader));
               break;
            case 3:
               // A later duplicate of any tag overwrites the value decoded earlier.
               builder.setPkGrade(ProtoAdapter.UINT32.decode(reader));
               break;
            default:
               // Unrecognised tags are decoded by the raw adapter of their wire type and kept, so
               // re-encoding writes them back after tag 3.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      public PKBrief redact(PKBrief value) {
         PKBrief.Builder builder = value.newBuilder();
         // No field is marked for redaction, so redact only removes unknown fields.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
