/*
 * Keeps a feed's cached comment list and review count in step with user actions, and sends the
 * matching comment, like and live-history requests to the server. The list helpers work on
 * FeedsCommentModel.CommentInfo lists: insertComment places one comment by reviewTime, and
 * removeCommentsById drops every entry with a given id. insertCommentToFeed and
 * removeCommentFromFeed wrap these two for a BaseFeedsInfoModel and adjust its reviewCount,
 * clamped at zero. Each network method builds a protobuf request, wraps its bytes in a PacketData
 * under a command string, waits on PacketSender.sendSync and parses the reply, turning a null
 * packet or an IOException into null or false. The network methods never touch the cached lists;
 * keeping those current is left to the list helpers.
 */
package com.evteria.live.feeds.utils;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.proto.Feeds.CommentInfo;
import com.evteria.live.proto.Feeds.CreateFeedCommentRequest;
import com.evteria.live.proto.Feeds.CreateFeedCommentResponse;
import com.evteria.live.proto.Feeds.DeleteFeedCommentRequest;
import com.evteria.live.proto.Feeds.DeleteFeedCommentResponse;
import com.evteria.live.proto.Feeds.FeedComment;
import com.evteria.live.proto.Feeds.FeedLikeDeleteReq;
import com.evteria.live.proto.Feeds.FeedLikeDeleteRsp;
import com.evteria.live.proto.Feeds.FeedLikeReq;
import com.evteria.live.proto.Feeds.FeedLikeRsp;
import com.evteria.live.proto.Feeds.QueryFeedNewCommentsRequest;
import com.evteria.live.proto.Feeds.QueryFeedNewCommentsResponse;
import com.evteria.live.proto.Live.HistoryLiveReq;
import com.evteria.live.proto.Live.HistoryLiveRsp;
import com.evteria.live.videodetail.adapter.DetailCommentAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * feeds评论工具类
 */
public class FeedsCommentUtils {
    /**
     * 向评论列表按时间戳插入评论
     *
     * @param comments       评论列表
     * @param commentInfo    插入的评论
     * @param isFromNewToOld 为true时插入到第一条时间戳不早于它的评论之前，否则插入到第一条时间戳不晚于它的评论之前
     * @return 插入成功的个数>0，否则插入失败
     */
    public static int insertComment(final List<FeedsCommentModel.CommentInfo> comments,
                                    final FeedsCommentModel.CommentInfo commentInfo,
                                    final boolean isFromNewToOld) {
        // A null list or a null comment returns 0 and changes nothing; callers treat any result
        // above 0 as success.
        if (comments == null) {
            return 0;
        }

        if (commentInfo == null) {
            return 0;
        }

        //剔除重复的评论内容
        if (comments.size() > 0) {
            // A comment whose id is already in the list is not inserted again, so repeating an
            // insert for the same server comment returns 0 instead of showing it twice.
            for (FeedsCommentModel.CommentInfo commentInfoItem : comments) {
                if (commentInfoItem.id == commentInfo.id) { //评论id相同，则是同一条评论
                    return 0;
                }
            }
        }

        // firstPos counts the leading entries that stay ahead of the new comment. It ends at the
        // index of the first entry that stops the scan, or at size() if none does, which appends.
        int firstPos = 0;

        //查找插入位置
        for (int i = 0; i < comments.size(); i++) {
            FeedsCommentModel.CommentInfo item = comments.get(i);
            // With isFromNewToOld true the scan skips entries with a smaller reviewTime: for times
            // [10, 20, 30] and a new 25 it passes 10 and 20, stops at 30 and inserts at index 2,
            // giving [10, 20, 25, 30]. With false it skips entries with a larger reviewTime: for
            // [30, 20, 10] and 25 it passes 30, stops at 20 and gives [30, 25, 20, 10]. In both
            // modes a comment with an equal time goes before the existing one.
            if (isFromNewToOld) {
                if (item.reviewTime >= commentInfo.reviewTime) {
                    break;
                } else {
                    firstPos++;
                }
            } else {
                if (item.reviewTime <= commentInfo.reviewTime) {
                    break;
                } else {
                    firstPos++;
                }
            }
        }

        // List.add(index, element) accepts any index from 0 to size() inclusive, so an index equal
        // to size() appends at the end.
        if (firstPos >= 0 && firstPos <= comments.size()) {
            comments.add(firstPos, commentInfo);
            return 1;
        }

        return 0;
    }

