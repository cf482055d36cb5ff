/*
 * Shows a multi-step overlay guide built from three parallel arguments: a screen X, a screen Y and
 * a bitmap per step. newInstance packs them into the bundle and adds the fragment; bindView reads
 * them back, draws step 0 and attaches a TaskGuideClickListener to the root view. Each
 * showGuideView call clears the root and rebuilds it with the rounded step bitmap, an arrow after
 * the first step, and a guide image. Passing the last step, or missing data, removes the fragment.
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
import com.common.utils.PreferenceUtils
import com.common.utils.ServiceLocator
import com.evteria.live.main.R

import java.util.ArrayList

class TaskGuideFragment : BaseFragment() {

    var index = 0
    /**
     * Number of steps, taken from the bitmap list; showing step length ends the guide.
     */
    var length = 0

    /**
     * Whether the back key may close the guide; while false the key is consumed, so the guide
     * ends only by stepping through it.
     */
    var mOnBackClick = true

    /**
     * The overlay the steps are drawn into: the fragment's root view.
     */
    private val mMaskView: View
        get() = rootView

    /**
     * Overrides the true initializer, so the back key is consumed from the start.
     */
    init {
        mOnBackClick = false
    }

    /**
     * While mOnBackClick is false this returns true without calling the base class, swallowing the
     * back press.
     */
    override fun onBackPressed(): Boolean {
        return !mOnBackClick || super.onBackPressed()
    }

    override fun createView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return inflater!!.inflate(R.layout.fragment_guide_task, container, false)
    }

    override fun bindView() {
        // Cleared before the arguments are checked, so the flag is cleared even when the guide
        // cannot be drawn.
        PreferenceUtils.putBoolean("show_guide_tasks_dialog", false)
        val locationX = arguments?.getIntArray("locationScreenX")
        val locationY = arguments?.getIntArray("locationScreenY")
        val bitmapArrayList = arguments?.getParcelableArrayList<Bitmap>("bitmap")

        // Any missing argument, including a null arguments bundle, closes the fragment at once.
        if (locationX == null || bitmapArrayList == null || locationY == null) {
            com.evteria.live.utils.FragmentUtils.removeFragment(this)
        } else {
            // The coordinate arrays are indexed by the same step, so each needs at least length
            // entries.
            length = bitmapArrayList!!.size
            showGuideView(0, locationX, locationY, bitmapArrayList)
            mMaskView.setOnClickListener(TaskGuideClickListener(this, locationX, locationY, bitmapArrayList))
        }
    }

    private fun showGuideView(i: Int, locationX: IntArray, locationY: IntArray, bitmapArrayList: ArrayList<Bitmap>) {
        // Steps count up from 0; i equal to length means the last step was passed and the guide
        // closes.
        if (i == length || mMaskView == null) {
            com.evteria.live.utils.FragmentUtils.removeFragment(this)
        } else {
            this.index = i
            // Corners get a 12.67 dp radius; a null result closes the guide.
            val bitmap = bitmapRound(bitmapArrayList[i], ServiceLocator.getDisplayInfo().dpToPx(12.67f).toFloat())
            if (bitmap == null) {
                com.evteria.live.utils.FragmentUtils.removeFragment(this)
                return
            }
            val container = mMaskView as ViewGroup
            // Views of the previous step are dropped so only the current step shows.
            container.removeAllViews()

            val image = ImageView(container.context)
            image.setImageBitmap(bitmap)
            // The id lets the arrow and guide image position themselves relative to this image.
            image.id = R.id.guide_task_image
            var lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            lp.topMargin = locationY[i]
            lp.leftMargin = locationX[i]
            container.addView(image, lp)

            /* └───倒三角 */
            if (i != 0) {
                val arrow = ImageView(container.context)
                if (i == 0) {
                    arrow.setImageResource(R.mipmap.live_viewer_guide_index)
                } else if (i != 1) {
                    arrow.setImageResource(R.mipmap.live_tools_guide_index)
                } else {
                    arrow.setImageResource(R.mipmap.live_task_guide_index)
                }
                lp = RelativeLayout.LayoutParams(SizeUtils.dp2px(19.47f), SizeUtils.dp2px(34f))
                if (i == 0) {
                    lp.addRule(RelativeLayout.ALIGN_RIGHT, R.id.guide_task_image)
                    lp.addRule(RelativeLayout.BELOW, R.id.guide_task_image)
                } else {
                    // The arrow sits 28 dp above the image and is centred on it: at density 3, x
                    // 100 and a 200 px bitmap give leftMargin 100 + (200 - 58) / 2 = 171 and
                    // topMargin y - 84.
                    lp.topMargin = locationY[i] - SizeUtils.dp2px(28f)
                    lp.leftMargin = locationX[i] + (bitmap.width - SizeUtils.dp2px(19.47f)) / 2
                }

                container.addView(arrow, lp)
            }
            /* ───┐倒三角 */

            /* └───引导图片 */
            val guide = ImageView(container.context)
            // Step 0 shows the viewer guide, step 1 the task guide and every later step the tools
            // guide.
            if (i == 0) {
                guide.setImageResource(R.mipmap.live_viewer_guide)
            } else if (i != 1) {
                guide.setImageResource(R.mipmap.live_tools_guide)
            } else {
                guide.setImageResource(R.mipmap.live_task_guide)
            }
            lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            // Step 0 is a fixed 142 by 33.33 dp image right-aligned 5 dp below the highlighted
            // image; later steps sit bottom-right, 53 dp up, inset 35.33 dp for step 1 and 28.33
            // dp after.
            if (i == 0) {
                lp.height = SizeUtils.dp2px(33.33f)
                lp.width = SizeUtils.dp2px(142f)
                lp.addRule(RelativeLayout.ALIGN_RIGHT, R.id.guide_task_image)
                lp.addRule(RelativeLayout.BELOW, R.id.guide_task_image)
                lp.setMargins(0, SizeUtils.dp2px(5f), 0, 0)
            } else if (i == 1) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                lp.setMargins(0, 0, SizeUtils.dp2px(35.33f), SizeUtils.dp2px(53f))
            } else {
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                lp.setMargins(0, 0, SizeUtils.dp2px(28.33f), SizeUtils.dp2px(53f))
            }
            container.addView(guide, lp)
            /* ───┐引导图片 */
        }
    }

    /**
     * 将bitmap处理为圆角
     */
    private fun bitmapRound(bitmap: Bitmap?, rx: Float): Bitmap? {
        // Paints an anti-aliased rounded rectangle into a new same-size ARGB_8888 bitmap, then
        // draws the source with SRC_IN so only pixels inside it survive.
        if (null == bitmap) return null
        val roundBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(roundBitmap)
        val paint = Paint()
        paint.isAntiAlias = true

        val src = Rect(0, 0, bitmap.getWidth(), bitmap.getHeight())

        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(RectF(src), rx, rx, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, src, src, paint)
        return roundBitmap
    }

    companion object {

        /**
         * 显示引导
         * @param xArray 引导X坐标数组
         * @param yArray 引导Y坐标数组
         * @param bitmapList 引导图片数组
         */
        @JvmStatic
        fun newInstance(acitivity: FragmentActivity, xArray: IntArray, yArray: IntArray, bitmapList: ArrayList<Bitmap>) {
            // These keys must match the ones bindView reads back.
            val bundle = Bundle().apply {
                putIntArray("locationScreenX", xArray)
                putIntArray("locationScreenY", yArray)
                putParcelableArrayList("bitmap", bitmapList)
            }
            com.evteria.live.utils.FragmentUtils.addFragmentWithAnim(acitivity, TaskGuideFragment::class.java, bundle, true, false, true)
        }

        /**
         * Public entry to the private showGuideView; a step equal to length closes the guide.
         */
        fun showGuideOn(taskFragment: TaskGuideFragment, step: Int, locationX: IntArray, locationY: IntArray, bitmap: ArrayList<Bitmap>) {
            taskFragment.showGuideView(step, locationX, locationY, bitmap)
        }
    }
}
