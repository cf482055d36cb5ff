/*
 * On click, opens the login floating fragment if the packet connection is up, and otherwise
 * returns the pager to page 0.
 */
package com.evteria.live.shortvideo

import android.view.View
import com.mi.live.data.milink.PacketSender
import com.evteria.live.base.BaseAppActivity
import com.evteria.live.login.LoginFloatNewFragment
import kotlinx.android.synthetic.main.fragment_short_video.*

internal class LoginClickListener(private val fragment: ShortVideoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PacketSender.getInstance().isConnected) {
            // The clicked view's context must be a BaseAppActivity, or this cast throws.
            LoginFloatNewFragment.openFragmentInContainer(v.context as BaseAppActivity, 0)
        } else {
            fragment.vp_short_video.setCurrentItem(0)
        }
    }
}
