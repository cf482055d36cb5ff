package com.evteria.live.lit.click;

import android.view.View;

/**
 * Item click listener
 */
public interface ItemClickListener {

    /**
     * Receives the clicked item view and its adapter position.
     */
    void onItemClick(View itemView, int position);
}
