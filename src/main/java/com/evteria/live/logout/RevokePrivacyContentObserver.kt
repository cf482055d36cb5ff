/*
 * Fills the revoke screen's content text from each emitted string and then starts the activity's
 * countdown. A null string falls back to the built-in revoke_privacy_explain text.
 */
package com.evteria.live.logout

import android.arch.lifecycle.Observer
import android.widget.TextView

import com.evteria.live.main.R

internal class RevokePrivacyContentObserver(private val activity: RevokePrivacyActivity) : Observer<String> {
    override fun onChanged(t: String?) {
        showContent(t)
    }

    fun showContent(s: String?) {
        if (s != null) {
            activity.findViewById<TextView>(R.id.content)!!.text = s
        } else {
            activity.findViewById<TextView>(R.id.content)!!.text = activity.getString(R.string.revoke_privacy_explain)
        }
        // The countdown starts only after content is shown, and each emission calls start, which
        // resets the count to startCount.
        activity.countdown.start()
    }
}
