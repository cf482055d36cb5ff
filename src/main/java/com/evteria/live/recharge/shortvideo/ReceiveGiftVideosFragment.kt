/*
 * Shows received-gift videos as two tabbed pages inside the TabFragment base class: one page
 * sorted by time and one by star-ticket count. onCreateView inflates the layout, and the viewpager
 * and tab_layout views in it are handed back through the getters. Pages and titles come back as
 * parallel lists, and tab selection goes to ReceiveGiftTabListener.
 */
package com.evteria.live.recharge.shortvideo

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evteria.live.main.R
import com.xiaomi.views.tablayoutext.TabFragment
import com.xiaomi.views.tablayoutext.TabLayoutExt
import kotlinx.android.synthetic.main.fragment_receive_gift_videos.*

class ReceiveGiftVideosFragment : TabFragment() {

    override fun getTabItemViewRes(): Int {
        return R.layout.tab_item_gift_videos
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_receive_gift_videos, container, false)
    }

    override fun getFragments(): MutableList<Fragment> {
        return mutableListOf<Fragment>(
                VideosByDateFragment.create(), VideosByVoteFragment.create())
    }

    // Synthetic view lookups only resolve after onCreateView has inflated the layout.
    override fun getViewPager(): ViewPager = viewpager

    override fun getTabLayout(): TabLayoutExt = tab_layout

    // The order must match getFragments: index 0 is the date page and index 1 is the vote page.
    override fun getTitles(): MutableList<String> {
        return mutableListOf("按时间", "按星票数")
    }

    override fun getOnTabSelectedListener(): TabLayoutExt.OnTabSelectedListener {
        return ReceiveGiftTabListener()
    }
}
