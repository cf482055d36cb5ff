/*
 * Custom View that hands its drawing to one ReleaseAnimator. onDraw forwards the canvas to the
 * animator set through setReleaseValueAnimator, and it does nothing when none is set. Its bit
 * flags are kept separately for callers to test, set and clear.
 */
package com.evteria.live.feeds.ui.animation.releasevalueanimator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.common.log.Logger;

/**
 * 进度变化的动画view，发布特效
 */
public class ReleaseProgressValueAnimationView extends View {

    /**
     * Starts as 3, so bits 1 and 2 are set until a caller clears them.
     */
    private int flags = 3;

    private ReleaseAnimator releaseValueAnimator = null;

    public ReleaseProgressValueAnimationView(Context context) {
        this(context, null);
    }

    public ReleaseProgressValueAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReleaseProgressValueAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns the masked bits, not a boolean. For example, with flags 3, testFlag(2) gives 2 and
     * testFlag(4) gives 0.
     */
    public int testFlag(int flag) {
        return flags & flag;
    }

    public void clearFlag(int flag) {
        flags &= ~flag;
    }

    public void setFlag(int flag) {
        flags |= flag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // An exception thrown by the animator's draw is logged and swallowed, so one bad frame
        // cannot crash the view's drawing pass.
        try {
            if(releaseValueAnimator != null){
                releaseValueAnimator.draw(canvas);

            }

        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }

    /**
     * Only stores the reference. It neither calls invalidate nor sets this view as the animator's
     * host; a caller has to do both.
     */
    public void setReleaseValueAnimator(ReleaseAnimator releaseValueAnimator) {
        this.releaseValueAnimator = releaseValueAnimator;
    }

    public ReleaseAnimator getReleaseValueAnimator() {
       return  releaseValueAnimator;
    }


}
