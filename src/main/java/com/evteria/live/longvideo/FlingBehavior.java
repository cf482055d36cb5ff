/*
 * Replaces AppBarLayout's nested fling handling so that fling velocity follows the direction of
 * the last nested pre-scroll. An upward fling from a RecyclerView is also marked consumed once the
 * list has scrolled past its fourth item. onNestedPreScroll records the direction that
 * onNestedFling later reads.
 */
package com.evteria.live.longvideo;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {
    private boolean isScrollingDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY,
                                 boolean consumed) {
        return handleNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        handleNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    public boolean handleNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, float velocityX, float velocityY, boolean consumed) {
        // A fling whose sign disagrees with the last scroll is flipped: after dy = +12, a
        // velocityY of -800 becomes +800, and after dy = -5 a velocityY of +800 becomes -800.
        if (velocityY > 0 && !isScrollingDown || velocityY < 0 && isScrollingDown) {
            velocityY = velocityY * -1;
        }

        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // A negative fling whose first visible child is at adapter position 5 is passed on as
            // consumed; at position 2 it is passed as not consumed.
            consumed = childAdapterPosition > 3;
        }
        return super.onNestedFling(coordinatorLayout, appBarLayout, target, velocityX, velocityY, consumed);
    }

    public void handleNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // The direction is recorded after the parent handles the pre-scroll, and a dy of 0 counts
        // as not scrolling down.
        isScrollingDown = dy > 0;
    }
}
