/*
 * Handles a follow tap. Guests stop at the login check. Otherwise FollowStateMapper runs on the io
 * scheduler, and its boolean reaches FollowResultObserver on the main thread, bound to end when
 * the activity is destroyed.
 */
package com.evteria.live.video.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.common.base.BaseActivity
import com.trello.rxlifecycle3.android.ActivityEvent
import com.evteria.live.utils.AppCommonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Follows the room's anchor off the main thread and shows the result on the UI thread.
 */
class FollowClickListener(val view: TextView, val topInfoView: CommonTopInfoView) : View.OnClickListener {
    override fun onClick(followView: View) {
        val roomData = topInfoView.myRoomDataSet ?: return
        // When this returns true the click ends here, so neither the relation request nor
        // forwardTrackFollow runs.
        if (AppCommonUtils.startLoginIfTourist(view.context as Activity, 1)) {
            return
        }

        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(FollowStateMapper(roomData))
                .observeOn(AndroidSchedulers.mainThread())
                .compose((view.context as BaseActivity).bindUntilEvent<Boolean>(ActivityEvent.DESTROY))
                .subscribe(FollowResultObserver(roomData, this@FollowClickListener))
        // Runs right after subscribing, before the background result arrives.
        topInfoView.forwardTrackFollow()
    }
}
