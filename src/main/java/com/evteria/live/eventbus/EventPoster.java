/*
 * Static helpers that wrap values in event objects and post them on the default EventBus. Default,
 * data, count and name events are posted plainly and reach only current subscribers. Share,
 * toggle, index and both live-show list events are sticky, so the latest of each class is kept and
 * also delivered to subscribers that register later.
 */
package com.evteria.live.eventbus;

import android.support.annotation.NonNull;

import com.common.log.Logger;
import com.evteria.live.data.LiveNotification;
import com.evteria.live.data.LiveShow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据传输相关通用
 */
public class EventPoster {
    private static final String TAG = "b";

    public static void postDefaultEvent() {
        EventBus.getDefault().post(new EventClass.DefaultEvent());
    }

    public static void postShareEvent(int type) {
        Logger.logWarnTagged(TAG, "onActionShare");
        EventBus.getDefault().postSticky(new EventClass.ShareResultEvent(type));
    }

    public static void postDataEvent(LiveNotification liveNotification) {
        EventBus.getDefault().post(new EventClass.DataEvent(liveNotification));
    }

    public static void postCountEvent(int count) {
        EventBus.getDefault().post(new EventClass.CountEvent(count));
    }

    public static void postToggleEvent(boolean isShow, int direction) {
        EventBus.getDefault().postSticky(new EventClass.ToggleEvent(isShow, direction));
    }

    public static void postIndexEvent(int index) {
        EventBus.getDefault().postSticky(new EventClass.IndexEvent(index));
    }

    public static void postLiveShowsEvent(List<LiveShow> liveShows) {
        EventClass.LiveShowListEvent liveShowListEvent = new EventClass.LiveShowListEvent(liveShows);
        // The stored sticky event of this class is removed first, so only the new list remains for
        // later subscribers.
        EventBus.getDefault().removeStickyEvent(liveShowListEvent.getClass());
        EventBus.getDefault().postSticky(liveShowListEvent);
    }

    public static void postNameEvent(@NonNull String name) {
        EventBus.getDefault().post(new EventClass.NameEvent(name));
    }

    public static void postTypedLiveShowsEvent(List<LiveShow> liveShows, int type) {
        EventClass.TypedLiveShowListEvent liveShowListEvent = new EventClass.TypedLiveShowListEvent(liveShows);
        // The type argument is stored in the event's count field.
        liveShowListEvent.count = type;
        EventBus.getDefault().removeStickyEvent(liveShowListEvent.getClass());
        EventBus.getDefault().postSticky(liveShowListEvent);
    }
}
