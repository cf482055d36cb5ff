/*
 * A ViewHolder that only wraps its item view, for rows with nothing to bind.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
