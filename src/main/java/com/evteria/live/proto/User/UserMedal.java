/*
 * Holds a user's medal groups as a Wire protocol-buffer message with final fields: four repeated
 * Medal fields (tags 1, 2, 3, 5) and one single Medal (tag 4). The nested Builder collects values,
 * and build() hands them to the constructor, which passes each list through
 * Internal.immutableCopyOf. UserMedalAdapter turns messages into bytes and back; toByteArray and
 * parseFrom just delegate to it. Decoding fills a fresh Builder tag by tag. Tags it does not list
 * are kept as unknown fields, written back after the known fields on encode and dropped by redact.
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
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class UserMedal extends Message<UserMedal, UserMedal.Builder> {
   public static final ProtoAdapter<UserMedal> ADAPTER = new UserMedal.UserMedalAdapter();
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.evteria.live.proto.User.Medal#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
   )
   public final List<Medal> beforeNicknameMedal;
   @WireField(
      adapter = "com.evteria.live.proto.User.Medal#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
   )
   public final List<Medal> afterNicknameMedal;
   @WireField(
      adapter = "com.evteria.live.proto.User.Medal#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
   )
   public final List<Medal> userCardMedal;
   /**
    * The only non-repeated field. Null means tag 4 was absent, and the encoder then writes nothing
    * for it.
    */
   @WireField(
      adapter = "com.evteria.live.proto.User.Medal#ADAPTER",
      tag = 4
   )
   public final Medal userNobleMedal;
   @WireField(
      adapter = "com.evteria.live.proto.User.Medal#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 5
   )
   public final List<Medal> AvatarMedal;

   public UserMedal(List<Medal> beforeNicknameMedal, List<Medal> afterNicknameMedal, List<Medal> userCardMedal, Medal userNobleMedal, List<Medal> AvatarMedal) {
      this(beforeNicknameMedal, afterNicknameMedal, userCardMedal, userNobleMedal, AvatarMedal, ByteString.EMPTY);
   }

   /**
    * Every constructor path ends here. The four lists go through Internal.immutableCopyOf under
    * their field names, while userNobleMedal is stored as given and may stay null. The
    * unknown-field bytes go to the Message base so they can be re-encoded later.
    */
   public UserMedal(List<Medal> beforeNicknameMedal, List<Medal> afterNicknameMedal, List<Medal> userCardMedal, Medal userNobleMedal, List<Medal> AvatarMedal, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.beforeNicknameMedal = Internal.immutableCopyOf("beforeNicknameMedal", beforeNicknameMedal);
      this.afterNicknameMedal = Internal.immutableCopyOf("afterNicknameMedal", afterNicknameMedal);
      this.userCardMedal = Internal.immutableCopyOf("userCardMedal", userCardMedal);
      this.userNobleMedal = userNobleMedal;
      this.AvatarMedal = Internal.immutableCopyOf("AvatarMedal", AvatarMedal);
   }

   /**
    * Loads a new Builder with this message's values, passing each list through Internal.copyOf,
    * and carries the unknown-field bytes over. Building it unchanged yields a message that
    * compares equal to this one.
    */
   public Builder newBuilder() {
      UserMedal.Builder builder = new UserMedal.Builder();
      builder.beforeNicknameMedal = Internal.copyOf("beforeNicknameMedal", this.beforeNicknameMedal);
      builder.afterNicknameMedal = Internal.copyOf("afterNicknameMedal", this.afterNicknameMedal);
      builder.userCardMedal = Internal.copyOf("userCardMedal", this.userCardMedal);
      builder.userNobleMedal = this.userNobleMedal;
      builder.AvatarMedal = Internal.copyOf("AvatarMedal", this.AvatarMedal);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof UserMedal)) {
         return false;
      } else {
         UserMedal o = (UserMedal)other;
         // Checks unknown fields first, then each field in tag order 1, 2, 3, 4, 5, and stops at
         // the first difference. userNobleMedal uses Internal.equals because it may be null, while
         // the lists use List.equals, so element order matters.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.beforeNicknameMedal.equals(o.beforeNicknameMedal)?false:(!this.afterNicknameMedal.equals(o.afterNicknameMedal)?false:(!this.userCardMedal.equals(o.userCardMedal)?false:(!Internal.equals(this.userNobleMedal, o.userNobleMedal)?false:this.AvatarMedal.equals(o.AvatarMedal)))));
      }
   }

   public int hashCode() {
      // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a
      // message whose hash really comes out as 0 is recomputed on each call. Each step multiplies
      // by 37 and adds the next field. For example, with an unknown-field hash of 0, four empty
      // lists (List hash 1) and no noble medal: 1, 38, 1407, 52059, then 1926184.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + this.beforeNicknameMedal.hashCode();
         result = result * 37 + this.afterNicknameMedal.hashCode();
         result = result * 37 + this.userCardMedal.hashCode();
         result = result * 37 + (this.userNobleMedal != null?this.userNobleMedal.hashCode():0);
         result = result * 37 + this.AvatarMedal.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(!this.beforeNicknameMedal.isEmpty()) {
         builder.append(", beforeNicknameMedal=");
         builder.append(this.beforeNicknameMedal);
      }

      if(!this.afterNicknameMedal.isEmpty()) {
         builder.append(", afterNicknameMedal=");
         builder.append(this.afterNicknameMedal);
      }

      if(!this.userCardMedal.isEmpty()) {
         builder.append(", userCardMedal=");
         builder.append(this.userCardMedal);
      }

      if(this.userNobleMedal != null) {
         builder.append(", userNobleMedal=");
         builder.append(this.userNobleMedal);
      }

      if(!this.AvatarMedal.isEmpty()) {
         builder.append(", AvatarMedal=");
         builder.append(this.AvatarMedal);
      }

      // Every appended piece starts with ", ", so replace(0, 2, ...) swaps the first separator for
      // the class prefix. When nothing is set the builder is empty, StringBuilder.replace clamps
      // the end to the length, and the result is "UserMedal{}".
      return builder.replace(0, 2, "UserMedal{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final UserMedal parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * Falls back to a new empty ArrayList when the field is null, so callers get a list rather than
    * null. The fallback is a fresh list on each call and is never stored in the message.
    */
   public List<Medal> getBeforeNicknameMedalList() {
      return this.beforeNicknameMedal == null?new ArrayList():this.beforeNicknameMedal;
   }

   public List<Medal> getAfterNicknameMedalList() {
      return this.afterNicknameMedal == null?new ArrayList():this.afterNicknameMedal;
   }

   public List<Medal> getUserCardMedalList() {
      return this.userCardMedal == null?new ArrayList():this.userCardMedal;
   }

   /**
    * When no noble medal is set, this builds a default Medal from an empty Medal.Builder on every
    * call, so repeated calls return distinct objects. Use hasUserNobleMedal to tell an absent
    * medal from a set one.
    */
   public Medal getUserNobleMedal() {
      return this.userNobleMedal == null?(new Medal.Builder()).build():this.userNobleMedal;
   }

   public List<Medal> getAvatarMedalList() {
      return this.AvatarMedal == null?new ArrayList():this.AvatarMedal;
   }

   /**
    * Only tests the field for null. An empty list still counts as present, so for list fields this
    * does not say whether any medal was decoded.
    */
   public boolean hasBeforeNicknameMedalList() {
      return this.beforeNicknameMedal != null;
   }

   public boolean hasAfterNicknameMedalList() {
      return this.afterNicknameMedal != null;
   }

   public boolean hasUserCardMedalList() {
      return this.userCardMedal != null;
   }

   public boolean hasUserNobleMedal() {
      return this.userNobleMedal != null;
   }

   public boolean hasAvatarMedalList() {
      return this.AvatarMedal != null;
   }

   /**
    * Mutable holder whose public fields decode and redact write to directly; build() passes them
    * all to the message constructor.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<UserMedal, UserMedal.Builder> {
      public List<Medal> beforeNicknameMedal;
      public List<Medal> afterNicknameMedal;
      public List<Medal> userCardMedal;
      public Medal userNobleMedal;
      public List<Medal> AvatarMedal;

      /**
       * The lists start as mutable empty lists because the decoder calls add on them for each
       * repeated entry. userNobleMedal starts null, meaning absent.
       */
      public Builder() {
         this.beforeNicknameMedal = Internal.newMutableList();
         this.afterNicknameMedal = Internal.newMutableList();
         this.userCardMedal = Internal.newMutableList();
         this.AvatarMedal = Internal.newMutableList();
      }

      /**
       * Despite the name, this replaces the builder's current list with val after checking its
       * elements for null, discarding anything added before. The caller's list object itself
       * becomes the builder's field.
       */
      public UserMedal.Builder addAllBeforeNicknameMedal(List<Medal> val) {
         Internal.checkElementsNotNull(val);
         this.beforeNicknameMedal = val;
         return this;
      }

      public UserMedal.Builder addAllAfterNicknameMedal(List<Medal> val) {
         Internal.checkElementsNotNull(val);
         this.afterNicknameMedal = val;
         return this;
      }

      public UserMedal.Builder addAllUserCardMedal(List<Medal> val) {
         Internal.checkElementsNotNull(val);
         this.userCardMedal = val;
         return this;
      }

      public UserMedal.Builder setUserNobleMedal(Medal val) {
         this.userNobleMedal = val;
         return this;
      }

      public UserMedal.Builder addAllAvatarMedal(List<Medal> val) {
         Internal.checkElementsNotNull(val);
         this.AvatarMedal = val;
         return this;
      }

      public UserMedal build() {
         // Passes the current field values plus the collected unknown fields to the six-argument
         // constructor.
         return new UserMedal(this.beforeNicknameMedal, this.afterNicknameMedal, this.userCardMedal, this.userNobleMedal, this.AvatarMedal, this.buildUnknownFields());
      }
   }

   private static final class UserMedalAdapter extends ProtoAdapter<UserMedal> {
      public UserMedalAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, UserMedal.class);
      }

      public int encodedSize(UserMedal value) {
         // Must agree with what encode writes. Each repeated field counts one tag-and-length entry
         // per element, the single medal adds nothing when null, and the raw unknown bytes are
         // added at the end.
         return Medal.ADAPTER.asRepeated().encodedSizeWithTag(1, value.beforeNicknameMedal) + Medal.ADAPTER.asRepeated().encodedSizeWithTag(2, value.afterNicknameMedal) + Medal.ADAPTER.asRepeated().encodedSizeWithTag(3, value.userCardMedal) + Medal.ADAPTER.encodedSizeWithTag(4, value.userNobleMedal) + Medal.ADAPTER.asRepeated().encodedSizeWithTag(5, value.AvatarMedal) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, UserMedal value) throws IOException {
         // Writes the known fields in tag order 1 through 5, then the saved unknown bytes
         // unchanged. A decode-then-encode round trip therefore keeps fields this class does not
         // know.
         Medal.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.beforeNicknameMedal);
         Medal.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.afterNicknameMedal);
         Medal.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.userCardMedal);
         Medal.ADAPTER.encodeWithTag(writer, 4, value.userNobleMedal);
         Medal.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.AvatarMedal);
         writer.writeBytes(value.unknownFields());
      }

      public UserMedal decode(ProtoReader reader) throws IOException {
         UserMedal.Builder builder = new UserMedal.Builder();

         while(true) {
            int tag;
            FieldEncoding fieldEncoding;
            // The token from beginMessage is what endMessage uses to close this length-delimited
            // message. The surrounding while(true) runs its body only once because of the return
            // below.
            long token = reader.beginMessage();

            // nextTag returns -1 once this message's bytes are used up. Repeated tags may arrive
            // interleaved, and each occurrence appends one Medal to its list, keeping the order
            // they had on the wire.
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  builder.beforeNicknameMedal.add(Medal.ADAPTER.decode(reader));
                  break;
               case 2:
                  builder.afterNicknameMedal.add(Medal.ADAPTER.decode(reader));
                  break;
               case 3:
                  builder.userCardMedal.add(Medal.ADAPTER.decode(reader));
                  break;
               case 4:
                  // Tag 4 is a single field, so if it occurs twice the later Medal overwrites the
                  // earlier one.
                  builder.setUserNobleMedal(Medal.ADAPTER.decode(reader));
                  break;
               case 5:
                  builder.AvatarMedal.add(Medal.ADAPTER.decode(reader));
                  break;
               default:
                  // Unrecognised tags are read with the raw adapter for their wire type and stored
                  // on the builder, so build() attaches them as unknown fields.
                  fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            reader.endMessage(token);
            return builder.build();
         }
      }

      @Override
      public UserMedal redact(UserMedal value) {
         // Starts from a builder holding this message's values, then has Medal.ADAPTER redact
         // every element of each list and the noble medal. The null check is needed because an
         // absent noble medal has nothing to redact.
         UserMedal.Builder builder = value.newBuilder();
         Internal.redactElements(builder.beforeNicknameMedal, Medal.ADAPTER);
         Internal.redactElements(builder.afterNicknameMedal, Medal.ADAPTER);
         Internal.redactElements(builder.userCardMedal, Medal.ADAPTER);
         if(builder.userNobleMedal != null) {
            builder.userNobleMedal = Medal.ADAPTER.redact(builder.userNobleMedal);
         }

         Internal.redactElements(builder.AvatarMedal, Medal.ADAPTER);
         // Unknown fields are removed, so the redacted message carries only the five known fields.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
