/*
 * Likes or unlikes a feed on subscription and emits the Boolean returned by FeedsLikeUtils,
 * choosing the like or unlike call by isLike. One entry point works from a FeedsInfo and the
 * current user; the other works from a bare feed id, owner uid and timestamp.
 */
package com.evteria.live.feeds.repository;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsLikeUtils;

import io.reactivex.Observable;

public class FeedsLikeRepository {
    public Observable<Boolean> likeFeeds(FeedsInfo feedsInfo, boolean isLike) {
        return Observable.create(e -> {
            User u = MyUserInfoManager.getInstance().getUser();
            // The current user is read at subscription time, not when the observable is built.
            boolean result = isLike ? FeedsLikeUtils.likeFeeds(u, feedsInfo) : FeedsLikeUtils.unlikeFeeds(u, feedsInfo);
            e.onNext(result);
            e.onComplete();
        });
    }


    public Observable<Boolean> likeFeedsById(String feedId, long ownerUid, int timestamp, boolean isLike) {
        return Observable.create(e -> {
            MyUserInfoManager.getInstance().getUser();
            boolean result = isLike ? FeedsLikeUtils.likeById(feedId, ownerUid, timestamp) : FeedsLikeUtils.unlikeById(feedId, ownerUid, timestamp);
            e.onNext(result);
            e.onComplete();
        });
    }
}
