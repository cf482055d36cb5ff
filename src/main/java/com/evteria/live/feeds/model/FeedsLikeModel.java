/*
 * Tracks one feed's like count, the current user's own like, and the list of known likers. It is
 * filled from either of two protobuf messages or from JSON, and written back to JSON.
 * confirmSelfLike and cancelSelfLike adjust the count and list locally, so they must run only
 * after the server has answered. Toggling a like twice in the same direction does not change the
 * count twice.
 */
package com.evteria.live.feeds.model;

import com.common.log.Logger;
import com.mi.live.data.user.User;
import com.evteria.live.proto.Feeds.FeedLike;
import com.evteria.live.proto.Feeds.FeedLikeContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Likes of one feed: the count, whether the current user likes it, and the likers at hand.
 */
public class FeedsLikeModel {
    private static final String TAG = "FeedsLikeModel";

    public int likeCount;
    public boolean myselfLike;
    /**
     * Set only by the full protobuf fill and by fromJson; the local like methods never change it.
     */
    public boolean hasMore;
    public List<LikeUser> likeUsers = new ArrayList<>();

    public static class LikeUser {
        public long uid;
        public long ts;
        public String nickname;
    }

    public void serialFromFeedLikeContentPb(FeedLikeContent likeContent) {
        if (likeContent == null) {
            return;
        }
        likeCount = likeContent.getLikeCount();
        myselfLike = likeContent.getMyselfLike();
        hasMore = likeContent.getHasMore();
        // The likers list is replaced, not appended to, so an earlier page's likers are dropped.
        likeUsers = new ArrayList<>();
        for (FeedLike like : likeContent.getFeedLikeListList()) {
            LikeUser user = new LikeUser();
            user.uid = like.getZuid();
            user.ts = like.getTs();
            user.nickname = like.getUserName();
            likeUsers.add(user);
        }
    }

    /**
     * Hot feeds carry only the count and the current user's like.
     */
    public void serialFromRankFeedLikeContentPb(com.evteria.live.proto.HotFeeds.FeedLikeContent likeContent) {
        // Only the count and own-like flag change; hasMore and likeUsers keep their previous
        // values.
        if (likeContent == null) {
            return;
        }
        likeCount = likeContent.getFeedLikeCnt();
        myselfLike = likeContent.getIsLike();
    }

    /**
     * The server accepted the user's like: the user goes to the head of the likers once.
     */
    public void confirmSelfLike(User user, long ts) {
        if (user == null) {
            return;
        }
        // The count moves only on a false-to-true change. With 5 likes and no own like, it becomes
        // 6, and a second call leaves it at 6.
        if (!myselfLike) {
            likeCount++;
        }
        myselfLike = true;
        // Removing first keeps the user in the list once, now at its head.
        removeUser(user.getUid());
        LikeUser likeUser = new LikeUser();
        likeUser.uid = user.getUid();
        likeUser.ts = ts;
        likeUser.nickname = user.getNickname();
        likeUsers.add(0, likeUser);
    }

    public void cancelSelfLike(long uid) {
        // The count drops only from a liked state and never below 0. With 6 likes and an own like,
        // it becomes 5, and a repeat call leaves it at 5.
        if (myselfLike && likeCount > 0) {
            likeCount--;
        }
        myselfLike = false;
        removeUser(uid);
    }

    /**
     * Removes every entry with this uid, not just the first.
     */
    private void removeUser(long uid) {
        Iterator<LikeUser> iterator = likeUsers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().uid == uid) {
                iterator.remove();
            }
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("likeCount", likeCount);
            json.put("myselfLike", myselfLike);
            json.put("hasMore", hasMore);
            JSONArray array = new JSONArray();
            for (LikeUser user : likeUsers) {
                JSONObject item = new JSONObject();
                item.put("uid", user.uid);
                item.put("ts", user.ts);
                // org.json drops a key put with a null value, so a null nickname is missing in the
                // output and fromJson reads it back as "".
                item.put("nickname", user.nickname);
                array.put(item);
            }
            json.put("likeUsers", array);
        } catch (JSONException e) {
            Logger.logWarnThrowable(TAG, e);
        }
        return json;
    }

    public void fromJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // Missing keys read as 0 or false, and non-object entries in likeUsers are skipped.
        likeCount = json.optInt("likeCount");
        myselfLike = json.optBoolean("myselfLike");
        hasMore = json.optBoolean("hasMore");
        likeUsers = new ArrayList<>();
        JSONArray array = json.optJSONArray("likeUsers");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                LikeUser user = new LikeUser();
                user.uid = item.optLong("uid");
                user.ts = item.optLong("ts");
                user.nickname = item.optString("nickname", "");
                likeUsers.add(user);
            }
        }
    }
}
