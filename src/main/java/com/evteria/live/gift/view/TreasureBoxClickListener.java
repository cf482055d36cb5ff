package com.evteria.live.gift.view;

import android.view.View;

/**
 * Takes taps on the box layer itself, so they do not fall through to the room below while a box
 * is shown; the box and close button have their own listeners.
 */
class TreasureBoxClickListener implements View.OnClickListener {
    final TreasureBoxAnimationView view;

    TreasureBoxClickListener(TreasureBoxAnimationView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
    }
}
