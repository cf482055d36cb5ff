/*
 * Contract for one check in NotificationCenter's chain: getSources limits the origins it handles,
 * and shouldNotify may adjust the message before returning whether to post.
 */
package com.evteria.live.notification.strategy;

import com.evteria.live.notification.model.MessageNotification;
import com.evteria.live.notification.model.NotificationFrom;

import java.util.List;

public interface NotifyStrategy {
    List<NotificationFrom> getSources();
    boolean shouldNotify(MessageNotification message);
}
