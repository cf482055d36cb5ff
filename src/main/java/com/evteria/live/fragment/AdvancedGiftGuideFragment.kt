/*
 * Shows a step-by-step overlay guide for advanced gifts. Each step places a rounded copy of one
 * gift bitmap at a given screen position, with an arrow and a tips image laid out around it.
 * newInstance packs the X and Y position arrays and the bitmaps into arguments and adds the
 * fragment. bindView reads them back, shows step 0 and installs a root click listener, and
 * showGuideFromFragment lets outside code show another step. The fragment removes itself when
 * arguments are missing, when the step reaches the bitmap count, or when rounding fails.
 */
package com.evteria.live.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.blankj.utilcode.util.SizeUtils
import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import com.evteria.live.utils.FragmentUtils
import com.evteria.live.utils.WatchActStatsManager
import com.evteria.live.video.view.advanced.gift.TipsView

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class AdvancedGiftGuideFragment : BaseFragment() {

    /**
     * Number of guide steps, equal to the bitmap count; showGuideView treats reaching it as the
     * end of the guide.
     */
    private var length: Int = 0
    /**
     * The step currently on screen; it can be read from outside but is written only by
     * showGuideView.
     */
    var index: Int = 0
        private set

    init {
        mIsBeauty = false
    }

    /**
     * Resets the shared TipsView singleton so guide state does not outlive this fragment. It
     * clears all tips, the wait flag raised by checkShowAdvancedGiftGuide, and the last selected
     * gift.
     */
    override fun onDestroy() {
        super.onDestroy()
        TipsView.instance.removeAll(true)
        TipsView.instance.setWaitForGuide(false)
        TipsView.instance.setLastSelectedGift(null)
    }

    override fun createView(inflater: LayoutInflater?, viewGroup: ViewGroup?): View {
        return inflater!!.inflate(R.layout.fragment_guide_task, viewGroup, false)
    }

    override fun bindView() {
        // The X and Y arrays are indexed by the same step number as the bitmaps, so each needs at
        // least as many entries as there are bitmaps.
        val locationX = if (arguments != null) arguments!!.getIntArray("locationScreenX") else null
        val locationY = if (arguments != null) arguments!!.getIntArray("locationScreenY") else null
        val bitmaps = if (arguments != null) arguments!!.getParcelableArrayList<Bitmap>(BITMAP) else null

        if (locationX != null && bitmaps != null && locationY != null) {
            length = bitmaps.size
            showGuideView(0, locationX, locationY, bitmaps)
            rootView.setOnClickListener(GuideClickListener(this, locationX, locationY, bitmaps))
            //高级礼物引导弹层
            WatchActStatsManager.instance.reportAdvancedGiftGuide()
        } else {
            FragmentUtils.removeFragment(this)
        }
    }

    private fun showGuideView(index: Int, locationX: IntArray, locationY: IntArray, bitmaps: ArrayList<Bitmap>) {
        // With 3 bitmaps, steps 0, 1 and 2 are shown, and a call with index 3 removes the
        // fragment. A null rootView also ends the guide.
        if (index == length || rootView == null) {
            FragmentUtils.removeFragment(this)
            return
        }

        // Stored before rounding, so index holds the requested step even if the fragment then
        // removes itself.
        this.index = index

        val bitmap = bitmapRound(bitmaps[index])
        if (bitmap == null) {
            FragmentUtils.removeFragment(this)
            return
        }

        val screenMinSide = ServiceLocator.getDisplayInfo().screenMinSide
        val parentView = rootView as ViewGroup
        // Clears the previous step's views, so only the current step's image, arrow and tips
        // remain.
        parentView.removeAllViews()

        val imageView = ImageView(parentView.context)
        imageView.setOnClickListener(ContentSettingFirstClickListener(this, bitmap, locationY, index, locationX, screenMinSide))
        imageView.setImageBitmap(bitmap)
        imageView.id = R.id.guide_advanced_gift_image
        val imageLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Margins on RelativeLayout params put the image's top-left corner at the step's screen
        // coordinates.
        imageLayoutParams.topMargin = locationY[index]
        imageLayoutParams.leftMargin = locationX[index]
        parentView.addView(imageView, imageLayoutParams)

        val arrowView = ImageView(parentView.context)
        arrowView.setImageResource(R.mipmap.live_advanced_gift_guide_arrow)
        val arrowLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The arrow shares the image's top. For example, a 120 px bitmap and a 58 px dp2px value
        // give a left margin of locationX + 31.
        arrowLayoutParams.topMargin = locationY[index]
        // The arrow's left margin is the image's left plus half of (bitmap width minus the
        // SizeUtils.dp2px(19.47f) value), converted to an integer.
        arrowLayoutParams.leftMargin = locationX[index] + (bitmap.width - SizeUtils.dp2px(19.47f)).toInt() / 2
        arrowView.addOnLayoutChangeListener(ContentSettingSecondClickListener(arrowView, arrowLayoutParams, this, bitmap, locationY, index, locationX, screenMinSide))
        parentView.addView(arrowView, arrowLayoutParams)

        val textView = ImageView(parentView.context)
        textView.setImageResource(R.mipmap.live_advanced_gift_guide_tips)
        // No margins are set here; the layout listener is handed these params together with the
        // arrow view.
        val textLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        textView.addOnLayoutChangeListener(AdvancedGiftGuideTipsLayoutListener(textView, textLayoutParams, arrowView, this, bitmap, locationY, index, locationX, screenMinSide))
        parentView.addView(textView, textLayoutParams)

    }

    /**
     * Returns a new bitmap with 4.5 dp rounded corners and leaves the source unchanged; a null
     * input gives null. A rounded rectangle is drawn as a mask on a transparent ARGB_8888 canvas,
     * and then the source is drawn over it.
     */
    private fun bitmapRound(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        paint.isAntiAlias = true
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        // Starts fully transparent, so the pixels outside the rounded mask stay transparent.
        canvas.drawARGB(0, 0, 0, 0)
        val corner = ServiceLocator.getDisplayInfo().dpToPx(4.5f).toFloat()
        canvas.drawRoundRect(RectF(src), corner, corner, paint)
        // SRC_IN keeps source pixels only where the rounded rectangle was drawn, so the mask must
        // be drawn before this step.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, src, src, paint)
        return output
    }

    companion object {

        private val BITMAP = "bitmap"

        /**
         * Gives outside code access to the private showGuideView; passing an index equal to the
         * bitmap count ends the guide.
         */
        fun showGuideFromFragment(fragment: AdvancedGiftGuideFragment,
                                  index: Int,
                                  locationX: IntArray,
                                  locationY: IntArray,
                                  bitmaps: ArrayList<Bitmap>) {
            fragment.showGuideView(index, locationX, locationY, bitmaps)
        }

        @JvmStatic
        fun newInstance(activity: FragmentActivity,
                        locationX: IntArray,
                        locationY: IntArray,
                        bitmaps: ArrayList<Bitmap>) {
            // These keys must match the ones bindView reads back.
            val bundle = Bundle()
            bundle.putIntArray("locationScreenX", locationX)
            bundle.putIntArray("locationScreenY", locationY)
            bundle.putParcelableArrayList(BITMAP, bitmaps)
            FragmentUtils.addFragmentWithAnim(activity, AdvancedGiftGuideFragment::class.java, bundle, true, false, true)
        }

        @JvmStatic
        fun checkShowAdvancedGiftGuide() {
            // Raises the shared wait flag and marks the gift mall as not showing before the
            // delayed check; onDestroy clears the wait flag again.
            TipsView.instance.setWaitForGuide(true)
            TipsView.instance.setGiftMallViewShowing(false)
            // After a 100 ms timer, the tick is mapped through GiftGuideChecker and the result is
            // passed to GuideFlagConsumer, with both steps on io scheduler threads.
            Observable.timer(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .map(GiftGuideChecker)
                    .observeOn(Schedulers.io())
                    .subscribe(GuideFlagConsumer)
        }
    }
}
