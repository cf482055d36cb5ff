/*
 * Defines a Wire protobuf message for one feed entry, with final fields. It has four scalar fields
 * (tags 1 to 4), four nested messages (tags 5 to 8) and a clientId string (tag 9). Instances come
 * from the nested Builder, which the static ADAPTER also fills when decoding. The ADAPTER turns an
 * instance into bytes and back, in tag order. Tags it does not recognise are kept as unknown
 * fields: they pass through newBuilder and build, are written back on encode and count in equals
 * and hashCode. Getters substitute defaults for absent fields, and the has methods report
 * presence.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.LiveShow.UserShow;

import java.io.IOException;

import okio.ByteString;

public final class FeedInfo extends Message<FeedInfo, FeedInfo.Builder> {
   /**
    * The one codec behind toByteArray and parseFrom. It is declared first among the static fields
    * because every constructor passes it to the base class.
    */
   public static final ProtoAdapter<FeedInfo> ADAPTER = new FeedInfo.FeedInfoAdapter();
   /**
    * Values the getters return when the matching field is null. Encoding never writes them, so an
    * absent field and an explicit zero can only be told apart with the has methods.
    */
   public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
   public static final String DEFAULT_FEEDID = "";
   public static final Long DEFAULT_FEEDCTEATETIME = Long.valueOf(0L);
   public static final Long DEFAULT_USERID = Long.valueOf(0L);
   public static final String DEFAULT_CLIENTID = "";
   private static final long serialVersionUID = 0L;
   /**
    * REQUIRED is Wire metadata only; neither decode nor build checks it, so a message lacking tag
    * 1 still builds with type null. UINT32 travels as an unsigned varint but is held in a signed
    * Integer, so wire values above 2147483647 read back as negative numbers.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer type;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
   )
   public final String feedId;
   /**
    * UINT64 is held in a signed Long, so values at or above 2^63 appear negative in Java.
    */
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long feedCteateTime;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
   )
   public final Long userId;
   /**
    * Nested messages are optional. When null they are left out of the encoding and of toString,
    * and their getters return a freshly built empty instance instead.
    */
   @WireField(
      tag = 5,
      adapter = "com.evteria.live.proto.Feeds.FeedContent#ADAPTER"
   )
   public final FeedContent feedContent;
   @WireField(
      tag = 6,
      adapter = "com.evteria.live.proto.Feeds.FeedLikeContent#ADAPTER"
   )
   public final FeedLikeContent feedLikeContent;
   @WireField(
      tag = 7,
      adapter = "com.evteria.live.proto.Feeds.FeedAbstractComment#ADAPTER"
   )
   public final FeedAbstractComment feedAbstractComment;
   @WireField(
      tag = 8,
      adapter = "com.evteria.live.proto.LiveShow.UserShow#ADAPTER"
   )
   public final UserShow userShow;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String clientId;

   /**
    * Shortcut for a message with no unknown fields.
    */
   public FeedInfo(Integer type, String feedId, Long feedCteateTime, Long userId, FeedContent feedContent, FeedLikeContent feedLikeContent, FeedAbstractComment feedAbstractComment, UserShow userShow, String clientId) {
      this(type, feedId, feedCteateTime, userId, feedContent, feedLikeContent, feedAbstractComment, userShow, clientId, ByteString.EMPTY);
   }

   /**
    * Stores each argument by reference, without checks. unknownFields holds the raw bytes of
    * unrecognised tags and goes to the base class, which returns it from unknownFields().
    */
   public FeedInfo(Integer type, String feedId, Long feedCteateTime, Long userId, FeedContent feedContent, FeedLikeContent feedLikeContent, FeedAbstractComment feedAbstractComment, UserShow userShow, String clientId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.feedId = feedId;
      this.feedCteateTime = feedCteateTime;
      this.userId = userId;
      this.feedContent = feedContent;
      this.feedLikeContent = feedLikeContent;
      this.feedAbstractComment = feedAbstractComment;
      this.userShow = userShow;
      this.clientId = clientId;
   }

   @Override
   public FeedInfo.Builder newBuilder() {
      // Copies field references, so nested messages are shared with this instance. The unknown
      // fields are appended so that a rebuilt message encodes them again.
      FeedInfo.Builder builder = new FeedInfo.Builder();
      builder.type = this.type;
      builder.feedId = this.feedId;
      builder.feedCteateTime = this.feedCteateTime;
      builder.userId = this.userId;
      builder.feedContent = this.feedContent;
      builder.feedLikeContent = this.feedLikeContent;
      builder.feedAbstractComment = this.feedAbstractComment;
      builder.userShow = this.userShow;
      builder.clientId = this.clientId;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      // An identity match returns at once. Otherwise unknown fields are compared first, then each
      // field in tag order, stopping at the first mismatch.
      if(other == this) {
         return true;
      } else if(!(other instanceof FeedInfo)) {
         return false;
      } else {
         FeedInfo o = (FeedInfo)other;
         // Every field, required or optional, goes through Internal.equals, which tolerates null.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.type, o.type)?false:(!Internal.equals(this.feedId, o.feedId)?false:(!Internal.equals(this.feedCteateTime, o.feedCteateTime)?false:(!Internal.equals(this.userId, o.userId)?false:(!Internal.equals(this.feedContent, o.feedContent)?false:(!Internal.equals(this.feedLikeContent, o.feedLikeContent)?false:(!Internal.equals(this.feedAbstractComment, o.feedAbstractComment)?false:(!Internal.equals(this.userShow, o.userShow)?false:Internal.equals(this.clientId, o.clientId)))))))));
      }
   }

   @Override
   public int hashCode() {
      // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so
      // a message whose real hash is 0 is recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         // Seeds with the unknown fields' hash, then folds in each field in tag order with
         // multiplier 37, so equal values placed in different fields still change the hash.
         result = this.unknownFields().hashCode();
         // Like equals, this is null-safe: a missing field contributes 0.
         result = result * 37 + (this.type != null?this.type.hashCode():0);
         result = result * 37 + (this.feedId != null?this.feedId.hashCode():0);
         result = result * 37 + (this.feedCteateTime != null?this.feedCteateTime.hashCode():0);
         result = result * 37 + (this.userId != null?this.userId.hashCode():0);
         result = result * 37 + (this.feedContent != null?this.feedContent.hashCode():0);
         result = result * 37 + (this.feedLikeContent != null?this.feedLikeContent.hashCode():0);
         result = result * 37 + (this.feedAbstractComment != null?this.feedAbstractComment.hashCode():0);
         result = result * 37 + (this.userShow != null?this.userShow.hashCode():0);
         result = result * 37 + (this.clientId != null?this.clientId.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every fragment starts with a comma and space. type is appended unconditionally, which
      // guarantees the text begins with those two characters for the final replace to swap for the
      // class prefix.
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", feedId=");
      builder.append(this.feedId);
      builder.append(", feedCteateTime=");
      builder.append(this.feedCteateTime);
      builder.append(", userId=");
      builder.append(this.userId);
      // Optional fields appear only when set, while the four required ones print even when null.
      // For example, type=3 and feedId "a" alone give FeedInfo{type=3, feedId=a,
      // feedCteateTime=null, userId=null}.
      if(this.feedContent != null) {
         builder.append(", feedContent=");
         builder.append(this.feedContent);
      }

      if(this.feedLikeContent != null) {
         builder.append(", feedLikeContent=");
         builder.append(this.feedLikeContent);
      }

      if(this.feedAbstractComment != null) {
         builder.append(", feedAbstractComment=");
         builder.append(this.feedAbstractComment);
      }

      if(this.userShow != null) {
         builder.append(", userShow=");
         builder.append(this.userShow);
      }

      if(this.clientId != null) {
         builder.append(", clientId=");
         builder.append(this.clientId);
      }

      return builder.replace(0, 2, "FeedInfo{").append('}').toString();
   }

   public byte[] toByteArray() {
      // Writes the fields in tag order followed by the unknown-field bytes.
      return ADAPTER.encode(this);
   }

   public static final FeedInfo parseFrom(byte[] data) throws IOException {
      // Decodes a complete byte array; input that is not valid protobuf for this layout raises
      // IOException instead of returning a message.
      return ADAPTER.decode(data);
   }

   public Integer getType() {
      // Falls back to the default only when the field is null, so an explicit 0 and a missing
      // value look the same here.
      return this.type == null?DEFAULT_TYPE:this.type;
   }

   public String getFeedId() {
      return this.feedId == null?"":this.feedId;
   }

   public Long getFeedCteateTime() {
      return this.feedCteateTime == null?DEFAULT_FEEDCTEATETIME:this.feedCteateTime;
   }

   public Long getUserId() {
      return this.userId == null?DEFAULT_USERID:this.userId;
   }

   public FeedContent getFeedContent() {
      // When absent, builds a new empty FeedContent on each call, so repeated calls return
      // distinct but equal objects. The same holds for the next three getters.
      return this.feedContent == null?(new FeedContent.Builder()).build():this.feedContent;
   }

   public FeedLikeContent getFeedLikeContent() {
      return this.feedLikeContent == null?(new FeedLikeContent.Builder()).build():this.feedLikeContent;
   }

   public FeedAbstractComment getFeedAbstractComment() {
      return this.feedAbstractComment == null?(new FeedAbstractComment.Builder()).build():this.feedAbstractComment;
   }

   public UserShow getUserShow() {
      return this.userShow == null?(new UserShow.Builder()).build():this.userShow;
   }

   public String getClientId() {
      return this.clientId == null?"":this.clientId;
   }

   /**
    * Presence means non-null only, so a field set to 0 or to an empty string still reports true.
    */
   public boolean hasType() {
      return this.type != null;
   }

   public boolean hasFeedId() {
      return this.feedId != null;
   }

   public boolean hasFeedCteateTime() {
      return this.feedCteateTime != null;
   }

   public boolean hasUserId() {
      return this.userId != null;
   }

   public boolean hasFeedContent() {
      return this.feedContent != null;
   }

   public boolean hasFeedLikeContent() {
      return this.feedLikeContent != null;
   }

   public boolean hasFeedAbstractComment() {
      return this.feedAbstractComment != null;
   }

   public boolean hasUserShow() {
      return this.userShow != null;
   }

   public boolean hasClientId() {
      return this.clientId != null;
   }

   private static final class FeedInfoAdapter extends ProtoAdapter<FeedInfo> {
      FeedInfoAdapter() {
         // LENGTH_DELIMITED because a FeedInfo embedded in another message is written as a
         // length-prefixed block.
         super(FieldEncoding.LENGTH_DELIMITED, FeedInfo.class);
      }

      @Override
      public int encodedSize(FeedInfo value) {
         // Must equal exactly the bytes encode writes, unknown fields included, because Wire uses
         // this size as the length prefix when the message is nested. Null fields add 0, since the
         // WithTag methods skip null values.
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.feedCteateTime) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.userId) + FeedContent.ADAPTER.encodedSizeWithTag(5, value.feedContent) + FeedLikeContent.ADAPTER.encodedSizeWithTag(6, value.feedLikeContent) + FeedAbstractComment.ADAPTER.encodedSizeWithTag(7, value.feedAbstractComment) + UserShow.ADAPTER.encodedSizeWithTag(8, value.userShow) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.clientId) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FeedInfo value) throws IOException {
         // Fields go out in ascending tag order, nulls skipped, with the raw unknown-field bytes
         // last. Any change here must be mirrored in encodedSize.
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
         ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedId);
         ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.feedCteateTime);
         ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.userId);
         FeedContent.ADAPTER.encodeWithTag(writer, 5, value.feedContent);
         FeedLikeContent.ADAPTER.encodeWithTag(writer, 6, value.feedLikeContent);
         FeedAbstractComment.ADAPTER.encodeWithTag(writer, 7, value.feedAbstractComment);
         UserShow.ADAPTER.encodeWithTag(writer, 8, value.userShow);
         ProtoAdapter.STRING.encodeWithTag(writer, 9, value.clientId);
         writer.writeBytes(value.unknownFields());
      }

      @Override
      public FeedInfo decode(ProtoReader reader) throws IOException {
         FeedInfo.Builder builder = new FeedInfo.Builder();

         // The token from beginMessage must be handed to endMessage, which together bound this
         // message's bytes within the reader.
         long token = reader.beginMessage();
         int tag;
         // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
         // value, and nested messages are replaced rather than merged.
         while((tag = reader.nextTag()) != -1) {
            switch(tag) {
            case 1:
               builder.setType(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.setFeedId(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.setFeedCteateTime(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.setUserId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 5:
               builder.setFeedContent(FeedContent.ADAPTER.decode(reader));
               break;
            case 6:
               builder.setFeedLikeContent(FeedLikeContent.ADAPTER.decode(reader));
               break;
            case 7:
               builder.setFeedAbstractComment(FeedAbstractComment.ADAPTER.decode(reader));
               break;
            case 8:
               builder.setUserShow(UserShow.ADAPTER.decode(reader));
               break;
            case 9:
               builder.setClientId(ProtoAdapter.STRING.decode(reader));
               break;
            default:
               // An unrecognised tag is read with the raw adapter for its wire type and kept, so
               // encoding the result again preserves it.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }

         reader.endMessage(token);
         // build does not check the required tags, so any that were missing stay null.
         return builder.build();
      }

      @Override
      public FeedInfo redact(FeedInfo value) {
         // Starts from a copy and redacts each present nested message through its own adapter.
         // Scalar fields stay as they are, and unknown fields are dropped.
         FeedInfo.Builder builder = value.newBuilder();
         if(builder.feedContent != null) {
            builder.feedContent = FeedContent.ADAPTER.redact(builder.feedContent);
         }

         if(builder.feedLikeContent != null) {
            builder.feedLikeContent = FeedLikeContent.ADAPTER.redact(builder.feedLikeContent);
         }

         if(builder.feedAbstractComment != null) {
            builder.feedAbstractComment = FeedAbstractComment.ADAPTER.redact(builder.feedAbstractComment);
         }

         if(builder.userShow != null) {
            builder.userShow = UserShow.ADAPTER.redact(builder.userShow);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable staging area whose fields are public; redact assigns them directly. Setters return
    * this for chaining, and each build call creates a new FeedInfo from the current values.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<FeedInfo, FeedInfo.Builder> {
      public Integer type;
      public String feedId;
      public Long feedCteateTime;
      public Long userId;
      public FeedContent feedContent;
      public FeedLikeContent feedLikeContent;
      public FeedAbstractComment feedAbstractComment;
      public UserShow userShow;
      public String clientId;

      public Builder() {
      }

      public FeedInfo.Builder setType(Integer type) {
         this.type = type;
         return this;
      }

      public FeedInfo.Builder setFeedId(String feedId) {
         this.feedId = feedId;
         return this;
      }

      public FeedInfo.Builder setFeedCteateTime(Long feedCteateTime) {
         this.feedCteateTime = feedCteateTime;
         return this;
      }

      public FeedInfo.Builder setUserId(Long userId) {
         this.userId = userId;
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

      public FeedInfo.Builder setFeedAbstractComment(FeedAbstractComment feedAbstractComment) {
         this.feedAbstractComment = feedAbstractComment;
         return this;
      }

      public FeedInfo.Builder setUserShow(UserShow userShow) {
         this.userShow = userShow;
         return this;
      }

      public FeedInfo.Builder setClientId(String clientId) {
         this.clientId = clientId;
         return this;
      }

      @Override
      public FeedInfo build() {
         // Passes in the unknown fields gathered by the base builder; fields left null stay null
         // in the message.
         return new FeedInfo(this.type, this.feedId, this.feedCteateTime, this.userId, this.feedContent, this.feedLikeContent, this.feedAbstractComment, this.userShow, this.clientId, super.buildUnknownFields());
      }
   }
}
