/*
 * RxJava consumer for a LiveNotifyView timer: on emission it logs, sets the view GONE, cancels a
 * running scale animation, then calls hide().
 */
package com.evteria.live.view

import android.view.View

import com.common.log.MyLog

import io.reactivex.functions.Consumer

class LiveNotifyTimerConsumer(private val liveNotifyView: LiveNotifyView) : Consumer<Long> {
    override fun accept(aLong: Long) {
        onTimerEnd(aLong)
    }

    private fun onTimerEnd(aLong: Long?) {
        MyLog.w(liveNotifyView.TAG, "timer end")
        liveNotifyView.visibility = View.GONE
        // Cancelling only while running avoids touching an idle animator set.
        if (liveNotifyView.scaleAnimatorSet.isRunning) {
            liveNotifyView.scaleAnimatorSet.cancel()
        }
        liveNotifyView.hide()
    }
}
