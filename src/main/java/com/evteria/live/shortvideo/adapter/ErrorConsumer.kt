/*
 * Singleton RxJava error consumer that passes every throwable it receives, including null, to
 * Logger.logMiLiveThrowable.
 */
package com.evteria.live.shortvideo.adapter

import com.common.log.Logger
import io.reactivex.functions.Consumer

internal object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        logError(t);
    }

    fun logError(e: Throwable?) {
        Logger.logMiLiveThrowable(e)
    }
}