    /**
     * 插入评论到feedsInfo,并剔除重复
     *
     * @param feedsInfo      baseFeedsInfoModel
     * @param commentInfo    评论
     * @param isFromNewToOld 传给insertComment的插入方式
     * @return 插入成功的个数>0，否则插入失败
     */
    public static int insertCommentToFeed(FeedsInfo feedsInfo,
                                          FeedsCommentModel.CommentInfo commentInfo,
                                          boolean isFromNewToOld) {
        // Only a BaseFeedsInfoModel holds a comment model. Null arguments, or any other kind of
        // FeedsInfo, return 0 and change nothing.
        if (feedsInfo == null) {
            return 0;
        }

        if (commentInfo == null) {
            return 0;
        }

        int addCount = 0;
        if (feedsInfo instanceof BaseFeedsInfoModel) {
            FeedsCommentModel feedsComment = ((BaseFeedsInfoModel) feedsInfo).getFeedsComment();

            // A missing comment model or list is created and attached before the insert, so the
            // first comment on a feed has somewhere to go. The new model stays attached to the
            // feed afterwards.
            if (null == feedsComment) {
                feedsComment = new FeedsCommentModel();
                ((BaseFeedsInfoModel) feedsInfo).setFeedsComment(feedsComment);
            }


            if (null == feedsComment.reviewItemList) {
                feedsComment.reviewItemList = new ArrayList<FeedsCommentModel.CommentInfo>();
            }

            addCount = insertComment(feedsComment.reviewItemList, commentInfo, isFromNewToOld);

            // reviewCount grows only by what was actually inserted, so a duplicate id leaves it
            // alone. The clamp turns a count that was negative beforehand, such as -5 becoming -4,
            // into 0.
            if (addCount > 0) {
                feedsComment.reviewCount += addCount;

                if (feedsComment.reviewCount < 0) {
                    feedsComment.reviewCount = 0;
                }
            }
        }

        return addCount;
    }

    /**
     * 发送评论结果
     */
    public static final class CreateFeedCommentResult {
        /**
         * Server result code, copied as is. sendComment returns this object whatever the value, so
         * callers check it to detect a refused comment.
         */
        public int errCode;
        /**
         * Id the server assigned to the new comment, read from the response.
         */
        public long commentId;
        /**
         * Creation time as reported in the response.
         */
        public long createTime;
        /**
         * Server message accompanying errCode.
         */
        public String errMsg;
    }

