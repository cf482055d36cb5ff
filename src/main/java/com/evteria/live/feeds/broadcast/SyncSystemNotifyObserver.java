/*
 * Processes a system-notification sync reply. It records the last entry's max index under
 * ack_system_last_index_key, acknowledges each listed system user, and then passes every collected
 * message to NotificationPushHandler.processMessage in list order. Any exception in handleResponse
 * is logged, not passed on, so a failure partway through leaves earlier acks and messages already
 * handled.
 */
package com.evteria.live.feeds.broadcast;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.evteria.live.proto.LiveMessage.Message;
import com.evteria.live.proto.LiveMessage.SyncSystemNotificationResponse;
import com.evteria.live.proto.LiveMessage.UnreadNotification;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SyncSystemNotifyObserver implements Observer {
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object response) {
        handleResponse((SyncSystemNotificationResponse) response);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logErrorTagged(NotificationPushHandler.TAG, e.getMessage());
    }

    public void handleResponse(SyncSystemNotificationResponse response) {
        try {
            List unreadNotificationList = response.getSysNotificationList();
            if (unreadNotificationList != null && unreadNotificationList.size() != 0) {
                // The last unread entry's max index is stored, narrowed to an int, before any
                // message is handled.
                int messageList = ((UnreadNotification) unreadNotificationList.get(unreadNotificationList.size() - 1)).getMaxIdx().intValue();
                PreferenceUtils.putInt("ack_system_last_index_key", messageList);
                ArrayList allMessageList = new ArrayList();

                UnreadNotification unreadNotification;
                // The ack sits in the loop's update clause, so it runs after each entry's messages
                // are collected. With entries for users A and B, A's messages are gathered and A
                // is acked, then the same happens for B. Every ack is sent before any message is
                // processed.
                for (Iterator message = unreadNotificationList.iterator(); message.hasNext(); NotificationPushHandler.ackSystemNotification(unreadNotification.getSysUser().longValue())) {
                    unreadNotification = (UnreadNotification) message.next();
                    allMessageList.addAll(unreadNotification.getMsgList());
                }

                // Messages from all entries are processed in one pass after the acks; if there are
                // none, only a log line is written.
                if (allMessageList.size() > 0) {
                    Iterator messageIterator = allMessageList.iterator();

                    while (messageIterator.hasNext()) {
                        Message item = (Message) messageIterator.next();
                        NotificationPushHandler.processMessage(item);
                    }
                } else {
                    Logger.logVerboseTagged(NotificationPushHandler.TAG, " messageList size == 0");
                }

            } else {
                Logger.logVerboseTagged(NotificationPushHandler.TAG, "unreadNotificationList.size() == 0");
            }
        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    @Override
    public void onComplete() {
    }
}
