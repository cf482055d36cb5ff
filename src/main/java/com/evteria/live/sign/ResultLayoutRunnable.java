/*
 * Spaces the left, center and right award views of a SignResultView so that neighbouring centers
 * sit one dimension apart. It reads measured widths, so it must run after those views have been
 * laid out.
 */
package com.evteria.live.sign;

import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import com.evteria.live.main.R;

/**
 * Sets the margins of the three award views from their measured widths.
 */
class ResultLayoutRunnable implements Runnable {
    final SignResultView view;

    ResultLayoutRunnable(SignResultView view) {
        this.view = view;
    }

    @Override
    public void run() {
        View center = view.awardViews.get(1).second;
        View left = view.awardViews.get(0).second;
        View right = view.awardViews.get(2).second;
        // map is the gap left between the left and center views once half of each width is taken
        // from the center-to-center distance. total is the same gap for the center and right
        // views.
        int map = view.getResources().getDimensionPixelSize(R.dimen.height_275) -
                (center.getWidth() / 2) - (left.getWidth() / 2);
        int total = view.getResources().getDimensionPixelSize(R.dimen.height_275) -
                (right.getWidth() / 2) - (center.getWidth() / 2);
        LinearLayout.LayoutParams centerLp = (LinearLayout.LayoutParams) center.getLayoutParams();
        LinearLayout.LayoutParams leftLp = (LinearLayout.LayoutParams) left.getLayoutParams();
        LinearLayout.LayoutParams rightLp = (LinearLayout.LayoutParams) right.getLayoutParams();
        // The center view takes half of the smaller gap on each side, and each outer view takes
        // the rest of its gap. Example: gaps of 100 and 80 give center margins of 40, a left
        // right-margin of 60 and a right left-margin of 40.
        int layoutWidth = Math.min(map, total) / 2;
        centerLp.leftMargin = layoutWidth;
        centerLp.rightMargin = layoutWidth;
        leftLp.rightMargin = map - layoutWidth;
        rightLp.leftMargin = total - layoutWidth;
        // Setting the changed params back on each view requests a new layout with the margins.
        center.setLayoutParams(centerLp);
        left.setLayoutParams(leftLp);
        right.setLayoutParams(rightLp);
    }
}
