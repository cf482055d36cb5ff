/*
 * When the list can no longer scroll down, shows the fragment's loading layout, starts its
 * animation and calls pullNormalOrderData on the presenter.
 */
package com.evteria.live.feeds.fragment;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class FeedsMvScrollListener extends RecyclerView.OnScrollListener {

    final FeedsMvListFragment fragment;

    FeedsMvScrollListener(FeedsMvListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Direction 1 checks downward movement, so this is true once the list sits at its bottom.
        // A null presenter skips both the loading display and the request.
        if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
            if (fragment.presenter != null) {
                fragment.loadingLayout.setVisibility(View.VISIBLE);
                fragment.loadingImg.startAnimation(fragment.loadingAnimation);
                fragment.presenter.pullNormalOrderData();
            }
        }
    }
}
