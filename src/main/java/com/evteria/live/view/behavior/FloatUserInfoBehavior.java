/*
 * Attaches to an ImageView inside a CoordinatorLayout, ties it to the sibling whose id is
 * recycle_view, and rescales the image vertically as nested scrolls pass through. Each framework
 * override forwards straight to a public method that logs and holds the actual logic, so that
 * logic can also be called on its own.
 */
package com.evteria.live.view.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.common.log.Logger;
import com.evteria.live.main.R;

public class FloatUserInfoBehavior extends CoordinatorLayout.Behavior<ImageView> {
    int scrollOffset = 0;
    boolean attached = false;

    public FloatUserInfoBehavior() {
    }

    /**
     * CoordinatorLayout builds a behavior named in layout XML through this two-argument
     * constructor, so it has to stay public.
     */
    public FloatUserInfoBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Logger.logInfo("FloatUserInfoBehavior FloatUserInfoBehavior constructor");
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ImageView child, View dependency) {
        return checkLayoutDependency(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView child, View dependency) {
        return handleDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, ImageView child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        applyNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, ImageView child, View directTargetChild, View target, int nestedScrollAxes) {
        return acceptNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    public boolean checkLayoutDependency(CoordinatorLayout parent, ImageView child, View dependency) {
        Logger.logInfo("FloatUserInfoBehavior layoutDependsOn");
        // Only the view with id recycle_view counts as a dependency, so onDependentViewChanged
        // fires for that view alone.
        return dependency.getId() == R.id.recycle_view;
    }

    public boolean handleDependentViewChanged(CoordinatorLayout parent, ImageView child, View dependency) {
        Logger.logInfo("FloatUserInfoBehavior onDependentViewChanged");
        // Returning true reports to the parent that the child's layout changed, even though
        // nothing is moved here.
        return true;
    }

    public boolean acceptNestedScroll(CoordinatorLayout coordinatorLayout, ImageView child, View directTargetChild, View target, int nestedScrollAxes) {
        Logger.logInfo("FloatUserInfoBehavior onStartNestedScroll ");
        // Accepts a nested scroll on any axis from any target, so onNestedScroll is delivered for
        // every nested scroll in the parent.
        return true;
    }

    public void applyNestedScroll(CoordinatorLayout coordinatorLayout, ImageView child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // The vertical scale is set straight from this event's consumed distance rather than a
        // running total: a step that consumed 3 px gives scaleY 3.0, and a step that consumed none
        // gives 0.
        ViewCompat.setScaleY(child, dyConsumed);
        Logger.logInfo("FloatUserInfoBehavior onNestedScroll ");
    }
}
