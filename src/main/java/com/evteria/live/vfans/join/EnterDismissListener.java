/*
 * Runs the supplied Runnable whenever the dialog is dismissed; a null Runnable makes dismissal a
 * no-op.
 */
package com.evteria.live.vfans.join;

import android.content.DialogInterface;

final class EnterDismissListener implements DialogInterface.OnDismissListener {
    final Runnable callback;

    EnterDismissListener(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (callback != null) callback.run();
    }
}
