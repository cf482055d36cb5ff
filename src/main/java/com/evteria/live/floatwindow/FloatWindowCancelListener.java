/*
 * Forwards a click on the popup's second button to FloatWindowPopUpActivity.onCancel, which just
 * closes the popup activity.
 */
package com.evteria.live.floatwindow;

import android.view.View;

class FloatWindowCancelListener implements View.OnClickListener {

    FloatWindowCancelListener(FloatWindowPopUpActivity activity) {
        this.activity = activity;
    }

    final FloatWindowPopUpActivity activity;

    @Override
    public void onClick(View v) {
        activity.onCancel();
    }
}
