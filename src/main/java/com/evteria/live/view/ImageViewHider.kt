/*
 * Stateless function object that hides an ImageView through the IntentUtils service, which it
 * fetches from ServiceLocator on each call.
 */
package com.evteria.live.view

import android.widget.ImageView

import com.common.utils.ServiceLocator

object ImageViewHider : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        hideImageView(view)
    }

    private fun hideImageView(view: ImageView) {
        ServiceLocator.getIntentUtils().setViewVisible(view, false)
    }
}
