/*
 * Defines a message describing one item: a feed identifier, owner id, URL, text content, creation
 * time and a further unsigned id, under tags 1 to 6. It comes with a Builder and codec. All six
 * fields are optional and nothing is validated, so `build()` and decoding never reject a message
 * for missing data. Getters replace absent values with defaults (an empty string or 0), and the
 * `has` methods report presence. `readFrom` fills a Builder tag by tag and keeps unrecognised
 * tags. `writeTo` and `computeSize` cover the same six fields plus those unknown bytes, so
 * re-encoding reproduces what was decoded.
 */
package com.evteria.live.proto.FeedsNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class IncomeMsg extends Message<IncomeMsg, IncomeMsg.Builder> {
   public static final ProtoAdapter<IncomeMsg> ADAPTER;
   /**
    * The string getters below return a literal equal to these string defaults rather than
    * referencing the constants. Changing a constant alone would not change what the getters
    * return.
    */
   public static final String DEFAULT_CONTENT = "";
   public static final Long DEFAULT_CREATE_TIME = Long.valueOf(0L);
   public static final String DEFAULT_FEED_ID = "";
   public static final Long DEFAULT_FEED_OWNER_ID = Long.valueOf(0L);
   public static final String DEFAULT_FEED_URL = "";
   public static final Long DEFAULT_UUID = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   /**
    * Fields are declared alphabetically, but the tag numbers fix the wire order used by `writeTo`
    * and the argument order of the constructors.
    */
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
   public final String content;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
   public final Long create_time;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
   public final String feed_id;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
   public final Long feed_owner_id;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
   public final String feed_url;
   @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
   public final Long uuid;


   static {
      ADAPTER = new IncomeMsg.Adapter();
   }

   /**
    * Arguments follow tag order (1 to 6), not declaration order. Swapping two `String` or two
    * `Long` arguments still compiles but stores values under the wrong tags.
    */
   public IncomeMsg(String feedId, Long feedOwnerId, String feedUrl, String content, Long createTime, Long uuid) {
      this(feedId, feedOwnerId, feedUrl, content, createTime, uuid, ByteString.EMPTY);
   }

   public IncomeMsg(String feedId, Long feedOwnerId, String feedUrl, String content, Long createTime, Long uuid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.feed_id = feedId;
      this.feed_owner_id = feedOwnerId;
      this.feed_url = feedUrl;
      this.content = content;
      this.create_time = createTime;
      this.uuid = uuid;
   }

   /**
    * Decodes a whole byte array through `ADAPTER` and throws `IOException` on malformed input.
    */
   public static final IncomeMsg parseFrom(byte[] bytes) throws IOException {
      return ADAPTER.decode(bytes);
   }

   public IncomeMsg.Builder newBuilder() {
      IncomeMsg.Builder builder = new IncomeMsg.Builder();
      builder.feed_id = this.feed_id;
      builder.feed_owner_id = this.feed_owner_id;
      builder.feed_url = this.feed_url;
      builder.content = this.content;
      builder.create_time = this.create_time;
      builder.uuid = this.uuid;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof IncomeMsg)) {
         return false;
      } else {
         IncomeMsg msg = (IncomeMsg)other;
         // `Internal.equals` treats two nulls as equal, so two messages that both lack a field
         // match on it. An absent field and an explicit empty string do not match.
         return !this.unknownFields().equals(msg.unknownFields())?false:(!Internal.equals(this.feed_id, msg.feed_id)?false:(!Internal.equals(this.feed_owner_id, msg.feed_owner_id)?false:(!Internal.equals(this.feed_url, msg.feed_url)?false:(!Internal.equals(this.content, msg.content)?false:(!Internal.equals(this.create_time, msg.create_time)?false:Internal.equals(this.uuid, msg.uuid))))));
      }
   }

   /**
    * Returns an empty string instead of null when tag 4 was absent. `hasContent` distinguishes
    * that case from content that really was empty.
    */
   public String getContent() {
      String result;
      if(this.content == null) {
         result = "";
      } else {
         result = this.content;
      }

      return result;
   }

   /**
    * An absent creation time reads as 0 here, which `hasCreateTime` separates from a transmitted
    * 0.
    */
   public Long getCreateTime() {
      Long result;
      if(this.create_time == null) {
         result = DEFAULT_CREATE_TIME;
      } else {
         result = this.create_time;
      }

      return result;
   }

   public String getFeedId() {
      String result;
      if(this.feed_id == null) {
         result = "";
      } else {
         result = this.feed_id;
      }

      return result;
   }

   public Long getFeedOwnerId() {
      Long result;
      if(this.feed_owner_id == null) {
         result = DEFAULT_FEED_OWNER_ID;
      } else {
         result = this.feed_owner_id;
      }

      return result;
   }

   public String getFeedUrl() {
      String result;
      if(this.feed_url == null) {
         result = "";
      } else {
         result = this.feed_url;
      }

      return result;
   }

   public Long getUuid() {
      Long result;
      if(this.uuid == null) {
         result = DEFAULT_UUID;
      } else {
         result = this.uuid;
      }

      return result;
   }

   /**
    * Each `has` method reports only whether the field is non-null, regardless of its value.
    */
   public boolean hasContent() {
      boolean result;
      if(this.content != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasCreateTime() {
      boolean result;
      if(this.create_time != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasFeedId() {
      boolean result;
      if(this.feed_id != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasFeedOwnerId() {
      boolean result;
      if(this.feed_owner_id != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasFeedUrl() {
      boolean result;
      if(this.feed_url != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasUuid() {
      boolean result;
      if(this.uuid != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      // The hash is cached after the first computation. A result of exactly 0 is recomputed on
      // every call, since 0 means not yet computed.
      int result = this.hashCode;
      if(result == 0) {
         int unknownHash = this.unknownFields().hashCode();
         int feedIdHash;
         if(this.feed_id != null) {
            feedIdHash = this.feed_id.hashCode();
         } else {
            feedIdHash = 0;
         }

         int feedOwnerIdHash;
         if(this.feed_owner_id != null) {
            feedOwnerIdHash = this.feed_owner_id.hashCode();
         } else {
            feedOwnerIdHash = 0;
         }

         int feedUrlHash;
         if(this.feed_url != null) {
            feedUrlHash = this.feed_url.hashCode();
         } else {
            feedUrlHash = 0;
         }

         int contentHash;
         if(this.content != null) {
            contentHash = this.content.hashCode();
         } else {
            contentHash = 0;
         }

         int createTimeHash;
         if(this.create_time != null) {
            createTimeHash = this.create_time.hashCode();
         } else {
            createTimeHash = 0;
         }

         int uuidHash;
         if(this.uuid != null) {
            uuidHash = this.uuid.hashCode();
         } else {
            uuidHash = 0;
         }

         // Fields are folded in tag order with factor 37, and int arithmetic wraps silently on
         // large values. Example: if unknownHash were 0 and only `feed_owner_id` = 1 were set, the
         // result would be ((((0*37+0)*37+1)*37+0)*37+0)*37+0 = 37^4 = 1874161.
         result = (((((unknownHash * 37 + feedIdHash) * 37 + feedOwnerIdHash) * 37 + feedUrlHash) * 37 + contentHash) * 37 + createTimeHash) * 37 + uuidHash;
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.feed_id != null) {
         builder.append(", feed_id=");
         builder.append(this.feed_id);
      }

      if(this.feed_owner_id != null) {
         builder.append(", feed_owner_id=");
         builder.append(this.feed_owner_id);
      }

      if(this.feed_url != null) {
         builder.append(", feed_url=");
         builder.append(this.feed_url);
      }

      if(this.content != null) {
         builder.append(", content=");
         builder.append(this.content);
      }

      if(this.create_time != null) {
         builder.append(", create_time=");
         builder.append(this.create_time);
      }

      if(this.uuid != null) {
         builder.append(", uuid=");
         builder.append(this.uuid);
      }

      // If every field is absent the builder is empty. `replace` then clamps its end to length 0
      // and the output is IncomeMsg{}. With `feed_id` "a" and `uuid` 9 set, the output is
      // IncomeMsg{feed_id=a, uuid=9}.
      return builder.replace(0, 2, "IncomeMsg{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final class Builder extends Message.Builder<IncomeMsg, IncomeMsg.Builder> {
      public String content;
      public Long create_time;
      public String feed_id;
      public Long feed_owner_id;
      public String feed_url;
      public Long uuid;


      public IncomeMsg build() {
         // Passes all six fields through unchecked, along with any unknown fields the Builder
         // gathered.
         return new IncomeMsg(this.feed_id, this.feed_owner_id, this.feed_url, this.content, this.create_time, this.uuid, this.buildUnknownFields());
      }

      public IncomeMsg.Builder setContent(String content) {
         this.content = content;
         return this;
      }

      public IncomeMsg.Builder setCreateTime(Long createTime) {
         this.create_time = createTime;
         return this;
      }

      public IncomeMsg.Builder setFeedId(String feedId) {
         this.feed_id = feedId;
         return this;
      }

      public IncomeMsg.Builder setFeedOwnerId(Long feedOwnerId) {
         this.feed_owner_id = feedOwnerId;
         return this;
      }

      public IncomeMsg.Builder setFeedUrl(String feedUrl) {
         this.feed_url = feedUrl;
         return this;
      }

      public IncomeMsg.Builder setUuid(Long uuid) {
         this.uuid = uuid;
         return this;
      }
   }

   private static final class Adapter extends ProtoAdapter {

      public Adapter() {
         super(FieldEncoding.LENGTH_DELIMITED, IncomeMsg.class);
      }

      /**
       * Each absent field contributes 0. The total must match the bytes `writeTo` produces,
       * unknown fields included.
       */
      public int computeSize(IncomeMsg msg) {
         int feedIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, msg.feed_id);
         int feedOwnerIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(2, msg.feed_owner_id);
         int feedUrlSize = ProtoAdapter.STRING.encodedSizeWithTag(3, msg.feed_url);
         int contentSize = ProtoAdapter.STRING.encodedSizeWithTag(4, msg.content);
         int createTimeSize = ProtoAdapter.UINT64.encodedSizeWithTag(5, msg.create_time);
         int uuidSize = ProtoAdapter.UINT64.encodedSizeWithTag(6, msg.uuid);
         return msg.unknownFields().size() + feedIdSize + feedOwnerIdSize + feedUrlSize + contentSize + createTimeSize + uuidSize;
      }

      public Object decode(ProtoReader reader) throws IOException {
         return this.readFrom(reader);
      }

      public void encode(ProtoWriter writer, Object value) throws IOException {
         this.writeTo(writer, (IncomeMsg)value);
      }

      public int encodedSize(Object value) {
         return this.computeSize((IncomeMsg)value);
      }

      public Object redact(Object value) {
         return this.stripUnknownFields((IncomeMsg)value);
      }

      public IncomeMsg readFrom(ProtoReader reader) throws IOException {
         IncomeMsg.Builder builder = new IncomeMsg.Builder();

         long token;
         // Loops over tags until `nextTag` returns -1, then closes the message with the token from
         // `beginMessage` and builds.
         for(token = reader.beginMessage(); true; ) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // A tag seen twice overwrites the earlier value, so the last occurrence wins.
            switch(tag) {
            case 1:
               builder.setFeedId(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.setFeedOwnerId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               builder.setFeedUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 4:
               builder.setContent(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
               break;
            case 6:
               builder.setUuid(ProtoAdapter.UINT64.decode(reader));
               break;
            default:
               // Unrecognized tags are kept as unknown fields
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Used by `redact`. It copies all six known fields, content included, and drops only the
       * unknown bytes, so the result still encodes the full known data.
       */
      public IncomeMsg stripUnknownFields(IncomeMsg msg) {
         IncomeMsg.Builder builder = msg.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }

      public void writeTo(ProtoWriter writer, IncomeMsg msg) throws IOException {
         // Writes tags 1 through 6 in order, skipping null fields, and then appends the retained
         // unknown bytes.
         ProtoAdapter.STRING.encodeWithTag(writer, 1, msg.feed_id);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, msg.feed_owner_id);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, msg.feed_url);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, msg.content);
         ProtoAdapter.UINT64.encodeWithTag(writer, 5, msg.create_time);
         ProtoAdapter.UINT64.encodeWithTag(writer, 6, msg.uuid);
         writer.writeBytes(msg.unknownFields());
      }
   }
}
