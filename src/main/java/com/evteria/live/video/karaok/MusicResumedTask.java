/*
 * Queued by LyricAdapter.onStart; forwards it to the parser's onStart when a parser exists.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;

class MusicResumedTask implements Runnable {
    final LyricAdapter owner;

    MusicResumedTask(LyricAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.lyricParser != null) {
            Logger.logVerboseTagged("Kara-LyricAdapter", "onMusicResumed()");
            owner.lyricParser.onStart();
        }
    }
}
