/*
 * A function object that builds a new CancelRaiseUpAnimListener, tied to the given holder, on each
 * call.
 */
package com.evteria.live.shortvideo.adapter

class CancelRaiseUpAnimProvider(internal val parent: ShortVideoVH) : () -> CancelRaiseUpAnimListener {
    override fun invoke() = createListener()

    fun createListener(): CancelRaiseUpAnimListener {
        return CancelRaiseUpAnimListener(this)
    }
}
