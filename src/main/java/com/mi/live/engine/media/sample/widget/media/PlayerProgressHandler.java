/*
 * Handler that re-posts message 1 to itself every 500 ms while the controller's player is a
 * GalileoPlayer, either directly or inside a MediaPlayerWrapper. WidgetMediaController.setPlayer
 * queues the first tick, and setting a null player cancels pending ticks. A tick that finds no
 * player, or a player of another type, does not reschedule, so the loop ends. Each tick only
 * reschedules itself and does no other work.
 */
package com.mi.live.engine.media.sample.widget.media;

import android.os.Handler;
import android.os.Message;

import com.mi.live.engine.media.player.GalileoPlayer;
import com.mi.live.engine.media.player.MediaPlayerApi;
import com.mi.live.engine.media.player.MediaPlayerWrapper;

class PlayerProgressHandler extends Handler {
  final WidgetMediaController controller;

  PlayerProgressHandler(WidgetMediaController controller) {
    this.controller = controller;
  }

  @Override
	public void handleMessage(Message msg) {
    GalileoPlayer galileoPlayer;
    if (msg.what == 1) {
      MediaPlayerApi player = controller.player;
      galileoPlayer = null;
      if (player != null) {
        if (controller.player instanceof GalileoPlayer) {
          galileoPlayer = (GalileoPlayer)controller.player;
        } else if (controller.player instanceof MediaPlayerWrapper) {
          // Only one level of wrapping is unwrapped, so a wrapper around another wrapper ends the
          // loop.
          MediaPlayerApi wrappedPlayer = ((MediaPlayerWrapper)controller.player).getWrappedPlayer();
          if (wrappedPlayer != null && wrappedPlayer instanceof GalileoPlayer) {
            galileoPlayer = (GalileoPlayer)wrappedPlayer;
          }
        }

        if (galileoPlayer != null) {
          // Removing pending copies first leaves at most one message 1 queued, even when setPlayer
          // has queued another.
          controller.handler.removeMessages(1);
          controller.handler.sendEmptyMessageDelayed(1, 500);
        }
      }
    }

  }
}
