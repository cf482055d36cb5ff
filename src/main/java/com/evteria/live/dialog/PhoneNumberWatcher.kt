package com.evteria.live.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import com.evteria.live.main.R

/**
 * Enables the get-code button of the provider's dialog only while the number field has text and
 * no resend countdown is running.
 */
class PhoneNumberWatcher(private val provider: PhoneNumberWatcherProvider) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val tvGetCode = provider.dialog.view?.findViewById<TextView>(R.id.tv_get_verify_code) ?: return
        provider.dialog.setButtonIsEnable(tvGetCode, !TextUtils.isEmpty(s) && provider.dialog.countdown <= 0)
    }
}
