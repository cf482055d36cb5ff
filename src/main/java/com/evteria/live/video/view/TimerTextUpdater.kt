/*
 * Rx consumer that shows a seconds value as a duration on the timer view, multiplying by 1000 to
 * get milliseconds. Nothing changes while the timer is stopped.
 */
package com.evteria.live.video.view

import com.evteria.live.utils.TimeUtils
import io.reactivex.functions.Consumer

class TimerTextUpdater(private val timerView: LiveTimerView) : Consumer<Long> {
    
    override fun accept(x: Long) {
        updateTimerText(x)
    }
    
    private fun updateTimerText(x: Long) {
        if (!timerView.isTimerRunning()) {
            return
        }
        val timeText = TimeUtils.formatDuration(x.toLong() * 1000)
        timerView.text = timeText
    }
}
