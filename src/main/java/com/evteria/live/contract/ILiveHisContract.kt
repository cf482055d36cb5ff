package com.evteria.live.contract

import com.evteria.live.data.LiveHistoryModel

/**
 * Contract of the recently visited anchors list (LiveHistoryPresenter and its view).
 */
interface ILiveHisContract {
    companion object {
        interface ILiveHisView {
            fun showRefresh(refresh: Boolean)

            fun appendData(modelList: MutableList<LiveHistoryModel>)

            fun refreshData(modelList: MutableList<LiveHistoryModel>)

            fun showEmptyView(show: Boolean)
        }
    }
}
