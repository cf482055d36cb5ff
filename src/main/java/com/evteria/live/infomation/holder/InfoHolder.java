/*
 * Base RecyclerView holder for the information lists: subclasses bind an untyped item and call the
 * row or action listener stored here, reading it only at click time.
 */
package com.evteria.live.infomation.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteria.live.infomation.listener.ItemClickListener;

public abstract class InfoHolder extends RecyclerView.ViewHolder {
    protected ItemClickListener itemClickListener;
    protected ItemClickListener actionClickListener;

    public InfoHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setActionClickListener(ItemClickListener listener) {
        this.actionClickListener = listener;
    }
}
