/*
 * RxJava error consumer for a failed relation insert. It logs the throwable at info level,
 * together with the user id given at construction.
 */
package com.evteria.live.video.view

import com.common.log.Logger
import io.reactivex.functions.Consumer

class RelationInsertLogger(private val userId: Long) : Consumer<Throwable> {
    
    override fun accept(e: Throwable) {
        logFailure(e)
    }
    
    private fun logFailure(e: Throwable) {
        Logger.logInfoTaggedThrowable(
            "CommonTopInfoView",
            "insert relation failed, userId:$userId",
            e
        )
    }
}
