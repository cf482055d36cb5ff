/*
 * Moves the pay-way selection: it clears the highlight on the old child, stores the new position
 * in the adapter and reports the chosen PayWay.
 */
package com.evteria.live.recharge.adapter;

import android.view.View;

class PayTypeSelectListener implements PayTypeAdapter.OnPayTypeSelectedListener {

    final PayTypeAdapter adapter;

    PayTypeSelectListener(PayTypeAdapter payTypeAdapter) {
        this.adapter = payTypeAdapter;
    }

    @Override
    public void onItemSelected(int position) {
        // Selecting the current item again returns without a callback.
        if (this.adapter.selectedPosition == position) {
            return;
        }
        // Looks up the layout manager's child at index selectedPosition and skips it if it is
        // null.
        View previousView = this.adapter.recyclerView.getLayoutManager().getChildAt(this.adapter.selectedPosition);
        if (previousView != null) {
            previousView.setSelected(false);
        }
        this.adapter.selectedPosition = position;
        // The size check keeps the callback from reading past the end of the list.
        if (this.adapter.listener != null && this.adapter.payWays != null && this.adapter.payWays.size() > this.adapter.selectedPosition) {
            this.adapter.listener.onPayWayChosen(this.adapter.payWays.get(this.adapter.selectedPosition));
        }
    }
}
