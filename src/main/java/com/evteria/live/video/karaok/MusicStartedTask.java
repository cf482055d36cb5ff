/*
 * Queued by notifyMusicStarted; resets playPosition to 0 even when there is no parser, then calls
 * pause() on the parser if one is loaded.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;

class MusicStartedTask implements Runnable {
    final LyricAdapter owner;

    MusicStartedTask(LyricAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.playPosition = 0;
        if (owner.lyricParser != null) {
            Logger.logVerboseTagged("Kara-LyricAdapter", "onMusicStarted()");
            owner.lyricParser.pause();
        }
    }
}
