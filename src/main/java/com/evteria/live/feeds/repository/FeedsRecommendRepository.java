/*
 * Fetches older normal feeds for a rankScore and userId through FeedsInfoUtils, then emits the
 * returned list without a null check and completes.
 */
package com.evteria.live.feeds.repository;

import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.utils.FeedsInfoUtils;

import io.reactivex.Observable;

import java.util.List;

public class FeedsRecommendRepository {
    public Observable<List<FeedsInfo>> loadRecommendFeeds(long rankScore, long userId) {
        return Observable.create(e -> {
            List<FeedsInfo> feedsInfos = FeedsInfoUtils.fetchNormalOlderFromServer(rankScore, userId);
            e.onNext(feedsInfos);
            e.onComplete();
        });
    }
}
