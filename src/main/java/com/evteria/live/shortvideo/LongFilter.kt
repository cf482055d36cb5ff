/*
 * Filters the interval stream so that a tick passes only when the holder's onPollMessage accepts
 * its queue. The tick value is only logged.
 */
package com.evteria.live.shortvideo

import com.common.log.Logger

internal class LongFilter<T : Any>(private val holder: AnimPlayControlInHolder<T>) : io.reactivex.functions.Predicate<Long> {
    override fun test(it: Long): Boolean {
        Logger.logWarnTagged("AnimPlayControlInHolder", "filter: $it")
        return holder.onPollMessage(AnimPlayControlInHolder.queueOf(holder))
    }
}
