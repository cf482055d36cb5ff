/*
 * Holds one feed's comment total and the comments on hand, filled from either of two protobuf
 * messages or from JSON, and written back to JSON. Both protobuf entry points pass a count and a
 * list to serialFromCommentsPb, which replaces the list wholesale. CommentInfo converts itself
 * recursively, so replies nest under their parent in every format. toJson and fromJson use the
 * same keys, so count and comments survive a round trip. nextPageIndex is not written, and
 * fromJson leaves it unchanged.
 */
package com.evteria.live.feeds.model;

import com.common.log.Logger;
import com.evteria.live.proto.Feeds.FeedAbstractComment;
import com.evteria.live.proto.HotFeeds.FeedCommentContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Comments of one feed: the total count and the comments at hand. Filled from the feed's abstract
 * comment (MiLink) or read as the body of the HTTP comment page, where nextPageIndex is -1 on the
 * last page.
 */
public class FeedsCommentModel {
    /**
     * Log tag for the warnings written when building JSON fails.
     */
    private static final String TAG = "FeedsCommentModel";

    /**
     * Taken as given from the source, never derived from reviewItemList, so it can differ from the
     * list's size.
     */
    public int reviewCount;
    public List<CommentInfo> reviewItemList = new ArrayList<>();
    /**
     * Starts at -1; no method here sets or reads it, and it is not part of the JSON form.
     */
    public int nextPageIndex = -1;

    public void serialFromFeedAbstractCommentPb(FeedAbstractComment abstractComment) {
        // A null message leaves the model untouched, including any earlier count and comments.
        if (abstractComment == null) {
            return;
        }
        serialFromCommentsPb(abstractComment.getCommentNumbers(), abstractComment.getCommentList());
    }

    /**
     * Hot feeds carry their comments as a count and a FeedComment.
     */
    public void serialFromFeedCommentContentPb(FeedCommentContent commentContent) {
        if (commentContent == null) {
            return;
        }
        // The count goes through intValue() because the getter yields a boxed number rather than
        // an int.
        serialFromCommentsPb(commentContent.getFeedCommentCnt().intValue(),
                commentContent.getFeedComment().getCommentInfosList());
    }

    /**
     * Protobuf list getters return an empty list rather than null, so an empty message gives the
     * count with an empty list.
     */
    private void serialFromCommentsPb(int count, List<com.evteria.live.proto.Feeds.CommentInfo> comments) {
        reviewCount = count;
        // A fresh list instead of clear(): a caller still holding the old list keeps its old
        // contents, and comments from an earlier fill are dropped rather than appended to.
        reviewItemList = new ArrayList<>();
        for (com.evteria.live.proto.Feeds.CommentInfo pb : comments) {
            CommentInfo info = CommentInfo.obtain();
            info.serialFromCommentInfoPb(pb);
            reviewItemList.add(info);
        }
    }

    /**
     * A null list is written as an empty array. On JSONException the warning is logged and
     * whatever was put so far is returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("reviewCount", reviewCount);
            JSONArray array = new JSONArray();
            if (reviewItemList != null) {
                for (CommentInfo info : reviewItemList) {
                    array.put(info.serialToJSON());
                }
            }
            json.put("reviewItemList", array);
        } catch (JSONException e) {
            Logger.logWarnThrowable(TAG, e);
        }
        return json;
    }

    public void fromJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric count reads as 0. listFromJSON gives an empty list for a
        // missing array, so reviewItemList is never null after this.
        reviewCount = json.optInt("reviewCount", 0);
        reviewItemList = CommentInfo.listFromJSON(json.optJSONArray("reviewItemList"));
    }

    @Override
    public String toString() {
        // Builds the full JSON tree, nested replies included, on every call.
        return toJson().toString();
    }

    /**
     * The commenting user as the HTTP comment page names it.
     */
    public static class ReviewUserInfo {
        public long zuid;
        public String nickName;
        public long avatar;

        public long getZuid() {
            return zuid;
        }

        public String getNickName() {
            return nickName;
        }
    }

    /**
     * One comment. replyReviewId holds the uid of the user replied to (0 for a comment on the feed
     * itself); replyVideoReviewItem holds the replies shown under it.
     */
    public static class CommentInfo {
        /**
         * Comment id from the source; together with the sender fields below it is copied
         * one-to-one from the protobuf or the JSON.
         */
        public long id;
        public long fromId;
        /**
         * Text fields start as "" so an entry from obtain() has no null strings before it is
         * filled.
         */
        public String fromNickName = "";
        public long fromAvatar;
        public int fromUserLevel;
        public String reviewText = "";
        public long reviewTime;
        public long replyReviewId;
        public String toNickName = "";
        public boolean isGoodType;
        public int commentType;
        public int likeNum;
        public boolean isLike;
        public int subCommentsCnt;
        /**
         * Replies under this comment; each is itself a CommentInfo, so the nesting can go deeper.
         */
        public List<CommentInfo> replyVideoReviewItem = new ArrayList<>();
        /**
         * Filled only from JSON. The protobuf path never sets it, and serialToJSON writes it only
         * when it is present.
         */
        public ReviewUserInfo currReviewVideoUserInfo;
        /**
         * True for entries built as replies in serialFromCommentInfoPb; top-level entries keep the
         * default false.
         */
        public boolean isSubComment;
        /**
         * Not set, read or written to JSON by anything here.
         */
        public boolean isSubCommentShown;

