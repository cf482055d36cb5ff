/*
 * Stretches an AppBarLayout when the content is pulled down at its top. Two views found by tag are
 * scaled, a third is moved down, and the bar's bottom is pushed down; the stretch is undone when
 * the nested scroll stops. onLayoutChild finds the views and records the resting height, and
 * nested pre-scrolls feed applyZoom. A scroll start sets animateOnRelease, a fast fling clears it,
 * and the stop calls resetZoom, which either animates back or snaps back. The animating flag,
 * shared with ZoomEndListener, blocks new zooming until the reset animation ends.
 */
package com.evteria.live.infomation.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * Zoom Behavior
 */

public class ZoomBehavior extends AppBarLayout.Behavior {
    View zoomView;
    View downView;
    View zoomView2;
    boolean animating;
    /**
     * Resting height of the bar, re-read on each layout; stretching is measured from it.
     */
    int appBarBottom;
    /**
     * Bar bottom set by the last applyZoom; the reset animation moves from it back to
     * appBarBottom.
     */
    int targetBottom;
    private int zoomViewHeight;
    private ValueAnimator resetAnimator;
    private float scale;
    private float pullDistance;
    private boolean animateOnRelease;

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild,
                                       View target, int nestedScrollAxes) {
        return handleStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target) {
        handleStopNestedScroll(coordinatorLayout, abl, target);
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy,
                                  int[] consumed) {
        handlePreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX,
                                    float velocityY) {
        return handlePreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    public ZoomBehavior() {
        super();
    }

    public ZoomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        // Each view is looked up by tag only while it is still null, while the resting height and
        // the zoom view height are re-read on every layout.
        if (zoomView == null) {
            zoomView = parent.findViewWithTag("zoom");
        }
        if (downView == null) {
            downView = parent.findViewWithTag("down");
        }
        if (zoomView2 == null) {
            zoomView2 = parent.findViewWithTag("zoom2");
        }
        // With clipping off, scaled children can draw beyond the bar's bounds.
        abl.setClipChildren(false);
        appBarBottom = abl.getHeight();
        zoomViewHeight = zoomView != null ? zoomView.getHeight() : 0;
        return handled;
    }


    public void handlePreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed) {
        // Zooms only when no reset is running and both zoom views exist. A pull down (negative dy)
        // must arrive with the bar bottom at or past its resting value, or an upward scroll must
        // arrive while the bar is still stretched; every other case scrolls normally.
        if (!animating && zoomView2 != null && zoomView != null && ((dy < 0 && abl.getBottom() >= appBarBottom) ||
                (dy > 0 && abl.getBottom() > appBarBottom))) {
            applyZoom(abl, target, dy);
        } else {
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed);
        }
    }

    public boolean handlePreFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target,
                                  float velocityX, float velocityY) {
        // A fling with velocityY above 100 makes the next stop snap back without animating.
        if (velocityY > 100) {
            animateOnRelease = false;
        }
        return super.onNestedPreFling(coordinatorLayout, appBarLayout, target, velocityX, velocityY);
    }

    public boolean handleStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild,
                                           View target, int nestedScrollAxes) {
        // Each new nested scroll turns the animated reset back on, so the fling's choice holds for
        // one gesture only.
        animateOnRelease = true;
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    public void handleStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target) {
        resetZoom(abl);
        super.onStopNestedScroll(coordinatorLayout, abl, target);
    }


    private void resetZoom(AppBarLayout abl) {
        // There is nothing to undo while a reset runs or when no pull distance has built up.
        if (animating || pullDistance <= 0) {
            return;
        }
        // On both paths, startResetAnimation sets animating and zeroes pullDistance; the snap path
        // clears animating again at once.
        startResetAnimation(abl);
        if (animateOnRelease) {
            resetAnimator.start();
        } else {
            ViewCompat.setScaleX(zoomView, 1);
            ViewCompat.setScaleY(zoomView, 1);
            ViewCompat.setScaleX(zoomView2, 1);
            ViewCompat.setScaleY(zoomView2, 1);
            ViewCompat.setTranslationY(downView, 0);
            abl.setBottom(appBarBottom);
            animating = false;
        }
    }

    private void startResetAnimation(AppBarLayout abl) {
        animating = true;
        pullDistance = 0;
        resetAnimator = ValueAnimator.ofFloat(scale, 1).setDuration(200);
        resetAnimator.addUpdateListener(new ZoomUpdateListener(this, abl));
        resetAnimator.addListener(new ZoomEndListener(this));
    }

    private void applyZoom(AppBarLayout abl, View target, int dy) {
        // dy is negative when pulling down, so the distance grows. It is capped at 1500, so scale
        // runs from 1 to 2; for example, 300 px gives 1 + 300/1500 = 1.2, and a negative distance
        // keeps scale at 1.
        pullDistance -= dy;
        pullDistance = Math.min(pullDistance, 1500);
        scale = Math.max(1, 1 + pullDistance / 1500);
        ViewCompat.setScaleX(zoomView, scale);
        ViewCompat.setScaleY(zoomView, scale);

        ViewCompat.setScaleX(zoomView2, scale);
        ViewCompat.setScaleY(zoomView2, scale);

        // The bar grows by half the zoom view height times the extra scale. With zoomViewHeight
        // 600 and scale 1.2 it grows by 300 * 0.2 = 60 px, and downView moves down the same 60.
        // The halving uses integer division.
        targetBottom = (int) (appBarBottom + (zoomViewHeight / 2) * (scale - 1));
        ViewCompat.setTranslationY(downView, targetBottom - appBarBottom);
        abl.setBottom(targetBottom);
        // Keeps the scrolling content at its top while the bar is stretched.
        target.setScrollY(0);
    }
}
