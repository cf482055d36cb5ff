/*
 * Holder for a balance list row whose creation and bind hooks do nothing, so the row shows the
 * inflated view exactly as it was passed in; only the second context and that view go to the base
 * holder.
 */
package com.evteria.live.pay.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

class BalanceAdapterItemViewHolder(context: Context,
                                   context2: Context,
                                   inflaterView: View, private val adapter: BalanceRecyclerViewAdapter,
                                   private val position: Int, private val observerView: ViewGroup) : BalanceRecyclerViewHolder(context2, inflaterView) {


    override fun onCreated() {
        // Placeholder holder: no views to set up
    }

    override fun onBindHolder(position: Int, model: BalanceListViewItemModel) {
        // Placeholder holder: nothing to bind
    }
}
