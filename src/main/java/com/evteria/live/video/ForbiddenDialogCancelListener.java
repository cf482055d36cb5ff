/*
 * Runs when a forbidden dialog is cancelled. For error code 5028 it first posts a
 * ForbiddenCancelEvent on EventBus; then it finishes the given activity.
 */
package com.evteria.live.video;

import android.app.Activity;
import android.content.DialogInterface;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

final class ForbiddenDialogCancelListener implements DialogInterface.OnCancelListener {
    final int errorCode;
    final Activity activity;

    ForbiddenDialogCancelListener(int errorCode, Activity activity){
        this.errorCode = errorCode;
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Logger.logVerboseTagged("LiveActivity", "showForbiddenDialog onCancel");
        if (this.errorCode == 5028) {
            EventBus.getDefault().post(new EventClass.ForbiddenCancelEvent());
        }

        // The null and isFinishing checks stop finish from being called on an absent activity or
        // on one that is already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }

    }
}
