/*
 * Rx map step that ignores the incoming tick and returns the timer view's seconds before
 * incrementing them, so a count starting at 0 emits 0, 1, 2.
 */
package com.evteria.live.video.view

import io.reactivex.functions.Function

class TimeSecondsIncrementer(private val timerView: LiveTimerView) : Function<Long, Long> {
    
    override fun apply(x: Long): Long {
        return advanceSeconds(x)
    }
    
    private fun advanceSeconds(x: Long): Long {
        val seconds = timerView.timeSeconds
        timerView.timeSeconds = seconds + 1
        return seconds
    }
}
