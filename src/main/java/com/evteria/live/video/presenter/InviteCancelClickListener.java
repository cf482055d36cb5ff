/*
 * Handles taps on the PK invite countdown text. It asks the user to confirm cancelling the pending
 * invite.
 */
package com.evteria.live.video.presenter;

import android.view.View;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

class InviteCancelClickListener implements View.OnClickListener {
    final LineAnchorToAnchorCoverPresenter presenter;
    /**
     * The invite event is kept so the two dialog button listeners, which receive this object, can
     * reach it.
     */
    final EventClass.MultiFieldEvent inviteEvent;

    InviteCancelClickListener(LineAnchorToAnchorCoverPresenter presenter, EventClass.MultiFieldEvent event) {
        this.presenter = presenter;
        this.inviteEvent = event;
    }

    @Override
    public void onClick(View view) {
        CommonAlertDialog.Builder cancelDialog = new CommonAlertDialog.Builder(presenter.mActivity);
        cancelDialog.setTitle3(presenter.mActivity.getString(R.string.pk_cancel_invite));
        cancelDialog.setMessage(presenter.mActivity.getString(R.string.pk_cancel_title));
        // The negative button, labelled with pk_cancel, gets PkInviteClickListener. The positive
        // button, pk_continue, gets PkCancelClickListener2. Both are handed this listener, not the
        // presenter.
        cancelDialog.setNegativeButton(presenter.mActivity.getString(R.string.pk_cancel), new PkInviteClickListener(this));
        cancelDialog.setPositiveButton(presenter.mActivity.getString(R.string.pk_continue), new PkCancelClickListener2(this));
        cancelDialog.create().show();
    }
}
