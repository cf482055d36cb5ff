/*
 * Wraps a LiveNotifyAvatarView as an Int-to-view function that returns the RelativeLayout with the
 * given id in its hierarchy, or null.
 */
package com.evteria.live.view

import android.widget.RelativeLayout

class AvatarRelativeLayoutFinder(private val avatarView: LiveNotifyAvatarView) : (Int) -> RelativeLayout? {
    override fun invoke(resId: Int): RelativeLayout? {
        return findRelativeLayout(resId)
    }

    private fun findRelativeLayout(resId: Int): RelativeLayout? {
        return avatarView.findViewById<RelativeLayout>(resId)
    }
}
