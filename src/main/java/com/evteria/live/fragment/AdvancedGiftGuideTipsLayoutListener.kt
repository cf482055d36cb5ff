package com.evteria.live.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * Once the tips image of a guide step has its size, places it above the arrow, centred on the
 * gift image and kept inside the screen width; AdvancedGiftGuideLayoutRunnable applies it.
 */
class AdvancedGiftGuideTipsLayoutListener(
        val tipsView: ImageView,
        val tipsLayoutParams: RelativeLayout.LayoutParams,
        private val arrowView: ImageView,
        private val fragment: AdvancedGiftGuideFragment,
        private val bitmap: Bitmap,
        private val locationY: IntArray,
        private val index: Int,
        private val locationX: IntArray,
        private val screenMinSide: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (tipsView.height <= 0 || arrowView.height <= 0) {
            return
        }
        tipsView.removeOnLayoutChangeListener(this)
        tipsLayoutParams.topMargin = locationY[index] - arrowView.height - tipsView.height
        val centredLeft = locationX[index] + (bitmap.width - tipsView.width) / 2
        tipsLayoutParams.leftMargin = Math.max(0, Math.min(centredLeft, screenMinSide - tipsView.width))
        tipsView.post(AdvancedGiftGuideLayoutRunnable(this))
    }
}
