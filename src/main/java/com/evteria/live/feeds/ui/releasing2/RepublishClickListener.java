/*
 * Forwards a click to the holder's item listener with action code 101, passing the holder so the
 * listener knows which item was clicked.
 */
package com.evteria.live.feeds.ui.releasing2;

import android.view.View;

class RepublishClickListener implements View.OnClickListener {

    final ReleasingWorksItemViewHolder holder;

    RepublishClickListener(ReleasingWorksItemViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onItemClick(holder, 101);
    }
}
