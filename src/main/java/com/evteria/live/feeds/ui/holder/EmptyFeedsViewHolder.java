/*
 * Placeholder holder for empty feed rows. Binding changes nothing, so the inflated item view shows
 * exactly as laid out.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteria.live.feeds.model.FeedsInfo;

public class EmptyFeedsViewHolder extends RecyclerView.ViewHolder {

    public EmptyFeedsViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(FeedsInfo feedsInfo) {
        //DO NOTHING
    }
}
