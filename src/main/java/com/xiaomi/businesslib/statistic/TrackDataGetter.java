package com.xiaomi.businesslib.statistic;

import android.content.Context;

import com.evteria.live.statistics.event.params.TrackParams;

/**
 * A statistics source that TrackController hands every tracked event to, after its init; it also
 * learns of log in and log out.
 */
public interface TrackDataGetter {
    void init(Context context);

    void track(String event, TrackParams trackParams);

    default void logIn(String userId, int mode) {
    }

    default void logOut() {
    }

    String getInstanceId();
}
