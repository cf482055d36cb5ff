package com.evteria.live.video.smallvideo.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Second-by-second countdowns.
 */
public class CountdownUtils {

    /**
     * Emits seconds, seconds - 1, ..., 0, the first at once and the next one each second after,
     * then completes. Runs on the computation scheduler.
     */
    public static Observable<Integer> countdown(final int seconds) {
        int count = Math.max(seconds, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(tick -> count - tick.intValue());
    }
}
