package com.evteria.live.main.view;

import android.content.DialogInterface;

/**
 * Leaves the comment in place and closes the delete confirmation.
 */
class FeedsDetailDeleteCancelListener implements DialogInterface.OnClickListener {
    final FeedsDetailCommentView commentView;

    FeedsDetailDeleteCancelListener(FeedsDetailCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
