/*
 * Forwards long presses on the Fresco view to the item's current long-click listener unless the
 * item is destroyed, and always returns false, so the press is reported as not consumed.
 */
package com.evteria.live.common.largePicView;

import android.view.View;

class OuterLongClickListener implements View.OnLongClickListener {
    final LargePicItemView owner;

    OuterLongClickListener(LargePicItemView largePicItemView) {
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
