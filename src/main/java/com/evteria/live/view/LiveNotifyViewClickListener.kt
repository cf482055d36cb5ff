/*
 * Tapping the live notification routes a channel URI through SchemeRouter with
 * LiveMainActivity.sInstance as host. It then dismisses the notification, and only dismisses when
 * no main activity instance exists.
 */
package com.evteria.live.view

import android.net.Uri
import android.view.View

import com.evteria.live.base.BaseAppActivity
import com.evteria.live.main.LiveMainActivity
import com.evteria.live.scheme.handler.SchemeRouter

class LiveNotifyViewClickListener(private val liveNotifyView: LiveNotifyView) : View.OnClickListener {
    override fun onClick(v: View) {
        if (LiveMainActivity.sInstance != null) {
            SchemeRouter.handleUri(
                    Uri.parse("walilive://channel?page=2&channel_id=601"),
                    null, LiveMainActivity.sInstance as BaseAppActivity, false, null)
        }
        liveNotifyView.dismiss()
    }
}
