/*
 * Dismiss callback for the confirm path: when the dialog has fully closed it asks
 * SchemeHandler.finishIfNeeded to close the activity, and it does nothing at dismiss start.
 */
package com.evteria.live.scheme.join;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.base.BaseAppActivity;

final class FinishOnConfirmListener implements CommonAlertDialog.DismissCallback {
    final BaseAppActivity activity;

    FinishOnConfirmListener(BaseAppActivity activity) {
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
