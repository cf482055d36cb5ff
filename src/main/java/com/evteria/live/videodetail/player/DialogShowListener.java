/*
 * Sets the presenter's dialogShowing flag to true when the dialog appears; nothing in this
 * listener sets it back.
 */
package com.evteria.live.videodetail.player;

import android.content.DialogInterface;

/**
 * dialog action listener
 */
class DialogShowListener implements DialogInterface.OnShowListener {

    final DialogPresenter presenter;


    DialogShowListener(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        presenter.dialogShowing = true;
    }
}
