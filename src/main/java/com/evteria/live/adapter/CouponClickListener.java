/*
 * Handles a tap on one coupon row by toggling it as the adapter's single selection, then reports
 * the new selection. It holds the position and holder from the bind that created it.
 */
package com.evteria.live.adapter;

import android.view.View;

class CouponClickListener implements View.OnClickListener {

    final CouponSelectAdapter adapter;
    final int position;
    final CouponSelectAdapter.CouponViewHolder holder;

    CouponClickListener(CouponSelectAdapter adapter, int position, CouponSelectAdapter.CouponViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // Tapping the selected row clears the selection to -1. Tapping another row asks the
        // adapter to rebind the old selected row so its style resets, then marks this row.
        if (adapter.selectedPosition == position) {
            adapter.selectedPosition = -1;
            holder.setSelectedStyle(false);
        } else {
            adapter.notifyItemChanged(adapter.selectedPosition);

            adapter.selectedPosition = position;
            holder.setSelectedStyle(true);
        }

        // The listener receives the new selection, or -1 when it was just cleared.
        if (adapter.listener != null) {
            adapter.listener.onCouponSelected(adapter.selectedPosition);
        }
    }
}
