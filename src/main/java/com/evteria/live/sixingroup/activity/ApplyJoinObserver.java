/*
 * Receives one Boolean from an Rx stream and copies it into the apply-join activity's
 * hasFollowOwner flag; subscription, error and completion signals are ignored.
 */
package com.evteria.live.sixingroup.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ApplyJoinObserver implements Observer<Object> {
    final ApplyJoinFansGroupActivity activity;

    ApplyJoinObserver(ApplyJoinFansGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        updateJoinStatus((Boolean) value);
    }

    /**
     * A null value leaves the flag at its previous value instead of resetting it to false.
     */
    public void updateJoinStatus(Boolean value) {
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
