/*
 * Scroll listener for the member view that asks its presenter for the next page of members.
 */
package com.evteria.live.vfans.moudle.member;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 滚动到底部时，加载下一页
 */
class VfansMemberScrollListener extends RecyclerView.OnScrollListener{

    final VfansMemberView view;

    VfansMemberScrollListener(VfansMemberView memberView){
        view = memberView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Direction 1 means downward. Requiring SCROLL_STATE_IDLE makes a fling that ends at the
        // bottom produce a single loadMore instead of one per scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
            if (view.presenter != null) {
                view.presenter.loadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only delegates; paging is handled in onScrollStateChanged.
        super.onScrolled(recyclerView, dx, dy);
    }
}
