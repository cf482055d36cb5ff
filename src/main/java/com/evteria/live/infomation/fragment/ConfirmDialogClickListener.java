/*
 * On confirm, closes the dialog. Unless a follow request is already running, it queues a
 * FollowTask on the serial executor and records the follow event tagged "0".
 */
package com.evteria.live.infomation.fragment;

import android.content.DialogInterface;

import com.evteria.live.utils.AsyncTaskUtils;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final FloatPersonInfoFragment fragment;

    ConfirmDialogClickListener(FloatPersonInfoFragment f) {
        fragment = f;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The followInProgress guard stops repeated taps from starting parallel follow requests.
        if (!fragment.followInProgress) {
            AsyncTaskUtils.executeSerial(new FloatPersonInfoFragment.FollowTask(fragment), new Void[0]);
            fragment.trackFollow("0");
        }
    }
}
