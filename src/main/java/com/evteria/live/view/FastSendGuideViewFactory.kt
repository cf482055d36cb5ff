/*
 * Each time it is invoked, inflates a fresh fast-send guide view from the tips area's context,
 * with no parent attached.
 */
package com.evteria.live.view

import android.view.View

import com.evteria.live.main.R

class FastSendGuideViewFactory(
        private val area: WatchTipsArea
) : () -> View {
    override fun invoke(): View {
        return inflateView()
    }

    private fun inflateView(): View {
        return View.inflate(area.context, R.layout.popup_fast_send_guide, null)
    }
}
