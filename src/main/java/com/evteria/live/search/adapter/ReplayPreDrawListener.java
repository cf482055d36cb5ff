/*
 * Measures the replay row's content zone just before drawing and stores its width in the adapter's
 * shared searchTagWidth, then triggers a full rebind so the grid binders can build their cells. It
 * unregisters itself after its first call.
 */
package com.evteria.live.search.adapter;

import android.view.ViewTreeObserver;

import com.common.log.Logger;

class ReplayPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final FuzzySearchAdapter owner;
    final FuzzySearchAdapter.ReplayViewHolder holder;

    ReplayPreDrawListener(FuzzySearchAdapter owner, FuzzySearchAdapter.ReplayViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        if (owner.searchTagWidth < 0) {
            owner.searchTagWidth = holder.contentZone.getWidth();
            Logger.logInfo("FuzzySearchAdapter onBindSearchTag mSearchTagTotalWidth == " + owner.searchTagTotalWidth);
            owner.notifyDataSetChanged();
        }
        holder.contentZone.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
