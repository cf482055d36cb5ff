package com.evteria.live.shortvideo.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.evteria.live.main.R

/**
 * Touch layer over a short video: its gestures go through DispatchGestureListener to the option
 * listener (single tap, double tap, long press). A double tap, when the listener enables it, also
 * floats a heart up from the tapped point, which is removed once it has faded.
 */
class TouchDispatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    interface OptionListener {
        val isDoubleTapEnabled: Boolean

        fun onDoubleTap(x: Float?, y: Float?)

        fun onSingleTap()

        fun onLongPress()
    }

    private var optionListener: OptionListener? = null

    /**
     * When the last double tap was handled (ms); a single tap confirmed right after it is ignored.
     */
    private var lastClickTime = 0L

    private val gestureDetector = GestureDetector(context, DispatchGestureListener(this, context))

    fun getOptionListener(): OptionListener? = optionListener

    fun setOptionListener(listener: OptionListener?) {
        this.optionListener = listener
    }

    fun getLastClickTime(): Long = lastClickTime

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    fun handleDoubleTap(x: Float?, y: Float?) {
        lastClickTime = System.currentTimeMillis()
        optionListener?.onDoubleTap(x, y)
        if (x == null || y == null) {
            return
        }
        val size = SizeUtils.dp2px(80f)
        val heartView = LottieAnimationView(context)
        heartView.setImageResource(R.drawable.feeds_card_icon_praise_selected)
        val params = LayoutParams(size, size)
        params.leftMargin = (x - size / 2).toInt()
        params.topMargin = (y - size / 2).toInt()
        addView(heartView, params)
        val set = AnimatorSet()
        set.duration = 800L
        set.playTogether(ObjectAnimator.ofFloat(heartView, "scaleX", 0.6f, 1.2f),
                ObjectAnimator.ofFloat(heartView, "scaleY", 0.6f, 1.2f),
                ObjectAnimator.ofFloat(heartView, "translationY", 0f, -size.toFloat()),
                ObjectAnimator.ofFloat(heartView, "alpha", 1f, 0f))
        set.addListener(RaiseUpAnimationEndListener(heartView, this, x, y))
        set.start()
    }
}
