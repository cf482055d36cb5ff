/*
 * Runnable that fits the input area's placeholder height to the window when the window has been
 * shifted above the screen top.
 */
package com.evteria.live.video.view;

import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;

class InputAreaHeightAdjuster implements Runnable {
    final BaseInputArea inputArea;
    final int maxHeight;

    InputAreaHeightAdjuster(BaseInputArea inputArea, int maxHeight) {
        this.inputArea = inputArea;
        this.maxHeight = maxHeight;
    }
    @Override
    public void run() {
        // The context is cast to BaseActivity, so the area must be hosted in one; a null or
        // finishing activity is skipped.
        BaseActivity activity = (BaseActivity) this.inputArea.getContext();

        if (activity != null && !activity.isFinishing()) {
            View decorView = activity.getWindow().getDecorView();

            int[] location = new int[2];
            decorView.getLocationOnScreen(location);

            // window shifted above the screen top: shrink the input view by that amount
            if (location[1] < 0) {
                ViewGroup.LayoutParams layoutParams = this.inputArea.placeHolderView.getLayoutParams();
                // location[1] is negative here, so the height becomes maxHeight minus the shift: a
                // top at -120 with maxHeight 600 gives 480.
                layoutParams.height = location[1] + this.maxHeight;
                this.inputArea.placeHolderView.setLayoutParams(layoutParams);
            }
        }
    }
}
