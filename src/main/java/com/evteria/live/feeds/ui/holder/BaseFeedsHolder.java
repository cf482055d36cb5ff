/*
 * Minimal RecyclerView holder that only passes its item view to the superclass.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseFeedsHolder extends RecyclerView.ViewHolder {
    public BaseFeedsHolder(View itemView) {
        super(itemView);
    }

}
