/*
 * Defines an immutable protobuf message with fifteen optional fields, tags 1 to 15, serialized
 * through the Wire library. Callers fill a Builder and call build(), or decode bytes with
 * parseFrom or ADAPTER. The nested adapter writes each non-null field under its tag and then any
 * unknown fields, and it reads a stream back into a Builder. Absent fields stay null in the
 * message. The get methods turn null into a default, and the has methods report whether a field
 * was present. Unknown fields travel with each instance and take part in equals, hashCode and
 * re-encoding.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RedEnvelopNotification extends Message<RedEnvelopNotification, RedEnvelopNotification.Builder> {
   /**
    * Single shared codec for this type: toByteArray, parseFrom and the Message base class all go
    * through it, so it must be created before any instance, which the static initializer
    * guarantees.
    */
   public static final ProtoAdapter<RedEnvelopNotification> ADAPTER = new RedEnvelopNotificationAdapter();
   /**
    * Default values returned by the numeric getters when a field is null; the string getters
    * return an empty string literal instead of their matching constants, so changing a string
    * default here does not change what those getters return.
    */
   public static final Long DEFAULT_SENDER = 0L;
   public static final String DEFAULT_TITLE = "";
   public static final String DEFAULT_CONTENT = "";
   public static final String DEFAULT_SCHEMAURL = "";
   public static final Long DEFAULT_GID = 0L;
   public static final String DEFAULT_ROOMID = "";
   public static final Integer DEFAULT_GEMCNT = 0;
   public static final String DEFAULT_GNAME = "";
   public static final String DEFAULT_GICON = "";
   public static final String DEFAULT_PUSHID = "";
   public static final String DEFAULT_PUSHCATEGORY = "";
   public static final Long DEFAULT_SENDERAVATAR = 0L;
   public static final String DEFAULT_SENDERNICKNAME = "";
   public static final Long DEFAULT_ZUID = 0L;
   public static final String DEFAULT_VIEWURL = "";
   private static final long serialVersionUID = 0L;
   /**
    * Each field's tag and adapter must match the numbers and types used in the adapter's
    * encodedSize, encode and decode; the unsigned 64-bit wire values are held in a signed Long, so
    * values above Long.MAX_VALUE read back as negative numbers.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long sender;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String title;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String content;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String schemaUrl;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long gid;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String roomId;
   /**
    * Unsigned 32-bit on the wire but held in a signed Integer, so wire values above
    * Integer.MAX_VALUE show up as negative in Java.
    */
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer gemCnt;
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String gName;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String gIcon;
   @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String pushId;
   @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String pushCategory;
   @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long senderAvatar;
   @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String senderNickname;
   @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long zuid;
   @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String viewUrl;

   /**
    * Convenience form for building a message with no unknown fields; it passes ByteString.EMPTY so
    * unknownFields() is never null.
    */
   public RedEnvelopNotification(Long sender, String title, String content, String schemaUrl, Long gid, String roomId, Integer gemCnt, String gName, String gIcon, String pushId, String pushCategory, Long senderAvatar, String senderNickname, Long zuid, String viewUrl) {
      this(sender, title, content, schemaUrl, gid, roomId, gemCnt, gName, gIcon, pushId, pushCategory, senderAvatar, senderNickname, zuid, viewUrl, ByteString.EMPTY);
   }

   /**
    * Stores the arguments as given with no null checks or defaulting, so a null argument means the
    * field is absent and is left out when encoded.
    */
   public RedEnvelopNotification(Long sender, String title, String content, String schemaUrl, Long gid, String roomId, Integer gemCnt, String gName, String gIcon, String pushId, String pushCategory, Long senderAvatar, String senderNickname, Long zuid, String viewUrl, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.sender = sender;
      this.title = title;
      this.content = content;
      this.schemaUrl = schemaUrl;
      this.gid = gid;
      this.roomId = roomId;
      this.gemCnt = gemCnt;
      this.gName = gName;
      this.gIcon = gIcon;
      this.pushId = pushId;
      this.pushCategory = pushCategory;
      this.senderAvatar = senderAvatar;
      this.senderNickname = senderNickname;
      this.zuid = zuid;
      this.viewUrl = viewUrl;
   }

   /**
    * Copies every field plus the unknown fields into a fresh Builder, so build() on an unmodified
    * result gives a message equal to this one; the Builder's fields are public and mutable, but
    * this message stays unchanged.
    */
   public RedEnvelopNotification.Builder newBuilder() {
      RedEnvelopNotification.Builder builder = new RedEnvelopNotification.Builder();
      builder.sender = this.sender;
      builder.title = this.title;
      builder.content = this.content;
      builder.schemaUrl = this.schemaUrl;
      builder.gid = this.gid;
      builder.roomId = this.roomId;
      builder.gemCnt = this.gemCnt;
      builder.gName = this.gName;
      builder.gIcon = this.gIcon;
      builder.pushId = this.pushId;
      builder.pushCategory = this.pushCategory;
      builder.senderAvatar = this.senderAvatar;
      builder.senderNickname = this.senderNickname;
      builder.zuid = this.zuid;
      builder.viewUrl = this.viewUrl;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Two messages are equal only if their unknown fields and all fifteen fields match;
    * Internal.equals treats two nulls as equal, so a field that is null in both counts as a match,
    * while null and an explicit default such as 0L do not.
    */
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof RedEnvelopNotification)) {
         return false;
      } else {
         RedEnvelopNotification o = (RedEnvelopNotification)other;
         // Chained ternaries stop at the first mismatch; the unknown-field bytes are checked
         // first, so messages that differ only in unrecognized tags are still unequal.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.sender, o.sender)?false:(!Internal.equals(this.title, o.title)?false:(!Internal.equals(this.content, o.content)?false:(!Internal.equals(this.schemaUrl, o.schemaUrl)?false:(!Internal.equals(this.gid, o.gid)?false:(!Internal.equals(this.roomId, o.roomId)?false:(!Internal.equals(this.gemCnt, o.gemCnt)?false:(!Internal.equals(this.gName, o.gName)?false:(!Internal.equals(this.gIcon, o.gIcon)?false:(!Internal.equals(this.pushId, o.pushId)?false:(!Internal.equals(this.pushCategory, o.pushCategory)?false:(!Internal.equals(this.senderAvatar, o.senderAvatar)?false:(!Internal.equals(this.senderNickname, o.senderNickname)?false:(!Internal.equals(this.zuid, o.zuid)?false:Internal.equals(this.viewUrl, o.viewUrl)))))))))))))));
      }
   }

   /**
    * Lazily computes and caches the hash in the inherited hashCode field, where 0 means not yet
    * computed; a message whose real hash is 0 is recomputed on every call, which gives the same
    * result each time because the fields are final.
    */
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // Starts from the unknown-field hash and folds in each field as result * 37 + fieldHash,
         // with null adding 0; for example, starting from u with sender hash s and null title, two
         // steps give (u * 37 + s) * 37. Overflow wraps silently in int arithmetic.
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.sender != null?this.sender.hashCode():0);
         result = result * 37 + (this.title != null?this.title.hashCode():0);
         result = result * 37 + (this.content != null?this.content.hashCode():0);
         result = result * 37 + (this.schemaUrl != null?this.schemaUrl.hashCode():0);
         result = result * 37 + (this.gid != null?this.gid.hashCode():0);
         result = result * 37 + (this.roomId != null?this.roomId.hashCode():0);
         result = result * 37 + (this.gemCnt != null?this.gemCnt.hashCode():0);
         result = result * 37 + (this.gName != null?this.gName.hashCode():0);
         result = result * 37 + (this.gIcon != null?this.gIcon.hashCode():0);
         result = result * 37 + (this.pushId != null?this.pushId.hashCode():0);
         result = result * 37 + (this.pushCategory != null?this.pushCategory.hashCode():0);
         result = result * 37 + (this.senderAvatar != null?this.senderAvatar.hashCode():0);
         result = result * 37 + (this.senderNickname != null?this.senderNickname.hashCode():0);
         result = result * 37 + (this.zuid != null?this.zuid.hashCode():0);
         result = result * 37 + (this.viewUrl != null?this.viewUrl.hashCode():0);
         // Storing the result here is what makes later calls skip the recomputation above.
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Builds the text from non-null fields only, each prefixed with ", ", and then swaps the first
    * two characters for the class name and an opening brace.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.sender != null) {
         builder.append(", sender=").append(this.sender);
      }

      if(this.title != null) {
         builder.append(", title=").append(this.title);
      }

      if(this.content != null) {
         builder.append(", content=").append(this.content);
      }

      if(this.schemaUrl != null) {
         builder.append(", schemaUrl=").append(this.schemaUrl);
      }

      if(this.gid != null) {
         builder.append(", gid=").append(this.gid);
      }

      if(this.roomId != null) {
         builder.append(", roomId=").append(this.roomId);
      }

      if(this.gemCnt != null) {
         builder.append(", gemCnt=").append(this.gemCnt);
      }

      if(this.gName != null) {
         builder.append(", gName=").append(this.gName);
      }

      if(this.gIcon != null) {
         builder.append(", gIcon=").append(this.gIcon);
      }

      if(this.pushId != null) {
         builder.append(", pushId=").append(this.pushId);
      }

      if(this.pushCategory != null) {
         builder.append(", pushCategory=").append(this.pushCategory);
      }

      if(this.senderAvatar != null) {
         builder.append(", senderAvatar=").append(this.senderAvatar);
      }

      if(this.senderNickname != null) {
         builder.append(", senderNickname=").append(this.senderNickname);
      }

      if(this.zuid != null) {
         builder.append(", zuid=").append(this.zuid);
      }

      if(this.viewUrl != null) {
         builder.append(", viewUrl=").append(this.viewUrl);
      }

      // With sender 7 and title a, the builder holds ", sender=7, title=a" and the result is
      // "RedEnvelopNotification{sender=7, title=a}"; with no fields set, the builder is empty and
      // replace(0, 2, ...) clips the end index to 0, giving "RedEnvelopNotification{}".
      return builder.replace(0, 2, "RedEnvelopNotification{").append('}').toString();
   }

   /**
    * Encodes through the shared adapter; the bytes are the tagged fields in tag order followed by
    * any retained unknown fields.
    */
   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Decodes a complete byte array into a new message; malformed input surfaces as an IOException
    * from the adapter, and an empty array yields a message with every field null.
    */
   public static final RedEnvelopNotification parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * Never returns null: an absent sender reads as DEFAULT_SENDER, so use hasSender to tell an
    * explicit 0 from a missing value.
    */
   public Long getSender() {
      return this.sender == null?DEFAULT_SENDER:this.sender;
   }

   /**
    * Returns an empty string for an absent title; the remaining string getters follow the same
    * null-to-empty rule.
    */
   public String getTitle() {
      return this.title == null?"":this.title;
   }

   public String getContent() {
      return this.content == null?"":this.content;
   }

   public String getSchemaUrl() {
      return this.schemaUrl == null?"":this.schemaUrl;
   }

   /**
    * Like getSender, an absent value and an explicit 0 both read as 0 here, so only hasGid
    * separates them.
    */
   public Long getGid() {
      return this.gid == null?DEFAULT_GID:this.gid;
   }

   public String getRoomId() {
      return this.roomId == null?"":this.roomId;
   }

   /**
    * An absent count reads as 0 through DEFAULT_GEMCNT.
    */
   public Integer getGemCnt() {
      return this.gemCnt == null?DEFAULT_GEMCNT:this.gemCnt;
   }

   public String getGName() {
      return this.gName == null?"":this.gName;
   }

   public String getGIcon() {
      return this.gIcon == null?"":this.gIcon;
   }

   public String getPushId() {
      return this.pushId == null?"":this.pushId;
   }

   public String getPushCategory() {
      return this.pushCategory == null?"":this.pushCategory;
   }

   public Long getSenderAvatar() {
      return this.senderAvatar == null?DEFAULT_SENDERAVATAR:this.senderAvatar;
   }

   public String getSenderNickname() {
      return this.senderNickname == null?"":this.senderNickname;
   }

   public Long getZuid() {
      return this.zuid == null?DEFAULT_ZUID:this.zuid;
   }

   public String getViewUrl() {
      return this.viewUrl == null?"":this.viewUrl;
   }

   /**
    * Reports presence rather than value: true even when sender was explicitly set to 0, false only
    * when the field was never set or decoded.
    */
   public boolean hasSender() {
      return this.sender != null;
   }

   public boolean hasTitle() {
      return this.title != null;
   }

   public boolean hasContent() {
      return this.content != null;
   }

   public boolean hasSchemaUrl() {
      return this.schemaUrl != null;
   }

   public boolean hasGid() {
      return this.gid != null;
   }

   public boolean hasRoomId() {
      return this.roomId != null;
   }

   public boolean hasGemCnt() {
      return this.gemCnt != null;
   }

   public boolean hasGName() {
      return this.gName != null;
   }

   public boolean hasGIcon() {
      return this.gIcon != null;
   }

   public boolean hasPushId() {
      return this.pushId != null;
   }

   public boolean hasPushCategory() {
      return this.pushCategory != null;
   }

   public boolean hasSenderAvatar() {
      return this.senderAvatar != null;
   }

   public boolean hasSenderNickname() {
      return this.senderNickname != null;
   }

   public boolean hasZuid() {
      return this.zuid != null;
   }

   public boolean hasViewUrl() {
      return this.viewUrl != null;
   }

   /**
    * Protobuf codec for this message; LENGTH_DELIMITED is the encoding used when this message is
    * nested inside another, where it is written with a length prefix taken from encodedSize.
    */
   private static final class RedEnvelopNotificationAdapter extends ProtoAdapter<RedEnvelopNotification> {
      public RedEnvelopNotificationAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, RedEnvelopNotification.class);
      }

      /**
       * Must count exactly the bytes that encode writes, or length prefixes for nested messages
       * will be wrong; Wire's encodedSizeWithTag contributes 0 for a null value, which mirrors
       * encode skipping it, and the unknown-field bytes are added unchanged.
       */
      public int encodedSize(RedEnvelopNotification value) {
         return UINT64.encodedSizeWithTag(1, value.sender) + STRING.encodedSizeWithTag(2, value.title) + STRING.encodedSizeWithTag(3, value.content) + STRING.encodedSizeWithTag(4, value.schemaUrl) + UINT64.encodedSizeWithTag(5, value.gid) + STRING.encodedSizeWithTag(6, value.roomId) + UINT32.encodedSizeWithTag(7, value.gemCnt) + STRING.encodedSizeWithTag(8, value.gName) + STRING.encodedSizeWithTag(9, value.gIcon) + STRING.encodedSizeWithTag(10, value.pushId) + STRING.encodedSizeWithTag(11, value.pushCategory) + UINT64.encodedSizeWithTag(12, value.senderAvatar) + STRING.encodedSizeWithTag(13, value.senderNickname) + UINT64.encodedSizeWithTag(14, value.zuid) + STRING.encodedSizeWithTag(15, value.viewUrl) + value.unknownFields().size();
      }

      /**
       * Writes fields in ascending tag order and skips null values, then appends the raw
       * unknown-field bytes, so tags this class does not know survive a decode and re-encode round
       * trip.
       */
      public void encode(ProtoWriter writer, RedEnvelopNotification value) throws IOException {
         UINT64.encodeWithTag(writer, 1, value.sender);
         STRING.encodeWithTag(writer, 2, value.title);
         STRING.encodeWithTag(writer, 3, value.content);
         STRING.encodeWithTag(writer, 4, value.schemaUrl);
         UINT64.encodeWithTag(writer, 5, value.gid);
         STRING.encodeWithTag(writer, 6, value.roomId);
         UINT32.encodeWithTag(writer, 7, value.gemCnt);
         STRING.encodeWithTag(writer, 8, value.gName);
         STRING.encodeWithTag(writer, 9, value.gIcon);
         STRING.encodeWithTag(writer, 10, value.pushId);
         STRING.encodeWithTag(writer, 11, value.pushCategory);
         UINT64.encodeWithTag(writer, 12, value.senderAvatar);
         STRING.encodeWithTag(writer, 13, value.senderNickname);
         UINT64.encodeWithTag(writer, 14, value.zuid);
         STRING.encodeWithTag(writer, 15, value.viewUrl);
         writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tag by tag into a Builder until nextTag returns -1, which marks the end of this
       * message or of the enclosing length-delimited region.
       */
      public RedEnvelopNotification decode(ProtoReader reader) throws IOException {
         RedEnvelopNotification.Builder builder = new RedEnvelopNotification.Builder();
         // The token from beginMessage must be handed back to endMessage so the reader can check
         // it consumed exactly this message's bytes when nested.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A tag that appears more than once simply overwrites the earlier value in the
               // builder, so the last occurrence wins.
               builder.setSender(UINT64.decode(reader));
               break;
            case 2:
               builder.setTitle(STRING.decode(reader));
               break;
            case 3:
               builder.setContent(STRING.decode(reader));
               break;
            case 4:
               builder.setSchemaUrl(STRING.decode(reader));
               break;
            case 5:
               builder.setGid(UINT64.decode(reader));
               break;
            case 6:
               builder.setRoomId(STRING.decode(reader));
               break;
            case 7:
               builder.setGemCnt(UINT32.decode(reader));
               break;
            case 8:
               builder.setGName(STRING.decode(reader));
               break;
            case 9:
               builder.setGIcon(STRING.decode(reader));
               break;
            case 10:
               builder.setPushId(STRING.decode(reader));
               break;
            case 11:
               builder.setPushCategory(STRING.decode(reader));
               break;
            case 12:
               builder.setSenderAvatar(UINT64.decode(reader));
               break;
            case 13:
               builder.setSenderNickname(STRING.decode(reader));
               break;
            case 14:
               builder.setZuid(UINT64.decode(reader));
               break;
            case 15:
               builder.setViewUrl(STRING.decode(reader));
               break;
            // Unrecognized tags are decoded with the raw adapter for their wire type and kept as
            // unknown fields instead of being dropped, which keeps them in equals, hashCode and
            // later encoding.
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Returns a copy with only the unknown fields removed; no field here is marked for
       * redaction, so all fifteen known values are kept as they are.
       */
      public RedEnvelopNotification redact(RedEnvelopNotification value) {
         RedEnvelopNotification.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable staging area used both by callers and by the adapter's decode; every field starts
    * null, so anything not set is absent in the built message.
    */
   public static final class Builder extends Message.Builder<RedEnvelopNotification, RedEnvelopNotification.Builder> {
      public Long sender;
      public String title;
      public String content;
      public String schemaUrl;
      public Long gid;
      public String roomId;
      public Integer gemCnt;
      public String gName;
      public String gIcon;
      public String pushId;
      public String pushCategory;
      public Long senderAvatar;
      public String senderNickname;
      public Long zuid;
      public String viewUrl;

      /**
       * Each setter stores its argument, null included, and returns this so calls can be chained;
       * passing null clears a field that was set before.
       */
      public RedEnvelopNotification.Builder setSender(Long sender) {
         this.sender = sender;
         return this;
      }

      public RedEnvelopNotification.Builder setTitle(String title) {
         this.title = title;
         return this;
      }

      public RedEnvelopNotification.Builder setContent(String content) {
         this.content = content;
         return this;
      }

      public RedEnvelopNotification.Builder setSchemaUrl(String schemaUrl) {
         this.schemaUrl = schemaUrl;
         return this;
      }

      public RedEnvelopNotification.Builder setGid(Long gid) {
         this.gid = gid;
         return this;
      }

      public RedEnvelopNotification.Builder setRoomId(String roomId) {
         this.roomId = roomId;
         return this;
      }

      public RedEnvelopNotification.Builder setGemCnt(Integer gemCnt) {
         this.gemCnt = gemCnt;
         return this;
      }

      public RedEnvelopNotification.Builder setGName(String gName) {
         this.gName = gName;
         return this;
      }

      public RedEnvelopNotification.Builder setGIcon(String gIcon) {
         this.gIcon = gIcon;
         return this;
      }

      public RedEnvelopNotification.Builder setPushId(String pushId) {
         this.pushId = pushId;
         return this;
      }

      public RedEnvelopNotification.Builder setPushCategory(String pushCategory) {
         this.pushCategory = pushCategory;
         return this;
      }

      public RedEnvelopNotification.Builder setSenderAvatar(Long senderAvatar) {
         this.senderAvatar = senderAvatar;
         return this;
      }

      public RedEnvelopNotification.Builder setSenderNickname(String senderNickname) {
         this.senderNickname = senderNickname;
         return this;
      }

      public RedEnvelopNotification.Builder setZuid(Long zuid) {
         this.zuid = zuid;
         return this;
      }

      public RedEnvelopNotification.Builder setViewUrl(String viewUrl) {
         this.viewUrl = viewUrl;
         return this;
      }

      /**
       * Creates the immutable message from the current field values and the collected unknown
       * fields; nothing is validated, so build succeeds even when no field has been set, and the
       * builder can be changed and built again afterwards.
       */
      public RedEnvelopNotification build() {
         return new RedEnvelopNotification(this.sender, this.title, this.content, this.schemaUrl, this.gid, this.roomId, this.gemCnt, this.gName, this.gIcon, this.pushId, this.pushCategory, this.senderAvatar, this.senderNickname, this.zuid, this.viewUrl, super.buildUnknownFields());
      }
   }
}
