/*
 * Defines an immutable Wire protobuf message for one assessment entry: a user id, an avatar, a
 * nickname, a star rating, a repeated list of tag names and a time, under tags 1 to 6. The nested
 * Builder collects values, either from caller setters or from AssessListAdapter.decodeFrom, and
 * build() turns them into a message whose tag list is made immutable. The adapter writes bytes
 * with encodeBody and measures them with encodedSize, and the two must cover the same fields,
 * because Wire uses the size as the length prefix when this message is nested. Tags the adapter
 * does not recognize are kept as unknown fields and written back after the known ones.
 */
package com.evteria.live.proto.VideoChat;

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

public final class AssessList extends Message<AssessList, AssessList.Builder> {
   /**
    * Created during class initialization; every instance hands it to the Message superclass, and
    * toByteArray and parseFrom both delegate to it.
    */
   public static final ProtoAdapter<AssessList> ADAPTER = new AssessList.AssessListAdapter();
   private static final long serialVersionUID = 0L;
   /**
    * These are what the get methods fall back to when a field is null; the encoder reads the
    * fields themselves, so a null field is left off the wire rather than written as its default.
    */
   public static final Long DEFAULT_UUID = 0L;
   public static final Long DEFAULT_AVATAR = 0L;
   public static final String DEFAULT_NICKNAME = "";
   public static final Float DEFAULT_STARLEVEL = 0.0F;
   public static final Long DEFAULT_ASSESSTIME = 0L;
   /**
    * Unsigned 64-bit on the wire but held in a signed Long, so a wire value at or above 2^63 reads
    * back negative; for example, 2^64 - 1 arrives as -1.
    */
   @WireField(
           tag = 1,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64",
           label = WireField.Label.REQUIRED
   )
   public final Long uuid;
   @WireField(
           tag = 2,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long avatar;
   @WireField(
           tag = 3,
           adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String nickName;
   @WireField(
           tag = 4,
           adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
           label = WireField.Label.REQUIRED
   )
   public final Float starLevel;
   /**
    * Each name travels as its own tag-5 entry; decodeFrom appends them as they arrive, so order is
    * kept and duplicates survive.
    */
   @WireField(
           tag = 5,
           adapter = "com.squareup.wire.ProtoAdapter#STRING",
           label = WireField.Label.REPEATED
   )
   public final List<String> tagName;
   @WireField(
           tag = 6,
           adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long assessTime;

   public AssessList(Long uuid, Long avatar, String nickName, Float starLevel, List<String> tagName, Long assessTime) {
      this(uuid, avatar, nickName, starLevel, tagName, assessTime, ByteString.EMPTY);
   }

   /**
    * The tag list is stored as an immutable copy, so later changes to the caller's or the
    * builder's list cannot reach this message.
    */
   public AssessList(Long uuid, Long avatar, String nickName, Float starLevel, List<String> tagName, Long assessTime, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uuid = uuid;
      this.avatar = avatar;
      this.nickName = nickName;
      this.starLevel = starLevel;
      this.tagName = Internal.immutableCopyOf("tagName", tagName);
      this.assessTime = assessTime;
   }

   /**
    * Copies every field into a fresh Builder, giving it its own mutable copy of the tag list so
    * edits there leave this message untouched. Unknown fields are carried over so that a rebuilt
    * message re-encodes them.
    */
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uuid = this.uuid;
      builder.avatar = this.avatar;
      builder.nickName = this.nickName;
      builder.starLevel = this.starLevel;
      builder.tagName = Internal.copyOf("tagName", this.tagName);
      builder.assessTime = this.assessTime;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Equal only when the unknown fields and all six known fields match. avatar, nickName and
    * assessTime go through Internal.equals, which treats two nulls as equal.
    */
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof AssessList)) {
          return false;
      } else {
         AssessList list = (AssessList)other;
         return !this.unknownFields().equals(list.unknownFields()) ||
                 !this.uuid.equals(list.uuid) ||
                 !Internal.equals(this.avatar, list.avatar) ||
                 !Internal.equals(this.nickName, list.nickName) ||
                 !this.starLevel.equals(list.starLevel) ||
                 !this.tagName.equals(list.tagName) ||
                 !Internal.equals(this.assessTime, list.assessTime) ? false : true;
      }
   }

   /**
    * Caches the hash in the inherited hashCode field and treats zero as not yet computed, so a
    * message whose hash really is zero is recomputed on every call. Unknown fields are folded in
    * first, then each field in tag order, multiplying by 37 between steps; null optional fields
    * count as 0.
    */
   public int hashCode() {
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode();
         result = ((((result * 37 + this.uuid.hashCode()) * 37 + (this.avatar != null ? this.avatar.hashCode() : 0)) * 37 + (this.nickName != null ? this.nickName.hashCode() : 0)) * 37 + this.starLevel.hashCode()) * 37 + this.tagName.hashCode();
         result = result * 37 + (this.assessTime != null ? this.assessTime.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Every part is appended with a leading ", ", and uuid always comes first, so replace(0, 2,
    * ...) turns that first separator into the class name. With only uuid=5 and starLevel=4.5 set,
    * the result is AssessList{uuid=5, starLevel=4.5}. Null optional fields and an empty tag list
    * are left out.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", uuid=");
      builder.append(this.uuid);
      if (this.avatar != null) {
         builder.append(", avatar=");
         builder.append(this.avatar);
      }

      if (this.nickName != null) {
         builder.append(", nickName=");
         builder.append(this.nickName);
      }

      builder.append(", starLevel=");
      builder.append(this.starLevel);
      if (!this.tagName.isEmpty()) {
         builder.append(", tagName=");
         builder.append(this.tagName);
      }

      if (this.assessTime != null) {
         builder.append(", assessTime=");
         builder.append(this.assessTime);
      }

      StringBuilder result = builder.replace(0, 2, "AssessList{");
      result.append('}');
      return result.toString();
   }

