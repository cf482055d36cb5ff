/*
 * Hides the TreasureBoxAnimationView it was given when its close button is clicked, and keeps no
 * other state.
 */
package com.evteria.live.gift.view;

import android.view.View;

/**
 * The close button hides the box layer.
 */
class CloseButtonClickListener implements View.OnClickListener {
    final TreasureBoxAnimationView view;

    CloseButtonClickListener(TreasureBoxAnimationView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
    }
}
