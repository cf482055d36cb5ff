/*
 * Dialog dismiss callback: when a dialog's dismissal ends, it passes the activity to
 * SchemeHandler.finishIfNeeded, which closes it only if the current jump asked for that.
 */
package com.evteria.live.scheme.join;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.base.BaseAppActivity;

final class ActivityFinishListener implements CommonAlertDialog.DismissCallback {
    final BaseAppActivity activity;

    ActivityFinishListener(BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissStart() {

    }

    @Override
    public void onDismissEnd() {
        SchemeHandler.finishIfNeeded(activity);
    }
}
