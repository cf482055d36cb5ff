package com.evteria.live.vfans.moudle.feeds;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.mi.live.data.account.MyUserInfoManager;

/**
 * Loads the next page of the group's feeds once a scroll settles at the bottom of the list; the
 * page starts from the cursor the last page returned.
 */
class VfansFeedsScrollListener extends RecyclerView.OnScrollListener {

    final VfansFeedsView view;

    VfansFeedsScrollListener(VfansFeedsView view) {
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)
                && view.presenter != null) {
            view.presenter.fetchFeedsList(MyUserInfoManager.getInstance().getUid(), view.vfansCallBack.getZuid(),
                    view.lastRefreshTime);
        }
    }
}