    /**
     * 发表feed评论
     *
     * @return 如果为null表示失败,否则为创建结果结构
     */
    public static CreateFeedCommentResult sendComment(FeedsComment feedsComment) {
        // Nothing is sent for a null request or empty content; the null result then looks the same
        // as a network or parse failure.
        if (feedsComment == null || TextUtils.isEmpty(feedsComment.content)) {
            return null;
        }

        CreateFeedCommentRequest.Builder builder = new CreateFeedCommentRequest.Builder();
        builder.setFromUid(feedsComment.fromUid);
        builder.setFromNickname(feedsComment.fromNickname);
        // The request carries the text produced by SmileyManager.convertSmileys, not the raw
        // content.
        builder.setContent(SmileyManager.getInstance().convertSmileys(feedsComment.content, 1).toString());
        builder.setFeedId(feedsComment.feedId);
        builder.setFeedOwnerId(feedsComment.feedOwnerId);
        // A commentId of 0, the default, sends no target comment. Only a nonzero id adds both a
        // comment id and comment level 1 to the request.
        if (feedsComment.commentId != 0) {
            builder.setCommentId(feedsComment.commentId);
            builder.setCommentLevel(1);
        }

        // Optional fields are set only when they hold a value: toUid above 0, a non-empty
        // toNickname, or a nonzero feedType or commentType. Any other value leaves the field out
        // of the request.
        if (feedsComment.toUid > 0) {
            builder.setToUid(feedsComment.toUid);
        }

        if (!TextUtils.isEmpty(feedsComment.toNickname)) {
            builder.setToNickname(feedsComment.toNickname);
        }

        if (feedsComment.feedType != 0) {
            builder.setFeedType(feedsComment.feedType);
        }

        if (feedsComment.commentType != 0) {
            builder.setCommentType(feedsComment.commentType);
        }

        CreateFeedCommentRequest request = builder.build();

        Logger.logDebug("FeedsCommentUtils sendComment request : \n" + request.toString());

        PacketData reqData = new PacketData();
        reqData.setCommand("zhibo.feeds.create_comment");
        reqData.setData(request.toByteArray());

        // Waits on sendSync for the reply; a null packet is reported as failure by returning null.
        PacketData rspData = PacketSender.getInstance().sendSync(reqData, 10000);
        if (rspData == null) {
            Logger.logWarnTagged("FeedsCommentUtils", "sendComment failed,packetdata is null");
            return null;
        } else {
            Logger.logInfo("FeedsCommentUtils sendComment rsp : " + rspData.toString());

            try {
                CreateFeedCommentResponse rsp = CreateFeedCommentResponse.parseFrom(rspData.getData());
                Logger.logInfo("FeedsCommentUtils sendComment rsp : " + rsp.toString());

                if (rsp == null) {
                    return null;
                }

                // Fields are copied from the response whatever errCode says, so a server-side
                // refusal still returns a result object.
                CreateFeedCommentResult createFeedCommentResult = new CreateFeedCommentResult();
                createFeedCommentResult.errCode = rsp.getErrCode();
                createFeedCommentResult.commentId = rsp.getCommentId();
                createFeedCommentResult.createTime = rsp.getCreateTime();
                createFeedCommentResult.errMsg = rsp.getErrMsg();

                return createFeedCommentResult;
            } catch (IOException e) {
                Logger.logVerboseThrowable("FeedsCommentUtils", e);
                return null;
            }
        }
    }

    public static final class FeedCommentsFetchResult {
        /**
         * True when the page came back full; fetchFeedCommentsOfOneFeedFromServer shows how this
         * is derived.
         */
        public boolean hasMore;
        /**
         * lastTs copied unchanged from the response.
         */
        public long lastTs;
        public List<FeedsCommentModel.CommentInfo> comments;
        /**
         * Total comment count the server reports for the feed, independent of how many entries are
         * in comments.
         */
        public int total;
    }

    /**
     * 从服务器获取某个feeds的某些评论
     */
    public static FeedCommentsFetchResult fetchFeedCommentsOfOneFeedFromServer(String feedsInfoId, long ts, int limit,
                                                                               boolean isOnlyFocus, boolean isAsc,
                                                                               boolean isAddSgc,
                                                                               int orderType,
                                                                               boolean containId, long id) {
        // ts, limit, the three flags and orderType go into the request as given. A comment id is
        // added only when containId is true; otherwise id is ignored.
        QueryFeedNewCommentsRequest.Builder builder = new QueryFeedNewCommentsRequest.Builder()
                .setFeedId(feedsInfoId)
                .setTs(ts)
                .setLimit(limit)
                .setIsOnlyFocus(isOnlyFocus)
                .setIsAsc(isAsc)
                .setIsAddSgc(isAddSgc)
                .setCommentOrderType(orderType);

        if (containId) {
            builder.setCommentId(id);
        }

        QueryFeedNewCommentsRequest request = builder.build();

        Logger.logDebug("FeedsCommentUtils fetchFeedCommentOfOneFeedsInfoFromServer request : \n" + request.toString());

        PacketData reqData = new PacketData();
        reqData.setCommand("zhibo.feeds.query_new_comment");
        reqData.setData(request.toByteArray());

        PacketData rspData = PacketSender.getInstance().sendSync(reqData, 10000);
        if (rspData == null) {
            Logger.logWarnTagged("FeedsCommentUtils", "fetchFeedCommentOfOneFeedsInfoFromServer failed,packetdata is null");
            return null;
        } else {
            Logger.logInfo("FeedsCommentUtils fetchFeedCommentOfOneFeedsInfoFromServer rsp : " + rspData.toString());

            try {
                QueryFeedNewCommentsResponse rsp = QueryFeedNewCommentsResponse.parseFrom(rspData.getData());
                Logger.logInfo("FeedsCommentUtils fetchFeedCommentOfOneFeedsInfoFromServer rsp : " + rsp.toString());

                if (rsp == null) {
                    return null;
                }

                // Only errCode 0 yields a result. Any other code returns null, just like a null
                // packet or a parse failure, so callers cannot tell these cases apart.
                if (rsp.getErrCode() == 0) {
                    long lastTs = rsp.getLastTs();
                    FeedComment feedComment = rsp.getFeedComment();
                    // A response without a feed comment block gives null even when errCode is 0.
                    if (feedComment == null) {
                        return null;
                    }

                    // Each protobuf CommentInfo becomes a FeedsCommentModel.CommentInfo taken from
                    // obtain() and filled by serialFromCommentInfoPb, keeping the server's order.
                    List<CommentInfo> commentInfos = feedComment.getCommentInfosList();
                    List<FeedsCommentModel.CommentInfo> comments = new ArrayList<FeedsCommentModel.CommentInfo>();

                    if (commentInfos != null) {
                        for (int i = 0; i < commentInfos.size(); i++) {
                            CommentInfo commentInfo = commentInfos.get(i);
                            FeedsCommentModel.CommentInfo comment = FeedsCommentModel.CommentInfo.obtain();
                            comment.serialFromCommentInfoPb(commentInfo);
                            comments.add(comment);
                        }
                    }

                    FeedCommentsFetchResult result = new FeedCommentsFetchResult();
                    result.comments = comments;
                    // hasMore is inferred from the page size, not read from the server. With limit
                    // 20, a page of 20 gives true and a page of 15 gives false, so a full page is
                    // reported as having more even when it held the last comments.
                    result.hasMore = rsp.feed_comment.comment_infos.size() >= limit;
                    result.lastTs = lastTs;
                    result.total = feedComment.getTotal(); //全量的评论数

                    return result;
                } else {
                    return null;
                }
            } catch (IOException e) {
                Logger.logVerboseThrowable("FeedsCommentUtils", e);
                return null;
            }
        }
    }

