package com.evteria.live.eventbus;

import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * The subscriber index installed into the default EventBus. The app's build runs no EventBus
 * annotation processor, so no subscriber class is listed here and EventBus finds the @Subscribe
 * methods by reflection.
 */
public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return null;
    }
}
