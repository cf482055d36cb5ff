/*
 * Shrinks the placeholder view inside an AnnouncementInputArea when the activity's decor view has
 * been pushed above the top of the screen, starting from the height captured when this task was
 * built.
 */
package com.evteria.live.video.view;

import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;

class AnnouncementInputAreaResizer implements Runnable {
    final AnnouncementInputArea area;
    final int originalHeight;

    AnnouncementInputAreaResizer(AnnouncementInputArea area, int originalHeight) {
        this.area = area;
        this.originalHeight = originalHeight;
    }

    @Override
    public void run() {
        BaseActivity activity = (BaseActivity) this.area.getContext();
        if (activity != null && !activity.isFinishing()) {
            View decorView = activity.getWindow().getDecorView();
            int[] loc = new int[2];
            decorView.getLocationOnScreen(loc);
            if (loc[1] < 0) {
                ViewGroup.LayoutParams layoutParams = this.area.placeHolderView.getLayoutParams();
                // loc[1] is negative here, so the placeholder loses the overflow. For example, an
                // original height of 600 with the decor at -200 gives 400.
                layoutParams.height = this.originalHeight + loc[1];
                this.area.placeHolderView.setLayoutParams(layoutParams);
            }
        }
    }
}
