/*
 * Holds one article record as an immutable protobuf message read and written with the Wire
 * library: eighteen tagged fields, two of them repeated lists of nested messages and one an audit
 * status handled by VideoAuditStatus.ADAPTER. Instances come from the nested Builder, or from
 * parseFrom, which runs the adapter's decode loop to fill a Builder tag by tag and then calls
 * build. toByteArray and the adapter's encode write the fields back in tag order, followed by any
 * unknown fields kept from decoding. Getters swap null fields for defaults, has methods report
 * whether a field is set, and equals and the cached hashCode cover all eighteen fields plus the
 * unknown bytes.
 */
package com.evteria.live.proto.Feeds;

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

/**
 * Immutable once built: every field is final, and the two lists are stored through
 * Internal.immutableCopyOf. To change a value, call newBuilder, edit the builder, then build a new
 * instance.
 */
public final class ArticleDetail extends Message<ArticleDetail, ArticleDetail.Builder> {
   /**
    * Single shared adapter used by parseFrom, toByteArray, the base Message class and any outer
    * message that nests this one; the field annotations below name the adapters it uses for each
    * tag.
    */
   public static final ProtoAdapter<ArticleDetail> ADAPTER = new ArticleDetail.ArticleDetailAdapter();
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_ARTICLEID = "";
   public static final Long DEFAULT_TOTALTIME = Long.valueOf(0L);
   public static final String DEFAULT_BATITLE = "";
   public static final String DEFAULT_COVERURL = "";
   public static final Integer DEFAULT_COVERWIDTH = Integer.valueOf(0);
   public static final Integer DEFAULT_COVERHEIGHT = Integer.valueOf(0);
   public static final Integer DEFAULT_VIEWERCNT = Integer.valueOf(0);
   /**
    * Assigned in the static block below rather than inline; getStatus does not fall back to this
    * constant.
    */
   public static final VideoAuditStatus DEFAULT_STATUS;
   public static final String DEFAULT_DESC = "";
   public static final Integer DEFAULT_MSGCNT = Integer.valueOf(0);
   public static final Integer DEFAULT_SAVECNT = Integer.valueOf(0);
   public static final Integer DEFAULT_COMMENTCNT = Integer.valueOf(0);
   public static final String DEFAULT_SHAREURL = "";
   public static final Integer DEFAULT_SHAREDCNT = Integer.valueOf(0);
   public static final Boolean DEFAULT_ISCOLLECTED = Boolean.valueOf(false);
   public static final Boolean DEFAULT_ISFOLLOWED = Boolean.valueOf(false);
   /**
    * Marked REQUIRED, and equals, hashCode and toString read articleId without a null test, unlike
    * the optional fields.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 1
   )
   public final String articleId;
   /**
    * UINT64 values come back as a signed Long, so a value above Long.MAX_VALUE shows up as a
    * negative number.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
   )
   public final Long totalTime;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
   )
   public final String baTitle;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
   )
   public final String coverUrl;
   /**
    * UINT32 is carried in a signed Integer: a wire value of 4294967295 decodes to -1, and an
    * Integer of -1 encodes back to 4294967295.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
   )
   public final Integer coverWidth;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
   )
   public final Integer coverHeight;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
   )
   public final Integer viewerCnt;
   /**
    * Repeated field: each tag 8 entry on the wire becomes one element, kept in the order read.
    */
   @WireField(
      adapter = "com.evteria.live.proto.Feeds.ArticleVideoInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 8
   )
   public final List<ArticleVideoInfo> videoList;
   @WireField(
      adapter = "com.evteria.live.proto.Feeds.TagInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 9
   )
   public final List<TagInfo> tagList;
   /**
    * Numbers that VideoAuditStatus.ADAPTER cannot map are not stored here; decode keeps them among
    * the unknown fields instead.
    */
   @WireField(
      adapter = "com.evteria.live.proto.Feeds.VideoAuditStatus#ADAPTER",
      tag = 10
   )
   public final VideoAuditStatus status;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 11
   )
   public final String desc;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 12
   )
   public final Integer msgCnt;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 13
   )
   public final Integer saveCnt;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 14
   )
   public final Integer commentCnt;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 15
   )
   public final String shareUrl;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 16
   )
   public final Integer sharedCnt;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 17
   )
   public final Boolean isCollected;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 18
   )
   public final Boolean isFollowed;

   static {
      // Runs once when the class loads, before any getter or caller can read DEFAULT_STATUS.
      DEFAULT_STATUS = VideoAuditStatus.UNAUDIT;
   }

   /**
    * Convenience form for building by hand: passes ByteString.EMPTY, so the message carries no
    * unknown fields.
    */
   public ArticleDetail(String articleId, Long totalTime, String baTitle, String coverUrl, Integer coverWidth, Integer coverHeight, Integer viewerCnt, List<ArticleVideoInfo> videoList, List<TagInfo> tagList, VideoAuditStatus status, String desc, Integer msgCnt, Integer saveCnt, Integer commentCnt, String shareUrl, Integer sharedCnt, Boolean isCollected, Boolean isFollowed) {
      this(articleId, totalTime, baTitle, coverUrl, coverWidth, coverHeight, viewerCnt, videoList, tagList, status, desc, msgCnt, saveCnt, commentCnt, shareUrl, sharedCnt, isCollected, isFollowed, ByteString.EMPTY);
   }

   /**
    * Main constructor, used by Builder.build and the constructor above. The base class keeps the
    * adapter and unknown bytes for encoding and equality.
    */
   public ArticleDetail(String articleId, Long totalTime, String baTitle, String coverUrl, Integer coverWidth, Integer coverHeight, Integer viewerCnt, List<ArticleVideoInfo> videoList, List<TagInfo> tagList, VideoAuditStatus status, String desc, Integer msgCnt, Integer saveCnt, Integer commentCnt, String shareUrl, Integer sharedCnt, Boolean isCollected, Boolean isFollowed, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.articleId = articleId;
      this.totalTime = totalTime;
      this.baTitle = baTitle;
      this.coverUrl = coverUrl;
      this.coverWidth = coverWidth;
      this.coverHeight = coverHeight;
      this.viewerCnt = viewerCnt;
      // The lists go through Internal.immutableCopyOf instead of being stored as given, so the
      // message's lists cannot be changed through the fields.
      this.videoList = Internal.immutableCopyOf("videoList", videoList);
      this.tagList = Internal.immutableCopyOf("tagList", tagList);
      this.status = status;
      this.desc = desc;
      this.msgCnt = msgCnt;
      this.saveCnt = saveCnt;
      this.commentCnt = commentCnt;
      this.shareUrl = shareUrl;
      this.sharedCnt = sharedCnt;
      this.isCollected = isCollected;
      this.isFollowed = isFollowed;
   }

   /**
    * Builds a Builder that starts with every field of this message, ready to be edited and
    * rebuilt.
    */
   @Override
   public ArticleDetail.Builder newBuilder() {
      ArticleDetail.Builder builder = new ArticleDetail.Builder();
      builder.articleId = this.articleId;
      builder.totalTime = this.totalTime;
      builder.baTitle = this.baTitle;
      builder.coverUrl = this.coverUrl;
      builder.coverWidth = this.coverWidth;
      builder.coverHeight = this.coverHeight;
      builder.viewerCnt = this.viewerCnt;
      // Internal.copyOf puts the entries in a fresh mutable list, so adding to or removing from
      // the builder's list leaves this message's list alone.
      builder.videoList = Internal.copyOf("videoList", this.videoList);
      builder.tagList = Internal.copyOf("tagList", this.tagList);
      builder.status = this.status;
      builder.desc = this.desc;
      builder.msgCnt = this.msgCnt;
      builder.saveCnt = this.saveCnt;
      builder.commentCnt = this.commentCnt;
      builder.shareUrl = this.shareUrl;
      builder.sharedCnt = this.sharedCnt;
      builder.isCollected = this.isCollected;
      builder.isFollowed = this.isFollowed;
      // Keeps the unknown bytes, so a message rebuilt from this builder re-encodes fields this
      // class does not know.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Two messages are equal only if the unknown bytes and all eighteen fields match. Optional
    * fields go through Internal.equals, which treats two nulls as equal.
    */
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ArticleDetail)) {
         return false;
      } else {
         ArticleDetail o = (ArticleDetail)other;
         // A chain of OR-ed "not equal" tests: the first field that differs makes the whole
         // expression false, and true is returned only if none differ.
         return !this.unknownFields().equals(o.unknownFields()) || !this.articleId.equals(o.articleId) || !Internal.equals(this.totalTime, o.totalTime) || !Internal.equals(this.baTitle, o.baTitle) || !Internal.equals(this.coverUrl, o.coverUrl) || !Internal.equals(this.coverWidth, o.coverWidth) || !Internal.equals(this.coverHeight, o.coverHeight) || !Internal.equals(this.viewerCnt, o.viewerCnt) || !this.videoList.equals(o.videoList) || !this.tagList.equals(o.tagList) || !Internal.equals(this.status, o.status) || !Internal.equals(this.desc, o.desc) || !Internal.equals(this.msgCnt, o.msgCnt) || !Internal.equals(this.saveCnt, o.saveCnt) || !Internal.equals(this.commentCnt, o.commentCnt) || !Internal.equals(this.shareUrl, o.shareUrl) || !Internal.equals(this.sharedCnt, o.sharedCnt) || !Internal.equals(this.isCollected, o.isCollected) || !Internal.equals(this.isFollowed, o.isFollowed) ? false : true;
      }
   }

   /**
    * Combines the unknown bytes and all fields with the usual times-37 scheme and stores the
    * result in the base class's hashCode field, so later calls skip the work.
    */
   public int hashCode() {
      int result = this.hashCode;
      // Zero marks "not yet computed"; if a message truly hashes to 0, the hash is recomputed on
      // every call.
      if (result == 0) {
         int totalTimeHash;
         if (this.totalTime != null) {
            totalTimeHash = this.totalTime.hashCode();
         } else {
            totalTimeHash = 0;
         }

         int baTitleHash;
         if (this.baTitle != null) {
            baTitleHash = this.baTitle.hashCode();
         } else {
            baTitleHash = 0;
         }

         int coverUrlHash;
         if (this.coverUrl != null) {
            coverUrlHash = this.coverUrl.hashCode();
         } else {
            coverUrlHash = 0;
         }

         int coverWidthHash;
         if (this.coverWidth != null) {
            coverWidthHash = this.coverWidth.hashCode();
         } else {
            coverWidthHash = 0;
         }

         int coverHeightHash;
         if (this.coverHeight != null) {
            coverHeightHash = this.coverHeight.hashCode();
         } else {
            coverHeightHash = 0;
         }

         int viewerCntHash;
         if (this.viewerCnt != null) {
            viewerCntHash = this.viewerCnt.hashCode();
         } else {
            viewerCntHash = 0;
         }

         int statusHash;
         if (this.status != null) {
            statusHash = this.status.hashCode();
         } else {
            statusHash = 0;
         }

         int descHash;
         if (this.desc != null) {
            descHash = this.desc.hashCode();
         } else {
            descHash = 0;
         }

         int msgCntHash;
         if (this.msgCnt != null) {
            msgCntHash = this.msgCnt.hashCode();
         } else {
            msgCntHash = 0;
         }

         int saveCntHash;
         if (this.saveCnt != null) {
            saveCntHash = this.saveCnt.hashCode();
         } else {
            saveCntHash = 0;
         }

         int commentCntHash;
         if (this.commentCnt != null) {
            commentCntHash = this.commentCnt.hashCode();
         } else {
            commentCntHash = 0;
         }

         int shareUrlHash;
         if (this.shareUrl != null) {
            shareUrlHash = this.shareUrl.hashCode();
         } else {
            shareUrlHash = 0;
         }

         int sharedCntHash;
         if (this.sharedCnt != null) {
            sharedCntHash = this.sharedCnt.hashCode();
         } else {
            sharedCntHash = 0;
         }

         int isCollectedHash;
         if (this.isCollected != null) {
            isCollectedHash = this.isCollected.hashCode();
         } else {
            isCollectedHash = 0;
         }

         int isFollowedHash;
         if (this.isFollowed != null) {
            isFollowedHash = this.isFollowed.hashCode();
         } else {
            isFollowedHash = 0;
         }

         // Each step multiplies the running total by 37 and adds the next field's hash, wrapping
         // on int overflow. A null field adds 0, and an empty list adds 1, since List.hashCode of
         // an empty list is 1. For example, with running value r and a null totalTime, the step
         // gives r*37 + 0.
         result = (((((((((((((((((this.unknownFields().hashCode() * 37 + this.articleId.hashCode()) * 37 + totalTimeHash) * 37 + baTitleHash) * 37 + coverUrlHash) * 37 + coverWidthHash) * 37 + coverHeightHash) * 37 + viewerCntHash) * 37 + this.videoList.hashCode()) * 37 + this.tagList.hashCode()) * 37 + statusHash) * 37 + descHash) * 37 + msgCntHash) * 37 + saveCntHash) * 37 + commentCntHash) * 37 + shareUrlHash) * 37 + sharedCntHash) * 37 + isCollectedHash) * 37 + isFollowedHash;
         // Cached in a field from the base class; fields are final, so the value stays valid for
         // the life of the object.
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Lists only fields that are set. Null fields and empty lists are left out, so a message with
    * only articleId "a1" prints as ArticleDetail{articleId=a1}.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // articleId is appended with no null test, so the text always starts with ", articleId=",
      // and the replace at the end relies on those first two characters.
      builder.append(", articleId=");
      builder.append(this.articleId);
      if (this.totalTime != null) {
         builder.append(", totalTime=");
         builder.append(this.totalTime);
      }

      if (this.baTitle != null) {
         builder.append(", baTitle=");
         builder.append(this.baTitle);
      }

      if (this.coverUrl != null) {
         builder.append(", coverUrl=");
         builder.append(this.coverUrl);
      }

      if (this.coverWidth != null) {
         builder.append(", coverWidth=");
         builder.append(this.coverWidth);
      }

      if (this.coverHeight != null) {
         builder.append(", coverHeight=");
         builder.append(this.coverHeight);
      }

      if (this.viewerCnt != null) {
         builder.append(", viewerCnt=");
         builder.append(this.viewerCnt);
      }

      // Lists are checked for emptiness rather than null, because the constructor always stores a
      // list.
      if (!this.videoList.isEmpty()) {
         builder.append(", videoList=");
         builder.append(this.videoList);
      }

      if (!this.tagList.isEmpty()) {
         builder.append(", tagList=");
         builder.append(this.tagList);
      }

      if (this.status != null) {
         builder.append(", status=");
         builder.append(this.status);
      }

      if (this.desc != null) {
         builder.append(", desc=");
         builder.append(this.desc);
      }

      if (this.msgCnt != null) {
         builder.append(", msgCnt=");
         builder.append(this.msgCnt);
      }

      if (this.saveCnt != null) {
         builder.append(", saveCnt=");
         builder.append(this.saveCnt);
      }

      if (this.commentCnt != null) {
         builder.append(", commentCnt=");
         builder.append(this.commentCnt);
      }

      if (this.shareUrl != null) {
         builder.append(", shareUrl=");
         builder.append(this.shareUrl);
      }

      if (this.sharedCnt != null) {
         builder.append(", sharedCnt=");
         builder.append(this.sharedCnt);
      }

      if (this.isCollected != null) {
         builder.append(", isCollected=");
         builder.append(this.isCollected);
      }

      if (this.isFollowed != null) {
         builder.append(", isFollowed=");
         builder.append(this.isFollowed);
      }

      // Swaps the leading ", " (characters 0 and 1) for the class name and a brace, then closes
      // the brace.
      return builder.replace(0, 2, "ArticleDetail{").append('}').toString();
   }

   /**
    * Decodes a complete serialized message. Malformed bytes end in an IOException from the
    * adapter, not in a partly filled object.
    */
   public static final ArticleDetail parseFrom(byte[] data) throws IOException {
      return ADAPTER.decode(data);
   }

   /**
    * Serializes through ADAPTER.encode: known fields in tag order, then the unknown bytes.
    */
   public byte[] toByteArray() {
      return ADAPTER.encode(this);
   }

   /**
    * Getters like this one return the field, or a default when it is null: "" for strings, the
    * DEFAULT_ constants for numbers and flags. Use the matching has method to tell "absent" from
    * "set to the default".
    */
   public String getArticleId() {
      return this.articleId == null?"":this.articleId;
   }

   public Long getTotalTime() {
      return this.totalTime == null?DEFAULT_TOTALTIME:this.totalTime;
   }

   public String getBaTitle() {
      return this.baTitle == null?"":this.baTitle;
   }

   public String getCoverUrl() {
      return this.coverUrl == null?"":this.coverUrl;
   }

   public Integer getCoverWidth() {
      return this.coverWidth == null?DEFAULT_COVERWIDTH:this.coverWidth;
   }

   public Integer getCoverHeight() {
      return this.coverHeight == null?DEFAULT_COVERHEIGHT:this.coverHeight;
   }

   public Integer getViewerCnt() {
      return this.viewerCnt == null?DEFAULT_VIEWERCNT:this.viewerCnt;
   }

   /**
    * Falls back to a new empty ArrayList when the field is null. Otherwise it returns the stored
    * list, whose contents the caller cannot change.
    */
   public List<ArticleVideoInfo> getVideoListList() {
      return (this.videoList == null?new ArrayList():this.videoList);
   }

   public List<TagInfo> getTagListList() {
      return (this.tagList == null?new ArrayList():this.tagList);
   }

   /**
    * When status is null, the fallback comes from VideoAuditStatus.Builder, not from
    * DEFAULT_STATUS.
    */
   public VideoAuditStatus getStatus() {
      return this.status == null?(new VideoAuditStatus.Builder()).build():this.status;
   }

   public String getDesc() {
      return this.desc == null?"":this.desc;
   }

   public Integer getMsgCnt() {
      return this.msgCnt == null?DEFAULT_MSGCNT:this.msgCnt;
   }

   public Integer getSaveCnt() {
      return this.saveCnt == null?DEFAULT_SAVECNT:this.saveCnt;
   }

   public Integer getCommentCnt() {
      return this.commentCnt == null?DEFAULT_COMMENTCNT:this.commentCnt;
   }

   public String getShareUrl() {
      return this.shareUrl == null?"":this.shareUrl;
   }

   public Integer getSharedCnt() {
      return this.sharedCnt == null?DEFAULT_SHAREDCNT:this.sharedCnt;
   }

   public Boolean getIsCollected() {
      return this.isCollected == null?DEFAULT_ISCOLLECTED:this.isCollected;
   }

   public Boolean getIsFollowed() {
      return this.isFollowed == null?DEFAULT_ISFOLLOWED:this.isFollowed;
   }

   /**
    * Reports whether the field is non-null, which for a decoded message means its tag was present
    * on the wire, or set through the builder.
    */
   public boolean hasArticleId() {
      return this.articleId != null;
   }

   public boolean hasTotalTime() {
      return this.totalTime != null;
   }

   public boolean hasBaTitle() {
      return this.baTitle != null;
   }

   public boolean hasCoverUrl() {
      return this.coverUrl != null;
   }

   public boolean hasCoverWidth() {
      return this.coverWidth != null;
   }

   public boolean hasCoverHeight() {
      return this.coverHeight != null;
   }

   public boolean hasViewerCnt() {
      return this.viewerCnt != null;
   }

   /**
    * Tests the list for null, not for emptiness.
    */
   public boolean hasVideoListList() {
      return this.videoList != null;
   }

   public boolean hasTagListList() {
      return this.tagList != null;
   }

   public boolean hasStatus() {
      return this.status != null;
   }

   public boolean hasDesc() {
      return this.desc != null;
   }

   public boolean hasMsgCnt() {
      return this.msgCnt != null;
   }

   public boolean hasSaveCnt() {
      return this.saveCnt != null;
   }

   public boolean hasCommentCnt() {
      return this.commentCnt != null;
   }

   public boolean hasShareUrl() {
      return this.shareUrl != null;
   }

   public boolean hasSharedCnt() {
      return this.sharedCnt != null;
   }

   public boolean hasIsCollected() {
      return this.isCollected != null;
   }

   public boolean hasIsFollowed() {
      return this.isFollowed != null;
   }

   /**
    * Wire codec for this message, reached through the public ADAPTER. encodedSize and encode must
    * list the same fields with the same tags and adapters, or the length prefix written for a
    * nested message will not match the bytes that follow.
    */
   private static final class ArticleDetailAdapter extends ProtoAdapter<ArticleDetail> {
      ArticleDetailAdapter() {
         // LENGTH_DELIMITED tells outer messages to write this one as a length-prefixed block of
         // bytes.
         super(FieldEncoding.LENGTH_DELIMITED, ArticleDetail.class);
      }

      /**
       * Sums each field's size including its tag, plus the raw unknown bytes. Null fields and
       * empty lists add nothing, because Wire skips null values.
       */
      public int encodedSize(ArticleDetail value) {
         return ProtoAdapter.STRING.encodedSizeWithTag(1, value.articleId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.totalTime) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.baTitle) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.coverUrl) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.coverWidth) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.coverHeight) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.viewerCnt) + ArticleVideoInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.videoList) + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.tagList) + VideoAuditStatus.ADAPTER.encodedSizeWithTag(10, value.status) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.desc) + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.msgCnt) + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.saveCnt) + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.commentCnt) + ProtoAdapter.STRING.encodedSizeWithTag(15, value.shareUrl) + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.sharedCnt) + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.isCollected) + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.isFollowed) + value.unknownFields().size();
      }

      /**
       * Writes fields in tag order 1 to 18, skipping null ones; repeated lists write one tagged
       * entry per element.
       */
      public void encode(ProtoWriter writer, ArticleDetail value) throws IOException {
         ProtoAdapter.STRING.encodeWithTag(writer, 1, value.articleId);
         ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.totalTime);
         ProtoAdapter.STRING.encodeWithTag(writer, 3, value.baTitle);
         ProtoAdapter.STRING.encodeWithTag(writer, 4, value.coverUrl);
         ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.coverWidth);
         ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.coverHeight);
         ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.viewerCnt);
         ArticleVideoInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.videoList);
         TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.tagList);
         VideoAuditStatus.ADAPTER.encodeWithTag(writer, 10, value.status);
         ProtoAdapter.STRING.encodeWithTag(writer, 11, value.desc);
         ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.msgCnt);
         ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.saveCnt);
         ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.commentCnt);
         ProtoAdapter.STRING.encodeWithTag(writer, 15, value.shareUrl);
         ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.sharedCnt);
         ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.isCollected);
         ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.isFollowed);
         // Unknown fields are written last, after all known tags, whatever their position in the
         // input that was decoded.
         writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tag after tag into a fresh Builder until the reader reports the end of the message.
       * A scalar tag that shows up twice keeps its last value, while list tags add one element per
       * occurrence.
       */
      public ArticleDetail decode(ProtoReader reader) throws IOException {
         ArticleDetail.Builder builder = new ArticleDetail.Builder();
         // The token from beginMessage must be passed back to endMessage so the reader can check
         // it has reached the end of this message's bytes.
         long token = reader.beginMessage();

         while(true) {
            // Returns the field number of the next entry, or -1 when this message's bytes are used
            // up.
            int tag = reader.nextTag();
            switch(tag) {
            // End of input: close the message and build. Fields never seen stay null, and lists
            // stay empty.
            case -1:
               reader.endMessage(token);
               return builder.build();
            case 1:
               builder.setArticleId(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               builder.setTotalTime(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               builder.setBaTitle(ProtoAdapter.STRING.decode(reader));
               break;
            case 4:
               builder.setCoverUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.setCoverWidth(ProtoAdapter.UINT32.decode(reader));
               break;
            case 6:
               builder.setCoverHeight(ProtoAdapter.UINT32.decode(reader));
               break;
            case 7:
               builder.setViewerCnt(ProtoAdapter.UINT32.decode(reader));
               break;
            case 8:
               // Adds to the list the Builder created, rather than replacing it.
               builder.videoList.add(ArticleVideoInfo.ADAPTER.decode(reader));
               break;
            case 9:
               builder.tagList.add(TagInfo.ADAPTER.decode(reader));
               break;
            case 10:
               // A status number outside the known constants throws EnumConstantNotFoundException.
               try {
                  builder.setStatus(VideoAuditStatus.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // Keeps the unrecognized number as a VARINT unknown field under tag 10, so
                  // re-encoding writes it back out even though status stays null.
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
               break;
            case 11:
               builder.setDesc(ProtoAdapter.STRING.decode(reader));
               break;
            case 12:
               builder.setMsgCnt(ProtoAdapter.UINT32.decode(reader));
               break;
            case 13:
               builder.setSaveCnt(ProtoAdapter.UINT32.decode(reader));
               break;
            case 14:
               builder.setCommentCnt(ProtoAdapter.UINT32.decode(reader));
               break;
            case 15:
               builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
               break;
            case 16:
               builder.setSharedCnt(ProtoAdapter.UINT32.decode(reader));
               break;
            case 17:
               builder.setIsCollected(ProtoAdapter.BOOL.decode(reader));
               break;
            case 18:
               builder.setIsFollowed(ProtoAdapter.BOOL.decode(reader));
               break;
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field, so encode can pass it through.
            default:
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Makes a copy for logging or display. It redacts each element of the two lists with the
       * element adapters and drops the unknown fields, but leaves every scalar field as it is.
       */
      public ArticleDetail redact(ArticleDetail value) {
         ArticleDetail.Builder builder = value.newBuilder();
         Internal.redactElements(builder.videoList, ArticleVideoInfo.ADAPTER);
         Internal.redactElements(builder.tagList, TagInfo.ADAPTER);
         // Clearing the unknown bytes means the redacted copy no longer equals the original when
         // the original had any.
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable staging area for an ArticleDetail. Fields are public and start null, except the two
    * lists, and nothing is checked until build copies the lists into the message.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<ArticleDetail, ArticleDetail.Builder> {
      public String articleId;
      public Long totalTime;
      public String baTitle;
      public String coverUrl;
      public Integer coverWidth;
      public Integer coverHeight;
      public Integer viewerCnt;
      public List<ArticleVideoInfo> videoList;
      public List<TagInfo> tagList;
      public VideoAuditStatus status;
      public String desc;
      public Integer msgCnt;
      public Integer saveCnt;
      public Integer commentCnt;
      public String shareUrl;
      public Integer sharedCnt;
      public Boolean isCollected;
      public Boolean isFollowed;

      /**
       * Starts both lists as empty mutable lists, so decode can add elements to them directly.
       */
      public Builder() {
         this.videoList = Internal.newMutableList();
         this.tagList = Internal.newMutableList();
      }

      /**
       * Setters store the value as given, null included, and return this so calls can be chained.
       */
      public ArticleDetail.Builder setArticleId(String articleId) {
         this.articleId = articleId;
         return this;
      }

      public ArticleDetail.Builder setTotalTime(Long totalTime) {
         this.totalTime = totalTime;
         return this;
      }

      public ArticleDetail.Builder setBaTitle(String baTitle) {
         this.baTitle = baTitle;
         return this;
      }

      public ArticleDetail.Builder setCoverUrl(String coverUrl) {
         this.coverUrl = coverUrl;
         return this;
      }

      public ArticleDetail.Builder setCoverWidth(Integer coverWidth) {
         this.coverWidth = coverWidth;
         return this;
      }

      public ArticleDetail.Builder setCoverHeight(Integer coverHeight) {
         this.coverHeight = coverHeight;
         return this;
      }

      public ArticleDetail.Builder setViewerCnt(Integer viewerCnt) {
         this.viewerCnt = viewerCnt;
         return this;
      }

      /**
       * Checks that no element is null, then replaces the builder's list with the given list
       * object instead of appending to it. Later changes to that list by the caller still show in
       * the next build.
       */
      public ArticleDetail.Builder addAllVideoList(List<ArticleVideoInfo> videoList) {
         Internal.checkElementsNotNull(videoList);
         this.videoList = videoList;
         return this;
      }

      /**
       * Same behavior as addAllVideoList: it checks for null elements, then replaces the builder's
       * list with the caller's list.
       */
      public ArticleDetail.Builder addAllTagList(List<TagInfo> tagList) {
         Internal.checkElementsNotNull(tagList);
         this.tagList = tagList;
         return this;
      }

      public ArticleDetail.Builder setStatus(VideoAuditStatus status) {
         this.status = status;
         return this;
      }

      public ArticleDetail.Builder setDesc(String desc) {
         this.desc = desc;
         return this;
      }

      public ArticleDetail.Builder setMsgCnt(Integer msgCnt) {
         this.msgCnt = msgCnt;
         return this;
      }

      public ArticleDetail.Builder setSaveCnt(Integer saveCnt) {
         this.saveCnt = saveCnt;
         return this;
      }

      public ArticleDetail.Builder setCommentCnt(Integer commentCnt) {
         this.commentCnt = commentCnt;
         return this;
      }

      public ArticleDetail.Builder setShareUrl(String shareUrl) {
         this.shareUrl = shareUrl;
         return this;
      }

      public ArticleDetail.Builder setSharedCnt(Integer sharedCnt) {
         this.sharedCnt = sharedCnt;
         return this;
      }

      public ArticleDetail.Builder setIsCollected(Boolean isCollected) {
         this.isCollected = isCollected;
         return this;
      }

      public ArticleDetail.Builder setIsFollowed(Boolean isFollowed) {
         this.isFollowed = isFollowed;
         return this;
      }

      /**
       * Passes the current field values and the collected unknown bytes to the full constructor.
       * The builder can be used again afterwards; each build makes a new message.
       */
      public ArticleDetail build() {
         return new ArticleDetail(this.articleId, this.totalTime, this.baTitle, this.coverUrl, this.coverWidth, this.coverHeight, this.viewerCnt, this.videoList, this.tagList, this.status, this.desc, this.msgCnt, this.saveCnt, this.commentCnt, this.shareUrl, this.sharedCnt, this.isCollected, this.isFollowed, this.buildUnknownFields());
      }
   }
}
