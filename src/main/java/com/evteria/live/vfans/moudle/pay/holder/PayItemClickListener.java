/*
 * Handles a tap on a gift row. The row's bound gift becomes the adapter's selection, and every row
 * is rebound so only the new one shows as selected. A statistics event then records the gift id,
 * with 0 for the owner view or 1 otherwise.
 */
package com.evteria.live.vfans.moudle.pay.holder;

import android.view.View;

import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.vfans.moudle.pay.adapter.PayAdapter;

class PayItemClickListener implements View.OnClickListener {
    final PayViewHolder holder;
    final PayAdapter adapter;

    PayItemClickListener(PayViewHolder payViewHolder, PayAdapter payAdapter) {
        super();
        this.holder = payViewHolder;
        this.adapter = payAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedGift = holder.selectedGift;
        adapter.notifyDataSetChanged();
        StatisticsManager2.getInstance().recordEvent("ml_app", String.format("fans_club-choose_giftID-%d-%s-roomid", holder.selectedGift.getGiftId(), holder.isOwnerView ? 0 : 1), 1L);
    }
}
