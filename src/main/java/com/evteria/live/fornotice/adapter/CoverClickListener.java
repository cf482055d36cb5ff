/*
 * Forwards a click on a forecast row's cover to the holder's onCoverClick, which posts an event
 * with that row's cover URL.
 */
package com.evteria.live.fornotice.adapter;

import android.view.View;

class CoverClickListener implements android.view.View.OnClickListener
{

    final ForecastAdapter.ForecastViewHolder viewHolder;
    final ForecastAdapter adapter;

    CoverClickListener(ForecastAdapter.ForecastViewHolder forecastViewHolder, ForecastAdapter forecastAdapter)
    {
        viewHolder = forecastViewHolder;
        adapter = forecastAdapter;
    }

    public void onClick(View view)
    {
        viewHolder.onCoverClick();
        
    }
}
