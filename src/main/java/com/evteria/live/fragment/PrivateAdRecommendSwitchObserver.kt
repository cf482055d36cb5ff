/*
 * Mirrors the observed Boolean onto the ad-recommend SwitchButton in the fragment's view.
 */
package com.evteria.live.fragment

import android.arch.lifecycle.Observer
import com.evteria.live.view.SwitchButton

internal class PrivateAdRecommendSwitchObserver(val fragment: com.evteria.live.fragment.PrivateSettingsFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        updateAdRecommendSwitch(t)
    }

    fun updateAdRecommendSwitch(item: Boolean?) {
        // A null value falls back to checked. Both !! calls throw if the fragment has no view or
        // the switch id is not found.
        fragment.view!!.findViewById<SwitchButton>(com.evteria.live.main.R.id.sw_private_ad_recommend)!!.isChecked = item ?: true
    }
}
