package com.evteria.live.main.fragment

import android.arch.lifecycle.Observer

/**
 * Marks the selected amount in the choice list; a null position clears the mark.
 */
class SelectionObserver(private val fragment: ConsumptionReminderFragment) : Observer<Int> {
    override fun onChanged(pos: Int?) {
        fragment.adapter?.setSelectedPosition(pos ?: -1)
    }
}
