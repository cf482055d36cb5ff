/*
 * Receives the reply to a system-notification acknowledgement and only logs it: onNext casts the
 * value to AckSystemNotificationResponse and logs its ret code at warn level, while errors log
 * just their message under NotificationPushHandler's tag.
 */
package com.evteria.live.feeds.broadcast;

import com.common.log.Logger;
import com.evteria.live.proto.LiveMessage.AckSystemNotificationResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class AckSystemNotifyObserver implements Observer {
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        // Any other emitted type fails here with a ClassCastException.
        handleResponse((AckSystemNotificationResponse) response);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(NotificationPushHandler.TAG, e.getMessage());
    }

    public void handleResponse(AckSystemNotificationResponse response) {
        Logger.logWarnTagged(NotificationPushHandler.TAG, "ackSystemNotification ret=" + response.getRet());
    }

    @Override
    public void onComplete() {
    }
}
