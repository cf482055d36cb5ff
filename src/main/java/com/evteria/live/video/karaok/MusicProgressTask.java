/*
 * Carries one playback position from LyricAdapter.onProgress to the lyric parser and records it as
 * playPosition, logging at most once per 5000 of forward progress.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;

class MusicProgressTask implements Runnable {
    final LyricAdapter owner;
    final long position;

    MusicProgressTask(LyricAdapter owner, long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        if (owner.lyricParser != null) {
            owner.playPosition = position;
            // For example, with lastLogPosition at 0, a position of 3000 is not logged, 5200 is
            // logged and becomes the new mark, and a later 4000 is logged by the backward branch,
            // as happens after a seek.
            if (position - owner.lastLogPosition >= 5000) {
                owner.lastLogPosition = position;
                Logger.logVerboseTagged("Kara-LyricAdapter", "onMusicProgress currTime=" + position);
            } else if (position < owner.lastLogPosition) {
                owner.lastLogPosition = position;
                Logger.logVerboseTagged("Kara-LyricAdapter", "onMusicProgress currTime=" + position);
            }

            owner.lyricParser.onProgress(position);
        }
    }
}