        public static CommentInfo obtain() {
            // Returns a new instance on every call; nothing is pooled or reused.
            return new CommentInfo();
        }

        public long getFromId() {
            return fromId;
        }

        public void serialFromCommentInfoPb(com.evteria.live.proto.Feeds.CommentInfo pb) {
            // A null message leaves every field as it was.
            if (pb == null) {
                return;
            }
            id = pb.getCommentId();
            fromId = pb.getFromUid();
            fromNickName = pb.getFromNickname();
            fromAvatar = pb.getFromUserAvatar();
            fromUserLevel = pb.getFromUserLevel();
            reviewText = pb.getContent();
            reviewTime = pb.getCreateTime();
            replyReviewId = pb.getToUid();
            toNickName = pb.getToNickname();
            isGoodType = pb.getIsGood();
            commentType = pb.getCommentType();
            likeNum = pb.getLikeCnt();
            isLike = pb.getIsLike();
            subCommentsCnt = pb.getSubCommentsCnt();
            // The replies list is rebuilt, so filling an entry twice does not duplicate its
            // replies.
            replyVideoReviewItem = new ArrayList<>();
            for (com.evteria.live.proto.Feeds.CommentInfo sub : pb.getSubCommentsList()) {
                CommentInfo info = obtain();
                info.serialFromCommentInfoPb(sub);
                // serialFromCommentInfoPb never sets isSubComment, so the flag is set here after
                // the nested fill. A reply's own replies get it from their parent's loop, one
                // level down.
                info.isSubComment = true;
                replyVideoReviewItem.add(info);
            }
        }

        /**
         * The reply list is written recursively. isSubCommentShown is left out, so it reads back
         * as false.
         */
        public JSONObject serialToJSON() {
            JSONObject json = new JSONObject();
            try {
                json.put("id", id);
                json.put("fromId", fromId);
                json.put("fromNickName", fromNickName);
                json.put("fromAvatar", fromAvatar);
                json.put("fromUserLevel", fromUserLevel);
                json.put("reviewText", reviewText);
                json.put("reviewTime", reviewTime);
                json.put("replyReviewId", replyReviewId);
                json.put("toNickName", toNickName);
                json.put("isGoodType", isGoodType);
                json.put("commentType", commentType);
                json.put("likeNum", likeNum);
                json.put("isLike", isLike);
                json.put("subCommentsCnt", subCommentsCnt);
                json.put("isSubComment", isSubComment);
                JSONArray replies = new JSONArray();
                if (replyVideoReviewItem != null) {
                    for (CommentInfo reply : replyVideoReviewItem) {
                        replies.put(reply.serialToJSON());
                    }
                }
                json.put("replyVideoReviewItem", replies);
                if (currReviewVideoUserInfo != null) {
                    JSONObject user = new JSONObject();
                    user.put("zuid", currReviewVideoUserInfo.zuid);
                    user.put("nickName", currReviewVideoUserInfo.nickName);
                    user.put("avatar", currReviewVideoUserInfo.avatar);
                    json.put("currReviewVideoUserInfo", user);
                }
            } catch (JSONException e) {
                Logger.logWarnThrowable(TAG, e);
            }
            return json;
        }

        /**
         * A null object gives a blank entry rather than null, so list readers need no null check.
         * Missing numbers read as 0, missing booleans as false, and missing strings as "".
         */
        public static CommentInfo serialFromJSON(JSONObject json) {
            CommentInfo info = obtain();
            if (json == null) {
                return info;
            }
            info.id = json.optLong("id");
            info.fromId = json.optLong("fromId");
            info.fromNickName = json.optString("fromNickName", "");
            info.fromAvatar = json.optLong("fromAvatar");
            info.fromUserLevel = json.optInt("fromUserLevel");
            info.reviewText = json.optString("reviewText", "");
            info.reviewTime = json.optLong("reviewTime");
            info.replyReviewId = json.optLong("replyReviewId");
            info.toNickName = json.optString("toNickName", "");
            info.isGoodType = json.optBoolean("isGoodType");
            info.commentType = json.optInt("commentType");
            info.likeNum = json.optInt("likeNum");
            info.isLike = json.optBoolean("isLike");
            info.subCommentsCnt = json.optInt("subCommentsCnt");
            info.isSubComment = json.optBoolean("isSubComment");
            // Nested replies reuse listFromJSON, mirroring the recursion in serialToJSON.
            info.replyVideoReviewItem = listFromJSON(json.optJSONArray("replyVideoReviewItem"));
            JSONObject user = json.optJSONObject("currReviewVideoUserInfo");
            if (user != null) {
                info.currReviewVideoUserInfo = new ReviewUserInfo();
                info.currReviewVideoUserInfo.zuid = user.optLong("zuid");
                info.currReviewVideoUserInfo.nickName = user.optString("nickName", "");
                info.currReviewVideoUserInfo.avatar = user.optLong("avatar");
            }
            return info;
        }

        /**
         * Non-object entries are skipped, so the result can be shorter than the array. For
         * example, [{...}, "x", {...}] gives two entries.
         */
        static List<CommentInfo> listFromJSON(JSONArray array) {
            List<CommentInfo> list = new ArrayList<>();
            if (array == null) {
                return list;
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(serialFromJSON(item));
                }
            }
            return list;
        }

        @Override
        public String toString() {
            return serialToJSON().toString();
        }
    }
}
