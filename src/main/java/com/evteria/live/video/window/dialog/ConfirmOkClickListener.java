/*
 * Forwards clicks on the ok button to GameConfirmDialog.onClick, which calls refresh on the
 * callback and then hides the dialog.
 */
package com.evteria.live.video.window.dialog;

import android.view.View;

class ConfirmOkClickListener implements View.OnClickListener {
    final GameConfirmDialog dialog;

    ConfirmOkClickListener(GameConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onClick(view);
    }
}
