/*
 * Asks the member manager fragment's presenter for the next page of members once scrolling stops
 * at the end of the list.
 */
package com.evteria.live.vfans.moudle.member;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class MemberManagerScrollListener extends RecyclerView.OnScrollListener{

    final VFansMemberManagerFragment fragment;

    MemberManagerScrollListener(VFansMemberManagerFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Direction 1 checks downward, so this fires only when no content is left below and the
        // scroll has settled, giving one loadMore per fling. The null check skips the request
        // while the presenter field is unset.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1) && fragment.presenter != null) {
            fragment.presenter.loadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only delegates; paging is decided in onScrollStateChanged.
        super.onScrolled(recyclerView, dx, dy);
    }
}
