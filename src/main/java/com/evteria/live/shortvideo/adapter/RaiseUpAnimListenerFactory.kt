/*
 * A function-typed factory, where each call builds a new listener bound to this holder.
 */
package com.evteria.live.shortvideo.adapter

class RaiseUpAnimListenerFactory(val holder: ShortVideoVH) : ()->RaiseUpAnimListener {
    override fun invoke(): RaiseUpAnimListener {
        return createListener()
    }

    fun createListener() = RaiseUpAnimListener(this)
}
