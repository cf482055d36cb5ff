/*
 * Click handler that reads the typed phone number and asks the dialog for a captcha; getCaptcha
 * receives null when the view or field is missing.
 */
package com.evteria.live.dialog

import android.view.View
import com.common.view.widget.NoLeakEditText
import com.evteria.live.main.R

class SendCodeClickListener(private val dialog: BindPhoneNumberDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val input = dialog.view?.findViewById<NoLeakEditText>(
            R.id.net_input_phone_number)
        val phoneNumber = input?.text?.toString()
        dialog.getCaptcha(phoneNumber)
    }
}
