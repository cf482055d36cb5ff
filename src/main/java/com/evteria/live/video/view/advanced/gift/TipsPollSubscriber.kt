/*
 * Blocks the subscribing thread while it checks TipsView.pkShow up to 10 times, 300 ms apart
 * (about 3 s). It emits 1 and stops as soon as the flag is true; otherwise it returns without
 * emitting or completing.
 */
package com.evteria.live.video.view.advanced.gift

import android.os.SystemClock
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

object TipsPollSubscriber : ObservableOnSubscribe<Int> {
    override fun subscribe(t: ObservableEmitter<Int>) {
        //10次之内监控pkHub状态
        val LOOP_MAX_COUNT = 10
        val HUB_CHECK_INTERVAL = 300L
        var i = 0
        while (i < LOOP_MAX_COUNT) {
            if (TipsView.pkShow) {
                t.onNext(1)
                return
            }
            i++
            SystemClock.sleep(HUB_CHECK_INTERVAL)
        }
    }
}
