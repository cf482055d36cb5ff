/*
 * Tells the plus panel's grid how many columns each item takes. Ids 22 and 23 fill a whole row,
 * which is 8 columns in landscape and 4 in portrait, and every other item takes one column. It
 * reads the panel's items list by position, so that list must match what the adapter shows.
 */
package com.evteria.live.video.view.bottom.panel;

import android.support.v7.widget.GridLayoutManager;

class PlusSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final PlusPanel panel;

    PlusSpanSizeLookup(PlusPanel panel) {
        this.panel = panel;
    }

    @Override
    public int getSpanSize(int position) {
        if (panel.items.get(position).getId() == 22
                || panel.items.get(position).getId() == 23) {
            return this.panel.getLandscape() ? 8 : 4;
        } else {
            return 1;
        }
    }
}
