/*
 * Handles the forbidden dialog's button: the dialog always closes, and EventPoster.postPosition(2)
 * fires only when the listener was built with false, which showForbiddenDialog passes from its
 * isZhubo argument.
 */
package com.evteria.live.utils;

import android.content.DialogInterface;

import com.mi.live.data.event.EventPoster;

final class ForbiddenDialogListener implements DialogInterface.OnClickListener {
    final boolean reportOnDismiss;

    ForbiddenDialogListener(boolean reportOnDismiss) {
        this.reportOnDismiss = reportOnDismiss;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissal happens here because showForbiddenDialog turns off dismiss-on-click.
        dialog.dismiss();
        if (!reportOnDismiss) {
            EventPoster.postPosition(2);
        }
    }
}
