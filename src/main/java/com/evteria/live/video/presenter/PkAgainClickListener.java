/*
 * Handles the "again" button in the PK-end dialog. It posts a new PK invite for the linked anchor
 * and dismisses the dialog.
 */
package com.evteria.live.video.presenter;

import android.view.View;

import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class PkAgainClickListener implements View.OnClickListener {
    final LineAnchorToAnchorCoverPresenter presenter;

    PkAgainClickListener(LineAnchorToAnchorCoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new EventClass.PkInviteEvent(presenter.mAnchorUid));
        presenter.mPKDialog.dismiss();
        // Setting the field to null makes the next PK end inflate a fresh dialog.
        presenter.mPKDialog = null;
    }
}
