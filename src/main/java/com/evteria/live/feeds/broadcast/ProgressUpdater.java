/*
 * Repeating progress tick for FeedVideoPlayer, posted on its handler. It reads the player's
 * position and duration, updates the time labels, the seek bar, the thin progress bar and the
 * optional progress event, then reschedules itself every 500 ms for as long as playing stays true.
 * It reads and writes the player's package-private fields directly.
 */
package com.evteria.live.feeds.broadcast;

import android.view.View;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.utils.UserLevelUtils;

import org.greenrobot.eventbus.EventBus;

class ProgressUpdater implements Runnable {
    final FeedVideoPlayer player;

    ProgressUpdater(FeedVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.presenter == null) {
            return;
        }
        // While the user drags or playback has finished, the values are left alone, so a drag
        // position or an end-of-video display is not overwritten.
        if (!player.seeking && !player.finished) {
            player.position = player.presenter.getCurrentPosition();
            player.duration = player.presenter.getDuration();
            // Position is capped at duration so the percentage never goes above 100.
            if (player.position > player.duration) {
                player.position = player.duration;
            }
            // A zero duration is skipped, which avoids dividing by zero; e.g. position 30000 of
            // duration 120000 sets both bars to 25.
            if (player.duration > 0 && player.position >= 0) {
                player.curTimeView.setText(UserLevelUtils.formatTime(player.position));
                player.totalTimeView.setText(UserLevelUtils.formatTime(player.duration));
                if (player.seekBar != null) {
                    player.seekBar.setProgress((int) (100.0 * player.position / player.duration));
                }
                if (player.progressBar != null) {
                    player.progressBar.setProgress((int) (100.0 * player.position / player.duration));
                }
                if (player.reportProgress) {
                    //上报播放进度
                    EventBus.getDefault().post(new EventClass.MultiValueEvent(8, player.position));
                }
            }
        }
        // The loop ends by itself once playing is false, hiding and zeroing the thin bar on that
        // last run.
        if (player.playing) {
            player.mHandler.postDelayed(player.progressRunnable, 500);
        } else {
            if (player.progressBar != null) {
                player.progressBar.setProgress(0);
                player.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
