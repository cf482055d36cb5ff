package com.evteria.live.main.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.evteria.live.adapter.SyLinearLayoutManager
import com.evteria.live.main.R

/**
 * Once the amount list has laid out its rows, brings the selected amount into view when it lies
 * beyond the rows shown.
 */
class LayoutCallbackImpl(private val fragment: ConsumptionReminderFragment) : SyLinearLayoutManager.LayoutCallback {
    override fun onLayoutCompleted() {
        val position = fragment.adapter?.getSelectedPosition() ?: -1
        if (position < 0) {
            return
        }
        val rv = fragment.view?.findViewById<RecyclerView>(R.id.rv) ?: return
        val manager = rv.layoutManager as? LinearLayoutManager ?: return
        if (position > manager.findLastCompletelyVisibleItemPosition()) {
            rv.scrollToPosition(position)
        }
    }
}
