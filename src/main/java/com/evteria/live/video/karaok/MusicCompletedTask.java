/*
 * Queued by LyricAdapter.onError; forwards that error to the lyric parser's onError and is skipped
 * when no parser is loaded.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;

class MusicCompletedTask implements Runnable {
    final LyricAdapter owner;

    MusicCompletedTask(LyricAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.lyricParser != null) {
            Logger.logVerboseTagged("Kara-LyricAdapter", "onMusicCompleted()");
            owner.lyricParser.onError();
        }
    }
}
