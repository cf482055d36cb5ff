/*
 * Handles the confirm tap by sending the trimmed text to the dialog's presenter, and does nothing
 * until showDialog has created that presenter.
 */
package com.evteria.live.vfans.join;

import android.view.View;

class ApplyClickListener implements View.OnClickListener {
    final ApplyJoinDialog dialog;

    ApplyClickListener(ApplyJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.presenter != null) {
            dialog.presenter.applyToGroup(dialog.getContent());
        }
    }
}