    /**
     * Input to sendComment. content must be non-empty. commentId, toUid, toNickname, feedType and
     * commentType are optional and are sent only when set.
     */
    public static final class FeedsComment {
        public long fromUid;           // 评论发起人ID
        public String feedId;    // 在某个feed上评论
        public long feedOwnerId;    // feed的所有者ID
        public String content;       // 评论内容
        public String fromNickname; // from nick name
        public long toUid;
        public String toNickname;
        public int feedType;
        public int commentType;
        /**
         * A nonzero value also makes sendComment send comment level 1.
         */
        public long commentId; //默认为0

        /**
         * Used in logging: joins each field with its label inside square brackets.
         */
        @Override
        public String toString() {
            String fromUid = "fromUid = " + this.fromUid;
            String feedId = " feedId = " + this.feedId;
            String feedOwnerId = " feedOwnerId = " + this.feedOwnerId;
            String fromNickName = " fromNickName = " + this.fromNickname;
            String toUid = " toUid = " + this.toUid;
            String toNickname = " toNickname = " + this.toNickname;
            String feedType = "feedType = " + this.feedType;
            String commentType = "commentType = " + this.commentType;
            String commentId = "commentId = " + this.commentId;

            return "[" + fromUid + feedId + feedOwnerId + fromNickName + toUid + toNickname + feedType + commentType + commentId + "]";
        }
    }

    /**
     * Removes every entry whose id equals commentId and returns how many were removed. A null or
     * empty list, or a negative id, returns 0 without scanning.
     */
    public static int removeCommentsById(List<FeedsCommentModel.CommentInfo> comments, long commentId) {
        int removeCount = 0;
        if (comments != null && comments.size() > 0) {
            if (commentId < 0) {
                return 0;
            }

            // i advances only when nothing was removed, because remove(i) shifts the next entry
            // into slot i. For ids [5, 5, 7] and commentId 5, both 5s are removed, leaving [7] and
            // returning 2.
            for (int i = 0; i < comments.size(); ) {
                FeedsCommentModel.CommentInfo commentInfo = comments.get(i);
                // Null entries are stepped over rather than compared.
                if (commentInfo != null) {
                    if (commentInfo.id == commentId) { //删除该条评论
                        comments.remove(i);
                        removeCount++;
                        continue;
                    }
                }

                i++;
            }
        }

        return removeCount;
    }

