/*
 * Tracks which adapter positions of a RecyclerView are on screen, for exposure reporting. bind
 * attaches an ExposureScrollListener that reruns checkVisibleItems one second after scrolling
 * stops, and checkVisibleDelayed schedules one such check on demand with re-reporting on. Each
 * check takes the layout manager's first-to-last visible range, tests every child's on-screen
 * area, keeps the previous result in lastVisiblePositions, and reports either per item through
 * OnItemVisibleListener or as the positions missing from the previous check through
 * OnVisibleItemsListener. The position lists and the resolved layout manager carry state from one
 * check to the next.
 */
package com.evteria.live.utils;

import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerExposureTracker {
    /**
     * Bound to the looper of the thread that constructs the tracker, and both kinds of delayed
     * check post through it, so that thread needs a looper.
     */
    Handler handler = new Handler();
    //visiblePositions是不断变化的
    private List<Integer> visiblePositions = new ArrayList<Integer>();
    //这个lastVisiblePositions是用来保存上次检查的结果
    private List<Integer> lastVisiblePositions = new ArrayList<Integer>();
    /**
     * resolveLayoutManager sets at most one of these three fields. findVisibleRange and
     * currentLayoutManager test them in the same linear, grid, staggered order.
     */
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private StaggeredGridLayoutManager staggeredLayoutManager;
    /**
     * Becomes true on the first check that passes the visibility guard. The manager is resolved
     * only once, so a layout manager swapped in later is not picked up.
     */
    private boolean managerResolved;
    private OnItemVisibleListener callback;
    private RecyclerView recyclerView;
    private OnVisibleItemsListener listener;

    public interface OnVisibleItemsListener {
        void onVisibleItemsChanged(List<Integer> list);
    }

    public interface OnItemVisibleListener {
        void onItemVisible(int l);
    }

    /**
     * Per-item mode: bind stores both targets, so this also clears any list listener set earlier.
     */
    public void setCallback(RecyclerView recyclerView, OnItemVisibleListener callback) {
        bind(recyclerView, callback, null);
    }

    public void clearVisibleItems() {
        if (this.visiblePositions != null) {
            this.visiblePositions.clear();
        }
        if (this.lastVisiblePositions != null) {
            this.lastVisiblePositions.clear();
        }
    }

    /**
     * Adds a scroll listener only if the view is VISIBLE at this moment, so a view bound while
     * hidden never gets scroll-driven checks. Each call adds another listener and leaves earlier
     * ones attached.
     */
    private void bind(RecyclerView recyclerView, OnItemVisibleListener callback, OnVisibleItemsListener listener) {
        this.callback = callback;
        this.listener = listener;
        this.recyclerView = recyclerView;
        if (this.recyclerView != null && this.recyclerView.getVisibility() == View.VISIBLE) {
            this.recyclerView.addOnScrollListener(new ExposureScrollListener(this));
        }
    }

    /**
     * List mode: bind stores both targets, so this also clears any per-item callback set earlier.
     */
    public void setListener(RecyclerView recyclerView, OnVisibleItemsListener listener) {
        bind(recyclerView, null, listener);
    }

    /**
     * Checks one second from now with addVisibleItem true, so items that are still visible are
     * reported to the per-item callback again.
     */
    public void checkVisibleDelayed() {
        handler.postDelayed(() -> checkVisibleItems(true), 1000);
    }

    void checkVisibleItems(boolean addVisibleItem) {
        // Skips the check when the list itself is hidden, detached from a shown hierarchy, or has
        // no area on screen.
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE || !recyclerView.isShown() || !recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }
        try {
            if (!managerResolved) {
                resolveLayoutManager();
                managerResolved = true;
            }

            int[] range = findVisibleRange();
            if (range == null || range.length < 2) {
                return;
            }

            // The previous result has to be copied before the rebuild, because
            // reportItemVisibility reads lastVisiblePositions to tell newly seen items from ones
            // already seen.
            lastVisiblePositions.clear();
            lastVisiblePositions.addAll(visiblePositions);
            visiblePositions.clear();
            //这个方法可能连着调用好几次，每次重新赋值，保证visiblePositions准确
            for (int i = range[0]; i <= range[1]; i++) {
                View child = currentLayoutManager().findViewByPosition(i);
                reportItemVisibility(child, i, addVisibleItem);
            }
            //遍历看到了哪些新的曝光
            List<Integer> newVisiblePositions = new ArrayList<>();
            // Example: the last check had [3, 4, 5] and this one has [4, 5, 6], so the listener
            // receives [6]. The listener gets called even when the list is empty.
            for (int j = 0; j < visiblePositions.size(); j++) {
                int position = visiblePositions.get(j);
                if (!lastVisiblePositions.contains(position)) {
                    newVisiblePositions.add(position);
                }
            }
            //回调告诉大家新的曝光items
            if (listener != null) {
                listener.onVisibleItemsChanged(newVisiblePositions);
            }
        } catch (Exception e) {
            // Any exception in the check is printed and logged and the check stops there, which
            // can leave visiblePositions only partly rebuilt.
            e.printStackTrace();
            Logger.logDebug(e.getMessage());
        }
    }

    /**
     * Returns null when the RecyclerView uses another kind of layout manager or none, which makes
     * checkVisibleItems return early.
     */
    private int[] findVisibleRange() {
        return linearLayoutManager != null ? getLinearRange(linearLayoutManager) :
                gridLayoutManager != null ? getGridRange(gridLayoutManager) : staggeredLayoutManager != null ? getStaggeredRange(staggeredLayoutManager) : null;
    }

    /**
     * Grid is tested before linear because GridLayoutManager extends LinearLayoutManager. In the
     * other order a grid would be stored in the linear field.
     */
    private void resolveLayoutManager() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        }
    }

    private RecyclerView.LayoutManager currentLayoutManager() {
        if (linearLayoutManager != null) {
            return linearLayoutManager;
        }
        if (gridLayoutManager != null) {
            return gridLayoutManager;
        }
        return staggeredLayoutManager;
    }

    /**
     * Children that are null, hidden or fully off screen are skipped. This leaves their tag and
     * their position unchanged in this round.
     */
    private void reportItemVisibility(@Nullable View child, int index, boolean addVisibleItem) {
        if (child == null || child.getVisibility() != View.VISIBLE || !child.isShown()
                || !child.getGlobalVisibleRect(new Rect())) {
            return;
        }
        ViewVisibility.CheckResult2 result = ViewVisibility.checkLocalVisibility(child);

        // The tag survives view recycling and may belong to another position. So the child counts
        // as previously visible only if this index was also visible in the last check.
        Object visibleTag = child.getTag(R.id.recycler_view_visible);
        boolean visible = (visibleTag instanceof Boolean ? (Boolean) visibleTag : false)
                && lastVisiblePositions.contains(index);
        boolean nowVisible = isVisible(result);
        if (nowVisible) {
            if (!visiblePositions.contains(index)) {
                visiblePositions.add(index);
            }
        }
        // Example: position 7 scrolls in with no tag, so the tag is set to true and the callback
        // fires once. At the next idle check both flags are true, and the callback fires again
        // only when addVisibleItem is true.
        if (visible != nowVisible) {
            child.setTag(R.id.recycler_view_visible, nowVisible);
            if (nowVisible && callback != null) {
                callback.onItemVisible(index);
            }
        } else if (nowVisible && addVisibleItem && callback != null) {
            callback.onItemVisible(index);
        }
    }

    private boolean isVisible(ViewVisibility.CheckResult2 result) {
        return result.visible;
    }

    private int[] getLinearRange(LinearLayoutManager layoutManager) {
        return new int[] { layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition() };
    }

    private int[] getGridRange(GridLayoutManager layoutManager) {
        return new int[] { layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition() };
    }

    /**
     * Staggered grids report first and last positions per span. With 2 spans, firsts [0, 1] and
     * lasts [6, 7] merge into [0, 7].
     */
    private int[] getStaggeredRange(StaggeredGridLayoutManager layoutManager) {
        int[] firstRet = new int[layoutManager.getSpanCount()];
        int[] lastRet = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(firstRet);
        layoutManager.findLastVisibleItemPositions(lastRet);
        return mergeRanges(firstRet, lastRet);
    }

    /**
     * Takes the smallest start and the largest end. Both arrays have one entry per span.
     */
    private int[] mergeRanges(int[] starts, int[] ends) {
        int start = starts[0];
        int end = ends[0];
        for (int i = 1; i < starts.length; i++) {
            if (start > starts[i]) {
                start = starts[i];
            }
        }
        for (int i = 1; i < ends.length; i++) {
            if (end < ends[i]) {
                end = ends[i];
            }
        }
        return new int[] { start, end };
    }
}
