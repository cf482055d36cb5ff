/*
 * Sizes the PK progress bar once its root has a real width. With no score on either side, both
 * halves get half the width and the indicator goes to the middle. Otherwise setScores lays the bar
 * out from the stored values. The listener then removes itself from the given view's tree
 * observer.
 */
package com.evteria.live.view;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class ProgressLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final LinkPKProgress self;
    final View rollView;

    ProgressLayoutListener(LinkPKProgress progress, View scrollView) {
        this.self = progress;
        this.rollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {
        self.barTotalWidth = self.progressRoot.getWidth();  //进度条实际Progress的总宽度
        // Layout passes with width 0 are ignored, and the listener stays registered until a
        // positive width arrives.
        if (self.barTotalWidth > 0) {
            if (self.leftValue <= 0 && self.rightValue <= 0) { //0 = 0时
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) self.progressLeft.getLayoutParams();
                // Truncates, so a width of 301 gives each half 150 pixels.
                llp.width = (int) (0.5 * self.barTotalWidth);
                self.progressLeft.setLayoutParams(llp);
                self.setIndicatorPosition((int) (0.5 * self.barTotalWidth));

                LinearLayout.LayoutParams rlp = (LinearLayout.LayoutParams) self.progressRight.getLayoutParams();
                rlp.width = (int) (0.5 * self.barTotalWidth);
                self.progressRight.setLayoutParams(rlp);
            } else {
                self.setScores(self.leftValue, self.rightValue);
            }
            // Unregisters from rollView's observer, which must be the one this listener was added
            // to for the removal to take effect.
            rollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
