/*
 * Pre-draw listener that, on the first pre-draw pass only, makes ShowMyLevelActivityTemp's title
 * fit under the status bar in profile mode.
 */
package com.evteria.live.activity;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.BaseAppActivity;

class ShowMyLevelTempPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final ShowMyLevelActivityTemp temp;

    /**
     * Counts handled passes; once it is above zero, every later callback only returns true.
     */
    int preDrawCount;

    ShowMyLevelTempPreDrawListener(ShowMyLevelActivityTemp act) {
        temp = act;
        preDrawCount = 0;
    }

    @Override
    public boolean onPreDraw() {
        // 只执行第一次
        if (preDrawCount <= 0) {
            preDrawCount += 1;

            // set title custom title height
            if (BaseAppActivity.isProfileMode()) {
                // The title bar grows by the status bar height, so a 48px bar with a 24px status
                // bar becomes 72px. Its height can be read here because views are measured before
                // pre-draw.
                ViewGroup.LayoutParams p = temp.titleBar.getLayoutParams();
                p.height = temp.titleBar.getHeight() + ServiceLocator.getDisplayInfo().getStatusBarHeight();
                temp.titleBar.setLayoutParams(p);
            }

            // set view custom title margin top
            if (BaseAppActivity.isProfileMode()) {
                // The title content is pushed down by the same status bar height so it sits below
                // the bar; the cast requires a RelativeLayout parent.
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) temp.titleContent.getLayoutParams();
                p.topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
                temp.titleContent.setLayoutParams(p);
            }
        }
        // Returning true lets every draw go ahead, including the first one.
        return true;
    }
}
