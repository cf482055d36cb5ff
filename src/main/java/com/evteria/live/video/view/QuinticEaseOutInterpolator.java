package com.evteria.live.video.view;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float t) {
            // Returns (t-1)^5 + 1, which starts fast and ends slow: t=0 gives 0, t=0.5 gives
            // 0.96875, and t=1 gives 1.
            return (t -= 1.0f) * t * t * t * t + 1.0f;
        }
}
