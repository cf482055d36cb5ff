/*
 * Negative-button handler of the cancel-invite dialog; it takes no action, so declining leaves the
 * invite and the countdown running.
 */
package com.evteria.live.video.scene_control;

import android.content.DialogInterface;

class DismissCancelListener implements DialogInterface.OnClickListener {
    final SinceControlPresenter presenter;

    DismissCancelListener(SinceControlPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
