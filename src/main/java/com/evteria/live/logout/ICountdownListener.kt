package com.evteria.live.logout

/**
 * Told by [Countdown] of each remaining count and of the end of the count.
 */
interface ICountdownListener {
    fun countContinue(count: Int)

    fun countEnd()
}
