/*
 * Layout manager for the report fragment's list that always reports it cannot scroll vertically,
 * so RecyclerView will not scroll it vertically itself.
 */
package com.evteria.live.fragment;

import android.content.Context;

import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

class NoVerticalScrollLayoutManager extends SpecialLinearLayoutManager {
    final NewReportFragment owner;

    NoVerticalScrollLayoutManager(NewReportFragment newreportfragment, Context context) {
        super(context);
        owner = newreportfragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
