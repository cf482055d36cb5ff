/*
 * Emits the feed list held by FeedsListBiz once and completes, after logging each non-null entry
 * with its position.
 */
package com.evteria.live.feeds.repository;

import com.common.log.MyLog;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.smallvideo.FeedsListBiz;

import io.reactivex.Observable;

import java.util.List;

public class FeedsInfoLoaderRepository {
    public Observable<List<FeedsInfo>> loadFeedsInfos() {
        return Observable.create(e -> {
            List<FeedsInfo> feedsInfoList = FeedsListBiz.getFeedInfos();
            if (feedsInfoList != null) {
                // j counts every slot, null ones included, so logged indexes match list positions.
                // A null list skips logging and is passed straight to onNext.
                int j = 0;
                for (FeedsInfo info : feedsInfoList) {
                    if (info != null) {
                        MyLog.w("FeedsInfoLoaderRepository the " + j + " IFeedsInfoable : " + info.toString());
                    }
                    j++;
                }
            }
            e.onNext(feedsInfoList);
            e.onComplete();
        });
    }


}
