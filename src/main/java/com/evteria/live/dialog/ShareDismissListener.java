package com.evteria.live.dialog;

import com.common.log.Logger;
import com.common.view.dialog.CommonAlertDialog;

/**
 * Logs the closing of the share dialog. The helper stays registered on the event bus, since a
 * Facebook share reports its result after the dialog has closed.
 */
class ShareDismissListener implements CommonAlertDialog.DismissCallback {
    final ShareDialogHelper helper;

    ShareDismissListener(ShareDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismissStart() {
        Logger.logVerboseTagged(ShareDialogHelper.TAG, "share dialog dismissing");
    }

    @Override
    public void onDismissEnd() {
        Logger.logVerboseTagged(ShareDialogHelper.TAG, "share dialog dismissed");
    }
}
