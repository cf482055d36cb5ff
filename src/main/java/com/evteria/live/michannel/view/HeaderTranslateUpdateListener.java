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
            // In the first phase, the circles move from startScale to endScale of their centre and
            // scale up from 0 to 1 as v reaches alphaMin. This divides by alphaMin, so alphaMin
            // must not be 0.
            if (v <= header.alphaMin) {
                circle.setTranslationX(circle.centerX * (header.endScale - header.startScale) * v / header.alphaMin +
                        circle.centerX * header.startScale);
                circle.setTranslationY(circle.centerY * (header.endScale - header.startScale) * v / header.alphaMin
                        + circle.centerY * header.startScale);
                circle.setScaleX(v / header.alphaMin);
                circle.setScaleY(v / header.alphaMin);
            } else {
                circle.setTranslationX(circle.centerX * (header.scaleFactor - header.endScale) * (v - header.alphaMin) / (1 - header.alphaMin) + header.endScale * circle.centerX);
                circle.setTranslationY(circle.centerY * (header.scaleFactor - header.endScale) * (v - header.alphaMin) / (1 - header.alphaMin) + header.endScale * circle.centerY);
                // In the second phase, the scale is 1 at v = alphaMin and 0 at v = 1, while the
                // translation moves from endScale to scaleFactor; alphaMin must be less than 1.
                circle.setScaleX(-(float) 1 / (1 - header.alphaMin) * (v - header.alphaMin) * v + 1);
                circle.setScaleY(-(float) 1 / (1 - header.alphaMin) * (v - header.alphaMin) * v + 1);
            }
        }
        this.header.invalidate();
    }
}
