/*
 * Reflects the activity's countdown on the revoke button. While seconds remain, the container and
 * text are disabled and the remaining seconds are appended. On countEnd both are enabled and the
 * plain revoke label is restored.
 */
package com.evteria.live.logout

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView

import com.evteria.live.main.R

internal class RevokePrivacyCountdownListener(private val activity: RevokePrivacyActivity) : ICountdownListener {
    @SuppressLint("SetTextI18n")
    override fun countContinue(count: Int) {
        // For a count of 3 the text reads the revoke label followed by （3s）, in full-width
        // parentheses.
        activity.findViewById<TextView>(R.id.revoke_txt)!!.text =
                activity.getResources()?.getString(R.string.revoke_str) + "（" + count + "s）"
        activity.findViewById<LinearLayout>(R.id.revoke_ll)!!.isEnabled = false

        activity.findViewById<TextView>(R.id.revoke_txt)!!.isEnabled = false
    }

    override fun countEnd() {
        activity.findViewById<LinearLayout>(R.id.revoke_ll)!!.isEnabled = true
        activity.findViewById<TextView>(R.id.revoke_txt)!!.isEnabled = true
        activity.findViewById<TextView>(R.id.revoke_txt)!!.text =
                activity.getResources()?.getString(R.string.revoke_str).toString()
    }

}
