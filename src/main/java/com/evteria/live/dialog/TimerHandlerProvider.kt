/*
 * Factory for the countdown handler, bound to the main looper so ticks can update views on the UI
 * thread.
 */
package com.evteria.live.dialog

import android.os.Looper

class TimerHandlerProvider(val dialog: BindPhoneNumberDialog) : () -> CountdownHandler {
    override fun invoke(): CountdownHandler = createTimerHandler()

    fun createTimerHandler(): CountdownHandler {
        return CountdownHandler(this, Looper.getMainLooper())
    }
}
