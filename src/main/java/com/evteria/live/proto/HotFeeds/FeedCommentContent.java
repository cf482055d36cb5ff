/*
 * Defines an immutable protobuf message, built on the Wire runtime, that holds an unsigned 64-bit
 * count and one nested FeedComment. Instances come from the Builder or from the private adapter's
 * decode, which reads tagged fields off a ProtoReader and hands them to the Builder. encode and
 * encodedSize walk tag 1 and then tag 2, then append any unknown bytes kept from decoding. Getters
 * substitute defaults for absent fields, while the has methods report real presence, so callers
 * can tell an unset field from one set to zero or to an empty comment.
 */
package com.evteria.live.proto.HotFeeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Feeds.FeedComment;

import java.io.IOException;

import okio.ByteString;

public final class FeedCommentContent extends Message<FeedCommentContent, FeedCommentContent.Builder> {
   /**
    * One shared adapter, used by the constructor, toByteArray and parseFrom, and by any message
    * that nests this one.
    */
   public static final ProtoAdapter<FeedCommentContent> ADAPTER = new FeedCommentContentAdapter();
   /**
    * getFeedCommentCnt returns this value when field 1 is absent; the field itself stays null.
    */
   public static final Long DEFAULT_FEEDCOMMENTCNT = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
   )
   public final Long feedCommentCnt;
   @WireField(
      adapter = "com.evteria.live.proto.Feeds.FeedComment#ADAPTER",
      tag = 2
   )
   public final FeedComment feed_comment;

   public FeedCommentContent(Long feedCommentCnt, FeedComment feed_comment) {
      this(feedCommentCnt, feed_comment, ByteString.EMPTY);
   }

   /**
    * Unknown fields are the bytes of tags this class does not map. Keeping them lets a decode
    * followed by an encode write them back unchanged.
    */
   public FeedCommentContent(Long feedCommentCnt, FeedComment feed_comment, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.feedCommentCnt = feedCommentCnt;
      this.feed_comment = feed_comment;
   }

   /**
    * Copies both fields and the unknown bytes into a fresh Builder, so edits to the Builder never
    * alter this instance. The nested FeedComment is the same reference, not a copy.
    */
   public FeedCommentContent.Builder newBuilder() {
      FeedCommentContent.Builder builder = new FeedCommentContent.Builder();
      builder.feedCommentCnt = this.feedCommentCnt;
      builder.feed_comment = this.feed_comment;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof FeedCommentContent)) {
            result = false;
         } else {
            FeedCommentContent content = (FeedCommentContent)other;
            // Unknown fields count toward equality, so two messages with the same known values but
            // different unrecognised bytes are unequal.
            if(!this.unknownFields().equals(content.unknownFields()) || !Internal.equals(this.feedCommentCnt, content.feedCommentCnt) || !Internal.equals(this.feed_comment, content.feed_comment)) {
               result = false;
            }
         }
      }

      return result;
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
      // message whose hash really is 0 recomputes it on every call.
      int hash = this.hashCode;
      if(hash == 0) {
         int combined = this.unknownFields().hashCode();
         int fieldHash;
         if(this.feedCommentCnt != null) {
            fieldHash = this.feedCommentCnt.hashCode();
         } else {
            fieldHash = 0;
         }

         // Example: with unknown-field hash U, feedCommentCnt 7 and feed_comment hash C, the
         // result is (U*37 + 7)*37 + C. A null field contributes 0.
         combined = (combined * 37 + fieldHash) * 37;
         if(this.feed_comment != null) {
            fieldHash = this.feed_comment.hashCode();
         } else {
            fieldHash = 0;
         }

         hash = combined + fieldHash;
         this.hashCode = hash;
      }

      return hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.feedCommentCnt != null) {
         builder.append(", feedCommentCnt=");
         builder.append(this.feedCommentCnt);
      }

      if(this.feed_comment != null) {
         builder.append(", feed_comment=");
         builder.append(this.feed_comment);
      }

      // Each present field adds a leading ", ", and replacing the first two characters swaps that
      // separator for the class name. With both fields null, the empty builder yields
      // FeedCommentContent{}.
      return builder.replace(0, 2, "FeedCommentContent{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final FeedCommentContent parseFrom(byte[] bytes) throws IOException {
      return ADAPTER.decode(bytes);
   }

   public Long getFeedCommentCnt() {
      Long result;
      if(this.feedCommentCnt == null) {
         result = DEFAULT_FEEDCOMMENTCNT;
      } else {
         result = this.feedCommentCnt;
      }

      return result;
   }

   public FeedComment getFeedComment() {
      FeedComment result;
      if(this.feed_comment == null) {
         // When the field is absent, each call builds a new empty FeedComment rather than
         // returning a shared one, so two calls give different objects.
         result = (new FeedComment.Builder()).build();
      } else {
         result = this.feed_comment;
      }

      return result;
   }

   public boolean hasFeedCommentCnt() {
      boolean result;
      if(this.feedCommentCnt != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasFeedComment() {
      boolean result;
      if(this.feed_comment != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<FeedCommentContent, FeedCommentContent.Builder> {
      public Long feedCommentCnt;
      public FeedComment feed_comment;

      public Builder() {
      }

      /**
       * Fields left unset stay null in the message; the unknown fields gathered by addUnknownField
       * are folded in here.
       */
      public FeedCommentContent build() {
         FeedCommentContent content = new FeedCommentContent(this.feedCommentCnt, this.feed_comment, this.buildUnknownFields());
         return content;
      }

      public FeedCommentContent.Builder setFeedCommentCnt(Long feedCommentCnt) {
         this.feedCommentCnt = feedCommentCnt;
         return this;
      }

      public FeedCommentContent.Builder setFeedComment(FeedComment feed_comment) {
         this.feed_comment = feed_comment;
         return this;
      }
   }

   private static final class FeedCommentContentAdapter extends ProtoAdapter<FeedCommentContent> {
      FeedCommentContentAdapter() {
         // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed run of
         // bytes.
         super(FieldEncoding.LENGTH_DELIMITED, FeedCommentContent.class);
      }

      public int encodedSize(FeedCommentContent content) {
         // Null fields add 0 bytes. Example: feedCommentCnt 300 costs one key byte plus a two-byte
         // varint, 3 bytes in all.
         int cntSize = ProtoAdapter.UINT64.encodedSizeWithTag(1, content.feedCommentCnt);
         int commentSize = FeedComment.ADAPTER.encodedSizeWithTag(2, content.feed_comment);
         int unknownSize = content.unknownFields().size();
         return cntSize + commentSize + unknownSize;
      }

      public FeedCommentContent decode(ProtoReader reader) throws IOException {
         FeedCommentContent.Builder builder = new FeedCommentContent.Builder();
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               // nextTag returns -1 once this message's bytes are used up. endMessage, given the
               // token from beginMessage, then closes the nested read.
               int tag = reader.nextTag();
               if(tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  // If a tag appears more than once, the later value replaces the earlier one
                  // through the setter.
                  builder.setFeedCommentCnt(ProtoAdapter.UINT64.decode(reader));
                  break;
               case 2:
                  builder.setFeedComment(FeedComment.ADAPTER.decode(reader));
                  break;
               default:
                  // Unknown tags are read raw according to their wire encoding and kept on the
                  // Builder, so they carry into the built message.
                  FieldEncoding encoding = reader.peekFieldEncoding();
                  builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
               }
            }
         }
      }

      public void encode(ProtoWriter writer, FeedCommentContent content) throws IOException {
         // Fields are written in tag order and null fields are skipped, which keeps the byte count
         // equal to encodedSize.
         ProtoAdapter.UINT64.encodeWithTag(writer, 1, content.feedCommentCnt);
         FeedComment.ADAPTER.encodeWithTag(writer, 2, content.feed_comment);
         writer.writeBytes(content.unknownFields());
      }

      /**
       * Keeps feedCommentCnt, replaces the nested comment with its adapter's redacted form and
       * drops all unknown fields.
       */
      public FeedCommentContent redact(FeedCommentContent content) {
         FeedCommentContent.Builder builder = content.newBuilder();
         if(builder.feed_comment != null) {
            builder.feed_comment = FeedComment.ADAPTER.redact(builder.feed_comment);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
