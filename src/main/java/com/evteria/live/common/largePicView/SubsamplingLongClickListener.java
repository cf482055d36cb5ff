/*
 * Forwards long presses on the subsampling view to the item's current long-click listener unless
 * the item is destroyed; it returns false whatever that listener returns.
 */
package com.evteria.live.common.largePicView;

import android.view.View;

class SubsamplingLongClickListener implements View.OnLongClickListener {
    final LargePicItemView owner;

    SubsamplingLongClickListener(LargePicItemView largePicItemView) {
        owner = largePicItemView;

    }

    @Override
    public boolean onLongClick(View v) {
        if (owner.longClickListener != null && !owner.destroyed) {
            owner.longClickListener.onLongClick(v);
        }
        return false;
    }
}
