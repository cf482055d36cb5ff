/*
 * The work happens only in afterTextChanged, and the two earlier callbacks stay empty. The state
 * is worked out again from the whole text on each edit, so pasting or clearing acts like typing.
 */
package com.evteria.live.logout

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.evteria.live.main.R

/**
 * Enables the verify area and its button only while the captcha field holds text.
 */
internal class CaptchaTextWatcher(private val fragment: LogoutByVerifyPhoneCodeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The watcher can outlive the fragment's view, and with no view there is nothing to
        // update.
        val root = fragment.view ?: return
        // Null and zero-length text both disable, but a lone space still enables.
        val enabled = !s.isNullOrEmpty()
        root.findViewById<View>(R.id.logout_ll)!!.isEnabled = enabled
        root.findViewById<View>(R.id.logout_btn)!!.isEnabled = enabled
    }
}
