/*
 * On pull-to-refresh, shows the fragment's refreshing state and asks its presenter to reload data.
 */
package com.evteria.live.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class LiveHistoryRefreshListener(private val fragment: LiveHistoryFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.showRefresh(true)
        fragment.mPresenter.refreshData()
    }
}
