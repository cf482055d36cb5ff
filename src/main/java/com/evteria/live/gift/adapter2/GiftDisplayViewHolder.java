/*
 * RecyclerView holder that exposes its GiftDisPlayItemView through a public field, the same view
 * given to the base holder.
 */
package com.evteria.live.gift.adapter2;

import android.support.v7.widget.RecyclerView;

import com.evteria.live.gift.view.GiftDisPlayItemView;

public class GiftDisplayViewHolder extends RecyclerView.ViewHolder {
    public GiftDisPlayItemView view;

    public GiftDisplayViewHolder(GiftDisPlayItemView view) {
        super(view);
        this.view = view;
    }
}
