/*
 * Queued by LyricAdapter.onFinish; forwards it to the parser's onFinish when a parser is loaded.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;

class MusicStoppedTask implements Runnable {
    final LyricAdapter owner;

    MusicStoppedTask(LyricAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.lyricParser != null) {
            Logger.logVerboseTagged("Kara-LyricAdapter", "onMusicStopped()");
            owner.lyricParser.onFinish();
        }
    }
}
