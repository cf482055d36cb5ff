/*
 * Negative-button handler of the finish-line dialog; it takes no action, so the line stays up and
 * no finish request is sent.
 */
package com.evteria.live.video.scene_control;

import android.content.DialogInterface;

class DismissFinishListener implements DialogInterface.OnClickListener {
    final SinceControlPresenter presenter;

    DismissFinishListener(SinceControlPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
