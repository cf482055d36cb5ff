/*
 * Adapts a fixed set of pages for a fragment pager, one page per title, creating each page
 * fragment from its index.
 */
package com.evteria.live.shortvideo

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

internal class ShortVideoPagerAdapter(manager: FragmentManager, private val fragment: ShortVideoFragment, private val titles: Array<String>) : FragmentPagerAdapter(manager) {

    override fun getItem(position: Int): Fragment {
        return ShortVideoPagerFragment.createFragment(position)
    }

    override fun getCount(): Int {
        // An empty titles array yields no pages.
        return titles.size
    }
}
