/*
 * Forwards clicks on the content container to GameConfirmDialog.onClick, which ignores that id, so
 * taps inside the content do not close the dialog.
 */
package com.evteria.live.video.window.dialog;

import android.view.View;

class ConfirmRootClickListener implements View.OnClickListener {
    final GameConfirmDialog dialog;

    ConfirmRootClickListener(GameConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onClick(view);
    }
}
