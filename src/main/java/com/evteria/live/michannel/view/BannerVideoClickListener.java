/*
 * Flips the banner video's sound by passing the negation of its current flag to setSoundEnabled.
 */
package com.evteria.live.michannel.view;

import android.view.View;

class BannerVideoClickListener implements View.OnClickListener {
    final BannerVideoView view;

    BannerVideoClickListener(BannerVideoView v) {
        view = v;
    }

    @Override
    public void onClick(View clickedView) {
        view.setSoundEnabled(!view.soundEnabled);
    }
}
