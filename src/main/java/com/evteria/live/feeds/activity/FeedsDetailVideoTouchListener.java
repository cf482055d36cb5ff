/*
 * Drag tracking on the video detail screen that turns vertical finger movement into padding
 * changes through adjustVideoPadding. lastTouchY holds the previous raw Y, with -1 meaning no move
 * has been seen yet in this gesture. isDetailLoaded marks a drag that has passed the 2-pixel
 * threshold. The listener always returns false, so the touched view still receives every event.
 */
package com.evteria.live.feeds.activity;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.main.view.FeedsDetailBaseView;

class FeedsDetailVideoTouchListener implements View.OnTouchListener {
    final FeedsDetailForVideoActivity activity;

    FeedsDetailVideoTouchListener(FeedsDetailForVideoActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        FeedsDetailBaseView detailView = (FeedsDetailBaseView) activity.pagerAdapter.getView(activity.detailPager.getCurrentItem());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE: {
                // The first move of a gesture seeds lastTouchY, which gives an offset of 0. For
                // example, a later move from 500 to 504 gives 4, which passes the threshold.
                if (activity.lastTouchY == -1) {
                    activity.lastTouchY = event.getRawY();
                }
                float offsetY = event.getRawY() - activity.lastTouchY;
                if(activity.paddingInitialized && !activity.isDetailLoaded && Math.abs(offsetY) > 2) {
                    activity.isDetailLoaded = true;
                }
                if (activity.isDetailLoaded) {
                    if (detailView == null) {
                        // This return happens before lastTouchY is updated, so the next move
                        // measures from the older position.
                        return false;
                    }
                    // Dragging down changes padding only when the detail view is at its top.
                    // Dragging up changes it until currentPadding equals minPadding.
                    if (offsetY > 0) {
                        if (detailView.isAtTop()) {
                            activity.adjustVideoPadding(offsetY, detailView);
                        }
                    } else if (activity.currentPadding != activity.minPadding) {
                        activity.adjustVideoPadding(offsetY, detailView);
                    }
                }
                activity.lastTouchY = event.getRawY();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                activity.lastTouchY = -1;
                activity.isDetailLoaded = false;
                break;
            }
            default:
                break;
        }
        return false;
    }
}
