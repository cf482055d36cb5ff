package com.evteria.live.video;

import com.common.log.Logger;
import com.evteria.live.dao.Gift;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Ends the load of the room's pay barrage gift: the gift is already kept in the replay's gift
 * cache by the load, so a result is only logged; a gift that stays unknown after the retries is
 * logged as an error.
 */
class PayBarrageGiftSubscriber implements Observer<Gift> {
    final ReplayActivity activity;

    PayBarrageGiftSubscriber(ReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Gift gift) {
        Logger.logVerboseTagged(activity.logTag, "loadPayBarrageGift gift=" + gift);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(activity.logTag, "loadPayBarrageGift " + e);
    }

    @Override
    public void onComplete() {
    }
}
