/*
 * A ConstraintLayout that inflates a title bar, takes its title text and the visibility of its
 * back and tips icons from XML attributes, and forwards throttled taps on those icons to a
 * TitleBarEventListener. It also provides the slide-and-fade animations the fragment uses to move
 * its layers. Each animation runs for 300 ms and moves the view by its own height. showAnimated
 * hands off to a layout listener when the view has not been measured yet.
 */
package com.evteria.live.main.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.utils.rx.RxUtils
import com.evteria.live.main.R
import java.util.concurrent.TimeUnit

class ConsumptionReminderTitleView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the host assigns it; the fragment sets it on the base and function-tips layers
     * only.
     */
    var titleBarEventLis: TitleBarEventListener? = null

    interface TitleBarEventListener {
        fun onBackClicked(id: Int)

        fun onTipsClicked(id: Int)
    }

    init {
        View.inflate(context, R.layout.view_title_consumption_reminder, this)
        // Absent attributes give an empty title, a GONE back icon and a VISIBLE tips icon. The
        // visibility attributes are applied unchanged as View visibility values, and the array is
        // recycled once read.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.ConsumptionReminderTitle)
        val title = typedArray?.getString(R.styleable.ConsumptionReminderTitle_title) ?: ""
        val backVisibility = typedArray?.getInt(R.styleable.ConsumptionReminderTitle_back_visibility, GONE)
            ?: GONE
        val tipsVisibility = typedArray?.getInt(R.styleable.ConsumptionReminderTitle_tips_visibility, VISIBLE)
            ?: VISIBLE
        typedArray?.recycle()

        findViewById<TextView>(R.id.title)!!.also {
            it.text = title
        }
        findViewById<ImageView>(R.id.iv_back)!!.also {
            it.visibility = backVisibility
        }
        findViewById<ImageView>(R.id.tips)!!.also {
            it.visibility = tipsVisibility
        }

        // Each icon passes only the first tap in any 500 ms window to its subscriber.
        RxUtils.clicks(findViewById<ImageView>(R.id.iv_back)!!)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(TitleBackClickSubscriber(this))
        RxUtils.clicks(findViewById<ImageView>(R.id.tips)!!)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(TitleTipsClickSubscriber(this))
        setOnTouchListener(TitleTouchListener)
    }

    /**
     * Slides down by the current height while fading from 1 to 0 over 300 ms; a 600 px tall view,
     * for example, ends at translationY 600. onEnd, which may be null, goes to
     * HideAnimatorListener.
     */
    fun animateHide(onEnd: Runnable? = null) {
        AnimatorSet()
            .apply {
                duration = 300
            }
            .apply {
                playTogether(
                    ObjectAnimator.ofFloat(
                        this@ConsumptionReminderTitleView,
                        "translationY",
                        0f,
                        height.toFloat()
                    ),
                    ObjectAnimator.ofFloat(this@ConsumptionReminderTitleView, "alpha", 1f, 0f)
                )
            }
            .apply {
                addListener(HideAnimatorListener(this@ConsumptionReminderTitleView, onEnd))
            }
            .also {
                it.start()
            }
    }

    /**
     * Example: called right after a never-laid-out view is made VISIBLE, height is 0, so
     * DeferredShowListener is added and the animation is left to it.
     */
    fun showAnimated(onEnd: Runnable? = null) {
        //尚未完成布局时，等布局完成后再播放动画
        if (height == 0) {
            addOnLayoutChangeListener(DeferredShowListener(this, onEnd))
        } else {
            animateShow(onEnd)
        }
    }

    /**
     * Mirror of animateHide: it starts one height down and transparent and ends at translationY 0
     * and alpha 1. Height is read when the animators are built, so it must already be nonzero for
     * the slide to show.
     */
    private fun animateShow(onEnd: Runnable?) {
        AnimatorSet()
            .apply {
                duration = 300
            }
            .apply {
                playTogether(
                    ObjectAnimator.ofFloat(
                        this@ConsumptionReminderTitleView,
                        "translationY",
                        height.toFloat(),
                        0f
                    ),
                    ObjectAnimator.ofFloat(this@ConsumptionReminderTitleView, "alpha", 0f, 1f)
                )
            }
            .apply {
                addListener(ShowAnimatorListener(this@ConsumptionReminderTitleView, onEnd))
            }
            .also {
                it.start()
            }
    }
}
