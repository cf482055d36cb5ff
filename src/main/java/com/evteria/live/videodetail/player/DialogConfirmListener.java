/*
 * Click handler that runs the presenter's onDialogConfirm and then dismisses the dialog, so the
 * confirm work happens before the dialog closes.
 */
package com.evteria.live.videodetail.player;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {

    final DialogPresenter presenter;

    DialogConfirmListener(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.onDialogConfirm();
        dialog.dismiss();
    }
}
