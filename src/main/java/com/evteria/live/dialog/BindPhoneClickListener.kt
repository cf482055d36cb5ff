/*
 * Click handler that reads the phone number and verification code typed into the dialog's view and
 * passes both to verifyCaptcha.
 */
package com.evteria.live.dialog

import android.view.View
import com.common.view.widget.NoLeakEditText
import com.evteria.live.main.R

class BindPhoneClickListener(private val dialog: BindPhoneNumberDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If the dialog has no view yet or a field is missing, the value becomes null and
        // verifyCaptcha receives null.
        val phoneNumberInput = dialog.view?.findViewById<NoLeakEditText>(R.id.net_input_phone_number)
        val phoneNumber = phoneNumberInput?.text?.toString()
        val codeInput = dialog.view?.findViewById<NoLeakEditText>(R.id.net_input_verify_code)
        val verifyCode = codeInput?.text?.toString()
        dialog.verifyCaptcha(phoneNumber, verifyCode)
    }
}
