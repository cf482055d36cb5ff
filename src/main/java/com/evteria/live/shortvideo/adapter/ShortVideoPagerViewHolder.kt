package com.evteria.live.shortvideo.adapter

import com.evteria.live.shortvideo.ShortVideoPagerFragment

/**
 * A pager holder that plays: the pager tells it when its page becomes the selected one, when the
 * page is paused and when the pager goes away.
 */
interface ShortVideoPagerViewHolder {
    fun onSelect(fragment: ShortVideoPagerFragment)

    fun onPause()

    fun onDestroy()
}
