/*
 * Emits the current date formatted as yyyy.MM.dd for the watermark, logging it first, then
 * completes; each subscription reads the clock again.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Date;

class WatermarkDateProvider implements ObservableOnSubscribe<String> {
    final LiveActivity activity;

    WatermarkDateProvider(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // The pattern gives a four-digit year, a two-digit month and a two-digit day separated by
        // dots; new Date().getTime() is epoch milliseconds.
        String date = TimeUtils.formatTime(new Date().getTime(), "yyyy.MM.dd");
        Logger.logVerboseTagged(activity.logTag, "gotoRefresh watermark message,date:" + date);
        emitter.onNext(date);
        emitter.onComplete();
    }
}
