package com.evteria.live.michannel.view;

import android.animation.ValueAnimator;

/**
 * update header的偏移监听器
 */
class HeaderTranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MyRefreshHeader header;

    HeaderTranslateUpdateListener(MyRefreshHeader view) {
        this.header = view;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float v = (float) animation.getAnimatedValue();
        for (MyRefreshHeader.CircleView circle : this.header.circles) {
            // These two values are always overwritten by one of the branches below.
            circle.setTranslationX(circle.centerX * (1 - header.startScale) * v + circle.centerX * header.startScale);
            circle.setTranslationY(circle.centerY * (1 - header.startScale) * v + circle.centerY * header.startScale);
            // In the first phase, the circles move from startScale to midScale of their centre and
            // scale up from 0 to 1 as v reaches minAlpha. This divides by minAlpha, so minAlpha
            // must not be 0.
            if (v <= header.minAlpha) {
                circle.setTranslationX(circle.centerX * (header.midScale - header.startScale) * v / header.minAlpha +
                        circle.centerX * header.startScale);
                circle.setTranslationY(circle.centerY * (header.midScale - header.startScale) * v / header.minAlpha
                        + circle.centerY * header.startScale);
                circle.setScaleX(v / header.minAlpha);
                circle.setScaleY(v / header.minAlpha);
            } else {
                circle.setTranslationX(circle.centerX * (header.maxScale - header.midScale) * (v - header.minAlpha) / (1 - header.minAlpha) + header.midScale * circle.centerX);
                circle.setTranslationY(circle.centerY * (header.maxScale - header.midScale) * (v - header.minAlpha) / (1 - header.minAlpha) + header.midScale * circle.centerY);
                // In the second phase, the scale is 1 at v = minAlpha and 0 at v = 1, while the
                // translation moves from midScale to maxScale; minAlpha must be less than 1.
                circle.setScaleX(-(float) 1 / (1 - header.minAlpha) * (v - header.minAlpha) * v + 1);
                circle.setScaleY(-(float) 1 / (1 - header.minAlpha) * (v - header.minAlpha) * v + 1);
            }
        }
        this.header.invalidate();
    }
}
