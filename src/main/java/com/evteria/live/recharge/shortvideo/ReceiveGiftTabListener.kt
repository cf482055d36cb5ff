/*
 * Switches tab text weight as selection changes. Each tab's custom view holds a TextView in its
 * tag, and that text turns bold when the tab is selected and normal when it is unselected.
 */
package com.evteria.live.recharge.shortvideo

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.xiaomi.views.tablayoutext.TabLayoutExt

class ReceiveGiftTabListener : TabLayoutExt.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayoutExt.Tab) {
        // Throws if the tab has no custom view, while a tag that isn't a TextView is ignored.
        val customView = tab.customView!!
        val tag = customView.tag
        if (tag is TextView) {
            tag.typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun onTabUnselected(tab: TabLayoutExt.Tab) {
        val customView = tab.customView!!
        val tag = customView.tag
        if (tag is TextView) {
            tag.typeface = Typeface.DEFAULT
        }
    }

    override fun onTabReselected(tab: TabLayoutExt.Tab) {
    }
}
