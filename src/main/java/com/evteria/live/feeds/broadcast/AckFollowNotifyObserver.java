/*
 * Receives the reply to a follow-notification acknowledgement and only logs it: onNext casts the
 * value to AckFollowNotificationResponse and logs its ret code at warn level, while errors log
 * just their message under NotificationPushHandler's tag.
 */
package com.evteria.live.feeds.broadcast;

import com.common.log.Logger;
import com.evteria.live.proto.LiveMessage.AckFollowNotificationResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class AckFollowNotifyObserver implements Observer {
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        // Any other emitted type fails here with a ClassCastException.
        handleResponse((AckFollowNotificationResponse) response);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(NotificationPushHandler.TAG, e.getMessage());
    }

    public void handleResponse(AckFollowNotificationResponse response) {
        Logger.logWarnTagged(NotificationPushHandler.TAG, "ackFollowNotification ret=" + response.getRet());
    }

    @Override
    public void onComplete() {
    }
}
