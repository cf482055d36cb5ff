/*
 * Main-thread handler that drives the resend countdown on the dialog's get-code button, with one
 * tick per message 1000.
 */
package com.evteria.live.dialog

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView
import com.common.utils.ServiceLocator
import com.evteria.live.main.R

class CountdownHandler(private val provider: TimerHandlerProvider, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1000 -> {
                // requireView throws if the dialog has no view, so ticks must not arrive after the
                // view is gone.
                val tvGetCode = provider.dialog.requireView().findViewById<TextView>(
                    R.id.tv_get_verify_code)!!
                // Each tick lowers dialog.countdown and, while it stays positive, shows the
                // seconds left, disables the button and schedules the next tick in 1000 ms; after
                // countdown is set to 60, ticks show 59 down to 1, and the button is re-enabled
                // about 59 seconds later.
                provider.dialog.countdown = provider.dialog.countdown - 1
                if (provider.dialog.countdown > 0) {
                    tvGetCode.text = ServiceLocator.getApplication().resources.getString(
                        R.string.re_send_sms, provider.dialog.countdown)
                    sendEmptyMessageDelayed(1000, 1000L)
                    provider.dialog.setButtonIsEnable(tvGetCode, false)
                } else {
                    // Clamping to 0 means a tick that arrives when countdown is already 0 or below
                    // leaves it at 0, not negative.
                    provider.dialog.countdown = 0
                    tvGetCode.setText(R.string.get_captcha)
                    provider.dialog.setButtonIsEnable(tvGetCode, true)
                }
            }
        }
    }
}