    /**
     * 从FeedsInfoModel移除评论
     */
    public static int removeCommentFromFeed(FeedsInfo feedsInfo, long commentId) {
        // A null feed or a negative id returns 0. A feed with no comment model also returns 0, and
        // unlike insertCommentToFeed no model is created.
        if (feedsInfo == null) {
            return 0;
        }

        if (commentId < 0) {
            return 0;
        }

        int removeCount = 0;
        if (feedsInfo instanceof BaseFeedsInfoModel) {
            FeedsCommentModel feedsComment = ((BaseFeedsInfoModel) feedsInfo).getFeedsComment();
            if (feedsComment == null) {
                return 0;
            }
            // A null reviewItemList makes removeCommentsById return 0, so the count below stays
            // unchanged.
            removeCount = removeCommentsById(feedsComment.reviewItemList, commentId);

            //修正评论总数
            feedsComment.reviewCount = feedsComment.reviewCount - removeCount;
            // The clamp keeps the total from going below zero: a reviewCount of 1 with 2 entries
            // removed gives -1, which is stored as 0.
            if (feedsComment.reviewCount < 0) {
                feedsComment.reviewCount = 0;
            }
        }

        return removeCount;
    }

    /**
     * 从服务器删除某个feed的评论
     *
     * @return 成功返回true,否则返回false
     */
    public static boolean deleteCommentFromServer(FeedsInfo feedsInfo, FeedsCommentModel.CommentInfo commentInfo) {
        // Requires a feed with a non-empty id and a non-null comment; if either is missing, false
        // is returned before anything is sent.
        if (feedsInfo == null || TextUtils.isEmpty(feedsInfo.getFeedsInfoId())) {
            Logger.logVerbose("FeedsCommentUtils deleteCommentFromServer feedsInfo.getFeedsInfoId() is null");
            return false;
        }

        if (commentInfo == null) {
            return false;
        }

        // The sender uid comes from the comment's getFromId(), and the feed id and owner come from
        // feedsInfo; delete type is always 1.
        DeleteFeedCommentRequest.Builder requestBuilder = new DeleteFeedCommentRequest.Builder()
                .setFromUid(commentInfo.getFromId())
                .setFeedId(feedsInfo.getFeedsInfoId())
                .setCommentId(commentInfo.id)
                .setFeedOwnerId(feedsInfo.getOwnerUserId())
                .setDeleteType(1);

        // Only a feed whose content type is 6 gets feedType 1; for any other feed the field is
        // left unset.
        if (feedsInfo.getFeedsContentType() == 6) {
            requestBuilder.setFeedType(1);
        }

        DeleteFeedCommentRequest request = requestBuilder.build();

        Logger.logDebug("FeedsCommentUtils deleteCommentFromServer request : \n" + request.toString());

        PacketData reqData = new PacketData();
        reqData.setCommand("zhibo.feeds.delete_comment");
        reqData.setData(request.toByteArray());

        PacketData rspData = PacketSender.getInstance().sendSync(reqData, 10000);
        if (rspData == null) {
            Logger.logWarnTagged("FeedsCommentUtils", "deleteCommentFromServer failed,packetdata is null");
            return false;
        } else {
            try {
                DeleteFeedCommentResponse rsp = DeleteFeedCommentResponse.parseFrom(rspData.getData());

                if (rsp == null) {
                    Logger.logInfo("FeedsCommentUtils deleteCommentFromServer rsp == null");
                    return false;
                }

                Logger.logInfo("FeedsCommentUtils deleteCommentFromServer rsp : " + rsp.toString());

                // true only when the server answers with errCode 0. A null packet, a parse failure
                // or any other code gives false.
                if (rsp.getErrCode() == 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (IOException e) {
                Logger.logVerboseThrowable("FeedsCommentUtils", e);
                return false;
            }
        }
    }

    /**
     * Builds the same delete request as deleteCommentFromServer, but from an adapter CommentItem
     * and plain feed fields. feedType is passed through and set only when nonzero, instead of
     * being derived from the content type.
     */
    public static boolean deleteComment(DetailCommentAdapter.CommentItem commentItem, String feedId, long ownerId, int feedType) {
        if (commentItem == null || TextUtils.isEmpty(feedId)) {
            Logger.logVerboseTagged("FeedsCommentUtils", "deleteComment commentItem or feedId is null");
            return false;
        }

        DeleteFeedCommentRequest.Builder requestBuilder = new DeleteFeedCommentRequest.Builder()
                .setFromUid(commentItem.fromUid)
                .setCommentId(commentItem.commentId)
                .setFeedId(feedId)
                .setFeedOwnerId(ownerId)
                .setDeleteType(1);
        if (feedType != 0) {
            requestBuilder.setFeedType(feedType);
        }

        DeleteFeedCommentRequest request = requestBuilder.build();
        PacketData reqData = new PacketData();
        reqData.setCommand("zhibo.feeds.delete_comment");
        reqData.setData(request.toByteArray());
        Logger.logWarnTagged("FeedsCommentUtils", "deleteComment request : " + request.toString());
        PacketData rspData = PacketSender.getInstance().sendSync(reqData, 10000);

        if (rspData == null) {
            Logger.logErrorTagged("FeedsCommentUtils", "deleteComment failed, packetData is null");
            return false;
        }

        try {
            DeleteFeedCommentResponse response = DeleteFeedCommentResponse.parseFrom(rspData.getData());
            Logger.logWarnTagged("FeedsCommentUtils", "deleteComment rsp : " + response);
            // Success requires both a parsed response and errCode 0.
            return response != null && response.getErrCode() == 0;
        } catch (IOException e) {
            Logger.logErrorTagged("FeedsCommentUtils", "deleteComment failed, exception=" + e);
        }
        return false;
    }

    /**
     * Unlike fetchFeedCommentsOfOneFeedFromServer, this returns the raw response without checking
     * errCode or converting comments, and never sets a comment id. boost is sent as the comment
     * order type. An empty feedId returns null before anything is sent.
     */
    public static QueryFeedNewCommentsResponse fetchFeedComments(String feedId, long ts, int limit, boolean isOnlyFocus,
                                                                 boolean isAsc, int boost, boolean isAddSgc) {
        if (TextUtils.isEmpty(feedId)) {
            return null;
        }
        final QueryFeedNewCommentsRequest request = new QueryFeedNewCommentsRequest.Builder()
                .setFeedId(feedId)
                .setTs(ts)
                .setLimit(limit)
                .setIsOnlyFocus(isOnlyFocus)
                .setIsAsc(isAsc)
                .setIsAddSgc(isAddSgc)
                .setCommentOrderType(boost)
                .build();
        PacketData reqData = new PacketData();
        reqData.setCommand("zhibo.feeds.query_new_comment");
        reqData.setData(request.toByteArray());
        Logger.logWarnTagged("FeedsCommentUtils", "fetchFeedsComment request : " + request.toString());
        PacketData rspData = PacketSender.getInstance().sendSync(reqData, 10000);
        if (rspData == null) {
            Logger.logVerboseTagged("FeedsCommentUtils", "fetchFeedsComment failed, rspData is null");
            return null;
        }
        try {
            final QueryFeedNewCommentsResponse response = QueryFeedNewCommentsResponse.parseFrom(rspData.getData());
            Logger.logWarnTagged("FeedsCommentUtils", "fetchFeedsComment rsp : " + response);
            return response;
        } catch (IOException e) {
            Logger.logErrorTagged("FeedsCommentUtils", "fetchFeedsComment failed, exception=" + e);
        }
        return null;
    }

    /**
     * Sends uId as uuid and zId as zuid, and returns the response only when retCode is 0. A
     * nonzero code, no reply or a parse failure returns null.
     */
    public static HistoryLiveRsp getHistoryShowList(long uId, long zId) {
        final HistoryLiveReq req = new HistoryLiveReq.Builder().setUuid(uId).setZuid(zId).build();
        PacketData reqData = new PacketData();
        reqData.setCommand("zhibo.live.history");
        reqData.setData(req.toByteArray());
        Logger.logVerboseTagged("FeedsCommentUtils", "getHistoryShowList request : \n" + req.toString());
        PacketData rspData = PacketSender.getInstance().sendSync(reqData, 10000);
        if (rspData == null) {
            Logger.logVerboseTagged("FeedsCommentUtils", "getHistoryShowList failed, packet data is null");
            return null;
        }
        try {
            final HistoryLiveRsp rsp = HistoryLiveRsp.parseFrom(rspData.getData());
            Logger.logDebugTagged("FeedsCommentUtils", "getHistoryShowList responseCode: \n" + rsp.getRetCode());
            return (rsp == null || rsp.getRetCode() != 0) ? null : rsp;
        } catch (IOException e) {
            Logger.logMiLiveThrowable(e);
        }
        return null;
    }

    /**
     * 点赞feed的评论
     *
     * @param feedId     feedId
     * @param commentId  评论id
     * @param feedUserId feed的distributor ID
     * @return 返回FeedLikeRsp 点赞结果
     */
    public static FeedLikeRsp likeComment(String feedId,
                                          long commentId,
                                          long feedUserId) {
        // The user is the current account from MyUserInfoManager, sending its uid and nickname.
        // feedType is always 0 here, and the comment id comes from commentId.
        FeedLikeReq req = new FeedLikeReq.Builder()
                .setFeedId(feedId)
                .setFeedUserId(feedUserId)
                .setFeedType(0)
                .setCommentId(commentId)
                .setZuid(MyUserInfoManager.getInstance().getUid())
                .setUserName(MyUserInfoManager.getInstance().getNickname())
                .build();

        Logger.logWarnTagged("FeedsCommentUtils", "likeComment request=" + req);

        PacketData reqData = new PacketData();
        reqData.setCommand("zhibo.feeds.like");
        reqData.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(reqData, 10000);

        if (rspData == null) {
            Logger.logVerboseTagged("FeedsCommentUtils", "likeComment response is null!");
            return null;
        }

        FeedLikeRsp feedLikeRsp;
        try {
            feedLikeRsp = FeedLikeRsp.parseFrom(rspData.getData());
        } catch (IOException e) {
            Logger.logVerboseThrowable("FeedsCommentUtils", e);
            return null;
        }

        if (feedLikeRsp == null) {
            Logger.logVerboseTagged("FeedsCommentUtils", "likeComment feedLikeRsp is null!");
            return null;
        }

        Logger.logWarnTagged("FeedsCommentUtils", "likeComment feedLikeRsp=" + feedLikeRsp);

        // The response is returned without checking its error code; callers read the outcome from
        // it.
        return feedLikeRsp;
    }

    /**
     * 取消点赞feed的评论
     *
     * @param feedId     feedId
     * @param commentId  评论id
     * @param feedUserId feed的distributor ID
     * @return 返回FeedLikeDeleteRsp 取消点赞结果
     */
    public static FeedLikeDeleteRsp unLikeComment(String feedId,
                                                  long commentId,
                                                  long feedUserId) {
        // Mirrors likeComment with the like_delete command. It sends uid, feed id, owner id and
        // comment id, but no user name.
        FeedLikeDeleteReq req = new FeedLikeDeleteReq.Builder()
                .setFeedId(feedId)
                .setFeedUserId(feedUserId)
                .setFeedType(0)
                .setCommentId(commentId)
                .setZuid(MyUserInfoManager.getInstance().getUid())
                .build();

        Logger.logWarnTagged("FeedsCommentUtils", "unLikeComment request=" + req);

        PacketData reqData = new PacketData();
        reqData.setCommand("zhibo.feeds.like_delete");
        reqData.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(reqData, 10000);

        if (rspData == null) {
            Logger.logVerboseTagged("FeedsCommentUtils", "unLikeComment response is null!");
            return null;
        }

        FeedLikeDeleteRsp feedLikeDeleteRsp;
        try {
            feedLikeDeleteRsp = FeedLikeDeleteRsp.parseFrom(rspData.getData());
        } catch (IOException e) {
            Logger.logVerboseThrowable("FeedsCommentUtils", e);
            return null;
        }

        if (feedLikeDeleteRsp == null) {
            Logger.logVerboseTagged("FeedsCommentUtils", "unLikeComment feedLikeDeleteRsp is null!");
            return null;
        }

        Logger.logWarnTagged("FeedsCommentUtils", "unLikeComment feedLikeRsp=" + feedLikeDeleteRsp);

        // As with likeComment, the caller inspects the returned response for the server's result.
        return feedLikeDeleteRsp;
    }
}
