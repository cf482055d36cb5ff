/*
 * Toggles zoom on double tap for ClipZoomImageView. Below doubleTapScale it zooms up to that
 * scale, otherwise back to initScale. In both cases it uses a ZoomRunnable centered on the tapped
 * point and posted 16 ms later.
 */
package com.evteria.live.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ClipZoomDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final ClipZoomImageView view;

    ClipZoomDoubleTapListener(ClipZoomImageView cliparoundimageview) {
        view = cliparoundimageview;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionevent) {
        // A tap while isAutoScaling is set is consumed without starting another zoom.
        if (view.isAutoScaling) {
            return true;
        }
        float f = motionevent.getX();
        float f1 = motionevent.getY();
        if (view.getScale() < ClipZoomImageView.doubleTapScale) {
            view.postDelayed(view.new ZoomRunnable(ClipZoomImageView.doubleTapScale, f, f1), 16L);
            view.isAutoScaling = true;
        } else {
            view.postDelayed(view.new ZoomRunnable(view.initScale, f, f1), 16L);
            view.isAutoScaling = true;
        }
        return true;
    }
}
