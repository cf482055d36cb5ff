/*
 * Asks the group list presenter for the current user's next page when scrolling stops at the
 * bottom of the list.
 */
package com.evteria.live.vfans.moudle.vfaninfo;

import android.support.v7.widget.RecyclerView;

import com.mi.live.data.account.MyUserInfoManager;

/**
 * Loads the next page of fan groups when the list settles at its bottom.
 */
class GroupListScrollListener extends RecyclerView.OnScrollListener {
    final VFansGroupListFragment fragment;

    GroupListScrollListener(VFansGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(1) is false when no content is left below. Checking only on idle
        // sends one request per stop rather than one for every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                && fragment.presenter != null) {
            fragment.presenter.loadGroupList(MyUserInfoManager.getInstance().getUid());
        }
    }
}
