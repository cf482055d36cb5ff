/*
 * Pages the profile feeds list: on each scroll event it checks how close the visible window is to
 * the end and asks the owning view's feedsLoader for the next page. The RecyclerView must use a
 * LinearLayoutManager, because the cast throws for any other layout manager.
 */
package com.evteria.live.infomation.module.feeds;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class FeedsScrollListener extends RecyclerView.OnScrollListener {

    final PersonInfoFeedsView feedsView;

    FeedsScrollListener(PersonInfoFeedsView feedsView) {
        this.feedsView = feedsView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // load more once the last two items come into view
        if ((((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()
                + ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount()
                > ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount() - 2)
                && (feedsView.feedsLoader != null && feedsView.feedsLoader.hasMore())) {
            // Example: first visible position 8 plus 5 attached children gives 13, which is
            // greater than 14 items minus 2, so the next page is requested if the loader reports
            // more.
            feedsView.feedsLoader.loadFeeds();
        }
    }
}
