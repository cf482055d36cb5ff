/*
 * Opens the soft keyboard for the dialog's edit on every touch, and returns false so the edit
 * still handles the touch itself.
 */
package com.evteria.live.vfans.join;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class ApplyTouchListener implements View.OnTouchListener {
    final ApplyJoinDialog dialog;

    ApplyTouchListener(ApplyJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtils.showSoftInput(dialog.getContext(), dialog.contentEdit);
        return false;
    }
}
