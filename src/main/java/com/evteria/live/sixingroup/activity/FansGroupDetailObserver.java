/*
 * Receives the owner follow flag emitted by loadFollowStatus in FansGroupDetailActivity and stores
 * it in the activity's hasFollowOwner; subscription, errors and completion are ignored.
 */
package com.evteria.live.sixingroup.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FansGroupDetailObserver implements Observer<Object> {
    final FansGroupDetailActivity activity;

    FansGroupDetailObserver(FansGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        updateFollowStatus((Boolean) value);
    }

    /**
     * A null value, emitted when the owner's user record is missing, leaves the flag as it was.
     */
    public void updateFollowStatus(Boolean value) {
        if (value != null) {
            activity.hasFollowOwner = value.booleanValue();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
