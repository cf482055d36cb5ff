/*
 * Lists the price options held in the static QuickInfoFragment.info. Every row gets the fragment's
 * shared click listener, and a row shows a check mark when its index equals the fragment's
 * selectedPosition.
 */
package com.evteria.live.videochat.information;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.main.R;

class PriceChooseAdapter extends RecyclerView.Adapter {
    final QuickPriceChooseFragment fragment;
    final View.OnClickListener listener;

    PriceChooseAdapter(QuickPriceChooseFragment f, View.OnClickListener clickListener) {
        this.fragment = f;
        this.listener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        this.bindHolder((QuickPriceChooseFragment.PriceViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    /**
     * One listener instance serves all rows; the row index it needs comes from the tag written in
     * PriceViewHolder.bind.
     */
    public QuickPriceChooseFragment.PriceViewHolder createHolder(ViewGroup group, int i) {
        View itemView = LayoutInflater.from(group.getContext()).inflate(R.layout.price_item_choose, group, false);
        itemView.setOnClickListener(listener);
        return new QuickPriceChooseFragment.PriceViewHolder(itemView);
    }

    public void bindHolder(QuickPriceChooseFragment.PriceViewHolder holder, int i) {
        // The last flag hides the divider on the final row, for example index 2 of three options.
        holder.bind(QuickInfoFragment.info.getMList().get(i), i == getItemCount() - 1, i);
        holder.setSelectedState(fragment.selectedPosition == i);
    }

    @Override
    public int getItemCount() {
        // Read live from the static list, so notifyDataSetChanged after a reload picks up a new
        // size.
        return QuickInfoFragment.info.getMList().size();
    }
}
