/*
 * Routes a view click to the share helper's own onClick, so the helper handles clicks for its
 * views.
 */
package com.evteria.live.dialog;

import android.view.View;

class ViewClickForwarder implements View.OnClickListener {
    final ShareDialogHelper dialog;

    ViewClickForwarder(ShareDialogHelper dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onClick(v);
    }
}
