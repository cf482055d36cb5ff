/*
 * Toggles a round-rectangle play card between muted and full volume. It swaps the icon and flag
 * and applies the volume when a player exists. Unlike the audio card, it writes the choice into no
 * item data.
 */
package com.evteria.live.michannel.view;

import android.view.View;

import com.evteria.live.main.R;

class RoundRectVolumeClickListener implements View.OnClickListener {
    final RoundRectanglePlayView view;

    RoundRectVolumeClickListener(RoundRectanglePlayView v) {
        view = v;
    }

    @Override
    public void onClick(View clickedView) {
        if (view.isSoundOn) {
            view.volumeIcon.setImageResource(R.drawable.bg_volume_off);
            view.isSoundOn = false;
            // With no player, only the icon and flag change.
            if (view.player != null) {
                view.player.setVolume(0.0F, 0.0F);
            }
        } else {
            view.volumeIcon.setImageResource(R.drawable.bg_volume_on);
            view.isSoundOn = true;
            if (view.player != null) {
                view.player.setVolume(1.0F, 1.0F);
            }
        }

    }
}
