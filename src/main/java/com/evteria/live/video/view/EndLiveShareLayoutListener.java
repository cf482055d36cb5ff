/*
 * After layout, stores the pixel gap between the first two indicator dots in pageIndex, which the
 * page-change listener uses as pixels per page.
 */
package com.evteria.live.video.view;

import android.view.ViewTreeObserver;

class EndLiveShareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EndLiveShareButtonView buttonView;

    EndLiveShareLayoutListener(EndLiveShareButtonView view) {
        buttonView = view;
    }

    @Override
    public void onGlobalLayout() {
        if (buttonView.pointContainer.getChildCount() > 1)
        {
            buttonView.pageIndex = (buttonView.pointContainer.getChildAt(1).getLeft() - buttonView.pointContainer.getChildAt(0).getLeft());
        }
        // Removed after one pass, so the gap is measured once; with fewer than two dots pageIndex
        // keeps its previous value.
        buttonView.pointContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
