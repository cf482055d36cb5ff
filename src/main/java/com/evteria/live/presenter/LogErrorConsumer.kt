/*
 * A single shared consumer that logs any non-null error and ignores a null one.
 */
package com.evteria.live.presenter

import com.common.log.Logger
import io.reactivex.functions.Consumer

internal object LogErrorConsumer : Consumer<Throwable> {
  override fun accept(throwable: Throwable?) {
    throwable?.let { Logger.logMiLiveThrowable(throwable) }
  }
}
