package com.evteria.live.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The anchor's live duration in the top bar: counts seconds while attached to a window and shows
 * them as "mm:ss" (or "HH:mm:ss"). timeSeconds is the next count to show.
 */
class LiveTimerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    var timeSeconds: Long = 0

    private var timerSubscription: Disposable? = null

    fun isTimerRunning(): Boolean {
        return timerSubscription?.isDisposed == false
    }

    fun startTimer() {
        if (isTimerRunning()) {
            return
        }
        timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(TimeSecondsIncrementer(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimerTextUpdater(this), ErrorLogger)
    }

    fun stopTimer() {
        timerSubscription?.dispose()
        timerSubscription = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }
}
