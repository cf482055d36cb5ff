/*
 * Click handler that hides the share dialog; hide returns early when the dialog is already hidden,
 * so extra taps do nothing.
 */
package com.evteria.live.video.window.dialog;

import android.view.View;

class ShareBackgroundClickListener implements View.OnClickListener {
    final GameShareDialog dialog;

    ShareBackgroundClickListener(GameShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.hide();
    }
}
