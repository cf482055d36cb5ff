/*
 * Wire protobuf message with five optional fields: string feed_id (tag 1), uint64 feed_owner_id
 * (tag 2), string content (tag 3), uint64 create_time (tag 4) and string feed_url (tag 5). Bytes
 * flow through RecommendMsgAdapter.decode into a Builder and out through build, and the reverse
 * path runs through toByteArray and encode. The getters substitute an empty string or zero for
 * unset fields, while the has* methods tell an unset field apart from an explicit zero or empty
 * value. Unknown tags survive a decode-encode round trip, but redact drops them.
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

public final class RecommendMsg extends Message<RecommendMsg, RecommendMsg.Builder> {
   public static final ProtoAdapter<RecommendMsg> ADAPTER = new RecommendMsg.RecommendMsgAdapter();
   public static final Long DEFAULT_FEED_OWNER_ID = Long.valueOf(0L);
   public static final String DEFAULT_CONTENT = "";
   public static final Long DEFAULT_CREATE_TIME = Long.valueOf(0L);
   public static final String DEFAULT_FEED_URL = "";
   public static final String DEFAULT_FEED_ID = "";
   private static final long serialVersionUID = 0L;
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String feed_id;
   /**
    * The value is encoded as an unsigned 64-bit varint, so a wire value above Long.MAX_VALUE shows
    * up here as a negative Long.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long feed_owner_id;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String content;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long create_time;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String feed_url;

   public RecommendMsg(String feed_id, Long feed_owner_id, String content, Long create_time, String feed_url) {
      this(feed_id, feed_owner_id, content, create_time, feed_url, ByteString.EMPTY);
   }

   /**
    * Field values are stored without any check; null marks a field as absent and keeps it off the
    * wire.
    */
   public RecommendMsg(String feed_id, Long feed_owner_id, String content, Long create_time, String feed_url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.feed_id = feed_id;
      this.feed_owner_id = feed_owner_id;
      this.content = content;
      this.create_time = create_time;
      this.feed_url = feed_url;
   }

   /**
    * Copies every field and the unknown bytes, so calling build with no changes yields a message
    * equal to this one.
    */
   public RecommendMsg.Builder newBuilder() {
      RecommendMsg.Builder builder = new RecommendMsg.Builder();
      builder.feed_id = this.feed_id;
      builder.feed_owner_id = this.feed_owner_id;
      builder.content = this.content;
      builder.create_time = this.create_time;
      builder.feed_url = this.feed_url;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof RecommendMsg)) {
         return false;
      } else {
         RecommendMsg o = (RecommendMsg)other;
         // Every field is compared with the null-tolerant Internal.equals. A field left unset
         // therefore differs from one set to "" or 0, even though the getters return the same
         // value for both.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.feed_id, o.feed_id)?false:(!Internal.equals(this.feed_owner_id, o.feed_owner_id)?false:(!Internal.equals(this.content, o.content)?false:(!Internal.equals(this.create_time, o.create_time)?false:Internal.equals(this.feed_url, o.feed_url)))));
      }
   }

   public int hashCode() {
      // The hash is cached after the first call, with 0 meaning not yet computed. Each null field
      // adds 0 before the running total is multiplied by 37 for the next field.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.feed_id != null?this.feed_id.hashCode():0);
         result = result * 37 + (this.feed_owner_id != null?this.feed_owner_id.hashCode():0);
         result = result * 37 + (this.content != null?this.content.hashCode():0);
         result = result * 37 + (this.create_time != null?this.create_time.hashCode():0);
         result = result * 37 + (this.feed_url != null?this.feed_url.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only the set fields are appended. If none are set, the builder is empty and replace clamps
      // its end index to 0, which gives "RecommendMsg{}". With only feed_id "a" set, the result is
      // "RecommendMsg{feed_id=a}".
      if(this.feed_id != null) {
         builder.append(", feed_id=").append(this.feed_id);
      }

      if(this.feed_owner_id != null) {
         builder.append(", feed_owner_id=").append(this.feed_owner_id);
      }

      if(this.content != null) {
         builder.append(", content=").append(this.content);
      }

      if(this.create_time != null) {
         builder.append(", create_time=").append(this.create_time);
      }

      if(this.feed_url != null) {
         builder.append(", feed_url=").append(this.feed_url);
      }

      return builder.replace(0, 2, "RecommendMsg{").append('}').toString();
   }

   public byte[] toByteArray() {
      // Serialises through ADAPTER, so the bytes match encode: the set fields in tag order
      // followed by the unknown fields.
      return ADAPTER.encode(this);
   }

   public static final RecommendMsg parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   public String getFeedId() {
      // Returns the literal "" rather than DEFAULT_FEED_ID, but the two are equal strings.
      return this.feed_id == null?"":this.feed_id;
   }

   public Long getFeedOwnerId() {
      return this.feed_owner_id == null?DEFAULT_FEED_OWNER_ID:this.feed_owner_id;
   }

   public String getContent() {
      return this.content == null?"":this.content;
   }

   public Long getCreateTime() {
      return this.create_time == null?DEFAULT_CREATE_TIME:this.create_time;
   }

   public String getFeedUrl() {
      return this.feed_url == null?"":this.feed_url;
   }

   public boolean hasFeedId() {
      // True only when the field was present on decode or set on the builder, even if its value is
      // "" or 0.
      return this.feed_id != null;
   }

   public boolean hasFeedOwnerId() {
      return this.feed_owner_id != null;
   }

   public boolean hasContent() {
      return this.content != null;
   }

   public boolean hasCreateTime() {
      return this.create_time != null;
   }

   public boolean hasFeedUrl() {
      return this.feed_url != null;
   }

   private static final class RecommendMsgAdapter extends ProtoAdapter<RecommendMsg> {
      public RecommendMsgAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, RecommendMsg.class);
      }

      public int encodedSize(RecommendMsg value) {
         // Each null field adds 0. For example, feed_id "abc" alone gives 5 bytes: one tag byte,
         // one length byte and three characters. feed_owner_id 300 alone gives 3 bytes: one tag
         // byte and a two-byte varint.
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.feed_owner_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.create_time) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.feed_url) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, RecommendMsg value) throws IOException {
         // Fields are written in ascending tag order and a null field is skipped. The unknown
         // bytes come last, exactly as they were captured.
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.feed_owner_id);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
         ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.create_time);
         ProtoAdapter.STRING.encodeWithTag(writer, 5, value.feed_url);
         writer.writeBytes(value.unknownFields());
      }

      public RecommendMsg decode(ProtoReader reader) throws IOException {
         RecommendMsg.Builder builder = new RecommendMsg.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag;
            // Reads until nextTag returns -1. If a tag repeats, its setter overwrites the earlier
            // value, so the last occurrence wins.
            while((tag = reader.nextTag()) != -1) {
               switch(tag) {
               case 1:
                  builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                  break;
               case 2:
                  builder.setFeedOwnerId(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 3:
                  builder.setContent(ProtoAdapter.STRING.decode(reader));
                  break;
               case 4:
                  builder.setCreateTime(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 5:
                  builder.setFeedUrl(ProtoAdapter.STRING.decode(reader));
                  break;
               default:
                  // Unrecognised tags are kept with their wire encoding, so re-encoding writes
                  // them back.
                  FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                  Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                  builder.addUnknownField(tag, fieldEncoding, value);
               }
            }

            // Closes the bounds opened by beginMessage with the matching token before building the
            // message.
            reader.endMessage(token);
            return builder.build();
         }
      }

      public RecommendMsg redact(RecommendMsg value) {
         // No field is treated as redacted, so all five values are kept and only the unknown
         // fields are cleared.
         RecommendMsg.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<RecommendMsg, RecommendMsg.Builder> {
      public String feed_id;
      public Long feed_owner_id;
      public String content;
      public Long create_time;
      public String feed_url;

      /**
       * The setters do no validation and return this so calls can be chained; passing null unsets
       * a field.
       */
      public RecommendMsg.Builder setFeedId(String feed_id) {
         this.feed_id = feed_id;
         return this;
      }

      public RecommendMsg.Builder setFeedOwnerId(Long feed_owner_id) {
         this.feed_owner_id = feed_owner_id;
         return this;
      }

      public RecommendMsg.Builder setContent(String content) {
         this.content = content;
         return this;
      }

      public RecommendMsg.Builder setCreateTime(Long create_time) {
         this.create_time = create_time;
         return this;
      }

      public RecommendMsg.Builder setFeedUrl(String feed_url) {
         this.feed_url = feed_url;
         return this;
      }

      public RecommendMsg build() {
         // Builds from the builder's current values and the unknown fields gathered so far; the
         // builder can be reused after this call.
         return new RecommendMsg(this.feed_id, this.feed_owner_id, this.content, this.create_time, this.feed_url, super.buildUnknownFields());
      }
   }
}
