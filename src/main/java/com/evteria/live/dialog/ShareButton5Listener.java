/*
 * Forwards clicks on share button 5 to ScreenshotShareDialog.onClick, which turns the view's tag
 * into a share action.
 */
package com.evteria.live.dialog;

import android.view.View;

class ShareButton5Listener implements View.OnClickListener {
    final ScreenshotShareDialog owner;

    ShareButton5Listener(ScreenshotShareDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View paramView) {
        this.owner.onClick(paramView);
    }
}
