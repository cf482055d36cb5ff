/*
 * Moves and scales every bubble of the refresh header on each frame of its 0-to-1 bubble animator,
 * pushing each one outward along the line from the centre through its origin offset, then redraws
 * the header. The motion comes from the header's shared tuning fields, so changing those fields
 * changes every bubble's path.
 */
package com.evteria.live.shortvideo.view;

import android.animation.ValueAnimator;

class BubbleMoveListener implements  ValueAnimator.AnimatorUpdateListener {

    final ShortVideoRefreshHeader header;

    BubbleMoveListener(ShortVideoRefreshHeader header) {
        this.header = header;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        for (ShortVideoRefreshHeader.Bubble bubble : header.bubbles) {
            bubble.setTranslationX(header.startFraction * bubble.originX + (1 - header.startFraction) * bubble.originX * value);
            bubble.setTranslationY(header.startFraction * bubble.originY + (1 - header.startFraction) * bubble.originY * value);
            // Two phases split at splitFraction, with defaults 0.3, 0.5, 1.1 and 1.3: up to value
            // 0.3 the offset grows from 0.5x to 1.1x the origin while the scale grows from 0 to 1;
            // after that the offset grows to 1.3x while the scale falls from 1 to 1 - 0.7*1/0.7 =
            // 0 at value 1.
            if (value > header.splitFraction) {
                bubble.setTranslationX(header.midScale * bubble.originX + (header.maxScale - header.midScale) * bubble.originX * (value - header.splitFraction) / (1 - header.splitFraction));
                bubble.setTranslationY(header.midScale * bubble.originY + (header.maxScale - header.midScale) * bubble.originY * (value - header.splitFraction) / (1 - header.splitFraction));
                bubble.setScaleX((-1 / (1 - header.splitFraction) * (value - header.splitFraction) * value) + 1);
                bubble.setScaleY((-1 / (1 - header.splitFraction) * (value - header.splitFraction) * value) + 1);
            } else {
                bubble.setTranslationX(header.startFraction * bubble.originX + (header.midScale - header.startFraction) * bubble.originX * value / header.splitFraction);
                bubble.setTranslationY(header.startFraction * bubble.originY + (header.midScale - header.startFraction) * bubble.originY * value / header.splitFraction);
                bubble.setScaleX(1 / header.splitFraction * value);
                bubble.setScaleY(1 / header.splitFraction * value);
            }
        }
    header.invalidate();
    }
}
