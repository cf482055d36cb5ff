/*
 * Handles the "cancel" button in the PK-end dialog. It dismisses the dialog without sending an
 * invite.
 */
package com.evteria.live.video.presenter;

import android.view.View;

class PkCancelClickListener implements View.OnClickListener {
    final LineAnchorToAnchorCoverPresenter presenter;

    PkCancelClickListener(LineAnchorToAnchorCoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.mPKDialog.dismiss();
        // Nulling the field makes the next PK end build a new dialog.
        presenter.mPKDialog = null;
    }
}
