/*
 * Confirming the stop dialog locks the close button, stops recording with reason "showStopDialog"
 * and then broadcasts StopLiveEvent, in that order.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class StopLiveDialogListener implements DialogUtils.DialogClickAction {
    final LiveActivity activity;

    StopLiveDialogListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void process(DialogInterface dialog, int which) {
        if (activity.watchTopInfoView != null) {
            // Once unclickable, further taps on the close button are not handled; the step is
            // skipped when the top view is null.
            activity.watchTopInfoView.getCloseBtn().setClickable(false);
        }
        activity.stopRecord("showStopDialog");
        EventBus.getDefault().post(new EventClass.StopLiveEvent());
    }
}
