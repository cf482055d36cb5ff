/*
 * Detaches the adapter's lyric parser from its view, releases it and clears the field, so later
 * music tasks do nothing until the next load.
 */
package com.evteria.live.video.karaok;

import com.common.log.Logger;

class LyricStopTask implements Runnable {
    final LyricAdapter owner;

    LyricStopTask(LyricAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Logger.logVerboseTagged("Kara-LyricAdapter", "stop()");
        if (owner.lyricParser != null) {
            owner.lyricParser.setLyricView(null);
            owner.lyricParser.release();
            owner.lyricParser = null;
        }
    }
}
