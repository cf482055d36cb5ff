/*
 * Stops the load-more indicator of the view's refresh layout when a stream completes, and does
 * nothing if no layout with that id is found.
 */
package com.evteria.live.pay.view

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evteria.live.main.R
import io.reactivex.functions.Action

class RefreshCompleteAction(private val view: BalanceListView) : Action {
    override fun run() {
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
    }
}
