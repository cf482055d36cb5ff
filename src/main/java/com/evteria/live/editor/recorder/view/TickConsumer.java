/*
 * Per-second tick of the music panel: it loops playback inside the chosen section and updates the
 * shown time.
 */
package com.evteria.live.editor.recorder.view;

import com.mi.live.engine.player.VideoPreloader;

import io.reactivex.functions.Consumer;

class TickConsumer implements Consumer<Long> {
    final MusicSelectPanel owner;

    TickConsumer(MusicSelectPanel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        onTick(aLong);
    }

    public void onTick(Long aLong) {
        VideoPreloader player = owner.callback.getPlayer();

        // With no player, the ticker is stopped and nothing is updated.
        if (player == null) {
            owner.stopTicker();
            return;
        }

        long position = player.getCurrentPosition();

        // 判断当前时间处于时间范围内，不在范围内时重设开始时间
        boolean notInRange = position > owner.progressView.getBeginTs() * 1000 + 60 * 1000 |
                position >= player.getDuration();
        // More than 60 seconds past the section start, or at or past the song's end, playback
        // jumps back to the start. For example, with a start of 10 s, a position of 70500 ms
        // exceeds 70000, so it seeks to 10000 ms.
        if (notInRange) {
            player.seekTo(owner.progressView.getBeginTs() * 1000);
            owner.progressView.setSectionBegin(owner.progressView.getBeginTs(), false);
        } else {
            // Otherwise the current time is shown in whole seconds, so 45900 ms shows as 45.
            owner.progressView.setSongNowTime((int) (position / 1000));
        }
    }
}
