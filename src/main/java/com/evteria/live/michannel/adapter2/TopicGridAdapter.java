/*
 * Shows navigation items as grid cells. setItems swaps in a list and refreshes the view, and each
 * cell is inflated from one layout into a NavigateLabelViewHolder. Binding hands the item at that
 * position to the holder's own bindItem, which fills the cell.
 */
package com.evteria.live.michannel.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.main.R;
import com.evteria.live.michannel.viewholder.NavigateLabelViewHolder;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;

import java.util.ArrayList;
import java.util.List;

public class TopicGridAdapter extends RecyclerView.Adapter<NavigateLabelViewHolder> {
    public static final String TAG = "e";

    /**
     * Starts as an empty list, so the grid shows no rows before setItems is called.
     */
    private List<ChannelNavigateViewModel.NavigateItem> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(NavigateLabelViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    @Override
    public NavigateLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Keeps the caller's list by reference and redraws every cell; a null list makes getItemCount
     * report 0.
     */
    public void setItems(List<ChannelNavigateViewModel.NavigateItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public NavigateLabelViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.michannel_topic_grid_item, parent, false);
        NavigateLabelViewHolder viewHolder = new NavigateLabelViewHolder(view);
        return viewHolder;
    }

    public void bindItemHolder(NavigateLabelViewHolder holder, int position) {
        // Filling the cell is left entirely to NavigateLabelViewHolder.bindItem.
        holder.bindItem(items.get(position));
    }
}
