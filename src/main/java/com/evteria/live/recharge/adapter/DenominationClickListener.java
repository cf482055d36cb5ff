/*
 * Routes a tap on a denomination cell. Normal entries go to the selection callback and are
 * highlighted; the goods-id -1 entry posts a RechargeEvent on the default EventBus.
 */
package com.evteria.live.recharge.adapter;

import android.view.View;

import com.evteria.live.recharge.RechargeModels;

import org.greenrobot.eventbus.EventBus;

class DenominationClickListener implements android.view.View.OnClickListener {

    final DenominationAdapter.DenominationViewHolder holder;
    final DenominationAdapter.OnDenominationSelectedListener listener;
    final View view;

    DenominationClickListener(DenominationAdapter.DenominationViewHolder denominationViewHolder, DenominationAdapter.OnDenominationSelectedListener onDenominationSelectedListener, View view) {
        this.holder = denominationViewHolder;
        this.listener = onDenominationSelectedListener;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The callback, which clears the old highlight, runs before this view is set selected.
        // Taps before any bind, or with no callback, do nothing for normal entries.
        if (this.holder.denomination != null && this.holder.denomination.getGoodsId() != -1 && this.listener != null) {
            this.listener.onItemSelected(this.holder.getLayoutPosition());
            this.view.setSelected(true);
        } else if (this.holder.denomination != null && this.holder.denomination.getGoodsId() == -1) {
            EventBus.getDefault().post(new RechargeModels.RechargeEvent());
        }
    }
}
