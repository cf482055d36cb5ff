/*
 * Both likes and like removals end in one of two private senders. The liker's uid always comes
 * from MyUserInfoManager. The User and FeedsInfo forms take the feed id, owner and type from the
 * feed and the nickname from the given user. The id forms take the nickname from
 * MyUserInfoManager. Each sender checks the feed id, builds the protobuf request, sends it
 * synchronously through PacketSender and parses the reply.
 */
package com.evteria.live.feeds.utils;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.milink.PacketSender;
import com.mi.live.data.user.User;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.proto.Feeds.FeedLikeDeleteReq;
import com.evteria.live.proto.Feeds.FeedLikeDeleteRsp;
import com.evteria.live.proto.Feeds.FeedLikeReq;
import com.evteria.live.proto.Feeds.FeedLikeRsp;
import com.mi.milink.sdk.aidl.PacketData;

import java.io.IOException;

/**
 * Likes a feed and takes the like back (zhibo.feeds.like / zhibo.feeds.like_delete). The calls
 * block on the server's reply, so they run off the main thread; each answers whether the server
 * accepted (ret 0). Callers update their models themselves.
 */
public class FeedsLikeUtils {
    private static final String TAG = "FeedsLikeUtils";

    public static boolean like(User user, FeedsInfo feedsInfo) {
        if (user == null || feedsInfo == null) {
            return false;
        }
        // The liker's uid is the current account's while the name sent is the passed user's, so
        // the two can differ.
        return sendLike(MyUserInfoManager.getInstance().getUid(), user.getNickname(), feedsInfo.getFeedsInfoId(),
                feedsInfo.getOwnerUserId(), (int) feedsInfo.getFeedsInfoType());
    }

    public static boolean cancelLike(User user, FeedsInfo feedsInfo) {
        if (user == null || feedsInfo == null) {
            return false;
        }
        // The user is only checked for null here, since a removal request carries no name.
        return sendCancelLike(MyUserInfoManager.getInstance().getUid(), feedsInfo.getFeedsInfoId(),
                feedsInfo.getOwnerUserId(), (int) feedsInfo.getFeedsInfoType());
    }

    /**
     * This method and the three below it delegate unchanged to like or cancelLike, so they give
     * the same results.
     */
    public static boolean likeFeed(User user, FeedsInfo feedsInfo) {
        return like(user, feedsInfo);
    }

    public static boolean unLikeFeed(User user, FeedsInfo feedsInfo) {
        return cancelLike(user, feedsInfo);
    }

    public static boolean likeFeeds(User user, FeedsInfo feedsInfo) {
        return like(user, feedsInfo);
    }

    public static boolean unlikeFeeds(User user, FeedsInfo feedsInfo) {
        return cancelLike(user, feedsInfo);
    }

    /**
     * Likes the feed feedId of ownerUid as the current user; the last argument goes out as the
     * feed type.
     */
    public static boolean like(String feedId, long ownerUid, int feedType) {
        // Both uid and nickname come from the current account.
        return sendLike(MyUserInfoManager.getInstance().getUid(), MyUserInfoManager.getInstance().getNickname(),
                feedId, ownerUid, feedType);
    }

    public static boolean cancelLike(String feedId, long ownerUid, int feedType) {
        return sendCancelLike(MyUserInfoManager.getInstance().getUid(), feedId, ownerUid, feedType);
    }

    public static boolean likeById(String feedId, long ownerUid, int feedType) {
        return like(feedId, ownerUid, feedType);
    }

    public static boolean unlikeById(String feedId, long ownerUid, int feedType) {
        return cancelLike(feedId, ownerUid, feedType);
    }

    private static boolean sendLike(long zuid, String userName, String feedId, long feedUserId, int feedType) {
        // A null or empty feed id fails locally without any request being sent.
        if (TextUtils.isEmpty(feedId)) {
            Logger.logVerboseTagged(TAG, "sendLike feedId is empty");
            return false;
        }
        FeedLikeReq.Builder builder = new FeedLikeReq.Builder()
                .setZuid(zuid)
                .setFeedId(feedId)
                .setFeedUserId(feedUserId)
                .setFeedType(feedType);
        // A null name leaves the field unset rather than passing it to the builder.
        if (userName != null) {
            builder.setUserName(userName);
        }
        FeedLikeReq req = builder.build();
        PacketData reqData = new PacketData();
        reqData.setCommand("zhibo.feeds.like");
        reqData.setData(req.toByteArray());
        Logger.logWarnTagged(TAG, "like request=" + req);
        // Blocks the calling thread for up to 10000 ms, and a null reply counts as a failure.
        PacketData rspData = PacketSender.getInstance().sendSync(reqData, 10000);
        if (rspData == null) {
            Logger.logVerboseTagged(TAG, "like response is null");
            return false;
        }
        try {
            FeedLikeRsp rsp = FeedLikeRsp.parseFrom(rspData.getData());
            Logger.logWarnTagged(TAG, "like rsp=" + rsp);
            // Only ret 0 counts as success: ret 1 or a missing ret gives false.
            return rsp != null && rsp.getRet() != null && rsp.getRet() == 0;
        } catch (IOException e) {
            Logger.logVerboseThrowable(TAG, e);
        }
        return false;
    }

    /**
     * Follows the same steps as sendLike under the like_delete command, with no user name in the
     * request.
     */
    private static boolean sendCancelLike(long zuid, String feedId, long feedUserId, int feedType) {
        if (TextUtils.isEmpty(feedId)) {
            Logger.logVerboseTagged(TAG, "sendCancelLike feedId is empty");
            return false;
        }
        FeedLikeDeleteReq req = new FeedLikeDeleteReq.Builder()
                .setZuid(zuid)
                .setFeedId(feedId)
                .setFeedUserId(feedUserId)
                .setFeedType(feedType)
                .build();
        PacketData reqData = new PacketData();
        reqData.setCommand("zhibo.feeds.like_delete");
        reqData.setData(req.toByteArray());
        Logger.logWarnTagged(TAG, "cancelLike request=" + req);
        PacketData rspData = PacketSender.getInstance().sendSync(reqData, 10000);
        if (rspData == null) {
            Logger.logVerboseTagged(TAG, "cancelLike response is null");
            return false;
        }
        try {
            FeedLikeDeleteRsp rsp = FeedLikeDeleteRsp.parseFrom(rspData.getData());
            Logger.logWarnTagged(TAG, "cancelLike rsp=" + rsp);
            return rsp != null && rsp.getRet() != null && rsp.getRet() == 0;
        } catch (IOException e) {
            Logger.logVerboseThrowable(TAG, e);
        }
        return false;
    }
}
