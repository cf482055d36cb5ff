/*
 * Wraps a StartLivePopupView as an Int-to-view function that returns the ImageView with the given
 * id, or null.
 */
package com.evteria.live.view

import android.widget.ImageView

class StartLivePopupImageFinder(private val view: StartLivePopupView) : (Int) -> ImageView? {
    override operator fun invoke(resId: Int): ImageView? {
        return findImageView(resId)
    }

    private fun findImageView(resId: Int): ImageView? {
        return view.findViewById<ImageView>(resId)
    }
}
