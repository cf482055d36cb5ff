/*
 * Shows or hides the ad-recommend row whenever the observed Boolean changes.
 */
package com.evteria.live.fragment

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.LinearLayout

internal class PrivateAdRecommendLayoutObserver(val fragment: com.evteria.live.fragment.PrivateSettingsFragment) : Observer<Boolean> {
    override fun onChanged(item: Boolean?) {
        // Hiding the row first means null and false both leave it GONE, and only true makes it
        // VISIBLE. The !! calls throw if the fragment has no view or the row is missing.
        fragment.view!!.findViewById<LinearLayout>(com.evteria.live.main.R.id.ll_private_ad_recommend)!!.visibility = View.GONE
        item?.let {
            if (it) {
                fragment.view!!.findViewById<LinearLayout>(com.evteria.live.main.R.id.ll_private_ad_recommend)!!.visibility = View.VISIBLE
            }
        }
    }
}
