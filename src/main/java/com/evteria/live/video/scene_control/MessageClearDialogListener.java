/*
 * Dismiss callback that removes pending 503 messages from the presenter's UI handler at both the
 * start and the end of dismissal; removing when none is queued does nothing, so the repeat is
 * harmless.
 */
package com.evteria.live.video.scene_control;

import com.common.view.dialog.CommonAlertDialog;

class MessageClearDialogListener implements CommonAlertDialog.DismissCallback {
    final ScenePresenter presenter;

    MessageClearDialogListener(ScenePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onDismissStart() {
        presenter.uiHandler.removeMessages(503);
    }

    @Override
    public void onDismissEnd() {
        presenter.uiHandler.removeMessages(503);
    }
}
