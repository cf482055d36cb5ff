/*
 * Forwards clicks on the subsampling view to the item's current click listener, read at click
 * time, and ignores them after the item is destroyed.
 */
package com.evteria.live.common.largePicView;

import android.view.View;

class SubsamplingClickListener implements View.OnClickListener {
    final LargePicItemView owner;

    SubsamplingClickListener(LargePicItemView largePicItemView) {
        owner = largePicItemView;
    }

    @Override
    public void onClick(View v) {
        if (owner.clickListener != null && !owner.destroyed) {
            owner.clickListener.onClick(v);
        }
    }
}
