/*
 * Wraps a call notification in a CallEvent with event type 100, the target user id, a video flag
 * and extra text, and posts it on the default EventBus for registered subscribers.
 */
package com.evteria.live.call;

import org.greenrobot.eventbus.EventBus;

public class CallEventPoster {
    public static final class CallEvent {
        public int eventType;  //事件类型

        public long userId;

        public boolean isVideo;

        public String extra;

        public CallEvent(int eventType) {
            this.eventType = eventType;
        }
    }

    public static void postCallEvent(boolean isVideo, long hostId, String extra) {
        CallEvent event = new CallEvent(100);
        event.userId = hostId;
        event.isVideo = isVideo;
        event.extra = extra;
        EventBus.getDefault().post(event);
    }
}
