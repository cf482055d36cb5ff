/*
 * Click handler that dismisses the AlertDialog given at construction. A null dialog is tolerated,
 * and the click then does nothing.
 */
package com.evteria.live.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ConfigFragment fragment;
    final AlertDialog dialog;

    DismissDialogClickListener(ConfigFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
