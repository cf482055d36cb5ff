/*
 * Builds a per-second countdown delivered on the main thread. With seconds = 3 it emits 3, 2, 1, 0
 * and completes, and the first value arrives at once. A negative argument is clamped to 0, so only
 * 0 is emitted.
 */
package com.evteria.live.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class Countdown {

    public static Observable<Integer> countdown(int seconds) {

        //不合法参数 改为0
        if (seconds < 0) seconds = 0;

        final int countTime = seconds;
        //每秒触发一次，从countTime倒数到0
        return Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(increaseTime -> countTime - increaseTime.intValue())
                .take(countTime + 1);
    }
}
