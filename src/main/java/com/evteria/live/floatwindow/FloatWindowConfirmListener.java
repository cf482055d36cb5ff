/*
 * Forwards a click on the popup's first button to FloatWindowPopUpActivity.onConfirm, which
 * removes the floating view and reopens the main screen.
 */
package com.evteria.live.floatwindow;

import android.view.View;

class FloatWindowConfirmListener implements View.OnClickListener {

    FloatWindowConfirmListener(FloatWindowPopUpActivity activity) {
        this.activity = activity;
    }

    final FloatWindowPopUpActivity activity;

    @Override
    public void onClick(View v) {
        activity.onConfirm();
    }
}
