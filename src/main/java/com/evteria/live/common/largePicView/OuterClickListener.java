/*
 * Forwards taps on the zoomable Fresco view to the item's current click listener, read at tap
 * time, and drops them once the item is destroyed.
 */
package com.evteria.live.common.largePicView;

import android.view.View;

class OuterClickListener implements View.OnClickListener {
    final LargePicItemView owner;

    OuterClickListener(LargePicItemView largePicItemView) {
        owner = largePicItemView;
    }

    @Override
    public void onClick(View v) {
        if (owner.clickListener != null && !owner.destroyed) {
            owner.clickListener.onClick(v);
        }
    }
}
