package com.evteria.live.main.fragment

import android.arch.lifecycle.Observer

/**
 * Hands a new list of amounts to the choice list, once it exists.
 */
class ChoiceListObserver(private val fragment: ConsumptionReminderFragment) : Observer<List<Int>> {
    override fun onChanged(options: List<Int>?) {
        fragment.adapter?.setData(options)
    }
}
