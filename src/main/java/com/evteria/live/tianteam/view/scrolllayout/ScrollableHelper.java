/*
 * Answers one question for ScrollableLayout: can a downward drag move the header, because the
 * current page's list already shows its top? The layout calls isTop() during touch handling, and
 * isTop() checks whichever container was last passed to setCurrentScrollableContainer, choosing a
 * test by the kind of view that container returns.
 */
package com.evteria.live.tianteam.view.scrolllayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * Tells a {@link ScrollableLayout} whether the current page's list is scrolled to its top, so the
 * layout knows when a downward drag belongs to the header.
 */
public class ScrollableHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    /**
     * Set again by the pages whenever the visible page changes; until it is set, isTop() reports
     * true.
     */
    private ScrollableContainer currentContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.currentContainer = container;
    }

    private View getScrollableView() {
        return currentContainer == null ? null : currentContainer.getScrollableView();
    }

    /** True when the page's list shows its first row (or there is no list). */
    public boolean isTop() {
        View view = getScrollableView();
        if (view == null) {
            // With no list to check there is nothing to scroll back, so the header may always be
            // pulled down.
            return true;
        }
        if (view instanceof RecyclerView) {
            RecyclerView.LayoutManager manager = ((RecyclerView) view).getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                if (first > 0) {
                    return false;
                }
                View child = view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0
                        ? ((RecyclerView) view).getChildAt(0) : null;
                // Position 0 alone is not enough: the first row can be partly scrolled off. For
                // example, a child top of -5 with padding 0 gives false, while a top of 0 gives
                // true.
                return child == null || child.getTop() >= view.getPaddingTop();
            }
            // Other layout managers, like other view kinds below, fall back to asking whether the
            // view can still scroll upward.
            return !view.canScrollVertically(-1);
        }
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            if (list.getFirstVisiblePosition() > 0) {
                return false;
            }
            View child = list.getChildAt(0);
            return child == null || child.getTop() >= list.getPaddingTop();
        }
        if (view instanceof ScrollView) {
            return view.getScrollY() <= 0;
        }
        return !view.canScrollVertically(-1);
    }
}
