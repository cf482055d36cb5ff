/*
 * Queued by LyricAdapter.onStop; passes the stop to the lyric parser's onStop if a parser is
 * loaded.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;

class MusicPausedTask implements Runnable {
    final LyricAdapter owner;

    MusicPausedTask(LyricAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.lyricParser != null) {
            Logger.logVerboseTagged("Kara-LyricAdapter", "onMusicPaused()");
            owner.lyricParser.onStop();
        }
    }
}
