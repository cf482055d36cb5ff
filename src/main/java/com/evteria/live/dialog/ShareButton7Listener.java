/*
 * Forwards clicks on share button 7 to ScreenshotShareDialog.onClick; the dialog itself sets no
 * tag on this button.
 */
package com.evteria.live.dialog;

import android.view.View;

class ShareButton7Listener implements View.OnClickListener {
    final ScreenshotShareDialog owner;

    ShareButton7Listener(ScreenshotShareDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View paramView) {
        this.owner.onClick(paramView);
    }
}
