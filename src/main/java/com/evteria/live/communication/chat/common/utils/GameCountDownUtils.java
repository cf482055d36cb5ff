/*
 * Runs one shared one-second ticker through RxJava that feeds CountDownSubscriber, and holds it in
 * a static Disposable. startCountDown returns early while a live subscription exists, so repeated
 * calls do not stack. stopCountDown disposes the subscription and clears it.
 */
package com.evteria.live.communication.chat.common.utils;

import com.common.log.Logger;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class GameCountDownUtils {

    static Disposable countDownDisposable;
    /**
     * When false, stopCountDown leaves the ticker running.
     */
    static boolean countDownEnabled = true;

    public static void startCountDown() {
        Logger.logWarnTagged("GameCountDownUtils", "tryStartCountDown");
        if (countDownDisposable != null
                && !countDownDisposable.isDisposed()) {
            return;
        }
        // The first tick comes after 1000 ms, on RxJava's computation scheduler by default. Ticks
        // the subscriber cannot keep up with are dropped rather than buffered.
        countDownDisposable = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribe(new CountDownSubscriber());
    }


    public static void stopCountDown() {
        Logger.logWarnTagged("GameCountDownUtils", "tryStopCountDown");
        if (countDownEnabled && countDownDisposable != null) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
    }

}
