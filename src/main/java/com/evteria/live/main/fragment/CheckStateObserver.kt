package com.evteria.live.main.fragment

import android.arch.lifecycle.Observer
import android.widget.TextView
import com.evteria.live.main.R

/**
 * Shows the chosen reminder amount, such as "达5000元提醒", in the amount tips text.
 */
class CheckStateObserver(private val fragment: ConsumptionReminderFragment) : Observer<String> {
    override fun onChanged(text: String?) {
        fragment.view?.findViewById<TextView>(R.id.tv_tips_ed)?.text = text
    }
}
