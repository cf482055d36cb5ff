/*
 * Mute toggle for the floating video player that flips the service's isPaused flag, swaps the
 * sound icon and sets both channel volumes to 1 or 0.
 */
package com.evteria.live.service;

import android.view.View;
import android.widget.ImageView;

import com.evteria.live.main.R;
import com.evteria.live.video.widget.FloatingVideoPlayerTextureView;

class FloatingVideoSoundListener implements View.OnClickListener {

    final FloatingVideoService service;
    final ImageView imageView;
    final FloatingVideoPlayerTextureView playerView;

    FloatingVideoSoundListener(FloatingVideoService service, ImageView imageView, FloatingVideoPlayerTextureView playerView) {
        this.service = service;
        this.imageView = imageView;
        this.playerView = playerView;
    }

    @Override
    public void onClick(View v) {
        // In this listener isPaused means sound is off. True means the volume is currently 0, so a
        // click restores full volume.
        if (service.isPaused) {
            service.isPaused = false;
            imageView.setImageResource(R.mipmap.float_video_sound_on);
            playerView.getVideoPlayerPresenter().setVolume(1.0F, 1.0F);
        } else {
            service.isPaused = true;
            imageView.setImageResource(R.mipmap.float_video_sound_off);
            playerView.getVideoPlayerPresenter().setVolume(0.f, 0.f);
        }
    }
}
