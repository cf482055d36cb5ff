/*
 * Finds, among the items a LinearLayoutManager reports as visible, the first or last one whose
 * on-screen share reaches a percentage threshold. Each search clips the item view's global visible
 * rect to the RecyclerView's own global rect. It turns the clipped height (vertical) or width
 * (horizontal) into an integer percentage of the view's full size. It returns the first position
 * in its scan direction that is not below the threshold, or -1. The four methods differ only in
 * scan direction and axis.
 */
package com.evteria.live.feeds.utils;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class VisibleItemFinder {

    /**
     * Whole-number percentage; the default 100 accepts only items whose full height or width lies
     * inside the list.
     */
    private int threshold = 100;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    public VisibleItemFinder(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    /**
     * Example: 50 accepts items that are at least half visible.
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int findFirstVisibleVertical() {
        // Both are -1 (NO_POSITION) when nothing is laid out, so the loop runs once with i = -1
        // and the bounds check skips it.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        Rect rect = new Rect();
        // Global rect of the list itself; item rects are clipped to it so parts outside the list's
        // edges do not count.
        recyclerView.getGlobalVisibleRect(rect);

        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            Rect itemVisibleRect = new Rect();
            // Positions outside the adapter's item range are skipped.
            if (i < 0 || i >= recyclerView.getAdapter().getItemCount()) {
                continue;
            }
            layoutManager.findViewByPosition(i).getGlobalVisibleRect(itemVisibleRect);
            int bottom = itemVisibleRect.bottom;
            int top = itemVisibleRect.top;
            if (itemVisibleRect.bottom > rect.bottom) {
                bottom = rect.bottom;
            }
            if (itemVisibleRect.top < rect.top) {
                top = rect.top;
            }
            // Integer percentage, e.g. 150 px visible of a 200 px item gives 15000 / 200 = 75,
            // rejected at the default 100 but accepted at 70.
            if ((bottom - top) * 100 / layoutManager.findViewByPosition(i).getHeight() < threshold) {
                continue;
            }
            return i;
        }

        return -1;
    }

    public int findLastVisibleVertical() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        Rect rect = new Rect();
        recyclerView.getGlobalVisibleRect(rect);

        // Same test as findFirstVisibleVertical, scanning from the last position back so the
        // bottom-most qualifying item wins.
        for (int i = lastVisibleItemPosition; i >= firstVisibleItemPosition; i--) {
            Rect itemVisibleRect = new Rect();
            if (i < 0 || i >= recyclerView.getAdapter().getItemCount()) {
                continue;
            }
            layoutManager.findViewByPosition(i).getGlobalVisibleRect(itemVisibleRect);
            int bottom = itemVisibleRect.bottom;
            int top = itemVisibleRect.top;
            if (itemVisibleRect.bottom > rect.bottom) {
                bottom = rect.bottom;
            }
            if (itemVisibleRect.top < rect.top) {
                top = rect.top;
            }
            if ((bottom - top) * 100 / layoutManager.findViewByPosition(i).getHeight() < threshold) {
                continue;
            }
            return i;
        }

        return -1;
    }

    public int findFirstVisibleHorizontal() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        Rect rect = new Rect();
        recyclerView.getGlobalVisibleRect(rect);

        // Horizontal version that clips left and right instead of top and bottom.
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            Rect itemVisibleRect = new Rect();
            if (i < 0 || i >= recyclerView.getAdapter().getItemCount()) {
                continue;
            }
            layoutManager.findViewByPosition(i).getGlobalVisibleRect(itemVisibleRect);
            int right = itemVisibleRect.right;
            int left = itemVisibleRect.left;
            if (itemVisibleRect.right > rect.right) {
                right = rect.right;
            }
            if (itemVisibleRect.left < rect.left) {
                left = rect.left;
            }
            // Example: 90 px visible of a 120 px item gives 9000 / 120 = 75.
            if ((right - left) * 100 / layoutManager.findViewByPosition(i).getWidth() < threshold) {
                continue;
            }
            return i;
        }

        return -1;
    }

    public int findLastVisibleHorizontal() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        Rect rect = new Rect();
        recyclerView.getGlobalVisibleRect(rect);

        // Scans from right to left, returning the last item whose visible width share meets the
        // threshold.
        for (int i = lastVisibleItemPosition; i >= firstVisibleItemPosition; i--) {
            Rect itemVisibleRect = new Rect();
            if (i < 0 || i >= recyclerView.getAdapter().getItemCount()) {
                continue;
            }
            layoutManager.findViewByPosition(i).getGlobalVisibleRect(itemVisibleRect);
            int right = itemVisibleRect.right;
            int left = itemVisibleRect.left;
            if (itemVisibleRect.right > rect.right) {
                right = rect.right;
            }
            if (itemVisibleRect.left < rect.left) {
                left = rect.left;
            }
            if ((right - left) * 100 / layoutManager.findViewByPosition(i).getWidth() < threshold) {
                continue;
            }
            return i;
        }

        return -1;
    }
}
