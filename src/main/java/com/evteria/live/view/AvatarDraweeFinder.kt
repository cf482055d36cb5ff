/*
 * Wraps a LiveNotifyAvatarView as an Int-to-view function that returns the SimpleDraweeView with
 * the given id in its hierarchy, or null.
 */
package com.evteria.live.view

import com.facebook.drawee.view.SimpleDraweeView

class AvatarDraweeFinder(private val avatarView: LiveNotifyAvatarView) : (Int) -> SimpleDraweeView? {
    override fun invoke(resId: Int): SimpleDraweeView? {
        return findDraweeView(resId)
    }

    private fun findDraweeView(resId: Int): SimpleDraweeView? {
        return avatarView.findViewById<SimpleDraweeView>(resId)
    }
}
