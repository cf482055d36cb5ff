/*
 * Retries loading from the failed empty row by calling the adapter's reload callback. Rapid repeat
 * taps are ignored, and nothing happens when no callback is set.
 */
package com.evteria.live.income.records;

import android.view.View;

import com.common.utils.ServiceLocator;

/**
 * OnClickListener for retry in EmptyView
 */
class EmptyRetryClickListener implements View.OnClickListener {

    private final EarningsRecordsAdapter.EmptyViewHolder holder;

    EmptyRetryClickListener( EarningsRecordsAdapter.EmptyViewHolder h) {
        holder = h;
    }

    public void onClick(View view) {

        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        } else if (holder.adapter.callback != null)
            holder.adapter.callback.reload();
    }
}
