/*
 * Forwards clicks on the cancel button to ScreenshotShareDialog.onClick, which dismisses the share
 * dialog first.
 */
package com.evteria.live.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ScreenshotShareDialog owner;

    CancelClickListener(ScreenshotShareDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View paramView) {
        this.owner.onClick(paramView);
    }
}
