/*
 * Scroll listener for the group member list. While the controller reports that only the first page
 * is loaded, reaching the bottom asks the controller to refresh the selected tab. Scroll state
 * changes are only logged.
 */
package com.evteria.live.sixingroup.fragment;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;

class MemberScrollListener extends RecyclerView.OnScrollListener {

    final FansGroupMemberFragment fragment;

    MemberScrollListener(FansGroupMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically with direction 1 is false at the bottom, so every scroll event there
        // calls refreshTab again while isFirstPageOnly stays true.
        if (fragment.groupHelper.isFirstPageOnly() && !ViewCompat.canScrollVertically(recyclerView, 1)) {
            fragment.groupHelper.refreshTab(fragment.selectedIndex);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        Logger.logWarnTagged(this.fragment.TAG, "onScrollStateChanged, newState:" + newState);
    }
}
