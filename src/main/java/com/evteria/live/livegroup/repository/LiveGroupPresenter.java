/*
 * Loads the live group list in the background and keeps the latest result in a shared static cache
 * keyed by ttlId. Each load cancels the previous subscription, fetches on the io scheduler,
 * retries through RetryWithDelay, and ends when the presenter is destroyed. The result goes to
 * LiveGroupSubscriber, which fills the cache and posts it on the EventBus. getCachedGroups answers
 * from the cache or starts a load.
 */
package com.evteria.live.livegroup.repository;

import android.util.LruCache;

import com.common.log.Logger;
import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.common.utils.rx.RetryWithDelay;
import com.evteria.live.livegroup.LiveGroupManager;
import com.evteria.live.livegroup.model.LiveGroupItem;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;

public class LiveGroupPresenter extends BasePresenter {
    /**
     * Shared by all instances; LiveGroupSubscriber clears it before each put, so it holds at most
     * one list.
     */
    public static LruCache<Long, List<LiveGroupItem>> cache = new LruCache<>(200 * 1024);

    private Disposable subscription;

    /**
     * Construction alone starts the network load.
     */
    public LiveGroupPresenter(long zuid, String downLineUrl, long ttlId) {
        loadGroupList(zuid, downLineUrl, ttlId);
    }

    public void loadGroupList(long zuid, String downLineUrl, long ttlId) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            Logger.logVerbose("LiveGroupPresenterLoad Live Group DataSubscription unsubscribe");
        }
        // onComplete is sent as soon as fetchLiveGroups returns, so any list it emits on the
        // emitter after returning would be dropped.
        subscription = Observable.create(e -> {
            LiveGroupManager.getInstance().fetchLiveGroups(zuid, downLineUrl, ttlId, e);
            e.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 5, true))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new LiveGroupSubscriber(this, ttlId));
    }

    /**
     * On a miss, returns null at once and starts a load. The caller gets the list later through
     * EventClass.LiveGroupListEvent.
     */
    public static List<LiveGroupItem> getCachedGroups(long zuid, String downLineUrl, long ttlId) {
        if (cache.get(ttlId) != null) {
            return cache.get(ttlId);
        } else {
            new LiveGroupPresenter(zuid, downLineUrl, ttlId);
            return null;
        }
    }
}
