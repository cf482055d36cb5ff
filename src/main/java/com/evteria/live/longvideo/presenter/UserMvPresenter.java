/*
 * Loads a user's feed page by page, fetching on an io thread and reporting to the callback on the
 * main thread; each response's timestamp is kept as the cursor for the next call.
 */
package com.evteria.live.longvideo.presenter;

import android.content.Context;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.ksyun.ks3.util.ThrowableUtils;
import com.evteria.live.longvideo.ArticleInfoStore;
import com.evteria.live.proto.Feeds.FeedInfo;

import io.reactivex.Observable;

import java.util.List;

public class UserMvPresenter extends BasePresenter {
    private Callback callback;
    private Context context;

    /**
     * Paging cursor: 0 for the first request, then the timestamp of the last non-null response, so
     * repeated calls move through the list.
     */
    private long lastTimestamp = 0;

    public interface Callback {
        void onLoaded(List<FeedInfo> feedList);

        void onEmpty();
    }

    public UserMvPresenter(Callback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void loadUserMvPage(long userId) {
        Observable.fromCallable(() -> ArticleInfoStore.getUserPageArticleList(userId, lastTimestamp))
                .compose(((BaseActivity)context).bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // A null response reports empty and leaves the cursor unchanged.
                    if (resp == null) {
                        callback.onEmpty();
                    } else {
                        callback.onLoaded(resp.getFeedInfoListList());
                        lastTimestamp = resp.getTimestamp();
                    }
                }, throwable -> Logger.logErrorTagged("UserMvPresenter", ThrowableUtils.getStackTraceString(throwable)));
    }
}
