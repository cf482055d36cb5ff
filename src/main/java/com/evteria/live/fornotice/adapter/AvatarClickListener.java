/*
 * Forwards a click on a forecast row's avatar to the holder's onAvatarClick, which resolves the
 * item from the holder's current position.
 */
package com.evteria.live.fornotice.adapter;

import android.view.View;

class AvatarClickListener implements android.view.View.OnClickListener {

    final ForecastAdapter.ForecastViewHolder viewHolder;
    final ForecastAdapter adapter;

    AvatarClickListener(ForecastAdapter.ForecastViewHolder forecastViewHolder, ForecastAdapter forecastAdapter) {
        viewHolder = forecastViewHolder;
        adapter = forecastAdapter;
    }

    public void onClick(View view) {
        viewHolder.onAvatarClick();

    }
}
