/*
 * Holds the text view of the loading-more footer row, looked up once when the holder is created.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evteria.live.main.R;

class LoadingViewHolder extends RecyclerView.ViewHolder {
    TextView loadingMoreView;
    public LoadingViewHolder(View itemView) {
        super(itemView);
        loadingMoreView = (TextView) itemView.findViewById(R.id.loading_more);
    }
}
