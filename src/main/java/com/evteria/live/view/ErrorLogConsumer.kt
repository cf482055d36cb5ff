/*
 * Passes every throwable it receives from a stream, including null, to the shared logger.
 */
package com.evteria.live.view

import com.common.log.Logger

object ErrorLogConsumer : io.reactivex.functions.Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(t: Throwable?) {
        logError(t)
    }

    fun logError(e: Throwable?) {
        Logger.logMiLiveThrowable(e)
    }
}
