/*
 * Set on the pay dialog so that closeFragment runs on the controller however the dialog is
 * dismissed.
 */
package com.evteria.live.video.view;

import android.content.DialogInterface;

class QuickRechargeDismissListener implements DialogInterface.OnDismissListener {
    final SupportQuickRechargeController controller;

    QuickRechargeDismissListener(SupportQuickRechargeController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.controller.closeFragment();
    }
}
