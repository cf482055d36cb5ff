/*
 * Click listener for one reason row in the report list, capturing the adapter, the view holder and
 * the row position.
 */
package com.evteria.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ReportItemClickListener implements View.OnClickListener {
    final ReportFragment.ReasonAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    ReportItemClickListener(ReportFragment.ReasonAdapter reasonAdapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.adapter = reasonAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            // The holder must be a ReasonViewHolder or the cast throws. The check box is passed on
            // instead of the clicked view, and nothing happens when the adapter has no listener.
            this.adapter.listener.onItemClick(((ReportFragment.ReasonViewHolder) this.holder).checkBox, this.position);
        }
    }
}
