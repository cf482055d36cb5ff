/*
 * A pager indicator draws this view as a tab title, calling onEnter and onLeave with a fraction
 * while a swipe is under way and onSelected or onDeselected once the swipe settles. The swipe
 * hooks change only the text size, moving it linearly between 16 and 19 dp. The color jumps
 * between dim and full white only in the settle hooks. The red point is drawn after the text in
 * onDraw and is turned on or off by setRedPoint.
 */
package com.evteria.live.shortvideo.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Tab title of the short-video pager: its text grows and brightens as its page comes in and shrinks
 * and dims as the page leaves. A red point at its top right marks unseen notices.
 */
@SuppressLint("AppCompatCustomView")
class TransitionPagerTitleView(context: Context, title: String) : TextView(context), IPagerTitleView {

    private val normalSize = 16f
    private val selectedSize = 19f
    private val normalColor = Color.parseColor("#99FFFFFF")
    private val selectedColor = Color.WHITE
    private val redPointRadius = SizeUtils.dp2px(3f).toFloat()
    private val redPointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private var showRedPoint = false

    init {
        text = title
        gravity = Gravity.CENTER
        val padding = SizeUtils.dp2px(10f)
        setPadding(padding, 0, padding, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalSize)
        setTextColor(normalColor)
    }

    fun setRedPoint(show: Boolean) {
        // Redraws only on a real change, so repeated calls with the same value cost nothing.
        if (showRedPoint != show) {
            showRedPoint = show
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showRedPoint) {
            // The center sits one radius to the right of the padded text edge and two radii below
            // the top padding, which init sets to 0.
            canvas.drawCircle(width - paddingRight + redPointRadius, paddingTop + redPointRadius * 2, redPointRadius, redPointPaint)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedSize)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalSize)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // Example: a leavePercent of 0.5 gives 19 + (16 − 19) × 0.5 = 17.5 dp.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedSize + (normalSize - selectedSize) * leavePercent)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalSize + (selectedSize - normalSize) * enterPercent)
    }
}
