package com.evteria.live.presenter

import com.evteria.live.data.LiveHistoryModel
import io.reactivex.functions.Consumer

/**
 * Shows the loaded history list, or the empty state when nothing was loaded.
 */
internal class HistoryLoadConsumer(private val presenter: LiveHistoryPresenter) : Consumer<List<LiveHistoryModel>?> {
  @Throws(Exception::class)
  override fun accept(loadData: List<LiveHistoryModel>?) {
    // Both null and an empty list count as no history and show the empty view.
    if (loadData != null && loadData.isNotEmpty()) {
      presenter.getPresenter().showEmptyView(false)
      presenter.getPresenter().refreshData(loadData.toMutableList())
    } else {
      presenter.getPresenter().showEmptyView(true)
    }
  }

}
