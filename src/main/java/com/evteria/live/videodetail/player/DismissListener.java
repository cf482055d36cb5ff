/*
 * Clears the presenter's dialogShowing flag when the dialog is dismissed, so the presenter's state
 * matches a closed dialog.
 */
package com.evteria.live.videodetail.player;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final DialogPresenter presenter;

    DismissListener(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        presenter.dialogShowing = false;
    }
}
