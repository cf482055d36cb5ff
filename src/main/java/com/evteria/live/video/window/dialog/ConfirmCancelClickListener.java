/*
 * Forwards clicks on the cancel button to GameConfirmDialog.onClick, where that id falls to the
 * default branch and hides the dialog.
 */
package com.evteria.live.video.window.dialog;

import android.view.View;

class ConfirmCancelClickListener implements View.OnClickListener {
    final GameConfirmDialog dialog;

    ConfirmCancelClickListener(GameConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onClick(view);
    }
}