   /**
    * parseFrom below is the inverse of this call and throws IOException when the bytes cannot be
    * decoded.
    */
   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final AssessList parseFrom(byte[] bytes) throws IOException {
      return ADAPTER.decode(bytes);
   }

   /**
    * The get methods never return null: a missing field yields its DEFAULT_ constant, an empty
    * string or a new empty list. The has methods are what tell a missing field apart from one that
    * holds the default value.
    */
   public Long getUuid() {
      return this.uuid == null ? DEFAULT_UUID : this.uuid;
   }

   public Long getAvatar() {
      return this.avatar == null ? DEFAULT_AVATAR : this.avatar;
   }

   public String getNickName() {
      return this.nickName == null ? "" : this.nickName;
   }

   public Float getStarLevel() {
      return this.starLevel == null ? DEFAULT_STARLEVEL : this.starLevel;
   }

   public List<String> getTagNameList() {
      return this.tagName == null ? new ArrayList<>() : this.tagName;
   }

   public Long getAssessTime() {
      return this.assessTime == null ? DEFAULT_ASSESSTIME : this.assessTime;
   }

   public boolean hasUuid() {
      return this.uuid != null;
   }

   public boolean hasAvatar() {
      return this.avatar != null;
   }

   public boolean hasNickName() {
      return this.nickName != null;
   }

   public boolean hasStarLevel() {
      return this.starLevel != null;
   }

   public boolean hasTagNameList() {
      return this.tagName != null;
   }

   public boolean hasAssessTime() {
      return this.assessTime != null;
   }

   /**
    * Connects the message to Wire: decode, encode and redact forward to decodeFrom, encodeBody and
    * redactCopy. The encoding is LENGTH_DELIMITED because the message is embedded as a byte run.
    */
   private static final class AssessListAdapter extends ProtoAdapter<AssessList> {
      public AssessListAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, AssessList.class);
      }

      @Override
      public AssessList decode(ProtoReader reader) throws IOException {
         return decodeFrom(reader);
      }

      @Override
      public void encode(ProtoWriter writer, AssessList value) throws IOException {
         encodeBody(writer, value);
      }

      @Override
      public AssessList redact(AssessList value) {
         return redactCopy(value);
      }

      @Override
      public int encodedSize(AssessList value) {
         // Sums the tagged size of each field plus the raw unknown bytes, and null fields add
         // nothing. For uuid=5 and starLevel=4.5 alone, the tag-1 key plus varint 5 take 2 bytes
         // and the tag-4 key plus a fixed 4-byte float take 5, for 7 in total.
         return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.avatar) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickName) + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.starLevel) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.tagName) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.assessTime) + value.unknownFields().size();
      }

      /**
       * Writes the known fields in tag order, skips nulls and writes one tag-5 entry per name,
       * then appends the preserved unknown bytes unchanged.
       */
      public void encodeBody(ProtoWriter writer, AssessList value) throws IOException {
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.avatar);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickName);
         ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.starLevel);
         ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.tagName);
         ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.assessTime);
         writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags until nextTag returns -1 at the end of this message, then closes it with
       * endMessage and the token from beginMessage. A scalar tag that repeats overwrites the
       * earlier value, and tag 5 appends to the list. Any other tag is read by its wire encoding
       * and kept as an unknown field, so it survives re-encoding.
       */
      public AssessList decodeFrom(ProtoReader reader) throws IOException {
         AssessList.Builder builder = new AssessList.Builder();
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               int tag = reader.nextTag();
               if (tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               switch(tag) {
                  case 1:
                     builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                     break;
                  case 2:
                     builder.setAvatar(ProtoAdapter.UINT64.decode(reader));
                     break;
                  case 3:
                     builder.setNickName(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 4:
                     builder.setStarLevel(ProtoAdapter.FLOAT.decode(reader));
                     break;
                  case 5:
                     builder.tagName.add(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 6:
                     builder.setAssessTime(ProtoAdapter.UINT64.decode(reader));
                     break;
                  default:
                     FieldEncoding encoding = reader.peekFieldEncoding();
                     builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
               }
            }
         }
      }

      /**
       * No field in this message is marked for redaction, so the copy differs from the input only
       * in having its unknown fields dropped.
       */
      public AssessList redactCopy(AssessList value) {
         AssessList.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Fields are public so that decodeFrom can append to tagName directly. build() passes the
    * values to the constructor as they are.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<AssessList, AssessList.Builder> {
      public Long uuid;
      public Long avatar;
      public String nickName;
      public Float starLevel;
      public List<String> tagName = Internal.newMutableList();
      public Long assessTime;

      public AssessList.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }

      public AssessList.Builder setAvatar(Long avatar) {
         this.avatar = avatar;
         return this;
      }

      public AssessList.Builder setNickName(String nickName) {
         this.nickName = nickName;
         return this;
      }

      public AssessList.Builder setStarLevel(Float starLevel) {
         this.starLevel = starLevel;
         return this;
      }

      /**
       * Replaces the whole list rather than appending to it, after rejecting null elements. The
       * builder holds the caller's list until build makes its immutable copy.
       */
      public AssessList.Builder addAllTagName(List<String> tagName) {
         Internal.checkElementsNotNull(tagName);
         this.tagName = tagName;
         return this;
      }

      public AssessList.Builder setAssessTime(Long assessTime) {
         this.assessTime = assessTime;
         return this;
      }

      public AssessList build() {
         return new AssessList(this.uuid, this.avatar, this.nickName, this.starLevel, this.tagName, this.assessTime, super.buildUnknownFields());
      }
   }
}
