/*
 * Carries a user's noble level and a mystery flag as a Wire protocol-buffer message: a uint32 at
 * tag 1 and a bool at tag 2. Values enter through the Builder or through
 * UserNobleInfoAdapter.decode, which fills a Builder tag by tag and then calls build(). encode
 * writes the same two tags followed by any unknown fields. The getters replace a missing value
 * with the DEFAULT_ constants, while the has methods report whether a value was actually set.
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

public final class UserNobleInfo extends Message<UserNobleInfo, UserNobleInfo.Builder> {
   public static final ProtoAdapter<UserNobleInfo> ADAPTER = new UserNobleInfo.UserNobleInfoAdapter();
   /**
    * Returned by getNobleLevel when the level is null; the encoder writes nothing for a null
    * level, so this value does not reach the wire.
    */
   public static final Integer DEFAULT_NOBLELEVEL = Integer.valueOf(0);
   public static final Boolean DEFAULT_NOBLE_MYSTERY = Boolean.valueOf(false);
   private static final long serialVersionUID = 0L;
   /**
    * Marked REQUIRED in the annotation, but neither constructor nor build() here rejects a null
    * level, so it can still be absent. Being a UINT32 held in a Java Integer, wire values above
    * 2147483647 read back negative; for example, 4294967295 becomes -1.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final Integer nobleLevel;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
   )
   public final Boolean noble_mystery;

   public UserNobleInfo(Integer nobleLevel, Boolean noble_mystery) {
      this(nobleLevel, noble_mystery, ByteString.EMPTY);
   }

   /**
    * Stores both values as given with no default substitution, so null fields stay null and only
    * the getters supply defaults.
    */
   public UserNobleInfo(Integer nobleLevel, Boolean noble_mystery, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.nobleLevel = nobleLevel;
      this.noble_mystery = noble_mystery;
   }

   public Builder newBuilder() {
      UserNobleInfo.Builder builder = new UserNobleInfo.Builder();
      builder.nobleLevel = this.nobleLevel;
      builder.noble_mystery = this.noble_mystery;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof UserNobleInfo)) {
         return false;
      } else {
         UserNobleInfo o = (UserNobleInfo)other;
         // Compares nobleLevel null-safely, so a message without a level can still be compared.
         // Unknown fields also take part in equality.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.nobleLevel, o.nobleLevel)?false:Internal.equals(this.noble_mystery, o.noble_mystery));
      }
   }

   /**
    * Uses the same lazy cache as the other messages: 0 means not computed, and a null field
    * contributes 0. For example, with an unknown-field hash of h, level 3 and no flag, the result
    * is (h*37+3)*37.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.nobleLevel != null?this.nobleLevel.hashCode():0);
         result = result * 37 + (this.noble_mystery != null?this.noble_mystery.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", nobleLevel=");
      builder.append(this.nobleLevel);
      if(this.noble_mystery != null) {
         builder.append(", noble_mystery=");
         builder.append(this.noble_mystery);
      }

      // nobleLevel is appended even when null, so the builder is never empty and a missing level
      // prints as nobleLevel=null. Level 3 with no flag prints UserNobleInfo{nobleLevel=3}.
      return builder.replace(0, 2, "UserNobleInfo{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final UserNobleInfo parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * Substitutes 0 for a missing level, so an unset level and an explicit 0 look the same here;
    * hasNobleLevel separates them.
    */
   public Integer getNobleLevel() {
      return this.nobleLevel == null?DEFAULT_NOBLELEVEL:this.nobleLevel;
   }

   public Boolean getNobleMystery() {
      return this.noble_mystery == null?DEFAULT_NOBLE_MYSTERY:this.noble_mystery;
   }

   public boolean hasNobleLevel() {
      return this.nobleLevel != null;
   }

   public boolean hasNobleMystery() {
      return this.noble_mystery != null;
   }

   /**
    * Both fields start null, meaning absent. The setters overwrite the field and return the
    * builder for chaining.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<UserNobleInfo, UserNobleInfo.Builder> {
      public Integer nobleLevel;
      public Boolean noble_mystery;

      public UserNobleInfo.Builder setNobleLevel(Integer val) {
         this.nobleLevel = val;
         return this;
      }

      public UserNobleInfo.Builder setNobleMystery(Boolean val) {
         this.noble_mystery = val;
         return this;
      }

      public UserNobleInfo build() {
         return new UserNobleInfo(this.nobleLevel, this.noble_mystery, this.buildUnknownFields());
      }
   }

   private static final class UserNobleInfoAdapter extends ProtoAdapter<UserNobleInfo> {
      public UserNobleInfoAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, UserNobleInfo.class);
      }

      public int encodedSize(UserNobleInfo value) {
         // Sums the tagged sizes of both fields plus the raw unknown bytes; a null field
         // contributes nothing. The total must match what encode writes.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.nobleLevel) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.noble_mystery) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, UserNobleInfo value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.nobleLevel);
         ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.noble_mystery);
         writer.writeBytes(value.unknownFields());
      }

      public UserNobleInfo decode(ProtoReader reader) throws IOException {
         UserNobleInfo.Builder builder = new UserNobleInfo.Builder();

         while(true) {
            int tag;
            FieldEncoding fieldEncoding;
            long token = reader.beginMessage();

            // Reads tags until nextTag returns -1. If tag 1 or 2 appears twice, the setter
            // overwrites, so the last value on the wire wins; any other tag is kept as an unknown
            // field.
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  builder.setNobleLevel(ProtoAdapter.UINT32.decode(reader));
                  break;
               case 2:
                  builder.setNobleMystery(ProtoAdapter.BOOL.decode(reader));
                  break;
               default:
                  fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            // endMessage must follow the tag loop to close the length-delimited scope opened by
            // beginMessage. The while(true) body only ever runs once.
            reader.endMessage(token);
            return builder.build();
         }
      }

      @Override
      public UserNobleInfo redact(UserNobleInfo value) {
         // Redaction keeps nobleLevel and noble_mystery as they are and only removes the unknown
         // fields.
         UserNobleInfo.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
