/*
 * Loads the small-video feed list from SmallVideoListBiz on subscription, logs each non-null entry
 * by position and emits the list once. Any throwable from loading or logging is caught and passed
 * to onError.
 */
package com.evteria.live.feeds.repository;

import com.common.log.MyLog;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.smallvideo.SmallVideoListBiz;

import io.reactivex.Observable;

import java.util.List;

public class SmallVideoInfoLoaderRepository {
    public Observable<List<FeedsInfo>> loadSmallVideoInfos() {
        return Observable.create(e -> {
            try {
                List<FeedsInfo> feedsInfoList = SmallVideoListBiz.loadFeedsInfo();
                // j advances for null entries too, so logged indexes match list positions.
                int j = 0;
                if (feedsInfoList != null) {
                    for (FeedsInfo info : feedsInfoList) {
                        if (info != null) {
                            MyLog.w("SmallVideoInfoLoaderRepository the " + j + " IFeedsInfoable : " + info.toString());
                        }
                        j++;
                    }
                }
                // A null list skips logging and goes straight to onNext.
                e.onNext(feedsInfoList);
                e.onComplete();
            } catch (Throwable throwable) {
                MyLog.v("SmallVideoInfoLoaderRepository exception, " + throwable);
                e.onError(throwable);
                e.onComplete();

            }
        });
    }
}
