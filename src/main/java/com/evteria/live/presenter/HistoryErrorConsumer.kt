/*
 * Logs a stream error verbosely under the LiveHistoryPresenter's tag and changes nothing else.
 */
package com.evteria.live.presenter

import com.common.log.Logger
import io.reactivex.functions.Consumer

/**
 * Logs errors with the presenter's tag.
 */
internal class HistoryErrorConsumer(private val presenter: LiveHistoryPresenter) : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(throwable: Throwable?) {
    // A null throwable is passed to the logger unchanged.
    Logger.logVerboseThrowable(presenter.tag, throwable)
  }
}
