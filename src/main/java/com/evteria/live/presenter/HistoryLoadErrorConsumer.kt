package com.evteria.live.presenter

import com.common.log.Logger
import io.reactivex.functions.Consumer

/**
 * Stops the loading state and logs the error when loading history fails.
 */
internal class HistoryLoadErrorConsumer(private val presenter: LiveHistoryPresenter) : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(throwable: Throwable?) {
    // Loading is turned off before logging, so a failure never leaves the spinner running.
    presenter.getPresenter().showRefresh(false)
    Logger.logMiLiveThrowable(throwable)
  }
}
