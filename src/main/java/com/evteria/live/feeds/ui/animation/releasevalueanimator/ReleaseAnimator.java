/*
 * Abstract ValueAnimator that can also draw itself onto a canvas. A
 * ReleaseProgressValueAnimationView holds one and calls draw from its onDraw, and the animator
 * keeps a reference back to that host view.
 */
package com.evteria.live.feeds.ui.animation.releasevalueanimator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.common.utils.ServiceLocator;

public abstract class ReleaseAnimator extends ValueAnimator{

    protected ReleaseProgressValueAnimationView hostView = null;

    /**
     * Each dp value is converted to pixels once, when the class is loaded.
     */
    public static final int STROKE_WIDTH = ServiceLocator.getDisplayInfo().dpToPx(2.0f);

    public static final int MARGIN_START = ServiceLocator.getDisplayInfo().dpToPx(15.0f);

    public static final int MARGIN_TOP = ServiceLocator.getDisplayInfo().dpToPx(15.0f);

    public abstract void draw(Canvas canvas);


    public void setHostView(ReleaseProgressValueAnimationView hostView){
        this.hostView = hostView;
    }

    public ReleaseProgressValueAnimationView getHostView(){
        return hostView;
    }
}
