/*
 * Closes the given alert dialog when its acknowledge view is tapped, which also fires that
 * dialog's dismiss listener.
 */
package com.evteria.live.vfans.join;

import android.view.View;

import com.common.view.dialog.CommonAlertDialog;

final class EnterKnowClickListener implements View.OnClickListener {
    final CommonAlertDialog dialog;

    EnterKnowClickListener(CommonAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
