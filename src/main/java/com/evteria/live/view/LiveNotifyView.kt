/*
 * Pops a notice with avatars and a text up from nothing, then lets a timer end it. show fills the
 * text and avatars, makes the view visible, plays a 300 ms scale from 0 to 1 and starts a 5 s
 * timer. The timer's result goes to LiveNotifyTimerConsumer on the main thread. hide and dismiss
 * stop the timer and set the view to GONE. Detaching from the window also disposes the timer.
 */
package com.evteria.live.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.common.log.MyLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Floating notice that anchors the user follows have started a live: pops up with a scale
 * animation, opens the following channel on click and hides itself when its timer ends.
 */
class LiveNotifyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val TAG = "LiveNotifyView"

    /**
     * Scales this whole view on both axes at once, so the text and avatars grow together.
     */
    val scaleAnimatorSet = AnimatorSet()

    private val avatarView = LiveNotifyAvatarView(context)
    private val textView = TextView(context)
    private var timerDisposable: Disposable? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(avatarView)
        addView(textView)
        // Hidden until show is called; the scale animation only plays from show.
        visibility = View.GONE
        scaleAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f))
        scaleAnimatorSet.duration = SCALE_DURATION
        setOnClickListener(LiveNotifyViewClickListener(this))
    }

    /**
     * Shows the notice with the anchors' avatars (uid and avatar timestamp, in turn) for a few
     * seconds.
     */
    fun show(text: CharSequence, uidList: List<Long>, avatarTsList: List<Long>) {
        MyLog.w(TAG, "show")
        textView.text = text
        avatarView.setAvatars(uidList, avatarTsList)
        visibility = View.VISIBLE
        scaleAnimatorSet.start()
        // Disposes any running timer before starting a new one. A second show within the 5 s then
        // restarts the countdown, so the earlier timer cannot end the new notice early.
        timerDisposable?.dispose()
        // Observable.timer emits on a background scheduler; observeOn moves the emission to the
        // main thread so the consumer can touch the view.
        timerDisposable = Observable.timer(SHOW_DURATION, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LiveNotifyTimerConsumer(this))
    }

    fun hide() {
        timerDisposable?.dispose()
        timerDisposable = null
        visibility = View.GONE
    }

    fun dismiss() {
        // Stops an unfinished pop-up, so the scale stops changing on a view that is about to be
        // hidden. The next show starts the scale from 0 again.
        if (scaleAnimatorSet.isRunning) {
            scaleAnimatorSet.cancel()
        }
        hide()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending timer so it cannot fire for a view that is no longer attached.
        timerDisposable?.dispose()
    }

    companion object {
        private const val SCALE_DURATION = 300L
        private const val SHOW_DURATION = 5000L
    }
}
