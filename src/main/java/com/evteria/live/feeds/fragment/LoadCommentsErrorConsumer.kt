/*
 * Logs the throwable from a failed comment load, at verbose level under the fragment's log tag. No
 * fragment state is changed.
 */
package com.evteria.live.feeds.fragment

import com.common.log.Logger
import io.reactivex.functions.Consumer

internal class LoadCommentsErrorConsumer<T>(private val fragment: FeedReplyDetailFragment) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        handleError(t as Throwable)
    }

    private fun handleError(throwable: Throwable) {
        Logger.logVerboseThrowable(FeedReplyDetailFragment.getLogTag(fragment), throwable)
    }
}
