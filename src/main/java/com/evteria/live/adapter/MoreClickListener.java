/*
 * Expands LoginAreaAdapter when its more button is tapped: records a statistics event, sets
 * expanded, scrolls the RecyclerView toward the end and rebinds all rows.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.evteria.live.statistics.StatisticsManager2;

class MoreClickListener implements View.OnClickListener {
    final LoginAreaAdapter This;

    MoreClickListener(LoginAreaAdapter adapter) {
        This = adapter;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager2.getInstance().recordEvent("ml_app", "log_more", 1L);
        This.expanded = true;
        This.recyclerView.smoothScrollToPosition(This.getItemCount());
        This.notifyDataSetChanged();
    }
}
