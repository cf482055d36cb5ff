/*
 * A stateless RxJava error handler that forwards every received Throwable to Logger.
 */
package com.evteria.live.pay.view

import com.common.log.Logger
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = logError(throwable)

    private fun logError(throwable: Throwable) = Logger.logMiLiveThrowable(throwable)
}
