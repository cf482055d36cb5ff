/*
 * Defines an immutable Wire protobuf message carrying an unsigned 32-bit like count and a boolean
 * flag named isLike. The adapter's decode fills a Builder tag by tag and builds the message, while
 * encode and encodedSize cover tags 1 and 2 in order and then the retained unknown bytes. Getters
 * return 0 or false for absent fields, and the has methods show whether each field was actually
 * set.
 */
package com.evteria.live.proto.HotFeeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FeedLikeContent extends Message<FeedLikeContent, FeedLikeContent.Builder> {
   /**
    * Shared adapter handed to the superclass; FeedInfo also uses it for its tag 2.
    */
   public static final ProtoAdapter<FeedLikeContent> ADAPTER = new FeedLikeContentAdapter();
   public static final Integer DEFAULT_FEEDLIKECNT = Integer.valueOf(0);
   /**
    * getIsLike falls back to this false value, so false from the getter can mean unset or set to
    * false; hasIsLike tells the two apart.
    */
   public static final Boolean DEFAULT_ISLIKE = Boolean.valueOf(false);
   private static final long serialVersionUID = 0L;
   /**
    * UINT32 is carried in a signed Integer, so a count above Integer.MAX_VALUE comes back
    * negative.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
   )
   public final Integer feedLikeCnt;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
   )
   public final Boolean isLike;

   public FeedLikeContent(Integer feedLikeCnt, Boolean isLike) {
      this(feedLikeCnt, isLike, ByteString.EMPTY);
   }

   public FeedLikeContent(Integer feedLikeCnt, Boolean isLike, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.feedLikeCnt = feedLikeCnt;
      this.isLike = isLike;
   }

   public FeedLikeContent.Builder newBuilder() {
      FeedLikeContent.Builder builder = new FeedLikeContent.Builder();
      builder.feedLikeCnt = this.feedLikeCnt;
      builder.isLike = this.isLike;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof FeedLikeContent)) {
            result = false;
         } else {
            FeedLikeContent content = (FeedLikeContent)other;
            // Unknown bytes take part in equality alongside both fields.
            if(!this.unknownFields().equals(content.unknownFields()) || !Internal.equals(this.feedLikeCnt, content.feedLikeCnt) || !Internal.equals(this.isLike, content.isLike)) {
               result = false;
            }
         }
      }

      return result;
   }

   public int hashCode() {
      // Cached in the inherited field, with 0 meaning not computed. Example: unknown hash U,
      // feedLikeCnt 5 and isLike true give (U*37 + 5)*37 + 1231, since Boolean.TRUE hashes to
      // 1231; null fields add 0.
      int hash = this.hashCode;
      int combined;
      if(hash == 0) {
         hash = this.unknownFields().hashCode();
         if(this.feedLikeCnt != null) {
            combined = this.feedLikeCnt.hashCode();
         } else {
            combined = 0;
         }

         combined = (hash * 37 + combined) * 37;
         if(this.isLike != null) {
            hash = this.isLike.hashCode();
         } else {
            hash = 0;
         }

         hash = combined + hash;
         this.hashCode = hash;
      }

      return hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.feedLikeCnt != null) {
         builder.append(", feedLikeCnt=");
         builder.append(this.feedLikeCnt);
      }

      if(this.isLike != null) {
         builder.append(", isLike=");
         builder.append(this.isLike);
      }

      // Drops the leading ", "; with neither field set the result is FeedLikeContent{}.
      return builder.replace(0, 2, "FeedLikeContent{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final FeedLikeContent parseFrom(byte[] bytes) throws IOException {
      return ADAPTER.decode(bytes);
   }

   public Integer getFeedLikeCnt() {
      Integer result;
      if(this.feedLikeCnt == null) {
         result = DEFAULT_FEEDLIKECNT;
      } else {
         result = this.feedLikeCnt;
      }

      return result;
   }

   public Boolean getIsLike() {
      Boolean result;
      if(this.isLike == null) {
         result = DEFAULT_ISLIKE;
      } else {
         result = this.isLike;
      }

      return result;
   }

   public boolean hasFeedLikeCnt() {
      boolean result;
      if(this.feedLikeCnt != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasIsLike() {
      boolean result;
      if(this.isLike != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<FeedLikeContent, FeedLikeContent.Builder> {
      public Integer feedLikeCnt;
      public Boolean isLike;

      public Builder() {
      }

      public FeedLikeContent build() {
         // Unset fields stay null, so the built message reports false from hasFeedLikeCnt and
         // hasIsLike.
         FeedLikeContent content = new FeedLikeContent(this.feedLikeCnt, this.isLike, this.buildUnknownFields());
         return content;
      }

      public FeedLikeContent.Builder setFeedLikeCnt(Integer feedLikeCnt) {
         this.feedLikeCnt = feedLikeCnt;
         return this;
      }

      public FeedLikeContent.Builder setIsLike(Boolean isLike) {
         this.isLike = isLike;
         return this;
      }
   }

   private static final class FeedLikeContentAdapter extends ProtoAdapter<FeedLikeContent> {
      FeedLikeContentAdapter() {
         super(FieldEncoding.LENGTH_DELIMITED, FeedLikeContent.class);
      }

      public int encodedSize(FeedLikeContent content) {
         // Example: feedLikeCnt 5 and isLike true each take one key byte and one value byte, 4
         // bytes in total plus any unknown bytes; null fields add 0.
         int cntSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, content.feedLikeCnt);
         int likeSize = ProtoAdapter.BOOL.encodedSizeWithTag(2, content.isLike);
         int unknownSize = content.unknownFields().size();
         return cntSize + likeSize + unknownSize;
      }

      public FeedLikeContent decode(ProtoReader reader) throws IOException {
         FeedLikeContent.Builder builder = new FeedLikeContent.Builder();
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               // A tag of -1 marks the end of this message's bytes, and endMessage closes the read
               // started by beginMessage.
               int tag = reader.nextTag();
               if(tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  // A later duplicate of tag 1 or tag 2 overwrites the earlier value.
                  builder.setFeedLikeCnt(ProtoAdapter.UINT32.decode(reader));
                  break;
               case 2:
                  builder.setIsLike(ProtoAdapter.BOOL.decode(reader));
                  break;
               default:
                  // Other tags are kept on the Builder as raw unknown fields, so encode can write
                  // them back.
                  FieldEncoding encoding = reader.peekFieldEncoding();
                  builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
               }
            }
         }
      }

      public void encode(ProtoWriter writer, FeedLikeContent content) throws IOException {
         // Writing in tag order and skipping nulls matches encodedSize byte for byte.
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, content.feedLikeCnt);
         ProtoAdapter.BOOL.encodeWithTag(writer, 2, content.isLike);
         writer.writeBytes(content.unknownFields());
      }

      /**
       * Neither field is redacted; only the unknown fields are dropped from the copy.
       */
      public FeedLikeContent redact(FeedLikeContent content) {
         FeedLikeContent.Builder builder = content.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
