/*
 * Resizes the star on each frame using a piecewise-linear curve of the animated fraction. The
 * scale goes from 1 to 0.9 at fraction 0.1, up to 1.2 at 0.4, down to 0.9 at 0.7 and back to 1.0
 * at 0.8.
 */
package com.evteria.live.shortvideo.view;

import android.animation.ValueAnimator;
import android.widget.ImageView;

class StarScaleListener implements ValueAnimator.AnimatorUpdateListener{

    final ShortVideoRefreshHeader header;

    final ImageView image;

    StarScaleListener(ShortVideoRefreshHeader header, ImageView image) {
        this.header = header;
        this.image = image;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // Past 0.8 nothing is updated, so the star holds its 1.0 scale until the restart, where
        // the scale at fraction 0 is also 1.
        if(fraction>0.8f){return;}
        float scale;
        if(fraction<=0.1f){
            //缩小动画
            scale=1-fraction;
        }
        else if(fraction<=0.4f){
            //放大动画
            scale=fraction+0.8f;
        }
        else if(fraction<=0.7f){
            //缩小
            scale=-fraction+1.6f;
        }
        else {
            scale=0.2f+fraction;
        }
        image.setScaleX(scale);
        image.setScaleY(scale);
        header.invalidate();
    }
}
