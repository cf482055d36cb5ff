/*
 * Forwards a click to the holder's item listener with action code 102, passing the holder so the
 * listener knows which item was clicked.
 */
package com.evteria.live.feeds.ui.releasing2;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final ReleasingWorksItemViewHolder holder;

    DeleteClickListener(ReleasingWorksItemViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onItemClick(holder, 102);
    }
}
