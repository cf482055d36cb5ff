/*
 * Error handler that closes the recommend-follow dialog and logs the throwable under the dialog's
 * tag.
 */
package com.evteria.live.dialog

import com.common.log.MyLog
import io.reactivex.functions.Consumer

internal class RecommendFollowFailureConsumer(private val dialog: RecommendFollowDialog) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        dialog.finish()
        MyLog.vThrowable(dialog.tag, t)
    }
}
