package com.evteria.live.fragment

import android.graphics.Bitmap
import android.view.View

/**
 * Click on the highlighted gift image of a guide step: it does what a click anywhere on the guide
 * does, moving on to the next step (the guide closes after the last one).
 */
class ContentSettingFirstClickListener(
        private val fragment: AdvancedGiftGuideFragment,
        private val bitmap: Bitmap,
        private val locationY: IntArray,
        private val index: Int,
        private val locationX: IntArray,
        private val screenMinSide: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (v?.parent as? View)?.performClick()
    }
}
