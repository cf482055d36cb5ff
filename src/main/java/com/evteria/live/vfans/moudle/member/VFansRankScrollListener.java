/*
 * Asks the rank view to load more rank data from scroll callbacks.
 */
package com.evteria.live.vfans.moudle.member;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 滚动到底部时，加载下一页
 */
class VFansRankScrollListener extends RecyclerView.OnScrollListener {

    final VFansRankView view;

    VFansRankScrollListener(VFansRankView v){
        view = v;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Checked on every onScrolled call rather than when scrolling settles, so loadRankData can
        // run several times while the list stays at its end.
        if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
            view.loadRankData();
        }
    }

}
