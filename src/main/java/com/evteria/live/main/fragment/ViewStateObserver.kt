package com.evteria.live.main.fragment

import android.arch.lifecycle.Observer
import android.view.View
import android.widget.RelativeLayout
import com.evteria.live.main.R
import com.evteria.live.view.SwitchButton

/**
 * Keeps the switch and the amount row in step with whether an amount is chosen: the row shows
 * only while one is.
 */
class ViewStateObserver(private val fragment: ConsumptionReminderFragment) : Observer<Boolean> {
    override fun onChanged(hasSelection: Boolean?) {
        val selected = hasSelection == true
        fragment.view?.findViewById<SwitchButton>(R.id.sw_ed)?.isChecked = selected
        if (selected) {
            fragment.view?.findViewById<RelativeLayout>(R.id.rl_ed_tips)?.visibility = View.VISIBLE
        } else {
            fragment.hideEdTipsView()
        }
    }
}
