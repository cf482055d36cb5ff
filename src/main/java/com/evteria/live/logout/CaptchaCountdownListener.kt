/*
 * Shows the remaining count on the fragment's captcha button at each tick and restores its label
 * and enabled state when the countdown ends.
 */
package com.evteria.live.logout

import android.widget.TextView
import com.evteria.live.main.R

class CaptchaCountdownListener(private val fragment: LogoutByVerifyPhoneCodeFragment) : ICountdownListener {
    override fun countContinue(count: Int) {
        // Both callbacks need the fragment's view to exist; a tick after the view is destroyed
        // throws.
        val view = fragment.view!!.findViewById<TextView>(R.id.get_captcha)!!
        view.text = fragment.resources.getString(R.string.re_send_sms, count)
    }

    override fun countEnd() {
        val view = fragment.view!!.findViewById<TextView>(R.id.get_captcha)!!
        view.text = fragment.resources.getString(R.string.send_captcha)
        view.isEnabled = true
    }
}
