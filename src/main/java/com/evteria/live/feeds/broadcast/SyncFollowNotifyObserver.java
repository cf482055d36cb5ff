/*
 * Pages follow notifications from the server into local storage. The last item of each response
 * gives the index saved under sync_follow_last_index_key, and the list is stored for the current
 * uuid. NotificationPushHandler then either syncs again or acknowledges, so the loop ends once a
 * short page arrives.
 */
package com.evteria.live.feeds.broadcast;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.feeds.smallvideo.FollowNotifyStore;
import com.evteria.live.proto.LiveMessage.FollowNotification;
import com.evteria.live.proto.LiveMessage.SyncFollowNotificationResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

final class SyncFollowNotifyObserver implements Observer {
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        handleResponse((SyncFollowNotificationResponse) response);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(NotificationPushHandler.TAG, e.getMessage());
    }

    public void handleResponse(SyncFollowNotificationResponse response) {
        List followNotificationList = response.getFollowNotificationList();
        // A null or empty list ends the loop with neither a sync nor an ack.
        if (followNotificationList != null && followNotificationList.size() > 0) {
            // The saved index comes from the last item in the list, narrowed to an int.
            int index = ((FollowNotification) followNotificationList.get(followNotificationList.size() - 1)).getIdx().intValue();
            PreferenceUtils.putInt("sync_follow_last_index_key", index);
            FollowNotifyStore.saveFollowNotifications(AccountManager2.getInstance().getUuidAsLong(), followNotificationList);
            // A page of fewer than 100 items is treated as the last and acknowledged; 100 or more
            // triggers another sync. For example, 37 items leads to an ack, while 100 items leads
            // to another sync.
            if (followNotificationList.size() < 100) {
                NotificationPushHandler.ackFollowNotification();
            } else {
                NotificationPushHandler.syncFollowNotification();
            }
        }
    }

    @Override
    public void onComplete() {
    }
}
