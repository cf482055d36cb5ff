/*
 * Click handler that finishes the presenter's context when it is an Activity, then dismisses the
 * dialog. For any other kind of context the click only dismisses.
 */
package com.evteria.live.videodetail.player;

import android.app.Activity;
import android.content.DialogInterface;

class DialogFinishListener implements DialogInterface.OnClickListener {

    final DialogPresenter presenter;

    DialogFinishListener(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (presenter.context instanceof Activity) {
            ((Activity) presenter.context).finish();
        }
        dialog.dismiss();
    }
}
