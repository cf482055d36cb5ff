/*
 * Copies the user's voice and vibration preferences onto each message so that the posted
 * notification's defaults match them; it never blocks posting.
 */
package com.evteria.live.notification.strategy;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.notification.model.MessageNotification;
import com.evteria.live.notification.model.NotificationFrom;

import java.util.ArrayList;
import java.util.List;

/**
 * 解决声音和震动有没有的策略
 */
public class SoundVibrateStrategy implements NotifyStrategy {
    ArrayList cachedSources = null;

    @Override
    public List<NotificationFrom> getSources() {
        if (null == cachedSources) {
            cachedSources = new ArrayList<>();
            cachedSources.add(NotificationFrom.from_sixin);
            cachedSources.add(NotificationFrom.from_live);
            cachedSources.add(NotificationFrom.from_group);
        }
        return cachedSources;
    }

    @Override
    public boolean shouldNotify(MessageNotification message) {
        // Both preferences default to true when unset, so a fresh install gets sound and
        // vibration. For example, voice true and vibrate false makes applyDefaults choose
        // DEFAULT_SOUND.
        boolean voice = PreferenceUtils.getBoolean(
                ServiceLocator.getApplication(),
                "preference_open_message_voice", true);
        boolean vibrate = PreferenceUtils.getBoolean(
                ServiceLocator.getApplication(),
                "preference_open_message_vibrate", true);
        message.setSoundEnabled(voice);
        message.setVibrateEnabled(vibrate);
        return true;
    }
}
