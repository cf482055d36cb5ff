/*
 * Holds at most one pending ad event and posts it to the default EventBus on demand. A caller
 * stores data with setEventData, and postEvent then wraps it in an AdEventWrapper, posts it and
 * clears it, so each stored event goes out once.
 */
package com.evteria.live.utils;

import org.greenrobot.eventbus.EventBus;

public class AdEventDispatcher {
    public static class AdEventData {
        public String message;
        public String tag;
        public int code;
        public Object payload;
    }

    public static class AdEventWrapper {
        public AdEventData data;
    }

    /**
     * The holder class is loaded on the first getInstance call, so class initialisation creates
     * the single instance lazily.
     */
    private static class SingletonHolder {
        private static final AdEventDispatcher instance = new AdEventDispatcher();
    }

    private AdEventDispatcher() {
    }

    public static AdEventDispatcher getInstance() {
        return SingletonHolder.instance;
    }

    private static AdEventDispatcher sInstance;

    private AdEventData eventData = null;


    public void setEventData(AdEventData eventData) {
        this.eventData = eventData;
    }

    public void postEvent() {
        if (this.eventData != null) {
            AdEventWrapper wrapper = new AdEventWrapper();
            wrapper.data = eventData;
            EventBus.getDefault().post(wrapper);
            clearEventData();
        }
    }

    public void clearEventData() {
        this.eventData = null;
    }
}
