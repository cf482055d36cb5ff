/*
 * Any click moves the fragment's pager to index 1, whichever view was clicked.
 */
package com.evteria.live.shortvideo

import android.view.View
import kotlinx.android.synthetic.main.fragment_short_video.*

internal class PageSwitchClickListener(val fragment: ShortVideoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.vp_short_video.setCurrentItem(1)
    }
}
