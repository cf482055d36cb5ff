/*
 * Forwards a click on a forecast row's anchor name to the holder's onAnchorNameClick, which
 * resolves the item from the holder's current position.
 */
package com.evteria.live.fornotice.adapter;

import android.view.View;

class AnchorNameClickListener implements android.view.View.OnClickListener
{

    final ForecastAdapter.ForecastViewHolder viewHolder;
    final ForecastAdapter adapter;

    AnchorNameClickListener(ForecastAdapter.ForecastViewHolder forecastViewHolder, ForecastAdapter forecastAdapter)
    {
        viewHolder = forecastViewHolder;
        adapter = forecastAdapter;
    }

    public void onClick(View view)
    {
        viewHolder.onAnchorNameClick();
        
    }
}
