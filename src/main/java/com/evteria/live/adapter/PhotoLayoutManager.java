/*
 * Sizes a grid by measuring only the first child of each row, one every spanCount items, and
 * summing their heights. If that sum fits the parent's height, the normal grid measuring runs.
 * Otherwise it sets its own size: the parent's height when the mode is EXACTLY, else the summed
 * height. measureChild takes each view from the recycler, measures it with decorations and
 * margins, writes width and height into the shared childSize array and recycles the view.
 */
package com.evteria.live.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.MyLog;

public class PhotoLayoutManager extends GridLayoutManager {
    /**
     * Output of measureChild: index 0 is width and index 1 is height, both with margins. It is
     * reused row after row, so a row whose measure throws adds the previous row's height.
     */
    private int[] childSize = new int[2];
    /**
     * Kept here because it sets the step of the measuring loop.
     */
    private int spanCount;

    public PhotoLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.spanCount = spanCount;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        // 每行只量第一个子项的高度
        int totalHeight = 0;
        // With 7 items and spanCount 3, the loop measures positions 0, 3 and 6, so three rows add
        // to the total.
        for (int i = 0; i < getItemCount(); i += spanCount) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
            totalHeight += childSize[1];
        }

        if (totalHeight <= heightSize) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        } else {
            setMeasuredDimension(widthSize, heightMode == View.MeasureSpec.EXACTLY ? heightSize : totalHeight);
        }
    }

    /**
     * Returns without writing anything when position is past the item count, leaving measureSize
     * as it was.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measureSize) {

        if (position >= getItemCount()) {
            return;
        }

        // Any exception while getting or measuring the view is logged and swallowed, so onMeasure
        // goes on with the old sizes.
        try {
            View child = recycler.getViewForPosition(position);
            super.measureChildWithMargins(child, 0, 0);
            if (child != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int childWidthSpec = ViewGroup.getChildMeasureSpec(
                        widthSpec,
                        getPaddingLeft()
                                + getPaddingRight()
                                + getDecoratedLeft(child)
                                + getDecoratedRight(child),
                        params.width);

                final int childHeightSpec = ViewGroup.getChildMeasureSpec(
                        heightSpec,
                        getPaddingTop()
                                + getPaddingBottom()
                                + getPaddingBottom()
                                + getDecoratedBottom(child),
                        params.height);

                child.measure(childWidthSpec, childHeightSpec);

                measureSize[0] = getDecoratedMeasuredWidth(child) + params.leftMargin
                        + params.rightMargin;
                measureSize[1] = getDecoratedMeasuredHeight(child) + params.bottomMargin
                        + params.topMargin;

                // The measured view goes back to the recycler so layout can reuse it.
                recycler.recycleView(child);
            }
        } catch (Exception e) {
            MyLog.logThrowable(e);
        }
    }
}
