package com.evteria.live.presenter

import com.evteria.live.data.LiveHistoryModel
import io.reactivex.functions.Consumer

/**
 * This is used for appending history info to the main list.
 */
internal class HistoryAppendConsumer(private val presenter: LiveHistoryPresenter) : Consumer<List<LiveHistoryModel>?> {
  @Throws(Exception::class)
  override fun accept(appendData: List<LiveHistoryModel>?) {
    // Null or empty pages are skipped, so the view is never asked to append nothing.
    if (appendData != null && appendData.isNotEmpty()) {
      presenter.getPresenter().appendData(appendData.toMutableList())
    }
  }
}
