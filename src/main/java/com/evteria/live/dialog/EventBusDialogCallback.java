/*
 * When a dismiss starts, unregisters the share helper from the default EventBus so it stops
 * receiving events once its dialog closes; the dismiss end needs no work.
 */
package com.evteria.live.dialog;

import com.common.view.dialog.CommonAlertDialog;

import org.greenrobot.eventbus.EventBus;

class EventBusDialogCallback implements CommonAlertDialog.DismissCallback {
    final ShareDialogHelper dialog;

    EventBusDialogCallback(ShareDialogHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismissStart() {
        EventBus.getDefault().unregister(dialog);
    }

    @Override
    public void onDismissEnd() {

    }
}
