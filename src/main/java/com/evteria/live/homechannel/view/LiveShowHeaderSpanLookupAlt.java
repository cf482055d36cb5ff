/*
 * Gives grid position 0 a span equal to the three-column adapter's header count and every other
 * position a span of one.
 */
package com.evteria.live.homechannel.view;

import android.support.v7.widget.GridLayoutManager;

class LiveShowHeaderSpanLookupAlt extends GridLayoutManager.SpanSizeLookup {
    final LiveShowView view;

    LiveShowHeaderSpanLookupAlt(LiveShowView liveShowView) {
        this.view = liveShowView;
    }

    @Override
    public int getSpanSize(int position) {
        if (position == 0) {
            return this.view.threeColumnAdapter.getHeaderCount();
        }
        return 1;
    }
}
