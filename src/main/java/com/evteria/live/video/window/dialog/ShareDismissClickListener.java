/*
 * Click handler that starts the share dialog's hide fade; clicks while it is already hidden are
 * ignored by hide's flag check.
 */
package com.evteria.live.video.window.dialog;

import android.view.View;

class ShareDismissClickListener implements View.OnClickListener {
    final GameShareDialog dialog;

    ShareDismissClickListener(GameShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.hide();
    }
}
