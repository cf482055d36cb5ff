/*
 * Wraps blocking server fetches of article info lists in RxJava observables. Each fetch runs when
 * the observable is subscribed, emits one list and completes, so the caller's subscribe thread
 * decides where the network work happens.
 */
package com.evteria.live.feeds.repository;

import com.evteria.live.feeds.utils.FeedsInfoUtils;
import com.evteria.live.longvideo.model.ArticleInfoModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ArticleInfoLoaderRepository {
    public Observable<List<ArticleInfoModel>> getArticleInfos(long rankScore, long userId) {
        return Observable.create(e -> {
            List<ArticleInfoModel> result = FeedsInfoUtils.fetchMvOlderFromServer(rankScore, userId);
            e.onNext(result);
            e.onComplete();
        });
    }

    /**
     * Unlike getArticleInfos, this never emits the fetch result directly: a null or empty fetch
     * leaves the fresh list empty.
     */
    public Observable<List<ArticleInfoModel>> getArticleInfosByUser(long userId) {
        return Observable.create(e -> {
            List<ArticleInfoModel> result = new ArrayList<>();
            List<ArticleInfoModel> fetched = FeedsInfoUtils.fetchMvOlderFromServer(userId, 0L);
            if (fetched != null && fetched.size() > 0) {
                result.addAll(fetched);
            }
            e.onNext(result);
            e.onComplete();
        });
    }
}
