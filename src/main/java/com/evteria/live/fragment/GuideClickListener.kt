/*
 * Any click advances the advanced-gift guide: it asks AdvancedGiftGuideFragment for step index +
 * 1, reusing the same coordinate arrays and bitmaps.
 */
package com.evteria.live.fragment

import android.graphics.Bitmap
import android.view.View
import java.util.ArrayList

class GuideClickListener(
        private val fragment: AdvancedGiftGuideFragment,
        private val locationX: IntArray,
        private val locationY: IntArray,
        private val bitmaps: ArrayList<Bitmap>
) : View.OnClickListener {

    /**
     * 点击后显示下一步引导
     */
    override fun onClick(v: View?) {
        AdvancedGiftGuideFragment.showGuideFromFragment(fragment, fragment.index + 1, locationX, locationY, bitmaps)
    }
}
