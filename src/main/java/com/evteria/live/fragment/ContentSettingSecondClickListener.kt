package com.evteria.live.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * Once the arrow of a guide step has its size, moves it from the top of the gift image to just
 * above it, so it points down at the gift.
 */
class ContentSettingSecondClickListener(
        private val arrowView: ImageView,
        private val arrowLayoutParams: RelativeLayout.LayoutParams,
        private val fragment: AdvancedGiftGuideFragment,
        private val bitmap: Bitmap,
        private val locationY: IntArray,
        private val index: Int,
        private val locationX: IntArray,
        private val screenMinSide: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (arrowView.height <= 0) {
            return
        }
        arrowView.removeOnLayoutChangeListener(this)
        arrowLayoutParams.topMargin = locationY[index] - arrowView.height
        // Layout params cannot change inside a layout pass: they are applied on the next frame.
        arrowView.post { arrowView.layoutParams = arrowLayoutParams }
    }
}
