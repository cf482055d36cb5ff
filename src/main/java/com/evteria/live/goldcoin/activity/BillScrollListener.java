/*
 * Starts loading the next page of gold records when the bill list is scrolled to its end while the
 * gold tab is shown.
 */
package com.evteria.live.goldcoin.activity;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class BillScrollListener extends RecyclerView.OnScrollListener {
    final GoldBillView view;
    final LinearLayoutManager layoutManager;

    BillScrollListener(GoldBillView view, LinearLayoutManager layoutManager) {
        this.view = view;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // All three must hold: no further downward scroll, the last item visible (with 20 items,
        // position 19 passes since 19 >= 19), and mShowGoldTab set.
        if (!ViewCompat.canScrollVertically(recyclerView, 1)
                && this.layoutManager.findLastVisibleItemPosition() >= this.layoutManager.getItemCount() - 1
                && this.view.mShowGoldTab) {
            this.view.getRecord();
        }
    }
}
