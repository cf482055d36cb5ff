/*
 * Logs a refresh error verbosely under the LiveHistoryPresenter's tag and changes no view state.
 */
package com.evteria.live.presenter

import com.common.log.Logger
import io.reactivex.functions.Consumer

/**
 * Logs errors with the presenter's tag.
 */
internal class RefreshErrorConsumer(private val presenter: LiveHistoryPresenter) : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(throwable: Throwable?) {
    // Logs the same way as HistoryErrorConsumer.
    Logger.logVerboseThrowable(presenter.tag, throwable)
  }
}
