/*
 * Lets a message through only when the app is not in the foreground or the screen is locked, so a
 * foreground app with an unlocked screen posts nothing. It applies to all three origins.
 */
package com.evteria.live.notification.strategy;

import com.common.utils.ServiceLocator;
import com.evteria.live.notification.model.MessageNotification;
import com.evteria.live.notification.model.NotificationFrom;

import java.util.ArrayList;
import java.util.List;

public class AppBackgroundStrategy implements NotifyStrategy {
    ArrayList cachedSources = null;

    @Override
    public boolean shouldNotify(MessageNotification message) {
        return !ServiceLocator.getIntentUtils().isAppForeground(ServiceLocator.getApplication())
                || ServiceLocator.getIntentUtils().isScreenLocked();
    }

    @Override
    public List<NotificationFrom> getSources() {
        // The source list is built on the first call and reused after that.
        if (null == cachedSources) {
            cachedSources = new ArrayList<>();
            cachedSources.add(NotificationFrom.from_sixin);
            cachedSources.add(NotificationFrom.from_live);
            cachedSources.add(NotificationFrom.from_group);
        }
        return cachedSources;
    }
}
