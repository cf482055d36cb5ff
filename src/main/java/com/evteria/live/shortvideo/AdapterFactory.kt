/*
 * Builds a new ShortVideoPagerAdapter for the given fragment, whether the factory is invoked as a
 * function or through createAdapter.
 */
package com.evteria.live.shortvideo

import com.evteria.live.shortvideo.adapter.ShortVideoPagerAdapter

/**
 * @module 创建adapter
 **/
class AdapterFactory(private val fragment: ShortVideoPagerFragment) : () -> ShortVideoPagerAdapter {
    override fun invoke(): ShortVideoPagerAdapter {
        return createAdapter()
    }

    fun createAdapter(): ShortVideoPagerAdapter {
        return ShortVideoPagerAdapter(fragment)
    }
}
