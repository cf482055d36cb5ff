/*
 * Counts down on a Handler tied to the looper of the thread that builds the object. The count
 * field is shared by start and the posted runnable. start resets it and schedules the first tick,
 * and each tick either reschedules itself or ends the count.
 */
package com.evteria.live.logout

import android.annotation.SuppressLint
import android.os.Handler

/**
 * Counts down from [startCount], notifying the listener once per [delay] until it reaches zero.
 */
class Countdown(
        var startCount: Int,
        private var iCountdownListener: ICountdownListener,
        var delay: Long = 1000) {

    private var count: Int = startCount
    private val handler = Handler()
    private val countdown = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // For startCount 3, the listener receives 3 from start, then 2 and 1 one delay apart,
            // and then countEnd.
            count--
            if (count <= 0) {
                iCountdownListener?.countEnd()
            } else {
                iCountdownListener?.countContinue(count)
                handler.postDelayed(this, delay)
            }
        }
    }

    fun start() {
        count = startCount
        handler.postDelayed(countdown, delay)
        iCountdownListener?.countContinue(count)
    }

    /**
     * Only unschedules the next tick; count keeps its value until start resets it.
     */
    fun stop() {
        handler.removeCallbacks(countdown)
    }
}
