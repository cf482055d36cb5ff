/*
 * Resizes the edit-title placeholder so its height becomes the given base height reduced by how
 * far the window's decor view sits above the top of the screen.
 */
package com.evteria.live.video.view;

import android.view.View;
import android.view.ViewGroup;

import com.common.base.BaseActivity;

class EditTitleLayoutRunnable implements Runnable {
    final EditTitleInputArea area;
    final int baseHeight;

    EditTitleLayoutRunnable(EditTitleInputArea area, int baseHeight) {
        this.area = area;
        this.baseHeight = baseHeight;
    }

    @Override
    public void run() {
        BaseActivity activity = (BaseActivity) area.getContext();
        // Does nothing once the host activity is finishing or the context yields null.
        if ((activity != null) && (!activity.isFinishing())) {
            View decorView = activity.getWindow().getDecorView();
            int[] location = new int[2];
            decorView.getLocationOnScreen(location);
            // Only a negative top offset changes the height: a base of 400 px with the decor at
            // -150 gives 250; an offset of 0 or more leaves it unchanged.
            if (location[1] < 0) {
                ViewGroup.LayoutParams layoutParams = area.mPlaceHolderView.getLayoutParams();
                layoutParams.height = (baseHeight + location[1]);
                area.mPlaceHolderView.setLayoutParams(layoutParams);
            }
        }
    }
}
