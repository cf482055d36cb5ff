package com.evteria.live.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holder of the "loading more" footer of a list. In a grid of more than one column the footer
 * takes the whole row; a span of -1 (or 1) leaves it one cell.
 */
public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    private int spanCount;

    public LoadMoreViewHolder(View itemView, int spanCount) {
        super(itemView);
        setState(spanCount);
    }

    /**
     * Sets the column count of the list the footer sits in.
     */
    public void setState(int spanCount) {
        this.spanCount = spanCount;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(spanCount > 1);
            itemView.setLayoutParams(params);
        }
    }

    public int getSpanCount() {
        return spanCount;
    }
}
