/*
 * Defines an immutable Wire protobuf message that bundles four nested messages (feed content, like
 * data, comment data and user display data) with an unsigned 64-bit view count. Data enters
 * through the Builder or through the adapter's decode, which sends each tag to the matching nested
 * adapter. encode and encodedSize visit tags 1 to 5 in numeric order, then append the unrecognised
 * bytes kept from decoding. For an absent field, each getter returns a default (a freshly built
 * empty nested message, or 0); the has methods report real presence. redact recurses into every
 * nested message that is present.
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

public final class FeedInfo extends Message<FeedInfo, FeedInfo.Builder> {
   /**
    * Shared adapter, passed to the superclass and used by toByteArray, parseFrom and any message
    * that nests this one.
    */
   public static final ProtoAdapter<FeedInfo> ADAPTER = new FeedInfoAdapter();
   /**
    * getViewCnt returns this value when tag 5 is absent.
    */
   public static final Long DEFAULT_VIEWCNT = Long.valueOf(0L);
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.evteria.live.proto.HotFeeds.FeedContent#ADAPTER",
      tag = 1
   )
   public final FeedContent feedContent;
   /**
    * Declared ahead of tag 2, but encode lists the tags explicitly, so it is still written after
    * tag 2.
    */
   @WireField(
      adapter = "com.evteria.live.proto.HotFeeds.FeedCommentContent#ADAPTER",
      tag = 3
   )
   public final FeedCommentContent feedCommentContent;
   @WireField(
      adapter = "com.evteria.live.proto.HotFeeds.FeedLikeContent#ADAPTER",
      tag = 2
   )
   public final FeedLikeContent feedLikeContent;
   @WireField(
      adapter = "com.evteria.live.proto.HotFeeds.UserShow#ADAPTER",
      tag = 4
   )
   public final UserShow userShow;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 5
   )
   public final Long viewCnt;

   /**
    * Arguments follow tag order 1, 2, 3, 4, 5, not the order in which the fields are declared.
    */
   public FeedInfo(FeedContent feedContent, FeedLikeContent feedLikeContent, FeedCommentContent feedCommentContent, UserShow userShow, Long viewCnt) {
      this(feedContent, feedLikeContent, feedCommentContent, userShow, viewCnt, ByteString.EMPTY);
   }

   /**
    * Stores the nested messages by reference. unknownFields holds the bytes of any tag other than
    * 1 to 5, carried along for re-encoding.
    */
   public FeedInfo(FeedContent feedContent, FeedLikeContent feedLikeContent, FeedCommentContent feedCommentContent, UserShow userShow, Long viewCnt, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.feedContent = feedContent;
      this.feedLikeContent = feedLikeContent;
      this.feedCommentContent = feedCommentContent;
      this.userShow = userShow;
      this.viewCnt = viewCnt;
   }

   /**
    * Returns a Builder preloaded with this message's values and unknown bytes; the nested messages
    * are the same references.
    */
   public FeedInfo.Builder newBuilder() {
      FeedInfo.Builder builder = new FeedInfo.Builder();
      builder.feedContent = this.feedContent;
      builder.feedLikeContent = this.feedLikeContent;
      builder.feedCommentContent = this.feedCommentContent;
      builder.userShow = this.userShow;
      builder.viewCnt = this.viewCnt;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(!(other instanceof FeedInfo)) {
            result = false;
         } else {
            FeedInfo info = (FeedInfo)other;
            // Compares the unknown bytes first, then each field with Internal.equals, which treats
            // two nulls as equal.
            if(!this.unknownFields().equals(info.unknownFields()) || !Internal.equals(this.feedContent, info.feedContent) || !Internal.equals(this.feedLikeContent, info.feedLikeContent) || !Internal.equals(this.feedCommentContent, info.feedCommentContent) || !Internal.equals(this.userShow, info.userShow) || !Internal.equals(this.viewCnt, info.viewCnt)) {
               result = false;
            }
         }
      }

      return result;
   }

   public int hashCode() {
      // Cached in the inherited hashCode field, where 0 means not yet computed, so a true hash of
      // 0 is recomputed on each call.
      int hash = this.hashCode;
      if(hash == 0) {
         int left = this.unknownFields().hashCode();
         int right;
         if(this.feedContent != null) {
            right = this.feedContent.hashCode();
         } else {
            right = 0;
         }

         // The two locals alternate as accumulator and field hash. Unrolled, the result is
         // ((((U*37 + a)*37 + b)*37 + c)*37 + d)*37 + e, where U is the unknown-field hash and a
         // to e are the field hashes in tag order, with 0 for each null field.
         right = (left * 37 + right) * 37;
         if(this.feedLikeContent != null) {
            left = this.feedLikeContent.hashCode();
         } else {
            left = 0;
         }

         left = (right + left) * 37;
         if(this.feedCommentContent != null) {
            right = this.feedCommentContent.hashCode();
         } else {
            right = 0;
         }

         right = (left + right) * 37;
         if(this.userShow != null) {
            left = this.userShow.hashCode();
         } else {
            left = 0;
         }

         hash = left + right;
         left = hash * 37;
         if(this.viewCnt != null) {
            right = this.viewCnt.hashCode();
         } else {
            right = 0;
         }

         // Example: with only viewCnt set to 10 and unknown hash U, every nested term is 0 and the
         // hash is U*37^5 + 10, computed with int overflow.
         hash = left + right;
         this.hashCode = hash;
      }

      return hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.feedContent != null) {
         builder.append(", feedContent=");
         builder.append(this.feedContent);
      }

      if(this.feedLikeContent != null) {
         builder.append(", feedLikeContent=");
         builder.append(this.feedLikeContent);
      }

      if(this.feedCommentContent != null) {
         builder.append(", feedCommentContent=");
         builder.append(this.feedCommentContent);
      }

      if(this.userShow != null) {
         builder.append(", userShow=");
         builder.append(this.userShow);
      }

      if(this.viewCnt != null) {
         builder.append(", viewCnt=");
         builder.append(this.viewCnt);
      }

      // Strips the leading ", " left by the first present field; with nothing set the output is
      // FeedInfo{}.
      return builder.replace(0, 2, "FeedInfo{").append('}').toString();
   }

   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   public static final FeedInfo parseFrom(byte[] bytes) throws IOException {
      return ADAPTER.decode(bytes);
   }

   public FeedContent getFeedContent() {
      FeedContent result;
      if(this.feedContent == null) {
         // When the field is absent, each call builds a new empty FeedContent. Chained reads never
         // meet null, but repeated calls return different objects.
         result = (new FeedContent.Builder()).build();
      } else {
         result = this.feedContent;
      }

      return result;
   }

   public FeedLikeContent getFeedLikeContent() {
      FeedLikeContent result;
      if(this.feedLikeContent == null) {
         result = (new FeedLikeContent.Builder()).build();
      } else {
         result = this.feedLikeContent;
      }

      return result;
   }

   public FeedCommentContent getFeedCommentContent() {
      FeedCommentContent result;
      if(this.feedCommentContent == null) {
         result = (new FeedCommentContent.Builder()).build();
      } else {
         result = this.feedCommentContent;
      }

      return result;
   }

   public UserShow getUserShow() {
      UserShow result;
      if(this.userShow == null) {
         result = (new UserShow.Builder()).build();
      } else {
         result = this.userShow;
      }

      return result;
   }

   /**
    * Absent means the shared DEFAULT_VIEWCNT, 0, so a returned 0 does not show whether tag 5 was
    * sent.
    */
   public Long getViewCnt() {
      Long result;
      if(this.viewCnt == null) {
         result = DEFAULT_VIEWCNT;
      } else {
         result = this.viewCnt;
      }

      return result;
   }

   /**
    * The getters hide absence behind defaults, so the has methods are the only way here to tell
    * whether a field was set or decoded.
    */
   public boolean hasFeedContent() {
      boolean result;
      if(this.feedContent != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasFeedLikeContent() {
      boolean result;
      if(this.feedLikeContent != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasFeedCommentContent() {
      boolean result;
      if(this.feedCommentContent != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasUserShow() {
      boolean result;
      if(this.userShow != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasViewCnt() {
      boolean result;
      if(this.viewCnt != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<FeedInfo, FeedInfo.Builder> {
      /**
       * Public mutable fields, where null means unset. The setters below just assign them and
       * return the Builder for chaining.
       */
      public FeedCommentContent feedCommentContent;
      public FeedContent feedContent;
      public FeedLikeContent feedLikeContent;
      public UserShow userShow;
      public Long viewCnt;

      public Builder() {
      }

      public FeedInfo build() {
         // Arguments go in constructor order, which is tag order, not the Builder's field order.
         FeedInfo info = new FeedInfo(this.feedContent, this.feedLikeContent, this.feedCommentContent, this.userShow, this.viewCnt, this.buildUnknownFields());
         return info;
      }

      public FeedInfo.Builder setFeedCommentContent(FeedCommentContent feedCommentContent) {
         this.feedCommentContent = feedCommentContent;
         return this;
      }

      public FeedInfo.Builder setFeedContent(FeedContent feedContent) {
         this.feedContent = feedContent;
         return this;
      }

      public FeedInfo.Builder setFeedLikeContent(FeedLikeContent feedLikeContent) {
         this.feedLikeContent = feedLikeContent;
         return this;
      }

      public FeedInfo.Builder setUserShow(UserShow userShow) {
         this.userShow = userShow;
         return this;
      }

      public FeedInfo.Builder setViewCnt(Long viewCnt) {
         this.viewCnt = viewCnt;
         return this;
      }
   }

   private static final class FeedInfoAdapter extends ProtoAdapter<FeedInfo> {
      FeedInfoAdapter() {
         // LENGTH_DELIMITED means that when FeedInfo is itself nested, its bytes are prefixed by
         // their length.
         super(FieldEncoding.LENGTH_DELIMITED, FeedInfo.class);
      }

      public int encodedSize(FeedInfo info) {
         // Each present nested message costs a key byte, a length varint and its own encodedSize,
         // and a null field adds nothing. Example: viewCnt 1 alone gives a one-byte key plus a
         // one-byte varint, 2 bytes.
         int contentSize = FeedContent.ADAPTER.encodedSizeWithTag(1, info.feedContent);
         int likeSize = FeedLikeContent.ADAPTER.encodedSizeWithTag(2, info.feedLikeContent);
         int commentSize = FeedCommentContent.ADAPTER.encodedSizeWithTag(3, info.feedCommentContent);
         int userShowSize = UserShow.ADAPTER.encodedSizeWithTag(4, info.userShow);
         int viewCntSize = ProtoAdapter.UINT64.encodedSizeWithTag(5, info.viewCnt);
         int unknownSize = info.unknownFields().size();
         return contentSize + likeSize + commentSize + userShowSize + viewCntSize + unknownSize;
      }

      public FeedInfo decode(ProtoReader reader) throws IOException {
         FeedInfo.Builder builder = new FeedInfo.Builder();
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               // A tag of -1 marks the end of this message's bytes. endMessage closes the read
               // opened by beginMessage, and then the Builder is built.
               int tag = reader.nextTag();
               if(tag == -1) {
                  reader.endMessage(token);
                  return builder.build();
               }

               switch(tag) {
               case 1:
                  // Each nested adapter reads its own length-prefixed bytes. A repeated tag
                  // replaces the earlier nested message through the setter rather than merging
                  // with it.
                  builder.setFeedContent(FeedContent.ADAPTER.decode(reader));
                  break;
               case 2:
                  builder.setFeedLikeContent(FeedLikeContent.ADAPTER.decode(reader));
                  break;
               case 3:
                  builder.setFeedCommentContent(FeedCommentContent.ADAPTER.decode(reader));
                  break;
               case 4:
                  builder.setUserShow(UserShow.ADAPTER.decode(reader));
                  break;
               case 5:
                  builder.setViewCnt(ProtoAdapter.UINT64.decode(reader));
                  break;
               default:
                  // Any tag outside 1 to 5 is decoded by its raw wire encoding and stored as an
                  // unknown field, so it survives a decode and encode round trip.
                  FieldEncoding encoding = reader.peekFieldEncoding();
                  builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
               }
            }
         }
      }

      public void encode(ProtoWriter writer, FeedInfo info) throws IOException {
         // Written in tag order with null fields skipped. The unknown bytes are appended last, so
         // their original position among the known fields is not kept.
         FeedContent.ADAPTER.encodeWithTag(writer, 1, info.feedContent);
         FeedLikeContent.ADAPTER.encodeWithTag(writer, 2, info.feedLikeContent);
         FeedCommentContent.ADAPTER.encodeWithTag(writer, 3, info.feedCommentContent);
         UserShow.ADAPTER.encodeWithTag(writer, 4, info.userShow);
         ProtoAdapter.UINT64.encodeWithTag(writer, 5, info.viewCnt);
         writer.writeBytes(info.unknownFields());
      }

      /**
       * Copies through newBuilder and replaces each present nested message with its adapter's
       * redacted form. viewCnt is kept as is and the unknown fields are dropped.
       */
      public FeedInfo redact(FeedInfo info) {
         FeedInfo.Builder builder = info.newBuilder();
         if(builder.feedContent != null) {
            builder.feedContent = FeedContent.ADAPTER.redact(builder.feedContent);
         }

         if(builder.feedLikeContent != null) {
            builder.feedLikeContent = FeedLikeContent.ADAPTER.redact(builder.feedLikeContent);
         }

         if(builder.feedCommentContent != null) {
            builder.feedCommentContent = FeedCommentContent.ADAPTER.redact(builder.feedCommentContent);
         }

         if(builder.userShow != null) {
            builder.userShow = UserShow.ADAPTER.redact(builder.userShow);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
