/*
 * Stores the tapped report group's position, then shows that group's reason list. The index is set
 * first so it is current when showReasonList runs.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.common.listener.ItemClickListener;

class ReportItemSelectListener implements ItemClickListener {
    final ReportFragment fragment;

    ReportItemSelectListener(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        fragment.selectedGroup = position;
        fragment.showReasonList();
    }
}
