/*
 * Asks the presenter for the next page as the list nears its end, but only while the presenter
 * reports that more data exists.
 */
package com.evteria.live.infomation.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final PersonInfoPGCSubListFragment fragment;

    LoadMoreScrollListener(PersonInfoPGCSubListFragment f) {
        fragment = f;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Adds the first visible position to the number of attached child views and compares the
        // sum with the item count minus 2. For example, a first position of 10, 6 children and 15
        // items gives 16 > 13, so a load is requested.
        int lastVisibleItem = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
        int totalItemCount = ((LinearLayoutManager) (recyclerView.getLayoutManager())).getChildCount();

        if ((lastVisibleItem + totalItemCount) > ((LinearLayoutManager) (recyclerView.getLayoutManager())).getItemCount() - 2) {
            // isHasMore gates loading, so scrolling at the end does not keep asking once the data
            // runs out.
            if (fragment.mPresenter.isHasMore()) {
                fragment.mPresenter.loadData();
            }
        }
    }
}
