/*
 * Wraps View.getLocalVisibleRect so callers get the visible rectangle and the visibility flag
 * together in one value.
 */
package com.evteria.live.utils;

import android.graphics.Rect;
import android.view.View;

/**
 *  判断view是否可见的方法
 */
public class ViewVisibility {
    public static CheckResult2 checkLocalVisibility(View target) {
        Rect result = new Rect();
        // The rect is in the target's own coordinates, and visible is false when no part of the
        // view is on screen. RecyclerExposureTracker reads only the flag.
        boolean visible = target.getLocalVisibleRect(result);
        return new CheckResult2(result, visible);
    }

    public static class CheckResult2 {
        public Rect rect;
        public boolean visible;

        public CheckResult2(Rect rect, boolean visible) {
            this.rect = rect;
            this.visible = visible;
        }

        @Override
        public String toString() {
            return "CheckResult{" +
                    "rect=" + rect +
                    ", visible=" + visible +
                    '}';
        }
    }
}
