/*
 * Shows or hides the follow button in the listener's fragment view.
 */
package com.evteria.live.shortvideo

import android.view.View
import android.widget.LinearLayout
import com.evteria.live.main.R

internal class ShortVideoFollowVisibility(private val pageListener: ShortVideoPageListener) : (Boolean) -> Unit {

    override fun invoke(isShow: Boolean) {
        // Throws unless the fragment, its view and the button all exist.
        val llShortVideoFollowBtn = pageListener.fragment!!.view!!.findViewById<LinearLayout>(R.id.ll_short_video_follow_btn)!!
        // INVISIBLE keeps the button's layout space.
        llShortVideoFollowBtn.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }
}
