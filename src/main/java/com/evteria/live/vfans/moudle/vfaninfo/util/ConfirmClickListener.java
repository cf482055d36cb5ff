/*
 * Handles the hint dialog's positive button by posting a PairIntEvent with both values 0 on the
 * default EventBus, then dismissing the dialog.
 */
package com.evteria.live.vfans.moudle.vfaninfo.util;

import android.content.DialogInterface;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

/**
 * 提醒框相关事件监听
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        EventBus.getDefault().post(new EventClass.PairIntEvent(0, 0));
        dialog.dismiss();
    }
}
