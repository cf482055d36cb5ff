package com.evteria.live.gift.view;

import android.view.View;

/**
 * Tapping the dropped box opens it: the open animation plays and the award is requested.
 */
class AnimationViewClickListener implements View.OnClickListener {
    final TreasureBoxAnimationView view;

    AnimationViewClickListener(TreasureBoxAnimationView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.boxInfo != null) {
            view.playNativeOpenAnimation2(view.boxInfo);
        }
    }
}
