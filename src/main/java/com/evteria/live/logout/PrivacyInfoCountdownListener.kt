/*
 * Reflects the countdown on PrivacyInfoFragment's logout button. While seconds remain, the button
 * and its container are disabled and the label shows the time left. At the end both are enabled
 * and the plain label returns.
 */
package com.evteria.live.logout

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView

import com.evteria.live.main.R

internal class PrivacyInfoCountdownListener(private val fragment: PrivacyInfoFragment) : ICountdownListener {

    @SuppressLint("SetTextI18n")
    override fun countContinue(count: Int) {
        // For a count of 5 the text becomes the agree label followed by （5s）, using full-width
        // parentheses.
        fragment.view!!.findViewById<TextView>(R.id.logout_btn)!!.text =
                fragment.context?.resources?.getString(R.string.agree_private_logout) + "（" + count + "s）"
        fragment.view!!.findViewById<LinearLayout>(R.id.logout_btn_ll)!!.isEnabled = false
        fragment.view!!.findViewById<TextView>(R.id.logout_btn)!!.isEnabled = false
    }

    override fun countEnd() {
        fragment.view!!.findViewById<LinearLayout>(R.id.logout_btn_ll)!!.isEnabled = true
        fragment.view!!.findViewById<TextView>(R.id.logout_btn)!!.isEnabled = true
        // Restoring the label without a suffix marks the wait as over.
        fragment.view!!.findViewById<TextView>(R.id.logout_btn)!!.text =
                fragment.context?.resources?.getString(R.string.agree_private_logout).toString()
    }

}
