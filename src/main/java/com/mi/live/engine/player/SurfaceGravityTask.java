/*
 * Queued by MediaPlayerImpl.setScaling to set the wrapped MediaPlayer's video scaling mode from a
 * SurfaceGravity. It runs on PlayerManager.EXECUTOR's single worker thread, after any task queued
 * before it, such as SetDataSourceTask.
 */
package com.mi.live.engine.player;

import android.media.MediaPlayer;

import com.xiaomi.player.Player;

class SurfaceGravityTask implements Runnable {

    final MediaPlayerImpl owner;
    final Player.SurfaceGravity gravity;

    SurfaceGravityTask(MediaPlayerImpl owner, Player.SurfaceGravity gravity) {
        this.owner = owner;
        this.gravity = gravity;
    }

    @Override
    public void run() {
        // Aspect-fill maps to the cropping mode and every other gravity to plain scale-to-fit.
        owner.player.setVideoScalingMode(
                gravity == Player.SurfaceGravity.SurfaceGravityResizeAspectFill
                        ? MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                        : MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
    }
}
