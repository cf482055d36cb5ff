/*
 * Singleton RxJava error consumer that passes every received throwable to the shared live logger.
 */
package com.evteria.live.video.view

import com.common.log.Logger
import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    
    override fun accept(e: Throwable) {
        logError(e)
    }
    
    private fun logError(e: Throwable) {
        Logger.logMiLiveThrowable(e)
    }
}
