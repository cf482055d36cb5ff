/*
 * Grid layout manager for the liked-video list that, on every scroll-state change, loads more once
 * the last item is visible, unless the list is finished or a load is already running.
 */
package com.evteria.live.longvideo.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class PraisedMvLayoutManager extends GridLayoutManager {
    final PraisedMvView view;

    PraisedMvLayoutManager(PraisedMvView view, Context context, int spanCount) {
        super(context, spanCount);
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (findLastVisibleItemPosition() == (view.adapter.getItemCount() - 1)
                && !view.noMore && !view.loading) {
            view.loadMore();
        }
    }
}
