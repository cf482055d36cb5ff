package com.evteria.live.pay.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Base of the rows of a balance list: the adapter calls onCreated once after building the holder
 * (by default it looks the row's views up in initViews) and onBindHolder for each item shown.
 */
abstract class BalanceRecyclerViewHolder(open val context: Context,
                                         open val inflateView: View) : RecyclerView.ViewHolder(inflateView) {

    open fun onCreated() {
        initViews()
    }

    open fun initViews() {
    }

    abstract fun onBindHolder(position: Int, model: BalanceListViewItemModel)
}
