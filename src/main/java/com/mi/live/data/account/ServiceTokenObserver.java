/*
 * Receives the result code of the service-token fetch that ServiceTokenTask starts. Code 0 is only
 * logged, 6021 posts position 3, and any other non-null code disconnects and posts position 2. The
 * observer is raw, so onNext casts each item to Integer, and a null item is ignored.
 */
package com.mi.live.data.account;

import com.common.log.Logger;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.milink.PacketSender;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ServiceTokenObserver implements Observer {
    final ServiceTokenTask task;

    ServiceTokenObserver(ServiceTokenTask serviceTokenTask) {
        task = serviceTokenTask;
    }

    public void onSubscribe(Disposable disposable) {
    }

    /**
     * A non-Integer item throws ClassCastException here.
     */
    public void onNext(Object integer) {
        handleResult((Integer) integer);
    }

    /**
     * A failed fetch is only logged, unlike a non-zero code. The session stays and no event is
     * posted.
     */
    public void onError(Throwable throwable) {
        Logger.logVerboseTagged(AccountManager2.TAG, "passToken to serviceToken " + "onError=" + throwable.getMessage());
    }

    public void onComplete() {
        Logger.logVerboseTagged(AccountManager2.TAG, "passToken to serviceToken onCompleted");
    }

    public void handleResult(Integer integer) {
        Logger.logVerboseTagged(AccountManager2.TAG, "passToken to serviceToken " + "onNext");
        if (integer != null) {
            if (integer == 0) {
                Logger.logVerboseTagged(AccountManager2.TAG, "passToken to serviceToken " + "success");
            } else if (integer == 6021) {
                EventPoster.postPosition(3);
            } else {
                Logger.logVerboseTagged(AccountManager2.TAG, "passToken to serviceToken " + "failure, kick off");
                AccountManager2.getInstance().onSessionExpired();
                PacketSender.getInstance().disconnect();
                EventPoster.postPosition(2);
            }
        }
    }
}
