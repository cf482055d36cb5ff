/*
 * Pre-draw hook that measures a favourite row's contentZone width once and stores it in the
 * adapter's searchTagTotalWidth. It then refreshes the adapter so rows bind again with a known
 * width, and unregisters itself.
 */
package com.evteria.live.search.adapter;

import android.view.ViewTreeObserver;

import com.common.log.Logger;

class TagPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final FuzzySearchAdapter adapter;

    final  com.evteria.live.search.adapter.FuzzySearchAdapter.FavouriteViewHolder holder;

    TagPreDrawListener(FuzzySearchAdapter fuzzysearchadapter,  com.evteria.live.search.adapter.FuzzySearchAdapter.FavouriteViewHolder favouriteviewholder) {
        adapter = fuzzysearchadapter;
        holder = favouriteviewholder;
    }

    @Override
    public boolean onPreDraw() {
        // A negative width means not yet measured; once any value, 0 included, is stored, later
        // hooks skip both the measurement and the refresh.
        if(adapter.searchTagTotalWidth < 0) {
            adapter.searchTagTotalWidth = holder.contentZone.getWidth();
            Logger.logInfo((new StringBuilder()).append("FuzzySearchAdapter onBindSearchTag mSearchTagTotalWidth == ").append(adapter.searchTagWidth).toString());
            adapter.notifyDataSetChanged();
        }
        // Removed in every case, so the hook fires at most once per registration; returning true
        // lets the current frame draw.
        holder.contentZone.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
