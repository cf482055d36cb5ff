/*
 * Builds feed lists from blocking FeedsInfoUtils fetches and emits each as one list. A null or
 * empty fetch contributes nothing, so an empty list is emitted rather than null.
 */
package com.evteria.live.feeds.repository;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsInfoUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FeedsListRepository {
    public Observable<List<FeedsInfo>> loadFeedsList(long userId) {
        return Observable.create(e -> {
            // Followed-live feeds come first, then the newest normal feeds for userId, each part
            // in the order it was returned. Entries present in both fetches are not merged.
            List<FeedsInfo> result = new ArrayList<>();
            List<FeedsInfo> follow = FeedsInfoUtils.fetchFollowLiveFeeds();
            if (follow != null && follow.size() > 0) {
                result.addAll(follow);
            }
            List<FeedsInfo> fetched = FeedsInfoUtils.fetchNormalNewestFromServer(userId);
            if (fetched != null && fetched.size() > 0) {
                result.addAll(fetched);
            }
            e.onNext(result);
            e.onComplete();
        });
    }

    public Observable<List<FeedsInfo>> loadFeedsListByUser(long viewerId) {
        return Observable.create(e -> {
            List<FeedsInfo> result = new ArrayList<>();
            List<FeedsInfo> fetched = FeedsInfoUtils.fetchNormalNewestFromServer(viewerId);
            if (fetched != null && fetched.size() > 0) {
                result.addAll(fetched);
            }
            e.onNext(result);
            e.onComplete();
        });
    }
}
