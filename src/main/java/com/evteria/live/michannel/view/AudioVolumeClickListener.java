/*
 * Toggles sound on an audio player card between muted and full volume. The flag, icon and player
 * volume change together, and the choice is then written into the bound live item.
 */
package com.evteria.live.michannel.view;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class AudioVolumeClickListener implements View.OnClickListener {
    final AudioPlayerView view;

    AudioVolumeClickListener(AudioPlayerView v) {
        view = v;
    }

    @Override
    public void onClick(View clickedView) {
        if (view.soundEnabled) {
            view.volumeButton.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.video_volume_off_icon));
            view.soundEnabled = false;
            // The player may not exist yet. In that case only the icon and the flag change, and
            // the flag is applied to no player here.
            if (view.player != null) {
                view.player.setVolume(0.0F, 0.0F);
            }
        } else {
            view.volumeButton.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.video_volume_on_icon));
            view.soundEnabled = true;
            if (view.player != null) {
                view.player.setVolume(1.0F, 1.0F);
            }
        }

        // The new sound state is copied into the item's data whenever an item is bound, even if no
        // player exists.
        if (view.liveItem != null) {
            view.liveItem.setIsSoundEnable(view.soundEnabled);
        }
    }
}
