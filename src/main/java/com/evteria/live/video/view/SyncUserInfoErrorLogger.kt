/*
 * Singleton error consumer for user info sync. It logs only the exception's string form at error
 * level and does not pass the throwable itself.
 */
package com.evteria.live.video.view

import com.common.log.Logger
import io.reactivex.functions.Consumer

object SyncUserInfoErrorLogger : Consumer<Throwable> {
    
    override fun accept(e: Throwable) {
        logSyncError(e)
    }
    
    private fun logSyncError(e: Throwable) {
        Logger.logErrorTagged("CommonTopInfoView", "syncUserInfo failed, exception=$e")
    }
}
