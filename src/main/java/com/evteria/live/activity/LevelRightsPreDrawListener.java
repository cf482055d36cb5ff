/*
 * Adjusts the title bar once, before the first draw of the level rights detail screen. In profile
 * mode the bar grows by the status bar height, and its content is pushed down by the same amount
 * through a top margin.
 */
package com.evteria.live.activity;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;

class LevelRightsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Counts handled passes. Once it reaches 1, later pre-draw calls do nothing, but the listener
     * stays registered.
     */
    int drawCount = 0;
    final MyLevelRightsDetailActivity activity;

    LevelRightsPreDrawListener(MyLevelRightsDetailActivity activity) {
        this.activity = activity;
    }

    public boolean onPreDraw() {
        if (this.drawCount <= 0) {
            this.drawCount++;
            if (BaseAppActivity.isProfileMode()) {
                ViewGroup.LayoutParams lp = this.activity.titleBar.getLayoutParams();
                // For example, a 56 px bar under a 24 px status bar becomes 80 px tall, and the 24
                // px top margin below keeps the content under the status bar.
                lp.height = this.activity.titleBar.getHeight() + ServiceLocator.getDisplayInfo().getStatusBarHeight();
                this.activity.titleBar.setLayoutParams(lp);
            }
            if (BaseAppActivity.isProfileMode()) {
                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) this.activity.titleContent.getLayoutParams();
                lp2.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
                this.activity.titleContent.setLayoutParams(lp2);
            }
        }
        return true;
    }
}
