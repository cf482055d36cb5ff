/*
 * Gives every grid position a span of one, so each item fills exactly one column.
 */
package com.evteria.live.homechannel.view;

import android.support.v7.widget.GridLayoutManager;

class LiveShowSingleSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final LiveShowView view;

    LiveShowSingleSpanLookup(LiveShowView liveShowView) {
        this.view = liveShowView;
    }

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
