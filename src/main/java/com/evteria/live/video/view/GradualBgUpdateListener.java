/*
 * Recomputes GradualBgView's firstColor on each animation frame and redraws the view.
 */
package com.evteria.live.video.view;

import android.animation.ValueAnimator;
import android.graphics.Color;

class GradualBgUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GradualBgView gradualBgView;

    GradualBgUpdateListener(GradualBgView gradualBgView) {
        this.gradualBgView = gradualBgView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float rv = (Float) animation.getAnimatedValue();
        // Up to 1, red fades from the purple's red to 0 and green rises from 0 to the cyan's
        // green, with blue held at 255. For example, rv 0.5 with a purple red of 200 gives red
        // 100.
        if (rv <= 1.0f) {
            int red = Color.red(this.gradualBgView.purpleColor) - (int) (Color.red(this.gradualBgView.purpleColor) * rv);
            int green = (int) (Color.green(this.gradualBgView.cyanColor) * rv);
            this.gradualBgView.firstColor = Color.rgb(red, green, 255);
        } else {
            // Past 1, red is 0 and green climbs from the cyan's green to 255 while blue falls to
            // the green colour's blue. At rv exactly 1 both branches give rgb(0, cyan green, 255),
            // so the colour does not jump.
            float greenRange = 255 - Color.green(this.gradualBgView.cyanColor);
            float progress = rv - 1.0f;
            int green = (int) (greenRange * progress) + Color.green(this.gradualBgView.cyanColor);
            int blue = 255 - (int) ((255 - Color.blue(this.gradualBgView.greenColor)) * progress);
            this.gradualBgView.firstColor = Color.rgb(0, green, blue);
        }
        this.gradualBgView.invalidate();
    }
}
