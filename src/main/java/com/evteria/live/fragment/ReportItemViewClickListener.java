/*
 * Click listener for a class row in the report list; it forwards the holder's root item view and
 * the captured position to the adapter's listener.
 */
package com.evteria.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ReportItemViewClickListener implements View.OnClickListener {
    final ReportFragment.ReasonAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    ReportItemViewClickListener(ReportFragment.ReasonAdapter reasonAdapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.adapter = reasonAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.listener != null) {
            // The holder must be a ClassViewHolder or the cast throws, and a null adapter listener
            // makes the click a no-op.
            this.adapter.listener.onItemClick(((ReportFragment.ClassViewHolder) this.holder).itemView, this.position);
        }
    }
}
