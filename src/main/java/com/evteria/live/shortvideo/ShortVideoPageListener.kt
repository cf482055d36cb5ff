package com.evteria.live.shortvideo

import android.support.v4.view.ViewPager

/**
 * Page listener of the short-video tabs: the follow-list button shows only on the follow page
 * (page 0).
 */
internal class ShortVideoPageListener(val fragment: ShortVideoFragment?) : ViewPager.SimpleOnPageChangeListener() {

    private val followVisibility = ShortVideoFollowVisibility(this)

    override fun onPageSelected(position: Int) {
        followVisibility(position == 0)
    }
}
