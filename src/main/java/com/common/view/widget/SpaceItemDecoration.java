package com.common.view.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for lists and grids, in pixels. Horizontal spacing goes between the columns of a row
 * and edge spacing before the first and after the last column, shared so that every column keeps
 * the same width; vertical spacing goes between rows. Left, right, top and bottom spacing are
 * added around every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;
    private int edgeSpacing;
    private int leftSpacing;
    private int rightSpacing;
    private int topSpacing;
    private int bottomSpacing;

    public SpaceItemDecoration setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        return this;
    }

    public SpaceItemDecoration setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        return this;
    }

    public SpaceItemDecoration setEdgeSpacing(int edgeSpacing) {
        this.edgeSpacing = edgeSpacing;
        return this;
    }

    public SpaceItemDecoration setLeftSpacing(int leftSpacing) {
        this.leftSpacing = leftSpacing;
        return this;
    }

    public SpaceItemDecoration setRightSpacing(int rightSpacing) {
        this.rightSpacing = rightSpacing;
        return this;
    }

    public SpaceItemDecoration setTopSpacing(int topSpacing) {
        this.topSpacing = topSpacing;
        return this;
    }

    public SpaceItemDecoration setBottomSpacing(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        // Room each item gives up in its row, the same for every column.
        float share = (2f * edgeSpacing + (spanCount - 1) * horizontalSpacing) / spanCount;
        int left = Math.round(edgeSpacing + column * (horizontalSpacing - share));
        int right = Math.round(share) - left;
        int top = position >= spanCount ? verticalSpacing : 0;

        outRect.set(left + leftSpacing, top + topSpacing, right + rightSpacing, bottomSpacing);
    }
}
