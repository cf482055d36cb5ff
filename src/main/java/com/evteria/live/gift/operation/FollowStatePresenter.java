/*
 * Runs follow-state queries and follow requests on the IO scheduler and delivers the boolean
 * outcome on the Android main thread to a FollowStateConsumer. Both operations share one
 * disposable, so at most one request of either kind is in flight, and a call made meanwhile
 * returns at once. Subscriptions are bound to the DESTROY presenter event and are also disposed
 * explicitly in onDestroy3.
 */
package com.evteria.live.gift.operation;

import com.common.mvp.BasePresenter;
import com.common.mvp.PresenterEvent;
import com.evteria.live.gift.callback.GiftCallbacks;
import com.evteria.live.relation.RelationManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FollowStatePresenter extends BasePresenter {
    GiftCallbacks.Callback view;
    /**
     * Holds the latest subscription and serves as the busy guard for both public methods.
     */
    private Disposable disposable = null;

    public FollowStatePresenter(GiftCallbacks.Callback view) {
        this.view = view;
    }

    @Override
    public void onDestroy3() {
        super.onDestroy3();
        // Disposing here stops a request still running when the presenter is destroyed, so no
        // result reaches the view afterwards.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void queryFollowState(final long zuid, final long ouid) {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        disposable = Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            // A relation code of zero or more counts as true; any negative code becomes false and
            // never reaches the view.
            boolean result = RelationManager.queryRelation(zuid, ouid) >= 0;
            e.onNext(result);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent2(PresenterEvent.DESTROY)).subscribe(new FollowStateConsumer(this));
    }

    /**
     * Makes {@code uuid} follow {@code targetId} in the background; the view hears of it only when
     * the follow went through. A request already in flight makes this call a no-op.
     */
    public void follow(final long uuid, final long targetId) {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        disposable = Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            boolean result = RelationManager.follow(uuid, targetId) >= 0;
            e.onNext(result);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent2(PresenterEvent.DESTROY)).subscribe(new FollowStateConsumer(this));
    }
}
