/*
 * Forwards a tap on a pay-way cell to the selection callback with the holder's layout position,
 * then marks the cell selected.
 */
package com.evteria.live.recharge.adapter;

import android.view.View;

class PayTypeClickListener implements android.view.View.OnClickListener {

    final PayTypeAdapter.PayTypeViewHolder holder;
    final PayTypeAdapter.OnPayTypeSelectedListener listener;
    final View view;

    PayTypeClickListener(PayTypeAdapter.PayTypeViewHolder payTypeViewHolder, PayTypeAdapter.OnPayTypeSelectedListener listener, View itemView) {
        this.holder = payTypeViewHolder;
        this.listener = listener;
        this.view = itemView;
    }

    @Override
    public void onClick(View view) {
        // Taps before the first bind, or with no callback, do nothing. The highlight is set after
        // the callback clears the old one.
        if (this.holder.payWay != null && this.listener != null) {
            this.listener.onItemSelected(this.holder.getLayoutPosition());
            this.view.setSelected(true);
        }
    }
}
